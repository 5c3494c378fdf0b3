/*
 * Holds a rectangle given by its top-left and bottom-right points, plus nullable links to an
 * owning boundary or road block. The corner setters let a replacement point take over the old
 * point's object id and link it to this extent's object id. applyApiValues creates the corner
 * points lazily and updates them in place. copyExtentValues pulls corners from another extent
 * through the same setters.
 */
package com.wellatec.jdsync.model.location;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.location.ExtentDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.point.Point;

@IgnoreGetSetLog
public class Extent extends BaseEntity {
    private Point mBottomRight;
    /**
     * These are boxed Longs so a missing owner is stored and read back as null.
     */
    private Long mBoundaryId;
    private Long mRoadBlockId;
    private Point mTopLeft;

    public Extent() {
    }

    public Extent(final Point topLeft, final Point bottomRight) {
        // No ids are transferred here, since both corners are still null when these setters run.
        setTopLeft(topLeft);
        setBottomRight(bottomRight);
    }

    public Point getTopLeft() {
        return mTopLeft;
    }

    public void setTopLeft(Point topLeft) {
        // Only when an existing corner is being replaced does the new point receive this extent's
        // id and the old point's object id.
        if (mTopLeft != null && topLeft != null) {
            topLeft.setExtentTopLeftId(getObjectId());
            topLeft.setObjectId(mTopLeft.getObjectId());
        }
        mTopLeft = topLeft;
    }

    public Point getBottomRight() {
        return mBottomRight;
    }

    public void setBottomRight(Point bottomRight) {
        if (mBottomRight != null && bottomRight != null) {
            bottomRight.setExtentBottomRightId(getObjectId());
            bottomRight.setObjectId(mBottomRight.getObjectId());
        }
        mBottomRight = bottomRight;
    }

    public Long getBoundaryId() {
        return mBoundaryId;
    }

    public void setBoundaryId(final Long boundaryId) {
        this.mBoundaryId = boundaryId;
    }

    public Long getRoadBlockId() {
        return mRoadBlockId;
    }

    public void setRoadBlockId(final Long roadBlockId) {
        this.mRoadBlockId = roadBlockId;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues contentValues) {
        contentValues.put("fk_boundary", mBoundaryId);
        contentValues.put("fk_road_block", mRoadBlockId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues contentValue) {
        // getAsLong yields null for an absent or null column, and that null is kept.
        mBoundaryId = contentValue.getAsLong("fk_boundary");
        mRoadBlockId = contentValue.getAsLong("fk_road_block");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        if (!applyApiBaseValues(apiBaseObject, "extent", Extent.class, ExtentDao.class)) {
            return false;
        }
        final com.wellatec.jdservices.model.field.coordinate.Extent source =
                (com.wellatec.jdservices.model.field.coordinate.Extent) apiBaseObject;
        // Corner points are made only once; later calls update the same instances so their ids are
        // kept.
        if (mTopLeft == null) {
            mTopLeft = new Point();
        }
        if (mBottomRight == null) {
            mBottomRight = new Point();
        }
        final com.wellatec.jdservices.model.location.Point topLeftPoint = source.getTopLeft();
        final com.wellatec.jdservices.model.location.Point bottomRightPoint = source.getBottomRight();

        mTopLeft.applyApiValues(topLeftPoint);
        mBottomRight.applyApiValues(bottomRightPoint);

        return true;
    }

    @Override
    public String toString() {
        return "Extent{" +
                "mBottomRight=" + mBottomRight +
                ", mBoundaryId=" + mBoundaryId +
                ", mRoadBlockId=" + mRoadBlockId +
                ", mTopLeft=" + mTopLeft +
                "} " + super.toString();
    }

    public void copyExtentValues(final Extent that) {
        // The corner objects of that are stored in this extent, not copied. The setters also
        // rewrite their object ids and extent links, so that's points are changed too.
        setBottomRight(that.mBottomRight);
        setTopLeft(that.mTopLeft);
    }
}
