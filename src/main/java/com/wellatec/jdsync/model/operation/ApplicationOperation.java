/*
 * Adds an application job's product assignments and tank-mix assignments to Operation. On
 * download, applyApiValues deletes any stored assignments of an already saved operation and
 * rebuilds both lists in memory from the API object. On upload, createUploadObject reloads both
 * lists from the database by operation id, converts each entry and sets the tank-mix flag.
 * isTankMix and the upload helpers replace the lists with stored rows, so unsaved list changes are
 * dropped at those points. The ContentValues overrides only delegate to Operation, so the lists
 * are not stored as columns of this entity.
 */
package com.wellatec.jdsync.model.operation;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.ProductAssignmentDao;
import com.wellatec.jdsync.dao.assignment.TankMixAssignmentDao;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class ApplicationOperation extends Operation {

    /**
     * Refresh methods and setters swap in a new list object, so a list obtained from the getter
     * earlier is not updated afterwards.
     */
    @NonNull
    private List<ProductAssignment> mProductAssignmentList = new ArrayList<>();
    @NonNull
    private List<TankMixAssignment> mTankMixAssignmentList = new ArrayList<>();

    /**
     * Reloads from the database first, so the answer depends on stored rows only. Two or more
     * product assignments count as a tank mix: one row gives false, two give true.
     */
    public boolean isTankMix() {
        refreshProductAssignments();
        return mProductAssignmentList.size() > 1;
    }

    @NonNull
    public List<ProductAssignment> getProductAssignmentList() {
        return mProductAssignmentList;
    }

    @NonNull
    public List<TankMixAssignment> getTankMixAssignmentList() {
        return mTankMixAssignmentList;
    }

    public void setProductAssignmentList(@NonNull List<ProductAssignment> pProductAssignmentList) {
        mProductAssignmentList = pProductAssignmentList;
    }

    public void setTankMixAssignmentList(@NonNull List<TankMixAssignment> pTankMixAssignmentList) {
        mTankMixAssignmentList = pTankMixAssignmentList;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        super.addAdditionalValues(contentValues);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        super.applyAdditionalValues(contentValues);
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // If the base class rejects the object, neither assignment list is changed.
        if (!super.applyApiValues(apiBaseObject)) return false;

        // The cast expects the API application operation type; any other ApiBaseObject throws
        // ClassCastException here.
        com.wellatec.jdservices.model.job.operation.ApplicationOperation apiApp =
                (com.wellatec.jdservices.model.job.operation.ApplicationOperation) apiBaseObject;
        applyProductAssignments(apiApp);
        applyTankMixAssignments(apiApp);
        return true;
    }

    @Override
    public String toString() {
        return "ApplicationOperation{" +
                "mProductAssignmentList=" + mProductAssignmentList +
                "mTankMixAssignmentList=" + mTankMixAssignmentList +
                "} " + super.toString();
    }

    @Override
    @NonNull
    public com.wellatec.jdservices.model.job.operation.Operation createUploadObject() {
        // The base upload object is cast to the application type, so Operation must have created
        // that type for this class.
        com.wellatec.jdservices.model.job.operation.ApplicationOperation result =
                (com.wellatec.jdservices.model.job.operation.ApplicationOperation) super.createUploadObject();

        setProductAssignmentsToUpload(result);
        setTankMixAssignmentsToUpload(result);
        // Uses the same rule as isTankMix, but counts the list just converted for upload.
        result.setTankMix(result.getProductAssignmentList().size() > 1);

        return result;
    }

    private void setProductAssignmentsToUpload(@NonNull com.wellatec.jdservices.model.job.operation.ApplicationOperation apiOperation) {
        // The upload is built from stored rows, not from the current in-memory list.
        refreshProductAssignments();

        List<com.wellatec.jdservices.model.job.product.ProductAssignment> apiPaList = new ArrayList<>();
        for (ProductAssignment pa : mProductAssignmentList) {
            com.wellatec.jdservices.model.job.product.ProductAssignment paUploadObject = pa.createUploadObject();
            apiPaList.add(paUploadObject);
        }

        apiOperation.setProductAssignmentList(apiPaList);
    }

    private void setTankMixAssignmentsToUpload(@NonNull com.wellatec.jdservices.model.job.operation.ApplicationOperation apiOperation) {
        refreshTankMixAssignments();

        List<com.wellatec.jdservices.model.tankmix.TankMixAssignment> apiTmaList = new ArrayList<>();
        for (TankMixAssignment tma : mTankMixAssignmentList) {
            com.wellatec.jdservices.model.tankmix.TankMixAssignment tmaUploadObject = tma.createUploadObject();
            apiTmaList.add(tmaUploadObject);
        }

        apiOperation.setTankMixAssignments(apiTmaList);
    }

    private void applyProductAssignments(@NonNull com.wellatec.jdservices.model.job.operation.ApplicationOperation apiApp) {
        // An id of -1 means the operation has no stored row yet, so there is nothing to delete.
        // The new entities are only kept in memory and are not saved here.
        mProductAssignmentList.clear();
        if (mObjectId != -1L) {
            ProductAssignmentDao paDao = new ProductAssignmentDao();
            paDao.deleteByOperation(mObjectId);
        }

        for (com.wellatec.jdservices.model.job.product.ProductAssignment apiPa : apiApp.getProductAssignmentList()) {
            ProductAssignment pa = new ProductAssignment();
            // The boolean result of applyApiValues is ignored, so a rejected entry is still added
            // to the list.
            pa.applyApiValues(apiPa);
            mProductAssignmentList.add(pa);
        }
    }

    private void applyTankMixAssignments(@NonNull com.wellatec.jdservices.model.job.operation.ApplicationOperation apiApp) {
        // Follows the same pattern as the product assignments: old stored rows for this operation
        // are removed before the list is rebuilt from the API object.
        mTankMixAssignmentList.clear();
        if (mObjectId != -1L) {
            TankMixAssignmentDao tmaDao = new TankMixAssignmentDao();
            tmaDao.deleteByOperation(mObjectId);
        }

        for (com.wellatec.jdservices.model.tankmix.TankMixAssignment apiTma : apiApp.getTankMixAssignments()) {
            TankMixAssignment tma = new TankMixAssignment();
            tma.applyApiValues(apiTma);
            mTankMixAssignmentList.add(tma);
        }
    }

    /**
     * Replaces the field with the DAO result and returns that same list, so the caller and this
     * object share it.
     */
    public List<ProductAssignment> refreshProductAssignments() {
        ProductAssignmentDao paDao = new ProductAssignmentDao();
        mProductAssignmentList = paDao.findByOperation(mObjectId);
        return mProductAssignmentList;
    }

    public List<TankMixAssignment> refreshTankMixAssignments() {
        TankMixAssignmentDao tmaDao = new TankMixAssignmentDao();
        mTankMixAssignmentList = tmaDao.findByOperation(mObjectId);
        return mTankMixAssignmentList;
    }
}
