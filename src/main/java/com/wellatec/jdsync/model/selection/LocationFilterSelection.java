/*
 * Holds one user's location filter choice: a client and, optionally, a farm. It is stored as the
 * foreign key columns fk_user, fk_client and fk_farm through ContentValues. addAdditionalValues
 * and applyAdditionalValues use the same three keys, so a row written by one reads back through
 * the other. Client and farm are boxed ids, so null means nothing is chosen at that level. The
 * user id is a primitive and always has a value. Values are never taken from API objects.
 */
package com.wellatec.jdsync.model.selection;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.base.BaseEntity;

@IgnoreGetSetLog
public class LocationFilterSelection extends BaseEntity implements OrganizationBase {

    private long mUserId;

    /**
     * Null when no client is selected. It is stored as a null fk_client.
     */
    private Long mClientId;
    private Long mFarmId;

    public LocationFilterSelection() {
    }

    /**
     * Leaves the farm null, so only a client is selected.
     */
    public LocationFilterSelection(Long clientId, long dbUserId) {
        mClientId = clientId;
        mUserId = dbUserId;
    }

    public LocationFilterSelection(Long clientId, Long farmId, long dbUserId) {
        mClientId = clientId;
        mFarmId = farmId;
        mUserId = dbUserId;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long dbUserId) {
        mUserId = dbUserId;
    }

    public Long getClientId() {
        return mClientId;
    }

    public void setClientId(Long clientId) {
        mClientId = clientId;
    }

    public Long getFarmId() {
        return mFarmId;
    }

    public void setFarmId(Long farmId) {
        mFarmId = farmId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        // The boxed client and farm ids may be null, and ContentValues then stores a null column
        // value.
        contentValues.put("fk_user", mUserId);
        contentValues.put("fk_client", mClientId);
        contentValues.put("fk_farm", mFarmId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // The user key unboxes into a primitive field, so a missing or null fk_user throws
        // NullPointerException. The client and farm keys may be null.
        mUserId = contentValues.getAsLong("fk_user");
        mClientId = contentValues.getAsLong("fk_client");
        mFarmId = contentValues.getAsLong("fk_farm");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // Not filled from API objects. Any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return "LocationFilterSelection{" +
                "mClientId=" + mClientId +
                ", mFarmId=" + mFarmId +
                ", mUserId=" + mUserId +
                "} " + super.toString();
    }
}
