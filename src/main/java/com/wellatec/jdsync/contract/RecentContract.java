/*
 * Describes the recent table to the shared contract code by giving its table name and adding nine
 * columns to both the parent's projection map and its full column list: a timestamp, the object
 * type, the search text and six foreign keys. It adds no joins, so selects on this table use the
 * parent's statement unchanged.
 */
package com.wellatec.jdsync.contract;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.OrganizationBase;

import java.util.List;
import java.util.Map;

/**
 * Contract class for the table recent.
 */
public class RecentContract extends BaseContract implements OrganizationBase {

    public static final String TABLE_NAME = "recent";

    public static final String COLUMN_TIME_STAMP = "timestamp";
    public static final String COLUMN_OBJECT_TYPE = "object_type";
    public static final String COLUMN_SEARCH_TEXT = "search_text";

    public static final String COLUMN_FK_USER = "fk_user";
    public static final String COLUMN_FK_CUSTOM_POI = "fk_custom_poi";
    public static final String COLUMN_FK_LOCATION = "fk_location";
    public static final String COLUMN_FK_DROPPED_PIN = "fk_dropped_pin";
    public static final String COLUMN_FK_MACHINE = "fk_machine";
    public static final String COLUMN_FK_STANDARD_POI = "fk_standard_poi";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projections = super.createProjectionMap();
        // The parent may return null. In that case a new ArrayMap is started, so this override
        // still returns a map that holds the nine columns.
        if (projections == null) {
            projections = new ArrayMap<>();
        }
        // Keep these nine columns in step with getAllFullColumnNames below, which lists the same
        // set.
        addColumnToProjectionMap(projections, COLUMN_OBJECT_TYPE);
        addColumnToProjectionMap(projections, COLUMN_SEARCH_TEXT);
        addColumnToProjectionMap(projections, COLUMN_TIME_STAMP);
        addColumnToProjectionMap(projections, COLUMN_FK_USER);
        addColumnToProjectionMap(projections, COLUMN_FK_CUSTOM_POI);
        addColumnToProjectionMap(projections, COLUMN_FK_LOCATION);
        addColumnToProjectionMap(projections, COLUMN_FK_DROPPED_PIN);
        addColumnToProjectionMap(projections, COLUMN_FK_MACHINE);
        addColumnToProjectionMap(projections, COLUMN_FK_STANDARD_POI);
        return projections;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Appends to the list the parent returns, so the parent's columns come first. They are
        // followed by these nine, in the same order as in the projection map.
        List<String> columns = super.getAllFullColumnNames();
        addColumnToList(columns, COLUMN_OBJECT_TYPE);
        addColumnToList(columns, COLUMN_SEARCH_TEXT);
        addColumnToList(columns, COLUMN_TIME_STAMP);
        addColumnToList(columns, COLUMN_FK_USER);
        addColumnToList(columns, COLUMN_FK_CUSTOM_POI);
        addColumnToList(columns, COLUMN_FK_LOCATION);
        addColumnToList(columns, COLUMN_FK_DROPPED_PIN);
        addColumnToList(columns, COLUMN_FK_MACHINE);
        addColumnToList(columns, COLUMN_FK_STANDARD_POI);
        return columns;
    }
}
