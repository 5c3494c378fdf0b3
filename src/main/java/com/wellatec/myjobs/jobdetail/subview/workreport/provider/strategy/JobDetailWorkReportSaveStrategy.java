package com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;

/**
 * Strategy Interface which determines how to save a new
 * {@link com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase} and returns the
 * matching {@link ChangeSetOperationType}.
 */
public interface JobDetailWorkReportSaveStrategy<T extends FormElementWorkReportItemBase> {
    /**
     * Returns the {@link ChangeSetOperationType} for the given values.
     *
     * @param workAnswer previous answer for the question that should be saved
     * @param formElement answer from the user for the question
     * @return {@link ChangeSetOperationType}
     */
    ChangeSetOperationType getChangeSetOperationType(@Nullable WorkAnswer workAnswer, T formElement);

    /**
     * Saves the answer to the database.
     *
     * @param workQuestion questions which should be saved
     * @param workAnswer   answer of the question
     * @param formElement  answer from the user for the question
     * @return true if data was changed, otherwise false
     */
    boolean saveAnswerDataForWorkQuestion(@NonNull WorkQuestion workQuestion,
                                          @NonNull WorkAnswer workAnswer,
                                          T formElement);
}
