package com.wellatec.jdsync.model.chemical;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.chemical.ChemicalType;
import com.wellatec.jdservices.model.tankmix.MaterialClassification;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.chemical.ChemicalDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.localized.LocalizedText;
import com.wellatec.jdsync.utils.EnumUtil;

import java.util.Date;

/**
 * Model of a {@link Chemical}
 *
 * <p/>
 * Additionally optional carrier material classification type may be added.
 */
@IgnoreGetSetLog
public class Chemical extends BaseEntity implements IdentBase {

    @Nullable
    private String mName = null;

    @Nullable
    private ChemicalType mType = null;

    @Nullable
    private String mCategory = null;

    @Nullable
    private String mCompanyName = null;

    @Nullable
    private MaterialClassification mMaterialClassification = null;

    @Nullable
    private Date mModifiedTime = null;

    private boolean mCarrier = false;
    private boolean mRestrictedUse = false;
    private boolean mArchived = false;

    @Nullable
    private String mReferenceId = null;

    /**
     * The localized chemical type is never written, read or copied in this class.
     */
    @Nullable
    private LocalizedText mLocalizedChemicalType = null;


    /**
     * The name of the {@link Chemical}.
     *
     * @return name of the {@link Chemical}.
     */
    @Nullable
    public String getName() {
        return mName;
    }

    public void setName(@Nullable final String name) {
        mName = name;
    }

    /**
     * Specifies the type of chemical.
     *
     * @return type of the {@link Chemical}.
     */
    @Nullable
    public ChemicalType getType() {
        return mType;
    }

    public void setType(@Nullable final ChemicalType type) {
        mType = type;
    }

    /**
     * This attribute holds the category of the {@link Chemical}.
     *
     * @return category of the {@link Chemical}
     */
    @Nullable
    public String getCategory() {
        return mCategory;
    }

    public void setCategory(@Nullable final String category) {
        mCategory = category;
    }

    /**
     * The company name of the {@link Chemical}.
     *
     * @return company name of the {@link Chemical}
     */
    @Nullable
    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(@Nullable final String companyName) {
        mCompanyName = companyName;
    }

    /**
     * {@link MaterialClassification} type of the {@link Chemical}.
     *
     * @return {@link Chemical}'s classification type
     */
    @Nullable
    public MaterialClassification getMaterialClassification() {
        return mMaterialClassification;
    }

    public void setMaterialClassification(
            @Nullable final MaterialClassification materialClassification) {
        mMaterialClassification = materialClassification;
    }

    /**
     * Timestamp of the last modification of this {@link Chemical}.
     *
     * @return {@link Date}
     */
    @Nullable
    public Date getModifiedTime() {
        return mModifiedTime;
    }

    public void setModifiedTime(@Nullable final Date modifiedTime) {
        mModifiedTime = modifiedTime;
    }

    /**
     * True if {@link Chemical} is a carrier, false otherwise.
     *
     * @return true if chemical is a carrier else false
     */
    public boolean isCarrier() {
        return mCarrier;
    }

    public void setCarrier(final boolean carrier) {
        mCarrier = carrier;
    }

    /**
     * Reference id of the chemical.
     *
     * @return the reference id
     */
    @Nullable
    public String getReferenceId() {
        return mReferenceId;
    }

    public void setReferenceId(@Nullable final String referenceId) {
        mReferenceId = referenceId;
    }

    /**
     * True if {@link Chemical} is restricted to use, false if it could be used freely.
     *
     * @return true if the chemical has a restricted use and otherwise false
     */
    public boolean isRestrictedUse() {
        return mRestrictedUse;
    }

    public void setRestrictedUse(boolean restrictedUse) {
        mRestrictedUse = restrictedUse;
    }

    /**
     * True if {@link Chemical} is archived.
     *
     * @return the chemical is archived
     */
    public boolean isArchived() {
        return mArchived;
    }

    public void setArchived(final boolean archived) {
        mArchived = archived;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues values) {
        values.put("name", mName);
        values.put("category", mCategory);
        values.put("company_name", mCompanyName);
        values.put("archived", mArchived);
        values.put("carrier", mCarrier);
        values.put("reference_id", mReferenceId);
        values.put("restricted_use", mRestrictedUse);

        // Nullable enums and dates go through helper puts, so a null field is written as an
        // explicit null column.
        putEnumOrNullValue("material_classification", values,
                mMaterialClassification);

        putEnumOrNullValue("type", values, mType);
        putDateOrNullValue("modified_time", values, mModifiedTime);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValues) {
        mName = contentValues.getAsString("name");
        mCategory = contentValues.getAsString("category");
        mCompanyName = contentValues.getAsString("company_name");
        // Modified time is stored as a Long. A null column leaves the current field untouched
        // instead of clearing it, so a reused instance keeps an older date.
        Long modifiedTime = contentValues.getAsLong("modified_time");
        if (modifiedTime != null) {
            mModifiedTime = new Date(modifiedTime);
        }
        // These boolean columns are unboxed into primitives, so a null archived, restricted_use or
        // carrier column throws a NullPointerException.
        mArchived = contentValues.getAsBoolean("archived");
        mRestrictedUse = contentValues.getAsBoolean("restricted_use");
        mCarrier = contentValues.getAsBoolean("carrier");
        mReferenceId = contentValues.getAsString("reference_id");

        // Unlike ChangeSet, this uses getEnumFromString with no null check, so an unknown or
        // missing type simply leaves the field null.
        mType = EnumUtil.getEnumFromString(ChemicalType.class,
                contentValues.getAsString("type"));

        mMaterialClassification = EnumUtil.getEnumFromString(MaterialClassification.class,
                contentValues.getAsString("material_classification"));
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        // The copy below runs only when the base values were applied for the "chemical" type. The
        // cast assumes the API object is the jdservices Chemical whenever that call returns true.
        if (applyApiBaseValues(apiBaseObject, "chemical", Chemical.class,
                ChemicalDao.class)) {

            com.wellatec.jdservices.model.chemical.Chemical chemical =
                    (com.wellatec.jdservices.model.chemical.Chemical) apiBaseObject;

            // The API id becomes the local ident, which is how IdentBase matches this row to the
            // server object.
            mIdent = chemical.getId();
            mName = chemical.getName();
            mType = chemical.getType();
            mCategory = chemical.getCategory();
            mCompanyName = chemical.getCompanyName();
            mMaterialClassification = chemical.getMaterialClassification();
            // A null modified time from the API overwrites any stored date, unlike loading from
            // the database.
            mModifiedTime = chemical.getModifiedTime();
            mArchived = chemical.isArchived();
            mCarrier = chemical.isCarrier();
            mReferenceId = chemical.getReferenceId();
            mRestrictedUse = chemical.isRestrictedUse();

            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // The output is labelled "Product", and mType is printed twice.
        return "Product{" +
                "mName=" + mName +
                ", mType='" + mType +
                ", mCategory='" + mCategory +
                ", mCompanyName='" + mCompanyName +
                ", mMaterialClassification='" + mMaterialClassification +
                ", mCarrier='" + mCarrier +
                ", mReferenceId=" + mReferenceId +
                ", mType=" + mType + '\'' +
                ", mRestrictedUse='" + mRestrictedUse +
                "} " + super.toString();
    }
}
