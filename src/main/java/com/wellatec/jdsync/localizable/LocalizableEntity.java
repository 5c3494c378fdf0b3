package com.wellatec.jdsync.localizable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.localized.LocalizedText;

/**
 * <p>
 * Interface for objects which can be localizable.
 *
 */
public interface LocalizableEntity {
    /**
     * Returns the key which should translated to the target language for the UI.
     *
     * @return The identifier to translate into a specific language.
     */
    @NonNull
    String getLocalizableKey();

    /**
     * Returns the localized text from the internal map for the provided language.
     *
     * @param language The language of the requested text.
     * @return The localized text for the provided language.
     */
    @Nullable
    LocalizedText refreshLocalizedText(@NonNull final String language);

    /**
     * Returns the localized text from the internal map for the provided language.
     *
     * @param language        The language of the requested text.
     * @param defaultTextUsed An optional default text.
     * @return The localized text for the provided language.
     */
    @Nullable
    LocalizedText refreshLocalizedText(@NonNull final String language, @Nullable final String defaultTextUsed);
}
