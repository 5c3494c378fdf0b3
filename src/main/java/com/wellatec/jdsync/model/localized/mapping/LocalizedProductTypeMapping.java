/*
 * Links a product type, identified by a string key rather than a row id, to a localized text row,
 * and converts the pair to and from ContentValues under product_type_key and fk_localized_text.
 * Unlike the id-based mappings beside it, it has no LocalizableMapping setters, so callers fill it
 * through setProductTypeKey and setLocalizedTextId. equals and hashCode add both fields to the
 * BaseEntity comparison.
 */
package com.wellatec.jdsync.model.localized.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdsync.model.base.BaseEntity;

public class LocalizedProductTypeMapping extends BaseEntity {

    private String mProductTypeKey;

    private long mLocalizedTextId;

    public String getProductTypeKey() {
        return mProductTypeKey;
    }

    public void setProductTypeKey(String productTypeKey) {
        mProductTypeKey = productTypeKey;
    }

    public long getLocalizedTextId() {
        return mLocalizedTextId;
    }

    public void setLocalizedTextId(long localizedTextId) {
        mLocalizedTextId = localizedTextId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("product_type_key", mProductTypeKey);
        values.put("fk_localized_text", mLocalizedTextId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // getAsString yields null for a missing key, which the null-aware equals and hashCode
        // accept, whereas a missing fk_localized_text throws when the null from getAsLong is
        // unboxed.
        mProductTypeKey = values.getAsString("product_type_key");
        mLocalizedTextId = values.getAsLong("fk_localized_text");
    }

    /**
     * No API object is ever applied to this row; each call throws UnsupportedOperationException.
     */
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // not necessary
        throw new UnsupportedOperationException("Cannot apply " + ApiBaseObject.class.getSimpleName() + " to " + "LocalizedJobTypeMapping" + ".");
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (mLocalizedTextId ^ (mLocalizedTextId >>> 32));
        // A null key contributes 0, which matches equals, where two null keys count as equal.
        result = 31 * result + (mProductTypeKey != null ? mProductTypeKey.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalizedProductTypeMapping)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        LocalizedProductTypeMapping that = (LocalizedProductTypeMapping) o;

        if (mLocalizedTextId != that.mLocalizedTextId) {
            return false;
        }
        return mProductTypeKey != null ? mProductTypeKey.equals(that.mProductTypeKey) : that.mProductTypeKey == null;
    }

    @Override
    public String toString() {
        return "LocalizedJobTypeMapping{" +
                "mLocalizedTextId=" + mLocalizedTextId +
                ", mProductTypeKey=" + mProductTypeKey +
                "} " + super.toString();
    }
}
