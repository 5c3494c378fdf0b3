/*
 * Handles seven operation type names with one matcher, accepting each regardless of case.
 * Whichever name matched, both factories return the base Operation class, on the local side and
 * the API side.
 */
package com.wellatec.jdsync.operation.matcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.utils.log.TraceLog;

@TraceLog
public class DefaultOperationMatcher implements OperationMatcher {
    public static final String[] OPERATION_TYPE_ARRAY = new String[]{
        "BalingOperation",
        "ConditioningOperation",
        "MiscellaneousOperation",
        "MowingOperation",
        "ScoutingOperation",
        "SoilsamplingOperation",
        "TransportOperation"
    };

    public DefaultOperationMatcher() {
    }

    @Override
    public boolean match(@Nullable final String operationType) {
        // Stays false when the array yields no hit, so null or an unlisted name returns false
        // after all seven comparisons.
        boolean isMatching = false;
        for (String operation : OPERATION_TYPE_ARRAY) {
            isMatching = operation.equalsIgnoreCase(operationType);
            // The first hit ends the scan: "mowingoperation" returns true on the fourth
            // comparison.
            if (isMatching) {
                break;
            }
        }
        return isMatching;
    }

    @Override
    public @NonNull Operation createOperationInstance() {
        return new Operation();
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.operation.Operation createApiInstance() {
        return new com.wellatec.jdservices.model.job.operation.Operation();
    }
}
