/*
 * Backs the task selection list for one job. fetchData loads the job named by the identifier
 * parsed in initialize, turns every task of the selected organization into list items and caches
 * them in the shared item list. saveData writes the first chosen task back to that job, and
 * onItemSelected logs an analytics event carrying the size of the cached list. initialize must
 * have succeeded before fetchData or saveData, since both read fields it sets.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobTaskConversionUtil;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation for fetching and manipulating task data.
 */
public class AddJobTaskSelectionProviderDefaultImpl extends AddJobSelectionListProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor.
     *
     * @param context to access resources.
     */
    public AddJobTaskSelectionProviderDefaultImpl(final Context context) {
        super(context);
    }

    @Override
    public void fetchData(AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        // Reads mAddJobHelper and mJobIdentifier, which stay null until initialize succeeds and
        // are cleared again by unInitialize.
        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        if (job == null) {
            // A missing job is reported through onError and the method returns early, so the list
            // cached by an earlier fetch stays in place and fetchTotalItemCount keeps counting it.
            String errorMessage = "Job with id " + mJobIdentifier.getJobId() + " was not found in database";
            LOG.error(errorMessage);
            listener.onError(new JdSyncJobNotFoundException(errorMessage));
            return;
        }
        // Replaces the cached list that fetchTotalItemCount and onItemSelected later read; tasks
        // are looked up for the organization stored during initialize.
        mAddJobSelectionListBaseItemList = AddJobTaskConversionUtil.convertTaskListToAddJobSelectionBaseItemList(
                job, mAddJobHelper.loadAllTasks(mOrganizationId));
        LOG.debug("Fetched task data with " + mAddJobSelectionListBaseItemList.size() + " items.");
        listener.onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    @Override
    public void saveData(Set<AddJobSelectionListContentItem> addJobSelectionListItem,
                         AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        // A null or empty set writes nothing, yet success is still reported below.
        if (addJobSelectionListItem != null && !addJobSelectionListItem.isEmpty()) {
            // Only one item is possible
            AddJobSelectionListContentItem addJobSelectionListItemItem = addJobSelectionListItem.iterator().next();
            // If the set holds several items, its iteration order decides which task is applied;
            // the rest are ignored.
            mAddJobHelper.applyTaskForJobId(addJobSelectionListItemItem.getId(), mJobIdentifier.getJobId());
            LOG.debug("Saved task: " + addJobSelectionListItemItem.getName()
                    + " to job with identifier: " + mJobIdentifier);
        }
        listener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        listener.onUpdateTitle(R.string.jdm_tasks_title);
    }

    @Override
    public void onItemSelected(AddJobSelectionListContentItem selectedItem, int index,
                               Set<AddJobSelectionListContentItem> selectedItems) {
        // The logged value is the size of the list cached by the last successful fetchData, for
        // example "12" after twelve items were fetched, or "0" if no fetch has succeeded yet.
        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation(
                "number_of_available_work_descriptions",
                String.valueOf((mAddJobSelectionListBaseItemList.size())));
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext)
                .logEventWithNameAndLogInformation("add_job_work_description_selected",
                        analyticsLogInformation);
    }

    @Override
    public void onItemDeselected(AddJobSelectionListContentItem selectedItem) {
        // Intentionally empty
    }
}
