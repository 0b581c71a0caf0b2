// Stand-in for the chart library that HardnessChart calls (not served): the point styles.
package org.a.a;

public enum d {
    CIRCLE
}
