package com.wellatec.jdservices.model.job.work.question;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Represents a work question assignment from the web service.
 */
@IgnoreGetSetLog
public class WorkQuestionAssignment extends ApiBaseObject {

    /**
     * ID of this question assignment.
     */
    @SerializedName("id")
    private String mId;
    /**
     * The assigned work question.
     */
    @Expose(serialize = false)
    @SerializedName("question")
    private WorkQuestion mQuestion;
    /**
     * Whether an answer of this question is mandatory or not.
     */
    @SerializedName("required")
    private boolean mRequired;

    /**
     * Helper method to get the ID of this question assignment.
     *
     * @return the ID
     */
    public String getId() {
        // May be null when the JSON carried no "id".
        return mId;
    }

    /**
     * Helper method to set the ID of this question assignment.
     *
     * @param id the ID of the question assignment
     */
    public void setId(String id) {
        mId = id;
    }

    /**
     * Helper method to get the question from the question assignment.
     *
     * @return the question
     */
    public WorkQuestion getQuestion() {
        // Read from JSON only; with @Expose honoured it is never written back, so callers cannot
        // update the question through this object.
        return mQuestion;
    }

    /**
     * Helper method to set the question of this question assignment.
     *
     * @param question the question
     */
    public void setQuestion(WorkQuestion question) {
        mQuestion = question;
    }

    /**
     * Helper method to get whether an answer of this question is mandatory or not.
     *
     * @return true, if an answer of this question is mandatory
     */
    public boolean isRequired() {
        // Defaults to false when the JSON carries no "required" field.
        return mRequired;
    }

    /**
     * Helper method to set whether an answer of this question is mandatory or not.
     *
     * @param required if this question is mandatory
     */
    public void setRequired(boolean required) {
        mRequired = required;
    }

    /**
     * Unlike the other models, this leaves out the base object's string form, so links do not show
     * in logs.
     */
    @Override
    public String toString() {
        return "WorkQuestionAssignment{"
                + "mId='" + mId + '\''
                + ", mQuestion=" + mQuestion
                + ", mRequired=" + mRequired
                + '}';
    }
}
