package com.alveren.intellilaminating.units;

public class RingCalculator {
    private double result;
    private double outerDiameter;
    private double innerDiameter;
    private double thickness;

    public RingCalculator() {

    }

    /**
     * Takes the coil's outer diameter, its core (inner) diameter and the material thickness, all
     * in one unit.
     */
    public RingCalculator(double outerDiameter, double innerDiameter, double thickness) {
        this.outerDiameter = outerDiameter;
        this.innerDiameter = innerDiameter;
        this.thickness = thickness;
    }

    public void setOuterDiameter(double l) {
        this.outerDiameter = l;
    }

    public void setInnerDiameter(double l) {
        this.innerDiameter = l;
    }

    public void setThickness(double l) {
        this.thickness = l;
    }

    public double getMetricResult() {
        // Ring cross-section π(D² − d²)/4 divided by thickness × 1000. For example, D = 20, d = 10,
        // thickness 1 gives 0.2356, which rounds to 0.24.
        result = Math.PI * (Math.pow(outerDiameter,2) - Math.pow(innerDiameter,2)) / (4 * (thickness * 1000));
        // rounded to two decimals
        return Math.round(result * 100) / 100.0;
    }

    public double getImperialResult() {
        // Same ring area divided by thickness × 12.
        result = Math.PI * (Math.pow(outerDiameter,2) - Math.pow(innerDiameter,2)) / (4 * ((thickness * 12)));
        return Math.round(result * 100) / 100.0;
    }
}
