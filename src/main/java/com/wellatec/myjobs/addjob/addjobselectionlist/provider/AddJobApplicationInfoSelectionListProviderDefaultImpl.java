package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.myjobs.ApplicationType;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobApplicationInfoConversionUtil;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation class, which handles ApplicationInfo and TankMixInfo workflow.
 * This gets ApplicationInfo items by the help of AddJobHelper.
 */
public class AddJobApplicationInfoSelectionListProviderDefaultImpl extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private FeatureToggleHandler mFeatureToggleHandler;
    private Context mContext;

    public AddJobApplicationInfoSelectionListProviderDefaultImpl(final Context context) {
        super(context);
        mContext = context;
        mFeatureToggleHandler = ClassManager.createInstanceForInterface(FeatureToggleHandler.class, mContext);
    }

    @Override
    public void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        final Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());

        // Check whether the job is still available in db or if it was deleted in the meantime.
        if (job == null) {
            final String errorMessage = "Job with id " + mJobIdentifier.getJobId() + " was not found in database";
            LOG.error(errorMessage);
            listener.onError(new JdSyncJobNotFoundException(errorMessage));
            return;
        }

        final List<Product> productList = mAddJobHelper.loadAllApplicationProducts(mOrganizationId);
        List<TankMix> tankMixes = new ArrayList<>();
        if (mFeatureToggleHandler.isFeatureEnabled("JOBS_TANK_MIXES")){
            // Tank mixes are filtered by the crop type currently selected on the job, so changing
            // the crop type changes which tank mixes appear here.
            tankMixes = mAddJobHelper.loadAllTankMixes(mAddJobHelper.getSelectedCropTypeId(job));
        }

        // Tank mixes are only loaded behind the JOBS_TANK_MIXES toggle; with it off an empty list
        // is passed, so the result holds products only.
        mAddJobSelectionListBaseItemList = AddJobApplicationInfoConversionUtil.convertProductListAndTankMixListToAddJobSelectionListBaseItemList(job, productList, tankMixes, mContext,false, false);

        LOG.debug("Fetched ApplicationInfoListData with " + mAddJobSelectionListBaseItemList.size() + " items.");
        listener.onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    @Override
    public void saveData(final Set<AddJobSelectionListContentItem> addJobSelectionListItemNameSet,
                            final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        LOG.trace("Saving selected addJobSelectionListItems to database.");

        // The job is reloaded here rather than null-checked; saving assumes the job still exists.
        final ApplicationOperation applicationOperation = mAddJobHelper.getApplicationOperationForJob(
                mAddJobHelper.loadJobById(mJobIdentifier.getJobId()));

        // Insertion order of the incoming selection is kept in each set, so assignments are
        // written in the order the items were selected in the view.
        Set<AddJobSelectionListContentItem> productSet = Collections.synchronizedSet(new LinkedHashSet<AddJobSelectionListContentItem>());
        Set<AddJobSelectionListContentItem> tankMixSet = Collections.synchronizedSet(new LinkedHashSet<AddJobSelectionListContentItem>());

        // Items are split by their tag; an item tagged neither PRODUCT nor TANK_MIX is dropped and
        // neither saved nor treated as selected.
        for (AddJobSelectionListContentItem item:addJobSelectionListItemNameSet) {
            if (ApplicationType.PRODUCT.name().equals(item.getTag())){
                productSet.add(item);
            }else if (ApplicationType.TANK_MIX.name().equals(item.getTag())){
                tankMixSet.add(item);
            }

        }

        // Deselected assignments are removed before new ones are written, so the following saves
        // only compare against what is still stored.
        AddJobApplicationInfoConversionUtil.deleteDeselectedProducts(productSet, applicationOperation, mJobIdentifier.getJobId());
        AddJobApplicationInfoConversionUtil.deleteDeselectedTankMix(tankMixSet, applicationOperation, mJobIdentifier.getJobId());

        // Save new selections
        saveProductData(productSet, applicationOperation);
        // Unlike the other providers, this saveData never calls the listener, so no completion
        // callback reaches the caller.
        saveTankMixData(tankMixSet, applicationOperation);
    }

    /**
     * Method, which handles the saving of ProductAssignments, so each product, which should be
     * assigned to this job is written into the database.
     * @param addJobSelectionListItemNameSet    Set of all selected items in the view.
     * @param applicationOperation              The operation, to which the product should be connected.
     */
    private void saveProductData(final Set<AddJobSelectionListContentItem> addJobSelectionListItemNameSet,
                                final ApplicationOperation applicationOperation) {
        // Products already assigned to this job are loaded once and checked per selected item,
        // giving a linear scan for each selection.
        final List<Product> productList = mAddJobHelper.loadApplicationProductListForJobId(mJobIdentifier.getJobId());

        // Iterate through all selected products in the view and check whether the product has
        // already been saved in the database or it's a new product, which needs to be saved.
        for (AddJobSelectionListContentItem item : addJobSelectionListItemNameSet) {
            if(!item.getTag().equals(ApplicationType.PRODUCT.name())){
                continue;
            }
            long productId = item.getId();

            boolean isProductAlreadySavedToDataBase = false;

            for (Product product : productList) {
                if (product.getObjectId() == productId) {
                    isProductAlreadySavedToDataBase = true;
                    break;
                }
            }

            // If the product was selected and is not yet saved in the db, it will be written to db for this job.
            if (!isProductAlreadySavedToDataBase) {
                final long operationId = applicationOperation.getObjectId();
                // An existing assignment for the same product and operation is reused, so
                // re-saving updates that row instead of adding a duplicate.
                ProductAssignment productAssignment = mAddJobHelper.findProductAssignmentByProductAndOperation(productId, operationId);

                if (productAssignment == null) {
                    productAssignment = new ProductAssignment();
                }

                productAssignment.setProductId(productId);
                productAssignment.setOperationId(operationId);

                mAddJobHelper.applyProductAssignment(productAssignment);
                LOG.debug("Saved productAssignment: " + productAssignment.toString() + " to job with identifier: " + mJobIdentifier);
            }
        }
    }

    /**
     * Mirrors saveProductData for tank mixes: only TANK_MIX items not yet stored for the job get
     * an assignment, reusing an existing one for the same tank mix and operation.
     */
    private void saveTankMixData(final Set<AddJobSelectionListContentItem> addJobSelectionListItemNameSet,
                             final ApplicationOperation applicationOperation) {
        final List<TankMix> tankMixList = mAddJobHelper.loadApplicationTankMixListForJobId(mJobIdentifier.getJobId());

        // Iterate through all selected tank mixes in the view and check whether the tank mix has
        // already been saved in the database or it's a new tank mix, which needs to be saved.
        for (AddJobSelectionListContentItem item : addJobSelectionListItemNameSet) {
            if(!item.getTag().equals(ApplicationType.TANK_MIX.name())){
                continue;
            }

            long tankMixId = item.getId();
            boolean isTankMixAlreadySavedToDataBase = false;

            for (TankMix tankMix : tankMixList) {
                if (tankMix.getObjectId() == tankMixId) {
                    isTankMixAlreadySavedToDataBase = true;
                    break;
                }
            }

            // If the tankMix was selected and is not yet saved in the db, it will be written to db for this job.
            if (!isTankMixAlreadySavedToDataBase) {
                final long operationId = applicationOperation.getObjectId();
                // Reusing a found assignment keeps one row per tank mix and operation pair.
                TankMixAssignment tankMixAssignment = mAddJobHelper.findTankMixAssignmentByTankMixAndOperation(tankMixId, operationId);

                if (tankMixAssignment == null) {
                    tankMixAssignment = new TankMixAssignment();
                }

                tankMixAssignment.setTankMixId(tankMixId);
                tankMixAssignment.setOperationId(operationId);

                mAddJobHelper.applyTankMixAssignment(tankMixAssignment);
                LOG.debug("Saved tankMixAssignment: " + tankMixAssignment.toString() + " to job with identifier: " + mJobIdentifier);
            }
        }
    }

    @Override
    public void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        listener.onUpdateTitle(R.string.jdm_job_detail_header_application);
    }

    @Override
    public void onItemSelected(final AddJobSelectionListContentItem item, int noOfSelectedProducts,
                               Set<AddJobSelectionListContentItem> selectedItems) {
        List<AnalyticsLogInformation> analyticsLogInformationList = new ArrayList<>();
        analyticsLogInformationList.add(new AnalyticsLogInformation("number_of_products_selected", String.valueOf(noOfSelectedProducts)));
        // The available count is the size of the last fetched list, so fetchData must have run
        // before a selection is logged.
        analyticsLogInformationList.add(new AnalyticsLogInformation("number_of_available_products", String.valueOf(mAddJobSelectionListBaseItemList.size())));

        final AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
        analyticsHelper.logEventWithNameAndLogInformationList("add_job_product_added", analyticsLogInformationList);
    }

    @Override
    public void onItemDeselected(final AddJobSelectionListContentItem item) {
    }
}
