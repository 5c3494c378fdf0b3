/*
 * Holds a mutable title and subtitle for display, with value equality and hashing over both
 * strings, where null matches only null.
 */
package com.wellatec.myjobs.library.uimodel;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * The {@link DoubleTextContentItem} is a UI model holding a title and a subtitle.
 */
public class DoubleTextContentItem extends UiItemBase {
    private String mTitle;
    private String mSubtitle;

    public DoubleTextContentItem(String title, String subtitle) {
        mTitle = title;
        mSubtitle = subtitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means a subclass instance is never equal
        // to a plain instance.
        if (o == null || getClass() != o.getClass()) return false;

        DoubleTextContentItem that = (DoubleTextContentItem) o;

        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;
        return mSubtitle != null ? mSubtitle.equals(that.mSubtitle) : that.mSubtitle == null;
    }

    @Override
    public int hashCode() {
        int result = mTitle != null ? mTitle.hashCode() : 0;
        // Example: title "a" (hash 97) and null subtitle gives 31 * 97 + 0 = 3007. Changing a
        // field changes this hash, so an item edited while in a hash-based collection is no longer
        // found there.
        result = 31 * result + (mSubtitle != null ? mSubtitle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DoubleTextContentItem{" +
                "mTitle='" + mTitle + '\'' +
                ", mSubtitle='" + mSubtitle + '\'' +
                '}';
    }
}
