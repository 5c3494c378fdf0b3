/*
 * For a given language code, builds a map from the type strings of the crop, operation, product,
 * tillage and unit enums to their texts, read from Android resources in that language. It also
 * reports which language codes it offers. getLocalizableForLanguage resolves the code to a Locale
 * and derives a Resources object for it from the stored Context. Five per-enum helpers then fill
 * maps that are merged into one result.
 */
package com.wellatec.myjobs.common.init;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.components.common.CropType;
import com.wellatec.components.common.OperationType;
import com.wellatec.components.common.ProductType;
import com.wellatec.components.common.TillageType;
import com.wellatec.components.common.Unit;
import com.wellatec.jdsync.localizable.LocalizableProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation for {@link LocalizableProvider}
 */
public class LocalizableProviderDefaultImpl implements LocalizableProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext;

    public LocalizableProviderDefaultImpl(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public Map<String, String> getLocalizableForLanguage(@NonNull String language) {
        Map<String, String> valueMapping = new HashMap<>();
        Locale locale = findLocaleForLanguage(language);
        // An unknown or empty language code yields an empty but mutable map rather than null, so
        // callers need no null check.
        if (locale == null) {
            LOG.warn("No Locale found for language <{}>", language);
            return valueMapping;
        }

        Resources resources = getLocalizedResources(mContext, locale);
        Map<String, String> cropValues = getCropTypeValues(resources);
        Map<String, String> operationValues = getOperationTypeValues(resources);
        Map<String, String> applicationProductValues = getApplicationProductTypeValues(resources);
        Map<String, String> tillageTypeValues = getTillageTypeValues(resources);
        Map<String, String> unitValues = getUnitValues(resources);

        // Merge order matters: if two enums share a type string, the later putAll wins, so unit
        // texts override tillage, product, operation and crop texts for the same key.
        valueMapping.putAll(cropValues);
        valueMapping.putAll(operationValues);
        valueMapping.putAll(applicationProductValues);
        valueMapping.putAll(tillageTypeValues);
        valueMapping.putAll(unitValues);

        return valueMapping;
    }

    @NonNull
    @Override
    public Collection<String> getAvailableLanguages() {
        List<String> languages = new ArrayList<>();
        // English comes first and appears only once: with a default language of "de" the result is
        // ["en", "de"], and with "en" it is just ["en"].
        if (!Locale.getDefault().getLanguage().equals("en")) {
            languages.add("en");
        }
        languages.add(Locale.getDefault().getLanguage());
        return languages;
    }

    @Nullable
    private Locale findLocaleForLanguage(@NonNull String language) {
        Locale locale = null;
        Locale[] availableLocales = Locale.getAvailableLocales();
        // Takes the first locale in the platform array whose language matches exactly, so any
        // country attached to the match depends on array order. An uppercase code such as "DE"
        // finds nothing, because getLanguage returns lowercase codes.
        for (Locale availableLocale : availableLocales) {
            if (availableLocale.getLanguage().equals(language)) {
                locale = availableLocale;
                break;
            }
        }
        return locale;
    }

    @NonNull
    private Resources getLocalizedResources(@NonNull Context context, @NonNull Locale desiredLocale) {
        Configuration conf = context.getResources().getConfiguration();
        // The configuration is copied before the locale is set, so the Context's own configuration
        // stays unchanged; createConfigurationContext returns resources bound only to the copy.
        conf = new Configuration(conf);
        conf.setLocale(desiredLocale);
        Context localizedContext = context.createConfigurationContext(conf);
        return localizedContext.getResources();
    }

    @NonNull
    private Map<String, String> getCropTypeValues(@NonNull Resources resources) {
        Map<String, String> valueMapping = new HashMap<>();

        // Each constant's resource ID is resolved in the target locale. An ID with no matching
        // resource makes getString throw Resources.NotFoundException, which aborts the whole
        // language map. Constants sharing a type string keep the text of the last one in values()
        // order.
        for (CropType cropType : CropType.values()) {
            String localized = resources.getString(cropType.getLocalizableId());
            valueMapping.put(cropType.getTypeString(), localized);
        }

        return valueMapping;
    }

    @NonNull
    private Map<String, String> getOperationTypeValues(@NonNull Resources resources) {
        Map<String, String> valueMapping = new HashMap<>();

        for (OperationType operationType : OperationType.values()) {
            String localized = resources.getString(operationType.getLocalizableId());
            valueMapping.put(operationType.getTypeString(), localized);
        }

        return valueMapping;
    }

    @NonNull
    private Map<String, String> getApplicationProductTypeValues(@NonNull Resources resources) {
        Map<String, String> valueMapping = new HashMap<>();

        for (ProductType productType : ProductType.values()) {
            String localized = resources.getString(productType.getLocalizableId());
            valueMapping.put(productType.getTypeString(), localized);
        }

        return valueMapping;
    }

    @NonNull
    private Map<String, String> getTillageTypeValues(@NonNull Resources resources) {
        Map<String, String> valueMapping = new HashMap<>();

        for (TillageType tillageType : TillageType.values()) {
            String localized = resources.getString(tillageType.getLocalizableId());
            valueMapping.put(tillageType.getTypeString(), localized);
        }

        return valueMapping;
    }

    @NonNull
    private Map<String, String> getUnitValues(@NonNull Resources resources) {
        Map<String, String> valueMapping = new HashMap<>();

        for (Unit unitType : Unit.values()) {
            // The text is already in the requested language because resources was built from the
            // localized configuration; the key is the unit's type string, not its display name.
            String localized = resources.getString(unitType.getLocalizableId());
            valueMapping.put(unitType.getTypeString(), localized);
        }

        return valueMapping;
    }
}
