package com.alveren.intellilaminating.units;

public class RingCalculator {
    private double result;
    private double outerDiameter;
    private double innerDiameter;
    private double length;

    public RingCalculator() {

    }

    /**
     * Arguments map by position: distance to outer diameter, height to inner diameter, width to
     * length.
     */
    public RingCalculator(double distance, double height, double width) {
        this.outerDiameter = distance;
        this.innerDiameter = height;
        this.length = width;
    }

    public void setOuterDiameter(double l) {
        this.outerDiameter = l;
    }

    public void setInnerDiameter(double l) {
        this.innerDiameter = l;
    }

    public void setLength(double l) {
        this.length = l;
    }

    public double getMetricResult() {
        // Ring cross-section π(D² − d²)/4 divided by length × 1000. For example, D = 20, d = 10,
        // length 1 gives 0.2356, which rounds to 0.24.
        result = Math.PI * (Math.pow(outerDiameter,2) - Math.pow(innerDiameter,2)) / (4 * (length * 1000));
        // rounded to two decimals
        return Math.round(result * 100) / 100.0;
    }

    public double getImperialResult() {
        // Same ring area divided by length × 12.
        result = Math.PI * (Math.pow(outerDiameter,2) - Math.pow(innerDiameter,2)) / (4 * ((length * 12)));
        return Math.round(result * 100) / 100.0;
    }
}
