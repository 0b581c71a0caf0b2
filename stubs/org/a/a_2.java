// Stand-in for the chart library that HardnessChart calls (not served): builds the view of a time
// chart. The chart draws each series as a line over its dates, in the range and with the labels
// the renderer holds, and is panned and zoomed through org.renrolin's ZoomView.
package org.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import org.renrolin.ZoomView;
import org.renrolin.settings.ZoomSettings;
import org.renrolin.source.ZoomableSourceAdapter;

import java.util.List;
import java.util.Map;

/**
 * TimeChart keeps no range of its own: getRange and setRange go straight to the renderer, so a pan
 * or scale from ZoomView replaces the renderer's range array. Each draw sets the plot area from
 * the renderer's margins (top, left, bottom, right), maps data to pixels with y growing upward,
 * and pairs series with style renderers by index, skipping any series or style without a partner.
 */
public class a_2 {

    /** The view of a time chart of the dataset, drawn with the renderer. */
    public static ZoomView a(Context context, org.a.b.d dataset, org.a.c.d renderer, String format) {
        return new ZoomView(context, new TimeChart(dataset, renderer));
    }

    static class TimeChart extends ZoomableSourceAdapter {
        private final org.a.b.d dataset;
        private final org.a.c.d renderer;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TimeChart(org.a.b.d dataset, org.a.c.d renderer) {
            super(new ZoomSettings(renderer.isPanEnabled(), renderer.isZoomEnabled(), false));
            this.dataset = dataset;
            this.renderer = renderer;
        }

        @Override
        public double[] getRange() {
            return renderer.getRange();
        }

        @Override
        public void setRange(double[] range) {
            renderer.setRange(range);
        }

        private float toX(double x, RectF area, double[] range) {
            return (float) (area.left + (x - range[0]) / (range[1] - range[0]) * area.width());
        }

        private float toY(double y, RectF area, double[] range) {
            return (float) (area.bottom - (y - range[2]) / (range[3] - range[2]) * area.height());
        }

        @Override
        public void draw(Canvas canvas, int width, int height) {
            int[] m = renderer.getMargins();
            RectF area = getArea();
            area.set(m[1], m[0], width - m[3], height - m[2]);
            double[] range = renderer.getRange();
            if (renderer.isApplyBackgroundColor()) {
                canvas.drawColor(renderer.getBackgroundColor());
            }
            paint.setPathEffect(null);
            paint.setStrokeWidth(1f);
            paint.setColor(renderer.getAxesColor());
            canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);
            canvas.drawLine(area.left, area.top, area.left, area.bottom, paint);
            paint.setColor(renderer.getLabelsColor());
            paint.setTextSize(renderer.getLabelsTextSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            int labels = Math.max(renderer.getYLabels(), 1);
            for (int i = 0; i <= labels; i++) {
                double y = range[2] + (range[3] - range[2]) * i / labels;
                canvas.drawText(String.valueOf(Math.round(y)), area.left - 4, toY(y, area, range), paint);
            }
            paint.setTextAlign(Paint.Align.CENTER);
            for (Map.Entry<Double, String> label : renderer.getXTextLabels().entrySet()) {
                canvas.drawText(label.getValue(), toX(label.getKey(), area, range),
                        area.bottom + renderer.getLabelsTextSize() + 4, paint);
            }
            paint.setTextSize(renderer.getAxisTitleTextSize());
            canvas.drawText(renderer.getYTitle(), area.left, area.top - 4, paint);
            canvas.save();
            canvas.clipRect(area);
            List<org.a.b.c> series = dataset.getSeries();
            for (int s = 0; s < series.size() && s < renderer.getRenderers().size(); s++) {
                drawSeries(canvas, series.get(s).getPoints(), renderer.getRenderers().get(s), area, range);
            }
            canvas.restore();
        }

        private void drawSeries(Canvas canvas, List<double[]> points, org.a.c.e style, RectF area, double[] range) {
            paint.setColor(style.getColor());
            paint.setStrokeWidth(style.getLineWidth());
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(style.getStroke() == null ? null : new DashPathEffect(style.getStroke().getIntervals(), 0));
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                float x = toX(points.get(i)[0], area, range);
                float y = toY(points.get(i)[1], area, range);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            if (style.getPointStyle() == org.a.a.d.CIRCLE) {
                for (double[] point : points) {
                    canvas.drawCircle(toX(point[0], area, range), toY(point[1], area, range), style.getPointRadius(), paint);
                }
            }
        }
    }
}
