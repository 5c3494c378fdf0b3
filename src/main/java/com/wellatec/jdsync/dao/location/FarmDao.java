package com.wellatec.jdsync.dao.location;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.location.FarmContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.InsertOrUpdateContainer;
import com.wellatec.jdsync.model.location.Farm;
import com.wellatec.jdsync.sort.FarmSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.log.Trace;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for Farm rows. A farm is identified by its JdId together with its organization, so
 * every single-ident lookup inherited from BaseDao is disabled and throws.
 */
public class FarmDao extends BaseDao<Farm>
{
    private FarmContract mFarmContract;

    public FarmDao()
    {
        super(Farm.class);
    }

    @NonNull
    private FarmContract getFarmContract()
    {
        // The contract is created lazily on first use and then cached in the field, so later calls
        // reuse the same instance.
        mFarmContract = CommonDaoUtil.getOrCreateImpl(mFarmContract, FarmContract.class);
        return mFarmContract;
    }

    @Override
    @NonNull
    @Trace
    public InsertOrUpdateContainer insertOrUpdateByIdent(@NonNull Farm object)
    {
        // Always throws, because a JdId alone cannot identify a farm. Callers must go through an
        // API that also takes the organization.
        throw new UnsupportedOperationException("Farm should be inserted / updated by JdId and OrganizationId.");
    }

    @Override
    @NonNull
    @Trace
    public Farm createOrFetchByIdent(@NonNull String jdId)
    {
        // Always throws, for the same reason as insertOrUpdateByIdent: the ident is not unique
        // without the organization.
        throw new UnsupportedOperationException("Farm should be created / fetched by JdId and OrganizationId.");
    }

    @Override
    @Nullable
    @Trace
    public Farm findByIdent(@NonNull String jdId)
    {
        // Always throws and never returns null, even though the override is marked nullable.
        throw new UnsupportedOperationException("Farm should be fetched by JdId and OrganizationId.");
    }

    @Override
    @Nullable
    @Trace
    public Long findObjectIdByIdent(@NonNull String jdId) throws UnsupportedOperationException
    {
        // Always throws instead of resolving an object id from the ident alone.
        throw new UnsupportedOperationException("Farm should be fetched by JdId and OrganizationId.");
    }

    @NonNull
    @Override
    protected BaseContract getContract()
    {
        return getFarmContract();
    }

    /**
     * Delivers a List of {@link Farm} entities ordered by name.
     *
     * @param organizationId organizationId which must match, or null for any.
     * @return List of entities (empty if none found)
     */
    @Trace
    @NonNull
    public List<Farm> findAllOrderByName(@Nullable Long organizationId)
    {
        // Sorts ascending by name only. Passing a null name adds no search term, so every farm of
        // the organization is returned, or every farm at all when organizationId is null.
        SortOptionContainer<FarmSortOption> sortOptionContainer = new SortOptionContainer<>();
        sortOptionContainer.add(FarmSortOption.NAME, "ASC");
        return findByName(null, organizationId, sortOptionContainer);
    }

    /**
     * Searches for a {@link Farm} by name and organizationId.
     *
     * @param name            searchString to be applied to the name column.
     * @param organizationId organizationId which must match.
     * @return List of entities (empty if none found)
     */
    @NonNull
    @Trace
    public List<Farm> findByName(@Nullable String name, @Nullable Long organizationId)
    {
        return findByName(name, organizationId, null);
    }

    /**
     * Searches for a {@link Farm} by name and organizationId.
     * The List is sorted according to the {@link SortOptionContainer}
     *
     * @param name            searchString to be applied to the name column.
     * @param organizationId organizationId which must match.
     * @param sortOption      specifies sorting
     * @return List of entities (empty if none found)
     */
    @NonNull
    @Trace
    public List<Farm> findByName(@Nullable String name, @Nullable Long organizationId,
                                 @Nullable SortOptionContainer<FarmSortOption> sortOption)
    {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // The name filter, if any, is written first, and the organization condition is appended
        // after it.
        applySearchParameter(name, sqlWhereBuilder);
        applySortOptions(sqlWhereBuilder, sortOption);
        // A null organizationId leaves the organization unfiltered rather than matching rows with
        // no organization.
        if (organizationId != null)
        {
            // An AND is needed only when a name condition was already written. Without a name, the
            // organization match is the first term.
            if (name != null)
            {
                sqlWhereBuilder.and();
            }
            // The column is qualified with its table name so it cannot be mistaken for a
            // same-named column in a join.
            sqlWhereBuilder.match(getFarmContract()
                    .createFullTableColumnNameWithPointDelimiter("fk_organization"), organizationId.longValue());
        }
        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @Trace
    public List<Farm> findByClientId(long clientId) {
        return findByNameAndClientId(null, clientId, null);
    }

    @Trace
    public List<Farm> findByNameAndClientId(@Nullable String name, long clientId) {
        return findByNameAndClientId(name, clientId, null);
    }

    /**
     * Search method for list of Farms.
     * Sets the WHERE clause.
     *
     * @param name searches in name for matches
     * @param clientId searches for specific clientId
     * @param sortOption specifies sorting
     * @return result list with Farms
     */
    @Trace
    public List<Farm> findByNameAndClientId(@Nullable String name, long clientId, @Nullable SortOptionContainer<FarmSortOption> sortOption) {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // The WHERE clause is built in the same order as findByName: name first, then an AND only
        // if a name was given, then the client match.
        applySearchParameter(name, sqlWhereBuilder);
        applySortOptions(sqlWhereBuilder, sortOption);
        if (name != null)
        {
            sqlWhereBuilder.and();
        }
        // "fa_lo" is the alias from the farm-location join below, so this condition is valid only
        // together with that join statement.
        sqlWhereBuilder.match("fa_lo.fk_client", clientId);
        // The select joins location so fk_client is reachable. Farms without a matching location
        // row cannot match the client.
        return findEntitiesWhereValuesEquals(sqlWhereBuilder, getFarmContract().createSelectTableStatementJoinLocation(), null);
    }

    /**
     * Applies the name search string to the name column using the SqlWhereBuilder.
     *
     * @param name           which shall be applied to the query.
     * @param sqlWhereBuilder the WhereBuilder to add the search parameter into.
     */
    private void applySearchParameter(@Nullable String name, @NonNull SqlWhereBuilder sqlWhereBuilder)
    {
        // The name column is table-qualified so the search stays unambiguous when the query joins
        // other tables.
        String fullTableNameNameColumn = getContract()
                .createFullTableColumnNameWithPointDelimiter("name");
        ArrayList<String> searchColumnNames = new ArrayList<>();
        searchColumnNames.add(fullTableNameNameColumn);
        applyFindByNameSearchString(sqlWhereBuilder, name, searchColumnNames);
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull Farm object, @NonNull ContentValues contentValues)
    {
        //Farm has no additional values.
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Farm object, @NonNull ContentValues contentValues)
    {
        //Farm has no referenced object.
    }

    @Override
    protected void createDependingObjects(@NonNull Farm object)
    {
        // Farm has no depending objects.
    }

    @Override
    protected void createReferencingObjects(@NonNull Farm object)
    {
        // Farm has no referencing objects.
    }

    @Override
    protected void updateDependingObjects(@NonNull Farm object)
    {
        // Farm has no depending objects.
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Farm object)
    {
        // Farm has no referenced objects.
    }

    @Override
    protected void updateReferencingObjects(@NonNull Farm object)
    {
        // Farm has no referencing objects.
    }
}
