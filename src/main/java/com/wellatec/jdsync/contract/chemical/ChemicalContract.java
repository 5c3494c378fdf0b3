/*
 * Describes the chemical table: its table name, its ten own columns, and how those columns are
 * projected, listed and read back from joined query rows. Each column is added on top of what
 * BaseContract already supplies, so the three column-handling overrides extend the base result
 * rather than replace it. The same ten constants appear in the same order in the projection map,
 * the full column list and the joined-row conversion, so a new column has to be added to all
 * three.
 */
package com.wellatec.jdsync.contract.chemical;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class ChemicalContract extends BaseContract implements IdentBase {
    public static final String TABLE_NAME = "chemical";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_CATEGORY = "category";
    public static final String COLUMN_COMPANY_NAME = "company_name";
    public static final String COLUMN_MATERIAL_CLASSIFICATION = "material_classification";
    public static final String COLUMN_MODIFIED_TIME = "modified_time";
    public static final String COLUMN_ARCHIVED = "archived";
    public static final String COLUMN_CARRIER = "carrier";
    public static final String COLUMN_REFERENCE_ID = "reference_id";
    public static final String COLUMN_RESTRICTED_USE = "restricted_use";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        // The base projection may come back null; a fresh ArrayMap is used then, so the chemical
        // columns are still registered and this method never returns null itself.
        Map<String, String> map = super.createProjectionMap();
        if (map == null) {
            map = new ArrayMap<>();
        }

        addColumnToProjectionMap(map, COLUMN_NAME);
        addColumnToProjectionMap(map, COLUMN_TYPE);
        addColumnToProjectionMap(map, COLUMN_CATEGORY);
        addColumnToProjectionMap(map, COLUMN_COMPANY_NAME);
        addColumnToProjectionMap(map, COLUMN_MATERIAL_CLASSIFICATION);
        addColumnToProjectionMap(map, COLUMN_MODIFIED_TIME);
        addColumnToProjectionMap(map, COLUMN_ARCHIVED);
        addColumnToProjectionMap(map, COLUMN_CARRIER);
        addColumnToProjectionMap(map, COLUMN_REFERENCE_ID);
        addColumnToProjectionMap(map, COLUMN_RESTRICTED_USE);

        return map;
    }

    @Override
    @NonNull
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
        // Adds no joined tables of its own; the base split of the projected values is returned
        // unchanged.
        return super.convertProjectionToMap(values);
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // Adds the chemical columns to the list the base returns rather than building a new one.
        List<String> list = super.getAllFullColumnNames();

        addColumnToList(list, COLUMN_NAME);
        addColumnToList(list, COLUMN_TYPE);
        addColumnToList(list, COLUMN_CATEGORY);
        addColumnToList(list, COLUMN_COMPANY_NAME);
        addColumnToList(list, COLUMN_MATERIAL_CLASSIFICATION);
        addColumnToList(list, COLUMN_MODIFIED_TIME);
        addColumnToList(list, COLUMN_ARCHIVED);
        addColumnToList(list, COLUMN_CARRIER);
        addColumnToList(list, COLUMN_REFERENCE_ID);
        addColumnToList(list, COLUMN_RESTRICTED_USE);

        return list;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues row, @Nullable String suffix) {
        // When the base returns null, no columns are copied and null is returned to the caller.
        ContentValues values = super.convertJoinedTableToObject(row, suffix);
        if (values != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, row, values, suffix);
            contractUtil.putAsStringForJoined(COLUMN_NAME);
            contractUtil.putAsStringForJoined(COLUMN_TYPE);
            contractUtil.putAsStringForJoined(COLUMN_CATEGORY);
            contractUtil.putAsStringForJoined(COLUMN_COMPANY_NAME);
            contractUtil.putAsStringForJoined(COLUMN_MATERIAL_CLASSIFICATION);
            contractUtil.putAsStringForJoined(COLUMN_MODIFIED_TIME);
            // archived is the only column read as a boolean; every other chemical column,
            // modified_time included, is copied as a string.
            contractUtil.putAsBooleanForJoined(COLUMN_ARCHIVED);
            contractUtil.putAsStringForJoined(COLUMN_CARRIER);
            contractUtil.putAsStringForJoined(COLUMN_REFERENCE_ID);
            contractUtil.putAsStringForJoined(COLUMN_RESTRICTED_USE);
        }
        return values;
    }

}
