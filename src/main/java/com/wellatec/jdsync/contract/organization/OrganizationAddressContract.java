/*
 * Describes the organization_address table to the contract layer. It names the table and adds its
 * one country column to three things inherited from the parent: the projection map, the full
 * column list and the joined-row conversion. OrganizationContract keeps an instance of this class
 * and uses it when it joins addresses under its address alias.
 */
package com.wellatec.jdsync.contract.organization;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class OrganizationAddressContract extends BaseContract implements OrganizationBase {

    public static final String TABLE_NAME = "organization_address";
    public static final String COLUMN_COUNTRY = "country";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        // The parent may return null, so an empty ArrayMap takes its place and country is still
        // registered.
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_COUNTRY);
        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        List<String> fullColumnNames = super.getAllFullColumnNames();
        // Country is added to the parent's list. OrganizationContract feeds this list into its own
        // projection under the address alias, so a column missing here never reaches the joined
        // select.
        addColumnToList(fullColumnNames, COLUMN_COUNTRY);
        return fullColumnNames;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String joinedAlias) {
        ContentValues object = super.convertJoinedTableToObject(values, joinedAlias);
        // When the parent yields null, that null goes back to the caller unchanged; country is
        // copied as a string only when there is an object to copy it into.
        if (object != null) {
            ContentValuesContractUtil helper = new ContentValuesContractUtil(this, values, object, joinedAlias);
            helper.putAsStringForJoined(COLUMN_COUNTRY);
        }
        return object;
    }
}
