package com.wellatec.jdsync.dao.assignment;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.assignment.PrescriptionAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.assignment.PrescriptionAssignment;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.List;

/**
 * DAO via the {@link PrescriptionAssignmentContract}
 */
public class PrescriptionAssignmentDao extends BaseDao<PrescriptionAssignment> {

    private PrescriptionAssignmentContract mPrescriptionAssignmentContract;



    /**
     * public constructor, which passes the root-table {@link PrescriptionAssignment}.
     */
    public PrescriptionAssignmentDao() {
        super(PrescriptionAssignment.class);
    }

    @NonNull
    private PrescriptionAssignmentContract getPrescriptionAssignmentContract() {
        // The contract is created on first use and kept in the field, so every later call reuses
        // the same instance.
        mPrescriptionAssignmentContract = CommonDaoUtil.getOrCreateImpl(mPrescriptionAssignmentContract, PrescriptionAssignmentContract.class);
        return mPrescriptionAssignmentContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getPrescriptionAssignmentContract();
    }

    /**
     * there are no depending objects, so this does nothing
     */
    @Override
    protected void createDependingObjects(@NonNull PrescriptionAssignment object) {
        // nothing
    }

    /**
     * there are no referenced object values, so nothing
     * @param valuesObj object
     * @param values contentValues
     */

    @Override
    protected void convertReferencedObjectValues(@NonNull PrescriptionAssignment valuesObj, @NonNull ContentValues values) {
        // nothing
    }

    /**
     * there are no referencing objects, so nothing
     * @param currentItem current item
     */
    @Override
    protected void createReferencingObjects(@NonNull PrescriptionAssignment currentItem) {
        // nothing
    }

    /**
     * there are no depending objects, so nothing
     * @param object object
     */
    @Override
    protected void updateDependingObjects(@NonNull PrescriptionAssignment object) {
        // nothing
    }

    /**
     * there is no referenced object so nothing here
     * @param item item
     */
    @Override
    protected void updateReferencedObjectTimestamp(@NonNull PrescriptionAssignment item) {
        // there is no referenced object so nothing here
    }

    /**
     * there is no referencing object so nothing here
     * @param currentItem current
     */
    @Override
    protected void updateReferencingObjects(@NonNull PrescriptionAssignment currentItem) {
        // there is no referencing object so nothing here
    }

    /**
     * there are no additional object values, so nothing
     * @param currentItem currentItem
     * @param values values
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull PrescriptionAssignment currentItem, @NonNull ContentValues values) {
// there is no additional object values, so nothing here
    }

    /**
     * find by operation
     * @param operationId op id
     * @return list
     */
    @NonNull
    public List<PrescriptionAssignment> findByOperation(long operationId) {
        return findEntitiesWhereValuesEquals(getOperationMatcher(operationId));
    }

    /**
     * find by prescription
     * @param prescriptionId pres id
     * @return list
     */
    @NonNull
    public List<PrescriptionAssignment> findByPrescription(long prescriptionId) {
        // The column is matched without a table prefix, unlike the joined queries below; this
        // relies on the default select, which reads only the assignment table.
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match("fk_prescription", prescriptionId));
    }

    /**
     * returns list of object for given location and job
     * @param locationId location id
     * @param jobId job id
     * @return list prescription
     */
    @NonNull
    public List<PrescriptionAssignment> findByLocationAndJob(long locationId, long jobId) {
        // full column name of the operation fk
        final String prescriptionWhereFk = getPrescriptionAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_operation");

        // create where in clause of operation ids for given job
        final String inOperationIdsByJobQuery = createOperationIdsByJobQuery(jobId);

        // match the given location and the list of applicable operations from above
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder()
                        .match("pa_pr.fk_location", locationId)
                        .and()
                        .beginIn(prescriptionWhereFk).addRawInQuery(inOperationIdsByJobQuery).finishIn(),
                getPrescriptionAssignmentContract().createSelectTableStatementPrescriptionAndWorkPlan(),
                getPrescriptionAssignmentContract().createProjectionMap());
    }

    /**
     * helper to create subquery op ids by job
     * @param jobId job id
     * @return returns subquery
     */
    private String createOperationIdsByJobQuery(long jobId) {
        // The job id is a long and is concatenated into the SQL text, so only digits and a sign
        // can reach the query. The outer joins reduce to inner ones here, because the WHERE on
        // job.object_id drops rows with no matching job.
        return " SELECT operation.object_id" +
                " FROM operation" +
                " LEFT OUTER JOIN work_plan" +
                " ON operation.fk_work_plan = work_plan.object_id" +
                " LEFT OUTER JOIN job" +
                " ON work_plan.fk_job = job.object_id" +
                " WHERE job.object_id = " + jobId;
    }

    /**
     * deletes all assignments by operation id
     * @param operationId operation id
     * @return number of deleted items
     */
    public int deleteByOperation(long operationId) {
        return delete(getOperationMatcher(operationId));
    }

    /**
     * create where builder for operation fk
     * @param operationId operation id
     * @return statement
     */
    @NonNull
    private SqlWhereBuilder getOperationMatcher(long operationId) {
        // The column is unqualified, so this matcher only works with the default single-table
        // select used by findByOperation and delete.
        return new SqlWhereBuilder().match("fk_operation", operationId);
    }

    /**
     * Finds the first assignment given by location, product and job.
     * @param locationId location id
     * @param productId product id
     * @param jobId job id
     * @return null or object
     */
    @Nullable
    public PrescriptionAssignment findByLocationProductJob(long locationId, long productId, long jobId) {
        // The product fk is qualified because the joined select also brings in other tables'
        // columns.
        final String productColumn = getPrescriptionAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_product");

        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.match("pa_pr.fk_location", locationId)
                .and()
                .match(productColumn, productId)
                .and()
                .match("pa_wp.fk_job", jobId);

        // Only the first matching row is returned, or null if none matches. If several assignments
        // match, which one comes back depends on the query's row order.
        return findFirstWhereValuesEquals(where,
                getPrescriptionAssignmentContract().createSelectTableStatementPrescriptionAndWorkPlan(),
                getPrescriptionAssignmentContract().createProjectionMap());
    }

    /**
     * Finds the first assignment given by location, tank mix and job.
     * @param locationId location id
     * @param tankMixId tank mix
     * @param jobId job id
     * @return null or object
     */
    @Nullable
    public PrescriptionAssignment findByLocationTankMixJob(long locationId, long tankMixId, long jobId) {
        // The tank mix fk is qualified for the same reason as the product column above. The job is
        // matched through the work plan alias instead of through operation ids.
        final String tankMixIdColumn = getPrescriptionAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_tankmix");

        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.match("pa_pr.fk_location", locationId)
                .and()
                .match(tankMixIdColumn, tankMixId)
                .and()
                .match("pa_wp.fk_job", jobId);

        return findFirstWhereValuesEquals(where,
                getPrescriptionAssignmentContract().createSelectTableStatementPrescriptionAndWorkPlan(),
                getPrescriptionAssignmentContract().createProjectionMap());
    }
}
