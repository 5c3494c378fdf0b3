/*
 * Data access for UserSettings rows, built on BaseDao with a lazily cached contract. Every create,
 * update, conversion and timestamp hook is left empty, so settings are saved as plain rows with no
 * related objects. The added lookup finds the settings of one user through the fk_user column.
 */
package com.wellatec.jdsync.dao.user;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.user.UserSettingsContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.user.UserSettings;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

public class UserSettingsDao extends BaseDao<UserSettings> {

    /**
     * Cached contract; only getUserSettingsContract assigns it.
     */
    private UserSettingsContract mUserSettingsContract;

    public UserSettingsDao() {
        super(UserSettings.class);
    }

    @NonNull
    private UserSettingsContract getUserSettingsContract() {
        // The current value is passed in and the result stored back, so repeated calls pass the
        // same instance.
        mUserSettingsContract = CommonDaoUtil.getOrCreateImpl(mUserSettingsContract,
                UserSettingsContract.class);
        return mUserSettingsContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getUserSettingsContract();
    }

    @Override
    protected void createReferencingObjects(@NonNull UserSettings object) {
        // No operation needed.
    }

    @Override
    protected void updateReferencingObjects(@NonNull UserSettings object) {
        // No operation needed.
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull UserSettings object,
            @NonNull ContentValues values) {
        // No operation needed.
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull UserSettings object,
            @NonNull ContentValues values) {
        // No operation needed.
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull UserSettings object) {
        // No operation needed.
    }

    @Override
    protected void createDependingObjects(@NonNull UserSettings object) {
        // No operation needed.
    }

    @Override
    protected void updateDependingObjects(@NonNull UserSettings object) {
        // No operation needed.
    }

    @Nullable
    public UserSettings findByUserId(long userId) {
        SqlWhereBuilder sqlWhereBuilder = new SqlWhereBuilder();
        // Compares fk_user with the user's object id, e.g. 12 finds the settings row whose fk_user
        // is 12. Only the first match is returned, and the result may be null.
        sqlWhereBuilder.match("fk_user", userId);
        return findFirstWhereValuesEquals(sqlWhereBuilder);
    }
}
