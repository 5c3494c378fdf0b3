/*
 * Shared base for crop operations that carry a crop type and a list of product assignments. The
 * crop type is written as the "fk_crop_type" column through putObjectIdOrNullValue.
 * applyAdditionalValues only delegates to Operation, so it does not read the crop type back.
 * createUploadObject extends the base upload object with the crop type. It requires both a crop
 * type and an upload object of the harvest or seeding type, and throws UploadDataException
 * otherwise. refreshProductAssignments replaces the list with the rows stored for this operation.
 */
package com.wellatec.jdsync.model.operation;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.ProductAssignmentDao;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.crop_type.CropType;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public abstract class BaseCropOperation extends Operation {

    protected CropType mCropType;
    @NonNull
    protected List<ProductAssignment> mProductAssignmentList = new ArrayList<>();

    public CropType getCropType() {
        return mCropType;
    }

    public void setCropType(CropType pCropType) {
        mCropType = pCropType;
    }

    @NonNull
    public List<ProductAssignment> getProductAssignmentList() {
        return mProductAssignmentList;
    }

    public void setProductAssignmentList(@NonNull List<ProductAssignment> pProductAssignmentList) {
        mProductAssignmentList = pProductAssignmentList;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        super.addAdditionalValues(contentValues);
        // Added after the base Operation columns, under the foreign-key column for the crop type.
        putObjectIdOrNullValue("fk_crop_type", contentValues, mCropType);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        super.applyAdditionalValues(contentValues);
    }

    @Override
    public String toString() {
        return "BaseCropOperation{" +
                "mCropType=" + mCropType +
                ", mProductAssignmentList=" + mProductAssignmentList +
                "} " + super.toString();
    }

    /**
     * Creates the upload object for this operation including its crop type.
     *
     * @return an upload object of type {@link com.wellatec.jdservices.model.job.operation.Operation}.
     */
    @Override
    @NonNull
    public com.wellatec.jdservices.model.job.operation.Operation createUploadObject() {
        com.wellatec.jdservices.model.job.operation.Operation result = super.createUploadObject();

        // Checked after the base upload object is built but before the crop type is converted, so
        // a missing crop type stops the upload.
        if (mCropType == null) {
            throw new UploadDataException("No CropType found for SeedingOperation <%s>", this);
        }

        // Set the CropType
        SimpleIdName simpleCropType = mCropType.createUploadObject();
        // Only the concrete harvest and seeding API types have a crop type setter, so the upload
        // object is tested against each. Any other type aborts the upload.
        if (result instanceof com.wellatec.jdservices.model.job.operation.HarvestOperation) {
            ((com.wellatec.jdservices.model.job.operation.HarvestOperation) result).setCropType(simpleCropType);
        } else if (result instanceof com.wellatec.jdservices.model.job.operation.SeedingOperation) {
            ((com.wellatec.jdservices.model.job.operation.SeedingOperation) result).setCropType(simpleCropType);
        } else {
            throw new UploadDataException("Operation <%s> is neither of type harvest or seeding", result);
        }

        return result;
    }

    /**
     * Loads the product assignments stored under mObjectId and replaces the field with a new list,
     * leaving earlier references unchanged.
     */
    public List<ProductAssignment> refreshProductAssignments() {
        ProductAssignmentDao paDao = new ProductAssignmentDao();
        mProductAssignmentList = paDao.findByOperation(mObjectId);
        return mProductAssignmentList;
    }
}
