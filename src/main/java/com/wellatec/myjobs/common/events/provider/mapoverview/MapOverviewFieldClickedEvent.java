/*
 * Event carrying a clicked map field's id together with its index and the total field count of the
 * current data set. Each of the three values can be replaced through its setter, and all three
 * take part in equals and hashCode, with the id compared null-safely.
 */
package com.wellatec.myjobs.common.events.provider.mapoverview;

import com.wellatec.myjobs.common.events.base.BaseEvent;

public class MapOverviewFieldClickedEvent extends BaseEvent {

    /**
     * Id of the field that should be shown next
     */
    private String mFieldId;

    /**
     * Index of the field that should be shown next
     */
    private int mFieldIndex;

    /**
     * Total field count of the current fields data set
     */
    private int mTotalFieldCount;

    public MapOverviewFieldClickedEvent(String fieldId, int fieldIndex, int totalFieldCount) {
        mFieldId = fieldId;
        mFieldIndex = fieldIndex;
        mTotalFieldCount = totalFieldCount;
    }

    public String getFieldId() {
        return mFieldId;
    }

    public void setFieldId(String fieldId) {
        mFieldId = fieldId;
    }

    public int getFieldIndex() {
        return mFieldIndex;
    }

    public void setFieldIndex(int fieldIndex) {
        mFieldIndex = fieldIndex;
    }

    public int getTotalFieldCount() {
        return mTotalFieldCount;
    }

    public void setTotalFieldCount(int totalFieldCount) {
        mTotalFieldCount = totalFieldCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        MapOverviewFieldClickedEvent that = (MapOverviewFieldClickedEvent) o;

        // The cheap int comparisons run before the string check, and any mismatch returns early.
        if (mFieldIndex != that.mFieldIndex)
            return false;
        if (mTotalFieldCount != that.mTotalFieldCount)
            return false;
        // A null id equals only another null id; otherwise String.equals decides.
        return !(mFieldId != null ? !mFieldId.equals(that.mFieldId) : that.mFieldId != null);

    }

    @Override
    public int hashCode() {
        // Combines the values with the usual 31 multiplier, starting from the id hash or 0 for a
        // null id. For example, a null id with index 2 and total 5 gives 31 * (31 * 0 + 2) + 5 =
        // 67.
        int result = mFieldId != null ? mFieldId.hashCode() : 0;
        result = 31 * result + mFieldIndex;
        result = 31 * result + mTotalFieldCount;
        return result;
    }

    @Override
    public String toString() {
        // Unlike the job status update event, the output leaves out BaseEvent's toString text.
        final StringBuffer sb = new StringBuffer("MapOverviewFieldClickedEvent{");
        sb.append("mFieldId='").append(mFieldId).append('\'');
        sb.append(", mFieldIndex=").append(mFieldIndex);
        sb.append(", mTotalFieldCount=").append(mTotalFieldCount);
        sb.append('}');
        return sb.toString();
    }
}
