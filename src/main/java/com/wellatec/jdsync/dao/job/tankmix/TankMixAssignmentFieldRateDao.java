/*
 * Stores and loads TankMixAssignmentFieldRate rows through the generic BaseDao, supplying the
 * table contract and filling in the hooks for related rows. Each row owns one Value. On create and
 * update, that Value is written with its tank-mix field-rate foreign key set to the row's own id,
 * and its timestamp is refreshed separately. When a row is read, the contract regroups the flat
 * ContentValues by alias, and the Value and TankMixAssignment are rebuilt from the "tfr_" groups
 * and attached. Public methods find or delete rows by tank mix assignment, or find one by tank mix
 * assignment and work order.
 */
package com.wellatec.jdsync.dao.job.tankmix;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.assignment.TankMixAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.tankmix.TankMixAssignmentFieldRateContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.job.tankmix.TankMixAssignmentFieldRate;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;
import com.wellatec.jdsync.utils.log.Trace;

import java.util.List;
import java.util.Map;

public class TankMixAssignmentFieldRateDao extends BaseDao<TankMixAssignmentFieldRate> {

    /**
     * Like the other DAO fields, this one starts null and is filled on first use by its getter, so
     * never read it directly.
     */
    private TankMixAssignmentFieldRateContract mTankMixAssignmentFieldRateContract;
    private TankMixAssignmentContract mTankMixAssignmentContract;

    private ValueContract mValueContract;
    private ValueDao mValueDao;

    public TankMixAssignmentFieldRateDao() {
        super(TankMixAssignmentFieldRate.class);
    }

    @NonNull
    private TankMixAssignmentFieldRateContract getTankMixAssignmentFieldRateContract() {
        // Storing the result of getOrCreateImpl back into the field makes the first instance
        // obtained the one reused afterwards.
        mTankMixAssignmentFieldRateContract = CommonDaoUtil.getOrCreateImpl(mTankMixAssignmentFieldRateContract, TankMixAssignmentFieldRateContract.class);
        return mTankMixAssignmentFieldRateContract;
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

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getTankMixAssignmentFieldRateContract();
    }

    //region object handling
    @Override
    protected void createDependingObjects(@NonNull TankMixAssignmentFieldRate object) {
        // The row's id becomes the Value's foreign key, so it must already be assigned when this
        // runs.
        long fieldRateId = object.getObjectId();

        Value value = object.getValue();

        // The helper sets the tank-mix field-rate key on the Value, not the plain field-rate key,
        // so this Value is linked only to this row.
        CommonDaoUtil.insertObject(getValueDao(), value, getValueDaoHelper(fieldRateId));
    }

    @Override
    protected void updateDependingObjects(@NonNull TankMixAssignmentFieldRate object) {
        long fieldRateId = object.getObjectId();

        // insertOrUpdateById is given the same helper, so the foreign key is reapplied on every
        // update.
        CommonDaoUtil.insertOrUpdateById(getValueDao(), object.getValue(), getValueDaoHelper(fieldRateId));
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull TankMixAssignmentFieldRate object, @NonNull ContentValues contentValues) {
        // The contract regroups the flat row by alias once, and both converters below read their
        // own group from this shared map.
        Map<String, ContentValues> projectionMap = getTankMixAssignmentFieldRateContract().convertProjectionToMap(contentValues);

        convertValue(object, projectionMap);

        convertTankMixAssignment(object, projectionMap);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull TankMixAssignmentFieldRate object) {
        // Only the owned Value is refreshed; the tank mix assignment is not. The null check skips
        // rows without a Value.
        if (object.getValue() != null) {
            getValueDao().updateTimestamp(object.getValue());
        }
    }

    @Override
    protected void createReferencingObjects(@NonNull TankMixAssignmentFieldRate object) {
        // no referencing objects
    }

    @Override
    protected void updateReferencingObjects(@NonNull TankMixAssignmentFieldRate object) {
        // no referencing objects
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull TankMixAssignmentFieldRate object, @NonNull ContentValues contentValues) {
        // no additional attributes to convert
    }
    //endregion

    @NonNull
    private DaoUtilFkHelper<Value> getValueDaoHelper(final long fieldRateId) {
        // A new helper is built per call and captures the given id, so each Value gets the id of
        // its own parent row.
        return new DaoUtilFkHelper<Value>() {
            @Trace
            @Override
            public void setForeignKey(Value objectToSetFk) {
                objectToSetFk.setTankMixAssignmentFieldRateId(fieldRateId);
            }
        };
    }

    private void convertValue(@NonNull TankMixAssignmentFieldRate object, Map<String, ContentValues> projectionMap) {
        // "tfr_va" must match the alias the contract assigns to the Value columns in its
        // projection.
        Value value = CommonDaoUtil.convertObject(projectionMap, Value.class, getValueContract(), "tfr_va");
        object.setValue(value);
    }

    private void convertTankMixAssignment(@NonNull TankMixAssignmentFieldRate object, Map<String, ContentValues> projectionMap) {
        // Uses the "tfr_ta" alias group; the result is set on the object even when it is null.
        TankMixAssignment tankMixAssignment = CommonDaoUtil.convertObject(projectionMap,
                                                                          TankMixAssignment.class,
                                                                          getTankMixAssignmentContract(),
                                                                          "tfr_ta");
        object.setTankMixAssignment(tankMixAssignment);
    }

    @Trace
    public List<TankMixAssignmentFieldRate> findByTankMixAssignment(long tankMixAssignmentId) {
        // Uses the same matcher as deleteByTankMixAssignment, so find and delete select exactly
        // the same rows.
        SqlWhereBuilder matcher = createMatcherTankMixAssignment(tankMixAssignmentId);
        return findEntitiesWhereValuesEquals(matcher);
    }

    @NonNull
    private SqlWhereBuilder createMatcherTankMixAssignment(long tankMixAssignmentId) {
        // A table-qualified column keeps the condition unambiguous once aliased tables are joined
        // into the query.
        String tankMixAssignmentColumnFullName = getTankMixAssignmentFieldRateContract().createFullTableColumnNameWithPointDelimiter("fk_tankmix_assignment");
        return new SqlWhereBuilder().match(tankMixAssignmentColumnFullName, tankMixAssignmentId);
    }

    @Trace
    public int deleteByTankMixAssignment(long tankMixAssignmentId) {
        SqlWhereBuilder matcher = createMatcherTankMixAssignment(tankMixAssignmentId);
        // Returns whatever delete reports. Only these rows are removed; their Values are not
        // deleted by code in this class.
        return delete(matcher);
    }

    @Trace
    @Nullable
    public TankMixAssignmentFieldRate findByTankMixAssignmentAndWorkOrder(long tankMixAssignmentId, long workOrderId) {
        // Both keys must match, joined with and(). Unlike the FieldRate finders, there is no
        // ordering and no lookup by work order alone.
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        String tankMixAssignmentColumnFullName = getTankMixAssignmentFieldRateContract().createFullTableColumnNameWithPointDelimiter("fk_tankmix_assignment");
        String workOrderColumnFullName = getTankMixAssignmentFieldRateContract().createFullTableColumnNameWithPointDelimiter("fk_work_order");
        whereBuilder.match(tankMixAssignmentColumnFullName, tankMixAssignmentId)
                    .and()
                    .match(workOrderColumnFullName, workOrderId);
        // The result may be null when nothing matches, as the @Nullable marker tells callers.
        return findFirstWhereValuesEquals(whereBuilder);
    }
}
