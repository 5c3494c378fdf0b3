/*
 * Describes the access_point table for the SQL query layer: its columns, the joins its select
 * adds, and how a flat cursor row is split back into values per table. The select joins point rows
 * as the access point's center (ap_cp), road_exit rows (ap_re), and the point rows of each road
 * exit (re_cp). createSelectTableStatement, createProjectionMap and convertProjectionToMap all
 * name the same aliases, so renaming one alias means changing all three methods.
 */
package com.wellatec.jdsync.contract.point;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.RoadExitContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class AccessPointContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "access_point";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_ENTRY = "entry";
    public static final String COLUMN_EXIT = "exit";
    public static final String COLUMN_FK_LOCATION = "fk_location";
    public static final String COLUMN_DIRECTION = "direction";

    /**
     * Prefixes for the joined tables in the select; they are passed again when a cursor row is
     * split, so each must be unique within this query.
     */
    public static final String ROAD_EXIT_ALIAS = "ap_re";
    public static final String CENTER_POINT_ALIAS = "ap_cp";

    /**
     * Helper contracts used only for their column lists and joined-row conversion; each
     * AccessPointContract creates its own pair.
     */
    private PointContract mPointContract = new PointContract();
    private RoadExitContract mRoadExitContract = new RoadExitContract();

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @NonNull
    public SqlSelectBuilder createSelectTableStatement() {
        // Joins are appended after the base select in this order; inside joinRoadExit the re_cp
        // join refers to ap_re, so it has to follow the road_exit join that defines that alias.
        SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();
        joinCenterPoint(sqlSelectBuilder);
        joinRoadExit(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // The base may return null; an empty ArrayMap gives the additions below a target, so this
        // override never returns null itself.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_DESCRIPTION);
        addColumnToProjectionMap(projectionMap, COLUMN_ENTRY);
        addColumnToProjectionMap(projectionMap, COLUMN_EXIT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_LOCATION);
        addColumnToProjectionMap(projectionMap, COLUMN_DIRECTION);

        // The point table is joined twice, as the center and as the road exit's point, so its
        // columns are added once per alias; the literal re_cp must match the alias in
        // joinRoadExit.
        addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), CENTER_POINT_ALIAS);
        addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), "re_cp");

        addToProjectionMap(projectionMap, mRoadExitContract.getAllFullColumnNames(), ROAD_EXIT_ALIAS);

        return projectionMap;
    }

    @Override
    @NonNull
    public Map<String, ContentValues> convertProjectionToMap(@NonNull final ContentValues cursorRow) {
        Map<String, ContentValues> map = super.convertProjectionToMap(cursorRow);

        // Each joined table is read from the same flat row by its alias prefix; re_cp uses the
        // point contract because that alias names the second point join.
        mPointContract.addJoinedProjectionToMap(map, cursorRow, CENTER_POINT_ALIAS);
        mRoadExitContract.addJoinedProjectionToMap(map, cursorRow, ROAD_EXIT_ALIAS);
        mPointContract.addJoinedProjectionToMap(map, cursorRow, "re_cp");

        return map;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Only this table's own columns are listed; joined columns are added in
        // createProjectionMap instead, the way this class uses the lists of its two helper
        // contracts.
        List<String> allColumnNames = super.getAllFullColumnNames();

        addColumnToList(allColumnNames, COLUMN_NAME);
        addColumnToList(allColumnNames, COLUMN_DESCRIPTION);
        addColumnToList(allColumnNames, COLUMN_ENTRY);
        addColumnToList(allColumnNames, COLUMN_EXIT);
        addColumnToList(allColumnNames, COLUMN_FK_LOCATION);
        addColumnToList(allColumnNames, COLUMN_DIRECTION);

        return allColumnNames;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues contentValues,
                                                    @Nullable final String joinedTableAliasName) {
        ContentValues values = super.convertJoinedTableToObject(contentValues, joinedTableAliasName);
        // A null base result is returned as is; otherwise each column is copied from the prefixed
        // row with its type: entry and exit as booleans, fk_location as a long, direction as a
        // double.
        if (values != null) {
            ContentValuesContractUtil contentValuesContractUtil = new ContentValuesContractUtil(
                    this, contentValues, values, joinedTableAliasName);

            contentValuesContractUtil.putAsStringForJoined(COLUMN_NAME);
            contentValuesContractUtil.putAsStringForJoined(COLUMN_DESCRIPTION);
            contentValuesContractUtil.putAsBooleanForJoined(COLUMN_ENTRY);
            contentValuesContractUtil.putAsBooleanForJoined(COLUMN_EXIT);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_LOCATION);
            contentValuesContractUtil.putAsDoubleForJoined(COLUMN_DIRECTION);
        }

        return values;
    }

    private void joinRoadExit(@NonNull final SqlSelectBuilder sqlSelectBuilder) {
        // Matches road_exit rows whose fk_access_point equals this table's object_id; the next
        // join is anchored on ap_re with withReferenceTableAlias rather than thisTable.
        sqlSelectBuilder.joinTable("road_exit")
                .withAlias(ROAD_EXIT_ALIAS)
                .joinedColumn("fk_access_point")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();

        sqlSelectBuilder.joinTable(PointContract.TABLE_NAME)
                .withAlias("re_cp")
                .joinedColumn(PointContract.COLUMN_FK_ROAD_EXIT)
                .withReferenceTableAlias(ROAD_EXIT_ALIAS)
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinCenterPoint(@NonNull final SqlSelectBuilder sqlSelectBuilder) {
        sqlSelectBuilder.joinTable(PointContract.TABLE_NAME)
                .withAlias(CENTER_POINT_ALIAS)
                .joinedColumn(PointContract.COLUMN_FK_ACCESS_POINT)
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
