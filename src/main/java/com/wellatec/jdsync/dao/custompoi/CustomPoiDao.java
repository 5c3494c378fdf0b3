/*
 * Stores and loads custom POI records through the BaseDao lifecycle, handing their center point,
 * road exit and boundary points to PointDao and RoadExitDao. On insert and update, each child is
 * written together with a helper that stamps the parent's object id onto it as a foreign key. On
 * load, one flat joined row is split by table alias into per-table ContentValues that rebuild the
 * center point, the road exit with its exit point, and a boundary point. Helper DAOs and contracts
 * are fetched lazily and cached in fields. The query methods build SqlWhereBuilder filters on the
 * category, name, user and organization columns.
 */
package com.wellatec.jdsync.dao.custompoi;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.constants.CustomPoiCategory;
import com.wellatec.jdsync.contract.RoadExitContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.custompoi.CustomPoiContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.RoadExitDao;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.point.PointDao;
import com.wellatec.jdsync.model.RoadExit;
import com.wellatec.jdsync.model.custompoi.CustomPoi;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.List;
import java.util.Map;

public class CustomPoiDao extends BaseDao<CustomPoi> {

    /**
     * These fields start null; each getter below reassigns its field with the result of
     * CommonDaoUtil.getOrCreateImpl, given the field's current value.
     */
    private CustomPoiContract mCustomPoiContract;
    private PointContract mPointContract;
    private PointDao mPointDao;
    private RoadExitDao mRoadExitDao;
    private RoadExitContract mRoadExitContract;

    public CustomPoiDao() {
        super(CustomPoi.class);
    }

    @NonNull
    private CustomPoiContract getCustomPoiContract() {
        mCustomPoiContract = CommonDaoUtil.getOrCreateImpl(mCustomPoiContract, CustomPoiContract.class);

        return mCustomPoiContract;
    }

    @NonNull
    private PointContract getPointContract() {
        mPointContract = CommonDaoUtil.getOrCreateImpl(mPointContract, PointContract.class);

        return mPointContract;
    }

    @NonNull
    private RoadExitContract getRoadExitContract() {
        mRoadExitContract = CommonDaoUtil.getOrCreateImpl(mRoadExitContract, RoadExitContract.class);

        return mRoadExitContract;
    }

    @NonNull
    private PointDao getPointDao() {
        mPointDao = CommonDaoUtil.getOrCreateImpl(mPointDao, PointDao.class);

        return mPointDao;
    }

    @NonNull
    private RoadExitDao getRoadExitDao() {
        mRoadExitDao = CommonDaoUtil.getOrCreateImpl(mRoadExitDao, RoadExitDao.class);

        return mRoadExitDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        // BaseDao uses this contract for the custom POI table, and the query methods take their
        // qualified column names from it too.
        return getCustomPoiContract();
    }

    @Override
    protected void createDependingObjects(@NonNull CustomPoi customPoi) {
        // All three helpers capture this id, so it must already hold the parent's id when this
        // runs.
        long customPoiId = customPoi.getObjectId();
        CommonDaoUtil.insertObject(getPointDao(), customPoi.getCenterPoint(), createPointDaoHelper(customPoiId));
        CommonDaoUtil.insertObject(getRoadExitDao(), customPoi.getRoadExit(), createRoadExitDaoHelper(customPoiId));
        // Boundary points go to the same point table as the center point but get the boundary
        // foreign key instead of the custom POI key, which keeps the two kinds apart.
        CommonDaoUtil.insertObjectList(getPointDao(), customPoi.getPoiBoundary(), createBoundaryPointDaoHelper(customPoiId));
    }

    @Override
    protected void createReferencingObjects(@NonNull CustomPoi customPoi) {
        // Nothing to do here
    }

    @Override
    protected void updateReferencingObjects(@NonNull CustomPoi customPoi) {
        // Deletes every stored point linked to this POI through the boundary foreign key; the
        // center point and road exit are left as they are.
        getPointDao().deleteAllByCustomPoiBoundary(customPoi.getObjectId());
    }

    @Override
    protected void updateDependingObjects(@NonNull CustomPoi customPoi) {
        long customPoiId = customPoi.getObjectId();
        // Uses the same helpers as the insert path, so the foreign keys are set again on every
        // save.
        CommonDaoUtil.insertOrUpdateById(getPointDao(), customPoi.getCenterPoint(), createPointDaoHelper(customPoiId));
        CommonDaoUtil.insertOrUpdateById(getRoadExitDao(), customPoi.getRoadExit(), createRoadExitDaoHelper(customPoiId));
        // This is the list variant, applied to each boundary point with the boundary foreign key.
        CommonDaoUtil.insertOrUpdateById(getPointDao(), customPoi.getPoiBoundary(), createBoundaryPointDaoHelper(customPoiId));
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull CustomPoi objectToFillValuesForm, @NonNull ContentValues contentValues) {
        // Splits the joined row into one ContentValues per joined table, keyed by identifiers the
        // contracts build from an alias.
        Map<String, ContentValues> projection = getCustomPoiContract().convertProjectionToMap(contentValues);

        // The alias must match the one used for this joined table in the query; if no entry is
        // found, the value is null and the center point stays unset.
        String key = getPointContract().createJoinedTableIdentifierKey("cu_cp");
        ContentValues centerPointContentValues = projection.get(key);

        key = getRoadExitContract().createJoinedTableIdentifierKey("cu_re");
        ContentValues roadExitContentValues = projection.get(key);

        if (centerPointContentValues != null) {
            Point centerPoint = new Point();
            centerPoint.convertValues(centerPointContentValues);
            objectToFillValuesForm.setCenterPoint(centerPoint);
        }

        if (roadExitContentValues != null) {
            RoadExit roadExit = new RoadExit();
            roadExit.convertValues(roadExitContentValues);

            // Now get the exit point which is a point
            key = getPointContract().createJoinedTableIdentifierKey("re_cp");
            // The exit point is only read inside the road exit branch, so exit point values
            // without road exit values are ignored.
            ContentValues exitPointContentValues = projection.get(key);

            if (exitPointContentValues != null) {
                Point exitPoint = new Point();
                exitPoint.convertValues(exitPointContentValues);
                roadExit.setExitPoint(exitPoint);
            }

            objectToFillValuesForm.setRoadExit(roadExit);
        }

        // Each converted row contributes at most one boundary point through this call.
        addBoundaryPoint(objectToFillValuesForm, projection);
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull CustomPoi objectToFillValuesForm, @NonNull ContentValues contentValues) {
        Map<String, ContentValues> projection = getCustomPoiContract().convertProjectionToMap(contentValues);
        // Only the boundary alias is read here; the center point and road exit are not rebuilt, so
        // this only appends another boundary point.
        addBoundaryPoint(objectToFillValuesForm, projection);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull CustomPoi customPoi) {
        // Refreshes the timestamps of the center point, the road exit and each boundary point,
        // matching the children written on insert and update.
        CommonDaoUtil.refreshObjectTimestamp(getPointDao(), customPoi.getCenterPoint());
        CommonDaoUtil.refreshObjectTimestamp(getRoadExitDao(), customPoi.getRoadExit());
        CommonDaoUtil.refreshObjectListTimestamp(getPointDao(), customPoi.getPoiBoundary());
    }

    @NonNull
    private DaoUtilFkHelper<Point> createPointDaoHelper(final long customPoiId) {
        // The anonymous helper captures customPoiId and is passed to CommonDaoUtil, which uses it
        // to set the key on the point being written.
        return new DaoUtilFkHelper<Point>() {
            @Override
            public void setForeignKey(Point pointToSetFk) {
                pointToSetFk.setCustomPoiId(customPoiId);
            }
        };
    }

    @NonNull
    private DaoUtilFkHelper<Point> createBoundaryPointDaoHelper(final long customPoiId) {
        return new DaoUtilFkHelper<Point>() {
            @Override
            public void setForeignKey(Point pointToSetFk) {
                // Sets the boundary key rather than setCustomPoiId, which keeps boundary points
                // apart from the center point.
                pointToSetFk.setCustomPoiBoundaryId(customPoiId);
            }
        };
    }

    @NonNull
    private DaoUtilFkHelper<RoadExit> createRoadExitDaoHelper(final long customPoiId) {
        return new DaoUtilFkHelper<RoadExit>() {
            @Override
            public void setForeignKey(RoadExit roadExitPointToSetFk) {
                // The road exit gets the same custom POI id as the center point, but in the road
                // exit table.
                roadExitPointToSetFk.setCustomPoiId(customPoiId);
            }
        };
    }

    /**
     * Appends rather than replaces, so each call with boundary values present adds one more point
     * to the POI's boundary.
     */
    private void addBoundaryPoint(@NonNull CustomPoi objectToFillValuesForm, Map<String, ContentValues> projection) {
        String key = getPointContract().createJoinedTableIdentifierKey("cu_bo");
        ContentValues boundaryPointContentValues = projection.get(key);

        if (boundaryPointContentValues != null) {
            Point boundaryPoint = new Point();
            boundaryPoint.convertValues(boundaryPointContentValues);
            objectToFillValuesForm.addBoundaryPoint(boundaryPoint);
        }
    }

    public List<CustomPoi> findAll(@Nullable Long customerId,
                                   @Nullable Long organizationId) {
        SqlWhereBuilder sqlWhere = new SqlWhereBuilder();

        // and() is only needed between conditions, so the user match is added bare when it comes
        // first.
        if (customerId != null) {
            sqlWhere.match(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("fk_user"),
                    customerId.longValue());
        }

        // With customerId 5 and organizationId 7 this gives fk_user 5 and fk_organization 7; with
        // customerId null and organizationId 7 the else branch gives only fk_organization 7.
        if (organizationId != null && customerId != null) {
            sqlWhere.and()
                    .match(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("fk_organization"),
                            organizationId.longValue());
        } else if (organizationId != null) {
            sqlWhere.match(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("fk_organization"),
                    organizationId.longValue());
        }

        // When both ids are null, no condition is added to the builder.
        return findEntitiesWhereValuesEquals(sqlWhere);
    }

    @NonNull
    public List<CustomPoi> findAllByCategoryOrderedByName(@NonNull CustomPoiCategory customPoiCategory,
                                                          @Nullable Long customerId,
                                                          @Nullable Long organizationId) {
        SqlWhereBuilder sqlWhere = new SqlWhereBuilder();
        // The category match always comes first, so every later filter can safely start with
        // and(); results are sorted by name, ascending.
        sqlWhere.orderBy(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("name"), "ASC")
                .match(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("category"),
                        customPoiCategory.getName());

        if (customerId != null) {
            sqlWhere.and()
                    .match(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("fk_user"),
                            customerId.longValue());
        }

        if (organizationId != null) {
            sqlWhere.and()
                    .match(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("fk_organization"),
                            organizationId.longValue());
        }

        return findEntitiesWhereValuesEquals(sqlWhere);
    }

    @NonNull
    public List<CustomPoi> searchByString(@NonNull String searchPhrase,
                                          @Nullable Long customerId,
                                          @Nullable Long organizationId) {
        // Passing null for the category skips the category filter in the overload below.
        return searchByString(null, searchPhrase, customerId, organizationId);
    }

    @NonNull
    public List<CustomPoi> searchByString(@Nullable String category,
                                          @NonNull String searchPhrase,
                                          @Nullable Long customerId,
                                          @Nullable Long organizationId) {
        SqlWhereBuilder sqlWhere = new SqlWhereBuilder();
        // The search phrase is handed to like() unchanged, so any wildcards have to be handled by
        // SqlWhereBuilder or supplied by the caller.
        sqlWhere.like(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("name"), searchPhrase)
                .orderBy(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("name"), "ASC");

        // The category here is a plain string compared with the category column, unlike the enum
        // that findAllByCategoryOrderedByName takes.
        if (category != null) {
            sqlWhere.and()
                    .match(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("category"), category);
        }

        // The like condition always comes first, so this filter and the organization filter both
        // join with and().
        if (customerId != null) {
            sqlWhere.and()
                    .match(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("fk_user"),
                            customerId.longValue());
        }

        if (organizationId != null) {
            sqlWhere.and()
                    .match(getCustomPoiContract().createFullTableColumnNameWithPointDelimiter("fk_organization"),
                            organizationId.longValue());
        }

        // With category null and customerId 3, the result is the POIs whose name is like the
        // phrase and whose fk_user is 3, sorted by name.
        return findEntitiesWhereValuesEquals(sqlWhere);
    }
}
