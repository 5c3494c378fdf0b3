/*
 * Converts the seeding operations in a job's operation list into two-column rows of product name
 * and rate, one row per product assignment, and skips every other operation type. Products are
 * looked up by id through a helper that is initialized once and reused. Rates are formatted as a
 * display number followed by a unit name. Every row gets the job id as its id.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.util;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.SeedingOperation;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.utils.RegexUtil;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UtilClass to convert a seeding operation operationList to subView items
 */
public final class SeedingInfoConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private SeedingInfoConversionUtil() {
    }

    /**
     * Parses a given operation list and extracts the most values and adds them for each product to a
     * {@link List} of {@link DetailSubViewContentItem}.
     *
     * @param jobId               {@link Long} Id of the selected job
     * @param operationList       {@link List} of {@link Operation} which should be converted
     * @param context             {@link Context}
     * @return A {@link List} with related elements
     */
    public static List<DetailSubViewContentItem> convertSeedingOperationListToDetailSubViewContentItemList(long jobId,
                                                                                                            List<Operation> operationList,
                                                                                                            Context context) {
        LOG.trace("Seeding operation list is being converted to DetailSubViewContentItem list");
        String productHeaderText = context.getString(R.string.jdm_job_detail_application_product);
        String rateHeaderText = context.getString(R.string.jdm_job_detail_crop_rate);

        // Initialized once here, before any lookup in the loop, and reused for every product.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        List<DetailSubViewContentItem> jobInformationListForSubView = new ArrayList<>();
        List<ProductAssignment> productAssignmentList;

        for (Operation currentOperation : operationList) {
            if (currentOperation instanceof SeedingOperation) {
                SeedingOperation seedingOperation = (SeedingOperation) currentOperation;
                productAssignmentList = seedingOperation.refreshProductAssignments();

                for (ProductAssignment productAssignment : productAssignmentList) {
                    // Stays "---" only when no product is found; a found product whose name is
                    // null sets productName to null.
                    String productName = "---";
                    Product product = addJobHelper.findProductByProductId(productAssignment.getProductId());
                    if (product != null) {
                        productName = product.getName();
                    }

                    // Null when the assignment has no rate, and the row's rate column then gets
                    // null.
                    String rateValue = null;
                    Value rate = productAssignment.getRate();

                    if (rate != null) {
                        // The rate could be displayed to the user.
                        String rateValueAsString = rate.getValueAsString();
                        String unitOfMeasureKey = RegexUtil.nameForUnitOfMeasureKey(rate.getUnit());
                        String tmpRateValue = DecimalSeparatorUtil.forDisplay(rateValueAsString);
                        // The display number and the unit name are joined by one space, so a rate
                        // value string "80" gives forDisplay("80"), a space, then the unit name
                        // for the rate's unit key.
                        rateValue = tmpRateValue + " " + unitOfMeasureKey;
                    }

                    // There is no type column here: the four-argument constructor takes two
                    // headers and two values.
                    DetailSubViewContentItem detailSubViewContentItem = new DetailSubViewContentItem(productHeaderText, rateHeaderText,
                            productName, rateValue);
                    detailSubViewContentItem.setId(String.valueOf(jobId));
                    jobInformationListForSubView.add(detailSubViewContentItem);
                    LOG.debug("Product with name " + productName + " has been converted to DetailSubViewContentItems");
                }
            }
        }
        // The logged count is the number of product rows created, which can differ from the number
        // of seeding operations.
        LOG.debug(jobInformationListForSubView.size() + " seeding operations have been converted to DetailSubViewContentItems");
        // An empty list is returned when there is no seeding operation, or when none of them has
        // product assignments.
        return jobInformationListForSubView;
    }
}
