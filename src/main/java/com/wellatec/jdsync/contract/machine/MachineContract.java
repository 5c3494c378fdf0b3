/*
 * Describes the machine table to the SQL layer: it names the table and its columns, builds a
 * select that joins each machine to its location and that location's point, its road exits and
 * their points, its terminal and five equipment lookup tables, and splits each flat result row
 * back into per-table values. The alias constants tie these steps together: a join method joins a
 * table under an alias, createProjectionMap lists that table's columns under the same alias, and
 * convertProjectionToMap hands the row to the matching helper contract with that alias. Each
 * public override first reports a trace join point to TraceAspect and then extends the base class
 * result.
 */
package com.wellatec.jdsync.contract.machine;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.RoadExitContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.equipment.EquipmentApexTypeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentIconContract;
import com.wellatec.jdsync.contract.equipment.EquipmentMakeContract;
import com.wellatec.jdsync.contract.equipment.EquipmentModelContract;
import com.wellatec.jdsync.contract.equipment.EquipmentTypeContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Contract for the machine tables of the device DB.
 */
public class MachineContract extends BaseContract implements IdentBase {

    /**
     * Returned by getTableName; the joins below attach the other tables to rows of this table
     * through its object_id column or through its fk_ columns.
     */
    public static final String TABLE_NAME = "machine";

    // joined table alias
    public static final String ALIAS_ROAD_EXIT = "ma_re";
    /**
     * Each alias keeps one joined table's columns apart in the single flat result row, so every
     * alias must be unique within the select. A change to an alias must be made in its join
     * method, in createProjectionMap and in convertProjectionToMap together, or that table's
     * columns will no longer be found under it.
     */
    public static final String ALIAS_TERMINAL = "ma_te";
    public static final String ALIAS_MACHINE_LOCATION = "ma_ml";
    public static final String ALIAS_EQUIPMENT_TYPE = "ma_eq";
    public static final String ALIAS_EQUIPMENT_MAKE = "ma_mk";
    public static final String ALIAS_EQUIPMENT_MODEL = "ma_mo";
    public static final String ALIAS_EQUIPMENT_ICON = "ma_ic";
    public static final String ALIAS_EQUIPMENT_APEX_TYPE = "ma_eat";

    /**
     * Joined only by createSelectTableStatementWithFavorite, not by the default select.
     */
    public static final String ALIAS_FAVORITE = "ma_fa";

    /**
     * Own columns of the machine table. The same nine names are listed in createProjectionMap,
     * getAllFullColumnNames and convertJoinedTableToObject, so a new column needs an entry in all
     * three places.
     */
    public static final String COLUMN_GUID = "guid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VISUALIZATION_CATEGORY = "visualization_category";
    public static final String COLUMN_CATEGORY = "category";
    /**
     * These foreign keys sit on the machine row and are matched against object_id of the equipment
     * lookup tables in the join methods below; convertJoinedTableToObject copies them with
     * putAsLongForJoined.
     */
    public static final String COLUMN_FK_EQUIPMENT_TYPE = "fk_equipment_type";
    public static final String COLUMN_FK_EQUIPMENT_MAKE = "fk_equipment_make";
    public static final String COLUMN_FK_EQUIPMENT_ICON = "fk_equipment_icon";
    public static final String COLUMN_FK_EQUIPMENT_MODEL = "fk_equipment_model";
    public static final String COLUMN_FK_EQUIPMENT_APEX_TYPE = "fk_equipment_apex_type";

    // join points reported to the trace aspect
    private static JoinPoint.StaticPart sGetTableNameTrace;
    /**
     * Static parts of the trace join points, one per traced public method. The static block fills
     * them when the class loads, so they are already set when any instance method builds a
     * JoinPoint from them.
     */
    private static JoinPoint.StaticPart sCreateSelectTableStatementTrace;
    private static JoinPoint.StaticPart sCreateProjectionMapTrace;
    private static JoinPoint.StaticPart sConvertProjectionToMapTrace;
    private static JoinPoint.StaticPart sGetAllFullColumnNamesTrace;
    private static JoinPoint.StaticPart sConvertJoinedTableToObjectTrace;
    private static JoinPoint.StaticPart sCreateSelectTableStatementWithFavoriteTrace;

    /**
     * Helper contracts for the joined tables, one set per MachineContract instance. Each supplies
     * its column list to createProjectionMap and takes its share of a row in
     * convertProjectionToMap; mPointContract serves both the road exit point alias and the
     * location point alias.
     */
    private EquipmentTypeContract mEquipmentTypeContract = new EquipmentTypeContract();
    private EquipmentMakeContract mEquipmentMakeContract = new EquipmentMakeContract();
    private EquipmentModelContract mEquipmentModelContract = new EquipmentModelContract();
    private MachineLocationContract mMachineLocationContract = new MachineLocationContract();
    private PointContract mPointContract = new PointContract();
    private RoadExitContract mRoadExitContract = new RoadExitContract();
    private TerminalContract mTerminalContract = new TerminalContract();
    private EquipmentIconContract mEquipmentIconContract = new EquipmentIconContract();
    private EquipmentApexTypeContract mEquipmentApexTypeContract = new EquipmentApexTypeContract();

    static {
        initTraceJoinPoints();
    }

    /**
     * Builds a method-execution static part for each traced method from its name, declaring class,
     * parameter types and names and return type, all tied to this class through one Factory.
     */
    private static void initTraceJoinPoints() {
        Factory factory = new Factory("MachineContract.java", MachineContract.class);
        sGetTableNameTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTableName", "com.wellatec.jdsync.contract.machine.MachineContract", "", "",
                "", "java.lang.String"), 77);
        sCreateSelectTableStatementTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createSelectTableStatement",
                "com.wellatec.jdsync.contract.machine.MachineContract", "", "", "",
                "com.wellatec.jdsync.sql.select.SqlSelectBuilder"), 84);
        sCreateProjectionMapTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createProjectionMap", "com.wellatec.jdsync.contract.machine.MachineContract",
                "", "", "", "java.util.Map"), 100);
        sConvertProjectionToMapTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "convertProjectionToMap",
                "com.wellatec.jdsync.contract.machine.MachineContract", "android.content.ContentValues", "values", "",
                "java.util.Map"), 133);
        sGetAllFullColumnNamesTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAllFullColumnNames", "com.wellatec.jdsync.contract.machine.MachineContract",
                "", "", "", "java.util.List"), 151);
        sConvertJoinedTableToObjectTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "convertJoinedTableToObject",
                "com.wellatec.jdsync.contract.machine.MachineContract", "android.content.ContentValues:java.lang.String",
                "values:alias", "", "android.content.ContentValues"), 169);
        sCreateSelectTableStatementWithFavoriteTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createSelectTableStatementWithFavorite",
                "com.wellatec.jdsync.contract.machine.MachineContract", "", "", "",
                "com.wellatec.jdsync.sql.select.SqlSelectBuilder"), 277);
    }

    @Override
    @NonNull
    public String getTableName() {
        // Every traced method starts this way: a JoinPoint for the current call, with this object
        // as both this and target and with any arguments, is passed to the trace aspect before the
        // method does its own work.
        JoinPoint point = Factory.makeJP(sGetTableNameTrace, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return TABLE_NAME;
    }

    /**
     * @return the SQL select statement of the machine tables to query a list of machine(s).
     */
    @Override
    @NonNull
    public SqlSelectBuilder createSelectTableStatement() {
        JoinPoint point = Factory.makeJP(sCreateSelectTableStatementTrace, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Starts from the base select of the machine table and adds the joins. Each helper that
        // joins a point table joins that point's parent in the same call and before it, because
        // the point join's condition refers to the parent's alias.
        SqlSelectBuilder builder = super.createSelectTableStatement();

        joinMachineLocation(builder);

        joinRoadExit(builder);
        joinTerminal(builder);
        joinEquipmentType(builder);
        joinEquipmentMake(builder);
        joinEquipmentIcon(builder);
        joinEquipmentModel(builder);
        joinEquipmentApexType(builder);

        return builder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        JoinPoint point = Factory.makeJP(sCreateProjectionMapTrace, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The base map may be null, so an empty ArrayMap is used instead; this override therefore
        // never returns null.
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_GUID);
        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_VISUALIZATION_CATEGORY);
        addColumnToProjectionMap(projectionMap, COLUMN_CATEGORY);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_EQUIPMENT_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_EQUIPMENT_MAKE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_EQUIPMENT_ICON);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_EQUIPMENT_MODEL);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_EQUIPMENT_APEX_TYPE);

        // MachineLocationContract's column list goes in under ALIAS_MACHINE_LOCATION, the same
        // alias joinMachineLocation uses, so the location's columns stay apart from the machine's
        // own.
        addToProjectionMap(projectionMap, mMachineLocationContract.getAllFullColumnNames(), ALIAS_MACHINE_LOCATION);

        // The point contract is listed twice, once per point join, so the road exit's point and
        // the location's point land under different aliases. re_cp is written literally here, in
        // joinRoadExit and in convertProjectionToMap; all three must match.
        addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), "re_cp");
        addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), MachineLocationContract.POINT_ALIAS);

        addToProjectionMap(projectionMap, mRoadExitContract.getAllFullColumnNames(), ALIAS_ROAD_EXIT);
        addToProjectionMap(projectionMap, mTerminalContract.getAllFullColumnNames(), ALIAS_TERMINAL);
        addToProjectionMap(projectionMap, mEquipmentTypeContract.getAllFullColumnNames(), ALIAS_EQUIPMENT_TYPE);
        addToProjectionMap(projectionMap, mEquipmentMakeContract.getAllFullColumnNames(), ALIAS_EQUIPMENT_MAKE);
        addToProjectionMap(projectionMap, mEquipmentIconContract.getAllFullColumnNames(), ALIAS_EQUIPMENT_ICON);
        addToProjectionMap(projectionMap, mEquipmentModelContract.getAllFullColumnNames(), ALIAS_EQUIPMENT_MODEL);
        addToProjectionMap(projectionMap, mEquipmentApexTypeContract.getAllFullColumnNames(), ALIAS_EQUIPMENT_APEX_TYPE);

        return projectionMap;
    }

    @Override
    @NonNull
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues queryResult) {
        JoinPoint point = Factory.makeJP(sConvertProjectionToMapTrace, this, this, queryResult);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The base class builds the initial map from the row; each joined contract below then adds
        // its own part of the same row under the alias that the select and createProjectionMap use
        // for it.
        Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(queryResult);

        mMachineLocationContract.addJoinedProjectionToMap(contentValuesMap, queryResult, ALIAS_MACHINE_LOCATION);
        mPointContract.addJoinedProjectionToMap(contentValuesMap, queryResult, MachineLocationContract.POINT_ALIAS);
        mRoadExitContract.addJoinedProjectionToMap(contentValuesMap, queryResult, ALIAS_ROAD_EXIT);
        // The road exit's point is taken from the same row with the literal alias that
        // joinRoadExit gave it.
        mPointContract.addJoinedProjectionToMap(contentValuesMap, queryResult, "re_cp");
        mTerminalContract.addJoinedProjectionToMap(contentValuesMap, queryResult, ALIAS_TERMINAL);
        mEquipmentTypeContract.addJoinedProjectionToMap(contentValuesMap, queryResult, ALIAS_EQUIPMENT_TYPE);
        mEquipmentMakeContract.addJoinedProjectionToMap(contentValuesMap, queryResult, ALIAS_EQUIPMENT_MAKE);
        mEquipmentIconContract.addJoinedProjectionToMap(contentValuesMap, queryResult, ALIAS_EQUIPMENT_ICON);
        mEquipmentModelContract.addJoinedProjectionToMap(contentValuesMap, queryResult, ALIAS_EQUIPMENT_MODEL);
        mEquipmentApexTypeContract.addJoinedProjectionToMap(contentValuesMap, queryResult, ALIAS_EQUIPMENT_APEX_TYPE);

        return contentValuesMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        JoinPoint point = Factory.makeJP(sGetAllFullColumnNamesTrace, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Extends the base list with this table's nine columns. Other contracts pass such lists to
        // addToProjectionMap together with an alias, as this class does with the lists of its
        // helper contracts.
        List<String> allFullColumnNames = super.getAllFullColumnNames();

        addColumnToList(allFullColumnNames, COLUMN_NAME);
        addColumnToList(allFullColumnNames, COLUMN_GUID);
        addColumnToList(allFullColumnNames, COLUMN_VISUALIZATION_CATEGORY);
        addColumnToList(allFullColumnNames, COLUMN_CATEGORY);
        addColumnToList(allFullColumnNames, COLUMN_FK_EQUIPMENT_TYPE);
        addColumnToList(allFullColumnNames, COLUMN_FK_EQUIPMENT_MAKE);
        addColumnToList(allFullColumnNames, COLUMN_FK_EQUIPMENT_ICON);
        addColumnToList(allFullColumnNames, COLUMN_FK_EQUIPMENT_MODEL);
        addColumnToList(allFullColumnNames, COLUMN_FK_EQUIPMENT_APEX_TYPE);

        return allFullColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues cursorContent, @Nullable String alias) {
        JoinPoint point = Factory.makeJP(sConvertJoinedTableToObjectTrace, this, this, cursorContent, alias);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The base conversion may return null; then no column is copied and null goes back to the
        // caller.
        ContentValues contentValues = super.convertJoinedTableToObject(cursorContent, alias);

        if (contentValues != null) {
            // The util reads each column for the given alias from cursorContent and stores it into
            // contentValues: the name, guid and category columns through putAsStringForJoined, the
            // five foreign keys through putAsLongForJoined.
            ContentValuesContractUtil util = new ContentValuesContractUtil(this, cursorContent, contentValues, alias);

            util.putAsStringForJoined(COLUMN_NAME);
            util.putAsStringForJoined(COLUMN_GUID);
            util.putAsStringForJoined(COLUMN_VISUALIZATION_CATEGORY);
            util.putAsStringForJoined(COLUMN_CATEGORY);
            util.putAsLongForJoined(COLUMN_FK_EQUIPMENT_TYPE);
            util.putAsLongForJoined(COLUMN_FK_EQUIPMENT_MAKE);
            util.putAsLongForJoined(COLUMN_FK_EQUIPMENT_ICON);
            util.putAsLongForJoined(COLUMN_FK_EQUIPMENT_MODEL);
            util.putAsLongForJoined(COLUMN_FK_EQUIPMENT_APEX_TYPE);
        }

        return contentValues;
    }

    private void joinRoadExit(SqlSelectBuilder builder) {
        // Matches road_exit.fk_machine against this machine's object_id. If several road exits
        // carry the same fk_machine, the join yields one result row per road exit.
        builder.joinTable("road_exit")
                .withAlias(ALIAS_ROAD_EXIT)
                .joinedColumn("fk_machine").thisTable()
                .andReferenceColumn("object_id")
                .finish();

        // The road exit's point matches point.fk_road_exit against the object_id of the row joined
        // under ALIAS_ROAD_EXIT, so this join must come after the road_exit join above it.
        builder.joinTable("point")
                .withAlias("re_cp")
                .joinedColumn("fk_road_exit").withReferenceTableAlias(ALIAS_ROAD_EXIT)
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinTerminal(SqlSelectBuilder builder) {
        // Matches terminal.fk_machine against this machine's object_id, so the terminal row points
        // back at the machine.
        builder.joinTable("terminal")
                .withAlias(ALIAS_TERMINAL)
                .joinedColumn("fk_machine").thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinEquipmentType(SqlSelectBuilder builder) {
        // The direction is the reverse of the road exit join: the machine row holds the key, so
        // equipment_type.object_id is matched against machine.fk_equipment_type. No row matches a
        // null fk_equipment_type.
        builder.joinTable("equipment_type")
                .withAlias(ALIAS_EQUIPMENT_TYPE)
                .joinedColumn("object_id").thisTable()
                .andReferenceColumn(COLUMN_FK_EQUIPMENT_TYPE)
                .finish();
    }

    private void joinMachineLocation(SqlSelectBuilder builder) {
        // Uses MachineLocationContract's table and column constants so this join stays in step
        // with that contract.
        builder.joinTable(MachineLocationContract.TABLE_NAME)
                .withAlias(ALIAS_MACHINE_LOCATION)
                .joinedColumn(MachineLocationContract.COLUMN_FK_MACHINE).thisTable()
                .andReferenceColumn("object_id")
                .finish();

        // Reuses MachineLocationContract.POINT_ALIAS, so the location's point columns sit under
        // the same alias whether the select comes from this contract or from
        // MachineLocationContract. This join refers to ALIAS_MACHINE_LOCATION and must follow the
        // join above it.
        builder.joinTable("point")
                .withAlias(MachineLocationContract.POINT_ALIAS)
                .joinedColumn("fk_machine_location").withReferenceTableAlias(ALIAS_MACHINE_LOCATION)
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinEquipmentMake(SqlSelectBuilder builder) {
        // Same pattern as joinEquipmentType: equipment_make.object_id is matched against
        // machine.fk_equipment_make.
        builder.joinTable("equipment_make")
                .withAlias(ALIAS_EQUIPMENT_MAKE)
                .joinedColumn("object_id").thisTable()
                .andReferenceColumn(COLUMN_FK_EQUIPMENT_MAKE)
                .finish();
    }

    private void joinEquipmentModel(SqlSelectBuilder builder) {
        // Same pattern: equipment_model.object_id is matched against machine.fk_equipment_model.
        builder.joinTable("equipment_model")
                .withAlias(ALIAS_EQUIPMENT_MODEL)
                .joinedColumn("object_id").thisTable()
                .andReferenceColumn(COLUMN_FK_EQUIPMENT_MODEL)
                .finish();
    }

    private void joinEquipmentIcon(SqlSelectBuilder builder) {
        // Same pattern: equipment_icon.object_id is matched against machine.fk_equipment_icon.
        builder.joinTable("equipment_icon")
                .withAlias(ALIAS_EQUIPMENT_ICON)
                .joinedColumn("object_id").thisTable()
                .andReferenceColumn(COLUMN_FK_EQUIPMENT_ICON)
                .finish();
    }

    /**
     * @return the default plus the favorites (fk machine)
     */
    public SqlSelectBuilder createSelectTableStatementWithFavorite() {
        JoinPoint point = Factory.makeJP(sCreateSelectTableStatementWithFavoriteTrace, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Builds a fresh default select on each call and appends one more join,
        // favorite.fk_machine against this machine's object_id. No favorite columns are added to
        // the projection map by this class.
        return createSelectTableStatement()
                .joinTable("favorite")
                .withAlias(ALIAS_FAVORITE)
                .joinedColumn("fk_machine").thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinEquipmentApexType(@NonNull SqlSelectBuilder builder) {
        // Joined last by createSelectTableStatement; equipment_apex_type.object_id is matched
        // against machine.fk_equipment_apex_type.
        builder.joinTable("equipment_apex_type")
                .withAlias(ALIAS_EQUIPMENT_APEX_TYPE)
                .joinedColumn("object_id").thisTable()
                .andReferenceColumn(COLUMN_FK_EQUIPMENT_APEX_TYPE)
                .finish();
    }
}
