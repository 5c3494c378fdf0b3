package com.wellatec.myjobs.whatsnew.uimodel;

import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemViewType;

/**
 * Representation of the "What's New Title Item" item within a RecyclerView in the "What's New"
 * dialog.
 *
 */
public class WhatsNewTitleItem extends AdapterUiItemBase {

    private String mTitleString;

    /**
     * Default constructor for on the fly initialization.
     */
    public WhatsNewTitleItem() {

    }

    /**
     * Constructor with all values for constant initialization.
     */
    public WhatsNewTitleItem(String titleString) {
        mTitleString = titleString;
    }

    /**
     * Get the text to display.
     *
     * @return the text
     */
    public String getTitleString() {
        return mTitleString;
    }

    /**
     * Set the text to display.
     *
     * @param titleString the text to set
     */
    public void setTitleString(String titleString) {
        mTitleString = titleString;
    }

    /**
     * Two title items are equal when their texts match, and two null texts also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WhatsNewTitleItem)) return false;

        WhatsNewTitleItem that = (WhatsNewTitleItem) o;

        return mTitleString != null ? mTitleString.equals(that.mTitleString)
                : that.mTitleString == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null title hashes to 0.
        return mTitleString != null ? mTitleString.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "WhatsNewTitleItem{" +
                "mTitleString='" + mTitleString + '\'' +
                '}';
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getViewTypeId() {
        // The view type is what routes this item to the title create and bind strategies.
        return AdapterUiItemViewType.WHATS_NEW_TITLE_ITEM.getViewTypeId();
    }
}
