/*
 * Loads and saves the answers of a job's work report form. It uses AddJobHelper for the stored
 * questions, answers, work assignments and change sets. initialize() parses the combined id and
 * builds two strategy maps: question types map to builders for the fetch path, and form element
 * classes map to savers for the save path. Both fetchData and saveData do their lookups on a new
 * background thread. They post results back to the listener through a Handler on the main looper.
 * Every answer the save path updates is recorded as a change set.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncWorkAssignmentNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailWorkReportProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailWorkReportProviderSaveFailedException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.provider.ProviderListenerBase;
import com.wellatec.myjobs.common.sync.BusinessObjectType;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemComment;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemSingleSelection;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.workreport.WorkQuestionType;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy.JobDetailWorkReportQuestionCommentStrategy;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy.JobDetailWorkReportQuestionSelectionStrategy;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy.JobDetailWorkReportQuestionStrategy;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy.JobDetailWorkReportQuestionUnitStrategy;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy.JobDetailWorkReportSaveCommentStrategy;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy.JobDetailWorkReportSaveSelectionStrategy;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy.JobDetailWorkReportSaveStrategy;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy.JobDetailWorkReportSaveUnitStrategy;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.util.JobDetailWorkReportProviderUtil;
import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;
import com.wellatec.myjobs.jobdetail.subview.workreport.util.WorkReportConversionUtil;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDetailWorkReportProviderDefaultImpl implements JobDetailWorkReportProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Not private, so the mock subclass can use the same helper for its own question and answer
     * lookups.
     */
    @SuppressWarnings("WeakerAccess")
    protected AddJobHelper mAddJobHelper = null;

    /**
     * Keyed by the concrete form element class. A lookup with getClass() therefore only finds
     * exact matches, never subclasses of the three registered classes.
     */
    @SuppressWarnings("WeakerAccess")
    Map<Class<?>, JobDetailWorkReportSaveStrategy<?>> mWorkReportSaveStrategyMap = null;

    /**
     * Guards initialize() so that repeated calls keep the first id and the strategy maps it built.
     */
    private boolean mIsInitialized = false;

    @SuppressWarnings("FieldCanBeLocal")
    private long mJobId;
    @SuppressWarnings("FieldCanBeLocal")
    private long mWorkAssignmentId;

    private Map<WorkQuestionType, JobDetailWorkReportQuestionStrategy> mWorkQuestionStrategyMap = null;

    private Context mContext;

    public JobDetailWorkReportProviderDefaultImpl(final Context context) {
        mContext = context;
    }

    @Override
    public void initialize(final String id)
            throws JobDetailWorkReportProviderInitializeException {
        // A second call, even with a different id, does nothing until unInitialize() has cleared
        // the flag.
        if (!mIsInitialized) {
            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();

            JobIdentifier jobIdentifier;

            try {
                // The combined string must yield exactly a job id and a work assignment id as
                // longs. Either conversion error is wrapped in the provider's own initialize
                // exception, and the flag stays false.
                jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(id);

            } catch (CommonIdConversionUtilInvalidLongValueException |
                    CommonIdConversionUtilInvalidNumberOfIdsException exception) {
                final String message = "JobDetailProviderDefaultImpl failed to initialize because " + exception.getMessage();
                LOG.error(message);
                throw new JobDetailWorkReportProviderInitializeException(message, exception);
            }
            mJobId = jobIdentifier.getJobId();
            mWorkAssignmentId = jobIdentifier.getWorkAssignmentId();

            mWorkQuestionStrategyMap = new HashMap<>();
            mWorkReportSaveStrategyMap = new HashMap<>();
            setupWorkQuestionStrategyMap();
            setupWorkReportSaveStrategyMap();

            // The flag is set before the assignment ident is loaded, so that lookup is only for
            // logging and does not decide whether initialization counts as done.
            mIsInitialized = true;

            final String wkAssignmentIdent = mAddJobHelper.loadWorkAssignmentIdentForObjectId(mWorkAssignmentId);
            LOG.info("\nWork report for  work assignment ident: " + wkAssignmentIdent + " is shown.");
            LOG.debug("workAssignmentID " + mWorkAssignmentId);
        }
    }

    @Override
    public void unInitialize() {
        // Empty maps replace the filled ones; the stored ids and the helper are kept until the
        // next initialize() overwrites them.
        mIsInitialized = false;
        mWorkQuestionStrategyMap = new HashMap<>();
        mWorkReportSaveStrategyMap = new HashMap<>();
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchData(final ProviderListenerBase<JobDetailWorkReportItem> providerListener) {
        // The handler is bound to the main looper regardless of the calling thread, so the
        // listener's callback always runs on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());

        // A new thread is started for each call, so concurrent fetches are not serialized against
        // each other or against saves.
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchDataAsync(providerListener, handler);
            }
        }).start();
    }


    @Override
    public void saveData(final JobDetailWorkReportItem jobDetailWorkReportItem,
                         final JobDetailWorkReportProviderListener<JobDetailWorkReportItem> providerListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each form element is saved on its own; a failure for one element does not stop
                // the loop for the rest.
                for (final FormElementWorkReportItemBase formElementWorkReportItemBase : jobDetailWorkReportItem
                        .getFormElementWorkReportItemBaseList()) {

                    final WorkQuestion question = mAddJobHelper.findWorkQuestionById(formElementWorkReportItemBase.getQuestionId());

                    // A question that no longer exists posts an error and skips that element. The
                    // final onSaveCompleted is still posted, so the listener can get onError
                    // followed by onSaveCompleted for the same request.
                    if (question == null) {
                        Handler handler = new Handler(Looper.getMainLooper());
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

                    WorkAnswer answer = mAddJobHelper.findWorkAnswerById(formElementWorkReportItemBase
                            .getAnswerId());
                    // When the element has no stored answer yet, a fresh answer tied to this job,
                    // assignment and question is created and then filled by the strategy.
                    if (answer == null) {
                        answer = createNewWorkAnswer(question);
                    }

                    JobDetailWorkReportSaveStrategy saveStrategy = mWorkReportSaveStrategyMap
                            .get(formElementWorkReportItemBase.getClass());

                    // Read before saveAnswerDataForWorkQuestion runs, so the operation type
                    // reflects the answer as found or freshly created rather than its state after
                    // the save.
                    ChangeSetOperationType changeSetOperationType = saveStrategy.getChangeSetOperationType(answer, formElementWorkReportItemBase);

                    // A change set is written only when the strategy reports true; a false result
                    // leaves no change record for that answer.
                    if (saveStrategy.saveAnswerDataForWorkQuestion(question, answer, formElementWorkReportItemBase)) {
                        createChangeSet(answer, changeSetOperationType);
                    }
                }
                // Posted once after the whole loop, on the main thread, whether or not individual
                // elements failed.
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

    /**
     * Runs on the worker thread. The not-found error from getWorkAssignment is delivered directly
     * on this thread, while a successful result is posted to the main thread through the handler.
     */
    private void fetchDataAsync(final ProviderListenerBase<JobDetailWorkReportItem> providerListener,
                                final Handler handler) {
        final WorkAssignment workAssignment = getWorkAssignment(mWorkAssignmentId, providerListener);
        if (workAssignment == null) {
            return;
        }

        // Question types are turned into form elements by the strategies registered in
        // setupWorkQuestionStrategyMap. The job id is passed along to the conversion together with
        // the assignment.
        final JobDetailWorkReportItem jobDetailWorkReportItem = WorkReportConversionUtil
                .convertWorkReportDataToWorkReportItem(workAssignment, mWorkQuestionStrategyMap,
                        mJobId, mContext);

        handler.post(new Runnable() {
            @Override
            public void run() {
                providerListener.onUpdateSingleData(jobDetailWorkReportItem);
            }
        });
    }

    /**
     * One builder per WorkQuestionType value. The conversion util picks the builder for each
     * question of the assignment from these entries.
     */
    private void setupWorkQuestionStrategyMap() {
        // Free text question
        mWorkQuestionStrategyMap.put(WorkQuestionType.FREE_TEXT_QUESTION, new JobDetailWorkReportQuestionCommentStrategy());

        // Measurement question
        mWorkQuestionStrategyMap.put(WorkQuestionType.MEASUREMENT_QUESTION, new JobDetailWorkReportQuestionUnitStrategy());

        // Observation question
        mWorkQuestionStrategyMap.put(WorkQuestionType.OBSERVATION_QUESTION, new JobDetailWorkReportQuestionSelectionStrategy());
    }

    /**
     * These three classes are the only form elements the save path recognises; their strategies
     * write the element's value into the matching WorkAnswer.
     */
    private void setupWorkReportSaveStrategyMap() {
        mWorkReportSaveStrategyMap.put(FormElementWorkReportItemComment.class, new JobDetailWorkReportSaveCommentStrategy());
        mWorkReportSaveStrategyMap.put(FormElementWorkReportItemUnit.class, new JobDetailWorkReportSaveUnitStrategy());
        mWorkReportSaveStrategyMap.put(FormElementWorkReportItemSingleSelection.class, new JobDetailWorkReportSaveSelectionStrategy());
    }

    /**
     * Returns null after calling onError when the helper finds no assignment, so callers only need
     * to check for null and stop.
     */
    private WorkAssignment getWorkAssignment(final long workAssignmentId,
                                             final ProviderListenerBase<JobDetailWorkReportItem> providerListener) {
        final WorkAssignment workAssignment = mAddJobHelper.getWorkAssignmentForId(workAssignmentId);

        if (workAssignment == null) {
            final String message = "Work Assignment with id " + workAssignmentId + " was not found in Database";
            LOG.error(message);
            providerListener.onError(new JdSyncWorkAssignmentNotFoundException(message));
        }

        return workAssignment;
    }

    /**
     * Package-private so the mock subclass can reuse it. The new answer carries both stored ids,
     * which must already be set by initialize().
     */
    WorkAnswer createNewWorkAnswer(final WorkQuestion question) {
        return JobDetailWorkReportProviderUtil.createWorkAnswerForQuestion(mJobId, mWorkAssignmentId, question);
    }

    private void createChangeSet(final WorkAnswer answer, final ChangeSetOperationType changeSetOperationType) {
        // The change set refers to the answer only by its object id and the WORK_ANSWER business
        // object type, with the operation type computed before the save.
        final ChangeSet changeSet = new ChangeSet(answer.getObjectId(), BusinessObjectType.WORK_ANSWER.getValue(), changeSetOperationType);

        LOG.debug("Change set for work answer with id " + answer.getObjectId() + " and value " + answer.getValue() + " and operation type " + changeSetOperationType.name());

        mAddJobHelper.saveNewChangeSet(changeSet);
    }
}
