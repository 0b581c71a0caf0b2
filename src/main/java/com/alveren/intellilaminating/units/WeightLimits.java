/*
 * Holds the bounds of the four application weight inputs as unparsed strings, set once in the
 * constructor and never changed. First through fourth follow the class description's order: sample
 * length, sample width, uncoated weight, coated weight. This is not the order of the inputs in the
 * binding.
 */
package com.alveren.intellilaminating.units;

/**
 * Min and max of the four application weight inputs (sample length, sample width, uncoated
 * weight, coated weight): the four minimums come first, then the four maximums.
 */
public class WeightLimits {
    private final String firstMin;
    private final String secondMin;
    private final String thirdMin;
    private final String fourthMin;
    private final String firstMax;
    private final String secondMax;
    private final String thirdMax;
    private final String fourthMax;

    /**
     * The eight strings take all four minimums, then all four maximums, with no check. Passing
     * pairs in CoilLengthLimits's interleaved style, such as lengthMin, lengthMax, widthMin, …,
     * would store lengthMax as secondMin.
     */
    public WeightLimits(String firstMin, String secondMin, String thirdMin, String fourthMin,
                        String firstMax, String secondMax, String thirdMax, String fourthMax) {
        this.firstMin = firstMin;
        this.secondMin = secondMin;
        this.thirdMin = thirdMin;
        this.fourthMin = fourthMin;
        this.firstMax = firstMax;
        this.secondMax = secondMax;
        this.thirdMax = thirdMax;
        this.fourthMax = fourthMax;
    }

    /**
     * Each getter returns its value exactly as passed, with no trimming or parsing, so a null
     * argument comes back as null.
     */
    public String getFirstMin() {
        return firstMin;
    }

    public String getSecondMin() {
        return secondMin;
    }

    public String getThirdMin() {
        return thirdMin;
    }

    public String getFourthMin() {
        return fourthMin;
    }

    public String getFirstMax() {
        return firstMax;
    }

    public String getSecondMax() {
        return secondMax;
    }

    public String getThirdMax() {
        return thirdMax;
    }

    public String getFourthMax() {
        return fourthMax;
    }
}
