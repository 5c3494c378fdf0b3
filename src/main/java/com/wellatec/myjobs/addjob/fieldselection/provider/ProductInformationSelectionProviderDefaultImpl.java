/*
 * Supplies the list of products and tank mixes for a job's application operation, and removes
 * single assignments when the user deletes one. fetchData loads the job by mJobId, turns its
 * application products and tank mixes into list items, caches them in
 * mAddJobSelectionListBaseItemList and hands them to the listener. A missing job is reported
 * through onError instead. Reordering is rejected with an exception and bulk deletion does
 * nothing, so onItemDeleted is the only method here that changes stored assignments.
 */
package com.wellatec.myjobs.addjob.fieldselection.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.myjobs.ApplicationType;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobApplicationInfoConversionUtil;
import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionListener;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provider for the product information of a job.
 */
public class ProductInformationSelectionProviderDefaultImpl extends FieldSelectionProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public ProductInformationSelectionProviderDefaultImpl(Context context) {
        super(context);
    }


    @Override
    public void fetchData(final FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {
        Job job = mAddJobHelper.loadJobById(mJobId);
        // When no job exists for mJobId, the listener gets a JdSyncJobNotFoundException and no
        // list update, and the cached list keeps its previous content.
        if (job == null) {
            String message = String.format("Job with id %s was not found in database", mJobId);
            LOG.error(message);
            listener.onError(new JdSyncJobNotFoundException(message));
            return;
        }
        // Products and tank mixes end up in one combined item list. The two trailing true flags
        // are passed to the conversion unchanged.
        mAddJobSelectionListBaseItemList = AddJobApplicationInfoConversionUtil
                .convertProductListAndTankMixListToAddJobSelectionListBaseItemList(job,
                        mAddJobHelper.loadApplicationProductListForJob(job),
                        mAddJobHelper.loadApplicationTankMixListForJob(job), mContext,
                        true, true);
        listener.onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    @Override
    public void savePriorityChange(List<AddJobSelectionListBaseItem> updatedPriorityList,
                                   FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {
        LOG.debug("Called savePriorityChange in ProductSelectionProvider. PriorityChange is not supported in Product.");
        // This always throws, so callers must not offer reordering for products. The listener is
        // never notified.
        throw new UnsupportedOperationException("Called savePriorityChange in ProductSelectionProvider. "
                + "PriorityChange is not supported in Product.");
    }

    /**
     * Does nothing and never calls the listener. Removal of single items is handled by
     * onItemDeleted.
     */
    @Override
    public void saveDeletion(List<AddJobSelectionListBaseItem> deletedItems,
                             FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {
    }

    @Override
    public void onItemDeleted(AddJobSelectionListBaseItem delectedItem, final int positionOfItem, final FieldSelectionListener listener) {
        // The job is reloaded on every deletion to reach its application operation. The
        // operation's object id, not the job id, identifies which assignment link is removed.
        Job currentLoadedJob = mAddJobHelper.loadJobById(mJobId);
        ApplicationOperation applicationOperation = mAddJobHelper.getApplicationOperationForJob(currentLoadedJob);
        final long itemId = delectedItem.getId();
        final long addJobOperationObjectId = applicationOperation.getObjectId();
        // Only items tagged with the TANK_MIX enum name are treated as tank mixes, and every other
        // tag is treated as a product. getTag() must not be null, because equals is called on it.
        if (delectedItem.getTag().equals(ApplicationType.TANK_MIX.name())) {
            mAddJobHelper.removeTankMixAssignmentFromTankMixAndOperation(itemId, addJobOperationObjectId);
        } else {
            mAddJobHelper.removeProductAssignmentFromProductAndOperation(itemId, addJobOperationObjectId);
        }
        // The listener is told once the removal is done so the selection can be reloaded.
        // positionOfItem is not used.
        listener.onSelectedItemsUpdated();
    }

    @Override
    public int getNoItemsFoundTextViewText() {
        // Resource id of the text used when the list has no items.
        return R.string.jdm_job_detail_operation_product_create;
    }
}
