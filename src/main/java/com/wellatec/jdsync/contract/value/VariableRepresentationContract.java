/*
 * Describes the variable_representation table and always pairs it with its unit rows. The select
 * joins unit under alias vr_un where unit.fk_variable_representation equals this table's
 * object_id. The projection map adds the unit columns under that same alias, and
 * convertProjectionToMap hands the joined values to a UnitContract instance to split the unit part
 * out. The three uses of ALIAS_UNIT must agree for the projected unit columns to match the joined
 * table.
 */
package com.wellatec.jdsync.contract.value;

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

public class VariableRepresentationContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "variable_representation";

    public static final String COLUMN_DECIMAL = "decimal";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_DIGITS = "digits";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_UNIT_OF_MEASURE_SYSTEM = "unit_of_measure_system";
    public static final String COLUMN_UNIT_TYPE = "unit_type";
    public static final String COLUMN_USE_THOUSAND_SEPARATORS = "use_thousand_separators";

    public static final String ALIAS_UNIT = "vr_un";

    /**
     * Supplies unit's full column list for the projection and splits the unit part out of a joined
     * row.
     */
    private final UnitContract mUnitContract = new UnitContract();

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        // Overrides the base select so every statement built from this contract includes the unit
        // join. Because a unit row points at its representation, a representation with several
        // units yields one joined row per unit.
        SqlSelectBuilder builder = super.createSelectTableStatement();
        joinUnits(builder);
        return builder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        // A null base map becomes an empty ArrayMap, so this override never returns null.
        Map<String, String> projectionMap = super.createProjectionMap();

        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_DECIMAL);
        addColumnToProjectionMap(projectionMap, COLUMN_DESCRIPTION);
        addColumnToProjectionMap(projectionMap, COLUMN_DIGITS);
        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_UNIT_OF_MEASURE_SYSTEM);
        addColumnToProjectionMap(projectionMap, COLUMN_UNIT_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_USE_THOUSAND_SEPARATORS);

        // Unit's columns come from UnitContract.getAllFullColumnNames and are added with
        // ALIAS_UNIT, the same alias joinUnits gives the unit table.
        addToProjectionMap(projectionMap, mUnitContract.getAllFullColumnNames(), ALIAS_UNIT);
        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
        Map<String, ContentValues> map = super.convertProjectionToMap(values);
        // The base map is built first, then the unit part is added to it from the same values
        // under the join's alias.
        mUnitContract.addJoinedProjectionToMap(map, values, ALIAS_UNIT);
        return map;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Lists only this table's own columns; the unit columns joined in
        // createSelectTableStatement are not part of this list.
        List<String> allFullColumnNames = super.getAllFullColumnNames();
        addColumnToList(allFullColumnNames, COLUMN_DECIMAL);
        addColumnToList(allFullColumnNames, COLUMN_DESCRIPTION);
        addColumnToList(allFullColumnNames, COLUMN_DIGITS);
        addColumnToList(allFullColumnNames, COLUMN_NAME);
        addColumnToList(allFullColumnNames, COLUMN_UNIT_OF_MEASURE_SYSTEM);
        addColumnToList(allFullColumnNames, COLUMN_UNIT_TYPE);
        addColumnToList(allFullColumnNames, COLUMN_USE_THOUSAND_SEPARATORS);

        return allFullColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        // Filled in only when the base returns a row. The column here is decimal, singular, unlike
        // unit's decimals.
        ContentValues result = super.convertJoinedTableToObject(values, alias);
        if (result != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, result, alias);

            contractUtil.putAsLongForJoined(COLUMN_DECIMAL);
            contractUtil.putAsStringForJoined(COLUMN_DESCRIPTION);
            contractUtil.putAsLongForJoined(COLUMN_DIGITS);
            contractUtil.putAsStringForJoined(COLUMN_NAME);
            contractUtil.putAsStringForJoined(COLUMN_UNIT_OF_MEASURE_SYSTEM);
            contractUtil.putAsStringForJoined(COLUMN_UNIT_TYPE);
            contractUtil.putAsBooleanForJoined(COLUMN_USE_THOUSAND_SEPARATORS);
        }

        return result;
    }

    private void joinUnits(@NonNull SqlSelectBuilder builder) {
        // Joins unit as vr_un with unit.fk_variable_representation matched to this table's
        // object_id: a representation with object_id 4 picks up every unit whose
        // fk_variable_representation is 4.
        builder.joinTable(UnitContract.TABLE_NAME).withAlias(ALIAS_UNIT)
                .joinedColumn(UnitContract.COLUMN_FK_VARIABLE_REPRESENTATION)
                .thisTable().andReferenceColumn("object_id").finish();
    }
}
