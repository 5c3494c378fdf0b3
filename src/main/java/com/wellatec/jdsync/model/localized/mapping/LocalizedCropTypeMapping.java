package com.wellatec.jdsync.model.localized.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdsync.localizable.LocalizableMapping;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.crop_type.CropType;

/**
 * Defines mapping table between crop types and localized texts.
 */

public class LocalizedCropTypeMapping extends BaseEntity implements LocalizableMapping<CropType> {

    /**
     * The id of crop type
     */
    private long mCropTypeId;

    /**
     * The id of localized text
     */
    private long mLocalizedTextId;

    /**
     * Get crop type id
     */
    public long getCropTypeId() {
        return mCropTypeId;
    }

    /**
     * Set crop type id
     *
     * @param cropTypeId The id of crop type
     */
    public void setCropTypeId(long cropTypeId) {
        mCropTypeId = cropTypeId;
    }

    /**
     * Get localized text id
     */
    public long getLocalizedTextId() {
        return mLocalizedTextId;
    }

    /**
     * Set localized text id
     *
     * @param localizedTextId The id of localized text
     */
    public void setLocalizedTextId(long localizedTextId) {
        mLocalizedTextId = localizedTextId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        // Primitive longs are always written, so an unset id is stored as 0 rather than null.
        contentValues.put("fk_crop_type", mCropTypeId);
        contentValues.put("fk_localized_text", mLocalizedTextId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // getAsLong returns a boxed Long that is unboxed here; a missing or null column throws
        // NullPointerException instead of leaving zero.
        mCropTypeId = contentValues.getAsLong("fk_crop_type");
        mLocalizedTextId = contentValues.getAsLong("fk_localized_text");
    }

    /**
     * Do not use this method!
     *
     * @param apiBaseObject the {@link com.wellatec.jdservices.api.model.ApiBaseObject} which would be parsed into this
     *                      {@link LocalizedCropTypeMapping} object
     * @throws UnsupportedOperationException always
     */
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // Mapping rows are created locally through setLocalizableId and setMappedObjectId, never
        // from API objects, so this always throws.
        throw new UnsupportedOperationException("Cannot apply ApiBaseObject to LocalizedCropTypeMapping.");
    }

    @Override
    public String toString() {
        return "LocalizedCropTypeMapping{" +
                "mCropTypeId=" + mCropTypeId +
                ", mLocalizedTextId=" + mLocalizedTextId +
                "} " + super.toString();
    }

    @Override
    public void setLocalizableId(long localizableId) {
        // The localizable id is the localized text row id and is stored under "fk_localized_text".
        mLocalizedTextId = localizableId;
    }

    @Override
    public void setMappedObjectId(long mappedObjectId) {
        // The mapped object is the crop type, so this id goes to "fk_crop_type".
        mCropTypeId = mappedObjectId;
    }
}
