/*
 * Saves the products selected for a job's seeding operation as product assignments and logs an
 * analytics event each time a variety is selected. onItemSelected sends the selected count and the
 * size of the shared item list to an AnalyticsHelper obtained through ClassManager. That list must
 * therefore be filled before items can be selected. saveData loads the job and its seeding
 * operation and hands the full selection to the inherited deleteDeselectedProducts. It then links
 * each selected product to the seeding operation through an existing or new ProductAssignment.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.SeedingOperation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobSeedingInfoSelectionProviderDefaultImpl
        extends AddJobVarietySelectionListBaseProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Context passed to ClassManager when the analytics helper is obtained.
     */
    private Context mContext;

    public AddJobSeedingInfoSelectionProviderDefaultImpl(final Context pContext) {
        super(pContext);
        mContext = pContext;
    }

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem pItem,
                               final int pSelectedItemCount,
                               final Set<AddJobSelectionListContentItem> pHashSet) {
        // Both values are sent as strings; for example, 2 selected out of 5 listed items produce
        // "2" and "5".
        List<AnalyticsLogInformation> analyticLogInfoList = new ArrayList<>();
        analyticLogInfoList.add(new AnalyticsLogInformation("number_of_selected_varieties",
                String.valueOf(pSelectedItemCount)));
        analyticLogInfoList.add(new AnalyticsLogInformation("number_of_available_varieties",
                String.valueOf(mAddJobSelectionListBaseItemList.size())));
        // The analytics helper is requested through ClassManager by its interface on every
        // selection event.
        AnalyticsHelper analyticsHelper =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
        analyticsHelper.logEventWithNameAndLogInformationList(
                "add_job_variety_added", analyticLogInfoList);
    }

    @Override
    public void onItemDeselected(final AddJobSelectionListContentItem pItem) {
        // Unused in this use case
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> pSelectedItems,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {

        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        SeedingOperation seedingOperation = mAddJobHelper.getSeedingOperationForJob(job);

        // Runs with the full selection before any assignment is applied, so nothing it clears can
        // undo the assignments written in the loop.
        deleteDeselectedProducts(pSelectedItems, seedingOperation);

        Iterator<AddJobSelectionListContentItem> selectedItemIterator = pSelectedItems.iterator();
        while (selectedItemIterator.hasNext()) {

            AddJobSelectionListContentItem selectedItem = selectedItemIterator.next();

            long productId = selectedItem.getId();
            Operation operation = mAddJobHelper.getSeedingOperationForJob(mAddJobHelper.loadJobById(mJobIdentifier.getJobId()));
            // The lookup checks for an existing assignment of this product on the seeding
            // operation, so re-saving a product updates that assignment instead of adding another.
            ProductAssignment productAssignment = mAddJobHelper.findProductAssignmentByProductAndOperation(productId, operation.getObjectId());
            // A null result means the product has no assignment on this operation yet, so a new
            // one is created and filled below.
            if (productAssignment == null) {
                productAssignment = new ProductAssignment();
            }
            productAssignment.setProductId(productId);
            // The operation id comes from the seeding operation fetched before the loop.
            productAssignment.setOperationId(seedingOperation.getObjectId());

            mAddJobHelper.applyProductAssignment(productAssignment);

            LOG.debug("Saved productAssignment: {} to job with identifier: {}", productAssignment.toString(), mJobIdentifier);
        }
        // With an empty selection the loop is skipped and success is still reported; this method
        // has no error callback.
        pListener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pListener) {
        pListener.onUpdateTitle(R.string.jdm_job_detail_header_seeding);
    }
}
