/*
 * Shows the tillage type chosen for a job as a list with at most one item. fetchData loads the job
 * by mJobId, finds its tillage operation, and wraps the operation's tillage type in a list when
 * one is set. It then converts that list into selection items, caches them and passes them to the
 * listener, while a missing job goes to onError instead. Priority changes, single deletions and
 * bulk deletions are all accepted but do nothing, so this provider never changes stored data.
 */
package com.wellatec.myjobs.addjob.fieldselection.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.operation.TillageOperation;
import com.wellatec.jdsync.model.tillage_type.TillageType;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobTillageInformationConversionUtil;
import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionListener;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provider for the tillage information of a job.
 */
public class TillageInformationSelectionProviderDefaultImpl extends FieldSelectionProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public TillageInformationSelectionProviderDefaultImpl(Context context) {
        super(context);
    }

    @Override
    public void fetchData(final FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {
        Job job = mAddJobHelper.loadJobById(mJobId);
        if (job == null) {
            String message = String.format("Job with id %s was not found in database", mJobId);
            LOG.error(message);
            listener.onError(new JdSyncJobNotFoundException(message));
            return;
        }
        // The result of findTillageByJob is used without a null check, so the job must already
        // have a tillage operation at this point.
        TillageOperation tillageOperation = mAddJobHelper.findTillageByJob(job);
        List<TillageType> tillageTypeList = new ArrayList<>();
        // When no tillage type is set, the list stays empty and is still converted and sent. The
        // listener then gets zero items rather than an error.
        if (tillageOperation.getTillageType() != null) {
            tillageTypeList.add(tillageOperation.getTillageType());
        }
        mAddJobSelectionListBaseItemList = AddJobTillageInformationConversionUtil.convertTillageTypeListToSelectionBaseItemList(job,
                        mContext, tillageTypeList, true);
        listener.onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    /**
     * Does nothing and never calls the listener, because the list holds at most one item and there
     * is nothing to reorder.
     */
    @Override
    public void savePriorityChange(List<AddJobSelectionListBaseItem> updatedPriorityList,
                                   FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {

    }

    /**
     * Deleting an item has no effect here, and the FieldSelectionListener is not notified.
     */
    @Override
    public void onItemDeleted(AddJobSelectionListBaseItem delectedItem, final int positionOfItem, final FieldSelectionListener listener) {
    }

    @Override
    public int getNoItemsFoundTextViewText() {
        return R.string.jdm_job_detail_operation_tillage_type_create;
    }

    /**
     * Bulk deletion is ignored as well, so the tillage type can't be removed through this
     * provider.
     */
    @Override
    public void saveDeletion(List<AddJobSelectionListBaseItem> deletedItems,
                             final FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {
    }
}
