/*
 * Describes the tankmix_assignment_field_rate table to the SQL layer: its two foreign-key columns,
 * a select that joins related rows, a projection that exposes them, and the conversion of a joined
 * row back into per-table values. createSelectTableStatement joins the value table under
 * ALIAS_VALUE and the tankmix_assignment table under ALIAS_TANKMIX_ASSIGNMENT. createProjectionMap
 * registers those tables' columns under the same aliases, and convertProjectionToMap splits a
 * result row with them again. The aliases must match across all three methods, or joined columns
 * are not found when a row is split.
 */
package com.wellatec.jdsync.contract.job.tankmix;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.assignment.TankMixAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class TankMixAssignmentFieldRateContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "tankmix_assignment_field_rate";
    public static final String COLUMN_FK_TANKMIX_ASSIGNMENT = "fk_tankmix_assignment";
    public static final String COLUMN_FK_WORK_ORDER = "fk_work_order";
    /**
     * Shared by joinValue, createProjectionMap and convertProjectionToMap; changing it in one
     * place only breaks the link between the joined columns and their contract.
     */
    public static final String ALIAS_VALUE = "tfr_va";
    public static final String ALIAS_TANKMIX_ASSIGNMENT = "tfr_ta";

    /**
     * These contracts are used only to list the joined tables' columns and to pull their share out
     * of a joined row.
     */
    private final TankMixAssignmentContract mTankMixAssignmentContract = new TankMixAssignmentContract();
    private final ValueContract mValueContract = new ValueContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        // The base select is extended with two joins; each value row that matches this row gives
        // its own result row.
        SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();
        joinValue(sqlSelectBuilder);
        joinTankMixAssignment(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    // ============================================== Projection ==============================================

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // The base may return null; an empty ArrayMap then lets this table's columns and the
        // joined ones still be added.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_FK_TANKMIX_ASSIGNMENT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_ORDER);

        // Joined columns go in under the aliases used by the joins, so convertProjectionToMap can
        // tell them apart from this table's own columns.
        addToProjectionMap(projectionMap, mValueContract.getAllFullColumnNames(), ALIAS_VALUE);
        addToProjectionMap(projectionMap, mTankMixAssignmentContract.getAllFullColumnNames(), ALIAS_TANKMIX_ASSIGNMENT);
        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
        // The base map holds this table's part, and each joined contract then adds its own entry,
        // read from the columns that carry its alias.
        final Map<String, ContentValues> map = super.convertProjectionToMap(values);
        mValueContract.addJoinedProjectionToMap(map, values, ALIAS_VALUE);
        mTankMixAssignmentContract.addJoinedProjectionToMap(map, values, ALIAS_TANKMIX_ASSIGNMENT);
        return map;
    }

    // ===================================== Full Column Name List =====================================

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // Only this table's own columns are listed; the joined value and tankmix_assignment
        // columns are not part of this list.
        final List<String> projection = super.getAllFullColumnNames();
        addColumnToList(projection, COLUMN_FK_TANKMIX_ASSIGNMENT);
        addColumnToList(projection, COLUMN_FK_WORK_ORDER);
        return projection;
    }

    // ============================================= Conversion =============================================

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues result = super.convertJoinedTableToObject(values, alias);

        // When the base conversion gives null, null is returned and the foreign keys are not read.
        if (result != null) {
            ContentValuesContractUtil conversionUtil = new ContentValuesContractUtil(this, values, result, alias);
            // Both foreign keys are read as long values from the columns named with the given
            // alias.
            conversionUtil.putAsLongForJoined(COLUMN_FK_TANKMIX_ASSIGNMENT);
            conversionUtil.putAsLongForJoined(COLUMN_FK_WORK_ORDER);
        }
        return result;
    }

    /**
     * Value rows are the child side: a value row joins when its fk_tankmix_assignment_field_rate
     * equals this row's object_id.
     */
    private void joinValue(SqlSelectBuilder builder) {
        builder.joinTable("value")
                .withAlias(ALIAS_VALUE)
                .joinedColumn("fk_tankmix_assignment_field_rate")
                .thisTable().andReferenceColumn("object_id")
                .finish();
    }

    /**
     * The assignment is the parent side: its row joins when its object_id equals this row's
     * fk_tankmix_assignment.
     */
    private void joinTankMixAssignment(SqlSelectBuilder builder) {
        builder.joinTable("tankmix_assignment")
                .withAlias(ALIAS_TANKMIX_ASSIGNMENT)
                .joinedColumn("object_id")
                .thisTable().andReferenceColumn(TankMixAssignmentFieldRateContract.COLUMN_FK_TANKMIX_ASSIGNMENT)
                .finish();
    }
}
