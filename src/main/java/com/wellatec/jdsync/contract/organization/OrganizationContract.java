/*
 * Describes the organization table and builds a select that also pulls in the organization_address
 * and organization_preference tables. createSelectTableStatement joins each child table by
 * matching its fk_organization column to this table's object_id, and gives each join a short
 * alias. createProjectionMap adds this table's four columns and then each child contract's full
 * column list under that same alias. convertProjectionToMap passes one result row to both child
 * contracts, and each one picks out its own aliased columns. The alias constants are what tie the
 * join, the projection and the row split together.
 */
package com.wellatec.jdsync.contract.organization;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.Map;

public class OrganizationContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "organization";
    /**
     * Shared by the address join, its projection entries and its row split; if it changes in only
     * one of those places, the address columns stop matching up.
     */
    public static final String ALIAS_ORGANIZATION_ADDRESS = "or_ad";
    public static final String ALIAS_ORGANIZATION_PREFERENCE = "or_pr";

    public static final String COLUMN_MEMBER = "member";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_STATUS = "status";

    /**
     * These child contracts are used here only for their column lists and their handling of joined
     * rows.
     */
    private final OrganizationAddressContract mOrganizationAddressContract = new OrganizationAddressContract();
    private final OrganizationPreferenceContract mOrganizationPreferenceContract = new OrganizationPreferenceContract();

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @NonNull
    public SqlSelectBuilder createSelectTableStatement() {
        // The parent builds the base select before the two joins are added to the same builder,
        // and the builder is returned after both.
        SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();
        joinOrganizationAddress(sqlSelectBuilder);
        joinOrganizationPreference(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // The parent may return null, so an empty map is created in its place.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_MEMBER);
        addColumnToProjectionMap(projectionMap, COLUMN_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_STATUS);
        // Both child lists begin with the columns their parent class supplies, which may share
        // names with this table's columns, so the alias prefix keeps the joined columns apart.
        addToProjectionMap(projectionMap , mOrganizationAddressContract.getAllFullColumnNames() , ALIAS_ORGANIZATION_ADDRESS);
        addToProjectionMap(projectionMap , mOrganizationPreferenceContract.getAllFullColumnNames() , ALIAS_ORGANIZATION_PREFERENCE);
        return projectionMap;
    }

    @Override
    @NonNull
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues projection) {
        Map<String, ContentValues> contentValues = super.convertProjectionToMap(projection);
        // The map built by the parent is extended in place, and each child reads only the columns
        // under its own alias from the same projection row.
        mOrganizationAddressContract.addJoinedProjectionToMap(contentValues, projection, ALIAS_ORGANIZATION_ADDRESS);
        mOrganizationPreferenceContract.addJoinedProjectionToMap(contentValues, projection, ALIAS_ORGANIZATION_PREFERENCE);
        return contentValues;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String joinedAlias) {
        ContentValues object = super.convertJoinedTableToObject(values, joinedAlias);
        if (object != null) {
            ContentValuesContractUtil helper = new ContentValuesContractUtil(this, values, object, joinedAlias);
            helper.putAsStringForJoined(COLUMN_NAME);
            // Member is read as a boolean; name, type and status are read as strings.
            helper.putAsBooleanForJoined(COLUMN_MEMBER);
            helper.putAsStringForJoined(COLUMN_TYPE);
            helper.putAsStringForJoined(COLUMN_STATUS);
        }
        return object;
    }

    private void joinOrganizationAddress(SqlSelectBuilder sqlSelectBuilder) {
        // Join condition: organization_address.fk_organization equals this table's object_id,
        // giving the addresses that belong to each organization.
        sqlSelectBuilder.joinTable(OrganizationAddressContract.TABLE_NAME)
                .withAlias(ALIAS_ORGANIZATION_ADDRESS)
                .joinedColumn("fk_organization")
                .thisTable().andReferenceColumn("object_id")
                .finish();
    }

    private void joinOrganizationPreference(SqlSelectBuilder sqlSelectBuilder) {
        // Same join shape as the address join: organization_preference.fk_organization is matched
        // to this table's object_id, under the preference alias.
        sqlSelectBuilder.joinTable(OrganizationPreferenceContract.TABLE_NAME)
                .withAlias(ALIAS_ORGANIZATION_PREFERENCE)
                .joinedColumn("fk_organization")
                .thisTable().andReferenceColumn("object_id")
                .finish();
    }
}
