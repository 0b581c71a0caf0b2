/*
 * Draws a roller's hardness history as a chart from values passed in the launching Intent's
 * extras. onCreate reads the roller name and sets up the toolbar and legend texts. loadChartData
 * then adds a projected date to the date list and works out the value range and the date span in
 * milliseconds. It hands both to a new HardnessChart and fills the chart with the dates, readings,
 * hardness limits and remaining days. The chart view is attached to its container when none exists
 * yet and refreshed otherwise.
 */
package com.alveren.intellilaminating.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.HardnessChartBinding;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.chart.ChartRange;
import com.alveren.intellilaminating.chart.ChartValues;
import com.alveren.intellilaminating.chart.HardnessChart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MonitorLifetimeActivity extends UnitsActivity {

    private HardnessChart plot;
    private HardnessChartBinding binding;
    private String rollerName;

    /**
     * Returns epoch milliseconds for a dd/MM/yy date in the default time zone. When the text does
     * not parse, it prints the stack trace and returns null instead of throwing.
     */
    private Long parseDateMillis(String date) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yy");
        Long timeMillis = null;
        try {
            Date maxDate = format.parse(date);
            timeMillis = maxDate.getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return timeMillis;
    }

    // Puts the first date moved by the given number of days at the front of the list.
    private ArrayList<String> addDaysToDates(ArrayList<String> dates, int days) {
        String newDate;
        // This is the same list object as dates, so the caller's list also gains the new first
        // entry. For example, a first entry plus 5 days is inserted at index 0. If the first entry
        // fails to parse, nothing is added.
        ArrayList<String> chartDates = dates;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
            Date d = sdf.parse(dates.get(0));
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            c.add(Calendar.DATE, days);
            newDate = sdf.format(c.getTime());
            chartDates.add(0, newDate);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return chartDates;
    }

    /**
     * Takes margins and text sizes from dimension resources and builds a range whose y labels run
     * from min to max plus 10 and whose x span is the given millisecond bounds. Each call creates
     * a new HardnessChart in place of the previous one.
     */
    private void drawPlot(double min, double max, long minDateMillis, long maxDateMillis) {

        ChartValues chartValues = new ChartValues();
        chartValues.setLeftMargin(getResources().getDimensionPixelSize(R.dimen.left_margin_plot));
        chartValues.setRightMargin(getResources().getDimensionPixelSize(R.dimen.right_margin_plot));
        chartValues.setTopMargin(getResources().getDimensionPixelSize(R.dimen.top_margin_plot));
        chartValues.setBottomMargin(getResources().getDimensionPixelSize(R.dimen.bottom_margin_plot));
        chartValues.setLabelsTextSize(getResources().getDimensionPixelSize(R.dimen.textxize_Labels));
        chartValues.setAxisTitleTextSize(getResources().getDimensionPixelSize(R.dimen.textsize_axisTitle));
        chartValues.setXLabelsPadding(getResources().getDimensionPixelSize(R.dimen.xlabel_pad));

        ChartRange range = new ChartRange();
        range.setToLabel(String.valueOf(max + 10));
        range.setFromLabel(String.valueOf(min));
        range.setEndValue(maxDateMillis);
        range.setStartValue(minDateMillis);

        plot = new HardnessChart();
        plot.update(this, range, chartValues);
    }

    private void setupViews() {
        // Must run before loadChartData, which attaches the chart into this binding's container.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monitor_lifetime);

        setSupportActionBar(binding.toolbar);
        binding.toolbarTitle.setText(rollerName);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // An em dash goes before the two hardness legends, and three hyphens go before the
        // remaining-days legend.
        binding.hardnessLegend.setText("\u2014 " + getResources().getString(R.string.hardness));
        binding.maxHardnessLegend.setText("\u2014 " + getResources().getString(R.string.max_hardness));
        binding.remDaysLegend.setText("--- " + getResources().getString(R.string.rem_days));
    }

    private void loadChartData(Bundle bundle) {

        ArrayList<String> xAxis = bundle.getStringArrayList("x_axis");
        int[] yAxis = bundle.getIntArray("y_axis");
        String minHardness = bundle.getString("hardness");
        String maxHardness = bundle.getString("max_hardness");
        // days_left arrives as a string and must hold an integer, or parseInt throws.
        int remDays = Integer.parseInt(bundle.getString("days_left"));
        double min;
        double max;

        ArrayList<String> chartDates = addDaysToDates(xAxis, remDays);
        min = Integer.valueOf(minHardness);

        // The upper bound is the larger of the first reading and the max hardness, plus 10 of
        // headroom. A first reading of 95 with a max of 90 gives 105; a first reading of 80 gives
        // 100.
        if (yAxis[0] > Integer.valueOf(maxHardness)) { max = yAxis[0]; }
        else { max = Integer.valueOf(maxHardness); }
        max += 10;

        // The projected date was put at index 0, so it bounds the range from above.
        long minDateMillis = parseDateMillis(chartDates.get(chartDates.size() - 1));
        long maxDateMillis = parseDateMillis(chartDates.get(0));

        drawPlot(min, max, minDateMillis, maxDateMillis);
        // The limits go in as doubles parsed from the same strings used for the range.
        plot.populate(chartDates, yAxis,
                Double.valueOf(maxHardness), Double.valueOf(minHardness), remDays);

        // The first load attaches the chart view; later loads only refresh it.
        if (plot.getChartView() == null) {
            plot.attachTo(this, binding.chartContainer);
        }
        else {
            plot.getChartView().refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Extras must be present, because the same bundle feeds both the title and the chart data.
        Bundle bundle = getIntent().getExtras();
        rollerName = bundle.getString("roller_name");
        setupViews();
        loadChartData(bundle);
    }

    @Override
    public void onUnitsReady() {

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (UiUtils.isKeyboardVisible(this)) { UiUtils.toggleKeyboard(this); }
        super.onBackPressed();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The units item stays visible here but cannot be used.
        menu.findItem(R.id.action_changeUnits).setVisible(true).setEnabled(false);
        return true;
    }
}
