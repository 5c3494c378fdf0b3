/*
 * Reads Recent rows through the base DAO, building each query with SqlWhereBuilder and sorting by
 * timestamp with the newest first. Callers filter by user, organization, search text or the object
 * a recent entry points to; for the last case a static map picks which foreign key column holds
 * the object id. The contract is created on first use and cached in a field. Every save hook shown
 * here is overridden with an empty body, so the base class does no extra create, update or
 * conversion work for Recent through them.
 */
package com.wellatec.jdsync.dao;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.RecentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.Recent;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.HashMap;
import java.util.List;

public class RecentDao extends BaseDao<Recent> {

    // Maps a recent object type to the foreign key column holding the referenced object's id
    private static HashMap<String, String> sRecentObjectTypeFkColumnMap;

    static {
        // Filled once when the class loads; lookups are exact string matches, so any object type
        // outside these five keys maps to null.
        sRecentObjectTypeFkColumnMap = new HashMap<>();
        sRecentObjectTypeFkColumnMap.put("CUSTOM_POI",     "fk_custom_poi");
        sRecentObjectTypeFkColumnMap.put("DROPPED",        "fk_dropped_pin");
        sRecentObjectTypeFkColumnMap.put("LOCATION",       "fk_location");
        sRecentObjectTypeFkColumnMap.put("MACHINE",        "fk_machine");
        sRecentObjectTypeFkColumnMap.put("STANDARD_POI",   "fk_standard_poi");
    }

    /**
     * Null until getRecentContract first runs; after that it holds the instance that later calls
     * reuse.
     */
    private RecentContract mRecentContract;

    public RecentDao() {
        super(Recent.class);
    }

    @NonNull
    private RecentContract getRecentContract() {
        // The cached value is passed back in and the result stored, so later calls reuse one
        // contract.
        mRecentContract = CommonDaoUtil.getOrCreateImpl(mRecentContract, RecentContract.class);
        return mRecentContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        // The base class reaches the table through this, so it shares the same cached contract.
        return getRecentContract();
    }

    /**
     * The user filter always applies and the organization filter is joined with and() only when
     * given; for userId 7 and a null organization, only rows with fk_user 7 are returned.
     */
    public List<Recent> findAllByUser(long userId, @Nullable Long organizationId) {
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        whereBuilder
                .match("fk_user", userId)
                .orderBy("timestamp", "DESC");

        if (organizationId != null) {
            whereBuilder
                    .and()
                    .match("fk_organization", organizationId);
        }
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    /**
     * Pages through rows, for example offset 20 and limit 10 for the third page of ten. The and()
     * is added only when a user match already exists, so with both filters null every row is
     * paged.
     */
    @NonNull
    public List<Recent> findWithOffsetAndLimit(final int offset, final int limit, @Nullable final Long userId, @Nullable final String organizationId) {
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        whereBuilder
                .orderBy("timestamp", "DESC")
                .limit(offset, limit);

        if (userId != null) {
            whereBuilder.match("fk_user", userId);
        }
        if (organizationId != null && userId != null) {
            whereBuilder
                    .and()
                    .match("fk_organization", organizationId);
        } else if (organizationId != null) {
            whereBuilder.match("fk_organization", organizationId);
        }
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    /**
     * Without an organization id there is no filter, so every recent row comes back.
     */
    @NonNull
    public List<Recent> findAll(@Nullable final String organizationId) {
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        whereBuilder.orderBy("timestamp", "DESC");
        if (organizationId != null) {
            whereBuilder.match("fk_organization", organizationId);
        }
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    /**
     * Each optional filter is joined to the text match with and(), so a null user or organization
     * simply widens the search.
     */
    @NonNull
    public List<Recent> searchByString(@NonNull String searchPhrase, @Nullable Long userId, @Nullable Long organizationId) {
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        whereBuilder
                .like("search_text", searchPhrase)
                .orderBy("timestamp", "DESC");
        if (userId != null) {
            whereBuilder
                    .and()
                    .match("fk_user", userId);
        }
        if (organizationId != null) {
            whereBuilder
                    .and()
                    .match("fk_organization", organizationId);
        }
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    /**
     * For objectType "MACHINE" and objectId 42, the final clause becomes fk_machine = 42, and only
     * the first matching row is returned.
     */
    public Recent findByObject(long userId, long organizationId, @NonNull String objectType,long objectId) {
        SqlWhereBuilder  whereBuilder = new SqlWhereBuilder();
        whereBuilder
                .match("fk_user", userId)
                .and()
                .match("fk_organization", organizationId)
                .and()
                .match("object_type", objectType);
        addRecentObjectId(whereBuilder, objectType, objectId);
        return findFirstWhereValuesEquals(whereBuilder);
    }

    private void addRecentObjectId(SqlWhereBuilder whereBuilder, String objectType, long objectId) {
        // For an object type outside the map, fkColumn is null and is passed to match as it is.
        String fkColumn = sRecentObjectTypeFkColumnMap.get(objectType);
        whereBuilder
                .and()
                .match(fkColumn, objectId);
    }

    /**
     * This and the following hooks are left empty, so saving a Recent does no extra work on
     * related objects.
     */
    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Recent recent) {
        // do nothing
    }

    @Override
    protected void createDependingObjects(@NonNull Recent recent) {
        // do nothing
    }

    @Override
    protected void updateDependingObjects(@NonNull Recent recent) {
        // do nothing
    }

    @Override
    protected void createReferencingObjects(@NonNull Recent recent) {
        // do nothing
    }

    @Override
    protected void updateReferencingObjects(@NonNull Recent recent) {
        // do nothing
    }
    /**
     * Both value conversion hooks add nothing to the ContentValues.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull Recent recent, @NonNull ContentValues contentValues) {
        // do nothing
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Recent recent, @NonNull ContentValues contentValues) {
        // do nothing
    }


}
