package com.wellatec.components.common;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.wellatec.jdsync.R;

/**
 * Maps unit keys to localizable strings. The entries draw on resources from two R classes: the
 * imported R for some and com.wellatec.myjobs.R for others. Moving a string between modules means
 * updating the matching reference here.
 */
public enum Unit {

    SEEDS1AC_1("SEEDS1AC_1", R.string.unit_of_measure_seeds1ac_1),
    SEEDS1HA_1("SEEDS1HA_1", com.wellatec.myjobs.R.string.unit_of_measure_seeds1ha_1),
    COUNT("COUNT", com.wellatec.myjobs.R.string.unit_of_measure_count),
    HR("HR", R.string.unit_of_measure_hr),
    UNKNOWN("UNKNOWN", com.wellatec.myjobs.R.string.jdm_unknown_unit);

    @StringRes
    private final int mLocalizableId;
    private String    mTypeString;

    /**
     * Constructor
     *
     * @param typeString  is the unit.
     * @param localizable the id of the localizable String
     */
    Unit(@NonNull String typeString,
         @StringRes int localizable) {
        mTypeString = typeString;
        mLocalizableId = localizable;
    }

    /**
     * Get the localizable id for a given Unit.
     *
     * @param key for which the localizable id shall be returned.
     *
     * @return localizable id for the key.
     */
    @StringRes
    public static int getLocalizableIdForKey(@NonNull String key) {

        Unit type;
        // Unmatched keys resolve to the unknown-unit string. For example, "seeds1ac_1" in
        // lowercase does not match SEEDS1AC_1.
        int localizableId = UNKNOWN.getLocalizableId();

        // Exact comparison that stops at the first match. A null key falls back to UNKNOWN.
        for (Unit productType : values()) {
            if (productType.getTypeString().equals(key)) {
                type = productType;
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
