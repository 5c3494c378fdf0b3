/*
 * Describes the road_block table and builds its select with four joins: a center point and an
 * extent, both linked to this table by fk_road_block, plus the extent's top-left and bottom-right
 * corner points. Each joined table has an alias. The same aliases register the joined columns in
 * the projection map and split a flat result row back into per-table ContentValues in
 * convertProjectionToMap. When a join or alias changes, the select, the projection map and the
 * conversion must all change together.
 */
package com.wellatec.jdsync.contract;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.location.ExtentContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.Map;

/**
 * Contract class for the table road_block.
 */
public class RoadBlockContract extends BaseContract implements OrganizationBase, IdentBase {

    public static final String TABLE_NAME = "road_block";

    public static final String COLUMN_WIDTH = "width";
    public static final String COLUMN_HEIGHT = "height";
    public static final String COLUMN_IS_ACTIVATED = "is_activated";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_EXPIRATION_TIMESTAMP = "expiration_timestamp";
    public static final String COLUMN_FK_USER = "fk_user";
    /**
     * Alias of the joined center point. The select, the projection map and the row split all use
     * it as the key for that join.
     */
    public static final String CENTER_POINT_ALIAS = "rb_cp";
    public static final String EXTENT_ALIAS = "rb_ext";

    /**
     * Helpers that supply the column lists of the joined extent and point tables and pull their
     * values out of a joined row. One point helper serves all three point aliases.
     */
    private ExtentContract mExtentContract = new ExtentContract();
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
        // Both join steps are added to the parent's base select. The extent's corner points can
        // only be joined once the extent itself is in the statement, and joinExtent handles that
        // order.
        joinCenterPoint(sqlSelectBuilder);
        joinExtent(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projections = super.createProjectionMap();
        if (projections == null) {
            projections = new ArrayMap<>();
        }
        addColumnToProjectionMap(projections, COLUMN_IS_ACTIVATED);
        addColumnToProjectionMap(projections, COLUMN_WIDTH);
        addColumnToProjectionMap(projections, COLUMN_HEIGHT);
        addColumnToProjectionMap(projections, COLUMN_TITLE);
        addColumnToProjectionMap(projections, COLUMN_TYPE);
        addColumnToProjectionMap(projections, COLUMN_EXPIRATION_TIMESTAMP);
        addColumnToProjectionMap(projections, COLUMN_FK_USER);
        // The point columns are registered three times, once per alias, because the point table is
        // joined three times. The literals ext_tl and ext_br here must match those in joinExtent
        // and convertProjectionToMap.
        addToProjectionMap(projections, mPointContract.getAllFullColumnNames(), CENTER_POINT_ALIAS);
        addToProjectionMap(projections, mPointContract.getAllFullColumnNames(), "ext_tl");
        addToProjectionMap(projections, mPointContract.getAllFullColumnNames(), "ext_br");
        addToProjectionMap(projections, mExtentContract.getAllFullColumnNames(), EXTENT_ALIAS);
        return projections;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues projection) {
        Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(projection);

        // Each call hands one aliased join's columns to its own contract. The four aliases are the
        // same ones used in createProjectionMap.
        mExtentContract.addJoinedProjectionToMap(contentValuesMap, projection, EXTENT_ALIAS);
        mPointContract.addJoinedProjectionToMap(contentValuesMap, projection, CENTER_POINT_ALIAS);
        mPointContract.addJoinedProjectionToMap(contentValuesMap, projection, "ext_tl");
        mPointContract.addJoinedProjectionToMap(contentValuesMap, projection, "ext_br");
        return contentValuesMap;
    }

    /**
     * Joins point so that the point's fk_road_block matches this table's object_id, under
     * CENTER_POINT_ALIAS.
     */
    private void joinCenterPoint(SqlSelectBuilder sqlSelectBuilder){
        sqlSelectBuilder
                .joinTable("point")
                .withAlias(CENTER_POINT_ALIAS)
                .joinedColumn("fk_road_block").thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinExtent(SqlSelectBuilder sqlSelectBuilder){
        // Joins extent so that the extent's fk_road_block matches this table's object_id, under
        // EXTENT_ALIAS.
        sqlSelectBuilder
                .joinTable("extent")
                .withAlias(EXTENT_ALIAS)
                .joinedColumn("fk_road_block").thisTable()
                .andReferenceColumn("object_id")
                .finish();

        // The corner points refer to the extent through EXTENT_ALIAS rather than to this table, so
        // the extent join is added first. Each corner is linked from its own point column,
        // fk_extent_bottom_right or fk_extent_top_left, to the extent's object_id.
        sqlSelectBuilder
                .joinTable("point")
                .withAlias("ext_br")
                .joinedColumn("fk_extent_bottom_right").withReferenceTableAlias(EXTENT_ALIAS)
                .andReferenceColumn("object_id")
                .finish();

        sqlSelectBuilder
                .joinTable("point")
                .withAlias("ext_tl")
                .joinedColumn("fk_extent_top_left").withReferenceTableAlias(EXTENT_ALIAS)
                .andReferenceColumn("object_id")
                .finish();
    }
}
