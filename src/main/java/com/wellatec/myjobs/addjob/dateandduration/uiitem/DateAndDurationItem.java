/*
 * Holds the values of the start date and duration form: the start date as both a Date and display
 * text, the duration as text, the selected unit label, and the units to choose from.
 * DateAndDurationConversionUtil fills it from a job's work plan and later reads the start date,
 * duration text and unit label back to update that plan. The duration text must therefore be in
 * the unit named by mUnitValue.
 */
package com.wellatec.myjobs.addjob.dateandduration.uiitem;

import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.Date;
import java.util.List;

public class DateAndDurationItem extends UiItemBase {
    private String mStartDateValueString;
    private Date mStartDate;
    /**
     * Kept as text because the read path writes whole hours or minutes with String.valueOf and the
     * write path parses it back with Integer.valueOf. It stays null when an editable item is built
     * from a zero planned duration.
     */
    private String mDurationValue;
    /**
     * Label of the chosen entry of mUnitList; the write path treats exactly "min" as minutes and
     * any other label as hours.
     */
    private String mUnitValue;
    private List<UnitItem> mUnitList;

    public String getStartDateValueString() {
        return mStartDateValueString;
    }

    public void setStartDateValueString(String startDateValueString) {
        mStartDateValueString = startDateValueString;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public String getDurationValue() {
        return mDurationValue;
    }

    public void setDurationValue(String durationValue) {
        mDurationValue = durationValue;
    }

    public String getUnitValue() {
        return mUnitValue;
    }

    public void setUnitValue(String unitValue) {
        mUnitValue = unitValue;
    }

    public List<UnitItem> getUnitList() {
        return mUnitList;
    }

    public void setUnitList(List<UnitItem> unitList) {
        mUnitList = unitList;
    }


    /**
     * Compares all five fields declared here, null-safely, and requires an exact class match;
     * nothing inherited from UiItemBase takes part in equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DateAndDurationItem that = (DateAndDurationItem) o;

        if (mStartDateValueString != null ? !mStartDateValueString.equals(that.mStartDateValueString) : that.mStartDateValueString != null)
            return false;
        if (mStartDate != null ? !mStartDate.equals(that.mStartDate) : that.mStartDate != null)
            return false;
        if (mDurationValue != null ? !mDurationValue.equals(that.mDurationValue) : that.mDurationValue != null)
            return false;
        if (mUnitValue != null ? !mUnitValue.equals(that.mUnitValue) : that.mUnitValue != null)
            return false;
        return mUnitList != null ? mUnitList.equals(that.mUnitList) : that.mUnitList == null;

    }

    /**
     * Hashes the same five fields that equals compares, with 31 as the multiplier, so equal items
     * always hash equally.
     */
    @Override
    public int hashCode() {
        int result = mStartDateValueString != null ? mStartDateValueString.hashCode() : 0;
        result = 31 * result + (mStartDate != null ? mStartDate.hashCode() : 0);
        result = 31 * result + (mDurationValue != null ? mDurationValue.hashCode() : 0);
        result = 31 * result + (mUnitValue != null ? mUnitValue.hashCode() : 0);
        result = 31 * result + (mUnitList != null ? mUnitList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DateAndDurationItem{" +
                "mStartDateValueString='" + mStartDateValueString + '\'' +
                ", mStartDate=" + mStartDate +
                ", mDurationValue='" + mDurationValue + '\'' +
                ", mUnitValue='" + mUnitValue + '\'' +
                ", mUnitList=" + mUnitList +
                '}';
    }
}
