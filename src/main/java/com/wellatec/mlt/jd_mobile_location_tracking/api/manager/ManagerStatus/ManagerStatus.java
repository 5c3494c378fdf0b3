/*
 * Maps each manager status to a fixed int code and back, so a status can be stored or passed as a
 * plain int.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.manager.ManagerStatus;

/**
 * The enum ManagerStatus
 */
public enum ManagerStatus {

    NOT_INITIALIZED(-1),

    INACTIVE(0),

    PREPARED(1),

    STARTED(2),

    PAUSED(3);

    private int mValue;

    ManagerStatus(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Scans values() in order and returns the first status whose code matches; fromValue(2) gives
     * STARTED, while fromValue(4) matches nothing and throws InternalError.
     */
    public static ManagerStatus fromValue(int value) {
        for (ManagerStatus theType : ManagerStatus.values()) {
            if (value == theType.getValue()) {
                return theType;
            }
        }

        throw new InternalError("Initialized ManagerStatus with value " + value + " which is not part of the enum.");
    }

}
