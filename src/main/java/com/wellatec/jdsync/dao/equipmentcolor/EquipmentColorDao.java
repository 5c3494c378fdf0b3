/*
 * Persists EquipmentColor objects through BaseDao and adds a lookup by composite identifier.
 * getContract returns a freshly constructed EquipmentColorContract on every call, and all seven
 * insert, update and conversion hooks are empty. findByCompositeIdent builds a single-column
 * equality condition and lets BaseDao return the first matching object or null.
 */
package com.wellatec.jdsync.dao.equipmentcolor;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipmentcolor.EquipmentColorContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.equipmentcolor.EquipmentColor;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.Traceable;

/**
 * Implementation of the DAO for the data structure of the equipment color.
 *
 */
public class EquipmentColorDao extends BaseDao<EquipmentColor> {
    private EquipmentColorContract mEquipmentColorContract;

    public EquipmentColorDao() {
        // Gives BaseDao the runtime class, which the erased type parameter cannot supply.
        super(EquipmentColor.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        // Each call constructs a new contract object, so two calls never return the same instance.
        return new EquipmentColorContract();
    }

    @NonNull
    private EquipmentColorContract getEquipmentColorContract() {
        mEquipmentColorContract =
                CommonDaoUtil.getOrCreateImpl(mEquipmentColorContract, EquipmentColorContract.class);
        return mEquipmentColorContract;
    }

    @Nullable
    @Traceable
    public EquipmentColor findByCompositeIdent(@NonNull String compositeIdent) {
        // The column name is given unqualified; passing "A-12" matches rows whose composite_ident
        // equals "A-12", and only the first such row is returned, or null when none match.
        SqlWhereBuilder matcher = new SqlWhereBuilder();
        matcher.match("composite_ident", compositeIdent);
        return findFirstWhereValuesEquals(matcher);
    }

    @Override
    protected void createDependingObjects(@NonNull EquipmentColor objectToInsert) {
        // Nothing to do
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull EquipmentColor objectToConvert, @NonNull ContentValues projectionValues) {
        // Nothing to do
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull EquipmentColor objectToConvert, @NonNull ContentValues projectionValues) {
        // Nothing to do
    }

    @Override
    protected void updateDependingObjects(@NonNull EquipmentColor objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull EquipmentColor objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void createReferencingObjects(@NonNull EquipmentColor objectToInsert) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull EquipmentColor objectToUpdate) {
        // Nothing to do
    }
}
