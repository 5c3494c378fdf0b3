/*
 * Stores the option chosen in a single-selection form item as the answer's only possible answer
 * and saves the answer. The return value tells whether the chosen possible answer was absent from
 * the answer's list before the call. The change-set operation is CREATED without a previous answer
 * and UPDATED otherwise, and this class never reports DELETED.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.PossibleAnswer;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemSingleSelection;
import com.wellatec.myjobs.common.uimodel.formelements.FormSelectionOption;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.util.WorkReportSaveUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy class which determines how to save a new
 * {@link FormElementWorkReportItemSingleSelection} and returns the
 * matching {@link ChangeSetOperationType}.
 */
public class JobDetailWorkReportSaveSelectionStrategy implements JobDetailWorkReportSaveStrategy<FormElementWorkReportItemSingleSelection> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Relies on List.contains, so a match follows PossibleAnswer.equals.
     */
    private boolean isChangeRequired(PossibleAnswer possibleAnswer, List<PossibleAnswer> workAnswerPossibleAnswers) {
        return !workAnswerPossibleAnswers.contains(possibleAnswer);
    }

    @Override
    public ChangeSetOperationType getChangeSetOperationType(@Nullable WorkAnswer workAnswer, FormElementWorkReportItemSingleSelection formElement) {
        return (workAnswer == null) ? ChangeSetOperationType.CREATED : ChangeSetOperationType.UPDATED;
    }

    @Override
    public boolean saveAnswerDataForWorkQuestion(@NonNull WorkQuestion workQuestion,
                                                 @NonNull WorkAnswer workAnswer,
                                                 FormElementWorkReportItemSingleSelection formElement) {
        boolean changed = false;

        // Create instance of AddJobHelper and initialize it.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        FormSelectionOption selectedOption = formElement.getSelectedOption();
        // With no selected option nothing is written, and the method returns false.
        if (selectedOption != null) {
            LOG.debug("Single Selection answer with question id " + formElement.getQuestionId()
                    + " will be saved to database");

            // This stays true if the lookup below finds no possible answer for the option id; the
            // answer is then saved without its list being touched.
            changed = true;

            WorkReportSaveUtil.setValueOfWorkAnswerIfNotAvailable(workAnswer);

            PossibleAnswer possibleAnswer = addJobHelper.findPossibleAnswerById(selectedOption.getId());
            if (possibleAnswer != null) {
                List<PossibleAnswer> existingPossibleAnswers = workAnswer.getPossibleAnswerList();
                changed = isChangeRequired(possibleAnswer, existingPossibleAnswers);

                // The list is emptied before adding, so the answer ends with just the new
                // selection. For example, with [A] stored and A selected, changed is false, but
                // the list is still rewritten to [A] and saved.
                existingPossibleAnswers.clear();
                workAnswer.addPossibleAnswer(possibleAnswer);
            }

            LOG.debug("Work answer with id " + workAnswer.getObjectId() + " was saved");

            // Saving happens whenever an option is selected, even when changed is false.
            WorkReportSaveUtil.saveWorkAnswerToDatabase(workAnswer);
        }

        return changed;
    }
}
