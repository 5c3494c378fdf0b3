/*
 * Java face of a native location record. Every field, from latitude and longitude to the accuracy
 * flags and dates, is read and set through native calls, with no copies kept in Java. The Java
 * object holds only the native handle, which is created empty, created from a coordinate pair, or
 * taken from an Address. Its finalizer deletes that native object.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model;

import com.wellatec.mlt.Address;

import java.util.Date;

/**
 * The class Location
 */
public class Location {


    static {
        System.loadLibrary("c++_shared");

        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }

    /**
     * Zero means no native object is held; a constructor sets it once and finalize clears it.
     */
    private long mNativeObject = 0;

    private long getNativeObject() {
        return mNativeObject;
    }

    public Location() {

        mNativeObject = createNativeObject();

        initializeMember();
    }

    public Location(double latitude, double longitude) {
        // The native factory is an instance method, so it runs on the partly built object, and its
        // return value becomes the handle.
        mNativeObject = createNativeObject_DoubleDouble(latitude, longitude);
        initializeMember();
        
    }

    /**
     * The handle is copied from the Address as given, so no native object is created here, yet
     * finalize still deletes it.
     */
    public Location(Address nativeObjectAddress) {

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

    /**
     * Empty because this class caches no fields in Java.
     */
    private void initializeMember() {

    }

    public native long createNativeObject_DoubleDouble(double latitude, double longitude);

    public native void deleteNativeObject();

    public native double getAltitude();

    public native Date getCreatedDate();

    public native double getDirection();

    public native double getDistance();

    public native Date getEventDate();

    public native boolean getHasAccuracy();

    public native boolean getHasAltitude();

    public native boolean getHasDirection();

    public native boolean getHasSpeed();

    public native double getHorizontalAccuracy();

    public native long getId();

    public native double getLatitude();

    public native double getLongitude();

    public native double getSpeed();

    public native double getVerticalAccuracy();

    public native void setAltitude(double value);

    public native void setCreatedDate(Date value);

    public native void setDirection(double value);

    public native void setDistance(double value);

    public native void setEventDate(Date value);

    public native void setHasAccuracy(boolean value);

    public native void setHasAltitude(boolean value);

    public native void setHasDirection(boolean value);

    public native void setHasSpeed(boolean value);

    public native void setHorizontalAccuracy(double value);

    public native void setId(long value);

    public native void setLatitude(double value);

    public native void setLongitude(double value);

    public native void setSpeed(double value);

    public native void setVerticalAccuracy(double value);

}
