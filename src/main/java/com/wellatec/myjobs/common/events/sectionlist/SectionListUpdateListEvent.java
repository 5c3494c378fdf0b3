/*
 * UI event holding one refreshing flag, which starts false and can only be changed through the
 * setter after construction. Equality and hashing use only that flag, so any two instances with
 * the same flag compare equal and share a hash.
 */
package com.wellatec.myjobs.common.events.sectionlist;

import com.wellatec.myjobs.common.events.base.UiBaseEvent;

public class SectionListUpdateListEvent extends UiBaseEvent {

    private boolean mIsRefreshing = false;

    public SectionListUpdateListEvent() {

    }

    public boolean isRefreshing() {
        return mIsRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        mIsRefreshing = refreshing;
    }

    @Override
    public int hashCode() {
        // Maps false to 0 and true to 1, which keeps the hash consistent with equals.
        return (mIsRefreshing ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SectionListUpdateListEvent that = (SectionListUpdateListEvent) o;

        return mIsRefreshing == that.mIsRefreshing;

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SectionListUpdateListEvent{");
        sb.append("mIsRefreshing=").append(mIsRefreshing);
        sb.append("} ").append(super.toString());
        return sb.toString();
    }
}
