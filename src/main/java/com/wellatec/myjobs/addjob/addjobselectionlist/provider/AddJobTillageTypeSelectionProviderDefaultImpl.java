/*
 * Backs the tillage-type selection list for one job. fetchData loads the job named by the
 * identifier parsed in initialize, converts every known tillage type into list items against that
 * job and caches them in the shared item list. saveData applies the first selected tillage type to
 * the job and always reports success. Tillage types are fetched without the organization id, and
 * selection callbacks do nothing.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobTillageTypeConversionUtil;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation for fetching and manipulating TillageType data.
 */
public class AddJobTillageTypeSelectionProviderDefaultImpl extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor.
     *
     * @param context to access resources.
     */
    public AddJobTillageTypeSelectionProviderDefaultImpl(final Context context) {
        super(context);
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        // Needs a successful initialize first, because mAddJobHelper and mJobIdentifier are null
        // before it and after unInitialize.
        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        if (job == null) {
            // On a missing job the error goes to onError and the previous cached list is left as
            // it was.
            String errorMessage = "Job with id " + mJobIdentifier.getJobId() + " was not found in database";
            LOG.error(errorMessage);
            listener.onError(new JdSyncJobNotFoundException(errorMessage));
            return;
        }
        // The result replaces the shared list, so the item count reported afterwards reflects this
        // fetch.
        mAddJobSelectionListBaseItemList = AddJobTillageTypeConversionUtil
                .convertTillageTypeListToAddJobSelectionListBaseItemList(job, mAddJobHelper.findAllTillageTypes());
        LOG.debug("Fetched TillageTypeListData with " + mAddJobSelectionListBaseItemList.size() + " items.");
        listener.onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> addJobSelectionListItem,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {

        LOG.trace("Saving selected addJobSelectionListItems to database.");

        // With a null or empty set nothing is written, but the listener still hears success.
        if (addJobSelectionListItem != null && !addJobSelectionListItem.isEmpty()) {
            // Only one item is possible
            AddJobSelectionListContentItem addJobSelectionListItemItem = addJobSelectionListItem.iterator().next();
            //noinspection ConstantConditions
            mAddJobHelper.applyTillageIdForJobId(addJobSelectionListItemItem.getId(), mJobIdentifier.getJobId());
            LOG.debug("Saved tillage type with id: "  + addJobSelectionListItemItem.getId()
                    + " to job with identifier: " + mJobIdentifier);
        }
        // Reached in both branches, so an empty selection also counts as a successful save.
        listener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        listener.onUpdateTitle(R.string.jdm_create_job_title_select_tillage_type);
    }

    @Override
    public void onItemSelected(AddJobSelectionListContentItem selectedItem, int index,
                               Set<AddJobSelectionListContentItem> selectedItems) {
        // Intentionally empty
    }

    @Override
    public void onItemDeselected(AddJobSelectionListContentItem selectedItem) {
        // Intentionally empty
    }
}
