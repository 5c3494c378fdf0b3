package com.wellatec.myjobs.addjob.util;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.localizable.LocalizableEntity;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.localized.LocalizedText;

import java.util.Locale;

/**
 * Util to provide names for {@link com.wellatec.jdsync.localizable.LocalizableEntity}s depending on the current language.
 * If language for name of object isn't available, it is falling back to {@link #FALLBACK_LANGUAGE}.
 * If no name can be fetched, then it's returning the localizable key.
 */
public final class LocalizableNameUtil {

    /**
     * The fallback language we try for fetching the name of the entity.
     */
    private static final String FALLBACK_LANGUAGE = "en";

    private LocalizableNameUtil() {
    }

    /**
     * Getting the name (a.k.a 'localized text') of a {@link com.wellatec.jdsync.localizable.LocalizableEntity}.
     *
     * @param localizableEntity the entity to get the name for
     * @param <T>               Type of the entity. Have to implement {@link LocalizableEntity}
     *
     * @return The name in the current locale
     */
    public static <T extends LocalizableEntity> String getLocalizedName(@NonNull T localizableEntity) {
        // Read up front so it can be returned when no localized text exists.
        String localizableKey = localizableEntity.getLocalizableKey();

        // Tries the device language first, then English.
        LocalizedText localizedCropTypeName = localizableEntity.refreshLocalizedText(
                Locale.getDefault().getLanguage(), FALLBACK_LANGUAGE);

        // Falls back to the raw localizable key, so the caller always gets the key even when no
        // translation is found.
        return localizedCropTypeName != null ? localizedCropTypeName.getText() : localizableKey;
    }

    /**
     * Getting the name (a.k.a 'localized text') of the type of a {@link Product}.
     *
     * @param product the product to get the name for
     *
     * @return The name in the current locale, or the type name if none is found
     */
    public static String getLocalizedProductType(@NonNull Product product) {
        // The type name is the fallback when no localized product type is found.
        String productType = product.getType().name();
        LocalizedText localizedProductType =
                product.refreshLocalizedProductType(
                        Locale.getDefault().getLanguage(), FALLBACK_LANGUAGE);
        return localizedProductType != null ? localizedProductType.getText() : productType;
    }
}
