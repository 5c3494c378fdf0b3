/*
 * Persists MeasurementTotal rows through the BaseDao hooks, keeping each total's Value in step
 * with it. Inserting a total also inserts its Value, and updating a total inserts or updates its
 * Value; in both cases the total's id is set on the Value as foreign key. Reading a total fills
 * its Value from joined columns prefixed mt_va, and refreshing timestamps is passed on to the
 * Value. The contracts and the ValueDao are fetched lazily and cached in fields; totals can be
 * found or deleted by job id or by work order id.
 */
package com.wellatec.jdsync.dao.job.measurement;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.measurement.MeasurementTotalContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.job.measurement.MeasurementTotal;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;
import com.wellatec.jdsync.utils.log.TraceIt;

import java.util.List;

public class MeasurementTotalDao extends BaseDao<MeasurementTotal> {

    private MeasurementTotalContract mMeasurementTotalContract;
    private ValueDao mValueDao;
    private ValueContract mValueContract;

    public MeasurementTotalDao() {
        super(MeasurementTotal.class);
    }

    @NonNull
    private MeasurementTotalContract getMeasurementTotalContract() {
        // The returned instance is kept in the field, so later calls pass it back in and reuse it.
        mMeasurementTotalContract = CommonDaoUtil.getOrCreateImpl(mMeasurementTotalContract, MeasurementTotalContract.class);
        return mMeasurementTotalContract;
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
        return getMeasurementTotalContract();
    }

    /**
     * Adds nothing to the content values.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull final MeasurementTotal objectToConvert, @NonNull final ContentValues cachedValues) {
    }

    @Override
    protected void createDependingObjects(@NonNull final MeasurementTotal dependentObject) {
        // The total's object id becomes the Value's foreign key through the helper, so the id must
        // already be set when this runs.
        final long measurementTotalId = dependentObject.getObjectId();
        CommonDaoUtil.insertObject(getValueDao(), dependentObject.getValue(), createValueDaoHelper(measurementTotalId));
    }

    @Override
    protected void updateDependingObjects(@NonNull final MeasurementTotal dependentObject) {
        final long measurementTotalId = dependentObject.getObjectId();
        // Updates the existing Value by id, or inserts it when it is not stored yet, with the same
        // foreign key.
        CommonDaoUtil.insertOrUpdateById(getValueDao(), dependentObject.getValue(), createValueDaoHelper(measurementTotalId));
    }

    @Override
    protected void createReferencingObjects(@NonNull final MeasurementTotal foreignObject) {
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull final MeasurementTotal foreignObject, @NonNull final ContentValues cachedValues) {
        // Converts the projection into a map and reads the Value from columns under alias mt_va,
        // so the select must join the Value table with that alias.
        foreignObject.setValue(CommonDaoUtil.convertObject(getMeasurementTotalContract().convertProjectionToMap(cachedValues), Value.class, getValueContract(), "mt_va"));
    }

    @Override
    protected void updateReferencingObjects(@NonNull final MeasurementTotal foreignObject) {
    }

    @Override
    protected void updateReferencedObjectTimestamp(final @NonNull MeasurementTotal foreignObject) {
        // Keeps the Value's timestamp refreshed together with its total.
        CommonDaoUtil.refreshObjectTimestamp(getValueDao(), foreignObject.getValue());
    }

    @NonNull
    private DaoUtilFkHelper<Value> createValueDaoHelper(final long measurementTotalId) {
        // Captures the id in the anonymous helper so the insert calls can set it on whichever
        // Value they receive.
        return new DaoUtilFkHelper<Value>() {
            @TraceIt
            @Override
            public void setForeignKey(final Value objectToSetFk) {
                objectToSetFk.setMeasurementTotalId(measurementTotalId);
            }
        };
    }

    @TraceIt
    public List<MeasurementTotal> findByJob(final long jobId) {
        return findEntitiesWhereValuesEquals(getJobMatcher(jobId));
    }

    @TraceIt
    public long deleteByJob(final long jobId) {
        return delete(getJobMatcher(jobId));
    }

    /**
     * Find and delete share this fk_job condition, so both always cover the same rows.
     */
    @NonNull
    private SqlWhereBuilder getJobMatcher(final long jobId) {
        return new SqlWhereBuilder().match("fk_job", jobId);
    }

    @TraceIt
    public List<MeasurementTotal> findByWorkOrder(final long workOrderId) {
        return findEntitiesWhereValuesEquals(getWorkOrderMatcher(workOrderId));
    }

    @TraceIt
    public long deleteByWorkOrder(final long workOrderId) {
        return delete(getWorkOrderMatcher(workOrderId));
    }

    /**
     * Shared by the work order find and delete, matching fk_work_order the same way the job
     * matcher matches fk_job.
     */
    @NonNull
    private SqlWhereBuilder getWorkOrderMatcher(final long workOrderId) {
        return new SqlWhereBuilder().match("fk_work_order", workOrderId);
    }
}
