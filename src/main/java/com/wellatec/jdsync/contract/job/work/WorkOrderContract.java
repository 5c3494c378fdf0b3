/*
 * Maps the work_order table: its seven columns, the projection and full column list that expose
 * them, and the conversion of a joined result row into typed values. createProjectionMap,
 * getAllFullColumnNames and convertJoinedTableToObject each name the same seven columns. A column
 * added to only one or two of them is selected but not converted, or converted but never selected.
 * No join is defined here, so the default select reads only this table.
 */
package com.wellatec.jdsync.contract.job.work;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

/**
 * Contract class for work orders.
 */
public class WorkOrderContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "work_order";

    public static final String COLUMN_END_DATE = "end_date";
    public static final String COLUMN_FK_JOB = "fk_job";
    public static final String COLUMN_FK_LOCATION = "fk_location";
    public static final String COLUMN_START_DATE = "start_date";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_PRIORITY = "priority";
    public static final String COLUMN_IS_COMPLETED = "is_completed";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    // ============================================== Projection ==============================================

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // The base may return null; an empty ArrayMap then still receives the seven columns.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_END_DATE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_JOB);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_LOCATION);
        addColumnToProjectionMap(projectionMap, COLUMN_START_DATE);
        addColumnToProjectionMap(projectionMap, COLUMN_STATUS);
        addColumnToProjectionMap(projectionMap, COLUMN_PRIORITY);
        addColumnToProjectionMap(projectionMap, COLUMN_IS_COMPLETED);
        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // The list from the base is extended in place and returned, in the same column order as
        // the projection map.
        List<String> columnNames = super.getAllFullColumnNames();
        addColumnToList(columnNames, COLUMN_END_DATE);
        addColumnToList(columnNames, COLUMN_FK_JOB);
        addColumnToList(columnNames, COLUMN_FK_LOCATION);
        addColumnToList(columnNames, COLUMN_START_DATE);
        addColumnToList(columnNames, COLUMN_STATUS);
        addColumnToList(columnNames, COLUMN_PRIORITY);
        addColumnToList(columnNames, COLUMN_IS_COMPLETED);
        return columnNames;
    }

    // ============================================= Conversion =============================================

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues result = super.convertJoinedTableToObject(values, alias);

        // A null result from the base conversion is returned without reading any column.
        if (result != null) {
            ContentValuesContractUtil conversionUtil = new ContentValuesContractUtil(this, values, result, alias);
            // Both dates, the status and the priority are converted as long values, so a caller
            // gets numbers for them rather than text.
            conversionUtil.putAsLongForJoined(COLUMN_END_DATE);
            conversionUtil.putAsLongForJoined(COLUMN_FK_JOB);
            conversionUtil.putAsLongForJoined(COLUMN_FK_LOCATION);
            conversionUtil.putAsLongForJoined(COLUMN_START_DATE);
            conversionUtil.putAsLongForJoined(COLUMN_STATUS);
            conversionUtil.putAsLongForJoined(COLUMN_PRIORITY);
            // is_completed is the only column here converted as a boolean.
            conversionUtil.putAsBooleanForJoined(COLUMN_IS_COMPLETED);
        }
        return result;
    }
}
