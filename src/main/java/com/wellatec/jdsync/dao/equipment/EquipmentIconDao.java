/*
 * Gives BaseDao what it needs to store and load EquipmentIcon objects: the model class and a
 * contract describing the table. The contract field starts null and is filled through
 * CommonDaoUtil the first time getContract runs. All the hooks the base class calls around insert,
 * update and row conversion are empty, so an icon is handled with no dependent or referenced
 * objects.
 */
package com.wellatec.jdsync.dao.equipment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentIconContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.equipment.EquipmentIcon;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

/**
 * Implementation of the DAO for the data structure of the equipment icon
 *
 */
public class EquipmentIconDao extends BaseDao<EquipmentIcon> {

    /**
     * Cached contract, written back after every getEquipmentIconContract call.
     */
    private EquipmentIconContract mEquipmentIconContract;

    public EquipmentIconDao() {
        // The class literal is needed because BaseDao cannot learn it from the erased generic
        // type.
        super(EquipmentIcon.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getEquipmentIconContract();
    }

    @NonNull
    private EquipmentIconContract getEquipmentIconContract() {
         // The returned contract replaces the field so the next call passes it back in rather than
         // null.
         mEquipmentIconContract =
                 CommonDaoUtil.getOrCreateImpl(mEquipmentIconContract, EquipmentIconContract.class);
        return mEquipmentIconContract;
    }

    @Override
    protected void createDependingObjects(@NonNull EquipmentIcon objectToInsert) {
        // Nothing to do
    }



    @Override
    protected void convertReferencedObjectValues(
            @NonNull EquipmentIcon objectToConvert,
            @NonNull ContentValues projectionValues)
    {
        // Nothing to do
    }

    @Override
    protected void convertAdditionalObjectValues(
            @NonNull EquipmentIcon objectToConvert,
            @NonNull ContentValues projectionValues) {
    // Nothing to do
    }

    @Override
    protected void updateDependingObjects(@NonNull EquipmentIcon objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull EquipmentIcon objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void createReferencingObjects(@NonNull EquipmentIcon objectToInsert) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull EquipmentIcon objectToUpdate) {
        // Nothing to do
    }

}
