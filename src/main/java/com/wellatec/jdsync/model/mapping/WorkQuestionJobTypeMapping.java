/*
 * Links one job type to one work question as a stored entity. Both ids are written to the columns
 * "fk_job_type" and "fk_work_question" when the entity is turned into ContentValues, and read back
 * from them when it is loaded. Filling it from an API object always throws, so instances come only
 * from local code or from storage. Equality and hashing take the BaseEntity result and add both
 * ids.
 */
package com.wellatec.jdsync.model.mapping;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.model.base.BaseEntity;

@IgnoreGetSetLog
public class WorkQuestionJobTypeMapping extends BaseEntity {
    private long mJobTypeId;
    private long mWorkQuestionId;

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("fk_job_type", mJobTypeId);
        contentValues.put("fk_work_question", mWorkQuestionId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // getAsLong returns a boxed Long that is unboxed here, so a missing or null column throws
        // NullPointerException instead of giving zero.
        mJobTypeId = contentValues.getAsLong("fk_job_type");
        mWorkQuestionId = contentValues.getAsLong("fk_work_question");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // Always throws, so this mapping can never be populated from a downloaded API object.
        throw new UnsupportedOperationException();
    }

    public long getWorkQuestionId() {
        return mWorkQuestionId;
    }

    public void setWorkQuestionId(long pWorkQuestionId) {
        mWorkQuestionId = pWorkQuestionId;
    }

    public long getJobTypeId() {
        return mJobTypeId;
    }

    public void setJobTypeId(long pJobTypeId) {
        mJobTypeId = pJobTypeId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds each 64-bit id into an int by XORing its high and low halves, then mixes it in
        // with 31. For example, id 1L contributes 1, so the result becomes 31 * base + 1.
        result = 31 * result + (int) (mJobTypeId ^ (mJobTypeId >>> 32));
        result = 31 * result + (int) (mWorkQuestionId ^ (mWorkQuestionId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object pO) {
        if (this == pO) return true;
        if (!(pO instanceof WorkQuestionJobTypeMapping)) return false;
        // Two mappings are equal only if the BaseEntity fields match as well as both ids.
        if (!super.equals(pO)) return false;

        WorkQuestionJobTypeMapping workQuestionJobTypeMapping = (WorkQuestionJobTypeMapping) pO;

        if (mJobTypeId != workQuestionJobTypeMapping.mJobTypeId)
            return false;
        if (mWorkQuestionId != workQuestionJobTypeMapping.mWorkQuestionId)
            return false;

        return true;
    }

    @Override
    public String toString() {
        return "WorkQuestionJobTypeMapping{" +
                "mJobTypeId=" + mJobTypeId +
                ", mWorkQuestionId=" + mWorkQuestionId +
                "} " + super.toString();
    }
}
