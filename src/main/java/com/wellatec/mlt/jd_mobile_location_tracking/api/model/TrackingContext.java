/*
 * Wraps a native tracking context with ids for the record, track, job, machine and organization,
 * plus open-ended string pairs. addValue stores a value under a key, getValue reads it back, and
 * getAdditionalValuesKeys lists the keys. Nothing is cached in Java, so every read goes to native.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model;

import com.wellatec.mlt.Address;

/**
 * The class TrackingContext
 */
public class TrackingContext {


    static {
        System.loadLibrary("c++_shared");

        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }

    private long mNativeObject = 0;

    private long getNativeObject() {
        return mNativeObject;
    }

    public TrackingContext() {

        mNativeObject = createNativeObject();

        initializeMember();
    }

    public TrackingContext(Address nativeObjectAddress) {

        mNativeObject = nativeObjectAddress.getAddress();

        initializeMember();
    }

    @Override
    protected void finalize() throws Throwable {

        deleteNativeObject();
        mNativeObject = 0;

        super.finalize();
    }

    private native long createNativeObject();

    private void initializeMember() {

    }

    /**
     * The key and value are passed to native as given, with no null or duplicate check in Java.
     */
    public native void addValue(String key, String value);

    public native void deleteNativeObject();

    public native String[] getAdditionalValuesKeys();

    public native long getId();

    public native String getJobId();

    public native String getMachineId();

    public native String getOrganizationId();

    public native long getTrackId();

    public native String getValue(String key);

    public native void setId(long value);

    public native void setJobId(String value);

    public native void setMachineId(String value);

    public native void setOrganizationId(String value);

    public native void setTrackId(long value);

}
