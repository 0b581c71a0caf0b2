// Stand-in for Fabric (crash reporting is a sign-in service that is not served and not rebuilt):
// starting it with its kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Kit... startedKits) {
    }

    /** A crash-reporting kit. */
    public abstract static class Kit {
    }
}
