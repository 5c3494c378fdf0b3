/*
 * Reads and deletes WorkQuestionAssignment rows by work plan on top of BaseDao. Every BaseDao hook
 * is left empty, so writes touch only this entity and reads fill in no related objects. Lookups
 * use a select statement from the contract that includes the work question, ordered through
 * WorkQuestionOrderUtil on the wqa_wa_lt prefix.
 */
package com.wellatec.jdsync.dao.assignment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.assignment.WorkQuestionAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.assignment.WorkQuestionAssignment;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.WorkQuestionOrderUtil;

import java.util.List;

/**
 * DataAccess object for work question assignment and work question assignment work question join.
 */
public class WorkQuestionAssignmentDao extends BaseDao<WorkQuestionAssignment> {

    /**
     * Filled in lazily; use it only through getWorkQuestionAssignmentContract, because it is null
     * until that getter first runs.
     */
    private WorkQuestionAssignmentContract mWorkQuestionAssignmentContract;

    public WorkQuestionAssignmentDao() {
        super(WorkQuestionAssignment.class);
    }

    @NonNull
    private WorkQuestionAssignmentContract getWorkQuestionAssignmentContract() {
        mWorkQuestionAssignmentContract = CommonDaoUtil.getOrCreateImpl(mWorkQuestionAssignmentContract, WorkQuestionAssignmentContract.class);
        return mWorkQuestionAssignmentContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getWorkQuestionAssignmentContract();
    }

    /**
     * All hooks here are empty: no referencing, depending or timestamp work is done, and no
     * related values are added when a row is read.
     */
    @Override
    protected void convertReferencedObjectValues(@NonNull WorkQuestionAssignment object, @NonNull ContentValues contentValues) {
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull WorkQuestionAssignment object, @NonNull ContentValues contentValues) {
    }

    @Override
    protected void createReferencingObjects(@NonNull WorkQuestionAssignment obj) {
    }

    @Override
    protected void createDependingObjects(@NonNull WorkQuestionAssignment obj) {
    }

    @Override
    protected void updateReferencingObjects(@NonNull WorkQuestionAssignment obj) {
    }

    @Override
    protected void updateDependingObjects(@NonNull WorkQuestionAssignment obj) {
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull WorkQuestionAssignment object) {
    }

    /**
     * Find {@link WorkQuestionAssignment}s for a certain work plan.
     *
     * @param workPlan id of work plan.
     * @return List of {@link WorkQuestionAssignment}
     */
    public List<WorkQuestionAssignment> findByWorkPlan(long workPlan) {
        // Matches the bare fk_work_plan column, unlike WorkAssignmentDao, which qualifies it with
        // the table name.
        final SqlWhereBuilder builder = getWorkPlanMatcher(workPlan);

        // Adds ordering to the same builder through the helper, keyed on the wqa_wa_lt prefix, so
        // the order of results comes from that helper.
        WorkQuestionOrderUtil.addOrder(builder, "wqa_wa_lt");

        // Uses the contract's select statement that also brings in the work question, so the where
        // and order clauses apply to that joined select.
        return findEntitiesWhereValuesEquals(builder, getWorkQuestionAssignmentContract().createSelectTableStatementWithWorkQuestion(), null);
    }

    /**
     * Delete {@link WorkQuestionAssignment}s by work plan.
     *
     * @param workPlan id of work plan
     * @return Number of deleted {@link WorkQuestionAssignment}s
     */
    public int deleteByWorkPlan(long workPlan) {
        // Uses the same matcher as findByWorkPlan, so it deletes on the same work plan condition
        // and returns how many rows were removed.
        return delete(getWorkPlanMatcher(workPlan));
    }

    @NonNull
    private SqlWhereBuilder getWorkPlanMatcher(long workPlan) {
        return new SqlWhereBuilder().match("fk_work_plan", workPlan);
    }
}
