package com.wellatec.jdsync.localizable;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Map;

/**
 * Provider for localizable data which should be used by the {@link LocalizableManager}.
 *
 */
public interface LocalizableProvider {
    /**
     * Getter for the available languages hold by this provider.
     *
     * @return All available languages.
     */
    @NonNull
    Collection<String> getAvailableLanguages();

    /**
     * Getter for a map of localizable data for the provided language.
     *
     * @param language The language to get the localizable map for.
     * @return The localizable map to process.
     */
    @NonNull
    Map<String, String> getLocalizableForLanguage(@NonNull final String language);
}
