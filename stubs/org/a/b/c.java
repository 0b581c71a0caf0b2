// Stand-in for the chart library that HardnessChart calls (not served): a time series of
// (date, value) points, kept in the order they are added.
package org.a.b;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class c {
    private final List<double[]> points = new ArrayList<>();

    public c(String title) {
    }

    /** Adds a point at the date's epoch milliseconds. */
    public void a(Date x, double y) {
        points.add(new double[]{x.getTime(), y});
    }

    /** Removes every point. */
    public void c() {
        points.clear();
    }

    public List<double[]> getPoints() {
        return points;
    }
}
