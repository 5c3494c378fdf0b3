/*
 * Describes the prescription_assignment table, whose rows link an operation, a prescription, a
 * product and a tank mix by foreign key. Each column-listing method takes the base contract's
 * result and appends the four key columns. convertJoinedTableToObject copies those keys as longs,
 * but only when the base call yields values. The combined select starts from the base table
 * statement, joins prescription and operation on this table's keys, and then reaches work_plan
 * through the operation alias.
 */
package com.wellatec.jdsync.contract.assignment;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * Contract for table 'prescription_assignment'.
 *
 */
public class PrescriptionAssignmentContract extends BaseContract implements IdentBase
{
    public static final String TABLE_NAME = "prescription_assignment";

    public static final String COLUMN_FK_PRODUCT = "fk_product";
    public static final String COLUMN_FK_TANKMIX = "fk_tankmix";
    public static final String COLUMN_FK_OPERATION = "fk_operation";
    public static final String COLUMN_FK_PRESCRIPTION = "fk_prescription";
    /**
     * Table aliases used by the joins below; the work_plan join is anchored on ALIAS_OPERATION
     * rather than on this table.
     */
    public static final String ALIAS_OPERATION = "pa_op";
    public static final String ALIAS_PRESCRIPTION = "pa_pr";
    public static final String ALIAS_WORK_PLAN = "pa_wp";

    @Override
    @NonNull
    public String getTableName()
    {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap()
    {
        Map<String, String> projectionMap = super.createProjectionMap();

        // The base contract may return null; a fresh map is made so the four key columns are still
        // listed, so this override itself never returns null.
        if (projectionMap == null)
        {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_FK_OPERATION);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_PRESCRIPTION);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_PRODUCT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_TANKMIX);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames()
    {
        List<String> allColumnNames = super.getAllFullColumnNames();

        // Appends to the list the base call returned, so that list must accept additions.
        addColumnToList(allColumnNames, COLUMN_FK_OPERATION);
        addColumnToList(allColumnNames, COLUMN_FK_PRESCRIPTION);
        addColumnToList(allColumnNames, COLUMN_FK_PRODUCT);
        addColumnToList(allColumnNames, COLUMN_FK_TANKMIX);

        return allColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues values,
                                                    @Nullable final String aliasTable)
    {
        ContentValues insertValues = super.convertJoinedTableToObject(values, aliasTable);

        // Keys are only copied onto values the base call produced; a null result is returned as
        // is.
        if (null != insertValues)
        {
            final ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, insertValues, aliasTable);
            util.putAsLongForJoined(COLUMN_FK_OPERATION);
            util.putAsLongForJoined(COLUMN_FK_PRESCRIPTION);
            util.putAsLongForJoined(COLUMN_FK_PRODUCT);
            util.putAsLongForJoined(COLUMN_FK_TANKMIX);
        }
        return insertValues;
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementPrescriptionAndWorkPlan()
    {
        final SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();

        // Order matters: joinWorkPlan refers to the operation alias, so it must follow
        // joinOperation, or its join condition would name a table that has not been joined yet.
        joinPrescription(sqlSelectBuilder);
        joinOperation(sqlSelectBuilder);
        joinWorkPlan(sqlSelectBuilder);

        return sqlSelectBuilder;
    }

    private void joinPrescription(@NonNull final SqlSelectBuilder sqlSelectBuilder)
    {
        sqlSelectBuilder.joinTable("prescription")
                .withAlias(ALIAS_PRESCRIPTION)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_PRESCRIPTION).finish();
    }

    /**
     * Reaches work_plan in two steps: its object_id is matched against fk_work_plan on the
     * operation row, not against a column of this table.
     */
    private void joinWorkPlan(@NonNull final SqlSelectBuilder sqlSelectBuilder)
    {
        sqlSelectBuilder.joinTable("work_plan")
                .withAlias(ALIAS_WORK_PLAN)
                .joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_OPERATION)
                .andReferenceColumn("fk_work_plan").finish();
    }

    private void joinOperation(@NonNull final SqlSelectBuilder sqlSelectBuilder)
    {
        sqlSelectBuilder.joinTable("operation")
                .withAlias(ALIAS_OPERATION)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_OPERATION).finish();
    }

}
