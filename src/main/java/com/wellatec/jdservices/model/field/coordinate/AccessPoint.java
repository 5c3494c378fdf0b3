/*
 * Model of a named point where a field can be entered or left, with its location, heading and
 * entry and exit flags, read from JSON by Gson. Equality and hashing use the id alone, which lets
 * Field's LinkedHashSet drop a second access point that shares an id with one already stored.
 */
package com.wellatec.jdservices.model.field.coordinate;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.location.Point;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

@IgnoreGetSetLog
public class AccessPoint extends ApiBaseObject {

    @SerializedName("location")
    private Point mCenterPoint;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("direction")
    private float mDirection;

    @SerializedName("isEntry")
    private boolean mEntry;

    @SerializedName("isExit")
    private boolean mExit;

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public float getDirection() {
        return mDirection;
    }

    public void setDirection(float direction) {
        mDirection = direction;
    }

    public Point getCenterPoint() {
        return mCenterPoint;
    }

    public void setCenterPoint(Point centerPoint) {
        mCenterPoint = centerPoint;
    }

    public boolean isEntry() {
        return mEntry;
    }

    /**
     * The setters carry an "Is" prefix while the getters are isEntry and isExit.
     */
    public void setIsEntry(boolean entry) {
        mEntry = entry;
    }

    public boolean isExit() {
        return mExit;
    }

    public void setIsExit(boolean exit) {
        mExit = exit;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: only the id takes part, and a null id hashes to 0.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccessPoint accessPoint = (AccessPoint) o;

        // For example, points with id "a" at different locations are equal, so adding both to a
        // Field's access point set keeps only the first.
        return mId != null ? mId.equals(accessPoint.mId) : accessPoint.mId == null;
    }

    @Override
    public String toString() {
        return new StringBuilder("AccessPoint{")
                .append("mId='").append(mId).append('\'')
                .append(", mName='").append(mName).append('\'')
                .append(", mDescription='").append(mDescription).append('\'')
                .append(", mDirection=").append(mDirection)
                .append(", mCenterPoint=").append(mCenterPoint)
                .append(", mEntry=").append(mEntry)
                .append(", mExit=").append(mExit)
                .append('}')
                .append(" ").append(super.toString())
                .toString();
    }
}
