/*
 * Describes the measurement_total table: its name, three foreign-key columns, and a select that
 * joins the value table under the alias mt_va. The same alias is used in the join, in
 * createProjectionMap and in convertProjectionToMap, so value columns from a result row can be
 * separated into their own entry. createProjectionMap, getAllFullColumnNames and
 * convertJoinedTableToObject each list the same own columns, so a new column has to be added to
 * all three.
 */
package com.wellatec.jdsync.contract.job.measurement;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class MeasurementTotalContract extends BaseContract {

    /**
     * The name of table 'MeasurementTotal'.
     */
    public static final String TABLE_NAME = "measurement_total";

    public static final String COLUMN_FK_WORK_ORDER = "fk_work_order";
    public static final String COLUMN_FK_WORK_QUESTION = "fk_work_question";
    public static final String COLUMN_FK_JOB = "fk_job";
    /**
     * Used for the value join, to tag the projected value columns and to split them out again, so
     * all three steps share one prefix.
     */
    public static final String ALIAS_VALUE = "mt_va";

    /**
     * Supplies only the value table's column list and its splitting logic; it builds no statement
     * here.
     */
    private final ValueContract mValueContract = new ValueContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder selectBuilder = super.createSelectTableStatement();

        joinValue(selectBuilder);

        return selectBuilder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();

        // A null base map is replaced by an empty one, so this override never returns null despite
        // the annotation.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_FK_JOB);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_ORDER);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_QUESTION);
        // Projects every column the value contract reports, tagged with ALIAS_VALUE.
        addToProjectionMap(projectionMap, mValueContract.getAllFullColumnNames(), ALIAS_VALUE);

        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues contentValues) {
        Map<String, ContentValues> projectionMap = super.convertProjectionToMap(contentValues);
        // The base map holds this table's own entry; the value contract adds its own entry from
        // the alias-tagged columns of the same row.
        mValueContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_VALUE);

        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // Only this table's own columns: a contract that joins measurement_total through this list
        // projects no value columns.
        List<String> columnNames = super.getAllFullColumnNames();

        addColumnToList(columnNames, COLUMN_FK_JOB);
        addColumnToList(columnNames, COLUMN_FK_WORK_ORDER);
        addColumnToList(columnNames, COLUMN_FK_WORK_QUESTION);

        return columnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues contentValues, @Nullable String alias) {
        ContentValues joinedValues = super.convertJoinedTableToObject(contentValues, alias);

        // A null result from the base class is returned as is, and no own columns are read.
        if (joinedValues != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, contentValues,
                    joinedValues, alias);

            contractUtil.putAsLongForJoined(COLUMN_FK_JOB);
            contractUtil.putAsLongForJoined(COLUMN_FK_WORK_ORDER);
            contractUtil.putAsLongForJoined(COLUMN_FK_WORK_QUESTION);
        }

        return joinedValues;
    }

    private void joinValue(SqlSelectBuilder selectBuilder) {
        // Matches value.fk_measurement_total against this table's object_id; if several value rows
        // point at one measurement total, the select returns one row per match.
        selectBuilder.joinTable("value")
                .withAlias(ALIAS_VALUE)
                .joinedColumn("fk_measurement_total")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
