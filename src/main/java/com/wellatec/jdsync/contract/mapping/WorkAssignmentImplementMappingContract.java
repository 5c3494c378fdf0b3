/*
 * Describes the work_assignment_implement_mapping table, which pairs a work assignment with an
 * implement through two foreign-key columns added on top of the columns BaseContract declares.
 * Each override extends the parent's result with both keys, so a new column must be added to all
 * three overrides to keep projection, column list and joined-row conversion in step.
 */
package com.wellatec.jdsync.contract.mapping;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class WorkAssignmentImplementMappingContract extends BaseContract {

    //TABLE NAMES
    public static final String TABLE_NAME = "work_assignment_implement_mapping";

    //COLUMN NAMES
    public static final String COLUMN_FK_WORK_ASSIGNMENT = "fk_work_assignment";
    public static final String COLUMN_FK_IMPLEMENT = "fk_implement";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        // The parent may return null; an empty ArrayMap is used then, so both keys are still
        // projected.
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_FK_IMPLEMENT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_ASSIGNMENT);
        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // The parent list is extended in place and returned.
        List<String> fullColumnsNames = super.getAllFullColumnNames();
        addColumnToList(fullColumnsNames, COLUMN_FK_IMPLEMENT);
        addColumnToList(fullColumnsNames, COLUMN_FK_WORK_ASSIGNMENT);
        return fullColumnsNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues toContentValues = super.convertJoinedTableToObject(values, alias);
        // A null parent result is returned as is, with no keys added.
        if(toContentValues != null){
            // The helper gets the source row, the alias and the parent's result, and writes each
            // key into that result.
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, toContentValues, alias);
            contractUtil.putAsLongForJoined(COLUMN_FK_IMPLEMENT);
            contractUtil.putAsLongForJoined(COLUMN_FK_WORK_ASSIGNMENT);
        }
        return toContentValues;
    }
}
