/*
 * Wraps a native track whose id, correlation id, start and finish dates and flags are all handled
 * by native calls. Its TrackingContext is cached in Java: it is read from native when the track is
 * built and replaced by setTrackingContext, which stores it before passing it to native.
 * getTrackingContext returns that cached object without asking native.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model;

import com.wellatec.mlt.Address;

import java.util.Date;

/**
 * The class Track
 */
public class Track {


    static {
        System.loadLibrary("c++_shared");

        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }

    public TrackingContext getTrackingContext() {
        return mTrackingContext;
    }

    public void setTrackingContext(TrackingContext value) {

        mTrackingContext = value;
        setTrackingContextN(mTrackingContext);

    }

    private TrackingContext mTrackingContext;

    private void initializeMember() {

        // The field has no initializer, so this branch runs in both constructors, and the context
        // is always fetched from native once on construction.
        if (mTrackingContext == null) {

            mTrackingContext = getTrackingContextN();
        }
    }

    private long mNativeObject = 0;

    private long getNativeObject() {
        return mNativeObject;
    }

    public Track() {

        mNativeObject = createNativeObject();

        initializeMember();
    }

    public Track(Address nativeObjectAddress) {

        mNativeObject = nativeObjectAddress.getAddress();

        initializeMember();
    }

    @Override
    protected void finalize() throws Throwable {

        // Deleting the native track leaves the cached TrackingContext to its own finalizer, which
        // deletes its own native object.
        deleteNativeObject();
        mNativeObject = 0;

        super.finalize();
    }

    private native long createNativeObject();

    private native TrackingContext getTrackingContextN();

    private native void setTrackingContextN(TrackingContext value);

    public native void deleteNativeObject();

    public native String getCorrelationId();

    public native Date getFinishDate();

    public native long getId();

    public native boolean getIsAutomatic();

    public native boolean getIsTrackingEnable();

    public native Date getStartDate();

    public native void setCorrelationId(String value);

    public native void setFinishDate(Date value);

    public native void setId(long value);

    public native void setIsAutomatic(boolean value);

    public native void setIsTrackingEnable(boolean value);

    public native void setStartDate(Date value);

}
