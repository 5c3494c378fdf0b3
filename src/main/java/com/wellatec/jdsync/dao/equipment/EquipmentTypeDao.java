/*
 * Stores and loads EquipmentType objects by handing BaseDao the model class and the contract for
 * its table. getContract reaches the contract through a private getter that asks CommonDaoUtil for
 * it and keeps the answer in a field. With all seven hooks empty, this class adds no work to
 * inserting, updating or converting an equipment type beyond what BaseDao does itself.
 */
package com.wellatec.jdsync.dao.equipment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentTypeContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.equipment.EquipmentType;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

/**
 * Implementation of the DAO for the data structure of the equipment type.
 *
 */
public class EquipmentTypeDao extends BaseDao<EquipmentType> {

    /**
     * Null until getEquipmentTypeContract stores the CommonDaoUtil result.
     */
    private EquipmentTypeContract mEquipmentTypeContract;

    public EquipmentTypeDao() {
        // BaseDao receives the class literal because generic type information is erased at run
        // time.
        super(EquipmentType.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getEquipmentTypeContract();
    }

    @NonNull
    private EquipmentTypeContract getEquipmentTypeContract() {
         // The field is passed in and then overwritten with the result, so it holds the contract
         // used on the next call.
         mEquipmentTypeContract =
                 CommonDaoUtil.getOrCreateImpl(mEquipmentTypeContract, EquipmentTypeContract.class);
        return mEquipmentTypeContract;
    }

    @Override
    protected void createDependingObjects(@NonNull EquipmentType objectToInsert) {
        // Nothing to do
    }



    @Override
    protected void convertReferencedObjectValues(
            @NonNull EquipmentType objectToConvert,
            @NonNull ContentValues projectionValues)
    {
        // Nothing to do
    }

    @Override
    protected void convertAdditionalObjectValues(
            @NonNull EquipmentType objectToConvert,
            @NonNull ContentValues projectionValues) {
    // Nothing to do
    }

    @Override
    protected void updateDependingObjects(@NonNull EquipmentType objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull EquipmentType objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void createReferencingObjects(@NonNull EquipmentType objectToInsert) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull EquipmentType objectToUpdate) {
        // Nothing to do
    }

}
