/*
 * Stores Value rows through BaseDao and offers single-value lookups and deletes keyed by the
 * object a value belongs to. Lookups by operation and by work plan filter the plain value table on
 * a foreign key column. Lookups by product assignment, tank mix assignment and location instead
 * use a joined select from ValueContract together with its projection map, and filter on a column
 * of the joined table through its alias (va_pa, va_ta, va_bo). All create, update and conversion
 * hooks do nothing, so saving a value writes only its own row, and the contract is cached in a
 * field after first use.
 */
package com.wellatec.jdsync.dao.value;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.Map;

public class ValueDao extends BaseDao<Value> {

    private ValueContract mValueContract;

    public ValueDao() {
        super(Value.class);
    }

    @NonNull
    private ValueContract getValueContract() {
        mValueContract = CommonDaoUtil.getOrCreateImpl(mValueContract, ValueContract.class);
        return mValueContract;
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getValueContract();
    }

    @Override
    protected void createDependingObjects(final @NonNull Value value) {
        // Value has no depending objects.
    }

    @Override
    protected void createReferencingObjects(final @NonNull Value value) {
        // Value has no referencing objects.
    }

    @Override
    protected void updateDependingObjects(final @NonNull Value value) {
        // Value has no depending objects.
    }

    @Override
    protected void updateReferencingObjects(final @NonNull Value value) {
        // Value has no referencing objects.
    }

    @Override
    protected void convertReferencedObjectValues(final @NonNull Value value, final @NonNull ContentValues contentValues) {
        // Value has not referenced objects.
    }

    @Override
    protected void convertAdditionalObjectValues(final @NonNull Value value, final @NonNull ContentValues contentValues) {
        // Value has not additional objects.
    }

    @Override
    protected void updateReferencedObjectTimestamp(final @NonNull Value value) {
        // Value has not referenced object which timestamp need to be refreshed.
    }


    @Nullable
    public Value findByProductAssignment(final long productAssignmentId) {
        SqlWhereBuilder matcher = new SqlWhereBuilder()
                .match("va_pa.object_id", productAssignmentId);
        SqlSelectBuilder selectWithJoinToProductAssignmentStatement = getValueContract().createSelectTableStatementJoinProductAssignment();
        Map<String, String> projectionMap = getValueContract().createProjectionMap();
        return findFirstWhereValuesEquals(matcher, selectWithJoinToProductAssignmentStatement, projectionMap);
    }

    @Nullable
    public Value findByTankMixAssignment(final long tankMixAssignmentId) {
        SqlWhereBuilder matcher = new SqlWhereBuilder()
                .match("va_ta.object_id", tankMixAssignmentId);
        SqlSelectBuilder selectWithJoinToTankMixAssignmentStatement = getValueContract().createSelectTableStatementJoinTankMixAssignment();
        Map<String, String> projectionMap = getValueContract().createProjectionMap();
        return findFirstWhereValuesEquals(matcher, selectWithJoinToTankMixAssignmentStatement, projectionMap);
    }

    @Nullable
    public Value findByOperation(final long operationId) {
        final SqlWhereBuilder matcher = new SqlWhereBuilder()
               .match("fk_tillage_operation", operationId);
        return findFirstWhereValuesEquals(matcher);
    }

    public int deleteByWorkAnswer(final long workAnswerId) {
        SqlWhereBuilder where = new SqlWhereBuilder()
                .match("fk_work_answer", workAnswerId);
        return delete(where);
    }

    @Nullable
    public Value findByWorkPlan(final long workPlanId) {
        return findFirstWhereValuesEquals(getWorkPlanMatcher(workPlanId));
    }

    public int deleteByWorkPlan(long workPlanId) {
       return delete(getWorkPlanMatcher(workPlanId));
    }

    @NonNull
    private SqlWhereBuilder getWorkPlanMatcher(long workPlanId) {
        return new SqlWhereBuilder().match("fk_work_plan", workPlanId);
    }

    /**
     * Finds a value through the boundary join by matching fk_location on the joined boundary row
     * aliased va_bo, again passing the join statement and projection map together.
     */
    public Value findAreaForLocation(long locationId) {
        final SqlWhereBuilder matcher = new SqlWhereBuilder();
        matcher.match("va_bo.fk_location", locationId);
        SqlSelectBuilder selectWithJoinToBoundaryStatement = getValueContract().createSelectTableStatementJoinBoundary();
        Map<String, String> projectionMap = getValueContract().createProjectionMap();
        return findFirstWhereValuesEquals(matcher, selectWithJoinToBoundaryStatement, projectionMap);
    }
}
