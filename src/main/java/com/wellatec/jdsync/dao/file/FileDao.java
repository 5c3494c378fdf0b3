/*
 * Maps File objects to their table through BaseDao, supplying the model class and a contract that
 * getContract obtains via CommonDaoUtil and keeps in a field. All seven hooks are empty, so
 * storing or loading a File adds no work beyond what BaseDao does itself.
 */
package com.wellatec.jdsync.dao.file;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.file.FileContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.file.File;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

public class FileDao extends BaseDao<File> {

    /**
     * Null until first use; afterwards it holds the contract CommonDaoUtil returned.
     */
    private FileContract mFileContract;

    public FileDao() {
        // BaseDao needs the class object since the type argument is erased at run time.
        super(File.class);
    }

    @Override
    @NonNull
    protected BaseContract getContract() {
        return getFileContract();
    }

    @NonNull
    private FileContract getFileContract() {
         // Storing the result back means the next call passes the existing contract in.
         mFileContract = CommonDaoUtil.getOrCreateImpl(mFileContract, FileContract.class);
        return mFileContract;
    }

    @Override
    protected void createDependingObjects(@NonNull File objectToInsert) {
        // Nothing to do
    }



    @Override
    protected void convertReferencedObjectValues(
            @NonNull File objectToConvert,
            @NonNull ContentValues projectionValues)
    {
        // Nothing to do
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull File objectToConvert, @NonNull ContentValues projectionValues) {
    // Nothing to do
    }

    @Override
    protected void updateDependingObjects(@NonNull File objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull File objectToUpdate) {
        // Nothing to do
    }

    @Override
    protected void createReferencingObjects(@NonNull File objectToInsert) {
        // Nothing to do
    }

    @Override
    protected void updateReferencingObjects(@NonNull File objectToUpdate) {
        // Nothing to do
    }

}
