/*
 * Local entity for an operation that belongs to a work plan, stored with foreign keys to its work
 * plan and its operation type and carrying a list of prescription assignments. applyApiValues runs
 * the shared base mapping for the "operation" resource, copies the API id, resolves the type
 * string through OperationTypeDao and rebuilds the prescription assignments. createUploadObject
 * reverses this: OperationFactoryImpl picks the API operation object from the type ident, and the
 * id, type, converted prescription assignments and links are set on it. A missing operation type
 * throws in both directions.
 */
package com.wellatec.jdsync.model.operation;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.PrescriptionAssignmentDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.operation.OperationDao;
import com.wellatec.jdsync.dao.operation.OperationTypeDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.assignment.PrescriptionAssignment;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.operation.OperationFactoryImpl;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class Operation extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.job.operation.Operation> {

    /**
     * Work plan row this operation belongs to, written to and read from the fk_work_plan column.
     */
    private long mWorkPlanId;
    /**
     * Resolved from the API type string during applyApiValues; createUploadObject refuses to run
     * while it is null.
     */
    private OperationType mOperationType;
    /**
     * The getter hands out this live list and the setter stores the caller's list itself, so
     * changes on either side are shared with the entity.
     */
    @NonNull
    private List<PrescriptionAssignment> mPrescriptionAssignmentList = new ArrayList<>();

    public long getWorkPlanId() {
        return mWorkPlanId;
    }

    public void setWorkPlanId(final long workPlanId) {
        mWorkPlanId = workPlanId;
    }

    public final OperationType getOperationType() {
        return mOperationType;
    }

    public final void setOperationType(final OperationType operationType) {
        mOperationType = operationType;
    }

    @NonNull
    public final List<PrescriptionAssignment> getPrescriptionAssignmentList() {
        return mPrescriptionAssignmentList;
    }

    public final void setPrescriptionAssignmentList(@NonNull List<PrescriptionAssignment> prescriptionAssignmentList) {
        mPrescriptionAssignmentList = prescriptionAssignmentList;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // The operation type is persisted by its object id under fk_operation_type, not by its
        // ident.
        putObjectIdOrNullValue("fk_operation_type", values, mOperationType);
        values.put("fk_work_plan", mWorkPlanId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        // The fk_work_plan column must be present and non-null here, because the Long from
        // ContentValues is unboxed into a primitive.
        mWorkPlanId = values.getAsLong("fk_work_plan");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // When the shared base mapping for the "operation" resource returns false, nothing below
        // runs and false is returned.
        if (!applyApiBaseValues(apiBaseObject, "operation", Operation.class, OperationDao.class)) {
            return false;
        }
        com.wellatec.jdservices.model.job.operation.Operation apiOperation = (com.wellatec.jdservices.model.job.operation.Operation) apiBaseObject;
        mIdent = apiOperation.getId();
        // The type is resolved before the assignments, so an unknown type throws before any stored
        // prescription assignments are deleted.
        applyOperationType(apiOperation);
        applyPrescriptionAssignments(apiOperation);
        return true;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Operation{");
        sb.append("mOperationType=").append(mOperationType);
        sb.append(", mPrescriptionAssignmentList=").append(mPrescriptionAssignmentList);
        sb.append(", mWorkPlanId=").append(mWorkPlanId);
        sb.append("} ").append(super.toString());
        return sb.toString();
    }

    private void applyPrescriptionAssignments(com.wellatec.jdservices.model.job.operation.Operation apiOperation) {
        // As with the harvest assignments, the in-memory list and the stored rows are both cleared
        // so only the API's assignments remain after the rebuild.
        mPrescriptionAssignmentList.clear();
        // -1 marks an entity that is not yet stored in the database
        if (mObjectId != -1L) {
            new PrescriptionAssignmentDao().deleteByOperation(mObjectId);
        }
        // Each API prescription assignment becomes a new local one in the same order.
        for (com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment apiPrescriptionAssignment : apiOperation.getPrescriptionAssignments()) {
            PrescriptionAssignment assignment = new PrescriptionAssignment();
            assignment.applyApiValues(apiPrescriptionAssignment);
            mPrescriptionAssignmentList.add(assignment);
        }
    }

    private void applyOperationType(com.wellatec.jdservices.model.job.operation.Operation apiOperation) {
        String apiOperationType = apiOperation.getType();
        // Two failures are distinguished: the API sent no type at all, or it sent a type ident
        // that has no local OperationType row.
        if (apiOperationType == null) {
            throw new InvalidApiDataException("No OperationType set for Operation.", apiOperation);
        }
        mOperationType = new OperationTypeDao().findByIdent(apiOperationType);
        if (mOperationType == null) {
            throw new InvalidApiDataException("No OperationType found for Operation.", apiOperation);
        }
    }

    /**
     * Appends in memory only, without touching the database, and returns whatever the list's add
     * returns.
     */
    public boolean addPrescriptionAssignment(@NonNull PrescriptionAssignment assignment) {
        return mPrescriptionAssignmentList.add(assignment);
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.operation.Operation createUploadObject() {
        // The ident is needed by the factory to choose the API class, so the null check has to
        // come first.
        if (mOperationType == null) {
            throw new UploadDataException("No OperationType found for Operation {}", Operation.this);
        }
        OperationFactoryImpl operationFactory = new OperationFactoryImpl();
        // Subclasses such as HarvestOperation cast the result of this method to their own API
        // type, so they depend on the factory returning the matching class for the type ident.
        com.wellatec.jdservices.model.job.operation.Operation apiOperation = operationFactory.createApiOperation(mOperationType.getIdent());

        apiOperation.setId(mIdent);
        apiOperation.setType(mOperationType.getIdent());
        setAssignmentListToUpload(apiOperation);
        apiOperation.setLinks(createApiLinkList("operation"));

        return apiOperation;
    }

    /**
     * Converts assignments in list order; an empty list yields an empty API list, not null.
     */
    private void setAssignmentListToUpload(com.wellatec.jdservices.model.job.operation.Operation apiOperation) {
        List<com.wellatec.jdservices.model.assignment.prescription.PrescriptionAssignment> apiPrescriptionAssignmentList = new ArrayList<>();
        for (PrescriptionAssignment assignment : mPrescriptionAssignmentList) {
            apiPrescriptionAssignmentList.add(assignment.createUploadObject());
        }
        apiOperation.setPrescriptionAssignments(apiPrescriptionAssignmentList);
    }
}
