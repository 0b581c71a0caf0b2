/*
 * Computes a value per area from a start and an end reading over a width × height area, in metric
 * or imperial form. The setters change the inputs, and each getter recomputes and stores result.
 */
package com.alveren.intellilaminating.units;

import com.alveren.intellilaminating.helpers.HardnessCalculator;

public class LaminateCalculator {
    private double result;
    private double width;
    private double height;
    private double startValue;
    private double endValue;

    public LaminateCalculator(double width, double height, double startValue, double endValue) {
        this.width = width;
        this.height = height;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setStartValue(double startValue) {
        this.startValue = startValue;
    }

    public void setEndValue(double endValue) {
        this.endValue = endValue;
    }

    public double getMetricResult() {
        // For example, width 500 and height 400 give 0.2 after dividing by 1,000,000, and end 10
        // minus start 5 over 0.2 gives 25, which is passed to roundTo with 1.
        result = HardnessCalculator.roundTo(((endValue - startValue) / (((width * height) / (double)(1000 * 1000)))),1);
        return result;
    }
    public double getImperialResult() {
        // Not rounded. For example, 12 × 12 / 144 = 1 and a difference of 16 × 0.0625 = 1, giving
        // 1. A zero width or height yields Infinity or NaN rather than an exception.
        result = (((endValue - startValue)*0.0625) / (((width * height)/144)));
        return result;
    }
}
