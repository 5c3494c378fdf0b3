/*
 * Describes the machine_location table: it names the table and its five columns, builds a select
 * that joins the location's point and three rows of the value table, and splits each flat result
 * row back into per-table values. The aliases tie these steps together: each join's alias is
 * reused in createProjectionMap for the joined column list and in convertProjectionToMap to hand
 * the row to the matching contract. Each public override first reports a trace join point to
 * TraceAspect and then extends the base class result. MachineContract joins this table and its
 * point itself and reuses POINT_ALIAS.
 */
package com.wellatec.jdsync.contract.machine;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Contract for the machine location table of the device DB.
 */
public class MachineLocationContract extends BaseContract {

    /**
     * Returned by getTableName; MachineContract joins this table under ALIAS_MACHINE_LOCATION.
     */
    public static final String TABLE_NAME = "machine_location";

    // joined table alias
    public static final String POINT_ALIAS = "ml_po";
    /**
     * The value table is joined several times, so each join needs its own alias. Projection and
     * conversion look the columns up by these names, so every alias must stay the same across the
     * join methods, createProjectionMap and convertProjectionToMap.
     */
    public static final String SPEED_ALIAS = "ml_ar";
    public static final String FUEL_LEVEL_ALIAS = "ml_fl";
    public static final String HEADING_ALIAS = "ml_he";

    /**
     * The same five names appear in createProjectionMap, getAllFullColumnNames and
     * convertJoinedTableToObject. The timestamps and fk_machine are copied as longs there, origin
     * and correlation_id as strings.
     */
    public static final String COLUMN_EVENT_TIMESTAMP = "event_timestamp";
    public static final String COLUMN_CREATE_TIMESTAMP = "create_timestamp";
    /**
     * MachineContract matches this column against machine.object_id when it joins this table.
     */
    public static final String COLUMN_FK_MACHINE = "fk_machine";
    public static final String COLUMN_ORIGIN = "origin";
    public static final String COLUMN_CORRELATION_ID = "correlation_id";

    // join points reported to the trace aspect
    private static JoinPoint.StaticPart sGetTableNameTrace;
    /**
     * Static parts of the trace join points, filled by the static block when the class loads.
     */
    private static JoinPoint.StaticPart sCreateSelectTableStatementTrace;
    private static JoinPoint.StaticPart sCreateProjectionMapTrace;
    private static JoinPoint.StaticPart sConvertProjectionToMapTrace;
    private static JoinPoint.StaticPart sGetAllFullColumnNamesTrace;
    private static JoinPoint.StaticPart sConvertJoinedTableToObjectTrace;

    /**
     * Each helper contract serves exactly one alias here, and the value table gets three separate
     * ValueContract instances, one per value alias.
     */
    private PointContract mPointContract = new PointContract();
    private ValueContract mValueContractSpeed = new ValueContract();
    private ValueContract mValueContractHeading = new ValueContract();
    private ValueContract mValueContractFuelLevel = new ValueContract();

    static {
        initTraceJoinPoints();
    }

    /**
     * Builds a method-execution static part per traced method from its name, declaring class,
     * parameters and return type.
     */
    private static void initTraceJoinPoints() {
        Factory factory = new Factory("MachineLocationContract.java", MachineLocationContract.class);
        sGetTableNameTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTableName", "com.wellatec.jdsync.contract.machine.MachineLocationContract",
                "", "", "", "java.lang.String"), 56);
        sCreateSelectTableStatementTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createSelectTableStatement",
                "com.wellatec.jdsync.contract.machine.MachineLocationContract", "", "", "",
                "com.wellatec.jdsync.sql.select.SqlSelectBuilder"), 63);
        sCreateProjectionMapTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createProjectionMap",
                "com.wellatec.jdsync.contract.machine.MachineLocationContract", "", "", "", "java.util.Map"), 75);
        sConvertProjectionToMapTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "convertProjectionToMap",
                "com.wellatec.jdsync.contract.machine.MachineLocationContract", "android.content.ContentValues", "values",
                "", "java.util.Map"), 96);
        sGetAllFullColumnNamesTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAllFullColumnNames",
                "com.wellatec.jdsync.contract.machine.MachineLocationContract", "", "", "", "java.util.List"), 108);
        sConvertJoinedTableToObjectTrace = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "convertJoinedTableToObject",
                "com.wellatec.jdsync.contract.machine.MachineLocationContract",
                "android.content.ContentValues:java.lang.String", "values:alias", "", "android.content.ContentValues"),
                121);
    }

    @NonNull
    @Override
    public String getTableName() {
        // Reports this call to the trace aspect before returning, as every traced method here
        // does.
        JoinPoint point = Factory.makeJP(sGetTableNameTrace, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return TABLE_NAME;
    }

    /**
     * @return the SQL select statement of the machine location tables to query a list of machine location(s).
     */
    @Override
    @NonNull
    public SqlSelectBuilder createSelectTableStatement() {
        JoinPoint point = Factory.makeJP(sCreateSelectTableStatementTrace, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The point join and the three value joins all refer to this table directly, not to one
        // another, so their order does not affect their join conditions.
        SqlSelectBuilder builder = super.createSelectTableStatement();

        joinPoint(builder);
        joinSpeedValue(builder);
        joinHeadingValue(builder);
        joinFuelLevelValue(builder);

        return builder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        JoinPoint point = Factory.makeJP(sCreateProjectionMapTrace, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The base map may be null, so an empty ArrayMap takes its place and the result is never
        // null.
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_EVENT_TIMESTAMP);
        addColumnToProjectionMap(projectionMap, COLUMN_CREATE_TIMESTAMP);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_MACHINE);
        addColumnToProjectionMap(projectionMap, COLUMN_ORIGIN);
        addColumnToProjectionMap(projectionMap, COLUMN_CORRELATION_ID);

        // Each joined contract's columns go in under the alias its join uses, so the four joined
        // groups stay apart in one flat row.
        addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), POINT_ALIAS);
        addToProjectionMap(projectionMap, mValueContractSpeed.getAllFullColumnNames(), SPEED_ALIAS);
        addToProjectionMap(projectionMap, mValueContractHeading.getAllFullColumnNames(), HEADING_ALIAS);
        addToProjectionMap(projectionMap, mValueContractFuelLevel.getAllFullColumnNames(), FUEL_LEVEL_ALIAS);

        return projectionMap;
    }

    @Override
    @NonNull
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues queryResult) {
        JoinPoint point = Factory.makeJP(sConvertProjectionToMapTrace, this, this, queryResult);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Each joined contract takes its part of the same row by alias and adds it beside the
        // entries that the base class built.
        Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(queryResult);

        mPointContract.addJoinedProjectionToMap(contentValuesMap, queryResult, POINT_ALIAS);
        mValueContractSpeed.addJoinedProjectionToMap(contentValuesMap, queryResult, SPEED_ALIAS);
        mValueContractHeading.addJoinedProjectionToMap(contentValuesMap, queryResult, HEADING_ALIAS);
        mValueContractFuelLevel.addJoinedProjectionToMap(contentValuesMap, queryResult, FUEL_LEVEL_ALIAS);

        return contentValuesMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        JoinPoint point = Factory.makeJP(sGetAllFullColumnNamesTrace, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // MachineContract passes this list, under ALIAS_MACHINE_LOCATION, into its own projection
        // map, so a column added here also shows up in MachineContract's projection map.
        List<String> allFullColumnNames = super.getAllFullColumnNames();

        addColumnToList(allFullColumnNames, COLUMN_EVENT_TIMESTAMP);
        addColumnToList(allFullColumnNames, COLUMN_CREATE_TIMESTAMP);
        addColumnToList(allFullColumnNames, COLUMN_FK_MACHINE);
        addColumnToList(allFullColumnNames, COLUMN_ORIGIN);
        addColumnToList(allFullColumnNames, COLUMN_CORRELATION_ID);

        return allFullColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues cursorContent, @Nullable String alias) {
        JoinPoint point = Factory.makeJP(sConvertJoinedTableToObjectTrace, this, this, cursorContent, alias);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The base conversion may return null; then no column is copied and null is returned.
        ContentValues contentValues = super.convertJoinedTableToObject(cursorContent, alias);

        if (contentValues != null) {
            // The util copies each listed column for the given alias from cursorContent into
            // contentValues, either as a long or as a string.
            ContentValuesContractUtil util = new ContentValuesContractUtil(this, cursorContent, contentValues, alias);

            util.putAsLongForJoined(COLUMN_EVENT_TIMESTAMP);
            util.putAsLongForJoined(COLUMN_CREATE_TIMESTAMP);
            util.putAsLongForJoined(COLUMN_FK_MACHINE);
            util.putAsStringForJoined(COLUMN_ORIGIN);
            util.putAsStringForJoined(COLUMN_CORRELATION_ID);
        }

        return contentValues;
    }

    private void joinPoint(@NonNull SqlSelectBuilder builder) {
        // Matches point.fk_machine_location against this location's object_id. MachineContract
        // joins the same point table under the same alias from its side.
        builder.joinTable("point")
                .withAlias(POINT_ALIAS)
                .joinedColumn("fk_machine_location").thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinSpeedValue(@NonNull SqlSelectBuilder builder) {
        // Each value join keys on a different fk_machine_location_ column of the value table, so
        // the three joins of one table stay apart by column and by alias.
        builder.joinTable("value")
                .withAlias(SPEED_ALIAS)
                .joinedColumn("fk_machine_location_speed").thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinHeadingValue(@NonNull SqlSelectBuilder builder) {
        builder.joinTable("value")
                .withAlias(FUEL_LEVEL_ALIAS)
                .joinedColumn("fk_machine_location_fuel_level").thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinFuelLevelValue(@NonNull SqlSelectBuilder builder) {
        builder.joinTable("value")
                .withAlias(HEADING_ALIAS)
                .joinedColumn("fk_machine_location_heading").thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
