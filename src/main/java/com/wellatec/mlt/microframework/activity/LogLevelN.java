/*
 * Lists native log levels from least to most severe with int codes 0 to 5, and fromValue maps a
 * code back, so 3 gives LogLevelWarning.
 */
package com.wellatec.mlt.microframework.activity;

/**
 * Enum for logging Levels
 */
public enum LogLevelN {
    
    LogLevelVerbose(0),
    LogLevelDebug(1),
    LogLevelInfo(2),
    LogLevelWarning(3),
    LogLevelError(4),
    LogLevelFatal(5);

    private int mValue;

    private LogLevelN(final int aValue) {
        this.mValue = aValue;
    }

    public int getValue() {
        return mValue;
    }

    public static LogLevelN fromValue(final int aValue) {
        for (LogLevelN myStatus : LogLevelN.values()) {
            if(aValue == myStatus.getValue()) {
                return myStatus;
            }
        }
        // Any code outside 0 to 5 throws InternalError rather than returning null.
        throw new InternalError("Initialized ErrorCodes with value " + aValue
                + " which is not part of the enum.");
    }
}
