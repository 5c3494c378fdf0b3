/*
 * Persists road exits and their single exit point: on insert or update the point is stamped with
 * the road exit's object id and written through a lazily created PointDao, and on load it is
 * rebuilt from the joined column group keyed by re_cp.
 */
package com.wellatec.jdsync.dao;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.RoadExitContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.point.PointDao;
import com.wellatec.jdsync.model.RoadExit;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.Map;

public class RoadExitDao extends BaseDao<RoadExit> {

    /**
     * Created lazily on first use by the getters below and kept for later calls.
     */
    private PointContract mPointContract;
    private PointDao mPointDao;
    private RoadExitContract mRoadExitContract;

    public RoadExitDao() {
        super(RoadExit.class);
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

    @Override
    protected void convertAdditionalObjectValues(@NonNull final RoadExit object, @NonNull final ContentValues values) {
        // Nothing to do
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getRoadExitContract();
    }

    @Override
    protected void createDependingObjects(@NonNull final RoadExit object) {
        // Only an exit point not yet flagged as persisted is inserted, after being given this road
        // exit's object id as its foreign key.
        final Point point = object.getExitPoint();
        if(point != null && !point.isPersisted()) {
            point.setRoadExitId(object.getObjectId());
            getPointDao().insert(point);
        }
    }

    @Override
    protected void updateDependingObjects(@NonNull final RoadExit object) {
        // On update the point is written even if already persisted; insertOrUpdateById chooses
        // between insert and update.
        if(object.getExitPoint() != null) {
            object.getExitPoint().setRoadExitId(object.getObjectId());
            getPointDao().insertOrUpdateById(object.getExitPoint());
        }
    }

    @Override
    protected void createReferencingObjects(@NonNull final RoadExit object) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull final RoadExit object) {
        // Nothing to do
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull final RoadExit object, @NonNull final ContentValues values) {
        // Splits the joined row into one ContentValues per joined table; the exit point's columns
        // sit under the re_cp key.
        final Map<String, ContentValues> valuesByJoined = getRoadExitContract().convertProjectionToMap(values);

        final String pointPrefix = getPointContract().createJoinedTableIdentifierKey("re_cp");

        final ContentValues pointValue = valuesByJoined.get(pointPrefix);

        Point point = null;
        // Without re_cp columns the road exit keeps its current exit point.
        if (pointValue != null) {
            point = new Point();
            point.convertValues(pointValue);
            object.setExitPoint(point);
        }
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull final RoadExit object) {
        // Only a present exit point has its timestamp touched.
        if(object.getExitPoint() != null){
            getPointDao().updateTimestamp(object.getExitPoint());
        }
    }
}
