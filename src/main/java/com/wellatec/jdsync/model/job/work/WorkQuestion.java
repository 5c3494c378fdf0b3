package com.wellatec.jdsync.model.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.job.work.LocalizedText;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.dao.job.JobTypeDao;
import com.wellatec.jdsync.dao.job.work.WorkQuestionDao;
import com.wellatec.jdsync.dao.job.work.answer.PossibleAnswerDao;
import com.wellatec.jdsync.dao.localized.WorkReportLocalizedTextDao;
import com.wellatec.jdsync.dao.mapping.WorkQuestionJobTypeMappingDao;
import com.wellatec.jdsync.dao.value.VariableRepresentationDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;
import com.wellatec.jdsync.model.job.JobType;
import com.wellatec.jdsync.model.job.work.answer.PossibleAnswer;
import com.wellatec.jdsync.model.localized.WorkReportLocalizedText;
import com.wellatec.jdsync.model.value.VariableRepresentation;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class WorkQuestion.
 */
@IgnoreGetSetLog
public class WorkQuestion extends BaseEntity
        implements IdentBase, OrganizationBase, UploadableIdent<com.wellatec.jdservices.model.job.work.question.WorkQuestion> {

    @NonNull
    private List<PossibleAnswer> mPossibleAnswerList = new ArrayList<>();

    @NonNull
    private List<WorkReportLocalizedText> mQuestionList = new ArrayList<>();

    private String mQuestionType;

    private VariableRepresentation mVariableRepresentation;

    @NonNull
    private List<JobType> mJobTypeList = new ArrayList<>();

    /**
     * Gets the possible answer list.
     *
     * @return the possible answer list
     */
    @NonNull
    public List<PossibleAnswer> getPossibleAnswerList() {
        // This returns the live list, so changes by the caller change this entity.
        return mPossibleAnswerList;
    }

    /**
     * Sets the possible answer list.
     *
     * @param possibleAnswerList the new possible answer list
     */
    public void setPossibleAnswerList(@NonNull final List<PossibleAnswer> possibleAnswerList) {
        mPossibleAnswerList = possibleAnswerList;
    }

    /**
     * Gets the question list.
     *
     * @return the question list
     */
    @NonNull
    public List<WorkReportLocalizedText> getQuestionList() {
        return mQuestionList;
    }

    /**
     * Sets the question list.
     *
     * @param questionList the new question list
     */
    public void setQuestionList(@NonNull final List<WorkReportLocalizedText> questionList) {
        mQuestionList = questionList;
    }

    /**
     * Gets the question type.
     *
     * @return the question type
     */
    public String getQuestionType() {
        return mQuestionType;
    }

    /**
     * Sets the question type.
     *
     * @param questionType the new question type
     */
    public void setQuestionType(final String questionType) {
        mQuestionType = questionType;
    }

    /**
     * Gets the variable representation.
     *
     * @return the variable representation
     */
    public VariableRepresentation getVariableRepresentation() {
        return mVariableRepresentation;
    }

    /**
     * Sets the variable representation.
     *
     * @param variableRepresentation the new variable representation
     */
    public void setVariableRepresentation(final VariableRepresentation variableRepresentation) {
        mVariableRepresentation = variableRepresentation;
    }

    /**
     * Gets the job type list.
     *
     * @return the job type list
     */
    @NonNull
    public List<JobType> getJobTypeList() {
        return mJobTypeList;
    }

    /**
     * Sets the job type list.
     *
     * @param jobTypeList the new job type list
     */
    public void setJobTypeList(@NonNull final List<JobType> jobTypeList) {
        mJobTypeList = jobTypeList;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues values) {
        // The foreign key is written as null when there is no variable representation.
        putObjectIdOrNullValue("fk_variable_representation", values, mVariableRepresentation);
        values.put("question_type", mQuestionType);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues values) {
        // Only the question type is read back; the variable representation and the lists stay as
        // they were and need the refresh methods or setters.
        mQuestionType = values.getAsString("question_type");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // Nothing below runs unless the base values apply. The steps run in order, so an exception
        // from a later step leaves the earlier ones already done, including their database
        // deletes.
        if (applyApiBaseValues(apiBaseObject, "work_question", WorkQuestion.class, WorkQuestionDao.class)) {
            final com.wellatec.jdservices.model.job.work.question.WorkQuestion question = (com.wellatec.jdservices.model.job.work.question.WorkQuestion) apiBaseObject;

            // The ident is taken from the API id, replacing any value held before.
            mIdent = question.getId();
            mQuestionType = question.getQuestionType();

            // This runs first, so a missing representation throws before any stored answers, texts
            // or mappings are deleted.
            applyVariableRepresentation(question);
            applyPossibleAnswerList(question);
            applyLocalizedTextList(question);
            applyJobTypeMapping(question);
            return true;
        }
        return false;
    }

    /**
     * Apply variable representation.
     *
     * @param question the question
     */
    private void applyVariableRepresentation(final com.wellatec.jdservices.model.job.work.question.WorkQuestion question) {
        // A null domain id keeps whatever representation this entity already had; it is not
        // cleared.
        final String vrDomainId = question.getVrDomainId();
        if (vrDomainId != null) {
            VariableRepresentationDao variableRepresentationDao = new VariableRepresentationDao();
            final Long objectId = variableRepresentationDao.findObjectIdByIdent(vrDomainId);
            // A domain id that has no stored row is treated as invalid data, not skipped.
            if (objectId == null) {
                throw new InvalidApiDataException("No VariableRepresentation found for WorkQuestion.", question);
            }
            // Only the object id is set, which is all addAdditionalValues needs for the foreign
            // key.
            mVariableRepresentation = new VariableRepresentation();
            mVariableRepresentation.setObjectId(objectId);
        }
    }

    /**
     * Apply possible answer list. Cleanup the existing List (delete the old entries from db, refill the list)
     *
     * @param question the question
     */
    private void applyPossibleAnswerList(final com.wellatec.jdservices.model.job.work.question.WorkQuestion question) {
        // The list and the stored answers are both replaced, so answers are never merged with old
        // ones.
        mPossibleAnswerList.clear();
        // An object id of -1 means this entity has no stored row yet, so there is nothing to
        // delete.
        if (mObjectId != -1) {
            new PossibleAnswerDao().deleteByWorkQuestion(mObjectId);
        }
        // An empty answer list from the API is accepted and leaves the question with no answers.
        for (com.wellatec.jdservices.model.job.work.answer.PossibleAnswer possibleAnswer : question.getPossibleAnswers()) {
            final PossibleAnswer answer = new PossibleAnswer();
            answer.applyApiValues(possibleAnswer);
            mPossibleAnswerList.add(answer);
        }
    }

    /**
     * Apply localized list. Cleanup the existing List (delete the old entries from db, refill the list)
     *
     * @param question the question
     */
    private void applyLocalizedTextList(final com.wellatec.jdservices.model.job.work.question.WorkQuestion question) {
        // At least one localized text is required. This check comes after the possible answers
        // were already replaced.
        if (question.getLocalizedTexts().isEmpty()) {
            throw new InvalidApiDataException("Missing WorkReportLocalizedText for WorkQuestion", question);
        }

        mQuestionList.clear();
        if (mObjectId != -1) {
            new WorkReportLocalizedTextDao().deleteByWorkQuestion(mObjectId);
        }

        for (LocalizedText localizedText : question.getLocalizedTexts()) {
            final WorkReportLocalizedText reportLocalizedText = new WorkReportLocalizedText();
            reportLocalizedText.applyApiValues(localizedText);
            mQuestionList.add(reportLocalizedText);
        }
    }

    /**
     * Apply job type mapping. Cleanup the existing List (delete the old entries from db, refill the list)
     *
     * @param question the question
     */
    private void applyJobTypeMapping(final com.wellatec.jdservices.model.job.work.question.WorkQuestion question) {
        // At least one operation type is required before the old mappings are deleted.
        if (question.getOperationTypes().isEmpty()) {
            throw new InvalidApiDataException("Missing JobTypes for WorkQuestion", question);
        }
        mJobTypeList.clear();
        final WorkQuestionJobTypeMappingDao mappingDao = new WorkQuestionJobTypeMappingDao();
        if (mObjectId != -1) {
            // The old mappings are only deleted here. The new ones exist only as mJobTypeList
            // entries.
            mappingDao.deleteByWorkQuestion(mObjectId);
        }

        JobType jobType;
        final JobTypeDao jobTypeDao = new JobTypeDao();
        for (com.wellatec.jdservices.enums.JobType operationType : question.getOperationTypes()) {
            // Job types are matched by the enum constant name, so a renamed constant no longer
            // finds its stored row.
            jobType = jobTypeDao.findByIdent(operationType.name());
            if (jobType == null) {
                // One unknown operation type fails the whole question, even after earlier types
                // were added to the list.
                throw new InvalidApiDataException("JobType not found for WorkQuestion.", question);
            }
            mJobTypeList.add(jobType);
        }
    }

    /**
     * Adds the possible answer.
     *
     * @param possibleAnswer the possible answer
     * @return true, if successful
     */
    public boolean addPossibleAnswer(@NonNull final PossibleAnswer possibleAnswer) {
        return mPossibleAnswerList.add(possibleAnswer);
    }

    /**
     * Adds the question.
     *
     * @param workReportLocalizedText the work report localized text
     * @return true, if successful
     */
    public boolean addQuestion(@NonNull final WorkReportLocalizedText workReportLocalizedText) {
        return mQuestionList.add(workReportLocalizedText);
    }

    /**
     * Refresh possible answers based on a language.
     *
     * @param language the language
     * @return the list
     */
    public List<PossibleAnswer> refreshPossibleAnswers(@Nullable final String language) {
        // This replaces the list reference, so lists handed out earlier by the getter are not
        // updated.
        mPossibleAnswerList = new PossibleAnswerDao().findByWorkQuestion(mObjectId, language);
        if (mPossibleAnswerList.isEmpty()) {
            // If no answers exist for the requested language (or for null), the en_US rows are
            // used; the result may still be empty.
            mPossibleAnswerList = new PossibleAnswerDao().findByWorkQuestion(mObjectId, "en_US");
        }
        return mPossibleAnswerList;
    }

    /**
     * Refresh questions based on a language.
     *
     * @param language the language
     * @return the list
     */
    public List<WorkReportLocalizedText> refreshQuestions(@Nullable final String language) {
        mQuestionList = new WorkReportLocalizedTextDao().findByWorkQuestion(mObjectId, language);
        if (mQuestionList.isEmpty()) {
            // Same fallback as for possible answers: en_US rows are used when the requested
            // language has none.
            mQuestionList = new WorkReportLocalizedTextDao().findByWorkQuestion(mObjectId, "en_US");
        }
        return mQuestionList;
    }

    /**
     * Refresh job types.
     *
     * @return the list
     */
    public List<JobType> refreshJobTypes() {
        // This loads the job types from the database, which can differ from mJobTypeList after
        // applyApiValues until the mappings are stored.
        mJobTypeList = new JobTypeDao().findByWorkQuestion(mObjectId);
        return mJobTypeList;
    }

    @Override
    public String toString() {
        return "WorkQuestion{" +
                "mPossibleAnswerList=" + mPossibleAnswerList +
                ", mQuestionList=" + mQuestionList +
                ", mQuestionType='" + mQuestionType + '\'' +
                ", mVariableRepresentation=" + mVariableRepresentation +
                ", mJobTypeList=" + mJobTypeList +
                "} " + super.toString();
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.work.question.WorkQuestion createUploadObject() {
        // Only the id and the links are uploaded; question type, texts, answers and job types are
        // not sent.
        final com.wellatec.jdservices.model.job.work.question.WorkQuestion workQuestion = new com.wellatec.jdservices.model.job.work.question.WorkQuestion();
        workQuestion.setId(mIdent);
        // The link list is built for the same "work_question" type name that is used in
        // applyApiValues.
        workQuestion.setLinks(createApiLinkList("work_question"));

        return workQuestion;
    }
}
