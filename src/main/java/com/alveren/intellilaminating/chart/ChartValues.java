package com.alveren.intellilaminating.chart;

/**
 * HardnessChart sends min hardness, hardness, roller days and max hardness to the chart in that
 * order. The x offset is applied in setRange and the y offset in configureData.
 */
public class ChartValues {
    private int hardness;
    private int maxHardness;
    private int minHardness;
    private int rollerDays;
    private float xOffset;
    private float yOffset;

    public int getHardness() {
        return hardness;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setHardness(int hardness) {
        this.hardness = hardness;
    }

    public int getMaxHardness() {
        return maxHardness;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setMaxHardness(int maxHardness) {
        this.maxHardness = maxHardness;
    }

    public int getMinHardness() {
        return minHardness;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setMinHardness(int minHardness) {
        this.minHardness = minHardness;
    }

    private float scale;

    public int getRollerDays() {
        return rollerDays;
    }

    public void setRollerDays(int rollerDays) {
        this.rollerDays = rollerDays;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
