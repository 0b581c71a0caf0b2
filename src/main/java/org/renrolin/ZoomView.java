/*
 * Draws a source plus a three-part zoom box, and passes touches to a listener chosen once from the
 * source's settings. The tap methods change the source's range and then call refresh. refresh
 * invalidates the view, so onDraw paints the source with its new range. The first range is kept so
 * that the right third can return to it.
 */
package org.renrolin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import org.renrolin.handler.ScaleHandler;
import org.renrolin.source.ZoomableSourceAdapter;

/**
 * Shows a zoomable source and hands its touches to a TouchListener: a ZoomTouchListener when the
 * source may be scaled, else a PanTouchListener. The zoom rectangle in the lower right corner
 * zooms in (left third), out (centre third) and back to the first range (right third).
 */
public class ZoomView extends View {
    private static final float ZOOM_STEP = 1.25f;

    private final ZoomableSourceAdapter source;
    private final double[] initialRange;
    private final RectF zoomRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TouchListener touchListener;

    public ZoomView(Context context, ZoomableSourceAdapter source) {
        super(context);
        this.source = source;
        // Cloned so that later changes made through setRange leave the saved range as it was.
        this.initialRange = source.getRange().clone();
        touchListener = source.getSettings().isScaleEnabled()
                ? new ZoomTouchListener(this, source) : new PanTouchListener(this, source);
    }

    public RectF getZoomRectangle() {
        return zoomRect;
    }

    public void onLeftTap() {
        zoom(true);
    }

    public void onCenterTap() {
        zoom(false);
    }

    public void onRightTap() {
        // Cloned again so the source never holds the saved array itself, and a later reset still
        // finds it intact.
        source.setRange(initialRange.clone());
        refresh();
    }

    private void zoom(boolean in) {
        // With a step of 1.25, zooming in scales both axes by 0.8 about their centres, so x from 0
        // to 100 becomes 10 to 90. Zooming out by 1.25 turns the same range into -12.5 to 112.5.
        ScaleHandler handler = new ScaleHandler(source, in, ZOOM_STEP);
        handler.setMode(0);
        refresh();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // On an 800 by 480 view, size is 60, so the box runs from (620, 420) to (800, 480).
        float size = Math.min(w, h) / 8f;
        zoomRect.set(w - 3 * size, h - size, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchListener.onTouch(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        source.draw(canvas, getWidth(), getHeight());
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(zoomRect, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(zoomRect.height() / 2);
        String[] labels = {"+", "-", "1:1"};
        for (int i = 0; i < labels.length; i++) {
            // (2i + 1) / 6 puts each label at the middle of its third. Lowering the baseline by a
            // third of the text size roughly centres the text vertically.
            float x = zoomRect.left + zoomRect.width() * (2 * i + 1) / 6;
            canvas.drawText(labels[i], x, zoomRect.centerY() + paint.getTextSize() / 3, paint);
        }
    }
}
