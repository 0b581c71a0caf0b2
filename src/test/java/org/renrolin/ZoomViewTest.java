/*
 * Robolectric tests that send made-up touch events to a ZoomView and check the range its Source
 * holds afterwards. Each test starts from setUp, which lays out a 200 x 100 view and draws it
 * once. The Source reports the whole view as its area, so on both axes one pixel is half a range
 * unit (100 / 200 and 50 / 100).
 */
package org.renrolin;

import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renrolin.settings.ZoomSettings;
import org.renrolin.source.ZoomableSourceAdapter;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;

@RunWith(RobolectricTestRunner.class)
public class ZoomViewTest {

    /** Content with the range {0, 100, 0, 50}, drawn over the whole 200 x 100 view. */
    static class Source extends ZoomableSourceAdapter {
        double[] range = {0, 100, 0, 50};

        Source(ZoomSettings settings) {
            super(settings);
        }

        @Override
        public double[] getRange() {
            return range;
        }

        @Override
        public void setRange(double[] range) {
            this.range = range;
        }

        @Override
        public void draw(Canvas canvas, int width, int height) {
            // Using the full view as the drawn area sets the half-unit-per-pixel scale that every
            // expected range in these tests depends on.
            getArea().set(0, 0, width, height);
        }
    }

    private Source source;
    private ZoomView view;

    private ZoomView show(Source content) {
        ZoomView zoomView = new ZoomView(RuntimeEnvironment.getApplication(), content);
        zoomView.layout(0, 0, 200, 100);
        zoomView.draw(new Canvas());
        return zoomView;
    }

    @Before
    public void setUp() {
        // The chart code fills the first two flags from its pan and zoom settings, so both pan and
        // zoom are on here.
        source = new Source(new ZoomSettings(true, true, false));
        view = show(source);
    }

    private static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Times, meta state and source are zero and precision is 1. The action is used as given,
        // so a two-pointer event still reads as ACTION_MOVE rather than a pointer-down action.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void draggingPansTheRangeWithTheFinger() {
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 20));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 70, 30));
        // Moving 20 px right shifts x by -20 × 0.5 = -10, giving {-10, 90}. Moving 10 px down
        // raises y by 5, giving {5, 55}.
        assertArrayEquals(new double[]{-10, 90, 5, 55}, source.range, 1e-4);
    }

    @Test
    public void pinchingZoomsOnlyBySmallSteps() {
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 50, 50, 150, 50));
        // Fingers moving apart horizontally from 100 to 105 pixels scale x by 1.05.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 48, 50, 153, 50));
        // The spread goes from 100 to 105 px, so x is scaled by 1.05 about its centre 50: the half
        // width 50 becomes 50 / 1.05 ≈ 47.62. The centre stays at 50 even though the finger
        // midpoint moved from 100 to 100.5 px. The vertical spread is zero, so y is unchanged.
        assertArrayEquals(new double[]{50 - 50 / 1.05, 50 + 50 / 1.05, 0, 50}, source.range, 1e-4);
        // A jump to 1.2 times the spread is ignored.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 38, 50, 164, 50));
        assertArrayEquals(new double[]{50 - 50 / 1.05, 50 + 50 / 1.05, 0, 50}, source.range, 1e-4);
    }

    @Test
    public void tapsOnTheZoomRectangleZoomInOutAndReset() {
        // Each tap is a lone ACTION_DOWN at the middle of one third of the zoom rectangle, on its
        // centre line.
        float y = view.getZoomRectangle().centerY();
        float third = view.getZoomRectangle().width() / 3;
        float left = view.getZoomRectangle().left;
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, left + third / 2, y));
        // The left third zooms in about the centre (50, 25): the x width drops from 100 to 80 and
        // the y height from 50 to 40.
        assertArrayEquals(new double[]{10, 90, 5, 45}, source.range, 1e-4);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, left + 1.5f * third, y));
        assertArrayEquals(new double[]{0, 100, 0, 50}, source.range, 1e-4);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, left + 1.5f * third, y));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, left + 2.5f * third, y));
        // A right-third tap made right after a reset leaves the range at its starting value.
        assertArrayEquals(new double[]{0, 100, 0, 50}, source.range, 1e-4);
    }
}
