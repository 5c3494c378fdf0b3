package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdservices.enums.JobType;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobCropTypeConversionUtil;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for fetching {@link com.wellatec.jdsync.model.crop_type.CropType}
 * and also saving a selected cropType to job.
 */
public class AddJobCropTypeSelectionProviderDefaultImpl extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public AddJobCropTypeSelectionProviderDefaultImpl(Context context) {
        super(context);
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        final Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());

        // Check whether the job is still available in db or if it was deleted in the meantime.
        if (job == null) {
            final String errorMessage = "Job with id " + mJobIdentifier.getJobId() + " was not found in database.";
            LOG.error(errorMessage);
            listener.onError(new JdSyncJobNotFoundException(errorMessage));
            return;
        }

        // Get all products with variety.
        final List<CropType> cropTypeListWithVariety = mAddJobHelper.findCropTypesByNameWithVariety(null, job.getOrganizationId());
        final String searchResultLabelWithVariety = mContext.getString(R.string.jdm_popover_search_results_products_with_varieties);

        // Parse product list in a list of AddJobSelectionListBaseItems and use divider,
        // to divide search results.
        mAddJobSelectionListBaseItemList = AddJobCropTypeConversionUtil.convertCropTypeListToAddJobSelectionListBaseItemList(
                job, cropTypeListWithVariety, searchResultLabelWithVariety);

        // Get all products without variety.
        final List<CropType> cropTypeListWithoutVariety = mAddJobHelper.findCropTypesByNameWithoutVariety(null, job.getOrganizationId());

        final String searchResultLabelWithoutVariety = mContext.getString(R.string.jdm_popover_search_results_products);

        // Add product to already parsed product list in a list of AddJobSelectionListBaseItems and use divider,
        // to divide search results.
        mAddJobSelectionListBaseItemList.addAll(AddJobCropTypeConversionUtil
                .convertCropTypeListToAddJobSelectionListBaseItemList(job, cropTypeListWithoutVariety, searchResultLabelWithoutVariety));

        // The sectioned list is what the view gets; the flat list stays in the field, and its size
        // is what gets logged.
        List<AddJobSelectionListBaseItem> sectionedCropTypeList = new AddJobSelectionListSectionHelper().createSectionedListWithSectionSize(mAddJobSelectionListBaseItemList);

        LOG.info("Fetched CropTypeListData with " + mAddJobSelectionListBaseItemList.size() + " items.");
        listener.onUpdateListData(sectionedCropTypeList);
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> addJobSelectionListItemNameSet,
                         final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        LOG.debug("Saving selected addJobSelectionListItems to database.");

        // Check whether the job is still available in db or if it was deleted in the meantime.
        if (mAddJobHelper.loadJobById(mJobIdentifier.getJobId()) == null) {
            final String errorMessage = "Job with id " + mJobIdentifier.getJobId() + " was not found in database.";
            LOG.error(errorMessage);
            listener.onError(new JdSyncJobNotFoundException(errorMessage));
            return;
        }

        // Varieties tied to the previous crop type are removed before the new crop type is stored,
        // and this runs even when the selection is empty, which clears the varieties without
        // setting a new crop type.
        removePreselectedProducts();

        // Only one item can be saved in the single selection view on "cropType".
        if (addJobSelectionListItemNameSet != null
                && !addJobSelectionListItemNameSet.isEmpty()) {
            final AddJobSelectionListContentItem contentItem = addJobSelectionListItemNameSet.iterator().next();
            final long cropTypeId = contentItem.getId();
            mAddJobHelper.applyCropTypeIdForJobId(cropTypeId, mJobIdentifier.getJobId());
            LOG.debug("Saved crop type with id: " + cropTypeId + " to job with identifier: " + mJobIdentifier);
        }

        listener.onSaveCompletedSuccessfully();
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        listener.onUpdateTitle(R.string.jdm_create_job_title_select_crop_type);
    }

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem item, int positionOfSelectedItem, Set<AddJobSelectionListContentItem> selectedItems) {
    }

    @Override
    public void onItemDeselected(final AddJobSelectionListContentItem item) {
    }

    /**
     * Remove all saved preselected products.
     */
    private void removePreselectedProducts() {
        LOG.trace("Remove preselected products.");

        // The job is not null-checked here; saving requires that it still exists.
        final Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());
        final List<Product> preSelectedProducts = mAddJobHelper.findVarietiesByJobId(job.getObjectId());
        final long operationId;
        // Harvest jobs keep varieties on the harvest operation, all other job types on the seeding
        // operation.
        if (job.getJobType().getIdent().equals(JobType.HARVEST.name())) {
            operationId = mAddJobHelper.getHarvestOperationForJob(job).getObjectId();
        } else {
            operationId = mAddJobHelper.getSeedingOperationForJob(job).getObjectId();
        }

        for (Product preSelectedProduct : preSelectedProducts) {
            mAddJobHelper.removeProductAssignmentFromProductAndOperation(preSelectedProduct.getObjectId(), operationId);
        }
    }
}
