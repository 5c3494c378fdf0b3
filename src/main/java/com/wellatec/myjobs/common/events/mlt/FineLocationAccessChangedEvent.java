/*
 * Immutable event that carries whether fine location access is available; the flag is fixed when
 * the event is created.
 */
package com.wellatec.myjobs.common.events.mlt;

/**
 * Posted when the access to the fine location changed: the permission dialog or the location
 * settings dialog returned, or the location connectivity changed.
 */
public class FineLocationAccessChangedEvent {

    private final boolean mIsGranted;

    public FineLocationAccessChangedEvent(final boolean isGranted) {
        mIsGranted = isGranted;
    }

    /**
     * @return true if the fine location can be accessed now
     */
    public boolean isGranted() {
        return mIsGranted;
    }
}
