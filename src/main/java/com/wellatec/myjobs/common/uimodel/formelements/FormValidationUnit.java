package com.wellatec.myjobs.common.uimodel.formelements;

/**
 * This is the object which represents a unit which is used to validate form input fields
 * (e.g. in {@link FormElementWorkReportItemUnit}).
 */
public class FormValidationUnit {

    /**
     * This is the type of the unit (e.g. "Acre")
     */
    private String mUnit = null;

    /**
     * This is the hint which is shown when the user clicks inside the field to provide
     * an input (e.g. "Enter Acres")
     */
    private String mPlaceholder = null;

    /**
     * This is the label of the unit (e.g. "ac" for Acre)
     */
    private String mUnitLabel = null;

    /**
     * This is the regex string (e.g. "^*$" for valid inputs)
     */
    private String mRegex = null;

    /**
     * This is the min value (e.g. 0.356)
     */
    private double mMinValue = 0.0;

    /**
     * This is the max value (e.g. 100.694)
     */
    private double mMaxValue = 0.0;

    /**
     * ID of Variable Representation which defines current value and unit label(eg. XRX_lb_ac)
     * Selected by user for this field
     */
    private long mVariableRepresentationId;

    /**
     * ID of selected Unit from list (eg. lb_ac - Pounds/Acre)
     * It is from Variable Representation list
     */
    private long mUnitId;

    public FormValidationUnit(String unit, String unitLabel, String placeholder, String regex,
                              double min, double max) {
        mUnit = unit;
        mUnitLabel = unitLabel;
        mPlaceholder = placeholder;
        mRegex = regex;
        mMinValue = min;
        mMaxValue = max;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public String getPlaceholder() {
        return mPlaceholder;
    }

    public void setPlaceholder(String placeholder) {
        mPlaceholder = placeholder;
    }

    public String getRegex() {
        return mRegex;
    }

    public void setRegex(String regex) {
        mRegex = regex;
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

    public long getVariableRepresentationId() {
        return mVariableRepresentationId;
    }

    public void setVariableRepresentationId(long variableRepresentationId) {
        mVariableRepresentationId = variableRepresentationId;
    }

    public long getUnitId() {
        return mUnitId;
    }

    public void setUnitId(long unitId) {
        mUnitId = unitId;
    }

    public String getUnitLabel() {
        return mUnitLabel;
    }

    public void setUnitLabel(String unitLabel) {
        mUnitLabel = unitLabel;
    }

    /**
     * NOTE: When you change the members in this method, make sure that you
     * also change them in the {@link #hashCode()} method!
     *
     * @param o The object which is used for the comparison.
     * @return 'true' if both objects <b>{@code this} and @{link o}</b>
     * contain the same attributes, otherwise 'false'.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        FormValidationUnit that = (FormValidationUnit) o;

        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches the
        // doubleToLongBits values used in hashCode; plain == would break that pairing.
        if (Double.compare(that.mMaxValue, mMaxValue) != 0) { return false; }

        if (Double.compare(that.mMinValue, mMinValue) != 0) { return false; }
        // Both ids take part in equality, so two units with the same name and limits but different
        // ids are not equal.
        if (mUnitId != that.mUnitId) { return false; }
        if (mVariableRepresentationId != that.mVariableRepresentationId) { return false; }

        if (mPlaceholder != null ? !mPlaceholder.equals(that.mPlaceholder) : that.mPlaceholder != null) { return false; }
        if (mRegex != null ? !mRegex.equals(that.mRegex) : that.mRegex != null) { return false; }
        if (mUnit != null ? !mUnit.equals(that.mUnit) : that.mUnit != null) { return false; }

        return mUnitLabel != null ? mUnitLabel.equals(that.mUnitLabel) : that.mUnitLabel == null;

    }

    /**
     * NOTE: When you change the members in the
     * {@link #equals(Object)} method, make sure that you also change them
     * in this method!
     *
     * @return The {@code hashCode} of this object which can be used to find
     * duplications.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        // doubleToLongBits gives the same bits for values that Double.compare calls equal, so
        // equal units always hash alike; the two halves of the 64 bits are then folded into one
        // int.
        temp = Double.doubleToLongBits(mMaxValue);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mMinValue);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (mPlaceholder != null ? mPlaceholder.hashCode() : 0);
        result = 31 * result + (mRegex != null ? mRegex.hashCode() : 0);
        result = 31 * result + (mUnit != null ? mUnit.hashCode() : 0);
        result = 31 * result + (mUnitLabel != null ? mUnitLabel.hashCode() : 0);
        // The ids are hashed last while equals checks them before the strings; the order differs
        // but the set of fields is the same, and that is what must stay matched.
        result = 31 * result + (int) (mUnitId ^ (mUnitId >>> 32));
        result = 31 * result + (int) (mVariableRepresentationId ^ (mVariableRepresentationId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "FormValidationUnit{" +
                "mUnit='" + mUnit + '\'' +
                ", mPlaceholder='" + mPlaceholder + '\'' +
                ", mUnitLabel='" + mUnitLabel + '\'' +
                ", mRegex='" + mRegex + '\'' +
                ", mMinValue=" + mMinValue +
                ", mMaxValue=" + mMaxValue +
                ", mVariableRepresentationId=" + mVariableRepresentationId +
                ", mUnitId=" + mUnitId +
                '}';
    }
}
