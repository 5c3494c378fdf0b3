/*
 * Connects EquipmentModel objects to the database through BaseDao, which drives inserts, updates
 * and row conversion while this class supplies the model class and contract. The contract is
 * obtained through CommonDaoUtil and kept in a field between calls. Every hook is a no-op, so
 * nothing is inserted or updated alongside an equipment model and no extra values are merged in
 * when one is read.
 */
package com.wellatec.jdsync.dao.equipment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentModelContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.equipment.EquipmentModel;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

/**
 * Implementation of the DAO for the data structure of the equipment model.
 *
 */
public class EquipmentModelDao extends BaseDao<EquipmentModel> {

    /**
     * Contract kept across calls; null before the first lookup.
     */
    private EquipmentModelContract mEquipmentModelContract;

    public EquipmentModelDao() {
        // The explicit class object is what BaseDao has at run time in place of the erased type
        // argument.
        super(EquipmentModel.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getEquipmentModelContract();
    }

    @NonNull
    private EquipmentModelContract getEquipmentModelContract() {
         // Reassigning the field stores whatever CommonDaoUtil returns for use on the next call.
         mEquipmentModelContract =
                 CommonDaoUtil.getOrCreateImpl(mEquipmentModelContract, EquipmentModelContract.class);
        return mEquipmentModelContract;
    }

    @Override
    protected void createDependingObjects(@NonNull EquipmentModel objectToInsert) {
        // Nothing to do
    }



    @Override
    protected void convertReferencedObjectValues(
            @NonNull EquipmentModel objectToConvert,
            @NonNull ContentValues projectionValues)
    {
        // Nothing to do
    }

    @Override
    protected void convertAdditionalObjectValues(
            @NonNull EquipmentModel objectToConvert,
            @NonNull ContentValues projectionValues) {
    // Nothing to do
    }

    @Override
    protected void updateDependingObjects(@NonNull EquipmentModel objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull EquipmentModel objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void createReferencingObjects(@NonNull EquipmentModel objectToInsert) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull EquipmentModel objectToUpdate) {
        // Nothing to do
    }

}
