/*
 * Stores and reads boundaries together with their center point, area value, extent and
 * multipolygon rings, handing each child to its own DAO. Every ident-based lookup and upsert
 * override throws, so boundaries are reached through the location queries at the end or through
 * the base class's flows. On write, the base-class hooks give each child the boundary's object id
 * and then insert or upsert it. On read, a joined row is split by table alias into child objects.
 * Ring points arrive one per call and are attached to a ring found or created by id.
 */
package com.wellatec.jdsync.dao.location;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.location.BoundaryContract;
import com.wellatec.jdsync.contract.location.ExtentContract;
import com.wellatec.jdsync.contract.point.MultipolygonRingContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.InsertOrUpdateContainer;
import com.wellatec.jdsync.dao.point.MultipolygonRingDao;
import com.wellatec.jdsync.dao.point.PointDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.exception.InvalidDatabaseDataException;
import com.wellatec.jdsync.model.location.Boundary;
import com.wellatec.jdsync.model.location.Extent;
import com.wellatec.jdsync.model.point.MultipolygonRing;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;
import java.util.Map;

public class BoundaryDao extends BaseDao<Boundary> {
    /**
     * Shared by the four lookup overrides below.
     */
    private static final String FETCH_BY_LOCATION_MESSAGE = "Boundary should be fetched by Location.";
    /**
     * Collaborator fields start null and are filled on first use by the getters below. Go through
     * the getters rather than reading the fields, which may still be null.
     */
    private BoundaryContract mBoundaryContract;
    private ExtentContract mExtentContract;
    private ExtentDao mExtentDao;
    private MultipolygonRingContract mMultipolygonRingContract;
    private MultipolygonRingDao mMultipolygonRingDao;
    private PointContract mPointContract;
    private PointDao mPointDao;
    private ValueContract mValueContract;
    private ValueDao mValueDao;

    public BoundaryDao() {
        super(Boundary.class);
    }

    //region Load depending objects
    @NonNull
    private BoundaryContract getBoundaryContract() {
        // Storing the result back in the field means later calls pass the cached instance into
        // getOrCreateImpl.
        mBoundaryContract = CommonDaoUtil.getOrCreateImpl(mBoundaryContract, BoundaryContract.class);
        return mBoundaryContract;
    }

    @NonNull
    private ExtentContract getExtentContract() {
        mExtentContract = CommonDaoUtil.getOrCreateImpl(mExtentContract, ExtentContract.class);
        return mExtentContract;
    }

    @NonNull
    private ExtentDao getExtentDao() {
        mExtentDao = CommonDaoUtil.getOrCreateImpl(mExtentDao, ExtentDao.class);
        return mExtentDao;
    }

    @NonNull
    private MultipolygonRingContract getMultipolygonRingContract() {
        mMultipolygonRingContract = CommonDaoUtil.getOrCreateImpl(mMultipolygonRingContract, MultipolygonRingContract.class);
        return mMultipolygonRingContract;
    }

    @NonNull
    private MultipolygonRingDao getMultipolygonRingDao() {
        mMultipolygonRingDao = CommonDaoUtil.getOrCreateImpl(mMultipolygonRingDao, MultipolygonRingDao.class);
        return mMultipolygonRingDao;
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
    private ValueContract getValueContract() {
        mValueContract = CommonDaoUtil.getOrCreateImpl(mValueContract, ValueContract.class);
        return mValueContract;
    }

    @NonNull
    private ValueDao getValueDao() {
        mValueDao = CommonDaoUtil.getOrCreateImpl(mValueDao, ValueDao.class);
        return mValueDao;
    }
    //endregion

    @TraceAspect.Trace
    @Override
    @NonNull
    public InsertOrUpdateContainer insertOrUpdateByIdent(@NonNull Boundary object) {
        // Each ident-based upsert, create and lookup override throws
        // UnsupportedOperationException. Callers must go through the owning location instead.
        throw new UnsupportedOperationException("Boundary should be inserted / updated by Location.");
    }

    @TraceAspect.Trace
    @Override
    @NonNull
    public InsertOrUpdateContainer insertOrUpdateByIdent(@NonNull Boundary object, @Nullable Long organization) {
        throw new UnsupportedOperationException("Boundary should be inserted / updated by Location.");
    }

    @TraceAspect.Trace
    @Override
    @NonNull
    public Boundary createOrFetchByIdent(@NonNull String ident) {
        throw new UnsupportedOperationException("Boundary should be created / fetched by Location.");
    }

    @TraceAspect.Trace
    @Override
    @NonNull
    public Boundary createOrFetchByIdent(@NonNull String ident, @Nullable Long organization) {
        throw new UnsupportedOperationException("Boundary should be created / fetched by Location.");
    }

    @TraceAspect.Trace
    @Override
    @Nullable
    public Boundary findByIdent(@NonNull String ident, @Nullable Long organizationId) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(FETCH_BY_LOCATION_MESSAGE);
    }

    @TraceAspect.Trace
    @Override
    @Nullable
    public Boundary findByIdent(@NonNull String ident) {
        throw new UnsupportedOperationException(FETCH_BY_LOCATION_MESSAGE);
    }

    @TraceAspect.Trace
    @Override
    @Nullable
    public Long findObjectIdByIdent(@NonNull String ident) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(FETCH_BY_LOCATION_MESSAGE);
    }

    @TraceAspect.Trace
    @Override
    @Nullable
    public Long findObjectIdByIdent(@NonNull String ident, long organization) throws UnsupportedOperationException {
        throw new UnsupportedOperationException(FETCH_BY_LOCATION_MESSAGE);
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        // The base class uses this contract for the boundary table and its projection.
        return getBoundaryContract();
    }

    @Override
    protected void createDependingObjects(@NonNull Boundary object) {
        // Children store the boundary's object id as their link, so the boundary must already have
        // its id when this runs. Only children that are not yet persisted are inserted.
        Point centerPoint = object.getCenterCoordinate();
        if (centerPoint != null && !centerPoint.isPersisted()) {
            centerPoint.setBoundaryId(object.getObjectId());
            getPointDao().insert(centerPoint);
        }
        Value area = object.getArea();
        if (area != null && !area.isPersisted()) {
            area.setBoundaryAreaId(object.getObjectId());
            getValueDao().insert(area);
        }
        Extent extent = object.getExtent();
        if (extent != null && !extent.isPersisted()) {
            extent.setBoundaryId(object.getObjectId());
            getExtentDao().insert(extent);
        }
        List<MultipolygonRing> multipolygonRings = object.getMultipolygonRings();
        // The ring list is iterated without a null check, so getMultipolygonRings must return a
        // list. Every ring is inserted, whether or not it is persisted.
        for (MultipolygonRing multipolygonRing : multipolygonRings) {
            multipolygonRing.setBoundaryId(object.getObjectId());
            getMultipolygonRingDao().insert(multipolygonRing);
        }
    }

    @Override
    protected void createReferencingObjects(@NonNull Boundary object) {
    }

    @Override
    protected void updateReferencingObjects(@NonNull Boundary object) {
        // This removes every stored ring of the boundary. updateDependingObjects then inserts the
        // rings held in memory, so together they replace the rings rather than merging them. The
        // base update flow must run this first, or the newly inserted rings would be deleted
        // again.
        getMultipolygonRingDao().deleteAllByBoundary(object.getObjectId());
    }

    @Override
    protected void updateDependingObjects(@NonNull Boundary object) {
        // Unlike the create path, children here are upserted by id whether or not they are
        // persisted, so edited children are written back.
        Point centerPoint = object.getCenterCoordinate();
        if (centerPoint != null) {
            centerPoint.setBoundaryId(object.getObjectId());
            getPointDao().insertOrUpdateById(centerPoint);
        }
        Value area = object.getArea();
        if (area != null) {
            area.setBoundaryAreaId(object.getObjectId());
            getValueDao().insertOrUpdateById(area);
        }
        Extent extent = object.getExtent();
        if (extent != null) {
            extent.setBoundaryId(object.getObjectId());
            getExtentDao().insertOrUpdateById(extent);
        }
        List<MultipolygonRing> multipolygonRings = object.getMultipolygonRings();
        // Rings use a plain insert, relying on updateReferencingObjects having already removed the
        // old rows.
        for (MultipolygonRing multipolygonRing : multipolygonRings) {
            multipolygonRing.setBoundaryId(object.getObjectId());
            getMultipolygonRingDao().insert(multipolygonRing);
        }
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Boundary object, @NonNull ContentValues values) {
        // The full conversion reads the center point, extent and area from the row, then adds the
        // row's ring point. The additional conversion below only adds a ring point, because the
        // other children are already set.
        convertDefaultValues(object, values);
        addMultipolygonRingPoint(object, values);
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull Boundary object, @NonNull ContentValues values) {
        // Adds only one ring point from this row to the existing boundary, growing its rings one
        // coordinate at a time.
        addMultipolygonRingPoint(object, values);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Boundary object) {
        // Each child that is present gets its timestamp updated through its own DAO, and so does
        // every ring.
        if (object.getCenterCoordinate() != null) {
            getPointDao().updateTimestamp(object.getCenterCoordinate());
        }
        if (object.getArea() != null) {
            getValueDao().updateTimestamp(object.getArea());
        }
        if (object.getExtent() != null) {
            getExtentDao().updateTimestamp(object.getExtent());
        }
        for (MultipolygonRing multipolygonRing : object.getMultipolygonRings()) {
            getMultipolygonRingDao().updateTimestamp(multipolygonRing);
        }
    }

    private void convertDefaultValues(@NonNull Boundary object, @NonNull ContentValues values) {
        LOG.trace("Start converting the boundary.");
        // The flat row is split into one ContentValues per joined table, keyed by the identifier
        // the contracts build from an alias.
        Map<String, ContentValues> map = getBoundaryContract().convertProjectionToMap(values);
        LOG.trace("Reconverted the projection mapping.");

        // A missing entry means that join gave no columns for the alias, and the matching child is
        // left unset.
        ContentValues centerPointHash = map.get(getPointContract().createJoinedTableIdentifierKey("bo_cp"));
        ContentValues extentHash = map.get(getExtentContract().createJoinedTableIdentifierKey("bo_ex"));
        ContentValues areaHash = map.get(getValueContract().createJoinedTableIdentifierKey("bo_ar"));

        if (null != centerPointHash) {
            LOG.trace("Boundary with center coordinate.");
            Point point = new Point();
            point.convertValues(centerPointHash);
            object.setCenterCoordinate(point);
        } else {
            LOG.trace("Boundary without center coordinate.");
        }

        if (null != extentHash) {
            LOG.trace("Boundary with extent.");
            Extent extent = new Extent();
            extent.convertValues(extentHash);

            // An extent needs both corner points. If either is missing, an exception is thrown,
            // for example a row with "ext_tl" columns but none for "ext_br". The extent is
            // attached only when both corners are present.
            ContentValues topLeft = map.get(getPointContract().createJoinedTableIdentifierKey("ext_tl"));
            ContentValues bottomRight = map.get(getPointContract().createJoinedTableIdentifierKey("ext_br"));
            if (null != topLeft && null != bottomRight) {
                Point firstPoint = new Point();
                firstPoint.convertValues(topLeft);
                extent.setTopLeft(firstPoint);
                Point secondPoint = new Point();
                secondPoint.convertValues(bottomRight);
                extent.setBottomRight(secondPoint);
                object.setExtent(extent);
            } else {
                throw new InvalidDatabaseDataException("Failed to read extent. Top left: " + topLeft + ". Bottom right: " + bottomRight, object);
            }
        } else {
            LOG.trace("Boundary without extent.");
        }

        // Area is optional and is set without any logging.
        if (null != areaHash) {
            Value value = new Value();
            value.convertValues(areaHash);
            object.setArea(value);
        }
    }

    private void addMultipolygonRingPoint(@NonNull Boundary object, @NonNull ContentValues values) {
        // The projection is split again here, because this method is also called on its own for
        // later rows.
        Map<String, ContentValues> map = getBoundaryContract().convertProjectionToMap(values);

        ContentValues multipolygonRingPointHash = map.get(getPointContract().createJoinedTableIdentifierKey("mu_cp"));

        ContentValues multipolygonRingHash = map.get(getMultipolygonRingContract().createJoinedTableIdentifierKey("bo_mu"));

        // A row without ring columns adds nothing. A row with ring columns but no point columns
        // still creates or finds the ring but adds no coordinate.
        if (null != multipolygonRingHash) {
            // "object_id" must be present: getAsLong returns a Long, and a null would fail when
            // unboxed to the long parameter.
            MultipolygonRing multipolygonRing = findOrCreateRingForId(multipolygonRingHash.getAsLong("object_id"), object, map);

            if (null != multipolygonRingPointHash) {
                Point point = new Point();
                point.convertValues(multipolygonRingPointHash);
                multipolygonRing.addCoordinate(point);
            }
        }
    }

    /**
     * Example: rows come in for ring 7 with point A, ring 7 with point B, and ring 8 with point C.
     * The first call creates ring 7 and A is added. The second finds ring 7 and B is added. The
     * third creates ring 8 and C is added.
     */
    private MultipolygonRing findOrCreateRingForId(long id, @NonNull Boundary object, Map<String, ContentValues> map) {
        MultipolygonRing multipolygonRing = null;
        List<MultipolygonRing> multipolygonRings = object.getMultipolygonRings();
        // The scan does not stop at a match, so if two rings share an id, the last one in the list
        // is returned.
        for (MultipolygonRing ring : multipolygonRings) {
            if (ring.getObjectId() == id) {
                multipolygonRing = ring;
            }
        }
        if (null == multipolygonRing) {
            // The ring hash is read again from the map rather than passed in. If it is absent,
            // DatabasePersistentException is thrown instead of returning null.
            ContentValues multipolygonRingHash = map.get(getMultipolygonRingContract().createJoinedTableIdentifierKey("bo_mu"));
            if (null != multipolygonRingHash) {
                multipolygonRing = new MultipolygonRing();
                multipolygonRing.convertValues(multipolygonRingHash);
                // Adding the new ring to the boundary lets later calls with the same id find it in
                // the scan above.
                object.addMultipolygonRing(multipolygonRing);
            } else {
                throw new DatabasePersistentException("No MultipolygonRing");
            }
        }
        return multipolygonRing;
    }

    @TraceAspect.Trace
    public List<Boundary> findAllByLocation(long locationId) {
        // Returns every boundary whose location foreign key equals locationId.
        SqlWhereBuilder where = new SqlWhereBuilder()
                .match("fk_location", locationId);

        return findEntitiesWhereValuesEquals(where);
    }

    @TraceAspect.Trace
    public Boundary findByLocation(long locationId, @NonNull String ident) {
        // The location must match exactly, while the ident is compared without regard to case.
        // Only the first matching boundary is returned.
        SqlWhereBuilder where = new SqlWhereBuilder()
                .match("fk_location", locationId).and()
                .matchCaseInsensitive("ident", ident);

        return findFirstWhereValuesEquals(where);
    }

    @TraceAspect.Trace
    public double sumAreaForJob(long jobId) {
        // The job filter uses the "bo_jo" alias, which the contract's sum-by-job statement must
        // join.
        SqlWhereBuilder where = new SqlWhereBuilder();
        where.match("bo_jo.object_id", jobId);
        // Adds up the area values ("bo_ar.value_as_double") of the boundaries joined to the job
        // and returns the total as a double.
        return sumColumnWhereEntitiesEquals("bo_ar.value_as_double", where, getBoundaryContract().createSelectTableStatementSumByJob());
    }

}
