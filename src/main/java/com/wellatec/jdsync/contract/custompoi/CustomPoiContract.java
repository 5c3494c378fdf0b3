/*
 * Describes the custom_poi table and the four joins that come with it: a center point, a boundary
 * point, a road exit, and a point belonging to that road exit. createSelectTableStatement adds the
 * joins, createProjectionMap exposes the joined tables' columns under each join alias, and
 * convertProjectionToMap splits a result row back by alias. One PointContract instance serves all
 * three point aliases and one RoadExitContract serves the road exit; both are created in the
 * constructor. The join, projection and conversion code each repeat the same alias strings.
 */
package com.wellatec.jdsync.contract.custompoi;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.RoadExitContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.Map;

/**
 * Database contract for custom point of interests
 */
public class CustomPoiContract extends BaseContract implements OrganizationBase, IdentBase {

    /**
     * Table name of custom poi table in the database.
     */
    public static final String TABLE_NAME = "custom_poi";

    /**
     * Name column of custom poi table in the database.
     */
    public static final String COLUMN_NAME = "name";

    /**
     * Category column of custom poi table in the database.
     */
    public static final String COLUMN_CATEGORY = "category";

    /**
     * FkUser column of custom poi table in the database.
     */
    public static final String COLUMN_FK_USER = "fk_user";

    /**
     * The aliases keep the three joins of the point table apart; each is also passed as the alias
     * in the projection and when splitting rows.
     */
    public static final String CENTER_POINT_ALIAS = "cu_cp";

    public static final String ROAD_EXIT_ALIAS = "cu_re";

    public static final String BOUNDARY_POINT_ALIAS = "cu_bo";

    private PointContract mPointContract;
    private RoadExitContract mRoadExitContract;

    public CustomPoiContract() {
        mPointContract = new PointContract();
        mRoadExitContract = new RoadExitContract();
    }

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @NonNull
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder selectBuilder = super.createSelectTableStatement();
        // joinRoadExit adds the road exit join before the re_cp point join that references its
        // alias, so those two joins stay in that order.
        joinCenterPoint(selectBuilder);
        joinRoadExit(selectBuilder);
        joinBoundaryPoint(selectBuilder);
        return selectBuilder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> map = super.createProjectionMap();
        if (map == null) {
            map = new ArrayMap<>();
        }

        addColumnToProjectionMap(map, COLUMN_NAME);
        addColumnToProjectionMap(map, COLUMN_CATEGORY);
        addColumnToProjectionMap(map, COLUMN_FK_USER);
        // Point columns are added three times under different aliases. re_cp is the point joined
        // to the road exit and appears as a literal rather than a constant, so its spelling must
        // match joinRoadExit and convertProjectionToMap.
        addToProjectionMap(map, mPointContract.getAllFullColumnNames(), CENTER_POINT_ALIAS);
        addToProjectionMap(map, mRoadExitContract.getAllFullColumnNames(), ROAD_EXIT_ALIAS);
        addToProjectionMap(map, mPointContract.getAllFullColumnNames(), BOUNDARY_POINT_ALIAS);
        addToProjectionMap(map, mPointContract.getAllFullColumnNames(), "re_cp");

        return map;
    }

    @Override
    @NonNull
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
        Map<String, ContentValues> map = super.convertProjectionToMap(values);
        // Each call hands the flat projected values and one alias to the matching contract, which
        // adds that joined table's part to the map.
        mPointContract.addJoinedProjectionToMap(map, values, CENTER_POINT_ALIAS);
        mRoadExitContract.addJoinedProjectionToMap(map, values, ROAD_EXIT_ALIAS);
        mPointContract.addJoinedProjectionToMap(map, values, "re_cp");
        mPointContract.addJoinedProjectionToMap(map, values, BOUNDARY_POINT_ALIAS);
        return map;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues row, @Nullable String suffix) {
        ContentValues values = super.convertJoinedTableToObject(row, suffix);
        if (values != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, row, values, suffix);
            contractUtil.putAsStringForJoined(COLUMN_NAME);
            contractUtil.putAsStringForJoined(COLUMN_CATEGORY);
            // fk_user is read as a long, unlike the two text columns.
            contractUtil.putAsLongForJoined(COLUMN_FK_USER);
        }
        return values;
    }

    /**
     * Joins point rows whose fk_custom_poi_boundary equals this custom poi's object_id; several
     * boundary points would each give their own result row.
     */
    private void joinBoundaryPoint(@NonNull SqlSelectBuilder selectBuilder) {
        selectBuilder
                .joinTable("point")
                .withAlias(BOUNDARY_POINT_ALIAS)
                .joinedColumn("fk_custom_poi_boundary").thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinRoadExit(@NonNull SqlSelectBuilder selectBuilder) {
        selectBuilder
                .joinTable("road_exit")
                .withAlias(ROAD_EXIT_ALIAS)
                .joinedColumn("fk_custom_poi").thisTable()
                .andReferenceColumn("object_id")
                .finish();

        // This second join hangs off the road exit alias rather than this table:
        // point.fk_road_exit is matched to the road exit's object_id.
        selectBuilder
                .joinTable("point")
                .withAlias("re_cp")
                .joinedColumn("fk_road_exit")
                .withReferenceTableAlias(ROAD_EXIT_ALIAS)
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinCenterPoint(@NonNull SqlSelectBuilder selectBuilder) {
        // Matches point.fk_custom_poi against custom_poi.object_id; the road exit join uses the
        // same fk_custom_poi column name on road_exit.
        selectBuilder
                .joinTable("point")
                .withAlias(CENTER_POINT_ALIAS)
                .joinedColumn("fk_custom_poi").thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

}
