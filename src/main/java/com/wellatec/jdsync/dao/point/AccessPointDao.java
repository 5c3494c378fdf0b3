/*
 * Persists access points together with their optional road exit and center point, and rebuilds
 * those children from joined query rows. Contracts and child DAOs are reached through lazy
 * getters, so the fields start null and should only be read through those getters. On create,
 * children not yet persisted are stamped with the access point's object id and inserted; on
 * update, every present child is stamped and inserted or updated by id. Reading splits one joined
 * row into per-alias value sets to rebuild the center point, the road exit and the road exit's
 * exit point.
 */
package com.wellatec.jdsync.dao.point;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.RoadExitContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.AccessPointContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.RoadExitDao;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.RoadExit;
import com.wellatec.jdsync.model.point.AccessPoint;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class AccessPointDao extends BaseDao<AccessPoint> {
    @NonNull
    private AccessPointContract getAccessPointContract() {
        mAccessPointContract = CommonDaoUtil.getOrCreateImpl(mAccessPointContract, AccessPointContract.class);
        return mAccessPointContract;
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

    @NonNull
    private RoadExitContract getRoadExitContract() {
        mRoadExitContract = CommonDaoUtil.getOrCreateImpl(mRoadExitContract, RoadExitContract.class);
        return mRoadExitContract;
    }

    @NonNull
    private RoadExitDao getRoadExitDao() {
        mRoadExitDao = CommonDaoUtil.getOrCreateImpl(mRoadExitDao, RoadExitDao.class);
        return mRoadExitDao;
    }

    /**
     * These start null and are filled on first use by the matching get...() method.
     */
    private AccessPointContract mAccessPointContract;
    private PointContract mPointContract;
    private PointDao mPointDao;
    private RoadExitContract mRoadExitContract;
    private RoadExitDao mRoadExitDao;

    public AccessPointDao() {
        super(AccessPoint.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getAccessPointContract();
    }

    @Override
    protected void createDependingObjects(@NonNull AccessPoint entity) {
        // Children take the access point's object id as their foreign key, so entity.getObjectId()
        // must already hold the saved id here; children already persisted are skipped instead of
        // being inserted a second time.
        RoadExit roadExit = entity.getRoadExit();
        if (roadExit != null && !roadExit.isPersisted()) {
            roadExit.setAccessPointId(entity.getObjectId());
            getRoadExitDao().insert(roadExit);
        }

        Point centerPoint = entity.getCenterPoint();
        if (centerPoint != null && !centerPoint.isPersisted()) {
            centerPoint.setAccessPointId(entity.getObjectId());
            getPointDao().insert(centerPoint);
        }
    }

    @Override
    protected void createReferencingObjects(@NonNull AccessPoint entity) {
        // no referencing objects
    }

    @Override
    protected void updateDependingObjects(@NonNull AccessPoint entity) {
        // Unlike create, there is no persisted check: each present child is stamped and passed to
        // insertOrUpdateById, so newly attached and already stored children go through the same
        // call.
        if (entity.getRoadExit() != null) {
            entity.getRoadExit().setAccessPointId(entity.getObjectId());
            getRoadExitDao().insertOrUpdateById(entity.getRoadExit());
        }

        if (entity.getCenterPoint() != null) {
            entity.getCenterPoint().setAccessPointId(entity.getObjectId());
            getPointDao().insertOrUpdateById(entity.getCenterPoint());
        }
    }

    @Override
    protected void updateReferencingObjects(@NonNull AccessPoint entity) {
        // no referencing objects
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull AccessPoint entity, @NonNull ContentValues contentValues) {
        // The flat joined row is split into one ContentValues per joined table, keyed by
        // identifiers built from the join aliases; a missing key gives null and that child stays
        // unset.
        Map<String, ContentValues> stringContentValuesMap = getAccessPointContract().convertProjectionToMap(contentValues);
        ContentValues accessPointCenterPoint = stringContentValuesMap.get(getPointContract().createJoinedTableIdentifierKey("ap_cp"));
        ContentValues accessPointRoadExit = stringContentValuesMap.get(getRoadExitContract().createJoinedTableIdentifierKey("ap_re"));

        if (accessPointCenterPoint != null) {
            Point centerPoint = new Point();
            centerPoint.convertValues(accessPointCenterPoint);
            entity.setCenterPoint(centerPoint);
        }

        if (accessPointRoadExit != null) {
            RoadExit roadExit = new RoadExit();
            roadExit.convertValues(accessPointRoadExit);

            // The exit point is read under the re_cp alias only when a road exit row exists, and
            // it is attached to the road exit. Example: with ap_re present but re_cp absent, the
            // entity gets a road exit whose exit point stays unset.
            ContentValues roadExitExitPoint = stringContentValuesMap.get(getPointContract().createJoinedTableIdentifierKey(
                    "re_cp"));
            if (roadExitExitPoint != null) {
                Point exitPoint = new Point();
                exitPoint.convertValues(roadExitExitPoint);
                roadExit.setExitPoint(exitPoint);
            }

            entity.setRoadExit(roadExit);
        }

    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull AccessPoint entity,
                                                 @NonNull ContentValues contentValues) {
        // nothing to do here
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull AccessPoint entity) {
        // Only children currently attached are touched; a null center point or road exit is
        // skipped.
        if (entity.getCenterPoint() != null) {
            getPointDao().updateTimestamp(entity.getCenterPoint());
        }

        if (entity.getRoadExit() != null) {
            getRoadExitDao().updateTimestamp(entity.getRoadExit());
        }
    }

    @NonNull
    public LinkedHashSet<AccessPoint> findAllByLocationId(final long locationId) {
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // Both columns are qualified with the access point table name because the query joins
        // other tables; results come back in ascending object_id order.
        whereBuilder.match(getAccessPointContract().createFullTableColumnNameWithPointDelimiter("fk_location"), locationId)
                .orderBy(getAccessPointContract().createFullTableColumnNameWithPointDelimiter("object_id"), "ASC");
        List<AccessPoint> result = findEntitiesWhereValuesEquals(whereBuilder);
        // The LinkedHashSet keeps that ascending order while dropping entries that
        // AccessPoint.equals treats as equal; an empty result gives an empty set.
        LinkedHashSet<AccessPoint> linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.addAll(result);
        return linkedHashSet;
    }
}
