/*
 * Maps EquipmentApexType objects to their database table by plugging the type's class and contract
 * into the generic BaseDao flow. The contract is held in a field that getContract fills lazily
 * through CommonDaoUtil. Every insert, update and conversion hook is empty, so this class adds no
 * work on other tables or objects when an apex type is read or written.
 */
package com.wellatec.jdsync.dao.equipment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentApexTypeContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.equipment.EquipmentApexType;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

/**
 * Implementation of the DAO for the data structure of the equipment apex type.
 *
 */
public class EquipmentApexTypeDao extends BaseDao<EquipmentApexType> {

    /**
     * Null until the first getContract call; after that it keeps the instance CommonDaoUtil
     * returned.
     */
    private EquipmentApexTypeContract mEquipmentApexTypeContract;

    public EquipmentApexTypeDao() {
        // BaseDao gets the class object explicitly because the type parameter is erased at run
        // time.
        super(EquipmentApexType.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getEquipmentApexTypeContract();
    }

    @NonNull
    private EquipmentApexTypeContract getEquipmentApexTypeContract() {
         // Feeds the current field back into CommonDaoUtil and keeps whatever it returns, so the
         // stored instance is what each later call passes in.
         mEquipmentApexTypeContract =
                 CommonDaoUtil.getOrCreateImpl(mEquipmentApexTypeContract, EquipmentApexTypeContract.class);
        return mEquipmentApexTypeContract;
    }

    @Override
    protected void createDependingObjects(@NonNull EquipmentApexType objectToInsert) {
        // Nothing to do
    }



    @Override
    protected void convertReferencedObjectValues(
            @NonNull EquipmentApexType objectToConvert,
            @NonNull ContentValues projectionValues)
    {
        // Nothing to do
    }

    @Override
    protected void convertAdditionalObjectValues(
            @NonNull EquipmentApexType objectToConvert,
            @NonNull ContentValues projectionValues) {
    // Nothing to do
    }

    @Override
    protected void updateDependingObjects(@NonNull EquipmentApexType objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull EquipmentApexType objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void createReferencingObjects(@NonNull EquipmentApexType objectToInsert) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull EquipmentApexType objectToUpdate) {
        // Nothing to do
    }

}
