package org.renrolin.source;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.renrolin.settings.ZoomSettings;

/**
 * Base of content that draws itself into a ZoomView: it keeps the screen area it was last drawn
 * in, so that touches can be turned into data units.
 */
public abstract class ZoomableSourceAdapter implements ZoomableSource {
    private final ZoomSettings settings;
    private final RectF area = new RectF();

    protected ZoomableSourceAdapter(ZoomSettings settings) {
        this.settings = settings;
    }

    public ZoomSettings getSettings() {
        return settings;
    }

    @Override
    public RectF getArea() {
        return area;
    }

    /** Draws the content inside the view's width and height, and records its area. */
    public abstract void draw(Canvas canvas, int width, int height);
}
