/*
 * Wraps a native event record with application, event, machine, org and user ids, an event type
 * and a timestamp, all read and written through native calls. Only the metadata map is kept in
 * Java. It is read from native when the object is built, and setMetadata replaces the cached map
 * before passing it to native.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model;

import com.wellatec.mlt.Address;

import java.util.Date;
import java.util.HashMap;

/**
 * The class OrgCommunicationEvent
 */
public class OrgCommunicationEvent {


    static {
        System.loadLibrary("c++_shared");

        System.loadLibrary("MobileLocationTracking");
        System.loadLibrary("JDMobileLocationTracking");
    }

    /**
     * Returns the cached field without a native call, so it gives the map from construction or
     * from the last setMetadata.
     */
    public HashMap<String, String> getMetadata() {
        return mMetadata;
    }

    /**
     * A null map is stored and passed to native as is; nothing here checks it.
     */
    public void setMetadata(HashMap<String, String> value) {

        mMetadata = value;
        setMetadataN(mMetadata);

    }

    private HashMap<String, String> mMetadata;

    private void initializeMember() {

        if (mMetadata == null) {

            mMetadata = getMetadataN();
        }
    }

    private long mNativeObject = 0;

    private long getNativeObject() {
        return mNativeObject;
    }

    public OrgCommunicationEvent() {

        mNativeObject = createNativeObject();

        initializeMember();
    }

    public OrgCommunicationEvent(Address nativeObjectAddress) {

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

    private native HashMap<String, String> getMetadataN();

    private native void setMetadataN(HashMap<String, String> value);

    public native void deleteNativeObject();

    public native String getApplicationId();

    public native String getEventId();

    public native Date getEventTimestamp();

    public native String getEventType();

    public native String getMachineId();

    public native String getOrgId();

    public native String getUserId();

    public native void setApplicationId(String value);

    public native void setEventId(String value);

    public native void setEventTimestamp(Date value);

    public native void setEventType(String value);

    public native void setMachineId(String value);

    public native void setOrgId(String value);

    public native void setUserId(String value);

}
