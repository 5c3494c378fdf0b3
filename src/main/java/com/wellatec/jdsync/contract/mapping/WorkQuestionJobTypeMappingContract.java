/*
 * Describes the work_question_job_type_mapping table, linking a work question to a job type by two
 * foreign-key columns layered over the columns BaseContract declares. Every override starts from
 * the parent's output and adds both keys, so projection, full column names and joined-row
 * conversion must list the same columns when one is added or removed.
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

public class WorkQuestionJobTypeMappingContract extends BaseContract {

    //TABLE NAMES
    public static final String TABLE_NAME = "work_question_job_type_mapping";

    //COLUMN NAMES
    public static final String COLUMN_FK_WORK_QUESTION = "fk_work_question";
    public static final String COLUMN_FK_JOB_TYPE = "fk_job_type";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        // If the parent yields no map, an empty ArrayMap takes its place so the foreign keys are
        // not lost.
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_FK_JOB_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_QUESTION);
        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Appends to the parent's non-null list rather than building a new one.
        List<String> fullColumnsNames = super.getAllFullColumnNames();
        addColumnToList(fullColumnsNames, COLUMN_FK_JOB_TYPE);
        addColumnToList(fullColumnsNames, COLUMN_FK_WORK_QUESTION);
        return fullColumnsNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues toContentValues = super.convertJoinedTableToObject(values, alias);
        // When the parent produces nothing for this row, null is passed back and the keys are
        // skipped.
        if(toContentValues != null){
            // Bound to this contract, the alias and the parent's result, the helper puts both keys
            // into that same object.
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, toContentValues, alias);
            contractUtil.putAsLongForJoined(COLUMN_FK_JOB_TYPE);
            contractUtil.putAsLongForJoined(COLUMN_FK_WORK_QUESTION);
        }
        return toContentValues;
    }
}
