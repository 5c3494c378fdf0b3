package com.wellatec.jdsync.contract.user;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;

import java.util.List;
import java.util.Map;

/**
 * Contract for user settings entries.
 */
public class UserSettingsContract extends BaseContract {
    /**
     * user settings table name.
     */
    public static final String TABLE_NAME = "user_settings";
    /**
     * user settings table column name for slope lines activated.
     */
    public static final String COLUMN_SLOPE_LINES_ACTIVATED = "slope_lines_activated";
    /**
     * user settings table column name for elevation lines activated.
     */
    public static final String COLUMN_ELEVATION_LINES_ACTIVATED = "elevation_lines_activated";
    /**
     * user settings table column name for foreign key user.
     */
    public static final String COLUMN_FK_USER = "fk_user";
    /**
     * user settings table column name for unit of measure system.
     */
    public static final String COLUMN_UNIT_OF_MEASURE_SYSTEM = "unit_of_measure_system";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        // A null base map is swapped for an empty one, so the four settings columns are always
        // added to a map.
        Map<String, String> projectionMapBase = super.createProjectionMap();

        if (projectionMapBase == null) {
            projectionMapBase = new ArrayMap<>();
        }

        // Keep this list in step with getAllFullColumnNames whenever a settings column is added.
        addColumnToProjectionMap(projectionMapBase, COLUMN_SLOPE_LINES_ACTIVATED);
        addColumnToProjectionMap(projectionMapBase, COLUMN_ELEVATION_LINES_ACTIVATED);
        addColumnToProjectionMap(projectionMapBase, COLUMN_FK_USER);
        addColumnToProjectionMap(projectionMapBase, COLUMN_UNIT_OF_MEASURE_SYSTEM);

        return projectionMapBase;
    }

    @Override
    public @NonNull List<String> getAllFullColumnNames() {
        // No row conversion is overridden here, so joined rows only get the columns that the base
        // contract copies.
        List<String> retList = super.getAllFullColumnNames();
        addColumnToList(retList, COLUMN_SLOPE_LINES_ACTIVATED);
        addColumnToList(retList, COLUMN_ELEVATION_LINES_ACTIVATED);
        addColumnToList(retList, COLUMN_FK_USER);
        addColumnToList(retList, COLUMN_UNIT_OF_MEASURE_SYSTEM);
        return retList;
    }
}
