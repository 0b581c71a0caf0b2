/*
 * Holds the bounds of the three coil length inputs as unparsed strings, so callers must convert
 * them before comparing. The constructor takes each input's min and max as a pair, first, then
 * second, then third. WeightLimits differs: it takes all minimums before all maximums.
 */
package com.alveren.intellilaminating.units;

/**
 * Min and max of the three coil length inputs (outer diameter, core diameter, material
 * thickness), as the resource strings give them.
 */
public class CoilLengthLimits {
    private final String firstMin;
    private final String firstMax;
    private final String secondMin;
    private final String secondMax;
    private final String thirdMin;
    private final String thirdMax;

    /**
     * Arguments go min then max for each input, all of one type, so swapping two of them compiles
     * and just swaps the bounds.
     */
    public CoilLengthLimits(String firstMin, String firstMax, String secondMin, String secondMax,
                            String thirdMin, String thirdMax) {
        this.firstMin = firstMin;
        this.firstMax = firstMax;
        this.secondMin = secondMin;
        this.secondMax = secondMax;
        this.thirdMin = thirdMin;
        this.thirdMax = thirdMax;
    }

    public String getFirstMin() {
        return firstMin;
    }

    public String getFirstMax() {
        return firstMax;
    }

    public String getSecondMin() {
        return secondMin;
    }

    public String getSecondMax() {
        return secondMax;
    }

    public String getThirdMin() {
        return thirdMin;
    }

    public String getThirdMax() {
        return thirdMax;
    }
}
