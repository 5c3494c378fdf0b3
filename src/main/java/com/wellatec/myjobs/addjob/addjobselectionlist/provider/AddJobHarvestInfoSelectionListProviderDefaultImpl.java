/*
 * Saves the products selected for a job's harvest operation as product assignments and supplies
 * the screen title; the selection callbacks do nothing here. saveData loads the job and its
 * harvest operation, then hands the whole selection to the inherited deleteDeselectedProducts.
 * After that, each selected item's id is linked to the harvest operation through an existing or
 * new ProductAssignment, which is applied through the helper. The listener gets a single success
 * callback after every item has been applied.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;

import java.util.Iterator;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobHarvestInfoSelectionListProviderDefaultImpl
        extends AddJobVarietySelectionListBaseProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public AddJobHarvestInfoSelectionListProviderDefaultImpl(final Context pContext) {
        super(pContext);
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
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {

        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        HarvestOperation harvestOperation = mAddJobHelper.getHarvestOperationForJob(job);

        // Runs with the complete selection before any assignment is written, so nothing it clears
        // can undo the assignments applied in the loop below.
        deleteDeselectedProducts(pSelectedItemSet, harvestOperation);

        Iterator<AddJobSelectionListContentItem> selectedItemIterator = pSelectedItemSet.iterator();
        while (selectedItemIterator.hasNext()) {

            AddJobSelectionListContentItem selectedItem = selectedItemIterator.next();

            long productId = selectedItem.getId();
            // The lookup checks whether this product already has an assignment on the harvest
            // operation, so saving an already assigned product updates that assignment instead of
            // creating a second one.
            Operation operation = mAddJobHelper.getHarvestOperationForJob(mAddJobHelper.loadJobById(mJobIdentifier.getJobId()));
            ProductAssignment productAssignment = mAddJobHelper.findProductAssignmentByProductAndOperation(productId, operation.getObjectId());
            // A null result means the product has no assignment on this operation yet, so a new
            // one is created and filled below.
            if (productAssignment == null) {
                productAssignment = new ProductAssignment();
            }
            productAssignment.setProductId(productId);
            // The operation id comes from the harvest operation fetched before the loop.
            productAssignment.setOperationId(harvestOperation.getObjectId());

            mAddJobHelper.applyProductAssignment(productAssignment);

            LOG.debug("Saved productAssignment: {} to job with identifier: {}", productAssignment.toString(), mJobIdentifier);
        }

        // With an empty selection the loop is skipped and success is still reported; this method
        // has no error callback.
        pListener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {
        pListener.onUpdateTitle(R.string.jdm_job_detail_header_harvest);
    }
}
