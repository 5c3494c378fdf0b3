/*
 * Represents one user's favorite pointing at a machine, a custom point of interest or a location,
 * tagged by an object type string and carrying a display name and a search text. Each typed
 * constructor fills the type, one target id, the name and the search text. The user id and the
 * standard point of interest id are filled only through setUserId or applied ContentValues.
 * addAdditionalValues and applyAdditionalValues map these fields to same-named columns, storing
 * unused targets as NULL. Loading from API objects is unsupported.
 */
package com.wellatec.jdsync.model;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.custompoi.CustomPoi;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.model.location.Farm;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.machine.Machine;

@IgnoreGetSetLog
public class Favorite extends BaseEntity implements OrganizationBase {
    private Long mCustomPoiId;
    private Long mLocationId;
    private Long mMachineId;
    private String mName;
    private String mObjectType;
    private String mSearchText;
    private Long mStandardPoiId;
    private long mUserId;

    public Favorite() {
    }

    public Favorite(@NonNull Machine machine) {
        mObjectType = "MACHINE";
        // Name and search text are copied at construction, so a later rename of the machine does
        // not show here.
        mMachineId = machine.getObjectId();
        mSearchText = machine.getMachineName();
        mName = machine.getMachineName();
    }

    public Favorite(@NonNull CustomPoi customPoi) {
        mObjectType = "CUSTOM_POI";
        mCustomPoiId = customPoi.getObjectId();
        mSearchText = customPoi.getName();
        mName = customPoi.getName();
    }

    public Favorite(@NonNull Location location) {
        mObjectType = "LOCATION";
        mLocationId = location.getObjectId();
        mSearchText = location.getName();
        mName = location.getName();

        // The search text appends the client and farm names after the location name, each after
        // one space. For example, location North with client C1 and farm F2 gives North C1 F2, and
        // a missing client or farm is left out.
        Client client = location.getClient();
        if (client != null) {
            mSearchText += " " + client.getName();
        }

        Farm farm = location.getFarm();
        if (farm != null) {
            mSearchText += " " + farm.getName();
        }
    }

    public String getName() {
        return mName;
    }

    public String getObjectType() {
        return mObjectType;
    }

    public String getSearchText() {
        return mSearchText;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public Long getCustomPoiId() {
        return mCustomPoiId;
    }

    public Long getMachineId() {
        return mMachineId;
    }

    public Long getLocationId() {
        return mLocationId;
    }

    public Long getStandardPoiId() {
        return mStandardPoiId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("name", mName);
        values.put("object_type", mObjectType);
        values.put("search_text", mSearchText);
        values.put("fk_user", mUserId);

        // Null Long values are stored as SQL NULL, so for objects built by the typed constructors
        // only the id matching the object type can be non-null.
        values.put("fk_custom_poi", mCustomPoiId);
        values.put("fk_machine", mMachineId);
        values.put("fk_location", mLocationId);
        values.put("fk_standard_poi", mStandardPoiId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mName = values.getAsString("name");
        mObjectType = values.getAsString("object_type");
        mSearchText = values.getAsString("search_text");
        // fk_user must be present, because getAsLong returns null for a missing key and unboxing
        // into the long field throws. The other ids stay boxed, so missing ones become null.
        mUserId = values.getAsLong("fk_user");

        mCustomPoiId = values.getAsLong("fk_custom_poi");
        mMachineId = values.getAsLong("fk_machine");
        mLocationId = values.getAsLong("fk_location");
        mStandardPoiId = values.getAsLong("fk_standard_poi");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        // Hash and equality add the object type and user id to the base comparison. Target ids,
        // name and search text are not compared, and mObjectType must be non-null or both methods
        // throw.
        int result = super.hashCode();
        result = 31 * result + mObjectType.hashCode();
        result = 31 * result + (int) (mUserId ^ (mUserId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Favorite)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        Favorite favorite = (Favorite) o;

        if (mUserId != favorite.mUserId) {
            return false;
        }
        return mObjectType.equals(favorite.mObjectType);
    }

    @Override
    public String toString() {
        return "Favorite{" +
                "mCustomPoiId=" + mCustomPoiId +
                ", mLocationId=" + mLocationId +
                ", mMachineId=" + mMachineId +
                ", mName='" + mName + '\'' +
                ", mObjectType='" + mObjectType + '\'' +
                ", mSearchText='" + mSearchText + '\'' +
                ", mStandardPoiId=" + mStandardPoiId +
                ", mUserId=" + mUserId +
                "} " + super.toString();
    }
}
