/*
 * Describes the location table for a select layer: it names the table and its columns, builds
 * select statements that join related tables under fixed short aliases, builds projection maps
 * that expose the joined columns under those same aliases, and splits a flat result row back into
 * per-table ContentValues. Each query variant pairs a select method with a projection map of
 * matching scope, because a projected alias only resolves when the select has joined a table under
 * it. The related contract instances are created once per LocationContract and reused both to list
 * their columns and to convert their slice of a row.
 */
package com.wellatec.jdsync.contract.location;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.RoadExitContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.work.WorkOrderContract;
import com.wellatec.jdsync.contract.point.AccessPointContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocationContract extends BaseContract implements OrganizationBase, IdentBase {

    public static final String TABLE_NAME = "location";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_ARCHIVED = "archived";
    public static final String COLUMN_FK_CLIENT = "fk_client";
    public static final String COLUMN_FK_FARM = "fk_farm";

    // CUSTOM JOINS
    public static final String FARM_ALIAS = "lo_fa";
    /**
     * Every alias must stay unique within one select: the full select joins the point table five
     * times (bo_cp, mu_cp, lo_re_cp, ap_cp, re_cp) and road_exit twice, and only the alias tells
     * these copies apart in the projection and in convertProjectionToMap.
     */
    public static final String CLIENT_ALIAS = "lo_cl";
    public static final String BOUNDARY_ALIAS = "lo_bo";
    public static final String ROAD_EXIT_ALIAS = "lo_re";
    public static final String ACCESS_POINT_ALIAS = "lo_ac";
    public static final String ROAD_EXIT_POINT_ALIAS = "lo_re_cp";
    public static final String WORK_ORDER_ALIAS = "lo_wo";
    public static final String FAVORITE_ALIAS = "lo_fav";

    // CONTRACTS
    private FarmContract mFarmContract = new FarmContract();
    /**
     * Each joined table has one contract instance used for two jobs: listing its full column names
     * for projection maps and pulling its aliased values out of a row.
     */
    private ClientContract mClientContract = new ClientContract();
    private BoundaryContract mBoundaryContract = new BoundaryContract();
    private RoadExitContract mRoadExitContract = new RoadExitContract();
    /**
     * A single PointContract serves three aliases (lo_re_cp, ap_cp, re_cp), since the same point
     * columns are read through different join paths.
     */
    private PointContract mPointContract = new PointContract();
    private AccessPointContract mAccessPointContract = new AccessPointContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        // The base select for the location table comes first; each helper then appends its joins
        // to the same builder, so later joins can reference aliases created by earlier ones.
        SqlSelectBuilder selectBuilder = super.createSelectTableStatement();
        addFarmToSelect(selectBuilder);
        addClientToSelect(selectBuilder);
        addBoundaryToSelect(selectBuilder);
        addRoadExitToSelect(selectBuilder);
        addAccessPointToSelect(selectBuilder);
        return selectBuilder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // Falls back to an empty ArrayMap when the parent supplies none, so every add call below
        // writes into a real map.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addDefaultValuesToProjectionMap(projectionMap);
        addClientValuesToProjectionMap(projectionMap);
        addFarmValuesToProjectionMap(projectionMap);
        addBoundaryValuesToProjectionMap(projectionMap);
        // Every alias added here must also be joined by createSelectTableStatement, or the
        // projection names a table the query never joined.
        addAccessPointValuesToProjectionMap(projectionMap);
        addRoadExitValuesToProjectionMap(projectionMap);
        return projectionMap;
    }

    /**
     * Same as createProjectionMap minus the lo_ac, ap_cp, re_cp and ap_re columns, for use with
     * createSelectTableStatementWithoutAccessPoints.
     */
    public Map<String, String> createProjectionMapWithoutAccessPoint() {
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addDefaultValuesToProjectionMap(projectionMap);
        addClientValuesToProjectionMap(projectionMap);
        addFarmValuesToProjectionMap(projectionMap);
        addBoundaryValuesToProjectionMap(projectionMap);
        addRoadExitValuesToProjectionMap(projectionMap);
        return projectionMap;
    }

    public Map<String, String> createProjectionMapOnlyLocation() {
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addDefaultValuesToProjectionMap(projectionMap);
        return projectionMap;
    }

    /**
     * Matches createSelectTableStatementWithWorkOrder: location, client, farm and the work order
     * columns under lo_wo.
     */
    public Map<String, String> createProjectionMapWithWorkOrder() {
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addDefaultValuesToProjectionMap(projectionMap);
        addClientValuesToProjectionMap(projectionMap);
        addFarmValuesToProjectionMap(projectionMap);
        // WorkOrderContract is not held as a field; a new instance is made on each call just to
        // list its columns.
        addToProjectionMap(projectionMap, new WorkOrderContract().getAllFullColumnNames(), WORK_ORDER_ALIAS);
        return projectionMap;
    }

    public Map<String, String> createProjectionMapWithClient() {
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addDefaultValuesToProjectionMap(projectionMap);
        addClientValuesToProjectionMap(projectionMap);
        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues contentValues) {
        // The parent splits the row first, then each call pulls the values stored under one alias
        // into its own ContentValues in the same map.
        Map<String, ContentValues> contentValueMap = super.convertProjectionToMap(contentValues);

        convertClientProjectionMap(contentValueMap, contentValues);
        convertFarmProjectionMap(contentValueMap, contentValues);
        convertRoadExitProjectionMap(contentValueMap, contentValues);
        convertAccessPointProjectionMap(contentValueMap, contentValues);

        return contentValueMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // Extends the parent's column list with name and archived; other contracts call this
        // through their own fields to project location columns.
        List<String> list = super.getAllFullColumnNames();
        addColumnToList(list, COLUMN_NAME);
        addColumnToList(list, COLUMN_ARCHIVED);
        return list;
    }

    public SqlSelectBuilder createSelectTableStatementOnyLocation() {
        return super.createSelectTableStatement();
    }

    /**
     * Joins access_point as lo_ac but none of the point or road-exit tables behind it, so a
     * location yields one row per access point rather than one per access point, point and road
     * exit combination.
     */
    public SqlSelectBuilder createSelectTableStatementWithoutAccessPoints() {
        SqlSelectBuilder builder = super.createSelectTableStatement();
        addFarmToSelect(builder);
        addClientToSelect(builder);
        addBoundaryToSelect(builder);
        addRoadExitToSelect(builder);
        addAccessPointBaseToSelect(builder);
        return builder;
    }

    public SqlSelectBuilder createSelectTableStatementLocationWithFarmAndClient() {
        SqlSelectBuilder builder = super.createSelectTableStatement();
        addClientToSelect(builder);
        addFarmToSelect(builder);
        return builder;
    }

    /**
     * Joins farm and client before work_order, mirroring createProjectionMapWithWorkOrder.
     */
    public SqlSelectBuilder createSelectTableStatementWithWorkOrder() {
        SqlSelectBuilder builder = super.createSelectTableStatement();
        addFarmToSelect(builder);
        addClientToSelect(builder);
        addWorkOrderToSelect(builder);
        return builder;
    }

    public SqlSelectBuilder createSelectTableStatementWithWorkOrderAndBoundary() {
        // Builds on the work order select and adds only the bare boundary join under lo_bo;
        // combining it with addBoundaryToSelect would join lo_bo twice.
        SqlSelectBuilder builder = createSelectTableStatementWithWorkOrder();
        addOnlyBoundaryToSelect(builder);
        return builder;
    }

    public SqlSelectBuilder createSelectTableStatementWithClients() {
        SqlSelectBuilder builder = super.createSelectTableStatement();
        addClientToSelect(builder);
        return builder;
    }

    /**
     * Returns the plain location select without joins, leaving any counting or grouping to the
     * caller.
     */
    public SqlSelectBuilder createLocationCountByOrgSelectTableStatement() {
        return super.createSelectTableStatement();
    }

    public SqlSelectBuilder createSelectTableStatementWithFavorite() {
        // Starts from the overridden full select, so the favorite join is added on top of every
        // farm, client, boundary, road exit and access point join; favorite.fk_location is matched
        // against location.object_id.
        return createSelectTableStatement()
                .joinTable("favorite").withAlias(FAVORITE_ALIAS)
                .joinedColumn("fk_location").thisTable()
                .andReferenceColumn("object_id").finish();
    }

    private void addDefaultValuesToProjectionMap(@NonNull Map<String, String> projectionMap) {
        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_ARCHIVED);
    }

    private void addClientValuesToProjectionMap(@NonNull Map<String, String> projectionMap) {
        addToProjectionMap(projectionMap, mClientContract.getAllFullColumnNames(), CLIENT_ALIAS);
    }

    private void addFarmValuesToProjectionMap(@NonNull Map<String, String> projectionMap) {
        addToProjectionMap(projectionMap, mFarmContract.getAllFullColumnNames(), FARM_ALIAS);
    }

    private void addBoundaryValuesToProjectionMap(@NonNull Map<String, String> projectionMap) {
        // Only the boundary's object_id is projected, built with the point-delimited table.column
        // form, so a caller can tell whether a boundary exists without reading its geometry.
        List<String> boundaryFullColumnNames = new ArrayList<>();
        boundaryFullColumnNames.add(mBoundaryContract.createFullTableColumnNameWithPointDelimiter("object_id"));
        addToProjectionMap(projectionMap, boundaryFullColumnNames, BOUNDARY_ALIAS);
    }

    /**
     * The aliases ap_cp, re_cp and ap_re are literals here and in addAccessPointToSelect and
     * convertAccessPointProjectionMap; all three places must change together.
     */
    private void addAccessPointValuesToProjectionMap(@NonNull Map<String, String> projectionMap) {
        addToProjectionMap(projectionMap, mAccessPointContract.getAllFullColumnNames(), ACCESS_POINT_ALIAS);
        addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), "ap_cp");
        addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), "re_cp");
        addToProjectionMap(projectionMap, mRoadExitContract.getAllFullColumnNames(), "ap_re");
    }

    private void addRoadExitValuesToProjectionMap(@NonNull Map<String, String> projectionMap) {
        addToProjectionMap(projectionMap, mRoadExitContract.getAllFullColumnNames(), ROAD_EXIT_ALIAS);
        addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), ROAD_EXIT_POINT_ALIAS);
    }

    /**
     * Joins only the access_point row itself, matching access_point.fk_location to
     * location.object_id.
     */
    private void addAccessPointBaseToSelect(SqlSelectBuilder builder) {
        builder.joinTable("access_point").withAlias(ACCESS_POINT_ALIAS)
                .joinedColumn("fk_location").thisTable()
                .andReferenceColumn("object_id").finish();
    }

    /**
     * Direction differs from the one-to-many joins: here location holds the key, so farm.object_id
     * is matched to location.fk_farm and each location gets at most one farm row.
     */
    private void addFarmToSelect(SqlSelectBuilder builder) {
        builder.joinTable("farm").withAlias(FARM_ALIAS)
                .joinedColumn("object_id").thisTable()
                .andReferenceColumn(LocationContract.COLUMN_FK_FARM).finish();
    }

    private void addClientToSelect(SqlSelectBuilder builder) {
        builder.joinTable("client").withAlias(CLIENT_ALIAS)
                .joinedColumn("object_id").thisTable()
                .andReferenceColumn(LocationContract.COLUMN_FK_CLIENT).finish();
    }

    private void addWorkOrderToSelect(SqlSelectBuilder builder) {
        builder.joinTable("work_order").withAlias(WORK_ORDER_ALIAS)
                .joinedColumn("fk_location").thisTable()
                .andReferenceColumn("object_id").finish();
    }

    /**
     * Boundary hangs off location, and both its point list (bo_cp) and its multipolygon rings
     * (bo_mu) hang off the boundary alias, while ring points (mu_cp) hang off bo_mu; joining
     * several one-to-many tables at once can return many rows per location.
     */
    private void addBoundaryToSelect(SqlSelectBuilder builder) {
        // LOCATION TO BOUNDARY RELATION
        builder.joinTable("boundary").withAlias(BOUNDARY_ALIAS)
                .joinedColumn("fk_location").thisTable()
                .andReferenceColumn("object_id").finish();
        // POINT - BOUNDARY LIST RELATION
        builder.joinTable("point").withAlias("bo_cp")
                .joinedColumn("fk_boundary").withReferenceTableAlias(BOUNDARY_ALIAS)
                .andReferenceColumn("object_id").finish();
        // BOUNDARY TO MULTIPOLYGON RELATION
        builder.joinTable("multipolygon_ring").withAlias("bo_mu")
                .joinedColumn("fk_boundary").withReferenceTableAlias(BOUNDARY_ALIAS)
                .andReferenceColumn("object_id").finish()
                // MULTIPOLYGON RING TO POINT RELATION
                .joinTable("point").withAlias("mu_cp")
                .joinedColumn("fk_multipolygon_ring").withReferenceTableAlias("bo_mu")
                .andReferenceColumn("object_id").finish();
    }

    /**
     * Joins the boundary table alone without its points or rings, keeping one row per boundary.
     */
    private void addOnlyBoundaryToSelect(SqlSelectBuilder builder) {
        builder.joinTable("boundary").withAlias(BOUNDARY_ALIAS)
                .joinedColumn("fk_location").thisTable()
                .andReferenceColumn("object_id").finish();
    }

    /**
     * The point join references ROAD_EXIT_ALIAS, so it must follow the road_exit join on the same
     * builder.
     */
    private void addRoadExitToSelect(SqlSelectBuilder builder) {
        // LOCATION TO ROAD EXIT
        builder.joinTable("road_exit").withAlias(ROAD_EXIT_ALIAS)
                .joinedColumn("fk_location").thisTable()
                .andReferenceColumn("object_id").finish()

                // ROAD EXIT TO POINT
                .joinTable("point").withAlias(ROAD_EXIT_POINT_ALIAS)
                .joinedColumn("fk_road_exit").withReferenceTableAlias(ROAD_EXIT_ALIAS)
                .andReferenceColumn("object_id").finish();
    }

    /**
     * Four chained joins where each refers to the alias of an earlier one, for example re_cp
     * matches point.fk_road_exit to ap_re.object_id, so ap_re must be joined before re_cp.
     */
    private void addAccessPointToSelect(SqlSelectBuilder builder) {
        builder.joinTable("access_point").withAlias(ACCESS_POINT_ALIAS)
                .joinedColumn("fk_location").thisTable()
                .andReferenceColumn("object_id").finish()

                // ACCESS POINT POINT RELATION
                .joinTable("point").withAlias("ap_cp")
                .joinedColumn("fk_access_point").withReferenceTableAlias(ACCESS_POINT_ALIAS)
                .andReferenceColumn("object_id").finish()

                // ACCESS POINT ROAD EXIT RELATION
                .joinTable("road_exit").withAlias("ap_re")
                .joinedColumn("fk_access_point").withReferenceTableAlias(ACCESS_POINT_ALIAS)
                .andReferenceColumn("object_id").finish()

                // ROAD EXIT POINT
                .joinTable("point").withAlias("re_cp")
                .joinedColumn("fk_road_exit").withReferenceTableAlias("ap_re")
                .andReferenceColumn("object_id").finish();
    }

    private void convertClientProjectionMap(@NonNull Map<String, ContentValues> contentValueMap, @NonNull ContentValues contentValues) {
        mClientContract.addJoinedProjectionToMap(contentValueMap, contentValues, CLIENT_ALIAS);
    }

    private void convertFarmProjectionMap(@NonNull Map<String, ContentValues> contentValueMap, @NonNull ContentValues contentValues) {
        mFarmContract.addJoinedProjectionToMap(contentValueMap, contentValues, FARM_ALIAS);
    }

    private void convertRoadExitProjectionMap(@NonNull Map<String, ContentValues> contentValueMap, @NonNull ContentValues contentValues) {
        // Road exit values and their point values are split out under separate aliases, each into
        // its own entry of the map.
        mRoadExitContract.addJoinedProjectionToMap(contentValueMap, contentValues, LocationContract.ROAD_EXIT_ALIAS);
        mPointContract.addJoinedProjectionToMap(contentValueMap, contentValues, LocationContract.ROAD_EXIT_POINT_ALIAS);
    }

    private void convertAccessPointProjectionMap(@NonNull Map<String, ContentValues> contentValueMap, @NonNull ContentValues contentValues) {
        // Reads back the same four aliases that addAccessPointValuesToProjectionMap projects, in
        // the order access point, its point, its road exit, then that road exit's point.
        mAccessPointContract.addJoinedProjectionToMap(contentValueMap, contentValues, LocationContract.ACCESS_POINT_ALIAS);
        mPointContract.addJoinedProjectionToMap(contentValueMap, contentValues, "ap_cp");
        mRoadExitContract.addJoinedProjectionToMap(contentValueMap, contentValues, "ap_re");
        mPointContract.addJoinedProjectionToMap(contentValueMap, contentValues, "re_cp");
    }
}
