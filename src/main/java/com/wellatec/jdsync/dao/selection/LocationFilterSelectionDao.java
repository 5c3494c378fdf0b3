/*
 * Reads location filter selection rows by user, by user within an organization, or by client,
 * building on the generic BaseDao machinery. The table contract is created on first use, cached in
 * a field, and handed to the base class through getContract. Each public finder first reports a
 * join point to TraceAspect. It then builds an equality WHERE clause with SqlWhereBuilder and
 * passes it to a base-class query. All seven save and convert hooks are empty, so this entity
 * brings no related rows or extra columns.
 */
package com.wellatec.jdsync.dao.selection;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.selection.LocationFilterSelectionContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.selection.LocationFilterSelection;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LocationFilterSelectionDao extends BaseDao<LocationFilterSelection> {

    // Join points reported to the trace aspect when the traced methods run.
    private static final JoinPoint.StaticPart TRACE_FIND_BY_USER;
    private static final JoinPoint.StaticPart TRACE_FIND_ALL_BY_USER;
    private static final JoinPoint.StaticPart TRACE_FIND_ALL_BY_CLIENT;

    static {
        // The three static join-point descriptions are built once, when the class loads, and
        // reused on every call, so a traced call only has to wrap its own arguments.
        Factory factory = new Factory("LocationFilterSelectionDao.java", LocationFilterSelectionDao.class);
        TRACE_FIND_BY_USER = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByUser", "com.wellatec.jdsync.dao.selection.LocationFilterSelectionDao",
                        "long:long", "user:organizationId", "", "com.wellatec.jdsync.model.selection.LocationFilterSelection"),
                111);
        TRACE_FIND_ALL_BY_USER = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllByUser", "com.wellatec.jdsync.dao.selection.LocationFilterSelectionDao",
                        "long", "user", "", "java.util.List"), 128);
        TRACE_FIND_ALL_BY_CLIENT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllByClient",
                        "com.wellatec.jdsync.dao.selection.LocationFilterSelectionDao", "long", "client", "", "java.util.List"),
                143);
    }

    /**
     * Cached contract, null until getLocationFilterSelectionContract first runs.
     */
    private LocationFilterSelectionContract mLocationFilterSelectionContract;

    public LocationFilterSelectionDao() {
        super(LocationFilterSelection.class);
    }

    @NonNull
    private LocationFilterSelectionContract getLocationFilterSelectionContract() {
        // Assigning the result back to the field caches it: the first call creates the contract,
        // and later calls pass the same instance into getOrCreateImpl.
        return mLocationFilterSelectionContract =
                CommonDaoUtil.getOrCreateImpl(mLocationFilterSelectionContract, LocationFilterSelectionContract.class);
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        // Gives BaseDao the cached contract for this entity.
        return getLocationFilterSelectionContract();
    }

    /**
     * Each of these overrides is empty, so a location filter selection does nothing extra when
     * converted, created or updated.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull LocationFilterSelection entity, @NonNull ContentValues contentValues) {

    }

    @Override
    protected void convertReferencedObjectValues(@NonNull LocationFilterSelection entity, @NonNull ContentValues contentValues) {

    }

    @Override
    protected void createReferencingObjects(@NonNull LocationFilterSelection entity) {

    }

    @Override
    protected void createDependingObjects(@NonNull LocationFilterSelection entity) {

    }

    @Override
    protected void updateReferencingObjects(@NonNull LocationFilterSelection entity) {

    }

    @Override
    protected void updateDependingObjects(@NonNull LocationFilterSelection entity) {

    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull LocationFilterSelection entity) {

    }

    @Nullable
    public LocationFilterSelection findByUser(long userId, long organizationId) {
        // The trace is reported before the query runs, with both ids boxed as Long objects.
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(TRACE_FIND_BY_USER, this, this,
                Conversions.longObject(userId), Conversions.longObject(organizationId)));
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // Both conditions must hold, so for user 5 in organization 2 only rows with exactly that
        // pair of foreign keys match.
        whereBuilder.match("fk_user", userId) //
                .and() //
                .match("fk_organization", organizationId);
        // Returns one matching row, or null when none match, as the @Nullable marks.
        return findFirstWhereValuesEquals(whereBuilder);
    }

    public List<LocationFilterSelection> findAllByUser(long userId) {
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(TRACE_FIND_ALL_BY_USER, this, this,
                Conversions.longObject(userId)));
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // Only fk_user is filtered, so the result holds that user's selections across every
        // organization.
        whereBuilder.match("fk_user", userId);
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    public List<LocationFilterSelection> findAllByClient(long clientId) {
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(TRACE_FIND_ALL_BY_CLIENT, this, this,
                Conversions.longObject(clientId)));
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // Filters on the client foreign key instead of the user and returns all selections tied to
        // that client.
        whereBuilder.match("fk_client", clientId);
        return findEntitiesWhereValuesEquals(whereBuilder);
    }
}
