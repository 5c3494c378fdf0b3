/*
 * Describes the point table, which holds latitude, longitude and altitude plus one foreign-key
 * column for each kind of owner, such as an access point, a multipolygon ring or a road exit.
 * Other contracts create their own PointContract and use its column list and joined-row conversion
 * to join points under their own aliases. The projection map, the full column list and the joined
 * conversion name the same fifteen columns in the same order, so a new column belongs in all
 * three. A separate select builder joins the boundary table onto points.
 */
package com.wellatec.jdsync.contract.point;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * The contract class of the point table.
 */
public final class PointContract extends BaseContract {

    public static final String TABLE_NAME = "point";

    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    public static final String COLUMN_ALTITUDE = "altitude";

    public static final String COLUMN_FK_ACCESS_POINT = "fk_access_point";
    public static final String COLUMN_FK_BOUNDARY = "fk_boundary";
    public static final String COLUMN_FK_MULTI_POLYGON_RING = "fk_multipolygon_ring";
    public static final String COLUMN_FK_CUSTOM_POI = "fk_custom_poi";
    public static final String COLUMN_FK_CUSTOM_POI_BOUNDARY = "fk_custom_poi_boundary";
    public static final String COLUMN_FK_ROAD_EXIT = "fk_road_exit";
    public static final String COLUMN_FK_MACHINE_LOCATION = "fk_machine_location";
    public static final String COLUMN_FK_EXTENT_TOP_LEFT = "fk_extent_top_left";
    public static final String COLUMN_FK_EXTENT_BOTTOM_RIGHT = "fk_extent_bottom_right";
    public static final String COLUMN_FK_DROPPED_PIN = "fk_dropped_pin";
    public static final String COLUMN_FK_STANDARD_POI = "fk_standard_poi";
    public static final String COLUMN_FK_ROAD_BLOCK = "fk_road_block";

    /**
     * Alias of the boundary table in createSelectTableStatementJoinBoundary.
     */
    public static final String ALIAS_BOUNDARY = "po_bo";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        // The base result may be null; starting from an empty ArrayMap keeps the fifteen
        // registrations below working.
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        // These are registered under the plain column names; a joining contract adds the same
        // columns under its own alias by way of getAllFullColumnNames.
        addColumnToProjectionMap(projectionMap, COLUMN_LATITUDE);
        addColumnToProjectionMap(projectionMap, COLUMN_LONGITUDE);
        addColumnToProjectionMap(projectionMap, COLUMN_ALTITUDE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_ACCESS_POINT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_MULTI_POLYGON_RING);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_CUSTOM_POI);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_CUSTOM_POI_BOUNDARY);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_ROAD_EXIT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_MACHINE_LOCATION);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_EXTENT_TOP_LEFT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_EXTENT_BOTTOM_RIGHT);
        // fk_boundary comes after the two extent keys in all three column lists, not in its place
        // among the constants.
        addColumnToProjectionMap(projectionMap, COLUMN_FK_BOUNDARY);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_DROPPED_PIN);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_STANDARD_POI);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_ROAD_BLOCK);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Returns the base names extended with this table's fifteen columns; AccessPointContract
        // and MultipolygonRingContract pass this list along with their alias to build their
        // projections.
        List<String> allColumnNames = super.getAllFullColumnNames();

        addColumnToList(allColumnNames, COLUMN_LATITUDE);
        addColumnToList(allColumnNames, COLUMN_LONGITUDE);
        addColumnToList(allColumnNames, COLUMN_ALTITUDE);
        addColumnToList(allColumnNames, COLUMN_FK_ACCESS_POINT);
        addColumnToList(allColumnNames, COLUMN_FK_MULTI_POLYGON_RING);
        addColumnToList(allColumnNames, COLUMN_FK_CUSTOM_POI);
        addColumnToList(allColumnNames, COLUMN_FK_CUSTOM_POI_BOUNDARY);
        addColumnToList(allColumnNames, COLUMN_FK_ROAD_EXIT);
        addColumnToList(allColumnNames, COLUMN_FK_MACHINE_LOCATION);
        addColumnToList(allColumnNames, COLUMN_FK_EXTENT_TOP_LEFT);
        addColumnToList(allColumnNames, COLUMN_FK_EXTENT_BOTTOM_RIGHT);
        addColumnToList(allColumnNames, COLUMN_FK_BOUNDARY);
        addColumnToList(allColumnNames, COLUMN_FK_DROPPED_PIN);
        addColumnToList(allColumnNames, COLUMN_FK_STANDARD_POI);
        addColumnToList(allColumnNames, COLUMN_FK_ROAD_BLOCK);

        return allColumnNames;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues contentValues,
                                                    @Nullable final String joinedTableAliasName) {
        ContentValues values = super.convertJoinedTableToObject(contentValues, joinedTableAliasName);
        // A null base result is passed on; otherwise the three coordinates are read as doubles and
        // every foreign key as a long, each from the column prefixed by joinedTableAliasName.
        if (values != null) {
            ContentValuesContractUtil contentValuesContractUtil = new ContentValuesContractUtil(
                    this, contentValues, values, joinedTableAliasName);

            contentValuesContractUtil.putAsDoubleForJoined(COLUMN_LATITUDE);
            contentValuesContractUtil.putAsDoubleForJoined(COLUMN_LONGITUDE);
            contentValuesContractUtil.putAsDoubleForJoined(COLUMN_ALTITUDE);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_ACCESS_POINT);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_MULTI_POLYGON_RING);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_CUSTOM_POI);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_CUSTOM_POI_BOUNDARY);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_ROAD_EXIT);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_MACHINE_LOCATION);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_EXTENT_TOP_LEFT);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_EXTENT_BOTTOM_RIGHT);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_BOUNDARY);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_DROPPED_PIN);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_STANDARD_POI);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_ROAD_BLOCK);
        }

        return values;
    }

    /**
     * Creates a selection on the point table with a join on the boundary table.
     *
     * @return sql statement
     */
    @NonNull
    public SqlSelectBuilder createSelectTableStatementJoinBoundary() {
        // Starts from the base select with no point-side joins, then matches boundary rows whose
        // object_id equals this point's fk_boundary; the direction is reversed from the owner
        // contracts, where the point's foreign key is the joined column.
        return super.createSelectTableStatement()
                .joinTable("boundary")
                .withAlias(ALIAS_BOUNDARY)
                .joinedColumn("object_id").thisTable()
                .andReferenceColumn(PointContract.COLUMN_FK_BOUNDARY)
                .finish();
    }
}
