/*
 * Describes the work_record table to the SQL layer. It holds the table's column names and a select
 * that joins the machine and operator (user) rows, plus the machine's equipment_type and
 * equipment_apex_type rows. It also holds the projection and conversion steps that read such
 * joined rows back. Each joined table is addressed through a fixed alias, and the join,
 * createProjectionMap and convertProjectionToMap must use the same alias so that columns land with
 * the right contract. A work_plan variant adds the rows of the same job; its statement and its
 * projection map come from a separate pair of methods meant to be used together.
 */
package com.wellatec.jdsync.contract.job.work;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentApexTypeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentTypeContract;
import com.wellatec.jdsync.contract.machine.MachineContract;
import com.wellatec.jdsync.contract.user.UserContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkRecordContract extends BaseContract implements IdentBase {

    // Table
    public static final String TABLE_NAME = "work_record";

    // JOIN aliases
    public static final String ALIAS_MACHINE = "wr_ma";
    public static final String ALIAS_OPERATOR = "wr_op";
    public static final String ALIAS_WORK_PLAN = "wr_wp";
    /**
     * The two equipment aliases name tables reached through the machine row, not through
     * work_record directly; see joinMachine.
     */
    public static final String ALIAS_MACHINE_EQUIPMENT_TYPE = "wr_ma_eq";
    public static final String ALIAS_MACHINE_EQUIPMENT_APEX_TYPE = "wr_ma_eaq";

    // Columns
    public static final String COLUMN_FK_JOB = "fk_job";
    public static final String COLUMN_FK_WORK_ASSIGNMENT = "fk_work_assignment";
    public static final String COLUMN_FK_WORK_ORDER = "fk_work_order";
    /**
     * Start and end dates are read as long values, like the foreign keys, in
     * convertJoinedTableToObject.
     */
    public static final String COLUMN_END_DATE = "end_date";
    public static final String COLUMN_START_DATE = "start_date";
    public static final String COLUMN_FK_MACHINE = "fk_machine";
    public static final String COLUMN_FK_USER = "fk_user";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_IS_COMPLETED = "is_completed";


    /**
     * Helper contracts of the joined tables, used only for their column lists and to split joined
     * rows by alias; mWorkPlanContract only supplies the full name of its object_id column.
     */
    private final EquipmentTypeContract mEquipmentTypeContract = new EquipmentTypeContract();
    private final MachineContract mMachineContract = new MachineContract();
    private final UserContract mUserContract = new UserContract();
    private final WorkPlanContract mWorkPlanContract = new WorkPlanContract();
    private final EquipmentApexTypeContract mEquipmentApexTypeContract = new EquipmentApexTypeContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        // joinMachine adds three joins and joinUser one, and both run on every plain select, so
        // every projection below can rely on the aliases wr_ma, wr_op, wr_ma_eq and wr_ma_eaq
        // being present.
        final SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();
        joinMachine(sqlSelectBuilder);
        joinUser(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // The base class may return null; a fresh ArrayMap gives the additions a target, so this
        // override itself never hands back null.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_FK_JOB);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_ASSIGNMENT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_ORDER);
        addColumnToProjectionMap(projectionMap, COLUMN_END_DATE);
        addColumnToProjectionMap(projectionMap, COLUMN_START_DATE);
        addColumnToProjectionMap(projectionMap, COLUMN_STATUS);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_MACHINE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_USER);
        addColumnToProjectionMap(projectionMap, COLUMN_IS_COMPLETED);
        // Joined columns are registered under the same aliases the joins use, which ties each
        // contract's columns to its own joined table rather than to work_record.
        addToProjectionMap(projectionMap, mMachineContract.getAllFullColumnNames(), ALIAS_MACHINE);
        addToProjectionMap(projectionMap, mUserContract.getAllFullColumnNames(), ALIAS_OPERATOR);
        addToProjectionMap(projectionMap, mEquipmentTypeContract.getAllFullColumnNames(), ALIAS_MACHINE_EQUIPMENT_TYPE);
        addToProjectionMap(projectionMap, mEquipmentApexTypeContract.getAllFullColumnNames(), ALIAS_MACHINE_EQUIPMENT_APEX_TYPE);

        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull final ContentValues contentValues) {
        final Map<String, ContentValues> projectionMap = super.convertProjectionToMap(contentValues);
        // The flat row from the joined select is split here: after the base call, each joined
        // contract adds its values under its alias, using the same four aliases as the projection
        // map.
        mMachineContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_MACHINE);
        mUserContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_OPERATOR);
        mEquipmentTypeContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_MACHINE_EQUIPMENT_TYPE);
        mEquipmentApexTypeContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_MACHINE_EQUIPMENT_APEX_TYPE);
        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Only work_record's own columns go into this list; the joined tables' columns are added
        // in createProjectionMap instead.
        List<String> columnNames = super.getAllFullColumnNames();
        addColumnToList(columnNames, COLUMN_FK_JOB);
        addColumnToList(columnNames, COLUMN_FK_WORK_ASSIGNMENT);
        addColumnToList(columnNames, COLUMN_FK_WORK_ORDER);
        addColumnToList(columnNames, COLUMN_END_DATE);
        addColumnToList(columnNames, COLUMN_START_DATE);
        addColumnToList(columnNames, COLUMN_STATUS);
        addColumnToList(columnNames, COLUMN_FK_MACHINE);
        addColumnToList(columnNames, COLUMN_FK_USER);
        addColumnToList(columnNames, COLUMN_IS_COMPLETED);
        return columnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues contentValues,
                                                    @Nullable final String joinTableAlias) {
        final ContentValues copyContentValues = super.convertJoinedTableToObject(contentValues, joinTableAlias);
        // When the base call returns null, null is passed back unchanged and no column is
        // converted.
        if (copyContentValues != null) {
            final ContentValuesContractUtil contentValuesContractUtil =
                new ContentValuesContractUtil(this, contentValues, copyContentValues, joinTableAlias);
            // Each column is copied from the aliased source row with a fixed type: the foreign
            // keys and both dates as long, status as string and is_completed as boolean; a column
            // added to the table needs a matching put here to be carried over.
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_JOB);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_WORK_ASSIGNMENT);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_WORK_ORDER);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_END_DATE);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_START_DATE);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_MACHINE);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_USER);
            contentValuesContractUtil.putAsStringForJoined(COLUMN_STATUS);
            contentValuesContractUtil.putAsBooleanForJoined(COLUMN_IS_COMPLETED);
        }
        return copyContentValues;
    }

    /**
     * Creates a select table statement with the work plan of the same job joined.
     *
     * @return the select table statement.
     */
    @NonNull
    public SqlSelectBuilder createSelectTableStatementWithWorkPlan() {
        // Builds on createSelectTableStatement so the machine, equipment and user joins are kept,
        // then adds the work_plan join last.
        final SqlSelectBuilder sqlSelectBuilder = createSelectTableStatement();
        joinWorkPlan(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    /**
     * Creates a projection map that also contains the object id of the joined work plan.
     *
     * @return the projection map.
     */
    @Nullable
    public Map<String, String> createProjectionMapWithWorkPlanId() {
        // Pair this with createSelectTableStatementWithWorkPlan: the added column sits under
        // wr_wp, an alias only joinWorkPlan introduces, so the plain statement has no such table.
        Map<String, String> projectionMap = createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        final List<String> columns = new ArrayList<>();
        // Only work_plan's object_id is projected, not its full column list, so the row carries
        // just the linked plan's id.
        columns.add(mWorkPlanContract.createFullTableColumnNameWithPointDelimiter("object_id"));
        addToProjectionMap(projectionMap, columns, ALIAS_WORK_PLAN);
        return projectionMap;
    }

    private void joinUser(final SqlSelectBuilder sqlSelectBuilder) {
        // Joins user as wr_op where user.object_id equals work_record.fk_user.
        sqlSelectBuilder
            .joinTable("user")
                .withAlias(ALIAS_OPERATOR)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_USER)
                .finish();
    }

    private void joinMachine(final SqlSelectBuilder sqlSelectBuilder) {
        // The machine join must come first, because the two joins after it reference the wr_ma
        // alias instead of this table.
        sqlSelectBuilder
            .joinTable("machine")
                .withAlias(ALIAS_MACHINE)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_MACHINE)
                .finish();

        // Matches equipment_type.object_id to the machine's fk_equipment_type, so the equipment
        // type found depends on the machine row joined above.
        sqlSelectBuilder
            .joinTable("equipment_type")
                .withAlias(ALIAS_MACHINE_EQUIPMENT_TYPE)
                .joinedColumn("object_id")
                .withReferenceTableAlias(WorkRecordContract.ALIAS_MACHINE)
                .andReferenceColumn("fk_equipment_type")
                .finish();

        sqlSelectBuilder
            .joinTable("equipment_apex_type")
                .withAlias(ALIAS_MACHINE_EQUIPMENT_APEX_TYPE)
                .joinedColumn("object_id")
                .withReferenceTableAlias(WorkRecordContract.ALIAS_MACHINE)
                .andReferenceColumn("fk_equipment_apex_type")
                .finish();
    }

    private void joinWorkPlan(final SqlSelectBuilder sqlSelectBuilder) {
        // Links by job, not by a work plan key: work_plan.fk_job equals work_record.fk_job, so a
        // record row appears once for each matching work plan of the same job.
        sqlSelectBuilder
            .joinTable("work_plan")
                .withAlias(ALIAS_WORK_PLAN)
                .joinedColumn("fk_job")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_JOB)
                .finish();

    }

}
