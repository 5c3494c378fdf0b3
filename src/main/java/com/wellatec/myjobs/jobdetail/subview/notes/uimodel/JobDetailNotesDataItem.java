/*
 * Bundles what the notes view shows for one job: the current user's display name and the ordered
 * list of text and image entries. NotesConversionUtil builds it from a job's notes. The list is
 * stored as handed in, neither copied nor checked for null.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.List;

/**
 * DataItem for JobDetailNotes.
 */
public class JobDetailNotesDataItem extends UiItemBase {

    /**
     * Filled from the session's display name by NotesConversionUtil, not from the account name
     * used to mark a user's own notes.
     */
    private String mCurrentUserName = null;

    /**
     * Mixes text and image entries; one note with attachments contributes several consecutive
     * entries.
     */
    private List<JobDetailNotesBaseItem> mJobDetailNotesBaseItemList = null;

    public JobDetailNotesDataItem(String currentUserName, List<JobDetailNotesBaseItem> jobDetailNotesBaseItemList) {
        mCurrentUserName = currentUserName;
        mJobDetailNotesBaseItemList = jobDetailNotesBaseItemList;
    }

    /**
     * get the current UserName
     *
     * @return the current UserName
     */
    public String getCurrentUserName() {
        return mCurrentUserName;
    }

    /**
     * set the current UserName
     *
     * @param currentUserName the current UserName
     */
    public void setCurrentUserName(String currentUserName) {
        mCurrentUserName = currentUserName;
    }

    /**
     * for access to the JobDetailNotesList
     *
     * @return the JobDetailNotesBaseItemList
     */
    public List<JobDetailNotesBaseItem> getJobDetailNotesBaseItemList() {
        return mJobDetailNotesBaseItemList;
    }

    /**
     * for access to the JobDetailNotesList
     *
     * @param jobDetailNotesBaseItemList the JobDetailNotesBaseItemList
     */
    public void setJobDetailNotesBaseItemList(List<JobDetailNotesBaseItem> jobDetailNotesBaseItemList) {
        mJobDetailNotesBaseItemList = jobDetailNotesBaseItemList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JobDetailNotesDataItem that = (JobDetailNotesDataItem) o;

        if (mCurrentUserName != null ? !mCurrentUserName.equals(that.mCurrentUserName) : that.mCurrentUserName != null) {
            return false;
        }
        // List equality compares element by element in order, so the same entries in a different
        // order make two data items unequal.
        return mJobDetailNotesBaseItemList != null ? mJobDetailNotesBaseItemList.equals(that.mJobDetailNotesBaseItemList) : that.mJobDetailNotesBaseItemList == null;

    }

    @Override
    public int hashCode() {
        int result = mCurrentUserName != null ? mCurrentUserName.hashCode() : 0;
        // Combines both fields with the 31 multiplier, with null counting as 0, matching the
        // fields that equals looks at.
        result = 31 * result + (mJobDetailNotesBaseItemList != null ? mJobDetailNotesBaseItemList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JobDetailNotesDataItem{" +
                "mCurrentUserName='" + mCurrentUserName + '\'' +
                ", mJobDetailNotesBaseItemList=" + mJobDetailNotesBaseItemList +
                '}';
    }
}
