package org.renrolin;

import android.graphics.RectF;
import android.view.MotionEvent;

import org.renrolin.handler.PanHandler;
import org.renrolin.handler.ScaleHandler;
import org.renrolin.settings.ZoomSettings;
import org.renrolin.source.ZoomableSource;
import org.renrolin.source.ZoomableSourceAdapter;
import org.renrolin.source.ZoomableSourceWrapper;

/**
 * A TouchListener that pans and scales the content of a ZoomView
 * and handles taps on its zoom rectangle.
 */
public class ZoomTouchListener implements TouchListener {

  private float lastX, lastY, lastX2, lastY2;

  private ScaleHandler scaleHandler;
  private PanHandler panHandler;
  private ZoomSettings settings;
  private RectF zoomRect = new RectF();
  private ZoomView zoomView;

  public ZoomTouchListener(ZoomView zoomView, ZoomableSource zoomableSource) {
    this.zoomView = zoomView;
    zoomRect = this.zoomView.getZoomRectangle();

    // A source that is neither a wrapper nor an adapter throws ClassCastException here; a null
    // source passes the cast and fails on getSettings.
    settings = (zoomableSource instanceof ZoomableSourceWrapper) ? ((ZoomableSourceWrapper) zoomableSource).getSettings() : ((ZoomableSourceAdapter) zoomableSource).getSettings();

    // Handlers exist only for enabled features and stay null otherwise.
    if (settings.isPanEnabled()) {
      panHandler = new PanHandler(zoomableSource);
    }

    if (settings.isScaleEnabled()) {
      scaleHandler = new ScaleHandler(zoomableSource, true, 1.0f);
    }
  }


  /**
   * Apply a scale.
   * @param scale the scale to apply.
   * @param direction 0 : horizontal and vertical; 1 :horizontal; 2 :vertical
   */
  private void applyScale(float scale, int direction) {
    // The ratio is clamped to 0.9–1.1 and then applied only strictly inside, so values at or past
    // a bound are dropped, not capped: 1.05 is applied, 1.3 becomes 1.1 and is ignored. NaN and
    // infinite ratios are ignored too.
    float realScale = Math.min(Math.max(scale, 0.9f), 1.1f);
    // Only apply the scale when it lies strictly inside the clamp range.
    if (scaleHandler != null && realScale > 0.9 && realScale < 1.1) {
      scaleHandler.setScale(realScale);
      scaleHandler.setMode(direction);
    }
  }

  @Override
  public boolean onTouch(MotionEvent event) {
    int action = event.getActionMasked();

    //process move
    if (settings != null && action == MotionEvent.ACTION_MOVE) {
      // After a secondary pointer lifts both are -1, so moves are skipped until the next
      // ACTION_DOWN; the 0 left by ACTION_UP still passes.
      if (lastX >= 0 || lastY >= 0) {
        // Get the first pointer
        float newX = event.getX(0);
        float newY = event.getY(0);

        //a 2nd pointer appears. Process scale.
        if (event.getPointerCount() > 1 && (lastX2 >= 0 || lastY2 >= 0) && settings.isScaleEnabled()) {
          //get the 2nd pointer (since now we have 2 pointers.
          float newX2 = event.getX(1);
          float newY2 = event.getY(1);
          float spreadX = Math.abs(newX - newX2);
          float spreadY = Math.abs(newY - newY2);
          float lastSpreadX = Math.abs(lastX - lastX2);
          float lastSpreadY = Math.abs(lastY - lastY2);
          // Slope is vertical over horizontal movement of each finger; no horizontal movement
          // gives infinity, and no movement gives NaN, which fails both tests below and reaches
          // the last branch.
          float slopeA = Math.abs(newY - lastY) / Math.abs(newX - lastX);
          float slopeB = Math.abs(newY2 - lastY2) / Math.abs(newX2 - lastX2);

          // Horizontal needs each finger's vertical move to be at most a quarter of its horizontal
          // move; vertical needs at least 3.73 times.
          if (slopeA <= .25 && slopeB <= .25) {
            //Horizontal scale
            applyScale(spreadX / lastSpreadX, 1);
          } else if (slopeA >= 3.73 && slopeB >= 3.73) {
            //vertical scale
            applyScale(spreadY / lastSpreadY, 2);
          } else {
            //detect zoom direction
            if (Math.abs(newX - lastX) >= Math.abs(newY - lastY)) {
              // Ratio of new to old finger spread: spread 100 to 105 gives 1.05 and scales; 100 to
              // 120 gives 1.2 and is ignored.
              applyScale(spreadX / lastSpreadX, 0);
            } else {
              applyScale(spreadY / lastSpreadY, 0);
            }
          }
          lastX2 = newX2;
          lastY2 = newY2;
        } else if (settings.isPanEnabled()) {
          //Process pan
          panHandler.pan(lastX, lastY, newX, newY);
          lastX2 = 0;
          lastY2 = 0;
        }
        lastX = newX;
        lastY = newY;

        zoomView.refresh();
        return true;
      }
    } else if (action == MotionEvent.ACTION_DOWN) {
      lastX = event.getX(0);
      lastY = event.getY(0);
      // Taps split the zoom rectangle into thirds: with left 0 and width 300, x below 100 is left,
      // below 200 center, otherwise right. Such a tap consumes the event.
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
    } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
      // The second finger's first position, so the first scale step compares real spreads.
      lastX2 = event.getX(1);
      lastY2 = event.getY(1);
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
      // Reset the last positions
      lastX = 0;
      // The 0 set here passes the move check, unlike the -1 set below.
      lastY = 0;
      lastX2 = 0;
      lastY2 = 0;

      // A lifted secondary pointer marks the last position as invalid
      if (action == MotionEvent.ACTION_POINTER_UP) {
        lastX = -1;
        lastY = -1;
      }
    }

    // Report the event as handled unless touches are ignored.
    return !settings.isIgnoringTouches();
  }

}
