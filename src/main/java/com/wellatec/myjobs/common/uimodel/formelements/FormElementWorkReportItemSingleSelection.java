package com.wellatec.myjobs.common.uimodel.formelements;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * This is the view-model class for a view which represents a single
 * selection list.
 */
public class FormElementWorkReportItemSingleSelection extends FormElementWorkReportItemBase {

    /**
     * This member contains the selected list element.
     */
    private FormSelectionOption mSelectedOption = null;

    /**
     * This member contains a list of possible elements from which the user can
     * select.
     */
    private List<FormSelectionOption> mSelectionOptionList = null;

    public FormElementWorkReportItemSingleSelection(@Nullable String headerText,
                                                    @Nullable FormSelectionOption initialOption,
                                                    @NonNull List<FormSelectionOption> optionList,
                                                    boolean isRequired) {
        super(headerText);
        mSelectedOption = initialOption;
        mSelectionOptionList = optionList;
        // The required flag is set directly on the protected field because the header-only base
        // constructor leaves it false.
        mIsRequired = isRequired;
    }

    public FormSelectionOption getSelectedOption() {
        return mSelectedOption;
    }

    public void setSelectedOption(FormSelectionOption selectedOption) {
        mSelectedOption = selectedOption;
    }

    public List<FormSelectionOption> getSelectionOptionList() {
        return mSelectionOptionList;
    }

    public void setSelectionOptionList(List<FormSelectionOption> selectionOptionList) {
        mSelectionOptionList = selectionOptionList;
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

        FormElementWorkReportItemSingleSelection that = (FormElementWorkReportItemSingleSelection) o;

        // Options compare by value through FormSelectionOption.equals, so a different object with
        // the same id and title still counts as selected.
        if (mSelectedOption != null ? !mSelectedOption.equals(that.mSelectedOption) : that.mSelectedOption != null) {
            return false;
        }

        // The whole option list takes part in equality, so two items with the same selection
        // differ if their lists differ in content or order.
        return mSelectionOptionList != null ? mSelectionOptionList.equals(that.mSelectionOptionList) : that.mSelectionOptionList == null;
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
        result = 31 * result + (mSelectedOption != null ? mSelectedOption.hashCode() : 0);
        result = 31 * result + (mSelectionOptionList != null ? mSelectionOptionList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The base fields such as the ids and header are left out of this text, although equals
        // still compares them.
        return "FormElementWorkReportItemSingleSelection{" +
                "mSelectedOption=" + mSelectedOption +
                ", mSelectionOptionList=" + mSelectionOptionList +
                '}';
    }

}
