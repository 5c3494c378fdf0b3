/*
 * Defines the call that turns a question and its optional saved answer into a form item, so a
 * caller can choose one implementation per kind of item.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;

/**
 * Strategy Interface which determines how to create a new
 * {@link com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase}.
 */
public interface JobDetailWorkReportQuestionStrategy {
    /**
     * workAnswer is null when nothing has been saved yet; an implementation may use or ignore
     * isReadOnly.
     */
    FormElementWorkReportItemBase createFormElementItemForWorkQuestion(@NonNull WorkQuestion workQuestion,
                                                                       @Nullable WorkAnswer workAnswer,
                                                                       boolean isReadOnly);
}
