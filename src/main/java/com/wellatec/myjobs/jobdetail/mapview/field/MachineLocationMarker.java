/*
 * Mutable map marker for a machine: a Coordinate, an icon Drawable, a name, a numeric id and three
 * descriptive strings for time, make/model and operator. Only the coordinate, icon, name and id
 * take part in equals and hashCode. Two markers that differ only in last-updated time, make/model
 * or operator therefore count as the same marker, while toString still prints all seven fields.
 */
package com.wellatec.myjobs.jobdetail.mapview.field;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public class MachineLocationMarker {

    private Coordinate mCoordinate;

    private Drawable mIcon;

    private String mMachineName;

    private long mId;

    private String mLastUpdatedTime;

    private String mMakeModel;

    private String mOperatorName;

    public MachineLocationMarker(Coordinate coordinate, Drawable icon, String machineName, long id,
                                 String lastUpdatedTime, String makeModel, String operatorName) {
        mCoordinate = coordinate;
        mIcon = icon;
        mMachineName = machineName;
        mId = id;
        mLastUpdatedTime = lastUpdatedTime;
        mMakeModel = makeModel;
        mOperatorName = operatorName;
    }

    public Coordinate getCoordinate() {
        return mCoordinate;
    }

    /**
     * The coordinate, icon, machine name and id all feed hashCode, so a marker held in a
     * hash-based collection must be taken out before any of their setters is called and put back
     * afterwards.
     */
    public void setCoordinate(Coordinate coordinate) {
        mCoordinate = coordinate;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }

    public String getMachineName() {
        return mMachineName;
    }

    public void setMachineName(String machineName) {
        mMachineName = machineName;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getLastUpdatedTime() {
        return mLastUpdatedTime;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        mLastUpdatedTime = lastUpdatedTime;
    }

    public String getMakeModel() {
        return mMakeModel;
    }

    public void setMakeModel(String makeModel) {
        mMakeModel = makeModel;
    }

    public String getOperatorName() {
        return mOperatorName;
    }

    public void setOperatorName(String operatorName) {
        mOperatorName = operatorName;
    }

    /**
     * Uses Objects.equals, so null fields match only null; mId is autoboxed to Long for the
     * comparison, which still compares its numeric value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MachineLocationMarker that = (MachineLocationMarker) o;
        return Objects.equals(mCoordinate, that.mCoordinate) &&
                Objects.equals(mIcon, that.mIcon) &&
                Objects.equals(mMachineName, that.mMachineName) &&
                Objects.equals(mId, that.mId);
    }

    /**
     * Objects.hash boxes mId and hashes the same four fields that equals compares, which keeps
     * equal markers on equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mCoordinate, mIcon, mMachineName, mId);
    }

    /**
     * Quotes the id even though it is numeric, and includes the three fields that equals ignores.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("MachineLocationMarker{");
        sb.append("mCoordinate=").append(mCoordinate);
        sb.append(", mIcon=").append(mIcon);
        sb.append(", mMachineName='").append(mMachineName).append('\'');
        sb.append(", mId='").append(mId).append('\'');
        sb.append(", mLastUpdatedTime='").append(mLastUpdatedTime).append('\'');
        sb.append(", mMakeModel='").append(mMakeModel).append('\'');
        sb.append(", mOperatorName='").append(mOperatorName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
