/*
 * Wraps a native sync context with publish and org-subscribe permission flags plus application,
 * credentials, machine and organization identifiers, each read and written through native calls.
 * The Java object keeps only the native handle. A constructor sets the handle once, either by
 * creating an empty native object or by taking one from an Address, and finalize deletes it.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model;

import com.wellatec.mlt.Address;

/**
 * The class SyncContext
 */
public class SyncContext {


    static {
        System.loadLibrary("c++_shared");

        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }

    private long mNativeObject = 0;

    private long getNativeObject() {
        return mNativeObject;
    }

    public SyncContext() {

        mNativeObject = createNativeObject();

        initializeMember();
    }

    public SyncContext(Address nativeObjectAddress) {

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
     * Empty because the class caches no values in Java; both constructors still call it after
     * setting the handle.
     */
    private void initializeMember() {

    }

    public native void deleteNativeObject();

    public native boolean getAllowPublishLocation();

    public native boolean getAllowSubscribeOrgLocation();

    public native String getApplicationId();

    public native String getCredentialsIdentifier();

    public native String getMachineId();

    public native String getOrganizationId();

    public native void setAllowPublishLocation(boolean value);

    public native void setAllowSubscribeOrgLocation(boolean value);

    public native void setApplicationId(String value);

    public native void setCredentialsIdentifier(String value);

    public native void setMachineId(String value);

    public native void setOrganizationId(String value);

}
