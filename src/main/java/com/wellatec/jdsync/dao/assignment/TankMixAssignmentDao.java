/*
 * Stores and loads tank mix assignments through the BaseDao template and keeps two kinds of
 * dependent rows in step with each one: a list of field rates and a single rate Value. On create,
 * the field rates are inserted with a back-reference to the assignment object. The rate is
 * inserted or updated by id with the assignment's object id as its foreign key. On update, the
 * field rates go through an insert-or-update by ident instead. When reading, the rate is rebuilt
 * from the row's "ta_ra" group. Public query helpers find or delete assignments by matching
 * fk_tankmix and fk_operation.
 */
package com.wellatec.jdsync.dao.assignment;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.assignment.TankMixAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.job.tankmix.TankMixAssignmentFieldRateDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.job.tankmix.TankMixAssignmentFieldRate;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.List;
import java.util.Map;

/**
 * DAO for entities from {@link TankMixAssignment}
 */

public class TankMixAssignmentDao extends BaseDao<TankMixAssignment> {

    /**
     * The collaborator fields below start as null and are filled by their getters on first use, so
     * code here reads them only through those getters.
     */
    private TankMixAssignmentFieldRateDao mTankMixAssignmentFieldRateDao;

    private TankMixAssignmentContract mTankMixAssignmentContract;
    private ValueContract mValueContract;

    private ValueDao mValueDao;

    public TankMixAssignmentDao() {
        super(TankMixAssignment.class);
    }

    @NonNull
    private TankMixAssignmentFieldRateDao getTankMixAssignmentFieldRateDao() {
        // Passes the current field to getOrCreateImpl and stores the result back, so later calls
        // hand the same instance in again.
        mTankMixAssignmentFieldRateDao = CommonDaoUtil.getOrCreateImpl(mTankMixAssignmentFieldRateDao,
                TankMixAssignmentFieldRateDao.class);
        return mTankMixAssignmentFieldRateDao;
    }

    @NonNull
    private TankMixAssignmentContract getTankMixAssignmentContract() {
        mTankMixAssignmentContract = CommonDaoUtil.getOrCreateImpl(mTankMixAssignmentContract, TankMixAssignmentContract.class);
        return mTankMixAssignmentContract;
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

    /**
     * BaseDao's generic operations work through this contract, the same instance the query helpers
     * use to qualify column names.
     */
    @NonNull
    @Override
    protected BaseContract getContract() {
        return getTankMixAssignmentContract();
    }

    @Override
    protected void createDependingObjects(@NonNull TankMixAssignment object) {
        // The id is read once and captured by the value helper, so the Value written below is
        // stamped with this assignment id through setTankMixAssignmentId.
        long objectId = object.getObjectId();
        // Each field rate gets the assignment object itself as its foreign key, not the numeric
        // id.
        CommonDaoUtil.insertObjectList(getTankMixAssignmentFieldRateDao(),
                object.getTankMixAssignmentFieldRates(),
                createTankMixAssignmentFieldRateDaoHelper(object));

        CommonDaoUtil.insertOrUpdateById(getValueDao(), object.getRate(), createValueHelper(objectId));
    }

    @Override
    protected void updateDependingObjects(@NonNull TankMixAssignment object) {
        long objectId = object.getObjectId();
        // Unlike create, which goes through insertObjectList, the field rates here go through
        // insertOrUpdateByIdent. The rate still goes through insertOrUpdateById.
        CommonDaoUtil.insertOrUpdateByIdent(getTankMixAssignmentFieldRateDao(),
                object.getTankMixAssignmentFieldRates(),
                createTankMixAssignmentFieldRateDaoHelper(object));

        CommonDaoUtil.insertOrUpdateById(getValueDao(), object.getRate(), createValueHelper(objectId));
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull TankMixAssignment object, @NonNull ContentValues mapper) {
        // nothing to do here
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull TankMixAssignment object, @NonNull ContentValues mapper) {
        // Splits the flat row into named ContentValues groups. The "ta_ra" key below selects the
        // columns belonging to the rate Value.
        Map<String, ContentValues> values = getTankMixAssignmentContract().convertProjectionToMap(mapper);

        object.setRate(CommonDaoUtil.convertObject(values, Value.class, getValueContract(), "ta_ra"));
    }

    @Override
    protected void updateReferencingObjects(@NonNull TankMixAssignment object) {
        // nothing to do here
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull TankMixAssignment object) {
        // Refreshes the timestamps of the rate and of every field rate, the same two kinds of
        // dependents written on create and update.
        CommonDaoUtil.refreshObjectTimestamp(getValueDao(), object.getRate());
        CommonDaoUtil.refreshObjectListTimestamp(getTankMixAssignmentFieldRateDao(), object.getTankMixAssignmentFieldRates());
    }

    @Override
    protected void createReferencingObjects(@NonNull TankMixAssignment object) {

    }

    @NonNull
    private DaoUtilFkHelper<Value> createValueHelper(final long objectId) {
        return new DaoUtilFkHelper<Value>() {
            @Override
            public void setForeignKey(Value objectToSetFk) {
                // Runs on each Value passed to the helper, stamping the assignment id captured
                // when the helper was built.
                objectToSetFk.setTankMixAssignmentId(objectId);
            }
        };
    }

    @NonNull
    private DaoUtilFkHelper<TankMixAssignmentFieldRate> createTankMixAssignmentFieldRateDaoHelper(
            final TankMixAssignment object) {
        return new DaoUtilFkHelper<TankMixAssignmentFieldRate>() {
            @Override
            public void setForeignKey(TankMixAssignmentFieldRate objectToSetFk) {
                // Links the field rate to the whole assignment object captured when the helper was
                // built.
                objectToSetFk.setTankMixAssignment(object);
            }
        };
    }

    /**
     * This method find all assignments for a specified operation.
     *
     * @param operationId operation id
     * @return list of assignments for this operation id
     */
    public List<TankMixAssignment> findByOperation(long operationId) {
        // Shares its where clause with deleteByOperation, so finding and deleting by operation
        // match the same rows.
        return findEntitiesWhereValuesEquals(getOperationMatcher(operationId));
    }

    /**
     * This method find assignments by tankmix id.
     *
     * @param tankMixId tank mix id
     * @return assignments for this tankmix id.
     */
    public List<TankMixAssignment> findByTankMix(long tankMixId) {
        // The column is qualified with the table name, as in the other find queries, so the match
        // names exactly one table's fk_tankmix.
        SqlWhereBuilder builder = new SqlWhereBuilder()
                .match(getTankMixAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_tankmix"), tankMixId);
        return findEntitiesWhereValuesEquals(builder);
    }

    /**
     * This method deletes all assignment with a specified tankmix id and operation id.
     *
     * @param tankMixId tank mix id
     * @param operationId operation id
     * @return number of deleted rows
     */
    public int deleteByTankMixAndOperation(long tankMixId, long operationId) {
        // Unlike the find queries, this delete matches bare column names without the table prefix.
        // Both conditions must hold for a row to be removed.
        SqlWhereBuilder builder = new SqlWhereBuilder()
                .match("fk_tankmix", tankMixId).and()
                .match("fk_operation", operationId);
        return delete(builder);
    }

    /**
     * Returns the first assignment for the given tank mix and operation.
     *
     * @param tankMixId   ID of the tank mix
     * @param operationId ID of the operation
     * @return the assignment, or null if none exists
     */
    @Nullable
    public TankMixAssignment findByTankMixAndOperation(long tankMixId, long operationId) {
        // Both foreign key columns are qualified with the table name, as in the other find
        // queries.
        String fkTankMixCol = getTankMixAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_tankmix");
        String fkOperationCol = getTankMixAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_operation");

        SqlWhereBuilder builder = new SqlWhereBuilder()
                .match(fkTankMixCol, tankMixId).and()
                .match(fkOperationCol, operationId);
        // Returns only the first matching row. Returns null if no assignment links this tank mix
        // and operation.
        return findFirstWhereValuesEquals(builder);
    }

    /**
     * This method removes all assignments for the given operation.
     *
     * @param operationId operation id
     * @return number of deleted rows
     */
    public int deleteByOperation(long operationId) {
        return delete(getOperationMatcher(operationId));
    }

    @NonNull
    private SqlWhereBuilder getOperationMatcher(long operationId) {
        // Builds a single match on the table-qualified fk_operation column, used for both finding
        // and deleting by operation.
        SqlWhereBuilder builder = new SqlWhereBuilder()
                .match(getTankMixAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_operation"), operationId);
        return builder;
    }

}
