package org.renrolin.handler;

import org.renrolin.source.ZoomableSource;

/**
 * Scales a source's range about its centre. A scale above 1 zooms in (the range shrinks by it)
 * when zoomIn is true, and zooms out otherwise. setMode applies the current scale: 0 to both axes,
 * 1 to x only, 2 to y only.
 */
public class ScaleHandler {
    private final ZoomableSource source;
    private final boolean zoomIn;
    private float scale;

    public ScaleHandler(ZoomableSource source, boolean zoomIn, float scale) {
        this.source = source;
        this.zoomIn = zoomIn;
        this.scale = scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setMode(int direction) {
        double factor = zoomIn ? 1.0 / scale : scale;
        double[] range = source.getRange().clone();
        if (direction != 2) {
            scaleAxis(range, 0, factor);
        }
        if (direction != 1) {
            scaleAxis(range, 2, factor);
        }
        source.setRange(range);
    }

    private static void scaleAxis(double[] range, int start, double factor) {
        double centre = (range[start] + range[start + 1]) / 2;
        double half = (range[start + 1] - range[start]) / 2 * factor;
        range[start] = centre - half;
        range[start + 1] = centre + half;
    }
}
