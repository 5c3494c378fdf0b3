/*
 * Carries a Context for a logout chosen from the menu. The event keeps a reference to that Context
 * for as long as the event itself is kept.
 */
package com.wellatec.myjobs.common.events.menu;

import android.content.Context;

import com.wellatec.myjobs.common.events.base.MenuBaseEvent;

/**
 * Event for notifying the activity of a logout via the menu.
 */
public class LogoutEvent extends MenuBaseEvent {

    /**
     * Package-private, so classes in the same package can read or replace it without going through
     * the accessors.
     */
    Context mContext;

    public LogoutEvent(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LogoutEvent that = (LogoutEvent) o;

        // Two null contexts count as equal; otherwise the result is Context.equals on the held
        // context.
        return !(mContext != null ? !mContext.equals(that.mContext) : that.mContext != null);
    }

    @Override
    public int hashCode() {
        return mContext != null ? mContext.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LogoutEvent{"
                + "mContext=" + mContext
                + "} "
                + super.toString();
    }
}
