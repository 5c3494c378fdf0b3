/*
 * Lists every job type for a job and saves the one the user picks as the job's type. fetchData
 * checks that the job exists, then converts the job together with all job types into items held in
 * the shared list. saveData treats the first element of the selection as the single choice. It
 * clears the work question assignments tied to the type change before it applies the new job type
 * id to the job. The selection callbacks do nothing here.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobJobTypeConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.exception.JobTypeNullException;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobJobTypeSelectionListProviderDefaultImpl
        extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public AddJobJobTypeSelectionListProviderDefaultImpl(final Context pContext) {
        super(pContext);
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {
        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        // For a missing job only the error callback runs; no list data is sent.
        if (job == null) {
            final String errorMessage = "Job with id " + mJobIdentifier.getJobId()
                    + " was not found in database";
            LOG.error(errorMessage);
            pListener.onError(new JdSyncJobNotFoundException(errorMessage));
        } else {
            // All job types from the helper are listed; unlike the machine, implement and operator
            // lists, no organization id is passed.
            mAddJobSelectionListBaseItemList = AddJobJobTypeConversionUtil.convertjobTypeListToAddJobSelectionBaseItemList(
                    job, mAddJobHelper.findAllJobTypes(), mContext);

            pListener.onUpdateListData(mAddJobSelectionListBaseItemList);
        }
    }

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem pItem,
                               final int pSelectedItemCount,
                               final Set<AddJobSelectionListContentItem> pHashSet) {
        // Unused in this use case
    }

    @Override
    public void onItemDeselected(final AddJobSelectionListContentItem pItem) {
        // Unused in this use case
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> pSelectedItemSet,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener)
            throws JobTypeNullException {

        // A null or empty selection skips both helper calls and leaves the job type as it was, but
        // success is still reported.
        if (pSelectedItemSet != null && !pSelectedItemSet.isEmpty()) {
            // Save the selected job type
            AddJobSelectionListContentItem selectedAddJobSelectionListContentItem = pSelectedItemSet.iterator().next();
            // The order matters here: the question assignments are cleared using the job id and
            // the new type id before the new type is applied to the job.
            mAddJobHelper.deleteWorkQuestionAssignmentsOnJobTypeChange(mJobIdentifier.getJobId(), (selectedAddJobSelectionListContentItem.getId()));
            mAddJobHelper.applyJobTypeIdForJobId(selectedAddJobSelectionListContentItem.getId(), mJobIdentifier.getJobId());
            LOG.debug("Saved job type: {} to job with identifier: {}", selectedAddJobSelectionListContentItem.getName(), mJobIdentifier);
        }
        pListener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {
        pListener.onUpdateTitle(R.string.jdm_create_job_title_select_job_type);
    }
}
