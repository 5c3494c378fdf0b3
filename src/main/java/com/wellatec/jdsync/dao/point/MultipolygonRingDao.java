/*
 * Stores polygon rings with their ordered list of coordinate points and reads them back from
 * joined rows. On create, only points not yet persisted are tagged with the ring's object id and
 * inserted; on update, the ring's stored points are all deleted and its current coordinates are
 * inserted afresh. Reading appends at most one point per converted row from the mu_cp joined part,
 * and rings can be bulk-deleted by boundary.
 */
package com.wellatec.jdsync.dao.point;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.MultipolygonRingContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.point.MultipolygonRing;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.List;
import java.util.Map;

public class MultipolygonRingDao extends BaseDao<MultipolygonRing> {
    @NonNull
    private MultipolygonRingContract getMultipolygonRingContract() {
        mMultipolygonRingContract = CommonDaoUtil.getOrCreateImpl(mMultipolygonRingContract, MultipolygonRingContract.class);
        return mMultipolygonRingContract;
    }

    @NonNull
    private PointContract getPointContract() {
        mPointContract = CommonDaoUtil.getOrCreateImpl(mPointContract, PointContract.class);
        return mPointContract;
    }


    @NonNull
    private PointDao getPointDao() {
        mPointDao = CommonDaoUtil.getOrCreateImpl(mPointDao, PointDao.class);
        return mPointDao;
    }

    private MultipolygonRingContract mMultipolygonRingContract;
    private PointContract mPointContract;
    private PointDao mPointDao;

    public MultipolygonRingDao() {
        super(MultipolygonRing.class);
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getMultipolygonRingContract();
    }

    @Override
    protected void createDependingObjects(@NonNull MultipolygonRing entity) {
        // entity.getObjectId() must already hold the ring's id, since it becomes each new point's
        // ring foreign key.
        List<Point> coordinates = entity.getCoordinates();
        for (Point point : coordinates) {
            if (!point.isPersisted()) {
                point.setMultiPolygonRingId(entity.getObjectId());
                getPointDao().insert(point);
            }
        }
    }

    @Override
    protected void createReferencingObjects(@NonNull MultipolygonRing entity) {
        // no referencing objects
    }

    @Override
    protected void updateDependingObjects(@NonNull MultipolygonRing entity) {
        // Remove all existing points and insert all points again.
        List<Point> dbPoints = getPointDao().findAll(entity.getObjectId());
        // Example: a ring with 4 stored points that now holds 3 coordinates gets 4 deletes and
        // then 3 inserts, leaving only those 3 points linked to the ring.
        for (Point point : dbPoints) {
            getPointDao().delete(point);
        }

        List<Point> coordinates = entity.getCoordinates();
        for (Point point : coordinates) {
            // Every coordinate is inserted, even ones marked persisted, because their old rows
            // were just deleted above.
            point.setMultiPolygonRingId(entity.getObjectId());
            getPointDao().insert(point);
        }
    }

    @Override
    protected void updateReferencingObjects(@NonNull MultipolygonRing entity) {
        // no referencing objects
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull final MultipolygonRing entity,
                                                 @NonNull ContentValues contentValues) {
        // Both conversion hooks share addRingPoint, so the point part of a row is read whichever
        // hook handles it.
        addRingPoint(entity, contentValues);
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull final MultipolygonRing entity,
                                                 @NonNull ContentValues contentValues) {
        addRingPoint(entity, contentValues);
    }

    private void addRingPoint(@NonNull final MultipolygonRing entity,
                              @NonNull ContentValues contentValues) {
        // Each call adds at most one coordinate, taken from the columns under the mu_cp alias; a
        // row without them leaves the list unchanged. Repeated calls append, so coordinate order
        // follows the order in which rows are converted.
        Map<String, ContentValues> stringContentValuesMap = getMultipolygonRingContract().convertProjectionToMap(contentValues);
        ContentValues point = stringContentValuesMap.get(getPointContract().createJoinedTableIdentifierKey("mu_cp"));
        if (point != null) {
            Point ringPoint = new Point();
            ringPoint.convertValues(point);
            entity.addCoordinate(ringPoint);
        }
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull MultipolygonRing entity) {
        List<Point> coordinates = entity.getCoordinates();
        for (Point coordinate : coordinates) {
            getPointDao().updateTimestamp(coordinate);
        }
    }

    public int deleteAllByBoundary(final long boundaryRowId) {
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // Matches the bare fk_boundary column; the result is whatever delete reports for the
        // matched rows.
        whereBuilder.match("fk_boundary", boundaryRowId);
        return delete(whereBuilder);
    }
}
