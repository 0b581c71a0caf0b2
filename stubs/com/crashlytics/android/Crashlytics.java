// Stand-in for the Crashlytics kit (a crash-reporting service that is not served): it reports
// nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Fabric;

public class Crashlytics extends Fabric.Kit {
}
