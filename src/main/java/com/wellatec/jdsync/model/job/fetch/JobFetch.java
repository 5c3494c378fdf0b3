/*
 * Describes one section to fetch jobs for, identified by a section type plus an optional section
 * object id. Equality and hashing use both fields, so two instances with the same pair act as the
 * same key in sets and maps. Both fields have setters, so changing one after an instance is placed
 * in a hashed collection makes it unfindable there.
 */
package com.wellatec.jdsync.model.job.fetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.dao.job.fetch.JobFetchSectionType;

public class JobFetch {

    /**
     * Null is allowed and counts as a distinct value: two fetches with null ids and the same type
     * are equal.
     */
    @Nullable
    private Long mSectionObjectId;
    @NonNull
    private JobFetchSectionType mSectionType;

    public JobFetch(@Nullable final Long pSectionObjectId, @NonNull final JobFetchSectionType pSectionType) {
        mSectionObjectId = pSectionObjectId;
        mSectionType     = pSectionType;
    }

    @Nullable
    public Long getSectionObjectId() {
        return mSectionObjectId;
    }

    public void setSectionObjectId(@Nullable final Long pSectionObjectId) {
        mSectionObjectId = pSectionObjectId;
    }

    @NonNull
    public JobFetchSectionType getSectionType() {
        return mSectionType;
    }

    public void setSectionType(@NonNull final JobFetchSectionType pSectionType) {
        mSectionType = pSectionType;
    }

    @Override
    public int hashCode() {
        // A null id contributes 0, so the hash reduces to 31 * 0 + type hash, which is the section
        // type's hash alone.
        int result1 = (mSectionObjectId != null ? mSectionObjectId.hashCode() : 0);
        result1 = 31 * result1 + mSectionType.hashCode();
        return result1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JobFetch)) {
            return false;
        }

        final JobFetch jobFetch = (JobFetch) o;

        if (mSectionObjectId != null ? !mSectionObjectId.equals(jobFetch.mSectionObjectId) : jobFetch.mSectionObjectId != null) {
            return false;
        }
        // The section type is compared by identity, which is enough for enum constants.
        if (mSectionType != jobFetch.mSectionType) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "JobFetch{" +
                "mSectionObjectId=" + mSectionObjectId +
                ", mSectionType=" + mSectionType +
                '}';
    }
}
