/*
 * Stores Organization rows and keeps each organization's address and preference in step with it.
 * On read, the flat projection is split into groups, and an OrganizationAddress and an
 * OrganizationPreference are built from those groups and attached to the organization. On create
 * or update, both children are inserted or updated through their own DAOs, with their organization
 * id set to the parent's objectId. Contracts and child DAOs are fetched lazily through getters
 * that cache them in fields. findMember offers a ready query for member organizations sorted by
 * name.
 */
package com.wellatec.jdsync.dao.organization;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.organization.OrganizationAddressContract;
import com.wellatec.jdsync.contract.organization.OrganizationContract;
import com.wellatec.jdsync.contract.organization.OrganizationPreferenceContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.jdsync.model.organization.OrganizationAddress;
import com.wellatec.jdsync.model.organization.OrganizationPreference;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.List;
import java.util.Map;

/**
 * DAO for {@link Organization}
 */
public class OrganizationDao extends BaseDao<Organization> {
    private OrganizationContract mOrganizationContract;

    /**
     * Contracts of the two child tables, used only to build the children from the projection in
     * convertReferencedObjectValues.
     */
    private OrganizationAddressContract mOrganizationAddressContract;
    private OrganizationPreferenceContract mOrganizationPreferenceContract;

    /**
     * Child DAOs used to write the address and preference and to refresh their timestamps; read
     * them only through their getters, since the fields may still be null.
     */
    private OrganizationAddressDao mOrganizationAddressDao;
    private OrganizationPreferenceDao mOrganizationPreferenceDao;

    public OrganizationDao() {
        super(Organization.class);
    }

    @NonNull
    private OrganizationContract getOrganizationContract() {
        mOrganizationContract = CommonDaoUtil.getOrCreateImpl(mOrganizationContract, OrganizationContract.class);
        return mOrganizationContract;
    }

    @NonNull
    private OrganizationAddressContract getOrganizationAddressContract() {
        mOrganizationAddressContract = CommonDaoUtil.getOrCreateImpl(mOrganizationAddressContract, OrganizationAddressContract.class);
        return mOrganizationAddressContract;
    }

    @NonNull
    private OrganizationPreferenceContract getOrganizationPreferenceContract() {
        mOrganizationPreferenceContract = CommonDaoUtil.getOrCreateImpl(mOrganizationPreferenceContract, OrganizationPreferenceContract.class);
        return mOrganizationPreferenceContract;
    }

    @NonNull
    private OrganizationAddressDao getOrganizationAddressDao() {
        mOrganizationAddressDao = CommonDaoUtil.getOrCreateImpl(mOrganizationAddressDao, OrganizationAddressDao.class);
        return mOrganizationAddressDao;
    }

    @NonNull
    private OrganizationPreferenceDao getOrganizationPreferenceDao() {
        mOrganizationPreferenceDao = CommonDaoUtil.getOrCreateImpl(mOrganizationPreferenceDao, OrganizationPreferenceDao.class);
        return mOrganizationPreferenceDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getOrganizationContract();
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull Organization baseObject, @NonNull ContentValues contentValues) {
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Organization baseObject, @NonNull ContentValues contentValues) {
        // Splits the single ContentValues into one ContentValues per key, so each child can be
        // built from its own group of columns.
        Map<String, ContentValues> contentValuesMap = getOrganizationContract().convertProjectionToMap(contentValues);

        // The keys "or_ad" and "or_pr" must match the keys the contract uses when grouping the
        // address and preference columns.
        baseObject.setOrganizationAddress(CommonDaoUtil.convertObject(contentValuesMap, OrganizationAddress.class, getOrganizationAddressContract(), "or_ad"));
        baseObject.setOrganizationPreference(CommonDaoUtil.convertObject(contentValuesMap, OrganizationPreference.class, getOrganizationPreferenceContract(), "or_pr"));
    }

    @Override
    protected void createReferencingObjects(@NonNull Organization baseObject) {
    }

    @Override
    protected void updateReferencingObjects(@NonNull Organization baseObject) {
    }

    @Override
    protected void createDependingObjects(@NonNull Organization baseObject) {
        // The parent's objectId must already be set here, because the helpers copy it into each
        // child as its organization foreign key.
        OrganizationAddress organizationAddress = baseObject.getOrganizationAddress();
        long objectId = baseObject.getObjectId();
        // The helper lets insertOrUpdateById set the foreign key on the address, so the row it
        // writes is linked to this organization.
        CommonDaoUtil.insertOrUpdateById(getOrganizationAddressDao(), organizationAddress, createOrganizationAddressDaoHelper(objectId));

        OrganizationPreference organizationPreference = baseObject.getOrganizationPreference();
        CommonDaoUtil.insertOrUpdateById(getOrganizationPreferenceDao(), organizationPreference, createOrganizationPreferenceDaoHelper(objectId));
    }

    /**
     * Runs the same steps as createDependingObjects, so an update also writes both children
     * through insertOrUpdateById with the parent's objectId as foreign key.
     */
    @Override
    protected void updateDependingObjects(@NonNull Organization baseObject) {
        OrganizationAddress organizationAddress = baseObject.getOrganizationAddress();
        long objectId = baseObject.getObjectId();
        CommonDaoUtil.insertOrUpdateById(getOrganizationAddressDao(), organizationAddress, createOrganizationAddressDaoHelper(objectId));

        OrganizationPreference organizationPreference = baseObject.getOrganizationPreference();
        CommonDaoUtil.insertOrUpdateById(getOrganizationPreferenceDao(), organizationPreference, createOrganizationPreferenceDaoHelper(objectId));
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Organization baseObject) {
        // Refreshes the timestamps of the address and preference currently attached to the
        // organization, each through its own DAO.
        CommonDaoUtil.refreshObjectTimestamp(getOrganizationAddressDao(), baseObject.getOrganizationAddress());
        CommonDaoUtil.refreshObjectTimestamp(getOrganizationPreferenceDao(), baseObject.getOrganizationPreference());
    }

    /**
     * Returns a foreign-key callback that captures objectId; for example, objectId 42 makes every
     * preference passed to setForeignKey get organizationId 42.
     */
    private DaoUtilFkHelper<OrganizationPreference> createOrganizationPreferenceDaoHelper(final long objectId) {
        return new DaoUtilFkHelper<OrganizationPreference>() {
            @Override
            public void setForeignKey(OrganizationPreference objectToSetFk) {
                objectToSetFk.setOrganizationId(objectId);
            }
        };
    }

    /**
     * Same pattern as the preference helper, setting organizationId on an address to the captured
     * objectId.
     */
    @NonNull
    private DaoUtilFkHelper<OrganizationAddress> createOrganizationAddressDaoHelper(final long objectId) {
        return new DaoUtilFkHelper<OrganizationAddress>() {
            @Override
            public void setForeignKey(OrganizationAddress objectToSetFk) {
                objectToSetFk.setOrganizationId(objectId);
            }
        };
    }

    @NonNull
    public List<Organization> findMember() {
        // Both names are qualified with the organization table name, so the filter and the sort
        // refer to this table's columns unambiguously.
        String memberColumnName = getOrganizationContract().createFullTableColumnNameWithPointDelimiter("member");
        String nameColumnName = getOrganizationContract().createFullTableColumnNameWithPointDelimiter("name");
        // Selects organizations whose member column equals 1, ordered by name ascending.
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder()
                .match(memberColumnName, 1L)
                .orderBy(nameColumnName, "ASC"));
    }
}
