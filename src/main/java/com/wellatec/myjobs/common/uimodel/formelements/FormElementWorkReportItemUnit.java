package com.wellatec.myjobs.common.uimodel.formelements;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.common.ui.formelements.CustomSaveSelection;

import java.util.List;

/**
 * This is the view-model class for a view which allows the input of a number
 * which is passed along with the input field with one {@link FormValidationUnit} as default, which
 * can be changed by the user.
 */
public class FormElementWorkReportItemUnit extends FormElementWorkReportItemBase {

    private String mValueText = null;

    private FormValidationUnit mSelectedUnit = null;

    private List<FormValidationUnit> mUnitList = null;

    /**
     * Holds temporary data from the user selection
     */
    private CustomSaveSelection mCustomSaveSelection;

    public FormElementWorkReportItemUnit(@Nullable String headerText,
                                         @Nullable String valueText,
                                         @Nullable FormValidationUnit selectedUnit,
                                         @NonNull List<FormValidationUnit> unitList) {
        super(headerText);
        mValueText = valueText;
        mSelectedUnit = selectedUnit;
        mUnitList = unitList;
    }

    public String getValueText() {
        return mValueText;
    }

    public void setValueText(String valueText) {
        mValueText = valueText;
    }

    public FormValidationUnit getSelectedUnit() {
        return mSelectedUnit;
    }

    public void setSelectedUnit(FormValidationUnit selectedUnit) {
        mSelectedUnit = selectedUnit;
    }

    public List<FormValidationUnit> getUnitList() {
        return mUnitList;
    }

    public void setUnitList(List<FormValidationUnit> unitList) {
        mUnitList = unitList;
    }

    public void setCustomSaveSelection(CustomSaveSelection data) {
        this.mCustomSaveSelection = data;
    }

    public CustomSaveSelection getCustomSaveSelection() {
        return mCustomSaveSelection;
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
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        FormElementWorkReportItemUnit that = (FormElementWorkReportItemUnit) o;

        if (mValueText != null ? !mValueText.equals(that.mValueText) : that.mValueText != null) {
            return false;
        }

        // Units compare by all their fields, including the min and max values and both ids, not by
        // the unit name alone.
        if (mSelectedUnit != null ? !mSelectedUnit.equals(that.mSelectedUnit) : that.mSelectedUnit != null) {
            return false;
        }

        // The list is compared element by element in order, so reordering the units makes the
        // items unequal.
        return mUnitList != null ? mUnitList.equals(that.mUnitList) : that.mUnitList == null;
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
        int result = super.hashCode();
        result = 31 * result + (mValueText != null ? mValueText.hashCode() : 0);
        result = 31 * result + (mSelectedUnit != null ? mSelectedUnit.hashCode() : 0);
        result = 31 * result + (mUnitList != null ? mUnitList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The base fields and the saved selection are not shown in this text.
        return "FormElementWorkReportItemUnit{" +
                "mValueText='" + mValueText + '\'' +
                ", mSelectedUnit=" + mSelectedUnit +
                ", mUnitList=" + mUnitList +
                '}';
    }

}
