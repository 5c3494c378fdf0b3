/*
 * Describes the road_exit table, whose select joins one point row as its center, matched on the
 * point's fk_road_exit and aliased re_cp. The description, name and six foreign-key columns appear
 * in three places: the projection map, the full column list and convertJoinedTableToObject. That
 * last method copies them when road_exit is itself a joined table under another query's alias.
 * createSelectTableStatement, createProjectionMap and convertProjectionToMap share
 * CENTER_POINT_ALIAS, so a change to the join must be made in all three.
 */
package com.wellatec.jdsync.contract;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * Contract class for the table road_exit.
 */
public class RoadExitContract extends BaseContract {

    public static final String TABLE_NAME = "road_exit";

    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_FK_ACCESS_POINT = "fk_access_point";
    public static final String COLUMN_FK_CUSTOM_POI = "fk_custom_poi";
    public static final String COLUMN_FK_LOCATION = "fk_location";
    public static final String COLUMN_FK_DROPPED_PIN = "fk_dropped_pin";
    public static final String COLUMN_FK_MACHINE = "fk_machine";
    public static final String COLUMN_FK_STANDARD_POI = "fk_standard_poi";

    /**
     * Alias of the joined center point. The join, the projection map and the row split share it so
     * that all three agree.
     */
    public static final String CENTER_POINT_ALIAS = "re_cp";

    private PointContract mPointContract = new PointContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();
        // A single point join is added to the parent's select, and its alias is registered in
        // createProjectionMap below.
        joinPoint(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projections = super.createProjectionMap();
        // A null map from the parent is replaced with a new ArrayMap, so the columns below always
        // have a map to go into.
        if (projections == null) {
            projections = new ArrayMap<>();
        }
        addColumnToProjectionMap(projections, COLUMN_DESCRIPTION);
        addColumnToProjectionMap(projections, COLUMN_NAME);
        addColumnToProjectionMap(projections, COLUMN_FK_ACCESS_POINT);
        addColumnToProjectionMap(projections, COLUMN_FK_CUSTOM_POI);
        addColumnToProjectionMap(projections, COLUMN_FK_LOCATION);
        addColumnToProjectionMap(projections, COLUMN_FK_DROPPED_PIN);
        addColumnToProjectionMap(projections, COLUMN_FK_MACHINE);
        addColumnToProjectionMap(projections, COLUMN_FK_STANDARD_POI);
        // The point's full column list is registered under CENTER_POINT_ALIAS, so
        // convertProjectionToMap can read the joined center point's values back.
        addToProjectionMap(projections, mPointContract.getAllFullColumnNames(), CENTER_POINT_ALIAS);
        return projections;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues projection) {
        Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(projection);

        // Adds the center point's values, found by the same alias, to the map the parent built
        // from the row.
        mPointContract.addJoinedProjectionToMap(contentValuesMap, projection, CENTER_POINT_ALIAS);
        return contentValuesMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // Extends the parent's list with the eight road_exit columns, in the same order as in the
        // projection map. The joined point's columns are not added to this list.
        List<String> columns = super.getAllFullColumnNames();
        addColumnToList(columns, COLUMN_DESCRIPTION);
        addColumnToList(columns, COLUMN_NAME);
        addColumnToList(columns, COLUMN_FK_ACCESS_POINT);
        addColumnToList(columns, COLUMN_FK_CUSTOM_POI);
        addColumnToList(columns, COLUMN_FK_LOCATION);
        addColumnToList(columns, COLUMN_FK_DROPPED_PIN);
        addColumnToList(columns, COLUMN_FK_MACHINE);
        addColumnToList(columns, COLUMN_FK_STANDARD_POI);
        return columns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues joinedObject, @Nullable String alias) {
        // If the parent returns null, that null is passed back unchanged and none of the extra
        // columns are copied.
        ContentValues object = super.convertJoinedTableToObject(joinedObject, alias);
        if (object != null) {
            // The helper takes each named column of joinedObject for the given alias and writes it
            // into object. Description and name are copied as strings, and the six fk columns as
            // longs.
            ContentValuesContractUtil contentValuesContractUtil = new ContentValuesContractUtil(this, joinedObject, object, alias);
            contentValuesContractUtil.putAsStringForJoined(COLUMN_DESCRIPTION);
            contentValuesContractUtil.putAsStringForJoined(COLUMN_NAME);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_ACCESS_POINT);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_CUSTOM_POI);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_LOCATION);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_DROPPED_PIN);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_MACHINE);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_STANDARD_POI);
        }
        return object;
    }

    /**
     * Joins point so that the point's fk_road_exit matches this road_exit row's object_id, under
     * CENTER_POINT_ALIAS.
     */
    private void joinPoint(SqlSelectBuilder sqlSelectBuilder){
        sqlSelectBuilder
                .joinTable("point")
                .withAlias(CENTER_POINT_ALIAS)
                .joinedColumn("fk_road_exit").thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
