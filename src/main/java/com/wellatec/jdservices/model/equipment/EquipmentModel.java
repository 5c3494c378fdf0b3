/*
 * Holds one piece of equipment read from or written to JSON by Gson, binding the keys GUID, id,
 * certified and name to private fields that plain getters and setters expose; toString lists the
 * four fields and then appends the superclass's own text.
 */
package com.wellatec.jdservices.model.equipment;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 *
 * Model to hold data for Equipment object.
 */

@IgnoreGetSetLog
public class EquipmentModel extends ApiBaseObject {

    @SerializedName("GUID")
    private String mGuid;

    @SerializedName("id")
    private String mId;

    /**
     * A primitive, so it reads false whenever it was never set, unlike the string fields, which
     * stay null.
     */
    @SerializedName("certified")
    private boolean mIsCertified;

    @SerializedName("name")
    private String mName;

    public String getGuid() {
        return mGuid;
    }

    public void setGuid(String guid) {
        this.mGuid = guid;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public boolean isCertified() {
        return mIsCertified;
    }

    public void setCertified(boolean isCertified) {
        this.mIsCertified = isCertified;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public String toString() {
        return "EquipmentModel{" +
                "mGuid='" + mGuid + '\'' +
                ", mId='" + mId + '\'' +
                ", mIsCertified=" + mIsCertified +
                ", mName='" + mName + '\'' +
                "} " + super.toString();
    }
}
