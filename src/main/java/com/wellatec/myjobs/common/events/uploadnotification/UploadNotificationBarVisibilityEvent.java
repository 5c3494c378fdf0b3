/*
 * BaseEvent holding one visibility flag, given at construction and changeable later through the
 * setter; equality, hashing and text form all depend on that flag alone.
 */
package com.wellatec.myjobs.common.events.uploadnotification;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class UploadNotificationBarVisibilityEvent extends BaseEvent {

    private boolean mVisible;

    /**
     * Constructor
     *
     * @param visible Flag to set visibility
     */
    public UploadNotificationBarVisibilityEvent(final boolean visible) {
        this.mVisible = visible;
    }

    public boolean isVisible() {
        return this.mVisible;
    }

    public void setVisible(final boolean visible) {
        this.mVisible = visible;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals this one
        // even when both flags agree.
        if (null == object || getClass() != object.getClass()) {
            return false;
        }

        UploadNotificationBarVisibilityEvent event = (UploadNotificationBarVisibilityEvent) object;
        return mVisible == event.mVisible;
    }

    @Override
    public int hashCode() {
        // Only two hash values occur, 1 for visible and 0 for hidden, which keeps hashing
        // consistent with equals on the single flag.
        return (mVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        return "UploadNotificationBarVisibilityEvent{" +
                "mVisible=" + mVisible +
                '}';
    }
}
