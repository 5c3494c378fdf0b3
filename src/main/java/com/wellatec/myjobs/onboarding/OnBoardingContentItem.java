/*
 * A mutable value holder whose three resource IDs decide equality, hashing and its text form, so
 * two items built from the same IDs count as the same page content.
 */
package com.wellatec.myjobs.onboarding;

/**
 * DTO describing one page of the OnBoarding ViewPager: an image, a title and a description,
 * each given as an Android resource ID.
 */
public class OnBoardingContentItem {
    private int mImageResourceId;
    private int mStringTitleResourceId;
    private int mStringDescriptionResourceId;

    public OnBoardingContentItem(final int imageResourceId, final int stringTitleResourceId, final int stringDescriptionResourceId) {
        this.mImageResourceId = imageResourceId;
        this.mStringTitleResourceId = stringTitleResourceId;
        this.mStringDescriptionResourceId = stringDescriptionResourceId;
    }

    public int getImageResourceId() {
        return mImageResourceId;
    }

    /**
     * Setters change the fields that equals and hashCode read, so an item altered after being put
     * in a hash-based collection will no longer be found there.
     */
    public void setImageResourceId(final int imageResourceId) {
        this.mImageResourceId = imageResourceId;
    }

    public int getStringTitleResourceId() {
        return mStringTitleResourceId;
    }

    public void setStringTitleResourceId(final int stringTitleId) {
        this.mStringTitleResourceId = stringTitleId;
    }

    public int getStringDescriptionResourceId() {
        return mStringDescriptionResourceId;
    }

    public void setStringDescriptionResourceId(final int stringDescriptionResourceId) {
        this.mStringDescriptionResourceId = stringDescriptionResourceId;
    }

    /**
     * Uses instanceof rather than a class check, so a subclass instance with the same three IDs
     * also compares equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof OnBoardingContentItem)) return false;

        final OnBoardingContentItem that = (OnBoardingContentItem) o;

        if (mImageResourceId != that.mImageResourceId) return false;
        if (mStringTitleResourceId != that.mStringTitleResourceId) return false;
        return mStringDescriptionResourceId == that.mStringDescriptionResourceId;

    }

    /**
     * Combines the IDs with multiplier 31 in the same order that equals checks them; IDs 1, 2 and
     * 3 give (1 * 31 + 2) * 31 + 3 = 1026, and large IDs wrap around silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = mImageResourceId;
        result = 31 * result + mStringTitleResourceId;
        result = 31 * result + mStringDescriptionResourceId;
        return result;
    }

    @Override
    public String toString() {
        return "OnBoardingContentItem{" +
                "mImageResourceId=" + mImageResourceId +
                ", mStringTitleResourceId=" + mStringTitleResourceId +
                ", mStringDescriptionResourceId=" + mStringDescriptionResourceId +
                '}';
    }
}
