package com.wellatec.jdsync.model.localized;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * Localizable object
 */
public class LocalizedText extends BaseEntity implements IdentBase {

    /**
     * The language for this text.
     */
    private String mLanguage;
    /**
     * The text in the given or implied language.
     */
    private String mText;


    /**
     * Get the language for this text.
     */
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * Set language
     *
     * @param language The language for this text.
     */
    public void setLanguage(String language) {
        mLanguage = language;
    }

    /**
     * Get text
     *
     * @return Text
     */
    public String getText() {
        return mText;
    }

    /**
     * Set Text
     *
     * @param text The text in the given or implied language.
     */
    public void setText(String text) {
        mText = text;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        // The keys "language" and "text" must match those read back in applyAdditionalValues;
        // renaming one side alone leaves the field null after a reload.
        contentValues.put("language", mLanguage);
        contentValues.put("text", mText);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // ContentValues.getAsString returns null for a missing key, so a row without these columns
        // yields null language and text rather than an error.
        mText = contentValues.getAsString("text");
        mLanguage = contentValues.getAsString("language");
    }

    /**
     * Do not use this method!
     *
     * @param apiBaseObject the {@link com.wellatec.jdservices.api.model.ApiBaseObject} which would be parsed into this
     *                      {@link LocalizedText} object
     * @throws UnsupportedOperationException always
     */
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // Instances are only built from stored rows or by hand; any caller routing API objects
        // here gets this exception on every call.
        throw new UnsupportedOperationException("Cannot apply ApiBaseObject to LocalizedText.");
    }

    @Override
    public String toString() {
        return "LocalizedText{" +
                "mLanguage='" + mLanguage + '\'' +
                ", mText='" + mText + '\'' +
                "} " + super.toString();
    }
}
