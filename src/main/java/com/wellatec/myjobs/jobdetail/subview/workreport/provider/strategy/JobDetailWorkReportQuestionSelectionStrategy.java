/*
 * Builds a single-selection form item for a question. Every possible answer becomes an option
 * labelled with its first answer text. The option whose id equals the first possible answer stored
 * on the saved answer is marked as selected. With no saved answer the selection stays null, and
 * every option is still listed. The read-only flag is passed through to the item unchanged.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.PossibleAnswer;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemSingleSelection;
import com.wellatec.myjobs.common.uimodel.formelements.FormSelectionOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Strategy class which determines how to create a new
 * {@link FormElementWorkReportItemSingleSelection}.
 */
public class JobDetailWorkReportQuestionSelectionStrategy implements JobDetailWorkReportQuestionStrategy {
    @Override
    public FormElementWorkReportItemBase createFormElementItemForWorkQuestion(@NonNull WorkQuestion workQuestion,
                                                                              @Nullable WorkAnswer workAnswer,
                                                                              boolean isReadOnly) {
        String headerText = workQuestion.getQuestionList().iterator().next().getText();
        List<PossibleAnswer> possibleAnswers = workQuestion.getPossibleAnswerList();
        List<FormSelectionOption> selectionOptions = new ArrayList<>();
        // -1 means nothing is chosen, and it stays so unless the saved answer holds at least one
        // possible answer.
        long selectedOptionId = -1;

        if (workAnswer != null && !workAnswer.getPossibleAnswerList().isEmpty()) {
            selectedOptionId = workAnswer.getPossibleAnswerList().get(0).getObjectId();
        }
        FormSelectionOption selectedOption = null;
        // Options keep the order of the question's possible answers; if several share the selected
        // id, the last one wins, and if none matches the selection stays null.
        for (PossibleAnswer possibleAnswer : possibleAnswers) {
            FormSelectionOption option = new FormSelectionOption(possibleAnswer.getObjectId(), possibleAnswer.getAnswerTextList().get(0).getText());
            selectionOptions.add(option);
            if (possibleAnswer.getObjectId() == selectedOptionId) {
                selectedOption = option;
            }
        }

        return new FormElementWorkReportItemSingleSelection(headerText, selectedOption, selectionOptions, isReadOnly);
    }
}
