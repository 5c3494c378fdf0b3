/*
 * Stores OrganizationPreference rows through BaseDao and adds a lookup for the preference that
 * belongs to a given organization. The contract is fetched lazily and cached in a field. Every
 * other BaseDao hook is left empty, so a preference is stored as a single row without linked
 * objects.
 */
package com.wellatec.jdsync.dao.organization;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.organization.OrganizationPreferenceContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.organization.OrganizationPreference;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

/**
 * DAO for {@link OrganizationPreference}
 */
public class OrganizationPreferenceDao extends BaseDao<OrganizationPreference> {
    /**
     * Filled by getOrganizationPreferenceContract and may be null until that method runs, so read
     * it only through that method.
     */
    private OrganizationPreferenceContract mOrganizationPreferenceContract;

    public OrganizationPreferenceDao() {
        super(OrganizationPreference.class);
    }

    @NonNull
    private OrganizationPreferenceContract getOrganizationPreferenceContract() {
        mOrganizationPreferenceContract = CommonDaoUtil.getOrCreateImpl(mOrganizationPreferenceContract, OrganizationPreferenceContract.class);
        return mOrganizationPreferenceContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getOrganizationPreferenceContract();
    }

    @Nullable
    public OrganizationPreference findByOrganization(long organizationId) {
        // Matches the fk_organization column against the given id; for example, organizationId 42
        // selects rows whose fk_organization is 42, and only the first match is returned.
        SqlWhereBuilder where = new SqlWhereBuilder();
        where.match("fk_organization", organizationId);
        // The result is nullable, so callers must handle an organization that has no stored
        // preference.
        return findFirstWhereValuesEquals(where);
    }

    /**
     * This and the following hooks stay empty because a preference has no extra columns or linked
     * objects for this DAO to handle beyond what BaseDao does.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull OrganizationPreference baseObject, @NonNull ContentValues contentValues) {
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull OrganizationPreference baseObject, @NonNull ContentValues contentValues) {
    }

    @Override
    protected void createReferencingObjects(@NonNull OrganizationPreference baseObject) {
    }

    @Override
    protected void updateReferencingObjects(@NonNull OrganizationPreference baseObject) {
    }

    @Override
    protected void createDependingObjects(@NonNull OrganizationPreference baseObject) {
    }

    @Override
    protected void updateDependingObjects(@NonNull OrganizationPreference baseObject) {
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull OrganizationPreference baseObject) {
    }
}
