package com.wellatec.jdsync.dao.assignment;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.assignment.ProductAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.job.product.FieldRateDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.job.product.FieldRate;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.List;

/**
 * DAO via the {@link ProductAssignmentContract}
 */
public class ProductAssignmentDao extends BaseDao<ProductAssignment> {

    private ProductAssignmentContract mProductAssignmentContract;

    private ValueDao mValueDao;

    private ValueContract mValueContract;

    private FieldRateDao mFieldRateDao;

    /**
     * public constructor, which passes the root-table {@link ProductAssignment}.
     */
    public ProductAssignmentDao() {
        super(ProductAssignment.class);
    }

    @NonNull
    private FieldRateDao getFieldRateDao() {
        // The dependent DAOs and contracts are created lazily and cached in their fields, so each
        // getter returns the same instance on every call.
        mFieldRateDao = CommonDaoUtil.getOrCreateImpl(mFieldRateDao, FieldRateDao.class);
        return mFieldRateDao;
    }

    /**
     * provides a {@link ProductAssignmentContract} implementation
     *
     * @return contract implementation
     */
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
        return getProductAssignmentContract();
    }

    /**
     * inserts the field rates and inserts or updates the rate value
     *
     * @param object object to create depending items for
     */
    @Override
    protected void createDependingObjects(@NonNull ProductAssignment object) {
        // The id is read before the helpers are built, so the rate value's foreign key points at
        // this assignment's own row.
        long productAssignmentId = object.getObjectId();
        // Field rates are inserted as new rows on create. On update they are matched by ident
        // instead, so the same list is not duplicated.
        CommonDaoUtil.insertObjectList(getFieldRateDao(), object.getFieldRateList(), createFieldRateDaoHelper(object));
        // The rate is inserted or updated by id whether the assignment is being created or
        // updated, so saving again rewrites the single rate row rather than adding another.
        CommonDaoUtil.insertOrUpdateById(getValueDao(), object.getRate(), createValueHelper(productAssignmentId));
    }

    /**
     * in contrast to create, the field rates are inserted or updated by ident
     */
    @Override
    protected void updateDependingObjects(@NonNull ProductAssignment object) {
        long productAssignmentId = object.getObjectId();
        CommonDaoUtil.insertOrUpdateByIdent(getFieldRateDao(), object.getFieldRateList(), createFieldRateDaoHelper(object));
        CommonDaoUtil.insertOrUpdateById(getValueDao(), object.getRate(), createValueHelper(productAssignmentId));
    }

    /**
     * has referenced objects {@link Value}
     *
     * @param object This is the resulting object
     * @param values This are the original converted contentValues (e.g. for reading fk)
     */
    @Override
    protected void convertReferencedObjectValues(@NonNull ProductAssignment object, @NonNull ContentValues values) {
        // convert value object
        final Value value = CommonDaoUtil.convertObject(getProductAssignmentContract().convertProjectionToMap(values), Value.class, getValueContract(), "pa_ra");
        object.setRate(value);
    }

    /**
     * has no referencing object
     *
     * @param successor current item
     */
    @Override
    protected void createReferencingObjects(@NonNull ProductAssignment successor) {
        // nothing
    }

    /**
     * refreshes the timestamps of the rate value and the field rates
     *
     * @param object This is the object, which needs an update of the referenced object
     */
    @Override
    protected void updateReferencedObjectTimestamp(@NonNull ProductAssignment object) {
        // update value object
        CommonDaoUtil.refreshObjectTimestamp(getValueDao(), object.getRate());
        // The rate and the field rates are both refreshed, so every object stored with this
        // assignment gets the same new timestamp.
        CommonDaoUtil.refreshObjectListTimestamp(getFieldRateDao(), object.getFieldRateList());
    }

    /**
     * this entity has NO referencing object
     *
     * @param currentItem current
     */
    @Override
    protected void updateReferencingObjects(@NonNull ProductAssignment currentItem) {
        // nothing
    }

    /**
     * there is no additional object values
     *
     * @param object target
     * @param values source
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull ProductAssignment object, @NonNull ContentValues values) {
        // nothing
    }

    /**
     * helper method to create a helper for referenced product assignment fk in the rate value
     *
     * @return help
     */
    @NonNull
    private DaoUtilFkHelper<Value> createValueHelper(long productAssignmentId) {
        return new DaoUtilFkHelper<Value>() {

            @Override
            public void setForeignKey(Value objectToSetFk) {
                // Sets the assignment's id on the Value, so the foreign key is the id read when
                // the helper was created.
                objectToSetFk.setProductAssignmentId(productAssignmentId);
            }
        };
    }

    /**
     * helper method to create a helper for referenced product assignment fk in field rates
     *
     * @return help
     */
    @NonNull
    private DaoUtilFkHelper<FieldRate> createFieldRateDaoHelper(ProductAssignment object) {
        return new DaoUtilFkHelper<FieldRate>() {

            @Override
            public void setForeignKey(FieldRate objectToSetFk) {
                // Sets the whole assignment object on each field rate rather than only its id, so
                // the field rate sees any id the assignment holds when the foreign key is set.
                objectToSetFk.setProductAssignment(object);
            }
        };
    }

    /**
     * find by product an return list
     *
     * @param productId id
     * @return list
     */
    public List<ProductAssignment> findByProduct(long productId) {
        // The product fk is qualified with the table name so the condition stays unambiguous under
        // any select that joins other tables.
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder().match(getProductAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_product"),
                productId));
    }

    /**
     * find by operation an return list
     *
     * @param operationId id
     * @return list
     */
    public List<ProductAssignment> findByOperation(long operationId) {
        return findEntitiesWhereValuesEquals(getOperationMatcher(operationId));
    }

    /**
     * deletes all assignments by operation id
     *
     * @param operationId operation id
     * @return number of deleted items
     */
    public int deleteByOperation(long operationId) {
        return delete(getOperationMatcher(operationId));
    }

    /**
     * create where builder for operation fk
     *
     * @param operationId operation id
     * @return statement
     */
    @NonNull
    private SqlWhereBuilder getOperationMatcher(long operationId) {
        // Unlike the matcher in the prescription DAO, this column is qualified. The same builder
        // serves both the find and the delete.
        return new SqlWhereBuilder().match(getProductAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_operation"),
                operationId);
    }

    public int deleteByProductAndOperation(final long productId, final long operationId) {
        // Both conditions must match, so only rows for this product within this operation are
        // deleted. The column names are unqualified because delete works on the single table.
        // Depending field rates and the rate value are not removed here.
        final SqlWhereBuilder whereClause = new SqlWhereBuilder();
        whereClause.match("fk_product", productId)
                .and()
                .match("fk_operation", operationId);
        return delete(whereClause);
    }

    /**
     * finds the first assignment for the given product and operation
     *
     * @param productId   the product id
     * @param operationId id for filtering
     * @return assignment
     */
    @Nullable
    public ProductAssignment findByProductAndOperation(long productId, long operationId) {
        final String productColumn = getProductAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_product");
        final String operationColumn = getProductAssignmentContract().createFullTableColumnNameWithPointDelimiter("fk_operation");

        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.match(productColumn, productId)
                .and()
                .match(operationColumn, operationId);

        // Uses the default select, so the returned assignment is null if nothing matches. If
        // several rows match, only the first one found is returned.
        return findFirstWhereValuesEquals(where);
    }
}
