/*
 * Reads machine selection rows either for a user within one organization or for a user across all
 * organizations. The contract for the table is created on first use and kept in a field, and
 * getContract passes it to BaseDao. Both finders report a join point to TraceAspect first, then
 * build an equality clause with SqlWhereBuilder for a base-class query. Every save and convert
 * hook is left empty, so a machine selection carries no related rows or extra columns.
 */
package com.wellatec.jdsync.dao.selection;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.selection.MachineSelectionContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.selection.MachineSelection;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MachineSelectionDao extends BaseDao<MachineSelection> {

    // Join points reported to the trace aspect when the traced methods run.
    private static final JoinPoint.StaticPart TRACE_FIND_BY_USER;
    private static final JoinPoint.StaticPart TRACE_FIND_ALL_BY_USER;

    static {
        // Both static parts are built once when the class loads, so each traced call only wraps
        // its arguments.
        Factory factory = new Factory("MachineSelectionDao.java", MachineSelectionDao.class);
        TRACE_FIND_BY_USER = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findByUser", "com.wellatec.jdsync.dao.selection.MachineSelectionDao",
                        "long:long", "userId:organizationId", "", "com.wellatec.jdsync.model.selection.MachineSelection"), 108);
        TRACE_FIND_ALL_BY_USER = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "findAllByUser", "com.wellatec.jdsync.dao.selection.MachineSelectionDao",
                        "long", "userId", "", "java.util.List"), 126);
    }

    /**
     * Stays null until getMachineSelectionContract first runs.
     */
    private MachineSelectionContract mMachineSelectionContract;

    public MachineSelectionDao() {
        super(MachineSelection.class);
    }

    @NonNull
    private MachineSelectionContract getMachineSelectionContract() {
        // Writing the result back into the field makes later calls reuse the instance created on
        // the first call.
        return mMachineSelectionContract =
                CommonDaoUtil.getOrCreateImpl(mMachineSelectionContract, MachineSelectionContract.class);
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getMachineSelectionContract();
    }

    /**
     * These hooks are empty, so this entity does nothing extra when converted, created or updated.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull MachineSelection entity, @NonNull ContentValues contentValues) {

    }

    @Override
    protected void convertReferencedObjectValues(@NonNull MachineSelection entity, @NonNull ContentValues contentValues) {

    }

    @Override
    protected void createReferencingObjects(@NonNull MachineSelection entity) {

    }

    @Override
    protected void createDependingObjects(@NonNull MachineSelection entity) {

    }

    @Override
    protected void updateReferencingObjects(@NonNull MachineSelection entity) {

    }

    @Override
    protected void updateDependingObjects(@NonNull MachineSelection entity) {

    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull MachineSelection entity) {

    }

    @Nullable
    public MachineSelection findByUser(long userId, long organizationId) {
        // The ids are boxed as Long objects for the trace, which runs before the query.
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(TRACE_FIND_BY_USER, this, this,
                Conversions.longObject(userId), Conversions.longObject(organizationId)));
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // Matches only rows whose fk_user and fk_organization both equal the given ids.
        whereBuilder.match("fk_user", userId) //
                .and() //
                .match("fk_organization", organizationId);
        // Yields null when no row matches the pair.
        return findFirstWhereValuesEquals(whereBuilder);
    }

    public List<MachineSelection> findAllByUser(long userId) {
        TraceAspect.aspectOf().weaveJoinPoint(Factory.makeJP(TRACE_FIND_ALL_BY_USER, this, this,
                Conversions.longObject(userId)));
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // With only fk_user filtered, selections from every organization of that user come back.
        whereBuilder.match("fk_user", userId);
        return findEntitiesWhereValuesEquals(whereBuilder);
    }
}
