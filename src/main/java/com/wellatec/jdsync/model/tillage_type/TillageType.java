/*
 * Represents a tillage type with a name, a tillage type id and a link to the local id of a
 * VariableRepresentation. It maps these fields to and from ContentValues columns. It applies API
 * DTOs by resolving their vrDomainId ident to a local representation id, and it builds upload
 * objects by resolving that id back to an ident. Because of this, the matching
 * VariableRepresentation must already be stored before applyApiValues or createUploadObject runs,
 * or those methods throw. Localized text is not persisted here; it is loaded on demand by
 * language, with an optional fallback language.
 */
package com.wellatec.jdsync.model.tillage_type;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.localized.LocalizedTextDao;
import com.wellatec.jdsync.dao.tillagetype.TillageTypeDao;
import com.wellatec.jdsync.dao.value.VariableRepresentationDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.localizable.LocalizableEntity;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.localized.LocalizedText;
import com.wellatec.jdsync.model.value.VariableRepresentation;

@IgnoreGetSetLog
public class TillageType extends BaseEntity implements IdentBase,
        Uploadable<com.wellatec.jdservices.model.tillagetype.TillageType>, LocalizableEntity {

    /**
     * The identifier of the {@link VariableRepresentation} that applies for this tillage type
     */
    private long mVariableRepresentationId;
    /**
     * The name of the tillage type
     */
    private String mName;
    /**
     * The tillage type identifier
     */
    private String mTillageTypeId;

    /**
     * This is filled only by refreshLocalizedText and stays null until that runs; it is not
     * written to ContentValues and is not part of equals or hashCode.
     */
    private LocalizedText mLocalizedTillageType;

    public long getVariableRepresentationId() {
        return mVariableRepresentationId;
    }

    public void setVariableRepresentationId(final long variableRepresentationId) {
        mVariableRepresentationId = variableRepresentationId;
    }

    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        mName = name;
    }

    public String getTillageTypeId() {
        return mTillageTypeId;
    }

    public void setTillageTypeId(final String tillageTypeId) {
        mTillageTypeId = tillageTypeId;
    }

    public LocalizedText getLocalizedTillageType() {
        return mLocalizedTillageType;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues values) {
        values.put("fk_variable_representation", mVariableRepresentationId);
        values.put("name", mName);
        values.put("tillage_type_id", mTillageTypeId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues values) {
        // The fk_variable_representation column must be present, since a null Long cannot be
        // unboxed into the primitive field.
        mVariableRepresentationId = values.getAsLong("fk_variable_representation");
        mTillageTypeId = values.getAsString("tillage_type_id");
        mName = values.getAsString("name");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject tillageTypeDto) {
        if (!applyApiBaseValues(tillageTypeDto, "tillage_type",
                TillageType.class, TillageTypeDao.class)) {
            return false;
        }
        final com.wellatec.jdservices.model.tillagetype.TillageType apiTillageType =
                (com.wellatec.jdservices.model.tillagetype.TillageType) tillageTypeDto;
        // The DTO guid becomes this entity's ident, and createUploadObject sends it back as the
        // guid.
        mIdent = apiTillageType.getGuid();
        mTillageTypeId = apiTillageType.getTillageTypeId();
        mName = apiTillageType.getName();
        // This runs last, so if it throws, the ident, id and name above have already been
        // overwritten.
        applyVariableRepresentation(apiTillageType);
        return true;
    }

    @Override
    public int hashCode() {
        // The hash combines the base hash with mTillageTypeId only, which matches what equals
        // compares; a null id adds 0, giving 31 times the base hash.
        int result = super.hashCode();
        result = 31 * result + (mTillageTypeId != null ? mTillageTypeId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also accepts subclasses, before the base fields and the id are compared.
        if (!(obj instanceof TillageType)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final TillageType tillageType = (TillageType) obj;
        // This comparison handles null: two tillage types whose ids are both null are treated as
        // equal.
        return mTillageTypeId != null ? mTillageTypeId.equals(tillageType.mTillageTypeId) :
                tillageType.mTillageTypeId == null;
    }

    @Override
    public String toString() {
        return "TillageType{" +
                "mName='" + mName + '\'' +
                ", mTillageTypeId='" + mTillageTypeId + '\'' +
                ", mVariableRepresentationId=" + mVariableRepresentationId +
                "} " + super.toString();
    }

    private void applyVariableRepresentation(com.wellatec.jdservices.model.tillagetype.TillageType apiTillageType) {
        // The DTO references its variable representation by ident, not by local id, so without the
        // ident no link can be made.
        if (apiTillageType.getVrDomainId() == null) {
            throw new InvalidApiDataException("Missing vrDomainId for tillage type", apiTillageType);
        }
        final VariableRepresentationDao dao = new VariableRepresentationDao();
        // A null result means no VariableRepresentation with that ident is stored locally.
        final Long vrId = dao.findObjectIdByIdent(apiTillageType.getVrDomainId());
        if (vrId == null) {
            throw new InvalidApiDataException(
                    "Variable representation could not be fetched for tillage type", apiTillageType);
        }
        // Unboxing is only reached after the null check above.
        mVariableRepresentationId = vrId;
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.tillagetype.TillageType createUploadObject() {
        final com.wellatec.jdservices.model.tillagetype.TillageType apiTillageType =
                new com.wellatec.jdservices.model.tillagetype.TillageType();
        apiTillageType.setGuid(mIdent);
        apiTillageType.setName(mName);
        apiTillageType.setTillageTypeId(mTillageTypeId);
        // This reverses the mapping done in applyVariableRepresentation: the local id is turned
        // back into the ident that the API expects as vrDomainId.
        final VariableRepresentation variableRepresentation =
                new VariableRepresentationDao().findById(mVariableRepresentationId);
        if (variableRepresentation == null) {
            // Upload is refused with an exception rather than sending a tillage type that has no
            // domain id.
            throw new UploadDataException("No VariableRepresentation found for TillageType {}", this);
        }
        apiTillageType.setVrDomainId(variableRepresentation.getIdent());
        return apiTillageType;
    }

    @NonNull
    @Override
    public String getLocalizableKey() {
        // The tillage type name is used as the key for looking up localized text.
        return mName;
    }

    @Nullable
    @Override
    public LocalizedText refreshLocalizedText(@NonNull String language) {
        // Requests this language only, with no fallback language.
        return refreshLocalizedText(language, null);
    }

    @Nullable
    @Override
    public LocalizedText refreshLocalizedText(@NonNull String language, @Nullable String defaultLanguage) {
        LocalizedTextDao localizedTextDao = new LocalizedTextDao();
        // Looks up text by this entity's object id and the language; the cached field is replaced
        // even when the result is null.
        mLocalizedTillageType = localizedTextDao.findByTillageType(mObjectId, language);
        // The fallback is used only when the first language finds nothing, for example when a
        // requested "fr" is missing and "en" is given as the default, the "en" text is returned.
        if (mLocalizedTillageType == null && defaultLanguage != null) {
            mLocalizedTillageType = localizedTextDao.findByTillageType(mObjectId, defaultLanguage);
        }
        return mLocalizedTillageType;
    }
}
