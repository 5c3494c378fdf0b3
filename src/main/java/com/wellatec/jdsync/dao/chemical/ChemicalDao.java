/*
 * Gives the shared BaseDao machinery access to Chemical entities by supplying only the Chemical
 * contract. Every other hook for depending, referencing and referenced objects is overridden with
 * an empty body, so these hooks add nothing when a Chemical is created or updated.
 */
package com.wellatec.jdsync.dao.chemical;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.chemical.ChemicalContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.chemical.Chemical;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

public class ChemicalDao extends BaseDao<Chemical> {

    /**
     * Cached contract; it stays null until getContract is first called.
     */
    private ChemicalContract mChemicalContract;

    public ChemicalDao() {
        super(Chemical.class);
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getChemicalContract();
    }

    @NonNull
    private ChemicalContract getChemicalContract() {
        // Reassigned on each call with the result of getOrCreateImpl for the current field, so
        // later calls work from the cached instance.
        mChemicalContract = CommonDaoUtil.getOrCreateImpl(mChemicalContract, ChemicalContract.class);
        return mChemicalContract;
    }

    /**
     * Empty on purpose, like each hook below, so a Chemical is saved without extra objects or
     * extra column values.
     */
    @Override
    protected void createDependingObjects(@NonNull Chemical dataObject) {

    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull Chemical dataObject, @NonNull ContentValues contentValues) {

    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Chemical dataObject, @NonNull ContentValues contentValues) {

    }

    @Override
    protected void updateDependingObjects(@NonNull Chemical dataObject) {

    }

    @Override
    protected void createReferencingObjects(@NonNull Chemical dataObject) {

    }

    @Override
    protected void updateReferencingObjects(@NonNull Chemical dataObject) {

    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Chemical dataObject) {

    }
}
