/*
 * Data access for User rows, which are matched by account name rather than by object id.
 * insertOrUpdateByAccountName looks for an existing row by a case-insensitive account name match
 * and copies its object id onto the given user, so BaseDao updates that row instead of inserting.
 * StaffDao uses it to store a staff member's user. The organization queries use a contract-built
 * select statement that includes staff and filter on a us_st-qualified organization column.
 * findByName can also narrow results by a partial name search and sort them.
 */
package com.wellatec.jdsync.dao.user;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.user.UserContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.InsertOrUpdateContainer;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sort.UserSortOption;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.ArrayList;
import java.util.List;

public class UserDao extends BaseDao<User> {

    private UserContract mUserContract;

    public UserDao() {
        super(User.class);
    }

    @NonNull
    private UserContract getUserContract() {
        mUserContract = CommonDaoUtil.getOrCreateImpl(mUserContract, UserContract.class);
        return mUserContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getUserContract();
    }

    @Override
    protected void createReferencingObjects(@NonNull User object) {
        // No operation needed.
    }

    @Override
    protected void updateReferencingObjects(@NonNull User object) {
        // No operation needed.
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull User object,
            @NonNull ContentValues values) {
        // No operation needed.
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull User object,
            @NonNull ContentValues values) {
        // No operation needed.
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull User object) {
        // No operation needed.
    }

    @Override
    protected void createDependingObjects(@NonNull User object) {
        // No operation needed.
    }

    @Override
    protected void updateDependingObjects(@NonNull User object) {
        // No operation needed.
    }

    @Nullable
    public User findByAccountName(@NonNull String accountName) {
        // Returns the first user whose account name matches ignoring case; the result may be null.
        return findFirstWhereValuesEquals(getAccountNameMatcher(accountName));
    }

    /**
     * Shared by lookup and upsert, so both compare account names the same way, ignoring case:
     * "JDoe" and "jdoe" select the same row.
     */
    private SqlWhereBuilder getAccountNameMatcher(@NonNull String accountName) {
        return new SqlWhereBuilder().matchCaseInsensitive("account_name",
                accountName);
    }

    public InsertOrUpdateContainer insertOrUpdateByAccountName(@NonNull User user) {
        // A non-null id means a matching row exists. The id is written onto the user so the update
        // targets that row; otherwise the user is inserted as given.
        Long objectId = doesObjectIdExist(getAccountNameMatcher(user.getAccountName()));
        boolean shouldUpdate = objectId != null;
        if (shouldUpdate) {
            user.setObjectId(objectId);
        }
        return insertOrUpdate(shouldUpdate, user);
    }

    @NonNull
    public User createOrFetchByAccountName(@NonNull String name) {
        // Returns the stored user when one is found. Otherwise it returns a new User from the
        // default constructor, and nothing is written to the database here.
        User fetchedUser = findByAccountName(name);
        if (fetchedUser == null) {
            fetchedUser = new User();
        }
        return fetchedUser;
    }

    @NonNull
    public List<User> findByOrganization(long organizationId) {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // The us_st-qualified column only exists in the statement from
        // createSelectTableStatementWithStaff, so the matcher and that statement must be used
        // together.
        sqlWhereBuilder.match("us_st.fk_organization",
                organizationId);
        return findEntitiesWhereValuesEquals(sqlWhereBuilder,
                getUserContract().createSelectTableStatementWithStaff(),
                getUserContract().createProjectionMap());
    }

    @NonNull
    public List<User> findByName(@Nullable String partialName, long organizationId) {
        // Same search with no sort options.
        return findByName(partialName, organizationId, null);
    }

    @NonNull
    public List<User> findByName(@Nullable String partialName, long organizationId,
            @Nullable SortOptionContainer<UserSortOption> sortOptionContainer) {
        // Columns handed to the search helper for the partial name.
        List<String> searchFormattedColumns = new ArrayList<>();
        searchFormattedColumns.add("given_name");
        searchFormattedColumns.add("family_name");

        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        applyFindByNameSearchString(sqlWhereBuilder, partialName, searchFormattedColumns);
        applySortOptions(sqlWhereBuilder, sortOptionContainer);
        // An AND is added only when partialName is non-null and non-empty. For null or "", the
        // where clause ends up as just the organization match.
        if (partialName != null && !partialName.isEmpty()) {
            sqlWhereBuilder.and();
        }
        sqlWhereBuilder.match(
                "us_st.fk_organization",
                organizationId);

        // No projection map is passed for this query.
        return findEntitiesWhereValuesEquals(sqlWhereBuilder,
                getUserContract().createSelectTableStatementWithStaff(),
                null);
    }
}
