/*
 * Gson model that holds one language key. Equality and hash code depend only on that key, and two
 * null keys count as equal.
 */
package com.wellatec.components.webview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class that describes a language inside the {@link com.wellatec.components.webview.model.HtmlLocale}
 */
public class HtmlLanguage {

    @SerializedName("language")
    @Expose
    private String mLanguageKey;

    public HtmlLanguage(String languageKey) {
        mLanguageKey = languageKey;
    }

    public String getLanguageKey() {
        return mLanguageKey;
    }

    public void setLanguageKey(String languageKey) {
        mLanguageKey = languageKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HtmlLanguage that = (HtmlLanguage) o;

        if (mLanguageKey != null) {
            return mLanguageKey.equals(that.mLanguageKey);
        } else {
            return that.mLanguageKey == null;
        }
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, which matches equals treating two null keys as equal.
        return mLanguageKey != null ? mLanguageKey.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "HtmlLanguage{" +
                "mLanguageKey='" + mLanguageKey + '\'' +
                '}';
    }
}
