/*
 * Mutable display model for the location-tracking state of one machine. It holds two texts, the
 * machine name, an optional icon and the on/off flag. MltProviderManager reads the flag to set the
 * location-service requirement and to post MltOnOffEvent.
 */
package com.wellatec.myjobs.mlt.model;

import android.graphics.drawable.Drawable;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

public class MltItem extends UiItemBase {

    private String mHeadLine = null;

    private String mTextMessage = null;

    private String mMachineName = null;

    private Drawable mIcon = null;

    private boolean mIsMltEnabled = false;

    /**
     * The icon is not set here and stays null until setIcon is called.
     */
    public MltItem(final String headLine,
                   final String textMessage,
                   final String machineName,
                   final boolean isMltEnabled) {
        mHeadLine = headLine;
        mTextMessage = textMessage;
        mMachineName = machineName;
        mIsMltEnabled = isMltEnabled;
    }

    public String getHeadLine() {
        return mHeadLine;
    }

    public void setHeadLine(String headLine) {
        mHeadLine = headLine;
    }

    public String getTextMessage() {
        return mTextMessage;
    }

    public void setTextMessage(String textMessage) {
        mTextMessage = textMessage;
    }

    public String getMachineName() {
        return mMachineName;
    }

    public void setMachineName(String machineName) {
        mMachineName = machineName;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }

    public boolean isMltEnabled() {
        return mIsMltEnabled;
    }

    /**
     * Changing this flag alters both equals and hashCode, so an item already in a hash-based
     * collection keeps its old bucket.
     */
    public void setMltEnabled(boolean mltEnebaled) {
        mIsMltEnabled = mltEnebaled;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        MltItem mltItem = (MltItem) other;

        // The icon is compared by reference, not with Drawable.equals. Two items with separately
        // loaded but identical icons are therefore unequal.
        if (mIcon != mltItem.mIcon) return false;
        if (mIsMltEnabled != mltItem.mIsMltEnabled) return false;
        if (mHeadLine != null ? !mHeadLine.equals(mltItem.mHeadLine) : mltItem.mHeadLine != null)
            return false;
        if (mTextMessage != null ? !mTextMessage.equals(mltItem.mTextMessage) : mltItem.mTextMessage != null)
            return false;
        return mMachineName != null ? mMachineName.equals(mltItem.mMachineName) : mltItem.mMachineName == null;
    }

    @Override
    public int hashCode() {
        // The icon is left out of the hash. This stays consistent because equal items share the
        // same icon instance, while items that differ only in icon simply collide.
        int result = mHeadLine != null ? mHeadLine.hashCode() : 0;
        result = 31 * result + (mTextMessage != null ? mTextMessage.hashCode() : 0);
        result = 31 * result + (mMachineName != null ? mMachineName.hashCode() : 0);
        // The flag adds 1 or 0. For example, an item whose three texts are all null hashes to 1
        // when enabled and to 0 when disabled.
        result = 31 * result + (mIsMltEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the Drawable through its own toString and appends UiItemBase.toString() after the
        // closing brace.
        return "MltItem{" +
                "mHeadLine='" + mHeadLine + '\'' +
                ", mTextMessage='" + mTextMessage + '\'' +
                ", mMachineName='" + mMachineName + '\'' +
                ", mIcon=" + mIcon +
                ", mIsMltEnabled=" + mIsMltEnabled +
                "} " + super.toString();
    }
}
