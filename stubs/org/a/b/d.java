// Stand-in for the chart library that HardnessChart calls (not served): the series of a chart.
package org.a.b;

import java.util.ArrayList;
import java.util.List;

public class d {
    private final List<c> series = new ArrayList<>();

    /** Adds a series. */
    public void a(c newSeries) {
        series.add(newSeries);
    }

    /** The number of series. */
    public int a() {
        return series.size();
    }

    public List<c> getSeries() {
        return series;
    }
}
