package com.wellatec.components.common;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.wellatec.myjobs.R;

/**
 * Maps product type keys to localizable strings. Each key is identical to its constant name.
 */
public enum ProductType {

    CHEMICAL("CHEMICAL", R.string.application_product_type_chemical),
    FERTILIZER("FERTILIZER", R.string.application_product_type_fertilizer),
    MANURE("MANURE", R.string.application_product_type_manure),
    UNKNOWN("UNKNOWN", R.string.jdm_unknown_application_product_type);

    @StringRes
    private final int mLocalizableId;
    private String    mTypeString;

    /**
     * Constructor
     *
     * @param typeString  is the product type.
     * @param localizable the id of the localizable String
     */
    ProductType(@NonNull String typeString,
                @StringRes int localizable) {
        mTypeString = typeString;
        mLocalizableId = localizable;
    }

    /**
     * Get the localizable id for a given ProductType.
     *
     * @param key for which the localizable id shall be returned.
     *
     * @return localizable id for the key.
     */
    @StringRes
    public static int getLocalizableIdForKey(@NonNull String key) {

        ProductType type;
        // Unmatched keys, including differently cased ones such as "chemical", resolve to the
        // unknown-product string.
        int localizableId = UNKNOWN.getLocalizableId();

        // First exact match wins, and a null key falls through to the UNKNOWN fallback.
        for (ProductType productType : values()) {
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
