/*
 * Builds the editable total-area form element for a job and connects it to a save action.
 * fetchData uses the planned area from the job's work plan, rounded to two decimals, and falls
 * back to the job's total boundary size when no planned area is set. It then turns each unit of
 * the "vrReportedFieldArea" variable representation into a validation unit with a min-to-max range
 * text, and passes the resulting element to the listener. The first unit is preselected. A
 * confirmed edit is written back as the job's planned area through a CustomSaveSelection.
 */
package com.wellatec.myjobs.addjob.fieldselection.provider.total;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.ui.formelements.CustomSaveSelection;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.uimodel.formelements.FormValidationUnit;
import com.wellatec.myjobs.common.util.CommonNumberOperationUtil;
import com.wellatec.myjobs.common.util.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provider for field total.
 */
public class FieldSelectionFieldTotalProviderDefaultImpl extends FieldSelectionTotalProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public FieldSelectionFieldTotalProviderDefaultImpl(@NonNull Context context) {
        super(context);
    }


    @Override
    public void fetchData(@NonNull final FieldSelectionTotalProviderListener listener) {
        Job job = mAddJobHelper.loadJobById(mJobId);
        if (job == null) {
            String message = String.format("Job with id %s was not found in database", mJobId);
            LOG.error(message);
            listener.onError(new JdSyncJobNotFoundException(message));
            return;
        }
        // The work plan returned here is used without a null check. Its planned area takes
        // priority whenever it holds a non-empty string.
        WorkPlan plannedJobArea = job.refreshWorkPlan();
        double totalArea;
        if (plannedJobArea.getPlannedArea() != null && plannedJobArea.getPlannedArea().getValueAsString() != null
                && !plannedJobArea.getPlannedArea().getValueAsString().isEmpty()) {
            // Double.valueOf throws NumberFormatException if the stored string is not numeric, and
            // that exception is not caught here.
            double areaAsDouble = Double.valueOf(plannedJobArea.getPlannedArea().getValueAsString());
            totalArea = CommonNumberOperationUtil.roundDoubleToTwoDecimalPlaces(areaAsDouble);
        } else {
            // The boundary-size fallback is used as returned by the helper, with no rounding
            // applied here.
            totalArea = mAddJobHelper.getTotalBoundarySizeForJob(mJobId);
        }

        final VariableRepresentation variableRepresentationForAreaUnit =
            mAddJobHelper.getVariableRepresentationForIdent("vrReportedFieldArea");
        // Without the representation there are no units to offer, so the method returns without
        // calling the listener at all.
        if (variableRepresentationForAreaUnit == null) {
            return;
        }

        List<FormValidationUnit> workReportItemUnitList = new ArrayList<>();
        for (Unit unit : variableRepresentationForAreaUnit.getUnitList()) {
            DecimalFormat decimalFormat =
                    StringUtil.getDecimalFormatForDecimalCount(unit.getDecimals());
            List<String> rangeTextList = new ArrayList<>();

            // The range text is built from the min value formatted with the unit's decimal count,
            // the literal " - ", and the max value, giving the form "<min> - <max>" with display
            // separators.
            rangeTextList.add(DecimalSeparatorUtil.forDisplay(decimalFormat
                .format(unit.getMinValue())));
            rangeTextList.add(" - ");
            rangeTextList.add(DecimalSeparatorUtil.forDisplay(decimalFormat
                .format(unit.getMaxValue())));
            String rangeTextFormatted = StringUtil.concatenateStrings(rangeTextList);

            FormValidationUnit workReportItemUnit = new FormValidationUnit(
                    unit.getUnitOfMeasure(), unit.getLabel(), rangeTextFormatted,
                    unit.getRegularExpression(), unit.getMinValue(), unit.getMaxValue());
            // Each unit records the representation's object id so a saved value can be tied back
            // to this variable representation.
            workReportItemUnit.setVariableRepresentationId(variableRepresentationForAreaUnit.getObjectId());
            workReportItemUnitList.add(workReportItemUnit);
        }

        // get(0) needs the representation to have at least one unit, and that first unit becomes
        // the initial selection. totalArea is turned into text with String.valueOf, so 12.5
        // becomes "12.5" before the separator conversion for display.
        FormElementWorkReportItemUnit jobItemFieldUnit = new FormElementWorkReportItemUnit(
                mContext.getString(R.string.jdm_job_detail_header_total_area),
                DecimalSeparatorUtil.forDisplay(String.valueOf(totalArea)),
                workReportItemUnitList.get(0),
                workReportItemUnitList
        );
        jobItemFieldUnit.setEditable(true);
        jobItemFieldUnit.setRequired(false);
        // The save callback is attached here, so edits made in the form go to the job identified
        // by mJobId.
        jobItemFieldUnit.setCustomSaveSelection(getCustomSaveRateSelectionForLocation(mJobId));

        listener.onTotalViewUpdated(jobItemFieldUnit);
    }

    @NonNull
    private CustomSaveSelection getCustomSaveRateSelectionForLocation(final long jobId) {
        return new CustomSaveSelection() {
            @Override
            public void onDataSelected(FormElementWorkReportItemUnit formElementWorkReportItemUnit) {
                // Runs when the user confirms a value. The helper applies the element's value to
                // the job as its planned area.
                mAddJobHelper.applyPlanedAreaToJob(formElementWorkReportItemUnit, jobId);
            }
        };
    }
}
