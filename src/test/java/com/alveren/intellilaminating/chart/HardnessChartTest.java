/*
 * Opens the chart screen with the extras the readings screen sends, then checks what HardnessChart
 * plots. The plotted data is read both from its static series after setup and from the circles
 * drawn onto a canvas. The canvas subclass records only circles in the dark blue point colour, so
 * one circle per reading is expected.
 */
package com.alveren.intellilaminating.chart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.view.activity.MonitorLifetimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renrolin.ZoomView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HardnessChartTest {

    /** Opens the monitor screen with the extras the readings screen sends. */
    private static MonitorLifetimeActivity monitor(List<String> dates, int[] hardness, String daysLeft) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitorLifetimeActivity.class);
        // Dates go newest first, as the readings screen sends them.
        intent.putStringArrayListExtra("x_axis", new ArrayList<>(dates));
        intent.putExtra("y_axis", hardness);
        intent.putExtra("roller_name", "Roller 7");
        intent.putExtra("hardness", "60");
        intent.putExtra("max_hardness", "80");
        intent.putExtra("days_left", daysLeft);
        return Robolectric.buildActivity(MonitorLifetimeActivity.class, intent).setup().get();
    }

    @Test
    public void drawsTheReadings() throws Exception {
        List<String> dates = Arrays.asList("21/01/24", "01/01/24");
        int[] hardness = {67, 62};
        MonitorLifetimeActivity screen = monitor(dates, hardness, "52");
        LinearLayout container = screen.findViewById(R.id.chart_container);
        assertEquals(1, container.getChildCount());
        ZoomView chartView = (ZoomView) container.getChildAt(0);

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yy");
        // Each point's x is the parsed date in milliseconds and its y the hardness, in the order
        // the extras listed them.
        List<double[]> points = HardnessChart.hardnessSeries.getPoints();
        assertEquals(hardness.length, points.size());
        for (int i = 0; i < hardness.length; i++) {
            assertEquals(format.parse(dates.get(i)).getTime(), (long) points.get(i)[0]);
            assertEquals(hardness[i], points.get(i)[1], 0);
        }
        // The max hardness line lies at the roller's max hardness, not its min.
        assertEquals(80, HardnessChart.maxHardnessSeries.getPoints().get(0)[1], 0);

        // The chart is measured and laid out at 800 by 600 before drawing, so it draws at a real
        // size.
        chartView.measure(0, 0);
        chartView.layout(0, 0, 800, 600);
        final int blue = ContextCompat.getColor(screen, R.color.darkBlue);
        final List<float[]> circles = new ArrayList<>();
        // The canvas draws nothing itself; its drawCircle override only records the centres drawn
        // with the point colour.
        chartView.draw(new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                if (paint.getColor() == blue) {
                    circles.add(new float[]{cx, cy});
                }
            }
        });
        assertEquals(hardness.length, circles.size());
        // Newer readings lie further right; a harder reading lies higher.
        for (int i = 1; i < circles.size(); i++) {
            assertTrue(circles.get(i - 1)[0] > circles.get(i)[0]);
            // Screen y grows downward, so a harder reading has the smaller y. For 67 then 62,
            // Integer.compare gives 1 and Float.compare of the y values gives -1, which negates to
            // 1.
            assertEquals(Integer.compare(hardness[i - 1], hardness[i]), -Float.compare(circles.get(i - 1)[1], circles.get(i)[1]));
        }
    }
}
