/*
 * Lists the organization's implements as selectable items, saves the chosen implements to the
 * job's work assignment, and logs an analytics event each time an implement is selected. fetchData
 * first checks that the job exists and otherwise reports a JdSyncJobNotFoundException to the
 * listener. On success it converts the implement list into items and stores them in the shared
 * mAddJobSelectionListBaseItemList. onItemSelected reads that list's size, so it relies on an
 * earlier successful fetch. saveData converts the selected items back into implements and applies
 * them by work assignment id.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobImplementsConversionUtil;
import com.wellatec.myjobs.analytics.AnalyticsLogUtil;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default provider for the implement selection.
 */
public class AddJobImplementsSelectionProviderDefaultImpl extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Context handed to the conversion utility and to the analytics logging.
     */
    private Context mContext;
    public AddJobImplementsSelectionProviderDefaultImpl(final Context pContext) {
        super(pContext);
        mContext = pContext;
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {

        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        // A missing job ends the fetch with the error callback only: the stored list is left as it
        // was, and onUpdateListData is not called.
        if (job == null) {
            final String errorMessage = "Job with id " + mJobIdentifier.getJobId()
                                     + " was not found in database";
            LOG.error(errorMessage);
            pListener.onError(new JdSyncJobNotFoundException(errorMessage));
        } else {
            // The loaded job serves only as an existence check; the implements are queried with
            // the organization id held by the provider.
            List<Implement> implementList = mAddJobHelper.findImplementsByName("", mOrganizationId);
            // Replaces the shared item list, whose size onItemSelected later reports.
            mAddJobSelectionListBaseItemList = AddJobImplementsConversionUtil.convertImplementListToAddJobSelectionListBaseItemList(mJobIdentifier.getWorkAssignmentId(), implementList, mContext);

            LOG.info("Fetched ImplementsListData with {} items.", mAddJobSelectionListBaseItemList.size());
            pListener.onUpdateListData(mAddJobSelectionListBaseItemList);
        }
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> pSelectedItemSet,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {

        List<Implement> implementList = AddJobImplementsConversionUtil.convertAddJobSelectionContentItemSetToSelectedImplement(pSelectedItemSet);
        // The converted list is applied in one call keyed by the work assignment id, not per item
        // and not by job id.
        mAddJobHelper.applyImplementListForWorkAssignmentId(implementList, mJobIdentifier.getWorkAssignmentId());

        pListener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {
        pListener.onUpdateTitle(R.string.jdm_job_detail_header_implement);
    }

    @Override
    public void onItemDeselected(final AddJobSelectionListContentItem pItem) {
        // Unused in this use case
    }

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem pItem,
                               final int pSelectedPosition,
                               final Set<AddJobSelectionListContentItem> pHashSet) {
        // The total count comes from the list stored by the last fetchData; the selected position,
        // item id and current selection set are passed through unchanged.
        AnalyticsLogUtil.handleImplementSelection(mContext, pSelectedPosition, mAddJobSelectionListBaseItemList.size(), pItem.getId(), pHashSet);
    }
}
