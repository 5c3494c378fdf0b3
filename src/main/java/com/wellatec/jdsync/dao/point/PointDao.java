/*
 * Reads and deletes coordinate points by their owning multipolygon ring, custom POI boundary or
 * location. A point has no children, so every create, update, conversion and timestamp hook here
 * is left empty. Owner DAOs such as the ring and access point DAOs set a point's foreign key and
 * then insert it through this class.
 */
package com.wellatec.jdsync.dao.point;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.List;

public class PointDao extends BaseDao<Point> {
    /**
     * Filled lazily by getPointContract, so read it only through that method.
     */
    private PointContract mPointContract;

    public PointDao() {
        super(Point.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getPointContract();
    }

    @NonNull
    private PointContract getPointContract() {
        mPointContract = CommonDaoUtil.getOrCreateImpl(mPointContract, PointContract.class);
        return mPointContract;
    }

    @Override
    protected void createDependingObjects(@NonNull Point entity) {
        // do nothing
    }

    @Override
    protected void createReferencingObjects(@NonNull Point entity) {
        // no referencing objects to handle
    }

    @Override
    protected void updateDependingObjects(@NonNull Point entity) {
        // do nothing
    }

    @Override
    protected void updateReferencingObjects(@NonNull Point entity) {
        // no referencing objects to handle
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull final Point entity,
                                                 @NonNull ContentValues contentValues) {
        // nothing to do here
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull final Point entity,
                                                 @NonNull ContentValues contentValues) {
        // nothing to do here
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Point entity) {
        // nothing to do here
    }

    @NonNull
    public List<Point> findAll(long ringId) {
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        whereBuilder.match("fk_multipolygon_ring", ringId);
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    public int deleteAllByCustomPoiBoundary(final long customPoiBoundaryId) {
        // Returns what delete reports for the points linked to that custom POI boundary.
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        whereBuilder.match("fk_custom_poi_boundary", customPoiBoundaryId);
        return delete(whereBuilder);
    }

    /**
     * Finds the center point of a location by joining the points with the boundary table.
     *
     * @param locationRowId The row ID of the location.
     * @return The first point found for the given location.
     */
    public Point findCenterPointForLocation(final long locationRowId) {
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // The column carries the po_bo alias because the select built below joins the boundary
        // table; that statement and the contract's projection map are passed so the query runs
        // against the join instead of the plain point table.
        whereBuilder.match("po_bo.fk_location", locationRowId);

        final SqlSelectBuilder selectTableLocationCenterPointStatement = getPointContract().createSelectTableStatementJoinBoundary();
        return findFirstWhereValuesEquals(whereBuilder, selectTableLocationCenterPointStatement,
                getContract().createProjectionMap());
    }
}
