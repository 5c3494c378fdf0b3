/*
 * Supplies the locations assigned to a job for the field selection view and saves changes to their
 * order and membership. fetchData reads the job and its locations through the AddJobHelper set up
 * by the base initialize. It converts them to list items and reports them to the listener. Both
 * save methods turn the given items back into locations, rewrite the work order priorities, then
 * signal onSelectedViewUpdated. initialize must have run first so that mJobId and mAddJobHelper
 * are set.
 */
package com.wellatec.myjobs.addjob.fieldselection.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobLocationConversionUtil;
import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionListener;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  Default implementation for the FieldSelectionProvider
 */
public class FieldSelectionProviderDefaultImpl extends FieldSelectionProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Ctor
     * @param context the context
     */
    public FieldSelectionProviderDefaultImpl(Context context) {
        super(context);
    }
    @Override
    public void fetchData(FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {
        Job job = mAddJobHelper.loadJobById(mJobId);


        // A missing job ends the fetch with a JdSyncJobNotFoundException through the listener. The
        // stored item list is left untouched and onUpdateListData is not called.
        if (job == null) {
            String message = "Job with id " + mJobId + " was not found in database";
            LOG.error(message);
            listener.onError(new JdSyncJobNotFoundException(message));
            return;
        }

        final List<Location> selectedLocationList = mAddJobHelper.loadLocationsFromJobIdSortedByPriority(mJobId);
        mAddJobSelectionListBaseItemList.clear();

        // The field now points at the converted list. The clear above emptied the previous list
        // object, which the manager may still hold from the last onUpdateListData.
        mAddJobSelectionListBaseItemList = AddJobLocationConversionUtil.convertLocationListToAddJobSelectionBaseItemList(job, selectedLocationList, mContext, true);

        // Every location loaded here is already assigned to the job, so each field content item is
        // flagged as in the selected view. Items of other types are left unchanged.
        for (AddJobSelectionListBaseItem addJobSelectionListBaseItem : mAddJobSelectionListBaseItemList) {
            if(addJobSelectionListBaseItem instanceof AddJobSelectionListFieldContentItem) {
                ((AddJobSelectionListFieldContentItem)addJobSelectionListBaseItem).setInSelectedView(true);
            }
        }

        listener.onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    @Override
    public void onItemDeleted(AddJobSelectionListBaseItem item, int position, FieldSelectionListener fieldSelectionListener) {
        // The cast means only AddJobSelectionListFieldContentItem instances may be passed. Its id
        // is used as the location id to find the job's work order; if none is found, nothing is
        // removed.
        AddJobSelectionListFieldContentItem itemToRemove = (AddJobSelectionListFieldContentItem) item;
        WorkOrder workOrder = mAddJobHelper.findWorkOrderByJobAndLocation(mJobId, itemToRemove.getId());
        if (workOrder != null) {
            mAddJobHelper.removeField(workOrder.getObjectId());
        }
    }

    @Override
    public void saveDeletion(List<AddJobSelectionListBaseItem> selectedItems,
                             FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {

        // selectedItems holds the items that stay in the selected view. The deletion is saved by
        // rewriting priorities from this list, the same path as savePriorityChange.
        final List<Location> workOrderList = convertBaseItemToLocation(selectedItems);
        mAddJobHelper.updateWorkOrderPriority(mJobId, workOrderList);
        listener.onSelectedViewUpdated();
    }

    @Override
    public void savePriorityChange(List<AddJobSelectionListBaseItem> selectedItems,
                                   FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {
        final List<Location> workOrderList = convertBaseItemToLocation(selectedItems);

        mAddJobHelper.updateWorkOrderPriority(mJobId, workOrderList);
        listener.onSelectedViewUpdated();
    }

    /**
     * Converts a List of @see AddJobSelectionBaseListItem to a List of @see Location
     *
     * @param selectedItems the selectedItems
     * @return the converted list
     */
    private List<Location> convertBaseItemToLocation(List<AddJobSelectionListBaseItem> selectedItems) {
        // LinkedHashSet keeps list order and drops repeats by equals, so [A, B, A] becomes [A, B].
        // Every item must be an AddJobSelectionListContentItem or the cast throws.
        Set<AddJobSelectionListContentItem> addJobSelectionListContentItemSet = new LinkedHashSet<>();
        for (AddJobSelectionListBaseItem item : selectedItems) {
            addJobSelectionListContentItemSet.add((AddJobSelectionListContentItem) item);
        }

        return AddJobLocationConversionUtil.convertAddJobSelectionContentItemSetToSelectedLocationList(addJobSelectionListContentItemSet);
    }

    @Override
    public int getNoItemsFoundTextViewText() {
        // Returns a string resource id; the manager turns it into text with Context.getString.
        return R.string.jdm_job_detail_fields_add;
    }

}
