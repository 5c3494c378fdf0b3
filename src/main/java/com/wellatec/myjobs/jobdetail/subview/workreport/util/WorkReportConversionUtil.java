package com.wellatec.myjobs.jobdetail.subview.workreport.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.assignment.WorkQuestionAssignment;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.common.util.conversion.CommonConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.workreport.WorkQuestionType;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.strategy.JobDetailWorkReportQuestionStrategy;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.util.JobDetailWorkReportProviderUtil;
import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for all conversion tasks of the work report.
 */
public final class WorkReportConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private static final String DECIMAL_PATTERN = "#.##";
    private static final String TEMPORARY_TIME_UNIT_STRING = "hr";
    private static final String DEFAULT_LOCALE_LANGUAGE = Locale.US.toString();

    /**
     * Converts one {@link WorkAssignment} object and all of his children
     * (all {@link WorkQuestionAssignment} for related {@link WorkQuestion}s, all {@link WorkAnswer}s)
     * into {@link JobDetailWorkReportItem}.
     *
     * @param workAssignment    the {@link WorkAssignment} object which stores all answers/questions for current user for current work report
     * @param helperClassMap    the map with question strategies to resolve correct strategy for current question type
     * @param jobId             the job id for the current job (necessary to query all related data)
     * @param context           the application context
     * @return                  the {@link JobDetailWorkReportItem} for all relevant questions and answers
     */
    public static JobDetailWorkReportItem convertWorkReportDataToWorkReportItem(WorkAssignment workAssignment,
                                                                                 Map<WorkQuestionType, JobDetailWorkReportQuestionStrategy> helperClassMap,
                                                                                 long jobId, Context context) {
        // The helper must be initialized before any of the find calls below.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        List<WorkQuestionAssignment> workQuestionAssignments = addJobHelper.findWorkQuestionAssignmentListForJobId(jobId);

        List<WorkAnswer> workAnswers = JobDetailWorkReportProviderUtil.getWorkAnswerListForJobAndWorkAssignment(jobId, workAssignment);

        List<FormElementWorkReportItemBase> formElementWorkReportItemBaseList = new ArrayList<>();

        boolean currentUsersWorkAssignment = CommonConversionUtil.isCurrentUsersWorkAssignment(workAssignment, context);

        boolean isWorkAnswerUpdated = false;
        for (WorkQuestionAssignment workQuestionAssignment : workQuestionAssignments) {
            // The lookup may return null. Questions that are not found are skipped entirely and
            // produce no form element.
            WorkQuestion workQuestion = addJobHelper.findWorkQuestionById(workQuestionAssignment.getWorkQuestionId());

            // Labels must be loaded before the strategy builds the form element, because the
            // strategy reads the question's text.
            refreshQuestions(workQuestion);

            if (workQuestion != null) {
                WorkAnswer workAnswer = getWorkAnswerForWorkQuestion(workAnswers, workQuestion);

                if (workAnswer != null) {
                    // isWorkAnswerUpdated only checks if we should show an "updated" text or not.
                    isWorkAnswerUpdated = isWorkAnswerUpdated(workAnswer, addJobHelper);
                } else {
                    // If workAnswer is null then there is no modified workAnswer yet, so the initial
                    // workAnswer for the total operation time is created from the work record
                    if (workQuestion.getVariableRepresentation() != null
                            && workQuestion.getVariableRepresentation().getIdent().equals("vrTotalOperationTime")
                            && !workAssignment.refreshWorkRecords().isEmpty()) {

                        // The answer is only built in memory for display here, from the first work
                        // record. Only reached when the assignment has at least one work record.
                        workAnswer = JobDetailWorkReportProviderUtil.createWorkAnswerForQuestionWithoutChangeSet(jobId, workAssignment.getObjectId(), workQuestion);

                        WorkRecord workRecord = workAssignment.refreshWorkRecords().get(0);
                        double operationTimeInHours = CommonConversionUtil.calculateOperationTime(workRecord);

                        Value value = new Value();
                        DecimalFormat decimalFormat = new DecimalFormat(DECIMAL_PATTERN);
                        // "#.##" rounds to at most two decimal places and drops trailing zeros, so
                        // 2.5 hours becomes "2.5" and 1.0 becomes "1". The output uses the default
                        // locale's decimal separator.
                        value.setValueAsString(String.valueOf(decimalFormat.format(operationTimeInHours)));

                        // Use the default unit of the variable representation, hours otherwise
                        String unit = TEMPORARY_TIME_UNIT_STRING;
                        // The first unit marked as default wins. If no unit is marked, "hr" is
                        // kept.
                        for (Unit possibleUnit : workQuestion.getVariableRepresentation().getUnitList()) {
                            if (possibleUnit.isDefaultForVr()) {
                                unit = possibleUnit.getUnitOfMeasure();

                                break;
                            }
                        }

                        value.setUnit(unit);

                        workAnswer.setValue(value);
                    }
                }

                //Get strategy class for work question
                JobDetailWorkReportQuestionStrategy jobDetailWorkReportQuestionStrategy = helperClassMap
                        .get(WorkQuestionType.valueOf(workQuestion.getQuestionType()));
                // A question type with no strategy in the map gets null here and throws an NPE. A
                // type name not in WorkQuestionType throws IllegalArgumentException from valueOf.
                FormElementWorkReportItemBase formElementWorkReportItemBase = jobDetailWorkReportQuestionStrategy
                        .createFormElementItemForWorkQuestion(workQuestion, workAnswer, workQuestionAssignment.isRequired());

                //Only if work report is assigned to current user set it to editable
                formElementWorkReportItemBase.setEditable(currentUsersWorkAssignment);
                formElementWorkReportItemBase.setRequired(workQuestionAssignment.isRequired());
                formElementWorkReportItemBase.setQuestionId(workQuestion.getObjectId());

                //The answer id is only set if there is a work answer for the question.
                if(workAnswer != null) {
                    // Questions without an answer keep whatever answer id the strategy's element
                    // defaults to.
                    formElementWorkReportItemBase.setAnswerId(workAnswer.getObjectId());
                }

                formElementWorkReportItemBaseList.add(formElementWorkReportItemBase);

                LOG.debug("Work report question with id " + formElementWorkReportItemBase.getQuestionId()
                        + " is required = " + formElementWorkReportItemBase.isRequired() + " , is editable" +
                        " (should only be editable if work report is assigned to current user) = "
                        + formElementWorkReportItemBase.isEditable());
            }
        }

        // "---" is used when the user or the family name is missing. A given name alone is never
        // shown; with both names the header reads "Given Family".
        String headerText = "---";
        if (workAssignment.getUser() != null && workAssignment.getUser().getFamilyName() != null) {
            headerText = workAssignment.getUser().getFamilyName();

            if (workAssignment.getUser().getGivenName() != null) {
                headerText = workAssignment.getUser().getGivenName() + " " + headerText;
            }
        }

        // Create a new item for the list
        return new JobDetailWorkReportItem(String.valueOf(jobId), headerText, formElementWorkReportItemBaseList,
                isWorkAnswerUpdated);
    }

    private static boolean isWorkAnswerUpdated(@NonNull WorkAnswer workAnswer, @NonNull AddJobHelper addJobHelper) {
        // Any answer that has not been deleted counts as updated.
        return !addJobHelper.isWorkAnswerDeleted(workAnswer);
    }

    private WorkReportConversionUtil() {
    }

    private static WorkAnswer getWorkAnswerForWorkQuestion(List<WorkAnswer> workAnswerList, WorkQuestion workQuestion) {
        for (WorkAnswer workAnswer : workAnswerList) {
            // Ids are compared with ==, so they must be primitives for this match to work. The
            // first matching answer wins if there are duplicates.
            if (workAnswer.getWorkQuestionId() == workQuestion.getObjectId()) {
                return workAnswer;
            }
        }
        return null;
    }

    /**
     * Refresh questions and possible answers if necessary.
     *
     * @param workQuestion  the {@link WorkQuestion} object to refresh
     */
    private static void refreshQuestions(WorkQuestion workQuestion) {
        if (workQuestion == null) {
            return;
        }

        // Both questions and possible answers are reloaded for the device locale.
        workQuestion.refreshQuestions(Locale.getDefault().toString());
        workQuestion.refreshPossibleAnswers(Locale.getDefault().toString());

        // If there are no labels for a question in the current language
        // try to load the questions in default language.
        if (workQuestion.getQuestionList().isEmpty()) {
            // Falls back to the locale string of Locale.US.
            workQuestion.refreshQuestions(DEFAULT_LOCALE_LANGUAGE);
            workQuestion.refreshPossibleAnswers(DEFAULT_LOCALE_LANGUAGE);
        }
    }
}
