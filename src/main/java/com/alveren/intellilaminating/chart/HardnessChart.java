/*
 * Builds an Android chart of roller hardness over time and fills it with points. update rebuilds
 * everything through initChart, colours the three renderers, applies the style, then calls
 * setRange and setValueLimits from a ChartRange. attachTo wraps the collection and chart in a
 * ZoomView and adds it to a layout, and populate clears and refills the three series from dd/MM/yy
 * strings. update must run first, since the other public methods use chart, seriesCollection and
 * context, which only initChart sets.
 */
package com.alveren.intellilaminating.chart;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.alveren.intellilaminating.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.renrolin.ZoomView;
import org.a.c.d;
import org.a.c.e;

public class HardnessChart {

	protected d chart;

	/**
	 * These are static, so every instance shares the three series and each initChart call replaces
	 * them for all instances.
	 */
	protected static org.a.b.c hardnessSeries, maxHardnessSeries, daysSeries;
	private org.a.b.d seriesCollection;
	private e hardnessRenderer, maxRenderer, daysRenderer;
	/**
	 * Holds the first argument of setRange, the end time, which populate pairs with
	 * dateList.get(0).
	 */
	private Long startTime;
	private Context context;
	private ChartValues values = new ChartValues();
	private ZoomView chartView;

	/**
	 * Returns epoch milliseconds for a dd/MM/yy string, or null after printing the stack trace
	 * when the string does not parse.
	 */
	private Long parseDate(String data) {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"dd/MM/yy");
		Date date;
		try {
			date = formatter.parse(data);
			return date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	private void applyChartStyle(Context context) {
		chart.a(true);
		chart.h(false);
		chart.e(true);
		chart.f(true);
		chart.g(false);
		chart.u(ContextCompat
				.getColor(context, R.color.white));
		chart.w(ContextCompat
				.getColor(context, R.color.darkBlue));
		chart.c(ContextCompat
				.getColor(context, R.color.darkBlue));
		applySeriesStyle();
		chart.b(ContextCompat
				.getColor(context, R.color.white));
		chart.b(true, true);
		chart.i(false);
		chart.j(false);
		chart.f(ContextCompat
				.getColor(context, R.color.darkBlue));
		chart.c(true, false);
	}

	private void applySeriesStyle() {

		hardnessRenderer.a(org.a.a.d.CIRCLE);
		hardnessRenderer.a(10.0F);
		hardnessRenderer.b((float) 5);

		maxRenderer.b(5.0F);
		daysRenderer.b(5.0F);
	}

	/**
	 * Creates fresh objects on every call, so points added earlier are dropped; renderers and
	 * series are both added in the order hardness, max hardness, days remaining.
	 */
	private void initChart(Context context) {
		this.context = context;

		seriesCollection = new org.a.b.d();
		chart = new d();

		hardnessSeries = new org.a.b.c(context.getResources().getString(
				R.string.hardness));
		maxHardnessSeries = new org.a.b.c(context.getResources().getString(
				R.string.max_hardness));
		daysSeries = new org.a.b.c(context.getResources().getString(
				R.string.roller_days_remaining));

		// CREATE RENDERER OBJECTS
		hardnessRenderer = new e();
		maxRenderer = new e();
		daysRenderer = new e();

		// ADD THE RENDERER OBJECTS TO THE CHART RENDERER
		chart.a(hardnessRenderer);
		chart.a(maxRenderer);
		chart.a(daysRenderer);

		chart.k(false);

		seriesCollection.a(hardnessSeries);
		seriesCollection.a(maxHardnessSeries);
		seriesCollection.a(daysSeries);
		configureData(context);
	}

	private void configureData(Context context) {
		context.getResources()
				.getDisplayMetrics();
		
		chart.a(new int[] {values.getTopMargin(),
						values.getLeftMargin(),
						values.getBottomMargin(),
						values.getRightMargin()});

		chart.c(values.getAxisTitleTextSize());
	}

	public ZoomView getChartView() {
		return chartView;
	}

	public void attachTo(Context context, LinearLayout layout) {
		
		
		if (seriesCollection.a() == chart.c()) {
			chartView = org.a.a_2.a(context, seriesCollection, chart,
					"dd/MM/yy");

			layout.addView(chartView);
		}

	}

	/**
	 * A null values argument keeps the previous ChartValues, which starts with zero margins and
	 * sizes; it is assigned before initChart because configureData reads it. The renderer colours
	 * come after initChart because that call replaces the renderers.
	 */
	public void update(Context context, ChartRange range, ChartValues values) {
		
		if(values != null) {
			this.values = values;
		}
		
		initChart(context);
		hardnessRenderer
				.a(ContextCompat.getColor(context, R.color.darkBlue));
		maxRenderer.a(ContextCompat
				.getColor(context, R.color.red));
		daysRenderer.a(ContextCompat
				.getColor(context, R.color.colorAccent));
		daysRenderer.a(org.a.c.a_2.b);
		applyChartStyle(context);
		setRange(range.getEndValue(), range.getStartValue());
		// Labels go through Float.valueOf, so the ChartRange defaults "1" and "-1" keep blank
		// labels parseable, while other non-numeric text throws NumberFormatException.
		setValueLimits(range.getToLabel(), range.getFromLabel());

	}

	/**
	 * The end time comes first in the parameter list; both Long arguments are unboxed into the
	 * arrays, so a null throws NullPointerException.
	 */
	public void setRange(Long endTime, Long startTime) {
		
		chart.a(new double[] { startTime, endTime,
				50, 100 });

		chart.b(new double[] { startTime, endTime,
				50, 100 });
		
		chart.d(60f);
		chart.a(Paint.Align.LEFT);

		chart.a(values.getLabelsTextSize());
		chart.A(ContextCompat.getColor(context,
				R.color.darkBlue));
		this.startTime = endTime;

	}

	public void setValueLimits(String upper, String lower) {

		chart.t(10);
		chart.b((double) Float.valueOf(upper).floatValue());
		chart.a((double) Float.valueOf(lower).floatValue());
		chart.a(context.getResources().getString(R.string.hardness));
		chart.a(Paint.Align.CENTER, 0);
		chart.b(
				0,
				ContextCompat.getColor(context,
						R.color.darkBlue));
		chart.e(270f);
		chart.f(10f);
	}

	/**
	 * dateList needs hardArr.length + 1 entries (three hardness values need four dates), or get
	 * throws IndexOutOfBoundsException. maxHardness is added at every date, giving a flat line.
	 * The catch sits outside the loop, so an unparseable date stops filling partway and keeps the
	 * points already added.
	 */
	public void populate(ArrayList<String> dateList, int[] hardArr, double maxHardness, double minHardness, int days) {

		chart.r(0);
		hardnessSeries.c();
		maxHardnessSeries.c();
		daysSeries.c();

		try {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
			// hardArr[i] belongs to the date at dateList.get(i + 1)
			int i;
			for (i = 0; i < hardArr.length; i++) {
				hardnessSeries.a(sdf.parse(dateList.get(i + 1)),
						Double.valueOf(hardArr[i]).doubleValue());

				maxHardnessSeries.a(sdf.parse(dateList.get(i + 1)),
						maxHardness);
				chart.a(parseDate(dateList.get(i + 1)), dateList.get(i + 1));
			}
			// Draws from dateList.get(0) at maxHardness to dateList.get(1) at the newest hardness.
			// This needs hardArr to be non-empty.
			if (days > 0) {
				maxHardnessSeries.a(sdf.parse(dateList.get(0)), maxHardness);
				daysSeries.a(sdf.parse(dateList.get(0)), maxHardness);
				daysSeries.a(sdf.parse(dateList.get(1)),
						Double.valueOf(hardArr[0]).doubleValue());
			}

			// Runs whatever the value of days, pairing the stored startTime with the first date
			// string.
			chart.a(startTime, dateList.get(0));

		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
