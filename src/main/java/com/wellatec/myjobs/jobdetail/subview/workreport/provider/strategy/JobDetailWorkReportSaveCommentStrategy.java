/*
 * Writes the text of a comment form item into a work answer, saves the answer only when the text
 * differs from what was stored, and reports whether it did. It also maps the form text to a
 * change-set operation: an empty string gives DELETED; otherwise the result is CREATED when no
 * previous answer exists and UPDATED when one does.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemComment;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.util.WorkReportSaveUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy class which determines how to save a new
 * {@link FormElementWorkReportItemComment} and returns the matching
 * {@link ChangeSetOperationType}.
 */
public class JobDetailWorkReportSaveCommentStrategy implements JobDetailWorkReportSaveStrategy<FormElementWorkReportItemComment> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public boolean saveAnswerDataForWorkQuestion(@NonNull WorkQuestion workQuestion,
                                                 @NonNull WorkAnswer workAnswer,
                                                 FormElementWorkReportItemComment formElement) {
        boolean changed = false;

        // Create instance of AddJobHelper and initialize it.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        // This must run before the answer's Value is read, because the following lines dereference
        // that Value without a null check.
        WorkReportSaveUtil.setValueOfWorkAnswerIfNotAvailable(workAnswer);

        Value oldWorkAnswerValue = workAnswer.getValue();
        String previousValueAsString = oldWorkAnswerValue.getValueAsString();

        // A missing previous value is compared as empty text.
        if (previousValueAsString == null) {
            previousValueAsString = "";
        }

        oldWorkAnswerValue.setValueAsString(formElement.getText());

        // Empty before and null after counts as unchanged; otherwise the strings are compared. For
        // example, stored null and new null gives false, stored "" and new "" gives false, stored
        // "abc" and new null gives true, and stored "" and new "x" gives true.
        changed = (previousValueAsString.isEmpty())
                && (oldWorkAnswerValue.getValueAsString() == null) ? false : !previousValueAsString
                .equals(oldWorkAnswerValue.getValueAsString());

        if (changed) {
            if (workAnswer.getValue() != null) {
                LOG.debug("Work answer with id " + workAnswer.getObjectId() + " was saved");
                WorkReportSaveUtil.saveWorkAnswerToDatabase(workAnswer);
            }
        }

        return changed;
    }

    @Override
    public ChangeSetOperationType getChangeSetOperationType(@Nullable WorkAnswer workAnswer, FormElementWorkReportItemComment formElement) {
        ChangeSetOperationType changeSetOperationType = workAnswer == null ? ChangeSetOperationType.CREATED : ChangeSetOperationType.UPDATED;

        // Only an empty string counts as a deletion; null text keeps CREATED or UPDATED.
        if (formElement.getText() != null) {
            if (formElement.getText().isEmpty()) {
                changeSetOperationType = ChangeSetOperationType.DELETED;
            }
        }

        return changeSetOperationType;
    }
}
