/*
 * Data access for TillageType rows, built on BaseDao. The class supplies its contract and leaves
 * every create, update, conversion and timestamp hook empty, so a tillage type is stored as a
 * plain row with no related objects written alongside it. Its one added query looks a row up by
 * the tillage_type_id column instead of by object id.
 */
package com.wellatec.jdsync.dao.tillagetype;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.tillage_type.TillageTypeContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.tillage_type.TillageType;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

public class TillageTypeDao extends BaseDao<TillageType> {

    /**
     * Holds the contract once fetched; only getTillageTypeContract assigns it, so other members
     * should go through that getter.
     */
    private TillageTypeContract mTillageTypeContract;

    public TillageTypeDao() {
        super(TillageType.class);
    }

    @NonNull
    private TillageTypeContract getTillageTypeContract() {
        // The current field value is passed in and the result stored back, so later calls hand the
        // same instance to getOrCreateImpl.
        mTillageTypeContract = CommonDaoUtil.getOrCreateImpl(mTillageTypeContract,
                TillageTypeContract.class);
        return mTillageTypeContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        // BaseDao reaches the table through this contract.
        return getTillageTypeContract();
    }

    @Override
    protected void createReferencingObjects(@NonNull TillageType object) {
        // No operation needed.
    }

    @Override
    protected void updateReferencingObjects(@NonNull TillageType object) {
        // No operation needed.
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull TillageType object,
            @NonNull ContentValues values) {
        // No operation needed.
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull TillageType object,
            @NonNull ContentValues values) {
        // No operation needed.
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull TillageType object) {
        // No operation needed.
    }

    @Override
    protected void createDependingObjects(@NonNull TillageType object) {
        // No operation needed.
    }

    @Override
    protected void updateDependingObjects(@NonNull TillageType object) {
        // No operation needed.
    }

    @Nullable
    public TillageType findByTillageTypeId(@NonNull String tillageTypeId) {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Compares the tillage_type_id column with the given string exactly, e.g. "T-01" finds the
        // row whose tillage_type_id is "T-01". Only the first match is returned, and the result
        // may be null when nothing is found.
        sqlWhereBuilder.match("tillage_type_id", tillageTypeId);
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }
}
