package com.wellatec.jdsync.dao.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.work.WorkOrderContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.job.measurement.MeasurementTotalDao;
import com.wellatec.jdsync.dao.mapping.GuidanceLineWorkOrderMappingDao;
import com.wellatec.jdsync.model.job.measurement.MeasurementTotal;
import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.mapping.GuidanceLineWorkOrderMapping;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO class for data operations with the Work Order database table.<br />
 * <br />
 * It provides access to all the work orders that are related to a certain job and to all its depending objects, like
 * the work records, guidance lines and measurement totals.<br />
 * <br />
 * This DAO can be used for example to find all work orders related to a certain job.
 */
public class WorkOrderDao extends BaseDao<WorkOrder>
{
    /**
     * All collaborators below are created lazily by their getters; use the getters, because the
     * fields stay null until the first call.
     */
    private WorkOrderContract mWorkOrderContract;
    private WorkRecordDao mWorkRecordDao;
    private GuidanceLineDao mGuidanceLineDao;
    private MeasurementTotalDao mMeasurementTotalDao;
    private GuidanceLineWorkOrderMappingDao mGuidanceLineWorkOrderMappingDao;

    @NonNull
    private GuidanceLineDao getGuidanceLineDao()
    {
        mGuidanceLineDao = CommonDaoUtil.getOrCreateImpl(mGuidanceLineDao, GuidanceLineDao.class);

        return mGuidanceLineDao;
    }

    @NonNull
    private GuidanceLineWorkOrderMappingDao getGuidanceLineWorkOrderMappingDao()
    {
        mGuidanceLineWorkOrderMappingDao = CommonDaoUtil.getOrCreateImpl(mGuidanceLineWorkOrderMappingDao,
                                                                         GuidanceLineWorkOrderMappingDao.class);

        return mGuidanceLineWorkOrderMappingDao;
    }

    @NonNull
    private MeasurementTotalDao getMeasurementTotalDao()
    {
        mMeasurementTotalDao = CommonDaoUtil.getOrCreateImpl(mMeasurementTotalDao,
                                                                 MeasurementTotalDao.class);

        return mMeasurementTotalDao;
    }

    @NonNull
    private WorkOrderContract getWorkOrderContract()
    {
        mWorkOrderContract = CommonDaoUtil.getOrCreateImpl(mWorkOrderContract, WorkOrderContract.class);

        return mWorkOrderContract;
    }

    @NonNull
    private WorkRecordDao getWorkRecordDao()
    {
        mWorkRecordDao = CommonDaoUtil.getOrCreateImpl(mWorkRecordDao, WorkRecordDao.class);

        return mWorkRecordDao;
    }

    @Override
    @NonNull
    protected BaseContract getContract()
    {
        return getWorkOrderContract();
    }

    public WorkOrderDao()
    {
        super(WorkOrder.class);
    }

    @Override
    protected void createDependingObjects(@NonNull WorkOrder value)
    {
        // The id is read before the depending objects are written, because every foreign key
        // helper below stamps it onto children.
        final long workOrderId = value.getObjectId();

        // Guidance lines must be stored first so they have object ids before the mapping rows that
        // point at them are built.
        insertOrUpdateGuidanceLine(value);
        insertGuidanceLineWorkOrderMapping(value,
                                           workOrderId);
        // On create, totals are always inserted; on update they are matched by id instead.
        CommonDaoUtil.insertObjectList(getMeasurementTotalDao(),
                                       value.getMeasurementTotalList(),
                                       createMeasurementTotalDaoHelper(workOrderId));
        // Work records are matched by ident in both create and update, so a resent record updates
        // its row rather than duplicating it.
        CommonDaoUtil.insertOrUpdateByIdent(getWorkRecordDao(),
                                            value.getWorkRecordList(),
                                            createWordRecordDaoHelper(workOrderId));
    }

    @Override
    protected void updateDependingObjects(@NonNull WorkOrder value)
    {
        final long workOrderId = value.getObjectId();

        // First delete old mapping of guidance line to work order
        final GuidanceLineWorkOrderMappingDao glwomDao = new GuidanceLineWorkOrderMappingDao();
        // Old mappings are removed first so that the mappings rebuilt below fully replace them
        // instead of adding duplicates. This uses a fresh DAO rather than the cached one.
        glwomDao.deleteByWorkOrder(workOrderId);

        insertOrUpdateGuidanceLine(value);
        insertGuidanceLineWorkOrderMapping(value,
                                           workOrderId);
        CommonDaoUtil.insertOrUpdateById(getMeasurementTotalDao(),
                                         value.getMeasurementTotalList(),
                                         createMeasurementTotalDaoHelper(workOrderId));
        CommonDaoUtil.insertOrUpdateByIdent(getWorkRecordDao(),
                                            value.getWorkRecordList(),
                                            createWordRecordDaoHelper(workOrderId));
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull WorkOrder value)
    {
        // Each referenced child gets its timestamp refreshed along with the work order.
        final List<GuidanceLine> glList = value.getGuidanceLineList();
        for (GuidanceLine guidanceLine : glList)
        {
            getGuidanceLineDao().updateTimestamp(guidanceLine);
        }

        final List<MeasurementTotal> mtList = value.getMeasurementTotalList();
        for (MeasurementTotal measurementTotal : mtList)
        {
            getMeasurementTotalDao().updateTimestamp(measurementTotal);
        }

        final List<WorkRecord> wrList = value.getWorkRecordList();
        for (WorkRecord workRecord : wrList)
        {
            getWorkRecordDao().updateTimestamp(workRecord);
        }
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull WorkOrder value,
                                                 @NonNull ContentValues convertedValues)
    {

    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull WorkOrder value,
                                                 @NonNull ContentValues convertedValues)
    {

    }

    @Override
    protected void createReferencingObjects(@NonNull WorkOrder value)
    {

    }

    @Override
    protected void updateReferencingObjects(@NonNull WorkOrder value)
    {

    }

    private void insertOrUpdateGuidanceLine(@NonNull WorkOrder workOrder)
    {
        final List<GuidanceLine> glList = workOrder.getGuidanceLineList();
        for (GuidanceLine guidanceLine : glList)
        {
            // Without a location, no guidance line is stored, yet a mapping is still built for it
            // below using whatever object id it already carries.
            final Location location = workOrder.getLocation();

            if (location != null)
            {
                // Guidance lines are keyed by location, so one line can be shared by several work
                // orders at the same location.
                getGuidanceLineDao().insertOrUpdateByLocation(guidanceLine,
                                                              location.getObjectId());
            }

        }
    }

    /**
     * Builds one mapping row per guidance line; the work order id is filled in by the foreign key
     * helper during insertion.
     */
    private void insertGuidanceLineWorkOrderMapping(@NonNull WorkOrder workOrder,
                                                    long workOrderId)
    {
        final List<GuidanceLineWorkOrderMapping> gLWomList = new ArrayList<GuidanceLineWorkOrderMapping>();
        final List<GuidanceLine> glList = workOrder.getGuidanceLineList();

        for (GuidanceLine guidanceLine : glList)
        {
            final GuidanceLineWorkOrderMapping glWo = new GuidanceLineWorkOrderMapping();
            glWo.setGuidanceLineId(guidanceLine.getObjectId());

            gLWomList.add(glWo);
        }

        CommonDaoUtil.insertObjectList(getGuidanceLineWorkOrderMappingDao(),
                                       gLWomList,
                                       createGlWoMappingDaoHelper(workOrderId));

    }

    /**
     * The returned helper captures workOrderId and writes it onto each object before it is
     * inserted.
     */
    @NonNull
    private DaoUtilFkHelper<GuidanceLineWorkOrderMapping> createGlWoMappingDaoHelper(final long workOrderId)
    {
        return new DaoUtilFkHelper<GuidanceLineWorkOrderMapping>()
        {
            @Override
            public void setForeignKey(GuidanceLineWorkOrderMapping objectToSetFk)
            {
                objectToSetFk.setWorkOrderId(workOrderId);
            }
        };
    }

    @NonNull
    private DaoUtilFkHelper<GuidanceLine> createGuidanceLineDaoHelper()
    {
        return new DaoUtilFkHelper<GuidanceLine>()
        {
            @Override
            public void setForeignKey(GuidanceLine objectToSetFk)
            {

            }
        };
    }

    @NonNull
    private DaoUtilFkHelper<MeasurementTotal> createMeasurementTotalDaoHelper(final long workOrderId)
    {
        return new DaoUtilFkHelper<MeasurementTotal>()
        {
            @Override
            public void setForeignKey(MeasurementTotal objectToSetFk)
            {
                objectToSetFk.setWorkOrderId(workOrderId);
            }
        };
    }

    @NonNull
    private DaoUtilFkHelper<WorkRecord> createWordRecordDaoHelper(final long workOrderId)
    {
        return new DaoUtilFkHelper<WorkRecord>()
        {
            @Override
            public void setForeignKey(WorkRecord objectToSetFk)
            {
                objectToSetFk.setWorkOrderId(workOrderId);
            }
        };
    }

    /**
     * Returns all work orders that are related to a certain job ident and returns them by not defined order,
     * which depends on the return order of the database.
     *
     * @param jobId the ident of the related job
     * @return the work orders list or an empty list
     */
    public List<WorkOrder> findByJob(long jobId)
    {
        return findByJob(jobId, null);
    }

    /**
     * Returns all work orders that are related to a certain job ident and returns them in a given order by their
     * priority.
     *
     * @param jobId         the ident of the related job
     * @param priorityOrder the order to use for the return order of the work orders
     * @return the work orders list or an empty list
     */
    public List<WorkOrder> findByJob(long jobId,
                                     @Nullable String priorityOrder)
    {
        // Only this path adds ordering; a null priorityOrder leaves the order to the database.
        final SqlWhereBuilder jobSelection = getJobMatcher(jobId);
        if (priorityOrder != null)
        {
            jobSelection.orderBy("priority",
                                 priorityOrder);
        }

        return findEntitiesWhereValuesEquals(jobSelection);
    }

    /**
     * Returns the work order related to a certain job and location idents, or null if such entry can't be found.
     *
     * @param jobId      the ident of the related job
     * @param locationId the ident of the related location
     * @return the work order or null
     */
    @Nullable
    public WorkOrder findByJob(long jobId,
                               long locationId)
    {
        // The column is qualified with the table name, which keeps it unambiguous when the query
        // joins other tables.
        final String referencedLocationIdFieldName = getWorkOrderContract().createFullTableColumnNameWithPointDelimiter("fk_location");

        final SqlWhereBuilder jobSelection = getJobMatcher(jobId);
        jobSelection.and()
                    .match(referencedLocationIdFieldName,
                           locationId);

        // If several rows match the job and location, only the first one returned is used.
        return findFirstWhereValuesEquals(jobSelection);
    }

    /**
     * Each call returns a new builder, so callers may append clauses or ordering without affecting
     * each other.
     */
    private SqlWhereBuilder getJobMatcher(long jobId)
    {
        final String jobIdFieldName = getWorkOrderContract().createFullTableColumnNameWithPointDelimiter("fk_job");
        return new SqlWhereBuilder()
                .match(jobIdFieldName,
                       jobId);
    }

    /**
     * Counts the work orders for a specific job.
     *
     * @param jobId the ident of the job
     * @return the work orders count
     */
    public int countByJob(final long jobId)
    {
        final SqlWhereBuilder whereBuilder = getJobMatcher(jobId);
        // The count uses the contract's select statement with the job filter applied.
        final SqlSelectBuilder sqlStatement = getWorkOrderContract().createSelectTableStatement();

        return countEntitiesWhereValuesEquals(whereBuilder,
                                              sqlStatement);
    }
}
