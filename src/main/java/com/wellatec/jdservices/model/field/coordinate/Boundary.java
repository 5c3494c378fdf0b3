/*
 * Model of one boundary of a field, read from JSON by Gson: an area value, a bounding extent,
 * polygon geometry, a modification time and active and irrigated flags. Like Field, it treats two
 * boundaries with the same id as equal and hashes only that id.
 */
package com.wellatec.jdservices.model.field.coordinate;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.simplevalue.SimpleDoubleUnitValue;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@IgnoreGetSetLog
public class Boundary extends ApiBaseObject {

    @SerializedName("area")
    private SimpleDoubleUnitValue mArea;

    @SerializedName("extent")
    private Extent mExtent;

    @SerializedName("id")
    private String mId;

    @SerializedName("multipolygons")
    private List<Multipolygon> mMultipolygonList = new ArrayList<>();

    @SerializedName("name")
    private String mName;

    @SerializedName("modifiedTime")
    private Date mModifiedTime;

    @SerializedName("active")
    private boolean mIsActive;

    @SerializedName("irrigated")
    private boolean mIsIrrigated;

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

    public SimpleDoubleUnitValue getArea() {
        return mArea;
    }

    public void setArea(SimpleDoubleUnitValue area) {
        mArea = area;
    }

    public Extent getExtent() {
        return mExtent;
    }

    public void setExtent(Extent extent) {
        mExtent = extent;
    }

    public List<Multipolygon> getMultipolygonList() {
        return mMultipolygonList;
    }

    public void setMultipolygonList(List<Multipolygon> multipolygonList) {
        mMultipolygonList = multipolygonList;
    }

    public Date getModifiedTime() {
        return mModifiedTime;
    }

    public void setModifiedTime(Date modifiedTime) {
        mModifiedTime = modifiedTime;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public void setActive(boolean active) {
        mIsActive = active;
    }

    public boolean isIrrigated() {
        return mIsIrrigated;
    }

    public void setIrrigated(boolean irrigated) {
        mIsIrrigated = irrigated;
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, matching equals; a null id gives 0.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Boundary boundary = (Boundary) o;

        // Boundaries compare by id alone, so a reloaded copy with new geometry equals the old
        // object.
        return mId != null ? mId.equals(boundary.mId) : boundary.mId == null;
    }

    @Override
    public String toString() {
        // Leaves out the modification time and the active and irrigated flags.
        return new StringBuilder("Boundary{")
                .append("mArea=").append(mArea)
                .append(", mExtent=").append(mExtent)
                .append(", mId='").append(mId).append('\'')
                .append(", mMultipolygonList=").append(mMultipolygonList)
                .append(", mName='").append(mName).append('\'')
                .append('}')
                .append(" ").append(super.toString())
                .toString();
    }
}
