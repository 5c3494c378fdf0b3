/*
 * Replaces only saveData of the default provider, keeping its initialize, fetch and strategy maps.
 * Saving still looks up questions and answers and applies the save strategies, but it writes no
 * change sets. It looks up a stored answer only when the element's answer id is positive. Elements
 * whose class has no registered strategy are skipped, and completion is reported once all elements
 * have been processed.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailWorkReportProviderSaveFailedException;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy.JobDetailWorkReportSaveStrategy;
import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDetailWorkReportProviderJdSyncMockImpl
        extends JobDetailWorkReportProviderDefaultImpl {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Takes the same context as the default provider and passes it up for the fetch path's
     * conversion.
     */
    public JobDetailWorkReportProviderJdSyncMockImpl(final Context context) {
        super(context);
    }

    @Override
    public void saveData(final JobDetailWorkReportItem jobDetailWorkReportItem,
                         final JobDetailWorkReportProviderListener<JobDetailWorkReportItem> providerListener) {
        // Created on the calling thread but bound to the main looper, so error posts from the
        // worker still reach the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());

        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final FormElementWorkReportItemBase formElementWorkReportItemBase : jobDetailWorkReportItem
                        .getFormElementWorkReportItemBaseList()) {

                    final WorkQuestion question = mAddJobHelper.findWorkQuestionById(formElementWorkReportItemBase.getQuestionId());

                    // A missing question posts an error and skips the element, yet the loop goes
                    // on and onSaveCompleted is still posted at the end.
                    if (question == null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                IllegalStateException illegalStateException = new IllegalStateException(
                                        "A question used for the current work report could not be fetched anymore.");
                                final JobDetailWorkReportProviderSaveFailedException
                                        jobDetailWorkReportProviderSaveFailedException
                                        = new JobDetailWorkReportProviderSaveFailedException(
                                        "Could not save work report data.",
                                        illegalStateException);
                                providerListener.onError(jobDetailWorkReportProviderSaveFailedException);

                            }
                        });
                        continue;
                    }

                    WorkAnswer answer = null;

                    // An answer id of zero or below never hits the helper. For example, an element
                    // with id 0 goes straight to createNewWorkAnswer, while id 42 is looked up
                    // first.
                    if (formElementWorkReportItemBase.getAnswerId() > 0) {
                        answer = mAddJobHelper.findWorkAnswerById(formElementWorkReportItemBase
                                .getAnswerId());
                    }

                    if (answer == null) {
                        answer = createNewWorkAnswer(question);
                    }

                    JobDetailWorkReportSaveStrategy saveStrategy = mWorkReportSaveStrategyMap
                            .get(formElementWorkReportItemBase.getClass());

                    // With no strategy for the element's exact class, the element is silently
                    // ignored and no error is reported.
                    if (saveStrategy != null) {
                        /**
                         * No change set is created in this implementation.
                         */
                        saveStrategy.saveAnswerDataForWorkQuestion(question, answer,
                                formElementWorkReportItemBase);
                    }
                }

                // This local handler hides the outer one, and both post to the main looper, so
                // completion is delivered there after any earlier error posts.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        providerListener.onSaveCompleted();
                    }
                });
            }
        }).start();
    }

}
