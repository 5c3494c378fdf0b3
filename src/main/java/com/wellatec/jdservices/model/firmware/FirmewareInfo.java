/*
 * Holds firmware details that Gson reads from JSON through the keys in @SerializedName. The class
 * has getters but no setters, so from outside the fields can only be set by deserialization or
 * other reflection. Nothing in the class checks their values. toString prints all five fields and
 * then the base class's string.
 */
package com.wellatec.jdservices.model.firmware;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

@IgnoreGetSetLog
public class FirmewareInfo extends ApiBaseObject {

    @SerializedName("icdVersion")
    private String mIcdVersion;

    @SerializedName("id")
    private String mId;

    @SerializedName("sharedSecret")
    private String mSharedSecret;

    /**
     * This field is filled from the JSON key "ui", not "uid". Renaming the annotation would stop
     * the value from being read.
     */
    @SerializedName("ui")
    private String mUid;

    @SerializedName("version")
    private String mVersion;

    public String getId() {
        return mId;
    }

    public String getVersion() {
        return mVersion;
    }

    public String getIcdVersion() {
        return mIcdVersion;
    }

    public String getUid() {
        return mUid;
    }

    public String getSharedSecret() {
        return mSharedSecret;
    }

    @Override
    public String toString() {
        return "FirmewareInfo{" + "mIcdVersion='" + mIcdVersion + '\'' + ", mId='" + mId + '\'' + ", mSharedSecret='"
                + mSharedSecret + '\'' + ", mUid='" + mUid + '\'' + ", mVersion='" + mVersion + '\'' + "} "
                + super.toString();
    }

}
