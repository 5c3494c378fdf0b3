/*
 * Describes the work_assignment table for the data layer: its name, its six own columns, and a
 * select that joins user, machine, an implement mapping table and five equipment tables reached
 * through the machine. createSelectTableStatement builds the joins, createProjectionMap names the
 * selected columns of this table and of each joined contract under its alias, and
 * convertProjectionToMap splits a flat result row into one ContentValues per alias. The alias
 * constants are the shared keys tying these three steps together, so each one must be used
 * identically in the join, the projection and the split.
 */
package com.wellatec.jdsync.contract.assignment;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentApexTypeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentIconContract;
import com.wellatec.jdsync.contract.equipment.EquipmentMakeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentModelContract;
import com.wellatec.jdsync.contract.equipment.EquipmentTypeContract;
import com.wellatec.jdsync.contract.machine.MachineContract;
import com.wellatec.jdsync.contract.user.UserContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class WorkAssignmentContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "work_assignment";

    /**
     * Own columns; each is listed in createProjectionMap, getAllFullColumnNames and
     * convertJoinedTableToObject, so a new column has to be added in all three places.
     */
    public static final String COLUMN_IS_COMPLETED = "is_completed";
    public static final String COLUMN_FK_WORK_PLAN = "fk_work_plan";
    public static final String COLUMN_FK_WORK_ORDER = "fk_work_order";
    public static final String COLUMN_FK_MACHINE = "fk_machine";
    public static final String COLUMN_FK_USER = "fk_user";
    public static final String COLUMN_CREATED_DATE = "created_date";

    /**
     * Aliases serve both as SQL table aliases in the joins and as the keys under which joined
     * columns are projected and later split out. The five equipment aliases name tables joined
     * from the machine row, not from work_assignment.
     */
    public static final String ALIAS_IMPLEMENT_MAPPING = "wa_im_ma";
    public static final String ALIAS_MACHINE = "wa_ma";
    public static final String ALIAS_MACHINE_EQUIPMENT_TYPE = "wa_ma_et";
    public static final String ALIAS_MACHINE_EQUIPMENT_MAKE = "wa_ma_em";
    public static final String ALIAS_MACHINE_EQUIPMENT_ICON = "wa_ma_ei";
    public static final String ALIAS_MACHINE_EQUIPMENT_MODEL = "wa_ma_emo";
    public static final String ALIAS_MACHINE_EQUIPMENT_APEX_TYPE = "wa_ma_eat";
    public static final String ALIAS_USER = "wa_us";

    /**
     * Contracts of the joined tables, created once per instance; they supply each joined table's
     * column list for the projection and pull their own part out of a result row.
     */
    private final EquipmentTypeContract mEquipmentTypeContract;
    private final EquipmentMakeContract mEquipmentMakeContract;
    private final EquipmentIconContract mEquipmentIconContract;
    private final EquipmentModelContract mEquipmentModelContract;
    private final EquipmentApexTypeContract mEquipmentApexTypeContract;
    private final MachineContract mMachineContract;
    private final UserContract mUserContract;

    public WorkAssignmentContract() {
        mEquipmentTypeContract = new EquipmentTypeContract();
        mEquipmentMakeContract = new EquipmentMakeContract();
        mEquipmentIconContract = new EquipmentIconContract();
        mEquipmentModelContract = new EquipmentModelContract();
        mEquipmentApexTypeContract = new EquipmentApexTypeContract();
        mMachineContract = new MachineContract();
        mUserContract = new UserContract();
    }


    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        // Starts from the base select of work_assignment and appends the joins. Machine is joined
        // before the five equipment tables because each of their join conditions refers to
        // ALIAS_MACHINE.
        SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();
        joinUser(sqlSelectBuilder);
        joinMachine(sqlSelectBuilder);
        // Mapping rows match when their fk_work_assignment equals this row's object_id, so an
        // assignment with several mappings yields one result row per mapping.
        joinWorkAssignmentImplementMapping(sqlSelectBuilder);
        joinMachineEquipmentType(sqlSelectBuilder);
        joinMachineEquipmentMake(sqlSelectBuilder);
        joinMachineEquipmentIcon(sqlSelectBuilder);
        joinMachineEquipmentModel(sqlSelectBuilder);
        joinMachineEquipmentApexType(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> nameMapping = super.createProjectionMap();
        // The base may return null; an empty ArrayMap is used then so this table's own columns can
        // still be added.
        if (nameMapping == null) {
            nameMapping = new ArrayMap<>();
        }
        addColumnToProjectionMap(nameMapping, COLUMN_CREATED_DATE);
        addColumnToProjectionMap(nameMapping, COLUMN_FK_MACHINE);
        addColumnToProjectionMap(nameMapping, COLUMN_FK_USER);
        addColumnToProjectionMap(nameMapping, COLUMN_FK_WORK_PLAN);
        addColumnToProjectionMap(nameMapping, COLUMN_FK_WORK_ORDER);
        addColumnToProjectionMap(nameMapping, COLUMN_IS_COMPLETED);

        // Joined columns are registered under the same aliases used in the joins, so
        // convertProjectionToMap can find them again by alias.
        addToProjectionMap(nameMapping, mUserContract.getAllFullColumnNames(), ALIAS_USER);
        addToProjectionMap(nameMapping, mMachineContract.getAllFullColumnNames(), ALIAS_MACHINE);
        addToProjectionMap(nameMapping, mEquipmentTypeContract.getAllFullColumnNames(), ALIAS_MACHINE_EQUIPMENT_TYPE);
        addToProjectionMap(nameMapping, mEquipmentMakeContract.getAllFullColumnNames(), ALIAS_MACHINE_EQUIPMENT_MAKE);
        addToProjectionMap(nameMapping, mEquipmentIconContract.getAllFullColumnNames(), ALIAS_MACHINE_EQUIPMENT_ICON);
        addToProjectionMap(nameMapping, mEquipmentModelContract.getAllFullColumnNames(), ALIAS_MACHINE_EQUIPMENT_MODEL);
        addToProjectionMap(nameMapping, mEquipmentApexTypeContract.getAllFullColumnNames(), ALIAS_MACHINE_EQUIPMENT_APEX_TYPE);

        return nameMapping;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues projectionValues) {
        Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(projectionValues);
        // Each joined contract takes the columns carrying its alias out of the flat row and adds
        // its own entry to the map; the aliases passed here must match those in
        // createProjectionMap.
        mUserContract.addJoinedProjectionToMap(contentValuesMap, projectionValues, ALIAS_USER);
        mMachineContract.addJoinedProjectionToMap(contentValuesMap, projectionValues, ALIAS_MACHINE);
        mEquipmentTypeContract.addJoinedProjectionToMap(contentValuesMap, projectionValues, ALIAS_MACHINE_EQUIPMENT_TYPE);
        mEquipmentMakeContract.addJoinedProjectionToMap(contentValuesMap, projectionValues, ALIAS_MACHINE_EQUIPMENT_MAKE);
        mEquipmentIconContract.addJoinedProjectionToMap(contentValuesMap, projectionValues, ALIAS_MACHINE_EQUIPMENT_ICON);
        mEquipmentModelContract.addJoinedProjectionToMap(contentValuesMap, projectionValues, ALIAS_MACHINE_EQUIPMENT_MODEL);
        mEquipmentApexTypeContract.addJoinedProjectionToMap(contentValuesMap, projectionValues, ALIAS_MACHINE_EQUIPMENT_APEX_TYPE);
        return contentValuesMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // Appends the six own columns to the base list; joined tables are not included here.
        List<String> columns = super.getAllFullColumnNames();
        addColumnToList(columns, COLUMN_CREATED_DATE);
        addColumnToList(columns, COLUMN_FK_MACHINE);
        addColumnToList(columns, COLUMN_FK_USER);
        addColumnToList(columns, COLUMN_FK_WORK_PLAN);
        addColumnToList(columns, COLUMN_FK_WORK_ORDER);
        addColumnToList(columns, COLUMN_IS_COMPLETED);
        return columns;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues dbValues, @Nullable String alias) {
        ContentValues contentValues = super.convertJoinedTableToObject(dbValues, alias);
        // A null from the base is passed through unchanged. Otherwise the created date and foreign
        // keys are read from dbValues as longs and is_completed as a boolean, each looked up under
        // the given alias.
        if (contentValues != null) {
            ContentValuesContractUtil cvUtil = new ContentValuesContractUtil(this, dbValues, contentValues, alias);
            cvUtil.putAsLongForJoined(COLUMN_CREATED_DATE);
            cvUtil.putAsLongForJoined(COLUMN_FK_MACHINE);
            cvUtil.putAsLongForJoined(COLUMN_FK_USER);
            cvUtil.putAsLongForJoined(COLUMN_FK_WORK_PLAN);
            cvUtil.putAsLongForJoined(COLUMN_FK_WORK_ORDER);
            cvUtil.putAsBooleanForJoined(COLUMN_IS_COMPLETED);
        }
        return contentValues;
    }

    private void joinWorkAssignmentImplementMapping(SqlSelectBuilder sqlSelectBuilder) {
        // Joins the mapping table on its fk_work_assignment against this table's object_id, the
        // reverse direction of the other joins.
        sqlSelectBuilder.joinTable("work_assignment_implement_mapping").withAlias(ALIAS_IMPLEMENT_MAPPING)
                .joinedColumn("fk_work_assignment").thisTable()
                .andReferenceColumn("object_id").finish();
    }

    private void joinMachine(SqlSelectBuilder sqlSelectBuilder) {
        // Matches machine.object_id to work_assignment.fk_machine.
        sqlSelectBuilder.joinTable("machine").withAlias(ALIAS_MACHINE).joinedColumn("object_id")
                .thisTable().andReferenceColumn(COLUMN_FK_MACHINE).finish();
    }

    private void joinMachineEquipmentType(SqlSelectBuilder sqlSelectBuilder) {
        // References the machine alias rather than this table, matching the machine's
        // fk_equipment_type to the equipment type's object_id; the other equipment joins follow
        // the same pattern.
        sqlSelectBuilder.joinTable("equipment_type").withAlias(ALIAS_MACHINE_EQUIPMENT_TYPE).joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_MACHINE).andReferenceColumn("fk_equipment_type").finish();
    }

    private void joinMachineEquipmentMake(SqlSelectBuilder sqlSelectBuilder) {
        sqlSelectBuilder.joinTable("equipment_make").withAlias(ALIAS_MACHINE_EQUIPMENT_MAKE).joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_MACHINE).andReferenceColumn("fk_equipment_make").finish();
    }

    private void joinMachineEquipmentModel(SqlSelectBuilder sqlSelectBuilder) {
        sqlSelectBuilder.joinTable("equipment_model").withAlias(ALIAS_MACHINE_EQUIPMENT_MODEL).joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_MACHINE).andReferenceColumn("fk_equipment_model").finish();
    }

    private void joinMachineEquipmentIcon(SqlSelectBuilder sqlSelectBuilder) {
        sqlSelectBuilder.joinTable("equipment_icon").withAlias(ALIAS_MACHINE_EQUIPMENT_ICON).joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_MACHINE).andReferenceColumn("fk_equipment_icon").finish();
    }

    private void joinUser(SqlSelectBuilder sqlSelectBuilder) {
        // Matches user.object_id to work_assignment.fk_user.
        sqlSelectBuilder.joinTable("user").withAlias(ALIAS_USER).joinedColumn("object_id").thisTable()
                .andReferenceColumn(COLUMN_FK_USER).finish();
    }

    private void joinMachineEquipmentApexType(SqlSelectBuilder sqlSelectBuilder) {
        // Reached through the machine alias, matching its fk_equipment_apex_type to the apex
        // type's object_id.
        sqlSelectBuilder.joinTable("equipment_apex_type").withAlias(ALIAS_MACHINE_EQUIPMENT_APEX_TYPE)
                .joinedColumn("object_id").withReferenceTableAlias(ALIAS_MACHINE).andReferenceColumn("fk_equipment_apex_type").finish();
    }
}
