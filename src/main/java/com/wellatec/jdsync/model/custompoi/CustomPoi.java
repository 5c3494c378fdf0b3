/*
 * Holds a user-defined point of interest: a name, a category, a center point, an optional road
 * exit, an owning user id and a set of boundary points. Only the name, category and user id pass
 * through ContentValues here. The center point, road exit and boundary are held in memory and are
 * set through their setters or addBoundaryPoint. Applying API values is not supported, so this
 * entity is filled from local storage or in code.
 */
package com.wellatec.jdsync.model.custompoi;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.constants.CustomPoiCategory;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.model.RoadExit;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.utils.EnumUtil;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

@IgnoreGetSetLog
public class CustomPoi extends BaseEntity implements OrganizationBase, IdentBase {

    private String mName;

    /**
     * Defaults to OTHER so that addAdditionalValues has a category to write before one is set.
     */
    private CustomPoiCategory mCategory = CustomPoiCategory.OTHER;

    private Point mCenterPoint;

    private RoadExit mRoadExit;

    private long mUserId;

    /**
     * A copy-on-write set lets readers iterate while points are added. It also drops a point
     * already present by equals, so a repeated point is stored once.
     */
    private Set<Point> mPoiBoundary = new CopyOnWriteArraySet<>();

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public CustomPoiCategory getCategory() {
        return mCategory;
    }

    public void setCategory(CustomPoiCategory category) {
        mCategory = category;
    }

    public Point getCenterPoint() {
        return mCenterPoint;
    }

    public void setCenterPoint(Point centerPoint) {
        mCenterPoint = centerPoint;
    }

    public RoadExit getRoadExit() {
        return mRoadExit;
    }

    public void setRoadExit( RoadExit RoadExit ) {
        mRoadExit = RoadExit;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId( long userId ) {
        mUserId = userId;
    }

    /**
     * Returns the live set, not a copy, so changes made through the result reach this entity.
     */
    public Collection<Point> getPoiBoundary() {
        return mPoiBoundary;
    }

    public void setPoiBoundary( Set<Point> poiBoundary ) {
        // Copies the given points into a new set, so later changes to the caller's set are not
        // seen. Duplicates collapse on the copy.
        mPoiBoundary = new CopyOnWriteArraySet<>(poiBoundary);
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("name", mName);
        // Needs a non-null category, because getName is called on it.
        values.put("category", mCategory.getName());
        values.put("fk_user", mUserId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mName = values.getAsString("name");
        mCategory = EnumUtil.getEnumNameFromString(CustomPoiCategory.class, values.getAsString("category"));
        // getAsLong returns a Long that is unboxed here, so a row without fk_user throws
        // NullPointerException.
        mUserId = values.getAsLong("fk_user");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // Every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return "CustomPoi{" +
                "mCategory=" + mCategory +
                ", mCenterPoint=" + mCenterPoint +
                ", mUserId=" + mUserId +
                ", mName='" + mName + '\'' +
                ", mPoiBoundary=" + mPoiBoundary +
                ", mRoadExit=" + mRoadExit +
                "} " + super.toString();
    }

	/**
	 * Returns false and leaves the set unchanged when an equal point is already present.
	 */
	public boolean addBoundaryPoint(Point boundaryPoint) {
    	return mPoiBoundary.add(boundaryPoint);
	}
}
