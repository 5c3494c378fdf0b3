/*
 * Gson model for four numeric settings: a server timeout, a sync interval named in seconds, and
 * standard and fastest location update intervals named in milliseconds. The fields are primitives,
 * so a key missing from the JSON leaves its value at 0 rather than null. equals, hashCode and
 * toString compare and print the raw numbers.
 */
package com.wellatec.components.featureconfig.appconfig.model;

import com.google.gson.annotations.SerializedName;

public class ValueAppConfig {

    @SerializedName("SERVER_TIMEOUT")
    private int mServerTimeout;
    @SerializedName("SYNC_SCHEDULE_INTERVAL_IN_SECONDS")
    private int mSyncScheduleIntervalInSeconds;
    /**
     * Held as long, unlike the two int fields above, so equals compares it exactly and hashCode
     * folds its upper 32 bits in.
     */
    @SerializedName("STANDARD_LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS")
    private long mStandardLocationUpdateIntervalInMilliseconds;
    @SerializedName("FASTEST_LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS")
    private long mFastestLocationUpdateIntervalInMilliseconds;

    public int getServerTimeout() {
        return mServerTimeout;
    }

    public void setServerTimeout(int serverTimeout) {
        mServerTimeout = serverTimeout;
    }

    public int getSyncScheduleIntervalInSeconds() {
        return mSyncScheduleIntervalInSeconds;
    }

    public void setSyncScheduleIntervalInSeconds(int syncScheduleIntervalInSeconds) {
        mSyncScheduleIntervalInSeconds = syncScheduleIntervalInSeconds;
    }

    public long getStandardLocationUpdateIntervalInMilliseconds() {
        return mStandardLocationUpdateIntervalInMilliseconds;
    }

    public void setStandardLocationUpdateIntervalInMilliseconds(long standardLocationUpdateIntervalInMilliseconds) {
        mStandardLocationUpdateIntervalInMilliseconds = standardLocationUpdateIntervalInMilliseconds;
    }

    public long getFastestLocationUpdateIntervalInMilliseconds() {
        return mFastestLocationUpdateIntervalInMilliseconds;
    }

    public void setFastestLocationUpdateIntervalInMilliseconds(long fastestLocationUpdateIntervalInMilliseconds) {
        mFastestLocationUpdateIntervalInMilliseconds = fastestLocationUpdateIntervalInMilliseconds;
    }

    @Override
    public int hashCode() {
        // The server timeout is multiplied by 31 twice before the sync interval is added. For
        // timeout 30, sync 60 and both intervals 0: 30 * 31 = 930, * 31 = 28830, + 60 = 28890,
        // then 28890 * 31 = 895590 and 895590 * 31 = 27763290.
        int result = mServerTimeout;
        result = 31 * result;
        result = 31 * result + mSyncScheduleIntervalInSeconds;
        // XORing the high half into the low half before the int cast keeps the upper bits in the
        // hash; a value below 2^32, such as 5000, adds just 5000.
        result = 31 * result + (int) (mStandardLocationUpdateIntervalInMilliseconds ^ (mStandardLocationUpdateIntervalInMilliseconds >>> 32));
        result = 31 * result + (int) (mFastestLocationUpdateIntervalInMilliseconds ^ (mFastestLocationUpdateIntervalInMilliseconds >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ValueAppConfig that = (ValueAppConfig) o;

        // All four fields are primitives compared with != or ==, so no null handling is needed.
        if (mServerTimeout != that.mServerTimeout) {
            return false;
        }
        if (mSyncScheduleIntervalInSeconds != that.mSyncScheduleIntervalInSeconds) {
            return false;
        }
        if (mStandardLocationUpdateIntervalInMilliseconds != that.mStandardLocationUpdateIntervalInMilliseconds) {
            return false;
        }
        return mFastestLocationUpdateIntervalInMilliseconds == that.mFastestLocationUpdateIntervalInMilliseconds;

    }

    @Override
    public String toString() {
        return "ValueAppConfig{" + ", mServerTimeout=" + mServerTimeout + ", mSyncScheduleIntervalInSeconds=" + mSyncScheduleIntervalInSeconds +
                ", mStandardLocationUpdateIntervalInMilliseconds=" + mStandardLocationUpdateIntervalInMilliseconds +
                ", mFastestLocationUpdateIntervalInMilliseconds=" + mFastestLocationUpdateIntervalInMilliseconds + '}';
    }
}
