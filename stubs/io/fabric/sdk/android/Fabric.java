// Stand-in for Fabric (crash reporting is a sign-in service that is not served and not rebuilt):
// it only keeps the kits it is started with.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Kit[] kits = new Kit[0];

    public static void with(Context context, Kit... startedKits) {
        kits = startedKits;
    }

    /** A crash-reporting kit. */
    public abstract static class Kit {
    }
}
