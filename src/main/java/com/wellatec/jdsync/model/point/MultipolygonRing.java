/*
 * Represents one ring tied to a boundary through its fk_boundary key, with a type string and an
 * ordered list of Point coordinates. The row keeps only type and fk_boundary; the points live in
 * the coordinate list. applyApiValues replaces that list wholesale: it deletes the old points
 * through PointDao and fills the list with pooled Point objects. Equality and hash code add the
 * boundary id to the BaseEntity comparison.
 */
package com.wellatec.jdsync.model.point;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.point.MultipolygonRingDao;
import com.wellatec.jdsync.dao.point.PointDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.pool.PointObjectPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@IgnoreGetSetLog
public class MultipolygonRing extends BaseEntity {

    /**
     * One of the values mType can take.
     */
    public static final String VALUE_OBJECT_MULTIPOLYGON_EXTERIOR = "exterior";

    @NonNull
    private final List<Point> mCoordinates = new ArrayList<>();
    /**
     * Primitive, while its accessors use Long: setBoundaryId with null throws NullPointerException
     * on unboxing, and getBoundaryId never returns null.
     */
    private long mBoundaryId;
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    @NonNull
    public List<Point> getCoordinates() {
        return mCoordinates;
    }

    public void setCoordinates(Collection<Point> coordinates) {
        // Replaces the contents rather than the list, so references obtained from getCoordinates
        // stay valid.
        mCoordinates.clear();
        mCoordinates.addAll(coordinates);
    }

    public Long getBoundaryId() {
        return mBoundaryId;
    }

    public void setBoundaryId(Long boundaryId) {
        mBoundaryId = boundaryId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        values.put("type", mType);
        values.put("fk_boundary", mBoundaryId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mType = values.getAsString("type");
        mBoundaryId = values.getAsLong("fk_boundary");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        if (!applyApiBaseValues(apiBaseObject, "multipolygon_ring", MultipolygonRing.class, MultipolygonRingDao.class)) {
            return false;
        }

        com.wellatec.jdservices.model.field.coordinate.MultipolygonRing apiMultipolygonRing = (com.wellatec.jdservices.model.field.coordinate.MultipolygonRing) apiBaseObject;
        mType = apiMultipolygonRing.getType();

        // Old points are deleted from storage before the new ones are added, so the ring keeps no
        // points from an earlier sync.
        deleteAllCoordinatePoints();
        for (com.wellatec.jdservices.model.location.Point apiPointList : apiMultipolygonRing.getPointList()) {
            Point point = PointObjectPool.obtain();
            // A pooled Point can still hold an earlier object id, so it is reset to -1 before the
            // API values are applied.
            point.setObjectId(-1L);
            point.applyApiValues(apiPointList);
            mCoordinates.add(point);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the 64-bit id into 32 bits by xor of its halves; for example, id 5 gives 5, and id
        // 2^32 gives 1.
        result = 31 * result + (int) (mBoundaryId ^ (mBoundaryId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultipolygonRing)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MultipolygonRing that = (MultipolygonRing) o;

        // Coordinates and type are not compared, so two rings of the same boundary that also match
        // in BaseEntity are equal whatever points they hold.
        return mBoundaryId == that.mBoundaryId;
    }

    @Override
    public String toString() {
        return "MultipolygonRing{" +
                "mCoordinates=" + mCoordinates +
                ", mBoundaryId=" + mBoundaryId +
                ", mType='" + mType + '\'' +
                "} " + super.toString();
    }

    public void addCoordinates(Collection<Point> coordinates) {
        // Appends without clearing, unlike setCoordinates.
        mCoordinates.addAll(coordinates);
    }

    public void addCoordinate(Point point) {
        mCoordinates.add(point);
    }

    private void deleteAllCoordinatePoints() {
        PointDao pointDao = new PointDao();
        for (Point point : mCoordinates) {
            // Each point is deleted by its object id, and the list is cleared once all are gone.
            pointDao.deleteById(point.getObjectId());
        }
        mCoordinates.clear();
    }
}
