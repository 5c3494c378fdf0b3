/*
 * Extends a job fetch key with the list of job and work assignment pairs it produced. It does not
 * override equals or hashCode, so two results with the same section compare equal whatever their
 * lists hold.
 */
package com.wellatec.jdsync.model.job.fetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.dao.job.fetch.JobFetchSectionType;

import java.util.LinkedList;
import java.util.List;

public class JobFetchResult extends JobFetch {

    @NonNull
    private List<JobFetchResultHolder> mResultHolderList;

    public JobFetchResult(@Nullable Long pSectionObjectId, @NonNull JobFetchSectionType pSectionType) {
        super(pSectionObjectId, pSectionType);
        mResultHolderList = new LinkedList<>();
    }

    @NonNull
    public List<JobFetchResultHolder> getResultHolderList() {
        // Returns the live internal list, so callers' changes alter this result directly.
        return mResultHolderList;
    }

    public void setResultHolderList(@NonNull final List<JobFetchResultHolder> pResultHolderList) {
        // Passing the held list itself would clear it before copying and leave it empty, so the
        // method returns early in that case.
        if (pResultHolderList == mResultHolderList) {
            return;
        }
        mResultHolderList.clear();
        mResultHolderList.addAll(pResultHolderList);
    }

    @Override
    public String toString() {
        return "JobFetchResult{" +
                "mResultHolderList=" + mResultHolderList +
                "} " + super.toString();
    }
}
