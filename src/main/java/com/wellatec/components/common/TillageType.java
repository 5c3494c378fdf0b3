package com.wellatec.components.common;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.wellatec.myjobs.R;

/**
 * Maps tillage type keys to localizable strings. Each key equals its constant name, so the keys
 * are uppercase with underscores.
 */
public enum TillageType {

    PRIMARY_TILLAGE("PRIMARY_TILLAGE", R.string.tillage_type_primary_tillage),
    ROTARY_HOE("ROTARY_HOE", R.string.tillage_type_rotary_hoe),
    ROW_CROP_CULTIVATION("ROW_CROP_CULTIVATION", R.string.tillage_type_row_crop_cultivation),
    SECONDARY_TILLAGE("SECONDARY_TILLAGE", R.string.tillage_type_secondary_tillage),
    UNKNOWN("UNKNOWN", R.string.jdm_unknown_tillage_type);

    @StringRes
    private final int mLocalizableId;
    private String    mTypeString;

    /**
     * Constructor
     *
     * @param typeString  is the tillage type.
     * @param localizable the id of the localizable String
     */
    TillageType(@NonNull String typeString,
                @StringRes int localizable) {
        mTypeString = typeString;
        mLocalizableId = localizable;
    }

    /**
     * Get the localizable id for a given TillageType.
     *
     * @param key for which the localizable id shall be returned.
     *
     * @return localizable id for the key.
     */
    @StringRes
    public static int getLocalizableIdForKey(@NonNull String key) {

        TillageType type;
        // Any key without an exact match yields the unknown-tillage string. That includes a key
        // with different case or spacing.
        int localizableId = UNKNOWN.getLocalizableId();

        // Case-sensitive linear scan that stops at the first match. A null key matches nothing
        // because equals(null) is false.
        for (TillageType tillageType : values()) {
            if (tillageType.getTypeString().equals(key)) {
                type = tillageType;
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
