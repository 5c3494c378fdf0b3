package com.wellatec.myjobs.common.uimodel.formelements;

import androidx.annotation.Nullable;

/**
 * This is the view-model class for a view which consists of multiple
 * lines and is used for writing comments.
 */
public class FormElementWorkReportItemComment extends FormElementWorkReportItemBase {

    /**
     * Text which is entered by the user
     */
    private String mText = null;

    /**
     * This field is shown in the view as placeholder
     */
    private String mPlaceholderText = null;

    /**
     * This field contains the regular expression which is used to check
     * if the {@link #mText} is valid.
     */
    private String mRegex = null;

    public FormElementWorkReportItemComment(@Nullable String headerText,
                                            @Nullable String text,
                                            @Nullable String placeholderText,
                                            @Nullable String regex) {
        super(headerText);
        mText = text;
        mPlaceholderText = placeholderText;
        mRegex = regex;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getPlaceholderText() {
        return mPlaceholderText;
    }

    public void setPlaceholderText(String placeholderText) {
        mPlaceholderText = placeholderText;
    }

    public String getRegex() {
        return mRegex;
    }

    public void setRegex(String regex) {
        mRegex = regex;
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
        // The class and super checks must run before the cast below, so a foreign type returns
        // false instead of throwing.
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        FormElementWorkReportItemComment that = (FormElementWorkReportItemComment) o;

        // Each text field counts as equal when both sides are null, and the same fields hash to 0
        // when null, which keeps equals and hashCode consistent.
        if (mText != null ? !mText.equals(that.mText) : that.mText != null) {
            return false;
        }

        if (mPlaceholderText != null ? !mPlaceholderText.equals(that.mPlaceholderText) : that.mPlaceholderText != null) {
            return false;
        }

        return mRegex != null ? mRegex.equals(that.mRegex) : that.mRegex == null;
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
        // Starting from the base hash means a change to the question id, answer id, header or
        // flags also changes this hash.
        int result = super.hashCode();
        result = 31 * result + (mText != null ? mText.hashCode() : 0);
        result = 31 * result + (mPlaceholderText != null ? mPlaceholderText.hashCode() : 0);
        result = 31 * result + (mRegex != null ? mRegex.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The base fields are appended after the subclass fields, directly after the regex with no
        // separator.
        return "FormElementWorkReportItemComment{" +
                "mText='" + mText + '\'' +
                ", mPlaceholderText='" + mPlaceholderText + '\'' +
                ", mRegex='" + mRegex + '\'' +
                super.toString() +
                "} ";
    }

}
