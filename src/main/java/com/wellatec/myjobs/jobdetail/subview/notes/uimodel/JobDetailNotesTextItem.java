/*
 * Notes entry for a plain written note, adding its body text to the shared caption fields;
 * converting it back to a new note copies only this text.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.uimodel;

public class JobDetailNotesTextItem extends JobDetailNotesBaseItem {
    /**
     * May be null when the source note had no text; equals and hashCode handle null explicitly.
     */
    private String mMainText;

    public JobDetailNotesTextItem(String itemId,
                                  String leftBottomText,
                                  String firstRightBottomText,
                                  String secondRightBottomText,
                                  boolean isMyNote,
                                  String mainText) {
        super(itemId, leftBottomText, firstRightBottomText, secondRightBottomText, isMyNote);
        mMainText = mainText;
    }

    public String getMainText() {
        return mMainText;
    }

    public void setMainText(String mainText) {
        mMainText = mainText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base check covers the shared fields and the exact-class test, leaving only the body
        // text to compare here.
        if (!super.equals(o)) return false;

        JobDetailNotesTextItem that = (JobDetailNotesTextItem) o;

        return mMainText != null ? mMainText.equals(that.mMainText) : that.mMainText == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mMainText != null ? mMainText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints this class's own field first, then appends the base class's string after a space.
        return "JobDetailNotesTextItem{" +
                "mMainText='" + mMainText + '\'' +
                "} " + super.toString();
    }
}
