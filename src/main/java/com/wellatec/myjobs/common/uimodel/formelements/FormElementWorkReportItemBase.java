package com.wellatec.myjobs.common.uimodel.formelements;

import androidx.annotation.Nullable;

/**
 * This describes the base view-model object which is used by the
 * {@link com.wellatec.myjobs.common.ui.formelements.FormElementBase} views.
 */
public abstract class FormElementWorkReportItemBase extends FormElementItemBase {

    /**
     * -1 marks an id that has not been assigned; the header-only constructor sets both ids to this
     * value.
     */
    private long mQuestionId = -1;
    /**
     * Selected answer ID
     */
    private long mAnswerId = -1;
    private String mHeaderText = null;

    /**
     * 'Editable' property
     */
    protected boolean mIsEditable = false;

    /**
     * 'Required' property
     */
    protected boolean mIsRequired = false;

    public FormElementWorkReportItemBase(@Nullable String headerText) {
        // Both ids start as -1, so items built this way compare equal on ids until one is set.
        this(-1, -1, headerText);
    }

    public FormElementWorkReportItemBase(long qId, long aId, String headerText) {
        mQuestionId = qId;
        mAnswerId = aId;
        mHeaderText = headerText;
    }

    public long getQuestionId() {
        return mQuestionId;
    }

    public void setQuestionId(long questionId) {
        this.mQuestionId = questionId;
    }

    public long getAnswerId() {
        return mAnswerId;
    }

    public void setAnswerId(long answerId) {
        this.mAnswerId = answerId;
    }

    public String getHeaderText() {
        return mHeaderText;
    }

    public void setHeaderText(String headerText) {
        mHeaderText = headerText;
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public void setEditable(boolean editable) {
        mIsEditable = editable;
    }

    public boolean isRequired() {
        return mIsRequired;
    }

    public void setRequired(boolean required) {
        mIsRequired = required;
    }

    /**
     * NOTE: When you change the members in this method, make sure that you
     * also change them in the {@link #hashCode()} method!
     *
     * @param o The object which is used for the comparison.
     * @return 'true' if both objects <b>{@code this} and @{link o}</b>
     * contain the same attributes, otherwise 'false'.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing exact classes keeps two different subtypes with the same base fields from ever
        // being equal, which the subclasses rely on when they call super.equals.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FormElementWorkReportItemBase that = (FormElementWorkReportItemBase) o;

        if (mQuestionId != that.mQuestionId) {
            return false;
        }

        if (mAnswerId != that.mAnswerId) {
            return false;
        }

        if (mIsEditable != that.mIsEditable) {
            return false;
        }

        if (mIsRequired != that.mIsRequired) {
            return false;
        }

        // A null header equals only another null header, which matches the 0 used for null in
        // hashCode.
        return mHeaderText != null ? mHeaderText.equals(that.mHeaderText) : that.mHeaderText == null;

    }

    /**
     * NOTE: When you change the members in the
     * {@link #equals(Object)} method, make sure that you also change them
     * in this method!
     *
     * @return The {@code hashCode} of this object which can be used to find
     * duplications.
     */
    @Override
    public int hashCode() {
        // Folding the high 32 bits into the low 32 lets ids that differ only above bit 31 still
        // hash differently, matching Long.hashCode.
        int result = (int) (mQuestionId ^ (mQuestionId >>> 32));
        result = 31 * result + (int) (mAnswerId ^ (mAnswerId >>> 32));
        result = 31 * result + (mHeaderText != null ? mHeaderText.hashCode() : 0);
        result = 31 * result + (mIsEditable ? 1 : 0);
        result = 31 * result + (mIsRequired ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormElementWorkReportItemBase{" +
                "mQuestionId=" + mQuestionId +
                ", mAnswerId=" + mAnswerId +
                ", mHeaderText='" + mHeaderText + '\'' +
                ", mIsEditable=" + mIsEditable +
                ", mIsRequired=" + mIsRequired +
                '}';
    }
}
