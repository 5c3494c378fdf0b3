package com.wellatec.myjobs.jobdetail.subview.workreport.provider.util;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

/**
 * Util class that is used to save a {@link WorkAnswer} object to the database.
 *
 */
public final class WorkReportSaveUtil {

    /**
     * This method is used, when loading the Data in case that there was no
     * value saved previously. This will initialize the WorkAnswerValue for using
     * in further methods.
     *
     * @param workAnswer the answer which value should be set.
     */
    public static void setValueOfWorkAnswerIfNotAvailable(@NonNull WorkAnswer workAnswer) {
        // A missing value is replaced by an empty one so later code can set fields on it without
        // null checks; an existing value is never replaced.
        if (workAnswer.getValue() == null) {
            workAnswer.setValue(new Value());
        }
    }

    /**
     * Save the given {@link WorkAnswer} to the database. To do this an {@link AddJobHelper} is used.
     *
     * @param workAnswer which should be saved to the db
     */
    public static void saveWorkAnswerToDatabase(@NonNull WorkAnswer workAnswer) {
        // A new helper is created and initialized per save, the same pattern as the provider util.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        addJobHelper.applyWorkAnswer(workAnswer);
    }
}
