package com.wellatec.myjobs.whatsnew.uimodel;

import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemViewType;

/**
 * Representation of the "What's New Content Item" item within a RecyclerView in the "What's New"
 * dialog.
 *
 */
public class WhatsNewContentItem extends AdapterUiItemBase {

    private int mImageResourceId;

    private String mTitle;

    private String mDescription;

    /**
     * Default constructor for on the fly initialization.
     */
    public WhatsNewContentItem() {

    }

    /**
     * Constructor with all values for constant initialization.
     */
    public WhatsNewContentItem(int imageResourceId, String title, String description) {
        mImageResourceId = imageResourceId;
        mTitle = title;
        mDescription = description;
    }

    /**
     * Get the image res id.
     *
     * @return the image resource id
     */
    public int getImageResourceId() {
        return mImageResourceId;
    }

    /**
     * Set the image resource id.
     *
     * @param imageResourceId the image resource id
     */
    public void setImageResourceId(int imageResourceId) {
        mImageResourceId = imageResourceId;
    }

    /**
     * Get the title.
     *
     * @return the title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Set the title.
     *
     * @param title the title to set
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Get the description.
     *
     * @return the description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Set the description.
     *
     * @param description the description to set
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Equality compares all three fields with null-safe checks, so two items built from the same
     * values count as the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WhatsNewContentItem)) return false;

        WhatsNewContentItem that = (WhatsNewContentItem) o;

        // The resource id comes first because it is the cheapest comparison and ends the check
        // early.
        if (mImageResourceId != that.mImageResourceId) return false;
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;
        return mDescription != null ? mDescription.equals(that.mDescription)
                : that.mDescription == null;
    }

    /**
     * Hashes the same fields equals uses, keeping equal items in the same hash bucket; a null
     * field adds 0.
     */
    @Override
    public int hashCode() {
        int result = mImageResourceId;
        // Standard 31-multiplier mix: with an id of 2 and both strings null, the result is
        // (2*31+0)*31+0 = 1922.
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mDescription != null ? mDescription.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WhatsNewContentItem{" +
                "mImageResourceId=" + mImageResourceId +
                ", mTitle='" + mTitle + '\'' +
                ", mDescription='" + mDescription + '\'' +
                '}';
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getViewTypeId() {
        // The view type is what routes this item to its create and bind strategies.
        return AdapterUiItemViewType.WHATS_NEW_CONTENT_ITEM.getViewTypeId();
    }
}
