/*
 * Reads and stores guidance lines, either per location or through their work order mappings. The
 * location and work order searches each start from one match condition and then add the archived
 * filter; the search by ident also compares the ident without regard to case. Writing goes through
 * insertOrUpdateByLocation, which looks up an existing line by location and ident to choose
 * between insert and update. No related objects are converted or written here, so every hook is
 * empty.
 */
package com.wellatec.jdsync.dao.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.work.GuidanceLineContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.InsertOrUpdateContainer;
import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.List;

/**
 * Provides access to {@link GuidanceLine} entities. A guidance line belongs to a location (its
 * ident is unique within the location) and is linked to work orders through the
 * guidance_line_work_order_mapping table.
 */
public class GuidanceLineDao extends BaseDao<GuidanceLine> {

    /**
     * Which guidance lines a search returns by their archived flag.
     */
    public enum GuidanceLineArchiveStatus {
        ARCHIVED,
        NON_ARCHIVED,
        BOTH
    }

    /**
     * Created on first use by getGuidanceLineContract, which stores it back so later calls reuse
     * it.
     */
    private GuidanceLineContract mGuidanceLineContract;

    /**
     * Creates a new {@link BaseDao} to access {@link GuidanceLine} entities.
     */
    public GuidanceLineDao() {
        super(GuidanceLine.class);
    }

    @NonNull
    private GuidanceLineContract getGuidanceLineContract() {
        mGuidanceLineContract = CommonDaoUtil.getOrCreateImpl(mGuidanceLineContract, GuidanceLineContract.class);
        return mGuidanceLineContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getGuidanceLineContract();
    }

    /**
     * Finds all guidance lines of a location.
     *
     * @param locationId    object id of the location
     * @param archiveStatus which lines to return by their archived flag
     * @return the guidance lines of the location
     */
    @NonNull
    public List<GuidanceLine> findByLocation(long locationId, @NonNull GuidanceLineArchiveStatus archiveStatus) {
        // Shares its where clause with the search by ident through createLocationMatcher, so both
        // apply the archived filter the same way.
        return findEntitiesWhereValuesEquals(createLocationMatcher(locationId, archiveStatus));
    }

    /**
     * Finds the guidance line of a location with the given ident.
     *
     * @param locationId    object id of the location
     * @param ident         ident of the guidance line
     * @param archiveStatus which lines to return by their archived flag
     * @return the guidance line or <code>null</code>
     */
    @Nullable
    public GuidanceLine findByLocation(long locationId, @NonNull String ident,
                                       @NonNull GuidanceLineArchiveStatus archiveStatus) {
        SqlWhereBuilder whereBuilder = createLocationMatcher(locationId, archiveStatus);
        // The ident is compared case-insensitively, the same rule insertOrUpdateByLocation uses,
        // so A1 finds a line stored as a1.
        whereBuilder.and().matchCaseInsensitive(
                getGuidanceLineContract().createFullTableColumnNameWithPointDelimiter("ident"), ident);
        return findFirstWhereValuesEquals(whereBuilder);
    }

    /**
     * Finds all guidance lines mapped to a work order.
     *
     * @param workOrderId   object id of the work order
     * @param archiveStatus which lines to return by their archived flag
     * @return the guidance lines of the work order
     */
    @NonNull
    public List<GuidanceLine> findByWorkOrder(long workOrderId, @NonNull GuidanceLineArchiveStatus archiveStatus) {
        // The filter is on the mapping alias, not on the guidance line table, so only lines with a
        // mapping row for this work order are found. The select and projection must therefore be
        // the mapping-joined ones.
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder()
                .match(GuidanceLineContract.ALIAS_ORDER_MAPPING + ".fk_work_order", workOrderId);
        // The archived condition still targets the guidance line table and is joined with and().
        applyArchiveStatus(whereBuilder, archiveStatus);
        return findEntitiesWhereValuesEquals(whereBuilder,
                getGuidanceLineContract().createSelectTableStatementJoinWorkOrderMapping(),
                getGuidanceLineContract().createProjectionMapWithWorkOrderMapping());
    }

    /**
     * Inserts the guidance line for the location, or updates the line of the location with the
     * same ident.
     *
     * @param guidanceLine guidance line to store
     * @param locationId   object id of the location
     * @return result of the insert or update
     */
    @NonNull
    public InsertOrUpdateContainer insertOrUpdateByLocation(@NonNull GuidanceLine guidanceLine, long locationId) {
        // The location id is set first, so both the insert and the update store it, whatever
        // location the line carried before.
        guidanceLine.setLocationId(locationId);
        // The existing row is found by ident, case-insensitive, within the location. The archived
        // flag is not part of the match, so an archived line with the same ident is updated rather
        // than duplicated.
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder()
                .matchCaseInsensitive("ident", guidanceLine.getIdent())
                .and()
                .match("fk_location", locationId);
        Long objectId = doesObjectIdExist(whereBuilder);
        if (objectId != null) {
            guidanceLine.setObjectId(objectId);
        }
        // true selects the update path and false the insert.
        return insertOrUpdate(objectId != null, guidanceLine);
    }

    @NonNull
    private SqlWhereBuilder createLocationMatcher(long locationId, @NonNull GuidanceLineArchiveStatus archiveStatus) {
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder()
                .match(getGuidanceLineContract().createFullTableColumnNameWithPointDelimiter("fk_location"), locationId);
        applyArchiveStatus(whereBuilder, archiveStatus);
        return whereBuilder;
    }

    private void applyArchiveStatus(@NonNull SqlWhereBuilder whereBuilder,
                                    @NonNull GuidanceLineArchiveStatus archiveStatus) {
        // BOTH adds nothing; otherwise archived must be true for ARCHIVED and false for
        // NON_ARCHIVED.
        if (archiveStatus != GuidanceLineArchiveStatus.BOTH) {
            whereBuilder.and().match(getGuidanceLineContract().createFullTableColumnNameWithPointDelimiter("archived"),
                    archiveStatus == GuidanceLineArchiveStatus.ARCHIVED);
        }
    }

    @Override
    protected void createReferencingObjects(@NonNull GuidanceLine guidanceLine) {
        // no referencing objects
    }

    @Override
    protected void updateReferencingObjects(@NonNull GuidanceLine guidanceLine) {
        // no referencing objects
    }

    @Override
    protected void createDependingObjects(@NonNull GuidanceLine guidanceLine) {
        // the work order mappings are written by the work order
    }

    @Override
    protected void updateDependingObjects(@NonNull GuidanceLine guidanceLine) {
        // the work order mappings are written by the work order
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull GuidanceLine guidanceLine, @NonNull ContentValues values) {
        // no referenced objects
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull GuidanceLine guidanceLine, @NonNull ContentValues values) {
        // no additional rows
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull GuidanceLine guidanceLine) {
        // no referenced objects
    }
}
