/*
 * Carries a list of JobDetailImplementItem. Equality and hashing depend on the list contents in
 * order. Because the list is stored by reference, any mutation after construction changes what
 * receivers see and also changes equals and hashCode.
 */
package com.wellatec.myjobs.common.events.provider.implementdetail;

import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem;

import java.util.ArrayList;
import java.util.List;

public class ImplementDetailUpdateDataEvent extends ImplementDetailBaseEvent {

    /**
     * The empty-list default is always replaced by the constructor argument, so null remains
     * possible.
     */
    private List<JobDetailImplementItem> mJobDetailImplementItemList = new ArrayList<>();

    public ImplementDetailUpdateDataEvent(List<JobDetailImplementItem> jobDetailImplementItemList) {
        // Keeps the caller's list reference without copying it.
        this.mJobDetailImplementItemList = jobDetailImplementItemList;
    }

    public List<JobDetailImplementItem> getJobDetailImplementItemList() {
        return mJobDetailImplementItemList;
    }

    public void setJobDetailImplementItemList(List<JobDetailImplementItem> mJobDetailImplementItemList) {
        this.mJobDetailImplementItemList = mJobDetailImplementItemList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImplementDetailUpdateDataEvent that = (ImplementDetailUpdateDataEvent) o;

        // Element-wise, order-sensitive comparison; two null lists are treated as equal.
        return !(mJobDetailImplementItemList != null ? !mJobDetailImplementItemList.equals(that.mJobDetailImplementItemList) : that.mJobDetailImplementItemList != null);

    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, while a non-null list hashes from its elements.
        return mJobDetailImplementItemList != null ? mJobDetailImplementItemList.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Unlike the additional-instructions events, this toString omits BaseEvent's toString.
        return "ImplementDetailUpdateDataEvent{" +
                "mJobDetailImplementItemList=" + mJobDetailImplementItemList +
                '}';
    }
}
