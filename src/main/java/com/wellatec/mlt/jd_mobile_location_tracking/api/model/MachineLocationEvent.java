/*
 * Wraps a native event that holds MachineLocation objects. The Java side caches an array, either
 * read from native at construction or passed to setMachineLocations, and getMachineLocations
 * returns that cached array.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model;

import com.wellatec.mlt.Address;

/**
 * The class MachineLocationEvent
 */
public class MachineLocationEvent {


    static {
        System.loadLibrary("c++_shared");

        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }

    public MachineLocation[] getMachineLocations() {
        return mMachineLocations;
    }

    public void setMachineLocations(MachineLocation[] value) {

        mMachineLocations = value;
        setMachineLocationsN(mMachineLocations);

    }

    private MachineLocation[] mMachineLocations;

    private void initializeMember() {

        if (mMachineLocations == null) {

            // The field has no initializer, so this branch runs in both constructors and reads the
            // current native list.
            mMachineLocations = getMachineLocationsN();
        }
    }

    private long mNativeObject = 0;

    private long getNativeObject() {
        return mNativeObject;
    }

    public MachineLocationEvent() {

        mNativeObject = createNativeObject();

        initializeMember();
    }

    public MachineLocationEvent(Address nativeObjectAddress) {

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

    private native MachineLocation[] getMachineLocationsN();

    private native void setMachineLocationsN(MachineLocation[] value);

    /**
     * Goes to native only and leaves mMachineLocations unchanged, so a location added here does
     * not appear in the array getMachineLocations returns.
     */
    public native void addMachineLocation(MachineLocation value);

    public native void deleteNativeObject();

}
