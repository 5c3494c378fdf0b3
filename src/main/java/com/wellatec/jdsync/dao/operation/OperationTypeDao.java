/*
 * Persists OperationType records through BaseDao with no related objects. Every create, update,
 * conversion and timestamp hook is empty, so only the operation type's own row is handled, using
 * the layout its contract describes.
 */
package com.wellatec.jdsync.dao.operation;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.operation.OperationTypeContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.operation.OperationType;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

public class OperationTypeDao extends BaseDao<OperationType> {

    /**
     * Filled lazily by getOperationTypeContract; getContract reaches it only through that getter.
     */
    private OperationTypeContract mOperationTypeContract;

    public OperationTypeDao() {
        super(OperationType.class);
    }

    /**
     * BaseDao takes the table and column layout for operation types from the contract returned
     * here.
     */
    @NonNull
    @Override
    protected BaseContract getContract() {
        return getOperationTypeContract();
    }

    @Override
    protected void createReferencingObjects(@NonNull OperationType item) {
        /* Purposeful left empty. */
    }

    @Override
    protected void createDependingObjects(@NonNull OperationType item) {
        /* Purposeful left empty. */
    }

    @Override
    protected void updateReferencingObjects(@NonNull OperationType item) {
        /* Purposeful left empty. */
    }

    @Override
    protected void updateDependingObjects(@NonNull OperationType item) {
        /* Purposeful left empty. */
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull OperationType item, @NonNull ContentValues cv) {
        /* Purposeful left empty. */
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull OperationType item) {
        /* Purposeful left empty. */
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull OperationType item, @NonNull ContentValues cv) {
        /* Purposeful left empty. */
    }

    // ################################################################################################
    // Entity Specific Methods
    // ################################################################################################

    @NonNull
    private OperationTypeContract getOperationTypeContract() {
        // Passes the current field to getOrCreateImpl and keeps the result. The first call sets
        // the contract, and later calls pass that stored value back in.
        mOperationTypeContract = CommonDaoUtil.getOrCreateImpl(mOperationTypeContract, OperationTypeContract.class);
        return mOperationTypeContract;
    }
}
