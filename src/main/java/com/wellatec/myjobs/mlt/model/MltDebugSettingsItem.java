/*
 * Plain value holder with five String fields and their accessors. equals compares all five fields,
 * and hashCode combines the same five, so instances with matching strings are equal and hash
 * alike.
 */
package com.wellatec.myjobs.mlt.model;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

/**
 * Debug settings item that bundles the information about the IoT communication.
 */
public class MltDebugSettingsItem extends UiItemBase {

    /**
     * Each field starts from a fixed literal rather than null. A newly built item shows these
     * defaults until the setters are called.
     */
    private String mIoTConnectionStatus = "--No Information--";

    private String mIoTPublishDate = "2";

    private String mIoTLastKnownLocation = "3";

    private String mIotTokenExpirationDate = "4";

    /**
     * Kept as text, not as a number, so callers convert the count before storing it.
     */
    private String mPublishPendingCount = "0";

    public String getIoTConnectionStatus() {
        return mIoTConnectionStatus;
    }

    /**
     * Setters accept null. equals and hashCode treat null as a value of its own.
     */
    public void setIoTConnectionStatus(String IoTConnectionStatus) {
        mIoTConnectionStatus = IoTConnectionStatus;
    }

    public String getIoTPublishDate() {
        return mIoTPublishDate;
    }

    public void setIoTPublishDate(String IoTPublishDate) {
        mIoTPublishDate = IoTPublishDate;
    }

    public String getIoTLastKnownLocation() {
        return mIoTLastKnownLocation;
    }

    public void setIoTLastKnownLocation(String IoTLastKnownLocation) {
        mIoTLastKnownLocation = IoTLastKnownLocation;
    }

    public String getIotTokenExpirationDate() {
        return mIotTokenExpirationDate;
    }

    public void setIotTokenExpirationDate(String iotTokenExpirationDate) {
        mIotTokenExpirationDate = iotTokenExpirationDate;
    }

    public String getPublishPendingCount() {
        return mPublishPendingCount;
    }

    public void setPublishPendingCount(String publishPendingCount) {
        mPublishPendingCount = publishPendingCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() check means an instance of a subclass never equals a plain
        // MltDebugSettingsItem.
        if (o == null || getClass() != o.getClass()) return false;

        MltDebugSettingsItem that = (MltDebugSettingsItem) o;

        // Each check is null-safe: two null fields match, while null against non-null does not.
        if (mIoTConnectionStatus != null ? !mIoTConnectionStatus.equals(that.mIoTConnectionStatus) : that.mIoTConnectionStatus != null)
            return false;
        if (mIoTPublishDate != null ? !mIoTPublishDate.equals(that.mIoTPublishDate) : that.mIoTPublishDate != null)
            return false;
        if (mIoTLastKnownLocation != null ? !mIoTLastKnownLocation.equals(that.mIoTLastKnownLocation) : that.mIoTLastKnownLocation != null)
            return false;
        if (mPublishPendingCount != null ? !mPublishPendingCount.equals(that.mPublishPendingCount) : that.mPublishPendingCount != null)
            return false;
        // The fields are checked in a different order than in hashCode. Both methods still cover
        // the same five fields, which keeps equal objects hashing alike.
        return mIotTokenExpirationDate != null ? mIotTokenExpirationDate.equals(that.mIotTokenExpirationDate) : that.mIotTokenExpirationDate == null;

    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme, with a null field adding 0. For example, an item with all
        // five fields null hashes to 0.
        int result = mIoTConnectionStatus != null ? mIoTConnectionStatus.hashCode() : 0;
        result = 31 * result + (mIoTPublishDate != null ? mIoTPublishDate.hashCode() : 0);
        result = 31 * result + (mIoTLastKnownLocation != null ? mIoTLastKnownLocation.hashCode() : 0);
        result = 31 * result + (mIotTokenExpirationDate != null ? mIotTokenExpirationDate.hashCode() : 0);
        result = 31 * result + (mPublishPendingCount != null ? mPublishPendingCount.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // This class adds none of its fields here, so the text comes entirely from
        // UiItemBase.toString().
        return super.toString();
    }
}
