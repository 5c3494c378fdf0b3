package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.TillageOperation;
import com.wellatec.jdsync.model.tillage_type.TillageType;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;
import com.wellatec.myjobs.common.ui.formelements.CustomSaveSelection;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.uimodel.formelements.FormValidationUnit;
import com.wellatec.myjobs.common.util.conversion.FormElementItemUnitConversionUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A utility class which holds helper methods to convert between a {@link List} of {@link
 * TillageType}s and a {@link List} of {@link AddJobSelectionListBaseItem}s.
 *
 * @see AddJobSelectionListBaseItem
 */
public final class AddJobTillageInformationConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobTillageInformationConversionUtil() {
        // empty constructor
    }

    /**
     * Converts a {@link List} of {@link TillageType} to a {@link List} of {@link
     * AddJobSelectionListBaseItem}. Returns an empty list if the job has no work plan.
     *
     * @param job The job whose work plan is loaded from the database.
     * @param context {@link Context} needed to access the application resources.
     * @param tillageTypeList The tillageTypes which will be displayed in the list.
     * @param isFormMode The list mode which should be used.
     * @return a {@link List} of {@link AddJobSelectionListBaseItem}.
     */
    public static List<AddJobSelectionListBaseItem> convertTillageTypeListToSelectionBaseItemList(
            final Job job, final Context context, final List<TillageType> tillageTypeList,
            final boolean isFormMode) {
        List<AddJobSelectionListBaseItem> convertedList = new ArrayList<>();

        TillageOperation tillageOperation = null;

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        WorkPlan workPlan = addJobHelper.getWorkPlanForJob(job);
        // With no work plan the loop is skipped, so the result is an empty list no matter how many
        // tillage types were given.
        if (workPlan != null) {
            List<Operation> operations = addJobHelper.getOperationListForWorkPlan(workPlan);
            // Only the first operation is checked; an empty list or a first operation of another
            // type leaves tillageOperation null.
            if (!operations.isEmpty() && operations.get(0) instanceof TillageOperation) {
                tillageOperation = (TillageOperation) operations.get(0);
            }

            for (TillageType tillageType : tillageTypeList) {
                String varietyName = LocalizableNameUtil.getLocalizedName(tillageType);

                if (isFormMode) {
                    AddJobSelectionListFormItem listItem = new AddJobSelectionListFormItem(
                            tillageType.getObjectId(), varietyName, null, false);

                    // Build the left form element with the values
                    final String label = context.getString(R.string.jdm_job_detail_tillage_depth);
                    // A final copy is needed so the anonymous save callback below can capture the
                    // operation.
                    final TillageOperation finalTillageOperation = tillageOperation;
                    final FormElementWorkReportItemUnit itemUnit =
                            FormElementItemUnitConversionUtil.convertTillageTypeToFormElement(
                                    tillageType, (tillageOperation != null)
                                            ? tillageOperation.refreshDepth() : null,
                                    label);
                    // The callback runs later, when a value is entered, and writes the depth back
                    // to the captured operation, which may be null.
                    itemUnit.setCustomSaveSelection(new CustomSaveSelection() {
                        @Override
                        public void onDataSelected(
                                final FormElementWorkReportItemUnit formElementWorkReportItemUnit) {
                            final FormValidationUnit validationUnit =
                                    formElementWorkReportItemUnit.getSelectedUnit();
                            String newDataString = formElementWorkReportItemUnit.getValueText();

                            // Null or empty text is passed through unchanged; any other text goes
                            // through DecimalSeparatorUtil.forInput before it is saved.
                            newDataString = (newDataString != null && !newDataString.isEmpty())
                                    ? DecimalSeparatorUtil.forInput(newDataString) : newDataString;

                            // The callback creates its own AddJobHelper instead of using the one
                            // from the enclosing call.
                            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(
                                    AddJobHelper.class);
                            addJobHelper.initialize();

                            addJobHelper.saveDepthForTillageOperation(validationUnit, newDataString,
                                    finalTillageOperation);
                        }
                    });

                    // Set the left form element to the list item
                    listItem.setItemUnit(itemUnit);

                    convertedList.add(listItem);
                } else {
                    boolean isSelected = false;
                    if (tillageOperation != null) {
                        // Selection compares ids with the operation's tillage type; a null tillage
                        // type on that operation would throw here.
                        isSelected = tillageOperation.getTillageType().getObjectId()
                                == tillageType.getObjectId();
                    }

                    final AddJobSelectionListContentItem listItem =
                            new AddJobSelectionListContentItem(tillageType.getObjectId(), varietyName,
                                    isSelected, false);

                    convertedList.add(listItem);
                }
            }
        }

        return convertedList;
    }
}
