// Stand-in for the chart library that HardnessChart calls (not served): the settings of a whole
// chart. Only the ones the drawing reads are kept; the others are accepted and have no effect.
package org.a.c;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class d {
    private final List<e> renderers = new ArrayList<>();
    private final Map<Double, String> xTextLabels = new LinkedHashMap<>();
    private int[] margins;
    private double[] range = {0, 1, 0, 1};
    private int backgroundColor = Color.WHITE;
    private boolean applyBackgroundColor;
    private int axesColor = Color.GRAY;
    private int labelsColor = Color.GRAY;
    private float labelsTextSize;
    private float axisTitleTextSize;
    private int yLabels;
    private String yTitle = "";
    private boolean panEnabled = true;
    private boolean zoomEnabled = true;

    public void a(e renderer) {
        renderers.add(renderer);
    }

    /** The number of series renderers. */
    public int c() {
        return renderers.size();
    }

    /** Margins in pixels: top, left, bottom, right. */
    public void a(int[] margins) {
        this.margins = margins;
    }

    /** The visible range: x min, x max, y min, y max. */
    public void a(double[] range) {
        this.range = range.clone();
    }

    /** Pan limits (not enforced). */
    public void b(double[] limits) {
    }

    public void a(double yMin) {
        range[2] = yMin;
    }

    public void b(double yMax) {
        range[3] = yMax;
    }

    /** Adds a label under the x axis at the given x value. */
    public void a(double x, String label) {
        xTextLabels.put(x, label);
    }

    /** Whether the background colour is painted. */
    public void a(boolean apply) {
        applyBackgroundColor = apply;
    }

    public void u(int color) {
        backgroundColor = color;
    }

    /** Margins colour (not drawn). */
    public void w(int color) {
    }

    public void c(int color) {
        axesColor = color;
    }

    public void b(int color) {
        labelsColor = color;
    }

    /** Colour of the y labels of one scale. */
    public void b(int scale, int color) {
        labelsColor = color;
    }

    /** Colour of the x labels. */
    public void f(int color) {
        labelsColor = color;
    }

    /** Colour of the axis title (drawn in the labels colour). */
    public void A(int color) {
    }

    /** Pan on the x and y axis. */
    public void b(boolean x, boolean y) {
        panEnabled = x || y;
    }

    /** Zoom on the x and y axis. */
    public void c(boolean x, boolean y) {
        zoomEnabled = x || y;
    }

    /** Legend, grid and click settings (not drawn). */
    public void h(boolean value) {
    }

    public void e(boolean value) {
    }

    public void f(boolean value) {
    }

    public void g(boolean value) {
    }

    public void i(boolean value) {
    }

    public void j(boolean value) {
    }

    public void k(boolean value) {
    }

    /** Labels text size in pixels. */
    public void a(float size) {
        labelsTextSize = size;
    }

    /** Axis title text size in pixels. */
    public void c(float size) {
        axisTitleTextSize = size;
    }

    /** Label angles and padding (not applied). */
    public void d(float value) {
    }

    public void e(float value) {
    }

    public void f(float value) {
    }

    /** Alignment of the x labels and of the y labels of one scale (labels are centred). */
    public void a(Paint.Align align) {
    }

    public void a(Paint.Align align, int scale) {
    }

    /** Number of y labels. */
    public void t(int count) {
        yLabels = count;
    }

    /** Number of numeric x labels (only the text labels are drawn). */
    public void r(int count) {
    }

    public void a(String title) {
        yTitle = title;
    }

    public List<e> getRenderers() {
        return renderers;
    }

    public Map<Double, String> getXTextLabels() {
        return xTextLabels;
    }

    public int[] getMargins() {
        return margins;
    }

    public double[] getRange() {
        return range;
    }

    public void setRange(double[] range) {
        this.range = range;
    }

    public boolean isApplyBackgroundColor() {
        return applyBackgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getAxesColor() {
        return axesColor;
    }

    public int getLabelsColor() {
        return labelsColor;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public float getAxisTitleTextSize() {
        return axisTitleTextSize;
    }

    public int getYLabels() {
        return yLabels;
    }

    public String getYTitle() {
        return yTitle;
    }

    public boolean isPanEnabled() {
        return panEnabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }
}
