/*
 * Links a tillage type to a localized text row by its two row ids and converts them to and from
 * ContentValues under fk_tillage_type and fk_localized_text. setMappedObjectId and
 * setLocalizableId from LocalizableMapping write the same fields as setTillageTypeId and
 * setLocalizedTextId. BaseEntity handles the remaining columns, and equals and hashCode extend its
 * comparison with both ids.
 */
package com.wellatec.jdsync.model.localized.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdsync.localizable.LocalizableMapping;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.tillage_type.TillageType;

public class LocalizedTillageTypeMapping extends BaseEntity implements LocalizableMapping<TillageType> {

    private long mTillageTypeId;

    private long mLocalizedTextId;

    @Override
    public void setLocalizableId(long localizedTextId) {
        mLocalizedTextId = localizedTextId;
    }

    @Override
    public void setMappedObjectId(long tillageTypeId) {
        mTillageTypeId = tillageTypeId;
    }

    public long getTillageTypeId() {
        return mTillageTypeId;
    }

    public void setTillageTypeId(long tillageTypeId) {
        mTillageTypeId = tillageTypeId;
    }

    public long getLocalizedTextId() {
        return mLocalizedTextId;
    }

    public void setLocalizedTextId(long localizedTextId) {
        mLocalizedTextId = localizedTextId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("fk_tillage_type", mTillageTypeId);
        values.put("fk_localized_text", mLocalizedTextId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // Both keys must be present: getAsLong returns null for an absent key, and assigning that
        // to a long throws NullPointerException.
        mTillageTypeId = values.getAsLong("fk_tillage_type");
        mLocalizedTextId = values.getAsLong("fk_localized_text");
    }

    /**
     * Throws UnsupportedOperationException on every call, as this mapping takes no values from the
     * API.
     */
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // not necessary
        throw new UnsupportedOperationException("Cannot apply " + ApiBaseObject.class.getSimpleName() + " to " + LocalizedTillageTypeMapping.class.getSimpleName() + ".");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With a base hash h, text id 3 and tillage id 7, the result is 31 * (31 * h + 3) + 7 =
        // 961h + 100, so swapping the two ids changes the hash.
        result = 31 * result + (int) (mLocalizedTextId ^ (mLocalizedTextId >>> 32));
        result = 31 * result + (int) (mTillageTypeId ^ (mTillageTypeId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalizedTillageTypeMapping)) {
            return false;
        }
        // The ids are compared only after the base class agrees, so equal ids alone do not make
        // two mappings equal.
        if (!super.equals(o)) {
            return false;
        }

        LocalizedTillageTypeMapping that = (LocalizedTillageTypeMapping) o;

        if (mLocalizedTextId != that.mLocalizedTextId) {
            return false;
        }
        return mTillageTypeId == that.mTillageTypeId;
    }

    @Override
    public String toString() {
        return "LocalizedTillageTypeMapping{" +
                "mLocalizedTextId=" + mLocalizedTextId +
                ", mTillageTypeId=" + mTillageTypeId +
                "} " + super.toString();
    }
}
