// Stand-in for the chart library that HardnessChart calls (not served): how one series is drawn.
package org.a.c;

import android.graphics.Color;

public class e {
    private int color = Color.BLUE;
    private org.a.a.d pointStyle;
    private float pointRadius = 3f;
    private float lineWidth = 1f;
    private a_2 stroke;

    /** Sets the line and point colour. */
    public void a(int color) {
        this.color = color;
    }

    /** Sets the point style; a series without one draws no points. */
    public void a(org.a.a.d pointStyle) {
        this.pointStyle = pointStyle;
    }

    /** Sets the point radius in pixels. */
    public void a(float pointRadius) {
        this.pointRadius = pointRadius;
    }

    /** Sets the line width in pixels. */
    public void b(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /** Sets a dashed stroke; without one the line is solid. */
    public void a(a_2 stroke) {
        this.stroke = stroke;
    }

    public int getColor() {
        return color;
    }

    public org.a.a.d getPointStyle() {
        return pointStyle;
    }

    public float getPointRadius() {
        return pointRadius;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public a_2 getStroke() {
        return stroke;
    }
}
