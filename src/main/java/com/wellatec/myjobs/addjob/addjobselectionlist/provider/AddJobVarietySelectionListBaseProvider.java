/*
 * Shared base for variety lists: fetchData finds the crop type from the job's work plan, lists the
 * varieties of that crop for the selected organization and caches them in the shared item list.
 * deleteDeselectedProducts lets subclasses drop product assignments that the current selection no
 * longer contains, for a given crop operation. saveData, fetchTitle and the selection callbacks
 * are left to subclasses. initialize must have succeeded first, since the job id, helper and
 * organization id all come from it.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.BaseCropOperation;
import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.SeedingOperation;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobSeedingHarvestInformationConversionUtil;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class for hosting code that is shared between SeedingOperationInformationProvider
 * and HarvestOperationInformationProvider.
 */
public abstract class AddJobVarietySelectionListBaseProvider extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor.
     *
     * @param context to access resources.
     */
    public AddJobVarietySelectionListBaseProvider(final Context context) {
        super(context);
    }

    @Override
    public void fetchData(AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        // A missing job is reported through onError and leaves the cached list unchanged.
        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        if (job == null) {
            String errorMessage = "Job with id " + mJobIdentifier.getJobId() + " was not found in database";
            LOG.error(errorMessage);
            listener.onError(new JdSyncJobNotFoundException(errorMessage));
            return;
        }

        List<Operation> operationList = mAddJobHelper.getOperationListForWorkPlan(job.refreshWorkPlan());
        // Stays -1 when the work plan has no seeding or harvest operation, and is then passed on
        // to the variety lookup as is.
        long cropTypeId = -1;
        // Every matching operation overwrites the id, so the last one wins: a seeding operation
        // with crop 5 followed by a harvest operation with crop 9 gives 9.
        for (Operation operation : operationList) {
            if (operation instanceof SeedingOperation || operation instanceof HarvestOperation) {
                cropTypeId = ((BaseCropOperation) operation).getCropType().getObjectId();
            }
        }

        // Replaces the shared cached list, which the base item count is then based on.
        mAddJobSelectionListBaseItemList = AddJobSeedingHarvestInformationConversionUtil
                .convertProductListToAddJobSelectionListBaseItemList(job,
                        mAddJobHelper.findAllVarieties(cropTypeId, mOrganizationId), mContext,
                        false, false);
        LOG.debug("Fetched VarietyListData with " + mAddJobSelectionListBaseItemList.size() + " items.");
        listener.onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    /**
     * Deleting all previously selected products if it was not selected in this run.
     *
     * @param addJobSelectionListItem Set of currently selected products.
     * @param baseCropOperation Base crop operation where the deletion should be done.
     */
    protected void deleteDeselectedProducts(Set<AddJobSelectionListContentItem> addJobSelectionListItem,
                                            BaseCropOperation baseCropOperation) {
        // Each product currently assigned to the job is kept only if some selected item has its
        // id; for assigned products 3 and 7 and a selection holding only 7, product 3 is removed.
        // An empty selection removes every assignment.
        for (Product product : mAddJobHelper.findVarietiesByJobId(mJobIdentifier.getJobId())) {
            boolean isProductIdFound = false;
            for (AddJobSelectionListContentItem item : addJobSelectionListItem) {
                if (item.getId() == product.getObjectId()) {
                    isProductIdFound = true;
                    break;
                }
            }
            if (!isProductIdFound) {
                // The removal is tied to the given operation's id, so only that operation's link
                // to the product is targeted.
                mAddJobHelper.removeProductAssignmentFromProductAndOperation(product.getObjectId(),
                        baseCropOperation.getObjectId());
            }
        }
    }
}
