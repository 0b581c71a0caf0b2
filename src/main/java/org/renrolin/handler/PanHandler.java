package org.renrolin.handler;

import android.graphics.RectF;

import org.renrolin.source.ZoomableSource;

/**
 * Moves a source's range with a drag: the content follows the finger, so dragging right shows
 * smaller x values and dragging down shows larger y values.
 */
public class PanHandler {
    private final ZoomableSource source;

    public PanHandler(ZoomableSource source) {
        this.source = source;
    }

    public void pan(float oldX, float oldY, float newX, float newY) {
        RectF area = source.getArea();
        double[] range = source.getRange();
        double dx = (newX - oldX) / area.width() * (range[1] - range[0]);
        double dy = (newY - oldY) / area.height() * (range[3] - range[2]);
        source.setRange(new double[]{range[0] - dx, range[1] - dx, range[2] + dy, range[3] + dy});
    }
}
