// Stand-in for the chart library that HardnessChart calls (not served): a line stroke, given as
// the dash intervals of a DashPathEffect.
package org.a.c;

public class a_2 {
    /** A dashed line. */
    public static final a_2 b = new a_2(new float[]{10f, 10f});

    private final float[] intervals;

    private a_2(float[] intervals) {
        this.intervals = intervals;
    }

    public float[] getIntervals() {
        return intervals;
    }
}
