/*
 * Stores and loads FieldRate rows through the generic BaseDao, supplying the table contract and
 * filling in the hooks for related rows. Each field rate owns one Value. On create and update,
 * that Value is written with its foreign key set to the field rate's own id, and its timestamp is
 * refreshed separately. When a row is read, the contract regroups the flat ContentValues by alias,
 * and the Value and ProductAssignment are rebuilt from those groups and attached. Public finders
 * and one delete select rows by product assignment, by work order, or by both.
 */
package com.wellatec.jdsync.dao.job.product;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.assignment.ProductAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.product.FieldRateContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.job.product.FieldRate;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;
import com.wellatec.jdsync.utils.log.Trace;

import java.util.List;
import java.util.Map;

public class FieldRateDao extends BaseDao<FieldRate> {

    /**
     * These fields start out null and are filled lazily by the getters below, so read them only
     * through those getters.
     */
    private FieldRateContract mFieldRateContract;
    private ProductAssignmentContract mProductAssignmentContract;

    private ValueContract mValueContract;
    private ValueDao mValueDao;

    public FieldRateDao() {
        super(FieldRate.class);
    }

    @NonNull
    private FieldRateContract getFieldRateContract() {
        // The current field is passed to getOrCreateImpl and the result is stored back, so
        // whatever comes back on the first call is reused on every later call.
        mFieldRateContract = CommonDaoUtil.getOrCreateImpl(mFieldRateContract, FieldRateContract.class);
        return mFieldRateContract;
    }

    @NonNull
    private ProductAssignmentContract getProductAssignmentContract() {
        mProductAssignmentContract = CommonDaoUtil.getOrCreateImpl(mProductAssignmentContract, ProductAssignmentContract.class);
        return mProductAssignmentContract;
    }

    @NonNull
    private ValueContract getValueContract() {
        mValueContract = CommonDaoUtil.getOrCreateImpl(mValueContract, ValueContract.class);
        return mValueContract;
    }

    @NonNull
    private ValueDao getValueDao() {
        mValueDao = CommonDaoUtil.getOrCreateImpl(mValueDao, ValueDao.class);
        return mValueDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getFieldRateContract();
    }

    //region object handling

    @Override
    protected void createDependingObjects(@NonNull FieldRate object) {
        // This id becomes the Value's foreign key, so the field rate must already carry its id
        // when this runs.
        long fieldRateId = object.getObjectId();

        CommonDaoUtil.insertObject(getValueDao(), object.getValue(), getValueDaoHelper(fieldRateId));
    }

    @Override
    protected void updateDependingObjects(@NonNull FieldRate object) {
        long fieldRateId = object.getObjectId();

        // The update path uses insertOrUpdateById with the same foreign-key helper, so the Value
        // still points at this field rate after an update.
        CommonDaoUtil.insertOrUpdateById(getValueDao(), object.getValue(), getValueDaoHelper(fieldRateId));
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull FieldRate object, @NonNull ContentValues contentValues) {
        // The map is built once and shared by both converters, because each one only picks its own
        // alias group out of it.
        Map<String, ContentValues> projectionMap = getFieldRateContract().convertProjectionToMap(contentValues);

        convertValue(object, projectionMap);

        convertProductAssignment(object, projectionMap);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull FieldRate object) {
        // Only the owned Value is refreshed here; the product assignment's timestamp is not
        // touched. A field rate without a Value is skipped instead of passing null on.
        if (object.getValue() != null) {
            getValueDao().updateTimestamp(object.getValue());
        }
    }

    @Override
    protected void createReferencingObjects(@NonNull FieldRate object) {
        // no referencing objects
    }

    @Override
    protected void updateReferencingObjects(@NonNull FieldRate object) {
        // no referencing objects
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull FieldRate object, @NonNull ContentValues contentValues) {
        // no additional attributes to convert
    }
    //endregion

    @NonNull
    private DaoUtilFkHelper<Value> getValueDaoHelper(final long fieldRateId) {
        // Each call builds a new helper that captures the given id, so a helper belongs to exactly
        // one parent field rate.
        return new DaoUtilFkHelper<Value>() {
            @Trace
            @Override
            public void setForeignKey(Value objectToSetFk) {
                objectToSetFk.setFieldRateId(fieldRateId);
            }
        };
    }

    private void convertValue(@NonNull FieldRate object, Map<String, ContentValues> projectionMap) {
        // "fr_va" must match the alias the contract gives the Value columns in its projection, or
        // this lookup reads the wrong group.
        Value value = CommonDaoUtil.convertObject(projectionMap, Value.class, getValueContract(), "fr_va");
        object.setValue(value);
    }

    private void convertProductAssignment(@NonNull FieldRate object, Map<String, ContentValues> projectionMap) {
        // Same scheme as convertValue, but under the "fr_pa" alias; the rebuilt assignment is set
        // even if it is null.
        ProductAssignment productAssignment = CommonDaoUtil.convertObject(projectionMap, ProductAssignment.class, getProductAssignmentContract(), "fr_pa");
        object.setProductAssignment(productAssignment);
    }

    @Trace
    public List<FieldRate> findByProductAssignment(long productAssignmentId) {
        // The matcher is shared with deleteByProductAssignment, so the rows this finds are the
        // rows that delete removes.
        SqlWhereBuilder matcher = createMatcherProductAssignment(productAssignmentId);
        return findEntitiesWhereValuesEquals(matcher);
    }

    @NonNull
    private SqlWhereBuilder createMatcherProductAssignment(long productAssignmentId) {
        // The column is qualified with its table so it stays unambiguous next to the aliased
        // tables joined into the same query.
        String productAssignmentColumnFullName = getFieldRateContract().createFullTableColumnNameWithPointDelimiter("fk_product_assignment");
        return new SqlWhereBuilder().match(productAssignmentColumnFullName, productAssignmentId);
    }

    @Trace
    public List<FieldRate> findByWorkOrder(long workOrderId) {
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        // The sort column "fr_pr.type" uses an alias not declared in this class, so the query
        // behind findEntitiesWhereValuesEquals must join the product under that alias.
        String workOrderColumnFullName = getFieldRateContract().createFullTableColumnNameWithPointDelimiter("fk_work_order");
        // sorted by the type of the joined product
        whereBuilder.match(workOrderColumnFullName, workOrderId)
                    .orderBy("fr_pr.type", "ASC");
        return findEntitiesWhereValuesEquals(whereBuilder);
    }

    @Trace
    public int deleteByProductAssignment(long productAssignmentId) {
        SqlWhereBuilder matcher = createMatcherProductAssignment(productAssignmentId);
        // Passes on whatever delete returns, and removes only field rate rows; their Values are
        // not deleted by code in this class.
        return delete(matcher);
    }

    @Trace
    @Nullable
    public FieldRate findByProductAssignmentAndWorkOrder(long productAssignmentId, long workOrderId) {
        // Both foreign keys must match. The result is @Nullable, so callers must handle null when
        // no row fits.
        SqlWhereBuilder whereBuilder = new SqlWhereBuilder();
        String productAssignmentColumnFullName = getFieldRateContract().createFullTableColumnNameWithPointDelimiter("fk_product_assignment");
        String workOrderColumnFullName = getFieldRateContract().createFullTableColumnNameWithPointDelimiter("fk_work_order");
        whereBuilder.match(productAssignmentColumnFullName, productAssignmentId)
                    .and()
                    .match(workOrderColumnFullName, workOrderId);
        return findFirstWhereValuesEquals(whereBuilder);
    }
}
