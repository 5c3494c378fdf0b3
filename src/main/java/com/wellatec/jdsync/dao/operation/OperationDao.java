/*
 * Persists Operation models through BaseDao and keeps their child rows in step: prescription,
 * product and tank-mix assignments and, for tillage operations, a depth Value. On create and
 * update, the operation's object id is captured in a small foreign-key helper, and CommonDaoUtil
 * writes each child with that child's own DAO. On read, a combined row is split into prefixed
 * parts that are turned back into the operation type, prescription assignment, crop type and
 * tillage type attached to the operation. Which children exist depends on the operation's concrete
 * class, so the selector methods return empty lists or null for types that do not carry them.
 * Collaborating DAOs and contracts are fetched lazily and kept in fields.
 */
package com.wellatec.jdsync.dao.operation;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.contract.assignment.PrescriptionAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.crop_type.CropTypeContract;
import com.wellatec.jdsync.contract.operation.OperationContract;
import com.wellatec.jdsync.contract.operation.OperationTypeContract;
import com.wellatec.jdsync.contract.tillage_type.TillageTypeContract;
import com.wellatec.jdsync.dao.assignment.PrescriptionAssignmentDao;
import com.wellatec.jdsync.dao.assignment.ProductAssignmentDao;
import com.wellatec.jdsync.dao.assignment.TankMixAssignmentDao;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.model.assignment.PrescriptionAssignment;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.jdsync.model.operation.BaseCropOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.OperationType;
import com.wellatec.jdsync.model.operation.TillageOperation;
import com.wellatec.jdsync.model.tillage_type.TillageType;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.operation.OperationFactory;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OperationDao extends BaseDao<Operation> {

    /**
     * Child DAOs, each filled on first use by its getter below; they stay null until then, so code
     * here reaches them only through those getters.
     */
    private PrescriptionAssignmentDao mPrescriptionAssignmentDao;
    private ProductAssignmentDao mProductAssignmentDao;
    private TankMixAssignmentDao mTankMixAssignmentDao;
    private ValueDao mValueDao;

    /**
     * Contracts describing table layouts; the operation contract backs getContract and the row
     * splitting used on read, and the others decode the joined parts of a row.
     */
    private OperationContract mOperationContract;
    private CropTypeContract mCropTypeContract;
    private OperationTypeContract mOperationTypeContract;
    private PrescriptionAssignmentContract mPrescriptionAssignmentContract;
    private TillageTypeContract mTillageTypeContract;

    public OperationDao() {
        super(Operation.class);
    }

    /**
     * BaseDao takes its table and column layout from the contract returned here.
     */
    @NonNull
    @Override
    protected BaseContract getContract() {
        return getOperationContract();
    }

    @Override
    protected void createReferencingObjects(@NonNull Operation item) {
        /* Purposeful left empty. */
    }

    @Override
    protected void createDependingObjects(@NonNull Operation item) {
        // Read once and used as the operation reference for every child below, so the operation
        // must already hold its object id when this runs.
        long foreignKey = item.getObjectId();

        // Insert PrescriptionAssignments.
        CommonDaoUtil.insertObjectList(getPrescriptionAssignmentDao(), item.getPrescriptionAssignmentList(), createPrescriptionAssignmentDaoHelper(foreignKey));

        // Insert ProductAssignments and TankMixAssignments.
        CommonDaoUtil.insertObjectList(getProductAssignmentDao(), getProductAssignmentList(item), createProductAssignmentDaoHelper(foreignKey));
        // The tank-mix list is empty for any class other than ApplicationOperation, so other
        // operation types pass no tank mixes.
        CommonDaoUtil.insertObjectList(getTankMixAssignmentDao(), getTankMixAssignmentList(item), createTankMixAssignmentDaoHelper(foreignKey));

        // Insert the depth value from the Operation to the Value table.
        CommonDaoUtil.insertOrUpdateById(getValueDao(), getDepthValue(item), createTillageValueDaoHelper(foreignKey));
    }

    @Override
    protected void updateReferencingObjects(@NonNull Operation item) {
        /* Purposeful left empty. */
    }

    @Override
    protected void updateDependingObjects(@NonNull Operation item) {
        // Uses the same id as the foreign key as on create, but children go through the
        // insert-or-update helpers, keyed by ident for the assignment lists and by id for the
        // depth value.
        long foreignKey = item.getObjectId();

        // Insert or update PrescriptionAssignments.
        CommonDaoUtil.insertOrUpdateByIdent(getPrescriptionAssignmentDao(), item.getPrescriptionAssignmentList(), createPrescriptionAssignmentDaoHelper(foreignKey));

        // Insert or update ProductAssignments and TankMixAssignments.
        CommonDaoUtil.insertOrUpdateByIdent(getProductAssignmentDao(), getProductAssignmentList(item), createProductAssignmentDaoHelper(foreignKey));
        CommonDaoUtil.insertOrUpdateByIdent(getTankMixAssignmentDao(), getTankMixAssignmentList(item), createTankMixAssignmentDaoHelper(foreignKey));

        // Insert or update the depth value from the Operation in the Value table.
        CommonDaoUtil.insertOrUpdateById(getValueDao(), getDepthValue(item), createTillageValueDaoHelper(foreignKey));
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Operation item, @NonNull ContentValues cv) {
        // The flat row is regrouped by the operation contract into a map. Each helper below takes
        // its own part by prefix, for example "op_ot" for the operation type and "op_ct" for the
        // crop type.
        Map<String, ContentValues> convertedMap = getOperationContract().convertProjectionToMap(cv);
        convertOperationType(item, convertedMap);
        convertPrescriptionAssignment(item, convertedMap);
        convertCropType(item, convertedMap);
        convertTillageType(item, convertedMap);
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull Operation item, @NonNull ContentValues cv) {
        // Reads only the prescription assignment part. Because of the contains check in
        // convertPrescriptionAssignment, a row that repeats an assignment already on the list adds
        // nothing.
        Map<String, ContentValues> convertedMap = getOperationContract().convertProjectionToMap(cv);
        convertPrescriptionAssignment(item, convertedMap);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Operation item) {
        // Refreshes the same children that create and update write. getDepthValue yields null for
        // anything but a TillageOperation, and that null is passed on as is.
        CommonDaoUtil.refreshObjectListTimestamp(getPrescriptionAssignmentDao(), item.getPrescriptionAssignmentList());
        CommonDaoUtil.refreshObjectListTimestamp(getProductAssignmentDao(), getProductAssignmentList(item));
        CommonDaoUtil.refreshObjectListTimestamp(getTankMixAssignmentDao(), getTankMixAssignmentList(item));
        CommonDaoUtil.refreshObjectTimestamp(getValueDao(), getDepthValue(item));
    }

    @Override
    protected Operation createModelInstance(@Nullable ContentValues values) {
        // The empty default is never returned. A null argument throws below, and otherwise the
        // column value replaces it, and ContentValues.getAsString gives null when the key is
        // absent.
        String operationTypeIdent = "";
        if (values != null) {
            // The key carries the "op_ot" prefix of the operation type part. The factory builds
            // the operation from this ident, so the casts made later during conversion depend on
            // the class it returns.
            operationTypeIdent = values.getAsString("op_ot_operation_type_ident");
        } else {
            throw new DatabasePersistentException("Tried creating an Operation without ContentValues.");
        }
        // The factory is looked up through ClassManager on every call and is not kept in a field.
        return ClassManager.getInstanceForInterface(OperationFactory.class).createOperation(operationTypeIdent);
    }

    // ################################################################################################
    // Helper Classes
    // ################################################################################################

    private List<ProductAssignment> getProductAssignmentList(Operation item) {
        // Checks for exactly ApplicationOperation first, then for any BaseCropOperation subclass.
        // Every other operation gets a fresh empty list; a TillageOperation, for example, yields
        // no product assignments unless it is itself a BaseCropOperation.
        List<ProductAssignment> productAssignmentList = new ArrayList<>();
        if (item.getClass().equals(ApplicationOperation.class)) {
            productAssignmentList = ((ApplicationOperation) item).getProductAssignmentList();
        } else if (BaseCropOperation.class.isAssignableFrom(item.getClass())) {
            productAssignmentList = ((BaseCropOperation) item).getProductAssignmentList();
        }
        return productAssignmentList;
    }

    /**
     * Only an operation whose class is exactly ApplicationOperation has tank mixes. Its subclasses
     * and all other types get an empty list.
     */
    private List<TankMixAssignment> getTankMixAssignmentList(Operation item) {
        List<TankMixAssignment> productAssignmentList = new ArrayList<>();
        if (item.getClass().equals(ApplicationOperation.class)) {
            productAssignmentList = ((ApplicationOperation) item).getTankMixAssignmentList();
        }
        return productAssignmentList;
    }

    /**
     * Returns the depth only when the class is exactly TillageOperation and null otherwise.
     * Callers pass that null straight to the Value helpers.
     */
    private Value getDepthValue(Operation item) {
        Value depthValue = null;
        if (item.getClass().equals(TillageOperation.class)) {
            depthValue = ((TillageOperation) item).getDepth();
        }
        return depthValue;
    }

    /**
     * Each factory captures the operation id in an anonymous DaoUtilFkHelper. Once the helper is
     * handed to CommonDaoUtil, setForeignKey writes that id into a child as its operation
     * reference.
     */
    @NonNull
    private DaoUtilFkHelper<PrescriptionAssignment> createPrescriptionAssignmentDaoHelper(final long foreignKey) {
        return new DaoUtilFkHelper<PrescriptionAssignment>() {
            @Override
            public void setForeignKey(PrescriptionAssignment objectToSetFk) {
                objectToSetFk.setOperationId(foreignKey);
            }
        };
    }

    @NonNull
    private DaoUtilFkHelper<ProductAssignment> createProductAssignmentDaoHelper(final long foreignKey) {
        return new DaoUtilFkHelper<ProductAssignment>() {
            @Override
            public void setForeignKey(ProductAssignment objectToSetFk) {
                objectToSetFk.setOperationId(foreignKey);
            }
        };
    }

    @NonNull
    private DaoUtilFkHelper<TankMixAssignment> createTankMixAssignmentDaoHelper(final long foreignKey) {
        return new DaoUtilFkHelper<TankMixAssignment>() {
            @Override
            public void setForeignKey(TankMixAssignment objectToSetFk) {
                objectToSetFk.setOperationId(foreignKey);
            }
        };
    }

    /**
     * Unlike the assignment helpers, this sets the Value's tillage-operation reference, matching
     * getDepthValue, which supplies a depth only for tillage operations.
     */
    @NonNull
    private DaoUtilFkHelper<Value> createTillageValueDaoHelper(final long foreignKey) {
        return new DaoUtilFkHelper<Value>() {
            @Override
            public void setForeignKey(Value objectToSetFk) {
                objectToSetFk.setTillageOperationId(foreignKey);
            }
        };
    }

    private void convertPrescriptionAssignment(@NonNull Operation item, Map<String, ContentValues> convertedMap) {
        // Converts the "op_pa" part; a null result is skipped.
        PrescriptionAssignment convertedObject = CommonDaoUtil.convertObject(convertedMap, PrescriptionAssignment.class, getPrescriptionAssignmentContract(), "op_pa");
        // contains relies on PrescriptionAssignment equality, so an assignment that appears in
        // several rows is added only once.
        if (convertedObject != null && !item.getPrescriptionAssignmentList().contains(convertedObject)) {
            item.addPrescriptionAssignment(convertedObject);
        }
    }

    private void convertOperationType(@NonNull Operation item, Map<String, ContentValues> convertedMap) {
        // The result is set even when the conversion returns null, so a row without operation-type
        // data clears any type already set.
        item.setOperationType(CommonDaoUtil.convertObject(convertedMap, OperationType.class, getOperationTypeContract(), "op_ot"));

    }

    private void convertCropType(@NonNull Operation item, Map<String, ContentValues> convertedMap) {
        // Converted from the "op_ct" part. When a crop type is found, the operation is cast to
        // BaseCropOperation, so a crop type on any other operation class throws
        // ClassCastException.
        CropType cropType = CommonDaoUtil.convertObject(convertedMap, CropType.class, getCropTypeContract(), "op_ct");
        if (cropType != null) {
            ((BaseCropOperation) item).setCropType(cropType);
        }
    }

    private void convertTillageType(@NonNull Operation item, Map<String, ContentValues> convertedMap) {
        // The "op_tt" part follows the same pattern: a tillage type requires the operation to be a
        // TillageOperation, or the cast throws.
        TillageType tillageType = CommonDaoUtil.convertObject(convertedMap, TillageType.class, getTillageTypeContract(), "op_tt");
        if (tillageType != null) {
            ((TillageOperation) item).setTillageType(tillageType);
        }
    }

    // ################################################################################################
    // Entity Specific Methods
    // ################################################################################################

    public List<Operation> findByWorkPlan(long workPlan){
        // Uses the fully qualified table.column form of fk_work_plan, so the column is not
        // ambiguous if the query joins other tables. Returns the operations whose work plan column
        // equals the given id.
        return findEntitiesWhereValuesEquals(new SqlWhereBuilder()
                .match(getOperationContract().createFullTableColumnNameWithPointDelimiter("fk_work_plan"), workPlan));
    }

    /**
     * Each getter passes its current field to getOrCreateImpl and stores the result back, so the
     * first call fills the field and later calls hand that result in again.
     */
    @NonNull
    private CropTypeContract getCropTypeContract() {
        mCropTypeContract = CommonDaoUtil.getOrCreateImpl(mCropTypeContract, CropTypeContract.class);
        return mCropTypeContract;
    }

    @NonNull
    private OperationContract getOperationContract() {
        mOperationContract = CommonDaoUtil.getOrCreateImpl(mOperationContract, OperationContract.class);
        return mOperationContract;
    }

    @NonNull
    private OperationTypeContract getOperationTypeContract() {
        mOperationTypeContract = CommonDaoUtil.getOrCreateImpl(mOperationTypeContract, OperationTypeContract.class);
        return mOperationTypeContract;
    }

    @NonNull
    private PrescriptionAssignmentContract getPrescriptionAssignmentContract() {
        mPrescriptionAssignmentContract = CommonDaoUtil.getOrCreateImpl(mPrescriptionAssignmentContract, PrescriptionAssignmentContract.class);
        return mPrescriptionAssignmentContract;
    }

    @NonNull
    private PrescriptionAssignmentDao getPrescriptionAssignmentDao() {
        mPrescriptionAssignmentDao = CommonDaoUtil.getOrCreateImpl(mPrescriptionAssignmentDao, PrescriptionAssignmentDao.class);
        return mPrescriptionAssignmentDao;
    }

    @NonNull
    private ProductAssignmentDao getProductAssignmentDao() {
        mProductAssignmentDao = CommonDaoUtil.getOrCreateImpl(mProductAssignmentDao, ProductAssignmentDao.class);
        return mProductAssignmentDao;
    }

    @NonNull
    private TankMixAssignmentDao getTankMixAssignmentDao() {
        mTankMixAssignmentDao = CommonDaoUtil.getOrCreateImpl(mTankMixAssignmentDao, TankMixAssignmentDao.class);
        return mTankMixAssignmentDao;
    }

    @NonNull
    private TillageTypeContract getTillageTypeContract() {
        mTillageTypeContract = CommonDaoUtil.getOrCreateImpl(mTillageTypeContract, TillageTypeContract.class);
        return mTillageTypeContract;
    }

    @NonNull
    private ValueDao getValueDao() {
        mValueDao = CommonDaoUtil.getOrCreateImpl(mValueDao, ValueDao.class);
        return mValueDao;
    }
}
