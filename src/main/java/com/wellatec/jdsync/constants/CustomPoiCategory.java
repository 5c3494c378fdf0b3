/*
 * Holds the single category a custom point of interest can have. getName gives the string stored
 * for it.
 */
package com.wellatec.jdsync.constants;

import androidx.annotation.NonNull;

/**
 * Category of a custom point of interest. Stored in the custom_poi table by its name.
 */
public enum CustomPoiCategory implements EnumName {
    OTHER("OTHER");

    private final String mName;

    CustomPoiCategory(@NonNull final String name) {
        mName = name;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }
}
