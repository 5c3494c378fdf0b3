/*
 * UI model for one implement row, holding an icon drawable and a text. Equality compares the icon
 * by reference identity and the text by value. The hash is built from the text alone, so equal
 * items always hash alike. For example, two items with the text "Plough" but different Drawable
 * objects are unequal, yet share a hash code.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel;

import android.graphics.drawable.Drawable;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

public class JobDetailImplementItem extends UiItemBase {

    private Drawable mIcon = null;
    private String mRightText = null;

    public JobDetailImplementItem(Drawable iconDrawable, String rightText) {
        mIcon = iconDrawable;
        mRightText = rightText;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        this.mIcon = icon;
    }

    public String getRightText() {
        return mRightText;
    }

    public void setRightText(String rightText) {
        mRightText = rightText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JobDetailImplementItem that = (JobDetailImplementItem) o;

        // Drawables are compared with != rather than equals. Only the very same Drawable instance
        // counts as equal.
        if (mIcon != that.mIcon) return false;
        return mRightText != null ? mRightText.equals(that.mRightText) : that.mRightText == null;
    }

    @Override
    public int hashCode() {
        // A null text hashes to 0, matching equals, where two null texts are equal.
        int result = mRightText != null ? mRightText.hashCode() : 0;
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        return "JobDetailImplementItem{" +
                "mIcon=" + mIcon +
                ", mRightText='" + mRightText + '\'' +
                '}';
    }
}
