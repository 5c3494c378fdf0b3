package com.wellatec.components.webview.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.components.webview.model.HtmlLanguage;
import com.wellatec.components.webview.model.HtmlLocale;
import com.wellatec.components.webview.model.HtmlLocaleItemList;
import com.wellatec.myjobs.common.util.FileUtil;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This handles the mapping of the language depending on the available webview.
 */
public final class WebViewLanguageMappingUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Shared static state keyed by lower-case locale; stays empty until
     * createHtmlLocalItemListFromJson succeeds.
     */
    private static final Map<String, HashSet<String>> LOCALE_LANGUAGE_MAPPING_SET = new HashMap<>();
    /**
     * Null until the json has been loaded; getLocaleForMapping then builds its fallback Locale
     * from these.
     */
    private static String sDefaultLocale;
    private static String sDefaultLanguage;

    private WebViewLanguageMappingUtil() {
    }

    /**
     * Creates the htmlLocaleItemList from the Json file and fills the language map with it.
     *
     * @param context The Context of the Application.
     */
    public static void createHtmlLocalItemListFromJson(final Context context) {
        // Without external storage there is no cached json to read.
        if (context.getExternalCacheDir() == null) {
            return;
        }
        try {
            LOG.trace("InputStream was set to the Json File");
            final Gson gson = new Gson();
            final File configJson = FileUtil.getJsonFile(context);
            // The reader is never closed.
            final JsonReader jsonReader = new JsonReader(new FileReader(configJson));

            final HtmlLocaleItemList htmlLocaleItemList = gson.fromJson(jsonReader, HtmlLocaleItemList.class);
            LOG.debug("The loaded json File: " + gson.toJson(htmlLocaleItemList));
            fillLanguageMap(htmlLocaleItemList);
        } catch (IOException ioEx) {
            // The error text is built but not logged; the map keeps whatever it held before.
            String error = "could not create menuItemList! " + ioEx.getMessage();
            ioEx.printStackTrace();
        }
    }

    /**
     * This fills the language map with a HashSet of languages for each locale key and stores the
     * default locale and language.
     *
     * @param htmlLocaleItemList The list of HtmlItems with their locale and language.
     */
    private static void fillLanguageMap(final HtmlLocaleItemList htmlLocaleItemList) {
        // Defaults are lower-cased, but the map keys stored below are not, so a locale key with
        // upper-case letters in the json can never be matched by the lower-cased lookup.
        sDefaultLocale = htmlLocaleItemList.getDefaultLocale().toLowerCase();
        sDefaultLanguage = htmlLocaleItemList.getDefaultLanguage().toLowerCase();
        String lang;
        for (HtmlLocale htmlLocale : htmlLocaleItemList.getHtmlLocaleList()) {
            final String locale = htmlLocale.getLocaleKey();
            lang = null;
            final HashSet<String> languageSet = new HashSet<>();
            for (HtmlLanguage htmlLanguage : htmlLocale.getHtmlLanguageList()) {
                // An empty language list stores a set containing just null.
                lang = htmlLanguage.getLanguageKey();
                languageSet.add(lang);
            }
            languageSet.add(lang);
            // A duplicate locale key replaces the earlier entry.
            putLanguageSet(locale, languageSet);
        }
    }

    /**
     * This gives the possible locale mapping which later should be put into the
     * webview/UrlLoader so that the correct language/locale version can be shown.
     *
     * @param locale   The locale of the default local or the given local of the loaded html file/webview
     * @param language The language of the given device.
     * @return The Locale built from the mapped language and locale.
     */
    @NonNull
    public static Locale getLocaleForMapping(@NonNull final String locale, @NonNull final String language) {
        final String inputLocale = locale.toLowerCase();
        final String inputLanguage = language.toLowerCase();
        LOG.debug("Passed locale {} and language {} to search for mapping", inputLocale, inputLanguage);

        String usedLocale;
        String usedLanguage;
        final HashSet<String> supportedLanguages = LOCALE_LANGUAGE_MAPPING_SET.get(inputLocale);

        if (supportedLanguages != null) {
            if (supportedLanguages.contains(inputLanguage)) {
                usedLocale = inputLocale;
                usedLanguage = inputLanguage;
            } else {
                usedLocale = inputLocale;
                // This returns one of the languages loaded for the locale.
                usedLanguage = supportedLanguages.iterator().next();
                LOG.debug("Passed language {} could not be mapped to locale {}. Use {} as language.", inputLanguage, inputLocale, usedLanguage);
            }
        } else {
            usedLocale = sDefaultLocale;
            usedLanguage = sDefaultLanguage;
            LOG.debug("No locale mapping found for {}. Use default locale {} and language {}.", inputLocale, usedLocale, usedLanguage);
        }

        LOG.debug("Returning locale {} and language {} for web view target for passed locale {} and language {}.", usedLocale, usedLanguage, locale, language);

        // The first argument is the language and the second the locale, which the Locale
        // constructor treats as the country; for example "de" and "at" give de_AT.
        return new Locale(usedLanguage, usedLocale);
    }

    /**
     * Puts a language Set with a key.
     *
     * @param locale         The key of the Hash map
     * @param languageString The string with which contains some language suffixes (example. en for english)
     * @return The hashset previously stored for the key, or null.
     */
    private static HashSet<String> putLanguageSet(final String locale, final HashSet<String> languageString) {
        return LOCALE_LANGUAGE_MAPPING_SET.put(locale, languageString);
    }
}
