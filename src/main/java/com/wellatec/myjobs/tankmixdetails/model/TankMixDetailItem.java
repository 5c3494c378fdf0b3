/*
 * Holds the values shown for one tank mix: overall solution rate, carrier name, carrier rate and
 * notes, all stored as text exactly as given. The manager posts it in a
 * TankMixDetailUpdateDataEvent. Equality, hash code and the string form are based on all four
 * fields.
 */
package com.wellatec.myjobs.tankmixdetails.model;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.Objects;

public class TankMixDetailItem extends UiItemBase {

    /**
     * Rates are kept as strings, so no unit or number format is enforced here and any of the four
     * fields may be null.
     */
    private String mOverallSolutionRate;
    private String mCarrierName;
    private String mCarrierRate;
    private String mNotes;

    public TankMixDetailItem(final String overallSolutionRate, final String carrierName,
                             final String carrierRate, final String notes) {
        mOverallSolutionRate = overallSolutionRate;
        mCarrierName = carrierName;
        mCarrierRate = carrierRate;
        mNotes = notes;
    }

    public String getOverallSolutionRate() {
        return mOverallSolutionRate;
    }

    public void setOverallSolutionRate(String overallSolutionRate) {
        mOverallSolutionRate = overallSolutionRate;
    }

    public String getCarrierName() {
        return mCarrierName;
    }

    public void setCarrierName(String carrierName) {
        mCarrierName = carrierName;
    }

    public String getCarrierRate() {
        return mCarrierRate;
    }

    public void setCarrierRate(String carrierRate) {
        mCarrierRate = carrierRate;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a TankMixDetailItem even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        TankMixDetailItem that = (TankMixDetailItem) o;
        // Objects.equals treats two null fields as equal, so two items with all fields null are
        // equal.
        return Objects.equals(mOverallSolutionRate, that.mOverallSolutionRate) &&
                Objects.equals(mCarrierName, that.mCarrierName) &&
                Objects.equals(mCarrierRate, that.mCarrierRate) &&
                Objects.equals(mNotes, that.mNotes);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal items always have equal hash
        // codes.
        return Objects.hash(mOverallSolutionRate, mCarrierName, mCarrierRate, mNotes);
    }

    @Override
    public String toString() {
        return "TankMixDetailItem{" +
                "mOverallSolutionRate='" + mOverallSolutionRate + '\'' +
                ", mCarrierName='" + mCarrierName + '\'' +
                ", mCarrierRate='" + mCarrierRate + '\'' +
                ", mNotes='" + mNotes + '\'' +
                '}';
    }
}
