/*
 * Stores ChangeSetProperty rows through BaseDao, which gets this table's contract from a lazily
 * created, cached field. Each create, update, conversion and timestamp hook is empty, so saving a
 * property writes only its own row. The lookup by change set id is what ChangeSetDao uses to
 * delete a change set's old properties before inserting the current list again.
 */
package com.wellatec.jdsync.dao.changeset;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.change_set.ChangeSetPropertyContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.change_set.ChangeSetProperty;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.List;

/**
 * Dao object for database access to {@link ChangeSetProperty}.
 */
public class ChangeSetPropertyDao extends BaseDao<ChangeSetProperty> {

    @Nullable
    private ChangeSetPropertyContract mChangeSetPropertyContract;


    public ChangeSetPropertyDao() {
        super(ChangeSetProperty.class);
    }


    @NonNull
    private ChangeSetPropertyContract getChangeSetPropertyContract() {
        // The result is stored back in the field, so the instance obtained on the first call is
        // passed in on every later call.
        mChangeSetPropertyContract = CommonDaoUtil.getOrCreateImpl(mChangeSetPropertyContract, ChangeSetPropertyContract.class);
        return mChangeSetPropertyContract;
    }


    @Override
    @NonNull
    protected BaseContract getContract() {
        return getChangeSetPropertyContract();
    }


    /**
     * Left empty because a property row has no child lists of its own; its foreign key is set by
     * ChangeSetDao before insert.
     */
    @Override
    protected void createDependingObjects(@NonNull ChangeSetProperty object) {
    }


    @Override
    protected void updateDependingObjects(@NonNull ChangeSetProperty object) {
    }


    @Override
    protected void convertReferencedObjectValues(@NonNull ChangeSetProperty object, @NonNull ContentValues values) {
    }


    @Override
    protected void convertAdditionalObjectValues(@NonNull ChangeSetProperty object, @NonNull ContentValues values) {
    }


    @Override
    protected void updateReferencedObjectTimestamp(@NonNull ChangeSetProperty referencedObjectProperty) {
    }


    @Override
    protected void createReferencingObjects(@NonNull ChangeSetProperty object) {
    }


    @Override
    protected void updateReferencingObjects(@NonNull ChangeSetProperty object) {
    }


    /**
     * Find all {@link ChangeSetProperty} entities referenced by the given change set Id
     *
     * @param changeSet the Id of the change set whose {@link ChangeSetProperty} should be found
     * @return a list of {@link ChangeSetProperty} related to the given change set
     */
    @NonNull
    public List<ChangeSetProperty> findAllByChangeSet(long changeSet) {
        SqlWhereBuilder builder = new SqlWhereBuilder();
        // The foreign key column is matched unqualified here, unlike the table-qualified column
        // names ChangeSetDao builds for its own queries.
        builder.match("fk_change_set", changeSet);
        return findEntitiesWhereValuesEquals(builder);
    }

}
