/*
 * Maps operation type keys to localizable string resource ids. getLocalizableIdForKey walks the
 * constants in declaration order for an exact, case-sensitive match and returns that constant's
 * string id, defaulting to UNKNOWN's when no key matches.
 */
package com.wellatec.components.common;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.wellatec.myjobs.R;

public enum OperationType {

    SEEDING("operation_type_seeding", R.string.operation_type_seeding),
    APPLICATION("operation_type_application", R.string.operation_type_application),
    TILLAGE("operation_type_tillage", R.string.operation_type_tillage),
    HARVEST("operation_type_harvest", R.string.operation_type_harvest),
    MISCELLANEOUS("operation_type_miscellaneous", R.string.operation_type_miscellaneous),
    BALING("operation_type_baling", R.string.operation_type_baling),
    CONDITIONING("operation_type_conditioning", R.string.operation_type_conditioning),
    MOWING("operation_type_mowing", R.string.operation_type_mowing),
    SCOUTING("operation_type_scouting", R.string.operation_type_scouting),
    SOIL_SAMPLING("operation_type_soil_sampling", R.string.operation_type_soil_sampling),
    TRANSPORT("operation_type_transport", R.string.operation_type_transport),
    /**
     * Its key is the bare word "UNKNOWN" rather than an operation_type_ string, and its string id
     * doubles as the fallback for unmatched keys.
     */
    UNKNOWN("UNKNOWN", R.string.jdm_unknown_operation_type);

    @StringRes
    private final int mLocalizableId;
    private String    mTypeString;

    /**
     * Constructor
     *
     * @param typeString  is the operation type.
     * @param localizable the id of the localizable String
     */
    OperationType(@NonNull String typeString,
                  @StringRes int localizable) {
        mTypeString = typeString;
        mLocalizableId = localizable;
    }

    /**
     * Get the localizable id for a given OperationType.
     *
     * @param key for which the localizable id shall be returned.
     *
     * @return localizable id for the key.
     */
    @StringRes
    public static int getLocalizableIdForKey(@NonNull String key) {

        OperationType type;
        // Preset to the fallback, so any key not among the declared strings, such as
        // "operation_type_planting", returns UNKNOWN's string id.
        int localizableId = UNKNOWN.getLocalizableId();

        for (OperationType operationType : values()) {
            // Exact equals: "OPERATION_TYPE_HARVEST" does not match HARVEST. A literal "UNKNOWN"
            // key matches the last constant and yields the same id as the fallback.
            if (operationType.getTypeString().equals(key)) {
                type = operationType;
                localizableId = type.getLocalizableId();
                break;
            }
        }

        return localizableId;
    }

    public String getTypeString() {
        return mTypeString;
    }

    @StringRes
    public int getLocalizableId() {
        return mLocalizableId;
    }
}
