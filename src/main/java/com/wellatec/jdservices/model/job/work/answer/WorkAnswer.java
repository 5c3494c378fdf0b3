package com.wellatec.jdservices.model.job.work.answer;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.job.work.question.WorkQuestion;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Represents a work answer from the cloud api.
 */
@IgnoreGetSetLog
public class WorkAnswer extends ApiBaseObject {

    /**
     * ID of this answer.
     */
    @SerializedName("id")
    private String mId;
    @Expose(serialize = false)
    @SerializedName("possibleAnswer")
    private PossibleAnswer mPossibleAnswer;
    /**
     * Unit of measures for the value.
     */
    @SerializedName("uom")
    private String mUom;
    /**
     * Value of the answer.
     */
    @SerializedName("value")
    private String mValue;
    @Expose(serialize = false)
    @SerializedName("workQuestion")
    private WorkQuestion mWorkQuestion;

    /**
     * Returns the ID of this answer.
     *
     * @return the ID of this answer
     */
    public String getId() {
        return mId;
    }

    /**
     * Sets the ID of this answer.
     *
     * @param id the ID of this answer
     */
    public void setId(String id) {
        mId = id;
    }

    /**
     * Returns the unit of measures for the value.
     *
     * @return the unit of measures for the value
     */
    public String getUom() {
        return mUom;
    }

    /**
     * Sets the unit of measures for the value.
     *
     * @param uom the unit of measures for the value
     */
    public void setUom(String uom) {
        mUom = uom;
    }

    /**
     * Returns the value of this answer.
     *
     * @return the value of this answer
     */
    public String getValue() {
        // Kept as a string whatever the question type, so numeric values are not parsed here; read
        // it together with the unit.
        return mValue;
    }

    /**
     * Sets the value of this answer.
     *
     * @param value the value of this answer
     */
    public void setValue(String value) {
        mValue = value;
    }

    /**
     * Returns the work question belongs to this answer.
     *
     * @return the work question belongs to this answer
     */
    public WorkQuestion getWorkQuestion() {
        return mWorkQuestion;
    }

    /**
     * Sets the work question belongs to this answer.
     *
     * @param workQuestion the work question belongs to this answer.
     */
    public void setWorkQuestion(WorkQuestion workQuestion) {
        mWorkQuestion = workQuestion;
    }

    /**
     * Returns the possible answer of this work answer.
     *
     * @return the possible answer of this work answer.
     */
    public PossibleAnswer getPossibleAnswer() {
        return mPossibleAnswer;
    }

    /**
     * Sets the possible answer of this work answer.
     *
     * @param possibleAnswer the possible answer of this work answer.
     */
    public void setPossibleAnswer(PossibleAnswer possibleAnswer) {
        mPossibleAnswer = possibleAnswer;
    }

    /**
     * Nests the full question and possible answer strings, so the output can grow large.
     */
    @Override
    public String toString() {
        return "WorkAnswer{"
                + "mId='" + mId + '\''
                + ", mPossibleAnswer=" + mPossibleAnswer
                + ", mUom='" + mUom + '\''
                + ", mValue='" + mValue + '\''
                + ", mWorkQuestion=" + mWorkQuestion
                + "} " + super.toString();
    }
}
