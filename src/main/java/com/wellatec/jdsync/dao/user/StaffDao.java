/*
 * Data access for Staff rows, each tied to a User and to an organization. The create and update
 * hooks write the attached User through UserDao, keyed by account name. Reading a row rebuilds the
 * User from the row's values through UserContract. Lookups by identifier alone are refused with
 * UnsupportedOperationException, so callers use findByIdent with an organization id, or the
 * organization and user queries at the end. Both contracts and the UserDao are fetched lazily and
 * cached in fields.
 */
package com.wellatec.jdsync.dao.user;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.user.StaffContract;
import com.wellatec.jdsync.contract.user.UserContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.InsertOrUpdateContainer;
import com.wellatec.jdsync.model.user.Staff;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.List;

public class StaffDao extends BaseDao<Staff> {

    private StaffContract mStaffContract;

    /**
     * Used only to turn row values back into a User in convertReferencedObjectValues.
     */
    private UserContract mUserContract;

    /**
     * Writes and timestamps the attached User; getUserDao fills it lazily.
     */
    private UserDao mUserDao;

    public StaffDao() {
        super(Staff.class);
    }

    @NonNull
    private StaffContract getStaffContract() {
        mStaffContract = CommonDaoUtil.getOrCreateImpl(mStaffContract, StaffContract.class);
        return mStaffContract;
    }

    @NonNull
    private UserContract getUserContract() {
        mUserContract = CommonDaoUtil.getOrCreateImpl(mUserContract, UserContract.class);
        return mUserContract;
    }

    @NonNull
    private UserDao getUserDao() {
        mUserDao = CommonDaoUtil.getOrCreateImpl(mUserDao, UserDao.class);
        return mUserDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getStaffContract();
    }

    @Override
    protected void createReferencingObjects(@NonNull Staff object) {
        // A staff member without a User skips this step. Otherwise the User is inserted or, when a
        // row with the same account name exists (compared case-insensitively in UserDao), updated
        // in place.
        User user = object.getUser();
        if (user != null) {
            getUserDao().insertOrUpdateByAccountName(user);
        }
    }

    @Override
    protected void updateReferencingObjects(@NonNull Staff object) {
        // Same as on create, so a User edited on an existing staff member is also written by
        // account name.
        User user = object.getUser();
        if (user != null) {
            getUserDao().insertOrUpdateByAccountName(user);
        }
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Staff object,
            @NonNull ContentValues values) {
        // The staff row's values are first mapped through the staff projection, then handed with
        // UserContract and the st_us argument to convertObject. Whatever convertObject returns
        // replaces the User the object held.
        User user = CommonDaoUtil.convertObject(
                getStaffContract().convertProjectionToMap(values),
                User.class,
                getUserContract(),
                "st_us");
        object.setUser(user);
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull Staff object,
            @NonNull ContentValues values) {
        // No operation needed.
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Staff object) {
        // Passes the attached User, which may be null, together with UserDao to CommonDaoUtil to
        // refresh its timestamp.
        CommonDaoUtil.refreshObjectTimestamp(getUserDao(), object.getUser());
    }

    @Override
    protected void createDependingObjects(@NonNull Staff object) {
        // No operation needed.
    }

    @Override
    protected void updateDependingObjects(@NonNull Staff object) {
        // No operation needed.
    }

    /**
     * Not supported: staff can only be inserted/updated via identifier and organization pair.
     */
    @NonNull
    @Override
    public InsertOrUpdateContainer insertOrUpdateByIdent(@NonNull Staff object) {
        throw new UnsupportedOperationException("Staff should be inserted/updated with identifier and organization primary key.");
    }

    /**
     * Not supported: staff can only be created with identifier and organization primary key.
     */
    @NonNull
    @Override
    public Staff createOrFetchByIdent(@NonNull String ident) {
        throw new UnsupportedOperationException("Staff should be created / fetched with identifier and organization primary key.");
    }

    /**
     * Requires an organization id; throws if it is null.
     *
     * @return a matching {@link Staff}.
     */
    @Nullable
    @Override
    public Staff findByIdent(@NonNull String ident, @Nullable Long organizationId)
            throws UnsupportedOperationException {
        // A null organization id is rejected here, so the superclass lookup always receives both
        // the identifier and the organization.
        if (organizationId == null) {
            throw new UnsupportedOperationException("Staff must be fetched including org id.");
        }
        return super.findByIdent(ident, organizationId);
    }

    /**
     * Not supported: staff can only be fetched with identifier and organization primary key.
     */
    @Nullable
    @Override
    public Staff findByIdent(@NonNull String ident) {
        throw new UnsupportedOperationException("Staff should be fetched with identifier and organization primary key.");
    }

    /**
     * Not supported: staff can only be fetched with identifier and organization primary key.
     */
    @Nullable
    @Override
    public Long findObjectIdByIdent(@NonNull String ident) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("Staff should be fetched with identifier and organization primary key.");
    }

    public List<Staff> findAllByOrganization(long organization) {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Returns every staff row whose fk_organization equals the given id, e.g. 7 yields all
        // staff of organization 7, with no filter on user.
        sqlWhereBuilder.match("fk_organization", organization);
        return findEntitiesWhereValuesEquals(sqlWhereBuilder);
    }

    @Nullable
    public Staff findByUser(long userId, long organizationId) {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Both columns must match, joined with AND. For example, userId 3 with organizationId 7
        // finds only the staff row linking that user to that organization. The first match is
        // returned, and the result may be null.
        sqlWhereBuilder.match("fk_user",
                userId).and().match(
                "fk_organization",
                organizationId);
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }
}
