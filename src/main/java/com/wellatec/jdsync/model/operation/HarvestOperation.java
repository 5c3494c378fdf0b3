/*
 * Converts a harvest operation between the API model and the local entity. applyApiValues first
 * runs the shared crop-operation mapping. It then resolves the API crop type to a locally stored
 * crop type by its id and rebuilds the product assignment list from the API harvest assignments.
 * createUploadObject goes the other way: the superclass builds the API object, then each product
 * assignment becomes one harvest assignment carrying its product's upload form. A crop type or
 * product that cannot be resolved aborts with an exception.
 */
package com.wellatec.jdsync.model.operation;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.assignment.HarvestAssignment;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.ProductAssignmentDao;
import com.wellatec.jdsync.dao.croptype.CropTypeDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.job.product.Product;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class HarvestOperation extends BaseCropOperation {

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // The base mapping runs first; when it returns false, crop type and assignments stay
        // untouched and false is passed on.
        if (!super.applyApiValues(apiBaseObject)) {
            return false;
        }
        // The cast assumes the caller passes an API harvest operation; any other ApiBaseObject
        // type raises ClassCastException here.
        com.wellatec.jdservices.model.job.operation.HarvestOperation apiHarvestOperation = (com.wellatec.jdservices.model.job.operation.HarvestOperation) apiBaseObject;

        SimpleIdName apiCropType = apiHarvestOperation.getCropType();
        if (apiCropType != null) {
            CropTypeDao cropTypeDao = new CropTypeDao();
            // Only the object id is looked up, so mCropType ends up as a shell CropType holding
            // that id rather than a fully loaded row.
            Long cropTypeObjectId = cropTypeDao.findObjectIdByIdent(apiCropType.getId());
            if (cropTypeObjectId == null) {
                throw new InvalidApiDataException("No CropType found for HarvestOperation.", apiHarvestOperation);
            }
            mCropType = new CropType();
            mCropType.setObjectId(cropTypeObjectId);
        } else {
            // A crop type absent from the API clears any crop type held from an earlier apply.
            mCropType = null;
        }

        // Clearing the in-memory list and deleting stored rows together makes the assignments
        // mirror exactly the API set, so rows from an earlier sync are not left beside the new
        // ones.
        mProductAssignmentList.clear();
        // -1 marks an entity that is not yet stored in the database
        if (mObjectId != -1L) {
            new ProductAssignmentDao().deleteByOperation(mObjectId);
        }

        final List<HarvestAssignment> apiHarvestAssignmentList = apiHarvestOperation.getHarvestAssignmentList();
        for (HarvestAssignment apiHarvestAssignment : apiHarvestAssignmentList) {
            ProductAssignment productAssignment = new ProductAssignment();
            productAssignment.applyApiValues(apiHarvestAssignment);
            mProductAssignmentList.add(productAssignment);
        }

        return true;
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.operation.Operation createUploadObject() {
        com.wellatec.jdservices.model.job.operation.HarvestOperation operation = (com.wellatec.jdservices.model.job.operation.HarvestOperation) super.createUploadObject();
        final List<HarvestAssignment> historicalPlantingAssignmentList = createHarvestAssignments();
        operation.setHarvestAssignmentList(historicalPlantingAssignmentList);
        return operation;
    }

    private List<HarvestAssignment> createHarvestAssignments() {
        // The list is refreshed before it is read, so the upload is built from what
        // refreshProductAssignments loads rather than from stale in-memory entries.
        refreshProductAssignments();

        List<HarvestAssignment> assignmentList = new ArrayList<>();
        for (ProductAssignment productAssignment : mProductAssignmentList) {
            HarvestAssignment apiAssignment = new HarvestAssignment();
            apiAssignment.setId(productAssignment.getIdent());

            Product product = productAssignment.refreshProduct();
            // One unresolved product aborts the whole upload instead of sending an assignment with
            // no product.
            if (product == null) {
                throw new UploadDataException("No Product found for HarvestOperation {}", this);
            }
            apiAssignment.setProduct(product.createUploadObject());
            assignmentList.add(apiAssignment);
        }
        return assignmentList;
    }
}
