/*
 * Wraps the request code, result code and returned Intent of an activity result so they can be
 * passed on as one event. Setters can replace all three values. equals and hashCode combine all
 * three, and toString appends Object's default text because no superclass overrides it.
 */
package com.wellatec.myjobs.common.events.common;

import android.content.Intent;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Event for wrapping the ActivityResult that are send to all fragments contained by an activity.
 */
public class OnActivityResultEvent extends BaseEvent {
    private int mRequestCode = 0;
    private int mResultCode = 0;
    private Intent mData = null;

    /**
     * data may be null, as when an activity returns no Intent; equals and hashCode both handle
     * that case.
     */
    public OnActivityResultEvent(int requestCode, int resultCode, Intent data) {
        mRequestCode = requestCode;
        mResultCode = resultCode;
        mData = data;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    public void setData(Intent data) {
        mData = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OnActivityResultEvent that = (OnActivityResultEvent) o;

        if (mRequestCode != that.mRequestCode) return false;
        if (mResultCode != that.mResultCode) return false;
        if (mData != null ? !mData.equals(that.mData) : that.mData != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = mRequestCode;
        // Example: request code 1 and result code -1 with null data give 1, then 30, then 930.
        result = 31 * result + mResultCode;
        result = 31 * result + (mData != null ? mData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OnActivityResultEvent{"
                + "mRequestCode=" + mRequestCode
                + ", mResultCode=" + mResultCode
                + ", mData=" + mData
                + "} "
                + super.toString();
    }
}
