package com.alveren.intellilaminating.chart;

/**
 * The chart's margins in pixels, which HardnessChart sends as top, left, bottom, right, and its
 * text sizes: the labels size is applied in setRange and the axis title size in configureData.
 */
public class ChartValues {
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;
    private float labelsTextSize;
    private float axisTitleTextSize;

    public int getLeftMargin() {
        return leftMargin;
    }

    public void setLabelsTextSize(float labelsTextSize) {
        this.labelsTextSize = labelsTextSize;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public void setAxisTitleTextSize(float axisTitleTextSize) {
        this.axisTitleTextSize = axisTitleTextSize;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setXLabelsPadding(float xLabelsPadding) {
        this.xLabelsPadding = xLabelsPadding;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    private float xLabelsPadding;

    public int getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public float getAxisTitleTextSize() {
        return axisTitleTextSize;
    }
}
