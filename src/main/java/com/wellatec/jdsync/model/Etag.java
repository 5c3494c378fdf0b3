/*
 * Stores an entity tag value under a combined identifier, mapping both to the combined_id and
 * value columns through ContentValues on top of the base class fields. It cannot be filled from
 * API objects. Equality and hash combine the base comparison with the combined id only, so two
 * tags with the same id but different values are equal.
 */
package com.wellatec.jdsync.model;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.model.base.BaseEntity;

@IgnoreGetSetLog
public class Etag extends BaseEntity {
    private String mCombinedId;
    private String mValue;

    public Etag() {
    }

    /**
     * combinedId is required because equals and hashCode dereference it. An instance built with
     * the no-argument constructor needs setCombinedId or applied values before it is hashed or
     * compared.
     */
    public Etag(@NonNull String combinedId, @Nullable String value) {
        mCombinedId = combinedId;
        mValue = value;
    }

    public String getCombinedId() {
        return mCombinedId;
    }

    public void setCombinedId(String combinedId) {
        mCombinedId = combinedId;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("combined_id", mCombinedId);
        values.put("value", mValue);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // getAsString returns null for a missing key, so absent columns leave these fields null.
        mCombinedId = values.getAsString("combined_id");
        mValue = values.getAsString("value");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + mCombinedId.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Etag)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        Etag etag = (Etag) o;

        return mCombinedId.equals(etag.mCombinedId);
    }

    @Override
    public String toString() {
        return "Etag{" +
                "mCombinedId='" + mCombinedId + '\'' +
                ", mValue='" + mValue + '\'' +
                "} " + super.toString();
    }
}
