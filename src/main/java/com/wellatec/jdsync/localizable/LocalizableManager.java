package com.wellatec.jdsync.localizable;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.dao.localized.LocalizedTextDao;
import com.wellatec.jdsync.model.localized.LocalizedText;

import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Manager to store localizable texts to the database from the {@link LocalizableProvider}.
 *
 */
public final class LocalizableManager {
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");
    /**
     * The provider where to get the localizable values for.
     */
    private LocalizableProvider mProvider;

    /**
     * The Dao for the localized values.
     */
    final LocalizedTextDao mLocalizedTextDao = new LocalizedTextDao();

    /**
     * Default constructor.
     *
     * @param provider The provider for the localizable values.
     */
    public LocalizableManager(@NonNull final LocalizableProvider provider) {
        mProvider = provider;
    }

    /**
     * Initialize all localized values from the provider into the local database.
     */
    public void initialize() {
        // The language collection drives both deletion and insertion, so an empty collection
        // removes every stored text.
        Collection<String> availableLanguages = mProvider.getAvailableLanguages();
        LOG.debug("Got {} available languages to insert / update.", availableLanguages.size());

        // First delete all localized values of languages which are no longer available
        mLocalizedTextDao.deleteByLanguageNotInCollection(availableLanguages);

        // Now insert into database
        for (String language : availableLanguages) {
            LOG.debug("Get all translations for lang {}", language);
            Map<String, String> localizables = mProvider.getLocalizableForLanguage(language);
            // Now cleanup the values of the language which are no longer part of the given map ...
            mLocalizedTextDao.deleteByLanguageAndNotInCollection(language, localizables.keySet());
            // ... Insert or update the new values
            insertAllValues(language, localizables);
        }
    }

    /**
     * Inserts the localizable data into the database.
     *
     * @param language     The language of the provided values.
     * @param localizables The localizable values.
     */
    private void insertAllValues(final String language, final Map<String, String> localizables) {
        for (String ident : localizables.keySet()) {
            String value = localizables.get(ident);
            // Get from DB, check if exists and update / insert ...
            LocalizedText dbValue = mLocalizedTextDao.findByIdentAndLanguage(ident, language);
            if (dbValue == null) {
                dbValue = new LocalizedText();
            }
            dbValue.setLanguage(language);
            dbValue.setIdent(ident);
            // A null map value is stored as null text.
            dbValue.setText(value);
            mLocalizedTextDao.insertOrUpdateById(dbValue);
        }
    }
}
