/*
 * Represents a job type entity that carries a localized key and can be stored, read back and
 * filled from static JSON data. The key goes to and from the "localized_key" column through the
 * ContentValues hooks of BaseEntity. applyJsonObject sets both the key and mIdent from the JSON
 * entity type. Importing from API objects is not supported. The display text is fetched lazily by
 * refreshLocalizedText and cached for getLocalizedJobType.
 */
package com.wellatec.jdsync.model.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.localized.LocalizedTextDao;
import com.wellatec.jdsync.localizable.LocalizableEntity;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.StaticDataImport;
import com.wellatec.jdsync.model.localized.LocalizedText;
import com.wellatec.jdsync.static_data.json_model.JsonEntityType;

@IgnoreGetSetLog
public class JobType
        extends BaseEntity
        implements IdentBase, StaticDataImport<JsonEntityType>, LocalizableEntity {

    private String mLocalizedKey;
    /**
     * Cached result of the last refreshLocalizedText call; it stays null until a refresh runs or
     * when no text was found.
     */
    private LocalizedText mLocalizedJobType;

    public String getLocalizedKey() {
        return mLocalizedKey;
    }

    public void setLocalizedKey(final String pLocalizedKey) {
        this.mLocalizedKey = pLocalizedKey;
    }

    public LocalizedText getLocalizedJobType() {
        return mLocalizedJobType;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues pContentValues) {
        pContentValues.put("localized_key", mLocalizedKey);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues pContentValues) {
        mLocalizedKey = pContentValues.getAsString("localized_key");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject pApiBaseObject) {
        // Job types come only from static JSON import, so any API import attempt throws instead of
        // returning false.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return "JobType{" +
                "mLocalizedKey='" + mLocalizedKey + '\'' +
                "} " + super.toString();
    }

    @Override
    public void applyJsonObject(@NonNull JsonEntityType pJsonEntityType) {
        mLocalizedKey = pJsonEntityType.getLocalizedKey();
        // The JSON api type becomes the identifier, which lets later lookups match this entity by
        // ident.
        mIdent = pJsonEntityType.getApiType();
    }

    @NonNull
    @Override
    public String getLocalizableKey() {
        return mLocalizedKey;
    }

    @Nullable
    @Override
    public LocalizedText refreshLocalizedText(@NonNull String pLanguage) {
        return refreshLocalizedText(pLanguage, null);
    }

    @Nullable
    @Override
    public LocalizedText refreshLocalizedText(
            @NonNull String pLanguage,
            @Nullable String pDefaultLanguage
    ) {
        LocalizedTextDao lLocalizedTextDao = new LocalizedTextDao();

        // The lookup is keyed by mObjectId, so the entity must already carry its object id; the
        // field is overwritten on every call, even with null.
        mLocalizedJobType = lLocalizedTextDao.findByJobType(mObjectId, pLanguage);
        // Fallback example: if nothing exists for "fr" and the default is "en", the "en" text is
        // used; with a null default, null is returned and cached.
        if (mLocalizedJobType == null && pDefaultLanguage != null) {
            mLocalizedJobType = lLocalizedTextDao.findByJobType(mObjectId, pDefaultLanguage);
        }

        return mLocalizedJobType;
    }

}
