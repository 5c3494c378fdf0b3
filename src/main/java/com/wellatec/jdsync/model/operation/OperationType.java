/*
 * Static lookup entity for operation types, filled from JSON import: applyJsonObject takes the
 * localized key and uses the API type string as the ident, while applyApiValues always throws.
 * Besides the base values, only the localized_key column is stored. Display text is loaded on
 * demand by refreshLocalizedText, which queries by this entity's object id and a language, can
 * fall back to a default language, and caches the result in mLocalizedOperationType.
 */
package com.wellatec.jdsync.model.operation;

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
public class OperationType extends BaseEntity implements LocalizableEntity, IdentBase, StaticDataImport<JsonEntityType> {

    /**
     * Returned unchanged by getLocalizableKey, so that method's non-null promise holds only after
     * import or loading from the database has set it.
     */
    private String mLocalizedKey;

    /**
     * Cache written by refreshLocalizedText; the getter never loads it, so it stays null until a
     * refresh finds a text.
     */
    private LocalizedText mLocalizedOperationType;

    public String getLocalizedKey() {
        return mLocalizedKey;
    }

    public void setLocalizedKey(String localizedKey) {
        mLocalizedKey = localizedKey;
    }

    public LocalizedText getLocalizedOperationType() {
        return mLocalizedOperationType;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("localized_key", mLocalizedKey);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mLocalizedKey = values.getAsString("localized_key");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // Operation types are never taken from API objects; they only come from static JSON data.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OperationType{");
        sb.append("mLocalizedKey='").append(mLocalizedKey).append('\'');
        sb.append("} ").append(super.toString());
        return sb.toString();
    }

    // region StaticDataImport

    @Override
    public void applyJsonObject(@NonNull JsonEntityType jsonJobType) {
        mLocalizedKey = jsonJobType.getLocalizedKey();
        // The API type string becomes the ident, which lets Operation match the type string on an
        // API operation through OperationTypeDao.findByIdent.
        mIdent = jsonJobType.getApiType();
    }

    // endregion StaticDataImport

    // region LocalizableEntity

    @NonNull
    @Override
    public String getLocalizableKey() {
        return mLocalizedKey;
    }

    @Nullable
    @Override
    public LocalizedText refreshLocalizedText(@NonNull String language) {
        // Passing a null default language disables the fallback query.
        return refreshLocalizedText(language, null);
    }

    @Nullable
    @Override
    public LocalizedText refreshLocalizedText(@NonNull String language, @Nullable String defaultLanguage) {
        LocalizedTextDao localizedTextDao = new LocalizedTextDao();
        // The query uses mObjectId, so the type must already be stored. Example: no text for "de"
        // with default "en" triggers a second query for "en"; if both miss, the cache is
        // overwritten with null and null is returned.
        mLocalizedOperationType = localizedTextDao.findByOperationType(mObjectId, language);
        if (mLocalizedOperationType == null && defaultLanguage != null) {
            mLocalizedOperationType = localizedTextDao.findByOperationType(mObjectId, defaultLanguage);
        }
        return mLocalizedOperationType;
    }

    // endregion LocalizableEntity
}
