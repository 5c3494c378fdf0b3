package com.wellatec.myjobs.joblist.uimodel;

/**
 * This class represents a section item for {@link com.wellatec.myjobs.joblist.ui.list.JobListSectionHolder} and used as an
 * UI-model in {@link com.wellatec.myjobs.joblist.ui.list.JobListAdapter}.
 */
public class JobListSectionItem extends ListItem {

    /**
     * The headline of this {@link JobListSectionItem}.
     */
    private String mHeadline;

    /**
     * The id of this {@link JobListSectionItem}.
     */
    private String mId;

    /**
     * The generated id of this {@link JobListSectionItem}.
     */
    private long mGeneratedId;

    /**
     * This standard constructor initializes a new {@link JobListSectionItem} using the given values.
     *
     * @param headline the headline of this {@link JobListSectionItem}
     */
    public JobListSectionItem(String headline) {
        mHeadline = headline;
    }

    /**
     * Returns the headline of this {@link JobListSectionItem}.
     *
     * @return the headline of this {@link JobListSectionItem}
     */
    public String getHeadline() {
        return mHeadline;
    }

    /**
     * Sets the headline of this {@link JobListSectionItem} to the given value.
     *
     * @param headline the new headline
     */
    public void setHeadline(String headline) {
        mHeadline = headline;
    }

    /**
     * Returns the id of this {@link JobListSectionItem}.
     *
     * @return the id of this {@link JobListSectionItem}
     */
    public String getId() {
        return mId;
    }

    /**
     * Sets the id of this {@link JobListSectionItem} to the given value.
     *
     * @param id the new id
     */
    public void setId(String id) {
        mId = id;
    }

    /**
     * Returns the generated id of this {@link JobListSectionItem}.
     *
     * @return the generated id of this {@link JobListSectionItem}
     */
    public long getGeneratedId() {
        return mGeneratedId;
    }

    /**
     * Sets the generated id of this {@link JobListSectionItem} to the given value.
     *
     * @param generatedId the new generated id
     */
    public void setGeneratedId(long generatedId) {
        mGeneratedId = generatedId;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, unlike the content item's instanceof, so subclasses never equal
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        JobListSectionItem that = (JobListSectionItem) o;

        // The generated id is compared first as the cheapest check; headline and id must also
        // match.
        if (mGeneratedId != that.mGeneratedId) {
            return false;
        }
        if (mHeadline != null ? !mHeadline.equals(that.mHeadline) : that.mHeadline != null) {
            return false;
        }
        return !(mId != null ? !mId.equals(that.mId) : that.mId != null);
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        int result = mHeadline != null ? mHeadline.hashCode() : 0;
        result = 31 * result + (mId != null ? mId.hashCode() : 0);
        // Folds the 64-bit generated id into 32 bits by XOR of its halves, e.g. 1L<<32 gives 1.
        result = 31 * result + (int) (mGeneratedId ^ (mGeneratedId >>> 32));
        return result;
    }

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        return "JobListSectionItem{" +
                "mHeadline='" + mHeadline + '\'' +
                ", mId='" + mId + '\'' +
                ", mGeneratedId=" + mGeneratedId +
                '}';
    }
}
