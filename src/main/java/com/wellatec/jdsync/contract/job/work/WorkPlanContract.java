/*
 * Describes the work_plan table for the query layer: its column names, a select that joins the
 * value table under the alias wp_va, a projection map covering its own columns plus the value
 * columns under that alias, and conversions that split a combined result row back into per-table
 * ContentValues. The join, the projection and the conversion must all use the same alias, since
 * value columns are only reachable through wp_va. A ValueContract instance supplies the value
 * table's column list and unpacks its part of a row.
 */
package com.wellatec.jdsync.contract.job.work;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * Contract for the table {@code work_plan}.
 */
public class WorkPlanContract extends BaseContract implements IdentBase {

    /** The name of the table. */
    public static final String TABLE_NAME = "work_plan";

    /** The name of the column {@code fk_job}. */
    public static final String COLUMN_FK_JOB = "fk_job";

    /** The name of the column {@code planned_start_date}. */
    public static final String COLUMN_PLANNED_START_DATE = "planned_start_date";

    /** The name of the column {@code planned_end_date}. */
    public static final String COLUMN_PLANNED_END_DATE = "planned_end_date";

    /** The name of the column {@code comments}. */
    public static final String COLUMN_COMMENTS = "comments";

    /** The name of the column {@code priority}. */
    public static final String COLUMN_PRIORITY = "priority";

    /** The name of the {@code value} table as alias. */
    public static final String ALIAS_VALUE = "wp_va";

    /**
     * Helper for the joined value table: it supplies that table's full column names for the
     * projection and extracts its aliased columns from a joined row.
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
        SqlSelectBuilder builder = super.createSelectTableStatement();
        // The value join is added on top of the base statement; value rows are matched where their
        // fk_work_plan equals this row's object_id.
        joinValue(builder);
        return builder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projection = super.createProjectionMap();
        // The base class may return no map, so a fresh one is created and the work_plan and value
        // entries below always have somewhere to go.
        if (projection == null) {
            projection = new ArrayMap<>();
        }
        addColumnToProjectionMap(projection, COLUMN_COMMENTS);
        addColumnToProjectionMap(projection, COLUMN_FK_JOB);
        addColumnToProjectionMap(projection, COLUMN_PLANNED_END_DATE);
        addColumnToProjectionMap(projection, COLUMN_PLANNED_START_DATE);
        addColumnToProjectionMap(projection, COLUMN_PRIORITY);
        // Value columns are registered under wp_va, the alias the join uses, so they resolve to
        // the joined table and not to work_plan.
        addToProjectionMap(projection, mValueContract.getAllFullColumnNames(), ALIAS_VALUE);
        return projection;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues inputValues) {
        // The base result gets a separate entry for the value table, built from the wp_va fields
        // of inputValues.
        Map<String, ContentValues> values = super.convertProjectionToMap(inputValues);

        //single contracts
        mValueContract.addJoinedProjectionToMap(values, inputValues, ALIAS_VALUE);

        return values;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        List<String> columns = super.getAllFullColumnNames();
        addColumnToList(columns, COLUMN_COMMENTS);
        addColumnToList(columns, COLUMN_FK_JOB);
        addColumnToList(columns, COLUMN_PLANNED_END_DATE);
        addColumnToList(columns, COLUMN_PLANNED_START_DATE);
        addColumnToList(columns, COLUMN_PRIORITY);
        return columns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues inputValues, @Nullable String valueAlias) {
        ContentValues values = super.convertJoinedTableToObject(inputValues, valueAlias);
        // A null base result is passed through as is; only a non-null one gets the five work_plan
        // columns copied in, each as a string.
        if (values != null) {
            ContentValuesContractUtil valueHelper = new ContentValuesContractUtil(this, inputValues, values, valueAlias);
            valueHelper.putAsStringForJoined(COLUMN_COMMENTS);
            valueHelper.putAsStringForJoined(COLUMN_FK_JOB);
            valueHelper.putAsStringForJoined(COLUMN_PLANNED_END_DATE);
            valueHelper.putAsStringForJoined(COLUMN_PLANNED_START_DATE);
            valueHelper.putAsStringForJoined(COLUMN_PRIORITY);
        }
        return values;
    }

    /**
     * Creates a join between the tables {@code work_plan} and {@code value}.
     *
     * @param builder The {@link SqlSelectBuilder}
     */
    private void joinValue(SqlSelectBuilder builder) {
        // Pairs value.fk_work_plan with work_plan.object_id; for example, a plan with object_id 7
        // picks up the value rows whose fk_work_plan is 7.
        builder.joinTable("value")
                .withAlias(ALIAS_VALUE)
                .joinedColumn("fk_work_plan")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
