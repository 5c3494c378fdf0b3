/*
 * Pairs a topic version string with a selection flag. Both values take part in equals and
 * hashCode, so the same version selected and unselected counts as two different values.
 */
package com.wellatec.myjobs.mlt.model;

/**
 * Selectable list item holding a topic version.
 */
public class MltTopicVersionItem {

    /**
     * The empty default is always overwritten by the constructor argument, which may be null.
     */
    private String mTopicVersion = "";

    private boolean mIsSelected = false;

    public MltTopicVersionItem(String topicVersion) {
        mTopicVersion = topicVersion;

    }

    public String getTopicVersion() {
        return mTopicVersion;
    }

    public void setTopicVersion(String topicVersion) {
        mTopicVersion = topicVersion;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MltTopicVersionItem that = (MltTopicVersionItem) o;

        // Because selection takes part in equality, toggling it on an item stored in a HashSet or
        // HashMap leaves the item under its old hash.
        if (mIsSelected != that.mIsSelected) return false;
        return mTopicVersion != null ? mTopicVersion.equals(that.mTopicVersion) : that.mTopicVersion == null;

    }

    @Override
    public String toString() {
        return "MltTopicVersionItem{" +
                "mTopicVersion='" + mTopicVersion + '\'' +
                ", mIsSelected=" + mIsSelected +
                '}';
    }

    @Override
    public int hashCode() {
        int result = mTopicVersion != null ? mTopicVersion.hashCode() : 0;
        // The flag adds 0 or 1 after the version hash. For example, a null version hashes to 1
        // when selected and to 0 when not.
        result = 31 * result + (mIsSelected ? 1 : 0);
        return result;
    }
}
