/*
 * Persists EquipmentMake objects using the generic BaseDao, contributing only the model class and
 * the table contract. getContract delegates to a private getter that obtains the contract from
 * CommonDaoUtil and keeps it in a field. Since none of the create, update, timestamp or conversion
 * hooks does anything, writing a make adds no child records and reading one fills in no linked
 * objects.
 */
package com.wellatec.jdsync.dao.equipment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentMakeContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.equipment.EquipmentMake;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

/**
 * Implementation of the DAO for the data structure of the equipment make.
 *
 */
public class EquipmentMakeDao extends BaseDao<EquipmentMake> {

    /**
     * Stays null until getContract is first called.
     */
    private EquipmentMakeContract mEquipmentMakeContract;

    public EquipmentMakeDao() {
        // Supplies the runtime class that the erased type parameter of BaseDao cannot provide.
        super(EquipmentMake.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getEquipmentMakeContract();
    }

    @NonNull
    private EquipmentMakeContract getEquipmentMakeContract() {
         // Passing the old field value in and storing the result means CommonDaoUtil sees the
         // existing contract on each later call.
         mEquipmentMakeContract =
                 CommonDaoUtil.getOrCreateImpl(mEquipmentMakeContract, EquipmentMakeContract.class);
        return mEquipmentMakeContract;
    }

    @Override
    protected void createDependingObjects(@NonNull EquipmentMake objectToInsert) {
        // Nothing to do
    }



    @Override
    protected void convertReferencedObjectValues(
            @NonNull EquipmentMake objectToConvert,
            @NonNull ContentValues projectionValues)
    {
        // Nothing to do
    }

    @Override
    protected void convertAdditionalObjectValues(
            @NonNull EquipmentMake objectToConvert,
            @NonNull ContentValues projectionValues) {
    // Nothing to do
    }

    @Override
    protected void updateDependingObjects(@NonNull EquipmentMake objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull EquipmentMake objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void createReferencingObjects(@NonNull EquipmentMake objectToInsert) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull EquipmentMake objectToUpdate) {
        // Nothing to do
    }

}
