/*
 * Reads and writes fields (locations) together with the objects around them. Each search picks one
 * of several joined selects from LocationContract: plain, with work order, with client, or without
 * access points. It passes the where clause, that select and the matching projection to BaseDao
 * together. Rows are converted in two steps: the first row of a location sets client, farm, road
 * exit and one access point, and later rows only add access points. Client and farm are stored as
 * referenced objects, and boundary, road exit, access points and guidance lines as depending
 * objects. Each is stored by insert-or-update, so nothing missing from the location is deleted
 * here.
 */
package com.wellatec.jdsync.dao.location;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.RoadExitContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.location.ClientContract;
import com.wellatec.jdsync.contract.location.FarmContract;
import com.wellatec.jdsync.contract.location.LocationContract;
import com.wellatec.jdsync.contract.point.AccessPointContract;
import com.wellatec.jdsync.contract.point.PointContract;
import com.wellatec.jdsync.dao.RoadExitDao;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.fetch_result.StringFetchResultContainer;
import com.wellatec.jdsync.dao.job.work.GuidanceLineDao;
import com.wellatec.jdsync.dao.point.AccessPointDao;
import com.wellatec.jdsync.model.RoadExit;
import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.jdsync.model.location.Boundary;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.model.location.Farm;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.point.AccessPoint;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.sort.LocationSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides access to {@link Location} entities (fields). A location refers to its client and farm,
 * and owns its boundary, road exit, access points and guidance lines, which are written with it.
 */
public class LocationDao extends BaseDao<Location> {

    /**
     * Contracts and DAOs are created on first use by the getters below. Each getter stores the
     * result of getOrCreateImpl back in its field, so the same instance is reused.
     */
    private LocationContract mLocationContract;
    private ClientContract mClientContract;
    private FarmContract mFarmContract;
    private AccessPointContract mAccessPointContract;
    private PointContract mPointContract;
    private RoadExitContract mRoadExitContract;
    private ClientDao mClientDao;
    private FarmDao mFarmDao;
    private BoundaryDao mBoundaryDao;
    private RoadExitDao mRoadExitDao;
    private AccessPointDao mAccessPointDao;
    private GuidanceLineDao mGuidanceLineDao;

    /**
     * Creates a new {@link BaseDao} to access {@link Location} entities.
     */
    public LocationDao() {
        super(Location.class);
    }

    @NonNull
    private LocationContract getLocationContract() {
        mLocationContract = CommonDaoUtil.getOrCreateImpl(mLocationContract, LocationContract.class);
        return mLocationContract;
    }

    @NonNull
    private ClientContract getClientContract() {
        mClientContract = CommonDaoUtil.getOrCreateImpl(mClientContract, ClientContract.class);
        return mClientContract;
    }

    @NonNull
    private FarmContract getFarmContract() {
        mFarmContract = CommonDaoUtil.getOrCreateImpl(mFarmContract, FarmContract.class);
        return mFarmContract;
    }

    @NonNull
    private AccessPointContract getAccessPointContract() {
        mAccessPointContract = CommonDaoUtil.getOrCreateImpl(mAccessPointContract, AccessPointContract.class);
        return mAccessPointContract;
    }

    @NonNull
    private PointContract getPointContract() {
        mPointContract = CommonDaoUtil.getOrCreateImpl(mPointContract, PointContract.class);
        return mPointContract;
    }

    @NonNull
    private RoadExitContract getRoadExitContract() {
        mRoadExitContract = CommonDaoUtil.getOrCreateImpl(mRoadExitContract, RoadExitContract.class);
        return mRoadExitContract;
    }

    @NonNull
    private ClientDao getClientDao() {
        mClientDao = CommonDaoUtil.getOrCreateImpl(mClientDao, ClientDao.class);
        return mClientDao;
    }

    @NonNull
    private FarmDao getFarmDao() {
        mFarmDao = CommonDaoUtil.getOrCreateImpl(mFarmDao, FarmDao.class);
        return mFarmDao;
    }

    @NonNull
    private BoundaryDao getBoundaryDao() {
        mBoundaryDao = CommonDaoUtil.getOrCreateImpl(mBoundaryDao, BoundaryDao.class);
        return mBoundaryDao;
    }

    @NonNull
    private RoadExitDao getRoadExitDao() {
        mRoadExitDao = CommonDaoUtil.getOrCreateImpl(mRoadExitDao, RoadExitDao.class);
        return mRoadExitDao;
    }

    @NonNull
    private AccessPointDao getAccessPointDao() {
        mAccessPointDao = CommonDaoUtil.getOrCreateImpl(mAccessPointDao, AccessPointDao.class);
        return mAccessPointDao;
    }

    @NonNull
    private GuidanceLineDao getGuidanceLineDao() {
        mGuidanceLineDao = CommonDaoUtil.getOrCreateImpl(mGuidanceLineDao, GuidanceLineDao.class);
        return mGuidanceLineDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getLocationContract();
    }

    /**
     * Finds a location by its object id.
     *
     * @param id               object id of the location
     * @param withAccessPoints whether the access points are read with the location
     * @return the location or <code>null</code>
     */
    @Nullable
    public Location findById(long id, boolean withAccessPoints) {
        // With access points the generic findById is used. Otherwise the select and projection
        // without access points are passed below, and those two must be changed together.
        if (withAccessPoints) {
            return findById(id);
        }
        LocationContract contract = getLocationContract();
        // The object id column is qualified with the location table because the select joins other
        // tables.
        return findFirstWhereValuesEquals(
                new SqlWhereBuilder().match(contract.createFullTableColumnNameWithPointDelimiter("object_id"), id),
                contract.createSelectTableStatementWithoutAccessPoints(),
                contract.createProjectionMapWithoutAccessPoint());
    }

    /**
     * Finds the locations of a job's work orders, with their client and farm.
     *
     * @param jobId               object id of the job
     * @param sortOptionContainer order of the result, e.g. by work order priority, or <code>null</code>
     * @return the locations of the job
     */
    @NonNull
    public List<Location> findByJob(long jobId, @Nullable SortOptionContainer<LocationSortOption> sortOptionContainer) {
        // The filter is on the work order alias, so only locations with at least one work order of
        // the job are found, and the select must be the one that joins that alias.
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder()
                .match(LocationContract.WORK_ORDER_ALIAS + ".fk_job", jobId);
        applySortOptions(whereBuilder, sortOptionContainer);
        return findEntitiesWhereValuesEquals(whereBuilder,
                getLocationContract().createSelectTableStatementWithWorkOrder(),
                getLocationContract().createProjectionMapWithWorkOrder());
    }

    /**
     * Finds the location of a work order, with its client and farm.
     *
     * @param workOrderId object id of the work order
     * @return the location or <code>null</code>
     */
    @Nullable
    public Location findByWorkOrder(long workOrderId) {
        // Matches the work order's own object id in the joined work order table and returns the
        // location of the first row.
        return findFirstWhereValuesEquals(
                new SqlWhereBuilder().match(LocationContract.WORK_ORDER_ALIAS + ".object_id", workOrderId),
                getLocationContract().createSelectTableStatementWithWorkOrder(),
                getLocationContract().createProjectionMapWithWorkOrder());
    }

    /**
     * Finds the locations of an organization whose name matches the search words, with their
     * client.
     *
     * @param name                search words, or <code>null</code> for all names
     * @param organizationId      object id of the organization
     * @param sortOptionContainer order of the result, or <code>null</code>
     * @return the matching locations
     */
    @NonNull
    public List<Location> findByName(@Nullable String name, long organizationId,
                                     @Nullable SortOptionContainer<LocationSortOption> sortOptionContainer) {
        // Passing false includes archived locations; the client-joined select and projection are
        // used together.
        SqlWhereBuilder whereBuilder = createFindByNameBuilder(name, organizationId, false);
        applySortOptions(whereBuilder, sortOptionContainer);
        return findEntitiesWhereValuesEquals(whereBuilder,
                getLocationContract().createSelectTableStatementWithClients(),
                getLocationContract().createProjectionMapWithClient());
    }

    /**
     * Finds all locations of an organization, with their client.
     *
     * @param organizationId      object id of the organization
     * @param sortOptionContainer order of the result, or <code>null</code>
     * @return the locations of the organization
     */
    @NonNull
    public List<Location> findByOrganization(long organizationId,
                                             @Nullable SortOptionContainer<LocationSortOption> sortOptionContainer) {
        // A null name adds no name condition, so every location of the organization is returned.
        return findByName(null, organizationId, sortOptionContainer);
    }

    /**
     * Finds the ids of an organization's locations whose name matches the search words, in
     * sections by client name. Each entry holds the location id, the client id and the location
     * name.
     *
     * @param name                search words, or <code>null</code> for all names
     * @param organizationId      object id of the organization
     * @param sortOptionContainer order of the result, client name first to get whole sections
     * @return the entries per client name, in the order of the result
     */
    @NonNull
    public Map<String, List<StringFetchResultContainer>> findIdListByOrganizationWithClientSection(
            @Nullable String name, long organizationId,
            @Nullable SortOptionContainer<LocationSortOption> sortOptionContainer) {
        return findIdListWithClientSection(name, organizationId, sortOptionContainer, false);
    }

    /**
     * Same as {@link #findIdListByOrganizationWithClientSection(String, long, SortOptionContainer)}
     * for the locations that are not archived.
     */
    @NonNull
    public Map<String, List<StringFetchResultContainer>> findIdListByOrganizationWithClientSectionForNonArchivedFields(
            @Nullable String name, long organizationId,
            @Nullable SortOptionContainer<LocationSortOption> sortOptionContainer) {
        return findIdListWithClientSection(name, organizationId, sortOptionContainer, true);
    }

    @NonNull
    private Map<String, List<StringFetchResultContainer>> findIdListWithClientSection(
            @Nullable String name, long organizationId,
            @Nullable SortOptionContainer<LocationSortOption> sortOptionContainer, boolean nonArchivedOnly) {
        // Conditions and sort are built as in findByName; nonArchivedOnly adds the archived filter
        // for the non-archived variant.
        SqlWhereBuilder whereBuilder = createFindByNameBuilder(name, organizationId, nonArchivedOnly);
        applySortOptions(whereBuilder, sortOptionContainer);

        // These names must equal how the client-joined projection labels the client columns:
        // alias, underscore, then table and column. Otherwise getColumnIndexOrThrow throws on
        // every row.
        final String clientIdColumn = LocationContract.CLIENT_ALIAS + "_"
                + getClientContract().createFullTableColumnNameWithUnderScoreDelimiter("object_id");
        final String clientNameColumn = LocationContract.CLIENT_ALIAS + "_"
                + getClientContract().createFullTableColumnNameWithUnderScoreDelimiter("name");
        // LinkedHashMap keeps sections in the order each client name first appears, so the sort
        // options decide the section order. Rows of one client are gathered in one list even when
        // the sort scatters them.
        final Map<String, List<StringFetchResultContainer>> sectionMap = new LinkedHashMap<>();
        findCustom(whereBuilder, getLocationContract().createSelectTableStatementWithClients(),
                getLocationContract().createProjectionMapWithClient(), Void.class, new CustomFetchParser<Void>() {
                    @Override
                    public Void parseNextRow(@NonNull Cursor cursor) {
                        int clientIdIndex = cursor.getColumnIndexOrThrow(clientIdColumn);
                        // isNull is checked first because getLong cannot report a missing value,
                        // so a location without a client gets a null client id instead of a
                        // number.
                        Long clientId = cursor.isNull(clientIdIndex) ? null : cursor.getLong(clientIdIndex);
                        // A missing client name becomes the null key, which LinkedHashMap allows,
                        // so locations without a client form one section under null.
                        String clientName = cursor.getString(cursor.getColumnIndexOrThrow(clientNameColumn));
                        List<StringFetchResultContainer> section = sectionMap.get(clientName);
                        if (section == null) {
                            section = new ArrayList<>();
                            sectionMap.put(clientName, section);
                        }
                        // The unprefixed object_id and name columns are the location's own, giving
                        // entries such as location 12, client 3 and the location's name.
                        section.add(new StringFetchResultContainer(
                                cursor.getLong(cursor.getColumnIndexOrThrow("object_id")), clientId,
                                cursor.getString(cursor.getColumnIndexOrThrow("name"))));
                        // Results are collected in sectionMap, so the parser returns nothing per
                        // row.
                        return null;
                    }
                });
        return sectionMap;
    }

    /**
     * Builds the organization, archived and name conditions shared by the searches.
     */
    @NonNull
    private SqlWhereBuilder createFindByNameBuilder(@Nullable String name, long organizationId,
                                                    boolean nonArchivedOnly) {
        LocationContract contract = getLocationContract();
        // The organization condition comes first, and the archived and name conditions are each
        // joined to it with and().
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder()
                .match(contract.createFullTableColumnNameWithPointDelimiter("fk_organization"), organizationId);
        // Only non-archived filtering exists here: false adds no condition, so archived and
        // non-archived locations are both returned.
        if (nonArchivedOnly) {
            whereBuilder.and().match(contract.createFullTableColumnNameWithPointDelimiter("archived"), false);
        }
        // A null or empty name adds no condition. Otherwise and() is written before
        // applyFindByNameSearchString appends the condition on the name column.
        if (name != null && !name.isEmpty()) {
            whereBuilder.and();
            applyFindByNameSearchString(whereBuilder, name,
                    Collections.singletonList(contract.createFullTableColumnNameWithPointDelimiter("name")));
        }
        return whereBuilder;
    }

    /**
     * Client and farm are written before the location, whose row refers to them.
     */
    @Override
    protected void createReferencingObjects(@NonNull Location location) {
        writeReferencingObjects(location);
    }

    @Override
    protected void updateReferencingObjects(@NonNull Location location) {
        writeReferencingObjects(location);
    }

    private void writeReferencingObjects(@NonNull Location location) {
        Long organizationId = location.getOrganizationId();
        // Without an organization id neither client nor farm is written, because both are written
        // scoped by organization id; the location itself is still stored.
        if (organizationId == null) {
            return;
        }
        CommonDaoUtil.insertOrUpdateByIdent(getClientDao(), location.getClient(), organizationId);
        CommonDaoUtil.insertOrUpdateByIdent(getFarmDao(), location.getFarm(), organizationId);
    }

    @Override
    protected void createDependingObjects(@NonNull Location location) {
        writeDependingObjects(location);
    }

    @Override
    protected void updateDependingObjects(@NonNull Location location) {
        writeDependingObjects(location);
    }

    /**
     * Boundary, road exit, access points and guidance lines get the location as foreign key and
     * are inserted or, when they are stored already, updated.
     */
    private void writeDependingObjects(@NonNull Location location) {
        // Every dependent takes this id as its location key, so the location must carry its stored
        // object id when this runs.
        final long locationId = location.getObjectId();
        Boundary boundary = location.getBoundary();
        // A missing boundary or road exit is skipped, and a previously stored one is not removed.
        if (boundary != null) {
            boundary.setLocationId(locationId);
            getBoundaryDao().insertOrUpdateById(boundary);
        }
        RoadExit roadExit = location.getRoadExit();
        if (roadExit != null) {
            roadExit.setLocationId(locationId);
            getRoadExitDao().insertOrUpdateById(roadExit);
        }
        // Access points are written by their id, and entries no longer in the set stay stored.
        for (AccessPoint accessPoint : location.getAccessPointSet()) {
            accessPoint.setLocationId(locationId);
            getAccessPointDao().insertOrUpdateById(accessPoint);
        }
        // Guidance lines are matched by ident within the location instead of by id, and
        // insertOrUpdateByLocation sets their location id.
        for (GuidanceLine guidanceLine : location.getGuidanceLineList()) {
            getGuidanceLineDao().insertOrUpdateByLocation(guidanceLine, locationId);
        }
    }

    /**
     * Reads client, farm, road exit and the first access point from the joined row.
     */
    @Override
    protected void convertReferencedObjectValues(@NonNull Location location, @NonNull ContentValues values) {
        // The joined row is split by alias, so each entity is converted from its own columns.
        Map<String, ContentValues> projectionMap = getLocationContract().convertProjectionToMap(values);
        location.setClient(CommonDaoUtil.convertObject(projectionMap, Client.class, getClientContract(),
                LocationContract.CLIENT_ALIAS));
        location.setFarm(CommonDaoUtil.convertObject(projectionMap, Farm.class, getFarmContract(),
                LocationContract.FARM_ALIAS));
        RoadExit roadExit = CommonDaoUtil.convertObject(projectionMap, RoadExit.class, getRoadExitContract(),
                LocationContract.ROAD_EXIT_ALIAS);
        // The exit point is read only when a road exit was converted from the row.
        if (roadExit != null) {
            roadExit.setExitPoint(CommonDaoUtil.convertObject(projectionMap, Point.class, getPointContract(),
                    LocationContract.ROAD_EXIT_POINT_ALIAS));
        }
        // Set even when null, so a location whose row has no road exit ends up with none.
        location.setRoadExit(roadExit);
        // Also called for the first row, so the first access point is read here and not only from
        // later rows.
        convertAccessPoint(location, projectionMap);
    }

    /**
     * Further rows of the same location carry its other access points.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull Location location, @NonNull ContentValues values) {
        convertAccessPoint(location, getLocationContract().convertProjectionToMap(values));
    }

    private void convertAccessPoint(@NonNull Location location, @NonNull Map<String, ContentValues> projectionMap) {
        AccessPoint accessPoint = CommonDaoUtil.convertObject(projectionMap, AccessPoint.class,
                getAccessPointContract(), LocationContract.ACCESS_POINT_ALIAS);
        // the set keeps one access point per stored row
        if (accessPoint == null || location.getAccessPointSet().contains(accessPoint)) {
            return;
        }
        // Reached only for a new access point. Its center point uses the access point alias, while
        // its road exit's point uses RoadExitContract.CENTER_POINT_ALIAS, not the
        // ROAD_EXIT_POINT_ALIAS used for the location's own road exit.
        accessPoint.setCenterPoint(CommonDaoUtil.convertObject(projectionMap, Point.class, getPointContract(),
                AccessPointContract.CENTER_POINT_ALIAS));
        RoadExit roadExit = CommonDaoUtil.convertObject(projectionMap, RoadExit.class, getRoadExitContract(),
                AccessPointContract.ROAD_EXIT_ALIAS);
        if (roadExit != null) {
            roadExit.setExitPoint(CommonDaoUtil.convertObject(projectionMap, Point.class, getPointContract(),
                    RoadExitContract.CENTER_POINT_ALIAS));
        }
        accessPoint.setRoadExit(roadExit);
        // Added to the set only after its center point and road exit are set.
        location.getAccessPointSet().add(accessPoint);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Location location) {
        // Unlike ProductDao, this hook refreshes the timestamps of the referenced client and farm.
        CommonDaoUtil.refreshObjectTimestamp(getClientDao(), location.getClient());
        CommonDaoUtil.refreshObjectTimestamp(getFarmDao(), location.getFarm());
    }
}
