/*
 * Builds one variety row per product assignment of every harvest operation in a job's operation
 * list, ignoring other operation types. Each row pairs a single localized variety header with the
 * product name. The name is looked up by product id through a helper and falls back to "---".
 * Every row carries the job id as its id, and an input without harvest operations returns an empty
 * list.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util for parsing harvest Information for list detailed SubViews.
 */
public final class HarvestInfoConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private HarvestInfoConversionUtil() {
    }

    /**
     * Converts given {@link Operation} list to {@link DetailSubViewContentItem} list
     *
     * @param jobId               The job's objectIdExtra
     * @param operationList       {@link List} which contains {@link Operation} objects we
     *                            need to parse in order to search for a {@link HarvestOperation}
     * @param context             {@link Context}
     * @return A {@link List} of {@link DetailSubViewContentItem} for a list detailed subview in the list view.
     */
    @NonNull
    public static List<DetailSubViewContentItem> convertHarvestOperationListToDetailSubViewContentItemList(long jobId,
                                                                                                           @NonNull List<Operation> operationList, @NonNull Context context) {
        LOG.debug("Harvest information for job with id " + jobId + " is converted");

        List<DetailSubViewContentItem> jobInformationListForSubView =
                new ArrayList<>();

        String varietyHeaderText = context.getString(R.string.jdm_job_detail_crop_variety);
        // The helper is created and initialized once before the loop and then reused for every
        // product lookup.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        List<ProductAssignment> productAssignmentList;

        for (Operation currentOperation : operationList) {
            if (currentOperation instanceof HarvestOperation) {
                LOG.debug("Current operation with id " + currentOperation.getObjectId() + " is harvest operation");
                HarvestOperation harvestOperation = (HarvestOperation) currentOperation;
                productAssignmentList = harvestOperation.refreshProductAssignments();

                for (ProductAssignment productAssignment : productAssignmentList) {
                    String productName = "---";
                    // The product is resolved from the assignment's product id through the helper,
                    // not read from the assignment itself.
                    Product product = addJobHelper.findProductByProductId(
                            productAssignment.getProductId());

                    // Both a missing product and a product without a name leave the "---"
                    // placeholder in place.
                    if (product != null && product.getName() != null) {
                        LOG.debug("Current product is " + product.getName());
                        productName = product.getName();
                    }

                    // This two-argument form builds a row with one header and one value, unlike
                    // the three-column rows of the application subview.
                    DetailSubViewContentItem detailSubViewContentItem = new DetailSubViewContentItem(varietyHeaderText, productName);
                    // Every row of the job gets the same id: the job id as a string.
                    detailSubViewContentItem.setId(String.valueOf(jobId));
                    LOG.debug("Converted to DetailSubViewContentItem: " + detailSubViewContentItem.toString());
                    jobInformationListForSubView.add(detailSubViewContentItem);
                }
            }
        }

        // Rows keep the order of the operations and, within each operation, the order of its
        // assignments.
        return jobInformationListForSubView;
    }
}
