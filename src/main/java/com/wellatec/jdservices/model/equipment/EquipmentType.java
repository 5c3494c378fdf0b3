/*
 * Holds one equipment type from JSON, binding the Gson keys category, GUID, id and name to four
 * string fields with plain getters and setters.
 */
package com.wellatec.jdservices.model.equipment;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 *
 * Model to hold data for EquipmentType
 */
@IgnoreGetSetLog
public class EquipmentType extends ApiBaseObject {

    /**
     * Kept as free text; nothing here checks it against a fixed set of categories.
     */
    @SerializedName("category")
    private String mCategory;

    @SerializedName("GUID")
    private String mGuid;

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }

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

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public String toString() {
        // Fields never set print as the word null inside the quotes, so a type with only the name
        // Tractor gives mCategory='null', mGuid='null', mId='null', mName='Tractor', followed by
        // the superclass's text.
        return "EquipmentType{" +
                "mCategory='" + mCategory + '\'' +
                ", mGuid='" + mGuid + '\'' +
                ", mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                "} " + super.toString();
    }
}
