/*
 * Describes the organization_implement_mapping table, which adds one implement foreign key to the
 * columns from BaseContract and takes extra behaviour from OrganizationBase. The three overrides
 * each take the parent's result and add this key, so any new column has to be added to all of
 * them.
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

public class OrganizationImplementMappingContract extends BaseContract
        implements OrganizationBase {

    //TABLE NAMES
    public static final String TABLE_NAME = "organization_implement_mapping";

    //COLUMN NAMES
    public static final String COLUMN_FK_IMPLEMENT = "fk_implement";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        // An empty ArrayMap replaces a null parent map so the implement key is always projected.
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_FK_IMPLEMENT);
        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        List<String> fullColumnsNames = super.getAllFullColumnNames();
        // The parent's list is changed in place, then returned.
        addColumnToList(fullColumnsNames, COLUMN_FK_IMPLEMENT);
        return fullColumnsNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues toContentValues = super.convertJoinedTableToObject(values, alias);
        // A null parent result skips the copy and is returned unchanged.
        if(toContentValues != null){
            // The helper writes the implement key into the parent's result, using the given alias.
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, toContentValues, alias);
            contractUtil.putAsLongForJoined(COLUMN_FK_IMPLEMENT);
        }
        return toContentValues;
    }
}
