package org.renrolin.source;

import org.renrolin.settings.ZoomSettings;

/**
 * A source that carries zoom settings of its own, which the touch listeners read.
 */
public abstract class ZoomableSourceWrapper implements ZoomableSource {
    public abstract ZoomSettings getSettings();
}
