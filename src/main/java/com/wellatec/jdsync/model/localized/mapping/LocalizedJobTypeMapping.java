package com.wellatec.jdsync.model.localized.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdsync.localizable.LocalizableMapping;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.job.JobType;

/**
 * Defines mapping table between job types and localized texts.
 */

public class LocalizedJobTypeMapping extends BaseEntity implements LocalizableMapping<JobType> {

    /**
     * The id of job type
     */
    private long mJobTypeId;

    /**
     * The id of localized text
     */
    private long mLocalizedTextId;

    /**
     * Default constructor.
     */
    public LocalizedJobTypeMapping() {
    }

    /**
     * Get job type id
     */
    public long getJobTypeId() {
        return mJobTypeId;
    }

    /**
     * Set job type id
     *
     * @param jobTypeId The id of job type
     */
    public void setJobTypeId(long jobTypeId) {
        mJobTypeId = jobTypeId;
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
        // Both ids are primitives, so an unset id is persisted as 0 rather than null.
        contentValues.put("fk_job_type", mJobTypeId);
        contentValues.put("fk_localized_text", mLocalizedTextId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // Unboxing the Long from getAsLong throws NullPointerException when the column is absent
        // or null.
        mJobTypeId = contentValues.getAsLong("fk_job_type");
        mLocalizedTextId = contentValues.getAsLong("fk_localized_text");
    }

    /**
     * Do not use this method!
     *
     * @param apiBaseObject the {@link com.wellatec.jdservices.api.model.ApiBaseObject} which would be parsed into this
     *                      {@link LocalizedJobTypeMapping} object
     * @throws UnsupportedOperationException always
     */
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // Mappings are only filled through the LocalizableMapping setters or from stored rows, so
        // this always throws.
        throw new UnsupportedOperationException("Cannot apply ApiBaseObject to LocalizedJobTypeMapping.");
    }

    /**
     * {@inheritDoc}
     * <br><br>
     * This method returns the object state (incl. the state of the superclass), JobTypeId and LocalizedTextId.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each long is folded into an int by XOR of its high and low 32 bits, e.g. 5 stays 5,
        // while 2^32 + 5 gives 1 ^ 5 = 4.
        result = 31 * result + (int) (mLocalizedTextId ^ (mLocalizedTextId >>> 32));
        // The field order here differs from setter order but must stay consistent with equals,
        // which compares the same two ids plus the superclass state.
        result = 31 * result + (int) (mJobTypeId ^ (mJobTypeId >>> 32));
        return result;
    }

    /**
     * {@inheritDoc}
     * <br><br>
     * This method returns {@code true} if the object state (incl. the state of the superclass), JobTypeId and
     * LocalizedTextId are the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets subclasses compare equal to this class, and null falls through to false
        // here.
        if ((o instanceof LocalizedJobTypeMapping) == false) {
            return false;
        }
        // The superclass comparison runs first, so two mappings with equal ids still differ if the
        // base state differs.
        if (super.equals(o) == false) {
            return false;
        }

        LocalizedJobTypeMapping that = (LocalizedJobTypeMapping) o;
        // Both ids must match for equality; this is the same pair that hashCode mixes, keeping
        // equal objects at equal hashes.
        if (mLocalizedTextId != that.mLocalizedTextId) {
            return false;
        } else if (mJobTypeId == that.mJobTypeId) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "LocalizedJobTypeMapping{" +
                "mLocalizedTextId=" + mLocalizedTextId +
                ", mJobTypeId=" + mJobTypeId +
                "} " + super.toString();
    }

    @Override
    public void setLocalizableId(long localizableId) {
        // The localizable id is the localized text row id, stored under "fk_localized_text".
        mLocalizedTextId = localizableId;
    }

    @Override
    public void setMappedObjectId(long mappedObjectId) {
        // The mapped object is the job type, so this id is stored under "fk_job_type".
        mJobTypeId = mappedObjectId;
    }
}
