/*
 * Describes one unit a duration can be entered in: its label, a hint text, a numeric range and a
 * validation pattern. The conversion util builds one per unit of the total operation time
 * representation, with the hint formed as the truncated "min-max", so a minimum of 1.0 and a
 * maximum of 480.0 give "1-480". Instances stay mutable through their setters and compare by
 * value, so a changed field changes both equality and hash.
 */
package com.wellatec.myjobs.addjob.dateandduration.uiitem;

/**
 * Model for a selectable unit. This could be minutes or hours for example.
 */
public class UnitItem {

    /**
     * The hint to describe what the user needs to enter before he selects the unit of measure
     */
    private String mHint;
    /**
     * The unit of measure for example hours or minutes.
     */
    private String mUnitOfMeasure;
    /**
     * The minimum amount for the unit
     */
    private double mMinValue;
    /**
     * The maximum amount for the unit
     */
    private double mMaxValue;
    /**
     * The regular expression to validate the user input.
     */
    private String mRegex;

    /**
     * Stores the arguments as given, with no check on the range or the pattern.
     */
    public UnitItem(String hint, String unitOfMeasure, double minValue,
                    double maxValue, String regex) {
        mHint = hint;
        mUnitOfMeasure = unitOfMeasure;
        mMinValue = minValue;
        mMaxValue = maxValue;
        mRegex = regex;
    }

    public String getHint() {
        return mHint;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public String getUnitOfMeasure() {
        return mUnitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        mUnitOfMeasure = unitOfMeasure;
    }

    public double getMinValue() {
        return mMinValue;
    }

    public void setMinValue(double minValue) {
        mMinValue = minValue;
    }

    public double getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(double maxValue) {
        mMaxValue = maxValue;
    }

    public String getRegex() {
        return mRegex;
    }

    public void setRegex(String regex) {
        mRegex = regex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof rather than getClass lets a subclass instance equal a UnitItem that has
        // the same field values.
        if (!(o instanceof UnitItem)) return false;

        UnitItem unitItem = (UnitItem) o;

        // Double.compare treats NaN as equal to NaN and tells 0.0 and -0.0 apart, unlike ==, which
        // matches the bit-based hash below.
        if (Double.compare(unitItem.mMinValue, mMinValue) != 0) return false;
        if (Double.compare(unitItem.mMaxValue, mMaxValue) != 0) return false;
        if (mHint != null ? !mHint.equals(unitItem.mHint) : unitItem.mHint != null)
            return false;
        if (mUnitOfMeasure != null ? !mUnitOfMeasure.equals(unitItem.mUnitOfMeasure) : unitItem.mUnitOfMeasure != null)
            return false;
        return mRegex != null ? mRegex.equals(unitItem.mRegex) : unitItem.mRegex == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = mHint != null ? mHint.hashCode() : 0;
        result = 31 * result + (mUnitOfMeasure != null ? mUnitOfMeasure.hashCode() : 0);
        // Folds the 64-bit pattern into an int by XOR of its two halves; for 1.0 the bits
        // 0x3FF0000000000000 fold to 0x3FF00000.
        temp = Double.doubleToLongBits(mMinValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mMaxValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (mRegex != null ? mRegex.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UnitItem{" +
                "mHint='" + mHint + '\'' +
                ", mUnitOfMeasure='" + mUnitOfMeasure + '\'' +
                ", mMinValue=" + mMinValue +
                ", mMaxValue=" + mMaxValue +
                ", mRegex='" + mRegex + '\'' +
                '}';
    }
}
