/*
 * Describes the organization_machine_mapping table, adding one machine foreign key to the columns
 * from BaseContract and taking extra behaviour from OrganizationBase. Projection, full column
 * names and joined-row conversion each extend the parent's result with this key and must stay
 * aligned when columns change.
 */
package com.wellatec.jdsync.contract.mapping.partner;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class OrganizationMachineMappingContract extends BaseContract
        implements OrganizationBase {

    //TABLE NAMES
    public static final String TABLE_NAME = "organization_machine_mapping";

    //COLUMN NAMES
    public static final String COLUMN_FK_MACHINE = "fk_machine";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        // A null parent map is replaced by an empty ArrayMap, so the machine key is still
        // projected.
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_FK_MACHINE);
        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        List<String> fullColumnsNames = super.getAllFullColumnNames();
        // Adds to the parent's non-null list in place.
        addColumnToList(fullColumnsNames, COLUMN_FK_MACHINE);
        return fullColumnsNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues toContentValues = super.convertJoinedTableToObject(values, alias);
        // If the parent returns null, so does this method, without copying the key.
        if(toContentValues != null){
            // The helper puts the machine key into the parent's result, read with the given alias.
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, toContentValues, alias);
            contractUtil.putAsLongForJoined(COLUMN_FK_MACHINE);
        }
        return toContentValues;
    }
}
