/*
 * Wraps a native machine location. Speed, direction and altitude are SimpleUnitValue objects
 * cached in Java: the constructor fills each still-null field from native, each setter stores its
 * value and then passes it to native, and each getter returns the cached field without asking
 * native. Ids, coordinates, dates, machine state and track id have no Java copy and go straight to
 * native.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model;

import com.wellatec.mlt.Address;

import java.util.Date;

/**
 * The class MachineLocation
 */
public class MachineLocation {


    static {
        System.loadLibrary("c++_shared");

        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }

    public SimpleUnitValue getSpeed() {
        return mSpeed;
    }

    /**
     * The field is assigned before the native call, so getSpeed returns the new value even if that
     * call throws.
     */
    public void setSpeed(SimpleUnitValue value) {

        mSpeed = value;
        setSpeedN(mSpeed);

    }

    private SimpleUnitValue mSpeed;

    public SimpleUnitValue getDirection() {
        return mDirection;
    }

    public void setDirection(SimpleUnitValue value) {

        mDirection = value;
        setDirectionN(mDirection);

    }

    private SimpleUnitValue mDirection;

    public SimpleUnitValue getAltitude() {
        return mAltitude;
    }

    public void setAltitude(SimpleUnitValue value) {

        mAltitude = value;
        setAltitudeN(mAltitude);

    }

    private SimpleUnitValue mAltitude;

    /**
     * Runs in both constructors after the handle is set. Nothing assigns the three fields earlier,
     * so they are all null at this point and are all read from native on construction.
     */
    private void initializeMember() {

        if (mSpeed == null) {

            mSpeed = getSpeedN();
        }
        if (mDirection == null) {

            mDirection = getDirectionN();
        }
        if (mAltitude == null) {

            mAltitude = getAltitudeN();
        }
    }

    private long mNativeObject = 0;

    private long getNativeObject() {
        return mNativeObject;
    }

    public MachineLocation() {

        mNativeObject = createNativeObject();

        initializeMember();
    }

    public MachineLocation(Address nativeObjectAddress) {

        mNativeObject = nativeObjectAddress.getAddress();

        initializeMember();
    }

    @Override
    protected void finalize() throws Throwable {

        // Only the native MachineLocation is deleted here; the three cached SimpleUnitValue
        // objects have their own finalizers, which delete their own native objects.
        deleteNativeObject();
        mNativeObject = 0;

        super.finalize();
    }

    private native long createNativeObject();

    private native SimpleUnitValue getAltitudeN();

    private native SimpleUnitValue getDirectionN();

    private native SimpleUnitValue getSpeedN();

    private native void setAltitudeN(SimpleUnitValue value);

    private native void setDirectionN(SimpleUnitValue value);

    private native void setSpeedN(SimpleUnitValue value);

    public native void deleteNativeObject();

    public native String getCorrelationId();

    public native Date getCreatedDate();

    public native Date getEventDate();

    public native long getId();

    public native double getLatitude();

    public native double getLongitude();

    public native String getMachineId();

    public native String getMachineState();

    public native long getTrackId();

    public native void setCorrelationId(String value);

    public native void setCreatedDate(Date value);

    public native void setEventDate(Date value);

    public native void setId(long value);

    public native void setLatitude(double value);

    public native void setLongitude(double value);

    public native void setMachineId(String value);

    public native void setMachineState(String value);

    public native void setTrackId(long value);

}
