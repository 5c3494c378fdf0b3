package com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemComment;

/**
 * Strategy class which determines how to create a new {@link FormElementWorkReportItemComment}.
 */
public class JobDetailWorkReportQuestionCommentStrategy implements JobDetailWorkReportQuestionStrategy {
    /**
     * Builds the comment element from the first question text and the stored answer string.
     * isReadOnly is not used here, and the element gets no question or answer id.
     */
    @Override
    public FormElementWorkReportItemBase createFormElementItemForWorkQuestion(@NonNull WorkQuestion workQuestion,
                                                                              @Nullable WorkAnswer workAnswer,
                                                                              boolean isReadOnly) {
        // Only the first entry of the question list is read. An empty list makes get(0) throw.
        String headerText = workQuestion.getQuestionList().get(0).getText();
        // A null answer leaves the comment empty. A present answer must carry a value, otherwise
        // getValue() throws.
        String valueText = workAnswer != null ? workAnswer.getValue().getValueAsString() : null;

        return new FormElementWorkReportItemComment(headerText, valueText, null, null);
    }
}
