/*
 * Stores OrganizationAddress rows through the generic BaseDao, supplying only the contract that
 * describes the address table. Every hook BaseDao offers for extra values, referenced objects,
 * dependent objects and timestamps is left empty, so an address is read and written as a single
 * row with nothing attached to it.
 */
package com.wellatec.jdsync.dao.organization;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.organization.OrganizationAddressContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.organization.OrganizationAddress;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

/**
 * DAO for {@link OrganizationAddress}
 */
public class OrganizationAddressDao extends BaseDao<OrganizationAddress> {
    /**
     * Filled by getOrganizationAddressContract and may still be null before that runs, so always
     * read it through that method.
     */
    private OrganizationAddressContract mOrganizationAddressContract;

    public OrganizationAddressDao() {
        super(OrganizationAddress.class);
    }

    @NonNull
    private OrganizationAddressContract getOrganizationAddressContract() {
        // The result is stored back in the field, so the next call hands the cached instance to
        // getOrCreateImpl.
        mOrganizationAddressContract = CommonDaoUtil.getOrCreateImpl(mOrganizationAddressContract, OrganizationAddressContract.class);
        return mOrganizationAddressContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getOrganizationAddressContract();
    }

    /**
     * This and the following overrides are empty because the address DAO adds no extra columns and
     * saves no linked objects, leaving the mapping entirely to BaseDao.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull OrganizationAddress baseObject, @NonNull ContentValues contentValues) {
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull OrganizationAddress baseObject, @NonNull ContentValues contentValues) {
    }

    @Override
    protected void createReferencingObjects(@NonNull OrganizationAddress baseObject) {
    }

    @Override
    protected void updateReferencingObjects(@NonNull OrganizationAddress baseObject) {
    }

    @Override
    protected void createDependingObjects(@NonNull OrganizationAddress baseObject) {
    }

    @Override
    protected void updateDependingObjects(@NonNull OrganizationAddress baseObject) {
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull OrganizationAddress baseObject) {
    }
}
