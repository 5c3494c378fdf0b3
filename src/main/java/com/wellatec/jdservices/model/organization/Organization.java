/*
 * Holds an organization as read from JSON, with optional embedded addresses and preferences. Only
 * the id has a setter; OrganizationDeserializer uses it to write a deleted id into an organization
 * object. Addresses default to an empty list while preferences stay null when not embedded, so
 * callers can loop over addresses directly but must check preferences for null.
 */
package com.wellatec.jdservices.model.organization;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An organization the user is a member of or works for, with its addresses and preferences when
 * they are embedded in the response.
 */
@IgnoreGetSetLog
public class Organization extends ApiBaseObject {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("type")
    private String mType;

    /**
     * Primitive, so false when the JSON has no "member" field.
     */
    @SerializedName("member")
    private boolean mMember;

    @SerializedName("status")
    private String mStatus;

    /**
     * Starts empty, so an organization without embedded addresses gives an empty list.
     */
    @SerializedName("addresses")
    private List<OrganizationAddress> mOrganizationAddresses = new ArrayList<>();

    /**
     * Unlike the address list it has no default, so it stays null unless preferences are embedded.
     */
    @SerializedName("preferences")
    private OrganizationPreferences mOrganizationPreferences;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public String getType() {
        return mType;
    }

    public boolean isMember() {
        return mMember;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * Returns the live list, so changes made by a caller show in this object.
     */
    public List<OrganizationAddress> getOrganizationAddresses() {
        return mOrganizationAddresses;
    }

    public OrganizationPreferences getOrganizationPreferences() {
        return mOrganizationPreferences;
    }

    @Override
    public String toString() {
        return "Organization{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                ", mType='" + mType + '\'' +
                ", mMember=" + mMember +
                ", mStatus='" + mStatus + '\'' +
                ", mOrganizationAddresses=" + mOrganizationAddresses +
                ", mOrganizationPreferences=" + mOrganizationPreferences +
                "} " + super.toString();
    }
}
