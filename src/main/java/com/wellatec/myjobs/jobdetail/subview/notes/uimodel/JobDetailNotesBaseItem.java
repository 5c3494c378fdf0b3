/*
 * Holds the fields every notes list entry shares: an id, three caption strings named for
 * bottom-left and bottom-right positions, and whether the note belongs to the current user. The
 * concrete text and image items extend it and chain their equals and hashCode onto the ones here,
 * so value comparison covers both the shared fields and the subclass fields. Every field can be
 * changed through a setter, and any of the strings may be null.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * base class for textItems or imageItems
 */
public abstract class JobDetailNotesBaseItem extends UiItemBase {
    /**
     * Id of the list entry; NotesConversionUtil fills it with the job's object id, not a per-note
     * id.
     */
    protected String mItemId;

    protected String mLeftBottomText;

    protected String mFirstRightBottomText;

    protected String mSecondRightBottomText;

    /**
     * True when the note was written by the signed-in user; NotesConversionUtil sets it by
     * comparing account names.
     */
    protected boolean mIsMyNote;

    public JobDetailNotesBaseItem(String itemId,
                                  String leftBottomText,
                                  String firstRightBottomText,
                                  String secondRightBottomText,
                                  boolean isMyNote) {
        mItemId = itemId;
        mLeftBottomText = leftBottomText;
        mFirstRightBottomText = firstRightBottomText;
        mSecondRightBottomText = secondRightBottomText;
        mIsMyNote = isMyNote;
    }

    public String getItemId() {
        return mItemId;
    }

    public void setItemId(String itemId) {
        mItemId = itemId;
    }

    public String getLeftBottomText() {
        return mLeftBottomText;
    }

    public void setLeftBottomText(String leftBottomText) {
        mLeftBottomText = leftBottomText;
    }

    public String getFirstRightBottomText() {
        return mFirstRightBottomText;
    }

    public void setFirstRightBottomText(String firstRightBottomText) {
        mFirstRightBottomText = firstRightBottomText;
    }

    public String getSecondRightBottomText() {
        return mSecondRightBottomText;
    }

    /**
     * The parameter shadows the field, hence the explicit this.
     */
    public void setSecondRightBottomText(String mSecondRightBottomText) {
        this.mSecondRightBottomText = mSecondRightBottomText;
    }

    public boolean isMyNote() {
        return mIsMyNote;
    }

    public void setMyNote(boolean myNote) {
        mIsMyNote = myNote;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes instead of using instanceof means a text item never equals an
        // image item, even when their shared fields are identical.
        if (o == null || getClass() != o.getClass()) return false;

        JobDetailNotesBaseItem that = (JobDetailNotesBaseItem) o;

        if (mIsMyNote != that.mIsMyNote) return false;
        if (mItemId != null ? !mItemId.equals(that.mItemId) : that.mItemId != null) {
            return false;
        }
        if (mLeftBottomText != null ? !mLeftBottomText.equals(that.mLeftBottomText) : that.mLeftBottomText != null) {
            return false;
        }
        if (mFirstRightBottomText != null ? !mFirstRightBottomText.equals(that.mFirstRightBottomText) :
                that.mFirstRightBottomText != null) {
            return false;
        }
        return mSecondRightBottomText != null ? mSecondRightBottomText.equals(that.mSecondRightBottomText) :
                that.mSecondRightBottomText == null;

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, using the 31 multiplier; null strings
        // count as 0 and the flag as 1 or 0, so equal items always hash alike.
        int result = mItemId != null ? mItemId.hashCode() : 0;
        result = 31 * result + (mLeftBottomText != null ? mLeftBottomText.hashCode() : 0);
        result = 31 * result + (mFirstRightBottomText != null ? mFirstRightBottomText.hashCode() : 0);
        result = 31 * result + (mSecondRightBottomText != null ? mSecondRightBottomText.hashCode() : 0);
        result = 31 * result + (mIsMyNote ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JobDetailNotesBaseItem{" +
                "mItemId='" + mItemId + '\'' +
                ", mLeftBottomText='" + mLeftBottomText + '\'' +
                ", mFirstRightBottomText='" + mFirstRightBottomText + '\'' +
                ", mSecondRightBottomText='" + mSecondRightBottomText + '\'' +
                ", mIsMyNote=" + mIsMyNote +
                '}';
    }
}
