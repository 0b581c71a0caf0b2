/*
 * Turns single-pointer touches into pans of a zoomable source and into taps on the zoom view's
 * rectangle. A down event stores the pointer position. Each later move passes the stored and new
 * positions to the pan handler, stores the new ones and refreshes the view. An up event resets the
 * stored position to zero.
 */
package org.renrolin;

import android.graphics.RectF;
import android.view.MotionEvent;

import org.renrolin.handler.PanHandler;
import org.renrolin.settings.ZoomSettings;
import org.renrolin.source.ZoomableSource;
import org.renrolin.source.ZoomableSourceAdapter;
import org.renrolin.source.ZoomableSourceWrapper;

/**
 * A TouchListener that pans the content of a ZoomView
 * and handles taps on its zoom rectangle.
 */
public class PanTouchListener implements TouchListener {

    /**
     * Position of the previous down or move event; zero before any event and after an up.
     */
    private float lastX, lastY;

    private PanHandler panHandler;
    private ZoomSettings settings;
    private RectF zoomRect = new RectF();
    private ZoomView zoomView;

    public PanTouchListener(ZoomView zoomView, ZoomableSource zoomableSource) {
        this.zoomView = zoomView;
        zoomRect = this.zoomView.getZoomRectangle();

        // Any source that is not a ZoomableSourceWrapper is cast to ZoomableSourceAdapter, so
        // other source types throw ClassCastException here.
        settings = (zoomableSource instanceof ZoomableSourceWrapper) ? ((ZoomableSourceWrapper) zoomableSource).getSettings() : ((ZoomableSourceAdapter) zoomableSource).getSettings();

        if (settings.isPanEnabled()) {
            // panHandler stays null when panning is disabled; the move path checks isPanEnabled
            // before using it.
            panHandler = new PanHandler(zoomableSource);
        }
    }


    @Override
    public boolean onTouch(MotionEvent event) {
        int action = event.getAction();

        //process move
        if (settings != null && action == MotionEvent.ACTION_MOVE) {
            if (lastX >= 0 || lastY >= 0) {
                // Get the first pointer
                float newX = event.getX();
                float newY = event.getY();

                //Process pan
                if (settings.isPanEnabled()) {
                    panHandler.pan(lastX, lastY, newX, newY);
                }
                // Storing the new position makes the next move pan only by its own step, not from
                // the down point.
                lastX = newX;
                lastY = newY;
                zoomView.refresh();
                return true;
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            // Example: with left 0 and width 300, x 50 calls onLeftTap, x 150 calls onCenterTap
            // and x 250 calls onRightTap.
            if (settings != null && settings.isScaleEnabled() && zoomRect.contains(lastX, lastY)) {
                // Taps on the left/center/right third of the zoom rectangle act as buttons.
                if (lastX < zoomRect.left + zoomRect.width() / 3) {
                    zoomView.onLeftTap();
                } else if (lastX < zoomRect.left + 2 * zoomRect.width() / 3) {
                    zoomView.onCenterTap();
                } else {
                    zoomView.onRightTap();
                }
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // Reset the last positions
            lastX = 0;
            lastY = 0;
        }

        // Report the event as handled unless touches are ignored.
        return !settings.isIgnoringTouches();
    }

}
