/*
 * Describes the value table: each row holds a value in up to three typed columns (integer, double,
 * string) plus a unit string, and a set of foreign-key columns to other tables. As in the other
 * contracts, the projection map, the full column list and the join conversion each start from
 * BaseContract's result and append this table's columns. Three extra builders start from the base
 * select and join one other table each under a fixed alias, matching that table's object_id to one
 * foreign-key column here.
 */
package com.wellatec.jdsync.contract.value;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class ValueContract extends BaseContract {

    public static final String TABLE_NAME = "value";

    /**
     * Read as a string in the join conversion and not used in any join here.
     */
    public static final String COLUMN_UNIT = "unit";
    public static final String COLUMN_VALUE_AS_INTEGER = "value_as_integer";
    public static final String COLUMN_VALUE_AS_STRING = "value_as_string";
    public static final String COLUMN_VALUE_AS_DOUBLE = "value_as_double";
    public static final String COLUMN_FK_BOUNDARY_AREA = "fk_boundary_area";
    public static final String COLUMN_FK_MACHINE_LOCATION_SPEED = "fk_machine_location_speed";
    public static final String COLUMN_FK_MACHINE_LOCATION_HEADING = "fk_machine_location_heading";
    public static final String COLUMN_FK_MACHINE_LOCATION_FUEL_LEVEL = "fk_machine_location_fuel_level";
    public static final String COLUMN_FK_VARIABLE_REPRESENTATION = "fk_variable_representation";
    public static final String COLUMN_FK_WORK_PLAN = "fk_work_plan";
    public static final String COLUMN_FK_MEASUREMENT_TOTAL = "fk_measurement_total";
    public static final String COLUMN_FK_FIELD_RATE = "fk_field_rate";
    public static final String COLUMN_FK_WORK_ANSWER = "fk_work_answer";
    public static final String COLUMN_FK_PRODUCT_ASSIGNMENT = "fk_product_assignment";
    public static final String COLUMN_FK_TANKMIX_ASSIGNMENT = "fk_tankmix_assignment";
    public static final String COLUMN_FK_TILLAGE_OPERATION = "fk_tillage_operation";
    public static final String COLUMN_FK_TANKMIX_RATE = "fk_tankmix_rate";
    /**
     * The stored column name says components, plural, unlike the constant name; code that writes
     * the name by hand must use the plural form.
     */
    public static final String COLUMN_FK_TANKMIX_COMPONENT_RATE = "fk_tankmix_components_rate";
    public static final String COLUMN_FK_TANKMIX_ASSIGNMENT_FIELD_RATE = "fk_tankmix_assignment_field_rate";

    /**
     * Aliases for the joined tables in the three builders at the end of this class; the boundary
     * alias goes with a join on fk_boundary_area.
     */
    public static final String ALIAS_PRODUCT_ASSIGNMENT = "va_pa";
    public static final String ALIAS_BOUNDARY_ALIAS = "va_bo";
    public static final String ALIAS_TANKMIX_ASSIGNMENT = "va_ta";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();

        // A null base map is replaced by an empty ArrayMap so the value columns are still added,
        // so the result is never null.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_UNIT);
        addColumnToProjectionMap(projectionMap, COLUMN_VALUE_AS_INTEGER);
        addColumnToProjectionMap(projectionMap, COLUMN_VALUE_AS_STRING);
        addColumnToProjectionMap(projectionMap, COLUMN_VALUE_AS_DOUBLE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_BOUNDARY_AREA);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_MACHINE_LOCATION_SPEED);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_MACHINE_LOCATION_HEADING);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_MACHINE_LOCATION_FUEL_LEVEL);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_VARIABLE_REPRESENTATION);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_PLAN);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_MEASUREMENT_TOTAL);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_FIELD_RATE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_ANSWER);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_PRODUCT_ASSIGNMENT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_TANKMIX_ASSIGNMENT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_TILLAGE_OPERATION);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_TANKMIX_RATE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_TANKMIX_COMPONENT_RATE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_TANKMIX_ASSIGNMENT_FIELD_RATE);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Same columns as the projection map, but value_as_double is listed before value_as_string
        // here; code that reads this list by position sees this order.
        List<String> allFullColumnNames = super.getAllFullColumnNames();
        addColumnToList(allFullColumnNames, COLUMN_UNIT);
        addColumnToList(allFullColumnNames, COLUMN_VALUE_AS_INTEGER);
        addColumnToList(allFullColumnNames, COLUMN_VALUE_AS_DOUBLE);
        addColumnToList(allFullColumnNames, COLUMN_VALUE_AS_STRING);
        addColumnToList(allFullColumnNames, COLUMN_FK_BOUNDARY_AREA);
        addColumnToList(allFullColumnNames, COLUMN_FK_MACHINE_LOCATION_SPEED);
        addColumnToList(allFullColumnNames, COLUMN_FK_MACHINE_LOCATION_HEADING);
        addColumnToList(allFullColumnNames, COLUMN_FK_MACHINE_LOCATION_FUEL_LEVEL);
        addColumnToList(allFullColumnNames, COLUMN_FK_VARIABLE_REPRESENTATION);
        addColumnToList(allFullColumnNames, COLUMN_FK_WORK_PLAN);
        addColumnToList(allFullColumnNames, COLUMN_FK_MEASUREMENT_TOTAL);
        addColumnToList(allFullColumnNames, COLUMN_FK_FIELD_RATE);
        addColumnToList(allFullColumnNames, COLUMN_FK_WORK_ANSWER);
        addColumnToList(allFullColumnNames, COLUMN_FK_PRODUCT_ASSIGNMENT);
        addColumnToList(allFullColumnNames, COLUMN_FK_TANKMIX_ASSIGNMENT);
        addColumnToList(allFullColumnNames, COLUMN_FK_TILLAGE_OPERATION);
        addColumnToList(allFullColumnNames, COLUMN_FK_TANKMIX_RATE);
        addColumnToList(allFullColumnNames, COLUMN_FK_TANKMIX_COMPONENT_RATE);
        addColumnToList(allFullColumnNames, COLUMN_FK_TANKMIX_ASSIGNMENT_FIELD_RATE);

        return allFullColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        // Columns are filled in only when the base conversion returns a row; a null from the base
        // is returned unchanged. Each call names one column and the type it is read as:
        // value_as_double as double, value_as_integer as long, value_as_string and unit as string.
        ContentValues result = super.convertJoinedTableToObject(values, alias);
        if (result != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, result, alias);

            contractUtil.putAsStringForJoined(COLUMN_UNIT);
            contractUtil.putAsDoubleForJoined(COLUMN_VALUE_AS_DOUBLE);
            contractUtil.putAsLongForJoined(COLUMN_VALUE_AS_INTEGER);
            contractUtil.putAsStringForJoined(COLUMN_VALUE_AS_STRING);
            // The foreign keys from here on are read as long, except the machine location speed
            // and fuel level columns, which are read as double.
            contractUtil.putAsLongForJoined(COLUMN_FK_BOUNDARY_AREA);
            contractUtil.putAsDoubleForJoined(COLUMN_FK_MACHINE_LOCATION_SPEED);
            contractUtil.putAsLongForJoined(COLUMN_FK_MACHINE_LOCATION_HEADING);
            contractUtil.putAsDoubleForJoined(COLUMN_FK_MACHINE_LOCATION_FUEL_LEVEL);
            contractUtil.putAsLongForJoined(COLUMN_FK_VARIABLE_REPRESENTATION);
            contractUtil.putAsLongForJoined(COLUMN_FK_WORK_PLAN);
            contractUtil.putAsLongForJoined(COLUMN_FK_MEASUREMENT_TOTAL);
            contractUtil.putAsLongForJoined(COLUMN_FK_FIELD_RATE);
            contractUtil.putAsLongForJoined(COLUMN_FK_WORK_ANSWER);
            contractUtil.putAsLongForJoined(COLUMN_FK_PRODUCT_ASSIGNMENT);
            contractUtil.putAsLongForJoined(COLUMN_FK_TANKMIX_ASSIGNMENT);
            contractUtil.putAsLongForJoined(COLUMN_FK_TILLAGE_OPERATION);
            contractUtil.putAsLongForJoined(COLUMN_FK_TANKMIX_RATE);
            contractUtil.putAsLongForJoined(COLUMN_FK_TANKMIX_COMPONENT_RATE);
            contractUtil.putAsLongForJoined(COLUMN_FK_TANKMIX_ASSIGNMENT_FIELD_RATE);
        }
        return result;
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementJoinProductAssignment() {
        // Builds the base select for value and adds one join: product_assignment under alias
        // va_pa, with its object_id matched to value.fk_product_assignment. A value row with
        // fk_product_assignment 7, for example, pairs with the assignment whose object_id is 7.
        return super.createSelectTableStatement()
                .joinTable("product_assignment")
                .withAlias(ALIAS_PRODUCT_ASSIGNMENT)
                .joinedColumn("object_id")
                .thisTable().andReferenceColumn(COLUMN_FK_PRODUCT_ASSIGNMENT).finish();
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementJoinBoundary() {
        // Same pattern for the boundary table under va_bo; the key used is fk_boundary_area, so
        // only values linked through that column pair with a boundary row.
        return super.createSelectTableStatement()
                .joinTable("boundary")
                .withAlias(ALIAS_BOUNDARY_ALIAS)
                .joinedColumn("object_id")
                .thisTable().andReferenceColumn(COLUMN_FK_BOUNDARY_AREA).finish();
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementJoinTankMixAssignment() {
        // Same pattern for tankmix_assignment under va_ta via fk_tankmix_assignment;
        // fk_tankmix_assignment_field_rate is a separate column and plays no part in this join.
        return super.createSelectTableStatement()
                .joinTable("tankmix_assignment")
                .withAlias(ALIAS_TANKMIX_ASSIGNMENT)
                .joinedColumn("object_id")
                .thisTable().andReferenceColumn(COLUMN_FK_TANKMIX_ASSIGNMENT).finish();
    }
}
