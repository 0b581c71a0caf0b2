package org.renrolin;

import android.view.MotionEvent;

/**
 * Receives the touches of a ZoomView. Returns whether the event was handled.
 */
public interface TouchListener {
    boolean onTouch(MotionEvent event);
}
