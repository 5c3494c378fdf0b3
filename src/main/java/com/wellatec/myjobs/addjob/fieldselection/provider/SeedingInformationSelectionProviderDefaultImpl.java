/*
 * Lists a job's seeding varieties as editable items through the fetch logic inherited from
 * VarietySelectionBaseProvider. When the user deletes a variety, it removes that variety's
 * assignment from the job's seeding operation and then tells the field-selection listener to
 * refresh.
 */
package com.wellatec.myjobs.addjob.fieldselection.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.operation.SeedingOperation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provider for the seeding information of a job.
 */
public class SeedingInformationSelectionProviderDefaultImpl extends VarietySelectionBaseProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public SeedingInformationSelectionProviderDefaultImpl(Context context) {
        super(context);
        // Set after super() so the inherited fetchData passes true as the editable flag to the
        // conversion.
        mIsEditable = true;
    }

    @Override
    public void onItemDeleted(AddJobSelectionListBaseItem deletedItem, final int positionOfItem, final FieldSelectionListener listener) {
        Job currentLoadedJob = mAddJobHelper.loadJobById(mJobId);
        SeedingOperation seedingOperation = mAddJobHelper.getSeedingOperationForJob(currentLoadedJob);
        // The item id is removed through the product-assignment call, so a variety is unlinked
        // from the seeding operation the same way a product is.
        final long itemId = deletedItem.getId();
        final long addJobOperationObjectId = seedingOperation.getObjectId();
        mAddJobHelper.removeProductAssignmentFromProductAndOperation(itemId, addJobOperationObjectId);
        listener.onSelectedItemsUpdated();
    }

    @Override
    public int getNoItemsFoundTextViewText() {
        return R.string.jdm_job_detail_operation_seeding_create;
    }
}
