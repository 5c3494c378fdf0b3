/*
 * Holds one implement record as Gson fills it from JSON, with each field bound to a JSON key
 * through @SerializedName and exposed through a plain getter and setter. Identity rests only on
 * the id: equals and hashCode ignore every other field. toString lists every field and then
 * appends the text produced by the base class.
 */
package com.wellatec.jdservices.model.job.implement;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.equipment.EquipmentModel;
import com.wellatec.jdservices.model.equipment.EquipmentType;
import com.wellatec.jdservices.model.icon.EquipmentIcon;
import com.wellatec.jdservices.model.organization.Organization;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

/**
 * Container class for json schema "Implement".
 */
@IgnoreGetSetLog
public class Implement extends ApiBaseObject {

    @SerializedName("equipmentMake")
    private SimpleIdName mEquipmentMake;
    @SerializedName("equipmentModel")
    private EquipmentModel mEquipmentModel;
    @SerializedName("equipmentType")
    private EquipmentType mEquipmentType;
    /**
     * Bound to the upper-case key GUID, which Gson matches case-sensitively, and kept apart from
     * mId, which comes from the key id.
     */
    @SerializedName("GUID")
    private String mGuid;
    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("owningOrganization")
    private Organization mOrganization;
    @SerializedName("icon")
    private EquipmentIcon mIcon;
    /**
     * Same type as mEquipmentType but read from its own key, equipmentApexType, so the two fields
     * can hold different values.
     */
    @SerializedName("equipmentApexType")
    private EquipmentType mEquipmentApexType;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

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

    public SimpleIdName getEquipmentMake() {
        return mEquipmentMake;
    }

    public void setEquipmentMake(SimpleIdName equipmentMake) {
        mEquipmentMake = equipmentMake;
    }

    public EquipmentType getEquipmentType() {
        return mEquipmentType;
    }

    public void setEquipmentType(EquipmentType equipmentType) {
        mEquipmentType = equipmentType;
    }

    public EquipmentModel getEquipmentModel() {
        return mEquipmentModel;
    }

    public void setEquipmentModel(EquipmentModel equipmentModel) {
        mEquipmentModel = equipmentModel;
    }

    public Organization getOrganization() {
        return mOrganization;
    }

    public void setOrganization(Organization organization) {
        mOrganization = organization;
    }

    public EquipmentIcon getIcon() {
        return mIcon;
    }

    public void setIcon(EquipmentIcon icon) {
        mIcon = icon;
    }

    public EquipmentType getEquipmentApexType() {
        return mEquipmentApexType;
    }

    public void setEquipmentApexType(EquipmentType equipmentApexType) {
        mEquipmentApexType = equipmentApexType;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, in line with equals treating two null ids as equal, so records
        // without an id all count as one key in hash sets and maps.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain Implement even when the ids match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Implement that = (Implement) o;

        // Only ids are compared: two records with id "7" and names "A" and "B" are equal, and so
        // are two records whose ids are both null.
        return mId != null ? mId.equals(that.mId) : that.mId == null;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and string fields are wrapped in single
        // quotes, so a missing name shows as 'null'.
        return "Implement{"
                + "mEquipmentMake=" + mEquipmentMake
                + ", mEquipmentModel=" + mEquipmentModel
                + ", mEquipmentType=" + mEquipmentType
                + ", mGuid='" + mGuid + '\''
                + ", mId='" + mId + '\''
                + ", mName='" + mName + '\''
                + ", mOrganization=" + mOrganization
                + ", mIcon=" + mIcon
                + ", mEquipmentApexType=" + mEquipmentApexType
                + "} " + super.toString();
    }
}
