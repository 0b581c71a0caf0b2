package org.renrolin.source;

import android.graphics.RectF;

/**
 * Content whose visible range can be panned and scaled. The range is {minX, maxX, minY, maxY} in
 * data units, shown inside the screen area.
 */
public interface ZoomableSource {
    double[] getRange();

    void setRange(double[] range);

    RectF getArea();
}
