/*
 * Stores and queries Client rows through the shared base DAO. None of the related-object hooks do
 * anything, and the four ident-based lookup and upsert methods are refused with
 * UnsupportedOperationException. Name queries build one SqlWhereBuilder from an optional search
 * string, sort options and organization id. They can also narrow the result to clients whose
 * joined location, aliased cl_lo, has at least one boundary; in that case they use the select
 * statement that carries the location join. Client, location and boundary contracts are obtained
 * on first use and kept in fields.
 */
package com.wellatec.jdsync.dao.location;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.location.BoundaryContract;
import com.wellatec.jdsync.contract.location.ClientContract;
import com.wellatec.jdsync.contract.location.LocationContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.InsertOrUpdateContainer;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.sort.ClientSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.ArrayList;
import java.util.List;

public class ClientDao extends BaseDao<Client> {

    /**
     * Set by getClientContract on first use; read it through that getter, not directly, since it
     * can still be null.
     */
    private ClientContract mClientContract;
    private LocationContract mLocationContract;
    private BoundaryContract mBoundaryContract;

    public ClientDao() {
        super(Client.class);
    }

    @Override
    protected void createReferencingObjects(@NonNull final Client object) {
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull final Client object,
                                                 @NonNull final ContentValues contentValues) {
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull final Client object,
                                                 @NonNull final ContentValues contentValues) {
    }

    @Override
    protected void createDependingObjects(@NonNull final Client object) {
    }

    @Override
    protected void updateReferencingObjects(@NonNull final Client object) {
    }

    @NonNull
    @Override
    public InsertOrUpdateContainer insertOrUpdateByIdent(@NonNull final Client object) {
        // Always throws. The message names JdId and OrganizationId as the key, so no single ident
        // string is accepted here.
        throw new UnsupportedOperationException("Client should be inserted / updated by JdId and " +
                "OrganizationId.");
    }

    @NonNull
    @Override
    public Client createOrFetchByIdent(@NonNull final String ident) {
        throw new UnsupportedOperationException("Client should be created / fetched by JdId and " +
                "OrganizationId.");
    }

    @Nullable
    @Override
    public Client findByIdent(@NonNull final String ident) {
        throw new UnsupportedOperationException("Client should be fetched by JdId and " +
                "OrganizationId.");
    }

    @Nullable
    @Override
    public Long findObjectIdByIdent(@NonNull final String ident) throws UnsupportedOperationException {
        // Throws like the other ident methods, so base-class paths that resolve an id from an
        // ident cannot be used for clients.
        throw new UnsupportedOperationException("Client should be fetched by JdId and " +
                "OrganizationId.");
    }

    @Override
    protected void updateDependingObjects(@NonNull final Client object) {
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull final Client object) {
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        // The client contract is the table description the base class works with for this DAO.
        return getClientContract();
    }

    @NonNull
    public List<Client> findAllOrderByName(@Nullable final Long organizationId) {
        // Loads every client with no boundary filter and no limit, optionally for one
        // organization, sorted by name ascending.
        return findAllOrderByName(organizationId, false, null);
    }

    @NonNull
    public List<Client> findAllOrderByName(@Nullable final Long organizationId, final boolean onlyWithBoundary) {
        return findAllOrderByName(organizationId, onlyWithBoundary, null);
    }

    @NonNull
    public List<Client> findAllOrderByName(@Nullable final Long organizationId, final boolean onlyWithBoundary, final Integer limit) {
        // The sort order is fixed to NAME ASC, and createFindByNameBuilder receives a null name.
        final SortOptionContainer<ClientSortOption> sortOptionContainer = new SortOptionContainer<>();
        sortOptionContainer.add(ClientSortOption.NAME, "ASC");
        final SqlWhereBuilder whereBuilder = createFindByNameBuilder(null, organizationId, sortOptionContainer);
        // A null limit leaves the query unlimited; for example, limit 10 returns at most the first
        // 10 clients by name.
        if (limit != null) whereBuilder.limit(limit);

        final SqlSelectBuilder selectBuilder;
        // The boundary filter refers to the cl_lo alias. It is therefore paired with the select
        // variant that includes the location join, because the plain select does not define that
        // alias.
        if (onlyWithBoundary) {
            applyOnlyWithBoundary(whereBuilder);
            selectBuilder = getClientContract().createSelectTableStatementWithLocation();
        } else {
            selectBuilder = getClientContract().createSelectTableStatement();
        }

        // The projection map tells the base lookup how the selected columns map back onto Client
        // fields.
        return findEntitiesWhereValuesEquals(whereBuilder, selectBuilder, getClientContract().createProjectionMap());
    }

    @NonNull
    public List<Client> findByName(@Nullable final String name,
                                   @Nullable final Long organizationId,
                                   @Nullable final SortOptionContainer<ClientSortOption> sortOptionContainer) {
        // Same search with the boundary filter off.
        return findByName(name, organizationId, sortOptionContainer, false);
    }

    @NonNull
    public List<Client> findByName(@Nullable final String name,
                                   @Nullable final Long organizationId,
                                   @Nullable final SortOptionContainer<ClientSortOption> sortOptionContainer,
                                   final boolean onlyWithBoundary) {
        // Unlike findAllOrderByName, the caller controls the sort here, and both the name and the
        // sort container may be null.
        final SqlWhereBuilder whereBuilder = createFindByNameBuilder(name, organizationId, sortOptionContainer);

        final SqlSelectBuilder selectBuilder;
        if (onlyWithBoundary) {
            applyOnlyWithBoundary(whereBuilder);
            selectBuilder = getClientContract().createSelectTableStatementWithLocation();
        } else {
            selectBuilder = getClientContract().createSelectTableStatement();
        }

        return findEntitiesWhereValuesEquals(whereBuilder, selectBuilder, getClientContract().createProjectionMap());
    }

    private SqlWhereBuilder createFindByNameBuilder(@Nullable final String name,
                                                    @Nullable final Long organizationId,
                                                    @Nullable final SortOptionContainer<ClientSortOption> sortOptionContainer) {
        // The column is qualified with its table name using a point delimiter, so it stays
        // unambiguous when the location join is present.
        final String searchColumnName = getContract().createFullTableColumnNameWithPointDelimiter
                ("name");
        final List<String> searchColumnNames = new ArrayList<>();
        searchColumnNames.add(searchColumnName);

        final SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // Search terms are applied first, then sort options, then the organization match. The AND
        // checks below rely on this order.
        applyFindByNameSearchString(whereBuilder, name, searchColumnNames);
        applySortOptions(whereBuilder, sortOptionContainer);

        if (organizationId != null) {
            // AND is added only if a condition already exists, so the clause never starts with a
            // dangling AND. For example, with nothing written yet and organizationId 5, the clause
            // is only the fk_organization match for 5.
            if (whereBuilder.buildWhere().length() > 0) {
                whereBuilder.and();
            }
            whereBuilder.match(getClientContract().createFullTableColumnNameWithPointDelimiter
                    ("fk_organization"), organizationId);
        }

        return whereBuilder;
    }

    private void applyOnlyWithBoundary(final SqlWhereBuilder whereBuilder) {
        // The same guard as for the organization filter, so the boundary conditions join any
        // earlier ones with AND.
        if (whereBuilder.buildWhere().length() > 0) {
            whereBuilder.and();
        }
        applyOnlyClientsWithLocationBoundary(whereBuilder);
    }

    private void applyOnlyClientsWithLocationBoundary(final SqlWhereBuilder whereBuilder) {
        // The NOT NULL test drops clients without a joined location before the IN check runs.
        whereBuilder.isNotNull("cl_lo.object_id");
        addLocationBoundaryCheck(whereBuilder);
    }

    // Restricts the joined location to locations that have at least one boundary
    private void addLocationBoundaryCheck(final SqlWhereBuilder whereBuilder) {
        // The three location column names below are identical, each the qualified location
        // object_id, and are used at the select, join and group positions.
        final String locationObjectIdCol = getLocationContract()
                .createFullTableColumnNameWithPointDelimiter("object_id");
        final String locationObjectIdJoinCol = getLocationContract()
                .createFullTableColumnNameWithPointDelimiter("object_id");
        final String boundaryFkLocationCol = getBoundaryContract()
                .createFullTableColumnNameWithPointDelimiter("fk_location");
        final String boundaryObjectIdCol = getBoundaryContract()
                .createFullTableColumnNameWithPointDelimiter("object_id");
        final String locationObjectIdColForGroup = getLocationContract()
                .createFullTableColumnNameWithPointDelimiter("object_id");
        // The left outer join keeps only rows where a boundary matched, because boundary object_id
        // IS NOT NULL. GROUP BY then collapses duplicates, so a location with three boundaries
        // yields its id once.
        whereBuilder.beginIn("cl_lo.object_id")
                .addRawInQuery(" SELECT " + locationObjectIdCol +
                        " FROM location" +
                        " LEFT OUTER JOIN boundary" +
                        " ON " + locationObjectIdJoinCol + " = " + boundaryFkLocationCol +
                        " WHERE " + boundaryObjectIdCol + " IS NOT NULL " +
                        " GROUP BY " + locationObjectIdColForGroup)
                .finishIn();
    }

    @NonNull
    private ClientContract getClientContract() {
        // The current field is passed in and overwritten with the result, so later calls go
        // through the same field.
        mClientContract = CommonDaoUtil.getOrCreateImpl(mClientContract, ClientContract.class);
        return mClientContract;
    }

    @NonNull
    private LocationContract getLocationContract() {
        mLocationContract = CommonDaoUtil.getOrCreateImpl(mLocationContract, LocationContract.class);
        return mLocationContract;
    }

    @NonNull
    private BoundaryContract getBoundaryContract() {
        mBoundaryContract = CommonDaoUtil.getOrCreateImpl(mBoundaryContract, BoundaryContract.class);
        return mBoundaryContract;
    }
}
