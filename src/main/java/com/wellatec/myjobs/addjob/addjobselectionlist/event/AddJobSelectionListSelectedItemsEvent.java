package com.wellatec.myjobs.addjob.addjobselectionlist.event;

import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Carries a user's selection and its content type. The constructor and setters keep the caller's
 * set as given, so later changes to that set show through this event.
 */
public class AddJobSelectionListSelectedItemsEvent extends AddJobSelectionListBaseEvent {
    private Set<SelectionListBaseItem> mSelectedItemList =
            Collections.synchronizedSet(new LinkedHashSet<SelectionListBaseItem>());

    /**
     * The type of content which has been selected by the user.
     */
    private JobDetailContentItemType mJobDetailContentItemType;

    /**
     * Constructor of AddJobSelectionListSelectedItemsEvent.
     *
     * @param selectedItemList The selected items.
     * @param jobDetailContentItemType The type of the selected content.
     */
    public AddJobSelectionListSelectedItemsEvent(Set<SelectionListBaseItem> selectedItemList,
                                                 JobDetailContentItemType jobDetailContentItemType) {
        // This replaces the synchronized set made by the field initializer, so the event is only
        // as thread-safe as the set that is passed in. A null here is allowed by equals, hashCode
        // and toString.
        mSelectedItemList = selectedItemList;
        mJobDetailContentItemType = jobDetailContentItemType;
    }

    /**
     * Returns the selected items list.
     * @return The selected items.
     */
    public Set<SelectionListBaseItem> getSelectedItemList() {
        return mSelectedItemList;
    }

    /**
     * Returns the type of the content which has been selected.
     *
     * @return The {@link JobDetailContentItemType} of the selected content.
     */
    public JobDetailContentItemType getJobDetailContentItemType() {
        return mJobDetailContentItemType;
    }

    /**
     * Sets the content type which has been selected.
     *
     * @param jobDetailContentItemType The {@link JobDetailContentItemType}.
     */
    public void setJobDetailContentItemType(JobDetailContentItemType jobDetailContentItemType) {
        mJobDetailContentItemType = jobDetailContentItemType;
    }

    /**
     * Sets the selected items for callback.
     * @param selectedItemList The selected objects.
     */
    public void setSelectedItemList(Set<SelectionListBaseItem> selectedItemList) {
        mSelectedItemList = selectedItemList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AddJobSelectionListSelectedItemsEvent that = (AddJobSelectionListSelectedItemsEvent) o;
        // Set equality ignores order, so two events with the same items in a different order are
        // equal.
        if (mSelectedItemList != null ? !mSelectedItemList.equals(that.mSelectedItemList) : that.mSelectedItemList != null)
            return false;
        // Identity comparison is enough when the content type is an enum. Two null types count as
        // equal.
        return mJobDetailContentItemType == that.mJobDetailContentItemType;
    }

    @Override
    public int hashCode() {
        // A null set or a null type each contributes 0. This keeps hashCode consistent with the
        // null handling in equals.
        int result = mSelectedItemList != null ? mSelectedItemList.hashCode() : 0;
        result = 31 * result + (mJobDetailContentItemType != null ? mJobDetailContentItemType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddJobSelectionListSelectedItemsEvent{" +
                "mSelectedItemList=" + mSelectedItemList +
                ", mJobDetailContentItemType=" + mJobDetailContentItemType +
                "} " + super.toString();
    }
}
