package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionFieldListContentItemIcon;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.util.conversion.FormElementItemUnitConversionUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A utility class which offers helper methods to convert between a {@link List} of
 * {@link Product}s and a {@link List} of {@link AddJobSelectionListBaseItem}s.
 *
 * @see AddJobSelectionListBaseItem
 */
public final class AddJobSeedingHarvestInformationConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobSeedingHarvestInformationConversionUtil() {
        // empty constructor
    }

    /**
     * Converts a {@link List} of {@link Product} to a {@link List} of
     * {@link AddJobSelectionListBaseItem}.
     *
     * @param job The job whose varieties mark the selected products.
     * @param productList The products which will be displayed in the list.
     * @param context {@link Context} needed to access the application resources.
     * @param isCreateWorkOrderMode true if the products of form items should be editable.
     * @param isFormMode The list mode which should be used.
     * @return a {@link List} of {@link AddJobSelectionListBaseItem}.
     */
    public static List<AddJobSelectionListBaseItem> convertProductListToAddJobSelectionListBaseItemList(
            final Job job,
            final List<Product> productList,
            final Context context,
            final boolean isCreateWorkOrderMode,
            final boolean isFormMode) {
        // Form mode builds editable form items; otherwise it builds checkbox rows marked from the
        // job's varieties.
        List<AddJobSelectionListBaseItem> convertedList;

        String leftTextTop = context.getString(R.string.jdm_job_detail_crop_variety);
        String labelBottom = context.getString(R.string.jdm_job_detail_crop_rate);

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        // The job's varieties are loaded once before the loop, not for each product.
        final List<Product> productListOfJob = addJobHelper.findVarietiesByJob(job);
        convertedList = new ArrayList<>();
        for (Product product : productList) {
            String varietyName;
            if (product.getName() != null) {
                varietyName = product.getName();
            } else {
                // An unnamed product is shown as "---".
                varietyName = "---";
            }

            boolean isSelected = false;
            // A product counts as selected when its id equals that of any variety of the job.
            for (Product productOfJob : productListOfJob) {
                if (productOfJob.getObjectId() == product.getObjectId()) {
                    isSelected = true;
                }
            }

            if (isFormMode) {
                // Form items get null in place of the selected state computed above, so that state
                // is used only by the checkbox rows.
                AddJobSelectionListFormItem listItem = new AddJobSelectionListFormItem(
                        product.getObjectId(), varietyName, null, true);

                // Products are made editable only while a work order is being created; otherwise
                // the form item is added without that setup.
                if (isCreateWorkOrderMode) {
                    FormElementItemUnitConversionUtil.
                            setProductEditableForSeedingHarvestOperation(
                            job,
                            product, listItem, labelBottom);
                }

                convertedList.add(listItem);
            } else {
                AddJobSelectionListFieldContentItem listItem =
                        new AddJobSelectionListFieldContentItem(
                                product.getObjectId(),
                                varietyName,
                                isSelected,
                                true);

                // set left text
                listItem.setLeftTextTop(leftTextTop);
                listItem.setLeftTextBottom(labelBottom);

                // not shown in the selected items view
                listItem.setInSelectedView(false);

                // set correct icon
                listItem.setIcon(AddJobSelectionFieldListContentItemIcon.CHECKBOX);

                convertedList.add(listItem);
            }
        }

        return convertedList;
    }
}
