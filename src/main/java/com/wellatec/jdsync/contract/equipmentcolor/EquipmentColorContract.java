/*
 * Describes the equipment_color table, which maps an equipment make and model to primary,
 * secondary and stripe hex color strings plus a default-colors flag. The contract adds the same
 * seven columns in three places: the projection map, the full column list, and
 * convertJoinedTableToObject, which reads those columns back out of a joined row under a given
 * alias. A new column has to be added to all three methods, in the same order, so it can be both
 * selected and read back.
 */
package com.wellatec.jdsync.contract.equipmentcolor;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Stores a mapping of the defined equipment ColorDto to specific equipment make & model.
 * ColorDto values are treated always as HEX strings.
 * </p>
 */
public class EquipmentColorContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "equipment_color";
    public static final String COLUMN_COMPOSITE_IDENT = "composite_ident";
    public static final String COLUMN_EQUIPMENT_MAKE = "equipment_make";
    public static final String COLUMN_EQUIPMENT_MODEL = "equipment_model";
    public static final String COLUMN_PRIMARY_HEXCOLOR = "primary_hexcolor";
    public static final String COLUMN_SECONDARY_HEXCOLOR = "secondary_hexcolor";
    public static final String COLUMN_STRIPE_HEXCOLOR = "stripe_hexcolor";
    /**
     * The constant name is plural but the column is the singular default_color, so refer to it
     * through the constant rather than the literal.
     */
    public static final String COLUMN_DEFAULT_COLORS = "default_color";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        // The base contract may return null here; a fresh ArrayMap then stands in so the seven
        // columns below are still registered.
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_COMPOSITE_IDENT);
        addColumnToProjectionMap(projectionMap, COLUMN_EQUIPMENT_MAKE);
        addColumnToProjectionMap(projectionMap, COLUMN_EQUIPMENT_MODEL);
        addColumnToProjectionMap(projectionMap, COLUMN_PRIMARY_HEXCOLOR);
        addColumnToProjectionMap(projectionMap, COLUMN_SECONDARY_HEXCOLOR);
        addColumnToProjectionMap(projectionMap, COLUMN_STRIPE_HEXCOLOR);
        addColumnToProjectionMap(projectionMap, COLUMN_DEFAULT_COLORS);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Starts from the base list and appends the same seven columns, in the same order as
        // createProjectionMap; keep the two in step.
        List<String> allColumns = super.getAllFullColumnNames();
        addColumnToList(allColumns, COLUMN_COMPOSITE_IDENT);
        addColumnToList(allColumns, COLUMN_EQUIPMENT_MAKE);
        addColumnToList(allColumns, COLUMN_EQUIPMENT_MODEL);
        addColumnToList(allColumns, COLUMN_PRIMARY_HEXCOLOR);
        addColumnToList(allColumns, COLUMN_SECONDARY_HEXCOLOR);
        addColumnToList(allColumns, COLUMN_STRIPE_HEXCOLOR);
        addColumnToList(allColumns, COLUMN_DEFAULT_COLORS);
        return allColumns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        // A null result from the base conversion is returned as is; only a non-null object
        // receives the color columns read from values under the alias.
        ContentValues contentValues = super.convertJoinedTableToObject(values, alias);
        if (contentValues != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, contentValues, alias);
            contractUtil.putAsStringForJoined(COLUMN_COMPOSITE_IDENT);
            contractUtil.putAsStringForJoined(COLUMN_EQUIPMENT_MAKE);
            contractUtil.putAsStringForJoined(COLUMN_EQUIPMENT_MODEL);
            contractUtil.putAsStringForJoined(COLUMN_PRIMARY_HEXCOLOR);
            contractUtil.putAsStringForJoined(COLUMN_SECONDARY_HEXCOLOR);
            contractUtil.putAsStringForJoined(COLUMN_STRIPE_HEXCOLOR);
            // Only the flag goes through the boolean variant; the other six columns, including the
            // three hex colors, are read as strings.
            contractUtil.putAsBooleanForJoined(COLUMN_DEFAULT_COLORS);
        }
        return contentValues;
    }
}
