package com.wellatec.jdservices.model.job.work.question;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.enums.JobType;
import com.wellatec.jdservices.model.job.work.LocalizedText;
import com.wellatec.jdservices.model.job.work.answer.PossibleAnswer;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a work question from the cloud api.
 */
@IgnoreGetSetLog
public class WorkQuestion extends ApiBaseObject {

    /**
     * ID of this question.
     */
    @SerializedName("id")
    private String mId;
    /**
     * Localized question texts.
     */
    @SerializedName("questionTexts")
    @NonNull
    private List<LocalizedText> mLocalizedTexts;
    /**
     * List of all operation types.
     */
    @SerializedName("operationTypes")
    @NonNull
    private List<JobType> mOperationTypes;
    /**
     * Choices offered for this question, each with its own localized texts.
     */
    @SerializedName("possibleAnswers")
    @NonNull
    private List<PossibleAnswer> mPossibleAnswers;
    /**
     * Type of the question.
     */
    @SerializedName("questionType")
    private String mQuestionType;
    /**
     * The domain id OID of the domain the work question is allocated in.
     */
    @SerializedName("vrDomainId")
    private String mVrDomainId;

    /**
     * Creates a new instance of a {@link WorkQuestion}.
     */
    public WorkQuestion() {
        // Lists start empty so the @NonNull getters hold for objects built in code; Gson may still
        // write null if the JSON holds an explicit null.
        mLocalizedTexts = new ArrayList<>();
        mOperationTypes = new ArrayList<>();
        mPossibleAnswers = new ArrayList<>();
    }

    /**
     * Returns the ID of this question.
     *
     * @return the ID of this question
     */
    public String getId() {
        return mId;
    }

    /**
     * Sets the ID of this question.
     *
     * @param id the ID of this question
     */
    public void setId(String id) {
        mId = id;
    }

    /**
     * Returns the localized question texts.
     *
     * @return the localized question texts
     */
    @NonNull
    public List<LocalizedText> getLocalizedTexts() {
        return mLocalizedTexts;
    }

    /**
     * Sets the localized question texts.
     *
     * @param localizedTexts the localized question texts
     */
    public void setLocalizedTexts(@NonNull List<LocalizedText> localizedTexts) {
        mLocalizedTexts = localizedTexts;
    }

    /**
     * Returns the operation types.
     *
     * @return the operation types
     */
    @NonNull
    public List<JobType> getOperationTypes() {
        return mOperationTypes;
    }

    /**
     * Sets the operation types.
     *
     * @param operationTypes the operation types
     */
    public void setOperationTypes(@NonNull List<JobType> operationTypes) {
        mOperationTypes = operationTypes;
    }

    /**
     * Returns the possible answers for this question.
     *
     * @return the possible answers for this question
     */
    @NonNull
    public List<PossibleAnswer> getPossibleAnswers() {
        // Returns the live list, not a copy.
        return mPossibleAnswers;
    }

    /**
     * Sets the possible answers for this question.
     *
     * @param possibleAnswers the possible answers for this question
     */
    public void setPossibleAnswers(@NonNull List<PossibleAnswer> possibleAnswers) {
        // Stored as given without a copy; passing null breaks the @NonNull contract of the getter.
        mPossibleAnswers = possibleAnswers;
    }

    /**
     * Returns the type of the question.
     *
     * @return the type of the question
     */
    public String getQuestionType() {
        return mQuestionType;
    }

    /**
     * Sets the type of the question.
     *
     * @param questionType the type of the question
     */
    public void setQuestionType(String questionType) {
        mQuestionType = questionType;
    }

    /**
     * Returns the domain id OID of the domain, the work question is allocated in.
     *
     * @return the id of the domain, the work question is allocated in
     */
    public String getVrDomainId() {
        return mVrDomainId;
    }

    /**
     * Sets the domain id OID of the domain, the work question is allocated in.
     *
     * @param vrDomainId the id of the domain, the work question is allocated in
     */
    public void setVrDomainId(String vrDomainId) {
        mVrDomainId = vrDomainId;
    }

    /**
     * Nests every possible answer and localized text, so the output can be long.
     */
    @Override
    public String toString() {
        return "WorkQuestion{"
                + "mId='" + mId + '\''
                + ", mLocalizedTexts=" + mLocalizedTexts
                + ", mOperationTypes=" + mOperationTypes
                + ", mPossibleAnswers=" + mPossibleAnswers
                + ", mQuestionType='" + mQuestionType + '\''
                + ", mVrDomainId='" + mVrDomainId + '\''
                + "} " + super.toString();
    }
}
