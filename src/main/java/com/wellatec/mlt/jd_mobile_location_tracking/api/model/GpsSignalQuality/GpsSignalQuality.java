/*
 * Pairs each GPS signal quality level with a fixed int code, and getValue and fromValue convert
 * between the two.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model.GpsSignalQuality;

public enum GpsSignalQuality {
    UNKNOWN(0),
    WEAK(1),
    GOOD(2),
    EXCELLENT(3);

    private int mValue;

    GpsSignalQuality(int aValue) {
        this.mValue = aValue;
    }

    public int getValue() {
        return mValue;
    }

    public static GpsSignalQuality fromValue(int aValue) {
        for (GpsSignalQuality myStatus : GpsSignalQuality.values()) {

            if (aValue == myStatus.getValue()) {
                return myStatus;
            }
        }

        // Any code outside 0 to 3, such as 4, ends here with an InternalError, which is an Error
        // rather than an Exception.
        throw new InternalError("Initialized GpsSignalQuality with value "
                + aValue + " which is not part of the enum.");
    }
}
