/*
 * Links an operation type to a localized text row by holding the two row ids, and converts them to
 * and from ContentValues under the columns fk_operation_type and fk_localized_text. The
 * LocalizableMapping setters and the named setters write the same two fields, so either pair fills
 * a mapping. BaseEntity supplies the rest of the row, and equals and hashCode add both ids to its
 * comparison.
 */
package com.wellatec.jdsync.model.localized.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdsync.localizable.LocalizableMapping;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.operation.OperationType;

public class LocalizedOperationTypeMapping extends BaseEntity implements LocalizableMapping<OperationType> {

    private long mOperationTypeId;

    private long mLocalizedTextId;

    @Override
    public void setLocalizableId(long localizedTextId) {
        mLocalizedTextId = localizedTextId;
    }

    @Override
    public void setMappedObjectId(long operationTypeId) {
        mOperationTypeId = operationTypeId;
    }

    public long getOperationTypeId() {
        return mOperationTypeId;
    }

    public void setOperationTypeId(long operationTypeId) {
        mOperationTypeId = operationTypeId;
    }

    public long getLocalizedTextId() {
        return mLocalizedTextId;
    }

    public void setLocalizedTextId(long localizedTextId) {
        mLocalizedTextId = localizedTextId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("fk_operation_type", mOperationTypeId);
        values.put("fk_localized_text", mLocalizedTextId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // getAsLong returns null when a key is absent, and unboxing that null into the long field
        // throws NullPointerException, so the values must carry both columns that
        // addAdditionalValues writes.
        mOperationTypeId = values.getAsLong("fk_operation_type");
        mLocalizedTextId = values.getAsLong("fk_localized_text");
    }

    /**
     * Mapping rows are never filled from an API object; every call throws
     * UnsupportedOperationException.
     */
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // not necessary
        throw new UnsupportedOperationException("Cannot apply " + ApiBaseObject.class.getSimpleName() + " to " + LocalizedOperationTypeMapping.class.getSimpleName() + ".");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // (int)(x ^ (x >>> 32)) folds the high half of the id into the low half: an id of 5 stays
        // 5, while 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (mLocalizedTextId ^ (mLocalizedTextId >>> 32));
        result = 31 * result + (int) (mOperationTypeId ^ (mOperationTypeId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalizedOperationTypeMapping)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        LocalizedOperationTypeMapping that = (LocalizedOperationTypeMapping) o;

        if (mLocalizedTextId != that.mLocalizedTextId) {
            return false;
        }
        return mOperationTypeId == that.mOperationTypeId;
    }

    @Override
    public String toString() {
        return "LocalizedOperationTypeMapping{" +
                "mLocalizedTextId=" + mLocalizedTextId +
                ", mOperationTypeId=" + mOperationTypeId +
                "} " + super.toString();
    }
}
