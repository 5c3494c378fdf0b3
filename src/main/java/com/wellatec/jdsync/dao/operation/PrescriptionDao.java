/*
 * Persists Prescription models through BaseDao together with the File each prescription refers to.
 * The file is written with FileDao on create and update, and its timestamp is refreshed alongside
 * the prescription. On read, the file part of the combined row, marked by the "pr_fi" prefix, is
 * turned back into a File and set on the prescription. The FileDao and both contracts are obtained
 * lazily and kept in fields.
 */
package com.wellatec.jdsync.dao.operation;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.file.FileContract;
import com.wellatec.jdsync.contract.operation.PrescriptionContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.file.FileDao;
import com.wellatec.jdsync.model.file.File;
import com.wellatec.jdsync.model.operation.Prescription;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.Map;

public class PrescriptionDao extends BaseDao<Prescription> {

    private FileDao mFileDao;

    private FileContract mFileContract;
    private PrescriptionContract mPrescriptionContract;

    public PrescriptionDao() {
        super(Prescription.class);
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getPrescriptionContract();
    }

    /**
     * The file is written in the referencing hook, not the depending one. Unlike the operation
     * children, no foreign-key helper is used, so the prescription sets nothing on the file.
     */
    @Override
    protected void createReferencingObjects(@NonNull Prescription item) {
        // Insert the File of the Prescription.
        CommonDaoUtil.insertObject(getFileDao(), item.getFile());
    }

    @Override
    protected void createDependingObjects(@NonNull Prescription item) {
        /* Purposeful left empty. */
    }

    /**
     * On update the file goes through the insert-or-update helper keyed by ident instead of the
     * plain insert used on create.
     */
    @Override
    protected void updateReferencingObjects(@NonNull Prescription item) {
        // Insert or update the File of the Prescription.
        CommonDaoUtil.insertOrUpdateByIdent(getFileDao(), item.getFile());
    }

    @Override
    protected void updateDependingObjects(@NonNull Prescription item) {
        /* Purposeful left empty. */
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull Prescription item, @NonNull ContentValues cv) {
        Map<String, ContentValues> convertedMap = getPrescriptionContract().convertProjectionToMap(cv);

        // The conversion result is set even when it is null, so a row without file data leaves the
        // prescription with no file.
        File convertedFile = CommonDaoUtil.convertObject(convertedMap, File.class, getFileContract(), "pr_fi");
        item.setFile(convertedFile);
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Prescription item) {
        // Refresh the timestamp of the File of the Prescription.
        CommonDaoUtil.refreshObjectTimestamp(getFileDao(), item.getFile());
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull Prescription item, @NonNull ContentValues cv) {
        /* Purposeful left empty. */
    }

    // ################################################################################################
    // Entity Specific Methods
    // ################################################################################################

    @NonNull
    private FileContract getFileContract() {
        // Like the other getters, this passes the current field to getOrCreateImpl and stores the
        // result for later calls.
        mFileContract = CommonDaoUtil.getOrCreateImpl(mFileContract, FileContract.class);
        return mFileContract;
    }

    @NonNull
    private FileDao getFileDao() {
        mFileDao = CommonDaoUtil.getOrCreateImpl(mFileDao, FileDao.class);
        return mFileDao;
    }

    @NonNull
    private PrescriptionContract getPrescriptionContract() {
        mPrescriptionContract = CommonDaoUtil.getOrCreateImpl(mPrescriptionContract, PrescriptionContract.class);
        return mPrescriptionContract;
    }
}
