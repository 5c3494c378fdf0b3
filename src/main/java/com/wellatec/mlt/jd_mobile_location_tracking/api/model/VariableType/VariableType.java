/*
 * Pairs each variable type with a fixed int code; fromValue returns the constant whose code
 * matches, so 1 gives DOUBLE.
 */
package com.wellatec.mlt.jd_mobile_location_tracking.api.model.VariableType;

public enum VariableType {
    STRING(0),
    DOUBLE(1),
    INTEGER(2);

    private int mValue;

    VariableType(int aValue) {
        this.mValue = aValue;
    }

    public int getValue() {
        return mValue;
    }

    public static VariableType fromValue(int aValue) {
        for (VariableType myStatus : VariableType.values()) {

            if (aValue == myStatus.getValue()) {
                return myStatus;
            }
        }

        // Codes other than 0, 1 or 2 throw InternalError instead of returning null.
        throw new InternalError("Initialized VariableType with value "
                + aValue + " which is not part of the enum.");
    }
}
