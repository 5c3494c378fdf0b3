/*
 * Gson model that pairs a locale key with the languages listed for it. Equality covers both
 * fields, and the language lists are compared element by element in order through
 * HtmlLanguage.equals.
 */
package com.wellatec.components.webview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class containes information for a locale. (e.g. 'en_US' -> 'en', 'de', 'fr'
 * or 'de_DE' -> 'de')
 */
public class HtmlLocale {

    /**
     * Mapped from the JSON property "languages". The constructor replaces the empty-list default
     * with whatever it receives, including null, and the getter returns the stored list itself.
     */
    @SerializedName("languages")
    @Expose
    private List<HtmlLanguage> mHtmlLanguageList = new ArrayList<>();

    @SerializedName("locale")
    @Expose
    private String mLocaleKey;

    /**
     * Constructor
     *
     * @param htmlLanguageList the languages of this locale
     * @param localeKey        the locale key (e.g. 'en_US')
     */
    public HtmlLocale(List<HtmlLanguage> htmlLanguageList, String localeKey) {
        // Keeps the caller's list reference, so later changes to that list show up in this locale.
        mHtmlLanguageList = htmlLanguageList;
        mLocaleKey = localeKey;
    }

    public List<HtmlLanguage> getHtmlLanguageList() {
        return mHtmlLanguageList;
    }

    public void setHtmlLanguageList(List<HtmlLanguage> htmlLanguageList) {
        mHtmlLanguageList = htmlLanguageList;
    }

    public String getLocaleKey() {
        return mLocaleKey;
    }

    public void setLocaleKey(String localeKey) {
        mLocaleKey = localeKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HtmlLocale that = (HtmlLocale) o;

        // The lists match when both are null or equal element by element; a null list never equals
        // an empty one.
        if (mHtmlLanguageList != null ? !mHtmlLanguageList.equals(that.mHtmlLanguageList) : that.mHtmlLanguageList != null) {
            return false;
        }
        if (mLocaleKey != null) {
            return mLocaleKey.equals(that.mLocaleKey);
        } else {
            return that.mLocaleKey == null;
        }
    }

    @Override
    public int hashCode() {
        int result = mHtmlLanguageList != null ? mHtmlLanguageList.hashCode() : 0;
        // Example: with list hash h and key hash k the result is 31*h + k; with a null list and a
        // null key it is 0.
        result = 31 * result + (mLocaleKey != null ? mLocaleKey.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HtmlLocale{" +
                "mHtmlLanguageList=" + mHtmlLanguageList +
                ", mLocaleKey='" + mLocaleKey + '\'' +
                '}';
    }
}
