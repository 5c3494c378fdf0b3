/*
 * Holds a handle to a native context object whose application, machine and organization ids are
 * read and written only through native calls; no values are cached in Java. The handle comes
 * either from a freshly created native object or from a given Address.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model;

import com.wellatec.mlt.Address;

/**
 * The class AwsContext
 */
public class AwsContext {


    static {
        System.loadLibrary("c++_shared");

        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }

    private long mNativeObject = 0;

    private long getNativeObject() {
        return mNativeObject;
    }

    public AwsContext() {

        mNativeObject = createNativeObject();

        initializeMember();
    }

    public AwsContext(Address nativeObjectAddress) {

        mNativeObject = nativeObjectAddress.getAddress();

        initializeMember();
    }

    @Override
    protected void finalize() throws Throwable {

        // Deletes the native object whichever constructor set the handle, then zeroes the handle
        // before the superclass finalizer runs.
        deleteNativeObject();
        mNativeObject = 0;

        super.finalize();
    }

    private native long createNativeObject();

    private void initializeMember() {

    }

    public native void deleteNativeObject();

    public native String getApplicationId();

    public native String getMachineId();

    public native String getOrganizationId();

    public native void setApplicationId(String applicationId);

    public native void setMachineId(String machineId);

    public native void setOrganizationId(String organizationId);

}
