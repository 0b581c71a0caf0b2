/*
 * Holds a chart's start and end values as longs and its from and to labels as strings; the label
 * setters swap a missing or dash-only label for a numeric default before storing it.
 */
package com.alveren.intellilaminating.chart;

public class ChartRange {
    String fromLabel;
    String toLabel;
    long endValue;
    long startValue;

    /**
     * Null, empty, "-" and "-0" fall back to the default, so setFromLabel("-") stores "-1" and
     * setToLabel("") stores "1", while "0" is kept.
     */
    private String valueOrDefault(String value, String defaultValue) {
        if(value == null || value.isEmpty() || "-".equals(value) || "-0".equals(value)) {
            value = defaultValue;
        }

        return value;
    }

    public String getFromLabel() {
        return fromLabel;
    }

    public void setStartValue(long startValue) {
        this.startValue = startValue;
    }

    public void setFromLabel(String fromLabel) {
        this.fromLabel = this.valueOrDefault(fromLabel, "-1");
    }

    public String getToLabel() {
        return toLabel;
    }

    public void setEndValue(long endValue) {
        this.endValue = endValue;
    }

    public void setToLabel(String toLabel) {
        this.toLabel = this.valueOrDefault(toLabel, "1");
    }

    public long getStartValue() {
        return startValue;
    }

    public long getEndValue() {
        return endValue;
    }
}
