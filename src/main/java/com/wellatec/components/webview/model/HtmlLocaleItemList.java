package com.wellatec.components.webview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the model class for the locale json data.
 */
public class HtmlLocaleItemList {

    /**
     * Mapped from the JSON key "locales"; the empty default can be replaced with null by the
     * constructor or setter.
     */
    @SerializedName("locales")
    @Expose
    private List<HtmlLocale> mHtmlLocaleList = new ArrayList<>();

    /**
     * Mapped from the JSON key "default_locale", for example "en_US".
     */
    @SerializedName("default_locale")
    @Expose
    private String mDefaultLocale;

    /**
     * Mapped from the JSON key "default_language", for example "en".
     */
    @SerializedName("default_language")
    @Expose
    private String mDefaultLanguage;

    /**
     * Constructor
     *
     * @param htmlLocaleList   the list of {@link HtmlLocale} inside the json file
     * @param defaultLocale    the default locale (e.g. 'en_US')
     * @param defaultLanguage  the default language (e.g. 'en')
     */
    public HtmlLocaleItemList(List<HtmlLocale> htmlLocaleList, String defaultLocale, String defaultLanguage) {
        // The list is stored without a copy, so the caller and this object share it.
        mHtmlLocaleList = htmlLocaleList;
        mDefaultLocale = defaultLocale;
        mDefaultLanguage = defaultLanguage;
    }

    /**
     * @return  the list of {@link HtmlLocale} objects
     */
    public List<HtmlLocale> getHtmlLocaleList() {
        return mHtmlLocaleList;
    }

    /**
     * Sets the list of {@link HtmlLocale} objects
     *
     * @param htmlLocaleList   the list inside the json file
     */
    public void setHtmlLocaleList(List<HtmlLocale> htmlLocaleList) {
        mHtmlLocaleList = htmlLocaleList;
    }

    /**
     * @return  the default locale (e.g. en_US)
     */
    public String getDefaultLocale() {
        return mDefaultLocale;
    }

    /**
     * Sets the default locale (e.g. en_US)
     *
     * @param defaultLocale    the default locale from the json file
     */
    public void setDefaultLocale(String defaultLocale) {
        mDefaultLocale = defaultLocale;
    }

    /**
     * @return  the default language (e.g. th)
     */
    public String getDefaultLanguage() {
        return mDefaultLanguage;
    }

    /**
     * Sets the default language (e.g. th)
     *
     * @param defaultLanguage  the default language from the json file
     */
    public void setDefaultLanguage(String defaultLanguage) {
        mDefaultLanguage = defaultLanguage;
    }

    /**
     * All three fields must match; the locale list must contain equal locales in the same order,
     * and a null field matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HtmlLocaleItemList that = (HtmlLocaleItemList) o;

        if (mHtmlLocaleList != null ? !mHtmlLocaleList.equals(that.mHtmlLocaleList) : that.mHtmlLocaleList != null) {
            return false;
        }
        if (mDefaultLocale != null ? !mDefaultLocale.equals(that.mDefaultLocale) : that.mDefaultLocale != null) {
            return false;
        }
        if (mDefaultLanguage != null) {
            return mDefaultLanguage.equals(that.mDefaultLanguage);
        } else {
            return that.mDefaultLanguage == null;
        }
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with factor 31 in the order equals compares them; a null
        // field contributes 0.
        int result = mHtmlLocaleList != null ? mHtmlLocaleList.hashCode() : 0;
        result = 31 * result + (mDefaultLocale != null ? mDefaultLocale.hashCode() : 0);
        result = 31 * result + (mDefaultLanguage != null ? mDefaultLanguage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HtmlLocaleItemList{" +
                "mHtmlLocaleList=" + mHtmlLocaleList +
                ", mDefaultLocale='" + mDefaultLocale + '\'' +
                ", mDefaultLanguage='" + mDefaultLanguage + '\'' +
                '}';
    }
}
