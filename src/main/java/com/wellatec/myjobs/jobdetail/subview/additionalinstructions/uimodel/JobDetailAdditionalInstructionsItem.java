/*
 * Holds the text, hint and editable flag for one additional-instructions row as a mutable UI model
 * on top of UiItemBase. Equality and hashing are built from these three fields, so two separately
 * created items with the same values compare equal.
 */
package com.wellatec.myjobs.jobdetail.subview.additionalinstructions.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

public class JobDetailAdditionalInstructionsItem extends UiItemBase {

    private String mInformation;
    private String mHintText;
    /**
     * Starts false, so an item built with either constructor stays read-only until
     * setEditable(true) is called.
     */
    private boolean mIsEditable = false;

    public JobDetailAdditionalInstructionsItem() {
    }

    public JobDetailAdditionalInstructionsItem(final String information) {
        mInformation = information;
    }

    public String getInformation() {
        return mInformation;
    }

    public void setInformation(String information) {
        mInformation = information;
    }

    public String getHintText() {
        return mHintText;
    }

    public void setHintText(String hintText) {
        this.mHintText = hintText;
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public void setEditable(boolean editable) {
        mIsEditable = editable;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals an instance
        // of this class; only the three fields declared here are compared and super.equals is not
        // called.
        if (o == null || getClass() != o.getClass()) return false;

        final JobDetailAdditionalInstructionsItem that = (JobDetailAdditionalInstructionsItem) o;

        return mIsEditable == that.mIsEditable
                && (mInformation != null ? mInformation.equals(that.mInformation) : that.mInformation == null)
                && (mHintText != null ? mHintText.equals(that.mHintText) : that.mHintText == null);

    }

    @Override
    public int hashCode() {
        // Null fields count as 0; for example null information, null hint and editable true give
        // 0, then 31*0+0 = 0, then 31*0+1 = 1.
        int result = mInformation != null ? mInformation.hashCode() : 0;
        result = 31 * result + (mHintText != null ? mHintText.hashCode() : 0);
        result = 31 * result + (mIsEditable ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JobDetailAdditionalInstructionsItem{" +
                "mInformation='" + mInformation + '\'' +
                ", mHintText='" + mHintText + '\'' +
                ", mIsEditable=" + mIsEditable +
                "} " + super.toString();
    }
}
