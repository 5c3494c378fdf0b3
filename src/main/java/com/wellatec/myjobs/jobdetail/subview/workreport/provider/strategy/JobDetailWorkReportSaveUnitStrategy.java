/*
 * Writes the value text and unit of a unit form item into a work answer, saves the answer when
 * either differs from what was stored, and returns whether it did. Value text is converted from
 * display to input format before it is stored, the reverse of the forDisplay conversion used when
 * the item is built. The change-set operation is DELETED for empty value text; otherwise it is
 * CREATED without a previous answer and UPDATED with one.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.util.WorkReportSaveUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy class which determines how to save a new {@link FormElementWorkReportItemUnit}
 * and returns the matching {@link ChangeSetOperationType}.
 */
public class JobDetailWorkReportSaveUnitStrategy implements JobDetailWorkReportSaveStrategy<FormElementWorkReportItemUnit> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public boolean saveAnswerDataForWorkQuestion(@NonNull WorkQuestion workQuestion,
                                                 @NonNull WorkAnswer workAnswer,
                                                 FormElementWorkReportItemUnit formElement) {

        boolean changed = false;

        // Create instance of AddJobHelper and initialize it.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        WorkReportSaveUtil.setValueOfWorkAnswerIfNotAvailable(workAnswer);

        Value oldWorkAnswerValue = workAnswer.getValue();
        String previousValueAsString = oldWorkAnswerValue.getValueAsString();
        String previousValueUnit = oldWorkAnswerValue.getUnit();

        // A missing previous value is compared as empty text.
        if (previousValueAsString == null) {
            previousValueAsString = "";
        }

        String workReportValueText = formElement.getValueText();

        // Null or empty text is stored as is and skips the separator conversion.
        if ((workReportValueText == null) || workReportValueText.isEmpty()) {
            oldWorkAnswerValue.setNumberAsString(workReportValueText);
        } else {
            oldWorkAnswerValue.setNumberAsString(DecimalSeparatorUtil.forInput(workReportValueText));
        }

        // Without a selected unit, the stored unit is left unchanged.
        if (formElement.getSelectedUnit() != null) {
            long selectedUnitId = formElement.getSelectedUnit().getUnitId();
            // The unit is reloaded by its id, and its unit of measure, not the option label, is
            // stored on the value.
            Unit unit = addJobHelper.loadByUnitId(selectedUnitId);

            oldWorkAnswerValue.setUnit(unit.getUnitOfMeasure());
        }

        String currentValueAsString = oldWorkAnswerValue.getValueAsString();
        String currentUnit = oldWorkAnswerValue.getUnit();
        // The rule matches the comment strategy: empty before and null after is not a change.
        boolean hasStringValueChanged = (previousValueAsString.isEmpty())
                && (currentValueAsString == null) ? false : !previousValueAsString
                .equals(currentValueAsString);
        // A unit change counts only if a unit was stored before. For example, a stored 12 with no
        // unit changed to 12 kg reports no change and is not saved, while a stored 12 kg changed
        // to 12 g is saved.
        boolean hasUnitChanged = (previousValueUnit != null)
                && !previousValueUnit.equals(currentUnit);
        changed = hasStringValueChanged || hasUnitChanged;

        if (changed && (workAnswer.getValue() != null)) {
            LOG.debug("Work answer with id " + workAnswer.getObjectId() + " was saved");
            WorkReportSaveUtil.saveWorkAnswerToDatabase(workAnswer);
        }

        return changed;
    }

    @Override
    public ChangeSetOperationType getChangeSetOperationType(@Nullable WorkAnswer workAnswer, FormElementWorkReportItemUnit formElement) {
        ChangeSetOperationType changeSetOperationType = workAnswer == null ? ChangeSetOperationType.CREATED : ChangeSetOperationType.UPDATED;

        // Only an empty string means deletion; null text keeps CREATED or UPDATED.
        if (formElement.getValueText() != null) {
            if (formElement.getValueText().isEmpty()) {
                changeSetOperationType = ChangeSetOperationType.DELETED;
            }
        }

        return changeSetOperationType;
    }
}
