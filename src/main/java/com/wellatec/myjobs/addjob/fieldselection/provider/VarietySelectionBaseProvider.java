/*
 * Shared fetch logic for providers that list a job's varieties. fetchData loads the job and
 * reports a missing one through onError. Otherwise it converts the varieties found for mJobId into
 * list items, caches them and sends them to the listener. A subclass decides whether the items are
 * editable by setting mIsEditable before fetchData runs. Reordering throws, and bulk deletion does
 * nothing.
 */
package com.wellatec.myjobs.addjob.fieldselection.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobSeedingHarvestInformationConversionUtil;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base provider for the varieties of a job.
 */
public abstract class VarietySelectionBaseProvider extends FieldSelectionProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Passed as the editable flag to the conversion. It stays false unless a subclass changes it,
     * as the seeding provider does in its constructor.
     */
    protected boolean mIsEditable = false;

    /**
     * The constructor is package-private, so only subclasses in this package can extend the class.
     */
    VarietySelectionBaseProvider(Context context) {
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
        // Varieties are looked up by mJobId. The loaded job object is only passed on to the
        // conversion.
        mAddJobSelectionListBaseItemList = AddJobSeedingHarvestInformationConversionUtil.convertProductListToAddJobSelectionListBaseItemList
                (job, mAddJobHelper.findVarietiesByJobId(mJobId), mContext, mIsEditable, true);
        listener.onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    @Override
    public void savePriorityChange(List<AddJobSelectionListBaseItem> updatedPriorityList,
                                   FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {
        LOG.error("Called savePriorityChange in ProductSelectionProvider. PriorityChange is not supported in Product.");
        // This always throws and never notifies the listener, so variety lists cannot be reordered
        // through any subclass that keeps this method.
        throw new UnsupportedOperationException("Called savePriorityChange in ProductSelectionProvider. "
                + "PriorityChange is not supported in Product.");
    }

    @Override
    public void saveDeletion(List<AddJobSelectionListBaseItem> deletedItems,
                             final FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener) {
    }
}
