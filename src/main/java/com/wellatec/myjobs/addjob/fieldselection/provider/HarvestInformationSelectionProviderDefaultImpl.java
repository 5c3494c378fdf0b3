/*
 * Handles item deletion and the empty-list text for the harvest information selection. It builds
 * on VarietySelectionBaseProvider and marks its items as not editable.
 */
package com.wellatec.myjobs.addjob.fieldselection.provider;

import android.content.Context;

import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ingroup myjobs_ui_provider
 * Provider for the harvest information selection, whose items are not editable
 */
public class HarvestInformationSelectionProviderDefaultImpl extends VarietySelectionBaseProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public HarvestInformationSelectionProviderDefaultImpl(Context context) {
        super(context);
        // mIsEditable belongs to the base provider and is set to false for every instance of this
        // class.
        mIsEditable = false;
    }

    @Override
    public void onItemDeleted(AddJobSelectionListBaseItem addJobSelectionListItemToBeRemoved, int position,
                              FieldSelectionListener listener) {
        // Deleting an item removes its product assignment from the job's harvest operation rather
        // than a work order. The job is reloaded by mJobId, so initialize must have run first. The
        // listener is told once the removal is done.
        HarvestOperation harvestOperation = mAddJobHelper.getHarvestOperationForJob(mAddJobHelper.loadJobById(mJobId));
        long objectId = addJobSelectionListItemToBeRemoved.getId();
        mAddJobHelper.removeProductAssignmentFromProductAndOperation(objectId, harvestOperation.getObjectId());
        listener.onSelectedItemsUpdated();
    }

    @Override
    public int getNoItemsFoundTextViewText() {
        return R.string.jdm_job_detail_operation_product_create;
    }

}
