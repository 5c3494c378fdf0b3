package com.wellatec.jdsync.dao.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.StatusChangeContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.job.work.StatusChange;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.List;

/**
 * DAO class for data operations with the Status Change database table.<br />
 * <br />
 * It provides access to the status changes recorded during a work and are related to a certain work record.<br />
 * This DAO can be used for example to find all status changes related to a certain work record.
 */
public class StatusChangeDao extends BaseDao<StatusChange>
{
    /**
     * Resolved lazily through getStatusChangeContract(); read it only through that accessor, since
     * the field stays null until the first call.
     */
    private StatusChangeContract mStatusChangeContract;

    @NonNull
    private StatusChangeContract getStatusChangeContract()
    {
        // Reuses the existing instance when one is already set and creates one only on the first
        // call, so repeated calls share a single contract.
        mStatusChangeContract = CommonDaoUtil.getOrCreateImpl(mStatusChangeContract, StatusChangeContract.class);

        return mStatusChangeContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract()
    {
        return getStatusChangeContract();
    }

    public StatusChangeDao()
    {
        super(StatusChange.class);
    }

    /**
     * Returns all status changes that are related to a certain worker record ident and returns them by not defined
     * order, which depends on the return order of the database.
     *
     * @param workRecordId the ident of the related work record
     * @return the status changes list or an empty list
     */
    @NonNull
    public List<StatusChange> findByWorkRecord(long workRecordId)
    {
        return findByWorkRecord(workRecordId, null);
    }

    /**
     * Returns all status changes that are related to a certain worker record ident and returns them in a given order by
     * their date-time of recording.
     *
     * @param workRecordId    the ident of the related work record
     * @param recordedAtOrder the order to use for the return order of the status changes
     * @return the status changes list or an empty list
     */
    @NonNull
    public List<StatusChange> findByWorkRecord(long workRecordId, @Nullable String recordedAtOrder)
    {
        // The column name is unqualified here, unlike WorkOrderDao, which prefixes its columns
        // with the table name.
        final SqlWhereBuilder statusSelection = new SqlWhereBuilder()
                .match("fk_work_record",
                       workRecordId);

        // A null order adds no ORDER BY clause, so the database decides the row order.
        if (recordedAtOrder != null)
        {
            // The order string is passed straight to the builder, so callers must supply a valid
            // SQL sort direction.
            statusSelection.orderBy("recorded_at",
                                    recordedAtOrder);
        }

        return findEntitiesWhereValuesEquals(statusSelection);
    }

    @Override
    protected void updateDependingObjects(@NonNull StatusChange value)
    {
        // We have no depending objects for StatusChanges
    }

    @Override
    protected void createDependingObjects(@NonNull StatusChange value)
    {
        // We have no depending objects for StatusChanges
    }

    @Override
    protected void createReferencingObjects(@NonNull StatusChange value)
    {
        // We have no referencing objects for StatusChanges
    }

    @Override
    protected void updateReferencingObjects(@NonNull StatusChange value)
    {
        // We have no referencing objects for StatusChanges
    }

    /**
     * Status changes reference no other objects, so there is no timestamp to propagate.
     */
    @Override
    protected void updateReferencedObjectTimestamp(@NonNull StatusChange value)
    {

    }

    @Override
    protected void convertReferencedObjectValues(@NonNull StatusChange value,
                                                 @NonNull ContentValues convertedValues)
    {

    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull StatusChange value,
                                                 @NonNull ContentValues convertedValues)
    {

    }
}
