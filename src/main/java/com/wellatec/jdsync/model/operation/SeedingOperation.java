/*
 * Maps a seeding operation between the API model and the local store, on top of the crop-operation
 * base. applyApiValues lets the base apply shared fields first. It then resolves the crop type
 * through CropTypeDao and rebuilds the product assignment list from the API's seed assignments,
 * deleting the stored assignments for this operation. createUploadObject works the other way: the
 * base builds the upload object, and this class fills its seed assignment list from freshly
 * refreshed local assignments.
 */
package com.wellatec.jdsync.model.operation;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.job.product.ProductAssignment;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.ProductAssignmentDao;
import com.wellatec.jdsync.dao.croptype.CropTypeDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IgnoreGetSetLog
public class SeedingOperation extends BaseCropOperation {

    /**
     * Static join point parts are built once when the class loads and reused by each traced call,
     * so only the dynamic part is made per invocation.
     */
    private static JoinPoint.StaticPart sApplyApiValuesJoinPoint;
    private static JoinPoint.StaticPart sCreateUploadObjectJoinPoint;

    static {
        initJoinPoints();
    }

    // Static join point descriptions used for method execution tracing.
    private static void initJoinPoints() {
        Factory factory = new Factory("SeedingOperation.java", SeedingOperation.class);
        sApplyApiValuesJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "applyApiValues", "com.wellatec.jdsync.model.operation.SeedingOperation",
                "com.wellatec.jdservices.api.model.ApiBaseObject", "apiBaseObject", "", "boolean"), 36);
        sCreateUploadObjectJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createUploadObject", "com.wellatec.jdsync.model.operation.SeedingOperation",
                "", "", "", "com.wellatec.jdservices.model.job.operation.Operation"), 74);
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // The call is traced before any work, so it is logged even when the base rejects the
        // object or a lookup throws.
        JoinPoint joinPoint = Factory.makeJP(sApplyApiValuesJoinPoint, this, this, apiBaseObject);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // A false result from the base ends the apply with no change to the crop type or the
        // assignments.
        if (!super.applyApiValues(apiBaseObject)) {
            return false;
        }
        // The cast expects callers to pass the API seeding type; any other ApiBaseObject subclass
        // throws ClassCastException here.
        com.wellatec.jdservices.model.job.operation.SeedingOperation seedingOperation =
            (com.wellatec.jdservices.model.job.operation.SeedingOperation) apiBaseObject;

        SimpleIdName cropType = seedingOperation.getCropType();

        // A crop type from the API must resolve to a local row by its id, and an unknown id
        // throws; an absent crop type clears the field.
        if (cropType != null) {
            mCropType = new CropTypeDao().findByIdent(cropType.getId());
            if (mCropType == null) {
                throw new InvalidApiDataException("No CropType found for HarvestOperation.", seedingOperation);
            }
        }
        else {
            mCropType = null;
        }

        // The API list fully replaces the held one: the in-memory list is cleared, and rows linked
        // to this operation are deleted unless mObjectId is -1L. Each seed assignment is then
        // rebuilt, so repeated applies do not pile up entries in the list.
        mProductAssignmentList.clear();
        if (mObjectId != -1L) {
            new ProductAssignmentDao().deleteByOperation(mObjectId);
        }

        for (ProductAssignment productAssignment : seedingOperation.getSeedAssignmentList()) {
            com.wellatec.jdsync.model.assignment.ProductAssignment
                uploadProductAssignment = new com.wellatec.jdsync.model.assignment.ProductAssignment();
            uploadProductAssignment.applyApiValues(productAssignment);
            mProductAssignmentList.add(uploadProductAssignment);
        }
        return true;
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.operation.Operation createUploadObject() {
        JoinPoint joinPoint = Factory.makeJP(sCreateUploadObjectJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // super.createUploadObject fills the shared fields; the cast expects it to return the API
        // seeding type.
        com.wellatec.jdservices.model.job.operation.SeedingOperation seedingOperation =
            (com.wellatec.jdservices.model.job.operation.SeedingOperation) super.createUploadObject();
        seedingOperation.setSeedAssignmentList(createProductAssignments());
        return seedingOperation;
    }

    /**
     * Calls refreshProductAssignments first, so the upload reflects the stored assignments rather
     * than whatever the list held. It then converts each one in list order; an empty list yields
     * an empty, non-null list.
     */
    private List<ProductAssignment> createProductAssignments() {
        refreshProductAssignments();
        List<ProductAssignment>
            uploadAssignmentList = new ArrayList<>();
        for (com.wellatec.jdsync.model.assignment.ProductAssignment productAssignment : mProductAssignmentList) {
            uploadAssignmentList.add(productAssignment.createUploadObject());
        }
        return uploadAssignmentList;
    }
}
