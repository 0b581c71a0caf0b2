package org.renrolin.settings;

/**
 * What a zoomable source lets the user do: pan it, scale it, or neither (touches ignored).
 */
public class ZoomSettings {
    private final boolean panEnabled;
    private final boolean scaleEnabled;
    private final boolean ignoringTouches;

    public ZoomSettings(boolean panEnabled, boolean scaleEnabled, boolean ignoringTouches) {
        this.panEnabled = panEnabled;
        this.scaleEnabled = scaleEnabled;
        this.ignoringTouches = ignoringTouches;
    }

    public boolean isPanEnabled() {
        return panEnabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public boolean isIgnoringTouches() {
        return ignoringTouches;
    }
}
