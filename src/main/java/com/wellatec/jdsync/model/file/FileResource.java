/*
 * Ties a file resource to a row in another table through a reference id and table name, and
 * carries the resource's MIME type and a list of MetaData entries. Only the id, the table and the
 * MIME type are written to and read from this entity's row; the metadata list is held in memory
 * here. applyApiValues deletes the metadata stored for this resource and rebuilds the list from
 * the API object. createUploadObject turns the list back into API metadata and adds the ident,
 * MIME type and links.
 */
package com.wellatec.jdsync.model.file;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.file.FileResourceDao;
import com.wellatec.jdsync.dao.file.MetaDataDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class FileResource extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.file.FileResource> {

    /**
     * Fields directly stored on DB
     */
    private long mRefId;
    /**
     * Together with the ref id, names the row in another table that this resource belongs to;
     * neither value is sent on upload.
     */
    private String mRefTable;
    private String mMimeType;


    /**
     * Additional fields stored on separate DB layer but delivered via one API instance
     */
    @NonNull
    private List<MetaData> mMetaDataList = new ArrayList<>();

    public long getRefId() {
        return mRefId;
    }

    public void setRefId(long mountedFileId) {
        this.mRefId = mountedFileId;
    }

    public String getRefTable() {
        return mRefTable;
    }

    public void setRefTable(String mountedTable) {
        this.mRefTable = mountedTable;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter what createUploadObject
     * uploads.
     */
    @NonNull
    public List<MetaData> getMetaDataList() {
        return mMetaDataList;
    }

    /**
     * The given list itself becomes the held list, so later edits by the caller show here.
     */
    public void setMetaDataList(@NonNull List<MetaData> metadata) {
        this.mMetaDataList = metadata;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String mimeType) {
        this.mMimeType = mimeType;
    }

    /**
     * The metadata list is not written to this row; only the three direct fields go in.
     */
    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("ref_id", mRefId);
        contentValues.put("ref_table", mRefTable);
        contentValues.put("mime_type", mMimeType);

    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // getAsLong is unboxed on assignment, so a row without ref_id throws NullPointerException.
        mRefId = contentValues.getAsLong("ref_id");
        mRefTable = contentValues.getAsString("ref_table");
        mMimeType = contentValues.getAsString("mime_type");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject object) {
        // On failure nothing below runs, so the stored metadata is not deleted either.
        if (!applyApiBaseValues(object, "file_resource", FileResource.class, FileResourceDao.class)) {
            return false;
        }
        final com.wellatec.jdservices.model.file.FileResource file = (com.wellatec.jdservices.model.file.FileResource) object;
        mIdent = file.getId();
        mMimeType = file.getMimeType();

        // Replace the locally stored meta data with the one delivered by the API
        new MetaDataDao().deleteByFileResource(mObjectId);
        // Cleared as well, so entries from an earlier load or from addMetaData are not mixed with
        // the API ones.
        mMetaDataList.clear();
        for (final com.wellatec.jdservices.model.file.Metadata metadata : file.getMetadata()) {
            final MetaData newMetaData = new MetaData();
            newMetaData.applyApiValues(metadata);
            mMetaDataList.add(newMetaData);
        }
        return true;
    }

    @Override
    public String toString() {
        return "FileResource{" +
                "mMetaDataList=" + mMetaDataList +
                ", mMimeType='" + mMimeType + '\'' +
                ", mRefId=" + mRefId +
                ", mRefTable='" + mRefTable + '\'' +
                '}' + " " + super.toString();
    }

    @Override
    @NonNull
    public com.wellatec.jdservices.model.file.FileResource createUploadObject() {
        final com.wellatec.jdservices.model.file.FileResource fileResource = new com.wellatec.jdservices.model.file.FileResource();
        // The ident is sent as the id; the ref id and ref table are not part of the upload.
        fileResource.setId(mIdent);
        fileResource.setMimeType(mMimeType);

        final List<com.wellatec.jdservices.model.file.Metadata> metaDataList = new ArrayList<>();
        for (final MetaData mData : mMetaDataList) {
            metaDataList.add(mData.createUploadObject());
        }
        fileResource.setMetadata(metaDataList);
        // Links are built by the base class under the file_resource name.
        fileResource.setLinks(createApiLinkList("file_resource"));
        return fileResource;
    }

    /**
     * Appends without a duplicate check. The entry is included by later createUploadObject calls
     * until the next applyApiValues clears the list.
     */
    public void addMetaData(MetaData metaData) {
        mMetaDataList.add(metaData);
    }
}
