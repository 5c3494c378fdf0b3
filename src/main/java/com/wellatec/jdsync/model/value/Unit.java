/*
 * Describes a unit of measure for a variable representation: how many digits and decimals an input
 * may have, its value range, whether it is the default, its unit string and label. Data comes in
 * from the API through applyApiValues and moves to and from database rows through
 * addAdditionalValues and applyAdditionalValues. getRegularExpression builds an input-validation
 * pattern from mDigits and mDecimals the first time it is called and keeps it. getLabel falls back
 * to the unit of measure when no label is set.
 */
package com.wellatec.jdsync.model.value;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.value.UnitDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.localized.LocalizedText;
import com.wellatec.jdsync.utils.RegexUtil;

import java.util.Locale;

@IgnoreGetSetLog
public class Unit extends BaseEntity {

    /**
     * The %d is filled with mDigits, and {1,n} requires at least one digit before any separator.
     */
    private static final String REG_EXP_DIGITS = "([\\d]{1,%d})";
    /**
     * The whole group is optional, and the separator may be a dot or a comma. Because zero
     * decimals are allowed, "12." also matches when mDecimals is above 0.
     */
    private static final String REG_EXP_DECIMALS = "(([.,])([\\d]{0,%d}))?";

    private int mDecimals; //How many decimal places after the separator am using
    private int mDigits;//How many digits before the separator am using
    /**
     * Within this class only the setter and applyAdditionalValues set this; applyApiValues leaves
     * it unchanged.
     */
    private long mVariableRepresentationId;
    private boolean mIsDefaultForVr;
    private double mMaxValue;
    private double mMinValue;
    /**
     * addAdditionalValues does not write this, so after a load from the database it is rebuilt
     * from mDigits and mDecimals.
     */
    private String mRegularExpression; //The regular expression used to validate Digits and Decimals
    private String mUnitOfMeasure; //such as km/h
    private String mLabel;

    private LocalizedText mLocalizedUnit;

        public int getDecimals() {
        return mDecimals;
    }

    public void setDecimals(int decimals) {
        mDecimals = decimals;
    }

    public int getDigits() {
        return mDigits;
    }

    public void setDigits(int digits) {
        mDigits = digits;
    }

    public long getVariableRepresentationId() {
        return mVariableRepresentationId;
    }

    public void setVariableRepresentationId(long variableRepresentationId) {
        mVariableRepresentationId = variableRepresentationId;
    }

    public boolean isDefaultForVr() {
        return mIsDefaultForVr;
    }

    public void setDefaultForVr(boolean defaultForVr) {
        mIsDefaultForVr = defaultForVr;
    }

    public double getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(double maxValue) {
        mMaxValue = maxValue;
    }

    public double getMinValue() {
        return mMinValue;
    }

    public void setMinValue(double minValue) {
        mMinValue = minValue;
    }

    public String getUnitOfMeasure() {
        return mUnitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        mUnitOfMeasure = unitOfMeasure;
    }

    public String getLabel() {
        // Only null triggers the fallback, so an empty label is returned as is. With no label and
        // unit "km/h", the result is "km/h".
        if (null != mLabel) {
            return mLabel;
        } else {
            return mUnitOfMeasure;
        }
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    /**
     * Returns a regular expression that should validate user input following digits and decimals
     *
     * @return Regular expression
     */
    public String getRegularExpression() {

        if (null == mRegularExpression) {
            // Built once and cached in mRegularExpression, so later changes to mDigits or
            // mDecimals are not reflected once this getter has run. With mDigits 3 and mDecimals 2
            // the result is "([\d]{1,3})(([.,])([\d]{0,2}))?", which accepts "12", "12.5" and
            // "12,50". mDigits 0, stored when neither the unit nor its variable representation
            // gives a digit count, leaves the number of digits before the separator open.
            String regExp = mDigits > 0
                    ? String.format(Locale.ROOT, REG_EXP_DIGITS, mDigits) : "([\\d]+)";
            // With mDecimals 0 no separator part is added, so digits 3 gives "([\d]{1,3})", which
            // rejects "12.5".
            if (mDecimals > 0) {
                regExp += String.format(Locale.ROOT, REG_EXP_DECIMALS, mDecimals);
            }
            mRegularExpression = regExp;
        }

        return mRegularExpression;
    }

    public LocalizedText getLocalizedUnit() {
        return mLocalizedUnit;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // These column keys must match the ones read in applyAdditionalValues; mRegularExpression
        // and mLocalizedUnit are not stored.
        values.put("decimals", mDecimals);
        values.put("digits", mDigits);
        values.put("fk_variable_representation", mVariableRepresentationId);
        values.put("is_default_for_vr", mIsDefaultForVr);
        values.put("max_value", mMaxValue);
        values.put("min_value", mMinValue);
        values.put("unit_of_measure", mUnitOfMeasure);
        values.put("label", mLabel);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mDecimals = values.getAsInteger("decimals");
        mDigits = values.getAsInteger("digits");
        mVariableRepresentationId = values.getAsLong("fk_variable_representation");
        mIsDefaultForVr = values.getAsBoolean("is_default_for_vr");
        mMaxValue = values.getAsDouble("max_value");
        mMinValue = values.getAsDouble("min_value");
        mUnitOfMeasure = values.getAsString("unit_of_measure");
        mLabel = values.getAsString("label");
    }


    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // When the base values are rejected, it returns false before any field of this unit is
        // changed.
        if (!applyApiBaseValues(apiBaseObject, "unit", Unit.class, UnitDao.class)) {
            return false;
        }

        // The cast requires the API object to be the services-layer Unit type; any other
        // ApiBaseObject throws ClassCastException.
        com.wellatec.jdservices.model.variable_representation.Unit unitUnit =
                (com.wellatec.jdservices.model.variable_representation.Unit) apiBaseObject;

        // A missing count is stored as 0. getRegularExpression reads 0 digits as an open digit
        // count and 0 decimals as no separator allowed.
        if (unitUnit.getDecimal() == null) {
            mDecimals = 0;
        } else {
            mDecimals = unitUnit.getDecimal();
        }

        if (unitUnit.getDigits() == null) {
            mDigits = 0;
        } else {
            mDigits = unitUnit.getDigits();
        }

        mIsDefaultForVr = unitUnit.isDefault();

        mMaxValue = unitUnit.getMaximumValue();
        mMinValue = unitUnit.getMinimumValue();
        mUnitOfMeasure = unitUnit.getUnitOfMeasure();
        // The API label passes through RegexUtil.replacePowerOf2andPowerOf3 before it is stored,
        // so mLabel can differ from the raw API text.
        mLabel = RegexUtil.replacePowerOf2andPowerOf3(unitUnit.getLabel());

        return true;
    }

    @Override
    public String toString() {
        return "Unit{" +
                "mDecimals=" + mDecimals +
                ", mDigits=" + mDigits +
                ", mVariableRepresentationId=" + mVariableRepresentationId +
                ", mIsDefaultForVr=" + mIsDefaultForVr +
                ", mMaxValue=" + mMaxValue +
                ", mMinValue=" + mMinValue +
                ", mRegularExpression='" + mRegularExpression + '\'' +
                ", mUnitOfMeasure='" + mUnitOfMeasure +
                ", mLabel='" + mLabel + "'" +
                "} " + super.toString();
    }
}
