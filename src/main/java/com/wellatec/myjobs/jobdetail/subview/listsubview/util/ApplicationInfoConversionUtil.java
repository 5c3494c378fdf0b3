/*
 * Turns the application operations of a job into display rows for a list subview: one row per
 * product assignment and one per tank mix assignment. Operations of any other type are skipped, so
 * a list without application operations yields an empty list. For each operation, all its product
 * rows come before its tank mix rows, and operations keep their input order. Every row carries the
 * same three localized headers, a name, a type and an optional rate string, plus a tag that tells
 * product rows from tank mix rows.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.utils.RegexUtil;
import com.wellatec.myjobs.ApplicationType;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util to convert application information data object to UIModel objects for list detailed SubViews.
 */

public final class ApplicationInfoConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private ApplicationInfoConversionUtil() {
    }

    /**
     * Converts a given {@link List} of {@link Operation}s to a {@link DetailSubViewContentItem} list.
     *
     * @param jobId   The job's objectIdExtra.
     * @param operations {@link List} of Operation elements which are parsed for the header texts.
     * @param context {@link Context}
     * @return A {@link List} of {@link DetailSubViewContentItem} for a list detailed subview in the list view.
     */
    @NonNull
    public static List<DetailSubViewContentItem> convertApplicationOperationListToDetailSubViewContentItemList(long
                                                                                                                       jobId, @NonNull List<Operation> operations, @NonNull Context context) {
        LOG.trace("Application operation list is being converted to DetailSubViewContentItem list");

        // Headers are resolved once, and the same three strings are passed to every row, product
        // and tank mix alike.
        String productHeaderText = context.getString(R.string.jdm_job_detail_application_product);
        String typeHeaderText = context.getString(R.string.jdm_job_detail_application_type);
        String rateHeaderText = context.getString(R.string.jdm_job_detail_crop_rate);

        List<DetailSubViewContentItem> jobInformationListForSubView =
                new ArrayList<>();

        // Reassigned for each application operation, so they only ever hold that operation's
        // assignments.
        List<ProductAssignment> productAssignmentList;
        List<TankMixAssignment> tankMixAssignmentList;

        for (Operation currentOperation : operations) {
            // Only ApplicationOperation instances are converted; other operation types in the same
            // list add nothing.
            if (currentOperation instanceof ApplicationOperation) {
                ApplicationOperation applicationOperation = (ApplicationOperation) currentOperation;
                productAssignmentList = applicationOperation.refreshProductAssignments();
                tankMixAssignmentList = applicationOperation.refreshTankMixAssignments();

                for (ProductAssignment productAssignment : productAssignmentList) {
                    String name;
                    String type;
                    // A product assignment without a product still produces a row, so the number
                    // of product rows equals the number of product assignments.
                    Product product = productAssignment.refreshProduct();

                    if (product != null) {
                        name = product.getName();
                        type = LocalizableNameUtil.getLocalizedProductType(product);
                    } else {
                        // If the product is null, the name and type are empty
                        name = "";
                        type = "";
                    }

                    DetailSubViewContentItem detailSubViewContentItem;
                    // Stays null when the assignment has no rate, and the row is then built with a
                    // null rate value.
                    String rateValue = null;

                    Value rate = productAssignment.getRate();

                    if (rate != null) {
                        // The rate could be displayed to the user.
                        String rateValueAsString = rate.getValueAsString();
                        String unitOfMeasureKey = RegexUtil.nameForUnitOfMeasureKey(rate.getUnit());
                        String tmpRateValue = DecimalSeparatorUtil.forDisplay(rateValueAsString);
                        // The display form of the value and the unit name are joined by one space;
                        // a value string "12.5" becomes forDisplay("12.5"), a space, then the name
                        // returned for the rate's unit key.
                        rateValue = tmpRateValue + " " + unitOfMeasureKey;
                    }

                    detailSubViewContentItem = new DetailSubViewContentItem(productHeaderText, typeHeaderText, rateHeaderText,
                            name, type, rateValue);
                    // Product rows use the job id, so all product rows of one job share it; the
                    // tag set next is what separates them from tank mix rows.
                    detailSubViewContentItem.setId(String.valueOf(jobId));
                    // The enum constant's name, such as "PRODUCT", is stored as the tag.
                    detailSubViewContentItem.setTag(ApplicationType.PRODUCT.name());
                    jobInformationListForSubView.add(detailSubViewContentItem);
                    LOG.debug("Product with name " + name + " has been converted");
                }

                for (TankMixAssignment tankMixAssignment : tankMixAssignmentList) {
                    TankMix tankMix = tankMixAssignment.refreshTankMix();
                    // Tank mix rows have no product type to localize, so their type column always
                    // shows the fixed tank mix label.
                    String type = context.getString(R.string.jdm_application_product_type_tankmix);
                    String name;

                    // A missing tank mix gives an empty name, but the row is still added.
                    if (tankMix != null) {
                        name = tankMix.getName();
                    } else {
                        name = "";
                    }

                    String rateValue = null;
                    DetailSubViewContentItem detailSubViewContentItem;
                    Value rate = tankMixAssignment.getRate();

                    if (rate != null) {
                        // The rate could be displayed to the user.
                        String rateValueAsString = rate.getValueAsString();
                        String unitOfMeasureKey = RegexUtil.nameForUnitOfMeasureKey(rate.getUnit());
                        String tmpRateValue = DecimalSeparatorUtil.forDisplay(rateValueAsString);
                        rateValue = tmpRateValue + " " + unitOfMeasureKey;
                    }

                    detailSubViewContentItem = new DetailSubViewContentItem(productHeaderText, typeHeaderText, rateHeaderText, name, type, rateValue);
                    // Tank mix rows mark their top right text clickable; product rows leave this
                    // setting untouched.
                    detailSubViewContentItem.setTopRightTextClickable(true);
                    // Tank mix rows are identified by the tank mix id instead of the job id.
                    detailSubViewContentItem.setId(String.valueOf(tankMixAssignment.getTankMixId()));
                    detailSubViewContentItem.setTag(ApplicationType.TANK_MIX.name());
                    jobInformationListForSubView.add(detailSubViewContentItem);
                    LOG.debug("TankMix with name " + name + " has been converted");
                }
            }
        }
        // The list is created fresh by each call; an empty input list yields an empty list.
        return jobInformationListForSubView;
    }
}
