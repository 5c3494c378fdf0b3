/*
 * Keeps one machine's color preference in three shapes: the API object read in applyApiValues, the
 * ContentValues row written by addAdditionalValues and read back by applyAdditionalValues, and a
 * new API object built by createUploadObject for upload. applyApiValues first hands the shared
 * fields to the base class and stops if that step fails. It then derives the composite ident and
 * copies make, model, the three colors and the default flag. Equality and hashing rest on the base
 * class plus the ident and the composite ident, so changing either while an instance sits in a
 * hash-based collection breaks lookups.
 */
package com.wellatec.jdsync.model.equipmentcolor;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.equipmentcolor.EquipmentColorDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;

@IgnoreGetSetLog
public class EquipmentColor extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.machinestylepreferences.EquipmentColor> {
    /**
     * Built from make and model in applyApiValues and stored in the composite_ident column; it
     * takes part in equals and hashCode but is never put into the upload object.
     */
    private String mCompositeIdent;
    private String mEquipmentMake;
    private String mEquipmentModel;
    private String mPrimaryColor;
    private String mSecondaryColor;
    private String mStripeColor;
    /**
     * Copied from the API object's isDefaultColors, stored as default_color and sent back on
     * upload.
     */
    private boolean mDefaultColors;

    public String getCompositeIdent() {
        return mCompositeIdent;
    }

    public void setCompositeIdent(String compositeIdent) {
        this.mCompositeIdent = compositeIdent;
    }

    public String getEquipmentMake() {
        return mEquipmentMake;
    }

    public void setEquipmentMake(String equipmentMake) {
        this.mEquipmentMake = equipmentMake;
    }

    public String getEquipmentModel() {
        return mEquipmentModel;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.mEquipmentModel = equipmentModel;
    }

    public String getPrimaryColor() {
        return mPrimaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.mPrimaryColor = primaryColor;
    }

    public String getSecondaryColor() {
        return mSecondaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.mSecondaryColor = secondaryColor;
    }

    public String getStripeColor() {
        return mStripeColor;
    }

    public void setStripeColor(String stripeColor) {
        this.mStripeColor = stripeColor;
    }

    public boolean isDefaultColors() {
        return mDefaultColors;
    }

    public void setDefaultColors(boolean defaultColors) {
        this.mDefaultColors = defaultColors;
    }

    /**
     * The keys written here must match the ones applyAdditionalValues reads, or a saved value
     * comes back null.
     */
    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("composite_ident", mCompositeIdent);
        contentValues.put("equipment_make", mEquipmentMake);
        contentValues.put("equipment_model", mEquipmentModel);
        contentValues.put("primary_hexcolor", mPrimaryColor);
        contentValues.put("secondary_hexcolor", mSecondaryColor);
        contentValues.put("stripe_hexcolor", mStripeColor);
        contentValues.put("default_color", mDefaultColors);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        mCompositeIdent = contentValues.getAsString("composite_ident");
        mEquipmentMake = contentValues.getAsString("equipment_make");
        mEquipmentModel = contentValues.getAsString("equipment_model");
        mPrimaryColor = contentValues.getAsString("primary_hexcolor");
        mSecondaryColor = contentValues.getAsString("secondary_hexcolor");
        mStripeColor = contentValues.getAsString("stripe_hexcolor");
        // getAsBoolean returns a Boolean that is unboxed on assignment, so a row without a
        // default_color value throws NullPointerException instead of giving false.
        mDefaultColors = contentValues.getAsBoolean("default_color");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject object) {
        // The base step gets the table name and the entity and DAO classes; when it returns false
        // nothing below runs, and the entity keeps its old make, model and colors.
        if (!applyApiBaseValues(object, "equipment_color", EquipmentColor.class, EquipmentColorDao.class)) {
            return false;
        }
        // The cast needs the machine-style-preferences EquipmentColor type; any other
        // ApiBaseObject subtype throws ClassCastException here.
        final com.wellatec.jdservices.model.machinestylepreferences.EquipmentColor equipmentColor = (com.wellatec.jdservices.model.machinestylepreferences.EquipmentColor) object;

        // The composite ident is "<make>-<model>" and only set when both are known
        if (equipmentColor.getEquipmentMake() != null && equipmentColor.getEquipmentModel() != null) {
            // With make "A" and model "B" the ident becomes "A-B". If either is null, the previous
            // composite ident is kept rather than cleared, while make and model below are still
            // overwritten with the null.
            mCompositeIdent = equipmentColor.getEquipmentMake() + "-" + equipmentColor.getEquipmentModel();
        }
        mEquipmentMake = equipmentColor.getEquipmentMake();
        mEquipmentModel = equipmentColor.getEquipmentModel();
        mPrimaryColor = equipmentColor.getPrimaryColor();
        mSecondaryColor = equipmentColor.getSecondaryColor();
        mStripeColor = equipmentColor.getStripeColor();
        mDefaultColors = equipmentColor.isDefaultColors();
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the multiply-by-31 step, and a null field counts as 0; this
        // matches equals, which treats two nulls as equal.
        int result = super.hashCode();
        result = 31 * result + (mIdent != null ? mIdent.hashCode() : 0);
        result = 31 * result + (mCompositeIdent != null ? mCompositeIdent.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquipmentColor)) return false;
        // The base class comparison runs first, so two colors with the same composite ident and
        // ident still differ when their inherited state differs.
        if (!super.equals(o)) return false;
        EquipmentColor that = (EquipmentColor) o;
        if (mCompositeIdent != null ? !mCompositeIdent.equals(that.mCompositeIdent) : that.mCompositeIdent != null)
            return false;
        return mIdent != null ? mIdent.equals(that.mIdent) : that.mIdent == null;

    }

    @Override
    public String toString() {
        // The composite ident is not printed, and the inherited fields follow after a space.
        return "EquipmentColor{" +
                "mEquipmentMake='" + mEquipmentMake + '\'' +
                ", mEquipmentModel='" + mEquipmentModel + '\'' +
                ", mPrimaryColor='" + mPrimaryColor + '\'' +
                ", mSecondaryColor='" + mSecondaryColor + '\'' +
                ", mStripeColor='" + mStripeColor + '\'' +
                ", mDefaultColors='" + mDefaultColors + '\'' +
                '}' + " " + super.toString();
    }

	/**
	 * Builds a fresh object from the six descriptive values only; the ident and composite ident
	 * stay local, and each call returns a new instance.
	 */
	@Override
    @NonNull
    public com.wellatec.jdservices.model.machinestylepreferences.EquipmentColor createUploadObject() {
        final com.wellatec.jdservices.model.machinestylepreferences.EquipmentColor equipmentColor = new com.wellatec.jdservices.model.machinestylepreferences.EquipmentColor();
        equipmentColor.setEquipmentMake(mEquipmentMake);
        equipmentColor.setEquipmentModel(mEquipmentModel);
        equipmentColor.setPrimaryColor(mPrimaryColor);
        equipmentColor.setSecondaryColor(mSecondaryColor);
        equipmentColor.setStripeColor(mStripeColor);
        equipmentColor.setDefaultColors(mDefaultColors);
        return equipmentColor;
    }
}
