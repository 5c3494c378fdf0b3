/*
 * Describes the crop_type table with a single name column, and offers a second select based on a
 * localization view filtered by language. The column overrides add name to what BaseContract
 * supplies, while createProjectionMap returns null instead of extending the base map. The
 * localized select needs its four language parameters bound before it can run.
 */
package com.wellatec.jdsync.contract.crop_type;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.select.SqlSelectBuilderImpl;

import java.util.List;
import java.util.Map;

/**
 * Database contract cropType which is handled by jdsync.
 */
public class CropTypeContract extends BaseContract implements IdentBase {

    // Localization
    private static final String CROP_TYPE_LOCALIZATION_VIEW_NAME = "crop_type_localization";
    /**
     * The fragment has four ? placeholders, bound in order. A row is kept when its language equals
     * the first or second value or is NULL, or when neither the third nor the fourth value appears
     * among the languages of subquery rows whose object_id equals the row's fk_crop_type. GROUP BY
     * object_id then leaves one row per object_id; with no aggregate, SQLite picks which matching
     * row's values remain.
     */
    private static final String SELECT_WITH_LOCALIZED_TEXT =
            " ( " +
                    "SELECT * " +
                    "FROM " + CROP_TYPE_LOCALIZATION_VIEW_NAME + "  " +
                    "WHERE language = ? OR language = ? OR language IS NULL OR " +
                    "( ? NOT IN (SELECT language FROM " + CROP_TYPE_LOCALIZATION_VIEW_NAME + " AS subquery " +
                    "WHERE " + CROP_TYPE_LOCALIZATION_VIEW_NAME + ".fk_crop_type = subquery.object_id)  " +
                    "AND ? NOT IN (SELECT language FROM " + CROP_TYPE_LOCALIZATION_VIEW_NAME + " AS subquery " +
                    "WHERE " + CROP_TYPE_LOCALIZATION_VIEW_NAME + ".fk_crop_type = subquery.object_id))  " +
                    "GROUP BY " + CROP_TYPE_LOCALIZATION_VIEW_NAME + ".object_id" +
                    ") ";

    /**
     * Table name in the database.
     */
    public static final String TABLE_NAME = "crop_type";
    /**
     * Name column of cropType table in the database.
     */
    public static final String COLUMN_NAME = "name";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        // No projection map is built for crop_type, not even the base one.
        return null;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        List<String> list = super.getAllFullColumnNames();
        addColumnToList(list, COLUMN_NAME);
        return list;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues row, @Nullable String suffix) {
        ContentValues values = super.convertJoinedTableToObject(row, suffix);
        if (values != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, row, values, suffix);
            contractUtil.putAsStringForJoined(COLUMN_NAME);
        }
        return values;
    }

    /**
     * Creates the select statement for cropType in combination with the crop type localization.
     *
     * @return the select statement
     */
    @NonNull
    public SqlSelectBuilder createSelectTableStatementWithLocalizedText() {
        // The parenthesized fragment is handed to SqlSelectBuilderImpl; TABLE_NAME is not used
        // here, so the statement is based on the localization view.
        return new SqlSelectBuilderImpl(
                SELECT_WITH_LOCALIZED_TEXT);
    }

}
