package org.renrolin.source;

import android.graphics.RectF;

import org.renrolin.settings.ZoomSettings;

/**
 * Gives a source other zoom settings, passing its range and area through.
 */
public class ZoomableSourceWrapper implements ZoomableSource {
    private final ZoomableSource source;
    private final ZoomSettings settings;

    public ZoomableSourceWrapper(ZoomableSource source, ZoomSettings settings) {
        this.source = source;
        this.settings = settings;
    }

    public ZoomSettings getSettings() {
        return settings;
    }

    @Override
    public double[] getRange() {
        return source.getRange();
    }

    @Override
    public void setRange(double[] range) {
        source.setRange(range);
    }

    @Override
    public RectF getArea() {
        return source.getArea();
    }
}
