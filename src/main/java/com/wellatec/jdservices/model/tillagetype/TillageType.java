/*
 * Holds one tillage type record as Gson reads it from JSON: the keys guid, name, tillageTypeId and
 * vrDomainId map onto four string fields through SerializedName, with plain getters and setters.
 * TillageTypeDeserializer's setDeletedId writes its id into the guid field.
 */
package com.wellatec.jdservices.model.tillagetype;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

@IgnoreGetSetLog
public class TillageType extends ApiBaseObject {

    @SerializedName("guid")
    private String mGuid;

    @SerializedName("name")
    private String mName;

    @SerializedName("tillageTypeId")
    private String mTillageTypeId;

    @SerializedName("vrDomainId")
    private String mVrDomainId;

    public String getGuid() {
        return mGuid;
    }

    public void setGuid(String guid) {
        mGuid = guid;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getTillageTypeId() {
        return mTillageTypeId;
    }

    public void setTillageTypeId(String tillageTypeId) {
        mTillageTypeId = tillageTypeId;
    }

    public String getVrDomainId() {
        return mVrDomainId;
    }

    public void setVrDomainId(String vrDomainId) {
        mVrDomainId = vrDomainId;
    }

    @Override
    public String toString() {
        // Lists the fields under their field names, then appends the base class's own toString
        // after the closing brace, so the ApiBaseObject state shows last.
        return "TillageType{" +
                "mGuid='" + mGuid + '\'' +
                ", mName='" + mName + '\'' +
                ", mTillageTypeId='" + mTillageTypeId + '\'' +
                ", mVrDomainId='" + mVrDomainId + '\'' +
                "} " + super.toString();
    }
}
