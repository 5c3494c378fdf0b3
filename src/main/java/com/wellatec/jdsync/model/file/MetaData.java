/*
 * Holds one name/value pair that belongs to a file resource. It moves the pair between three
 * forms: a ContentValues row with name, value and fk_file_resource columns, the API Metadata
 * object received from the server, and a new Metadata built for upload. applyApiValues first hands
 * the object to applyApiBaseValues with the meta_data table name, and returns false without
 * touching any field if that call rejects it. The file resource key never comes from the API
 * object, so callers set it themselves.
 */
package com.wellatec.jdsync.model.file;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.file.Metadata;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.file.MetaDataDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;

@IgnoreGetSetLog
public class MetaData extends BaseEntity implements Uploadable<Metadata> {

    /**
     * Local row id of the owning file resource, stored as fk_file_resource and left out of the
     * upload object.
     */
    private long mFileResourceId;

    private String mName;
    private String mValue;

    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        mName = name;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(final String value) {
        mValue = value;
    }

    public long getFileResourceId() {
        return mFileResourceId;
    }

    public void setFileResourceId(final long fileResourceId) {
        mFileResourceId = fileResourceId;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues values) {
        values.put("name", mName);
        values.put("value", mValue);
        values.put("fk_file_resource", mFileResourceId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues values) {
        mName = values.getAsString("name");
        mValue = values.getAsString("value");
        // The row must carry fk_file_resource: getAsLong returns a Long, and unboxing a missing
        // value into the primitive field throws NullPointerException.
        mFileResourceId = values.getAsLong("fk_file_resource");
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject apiBaseObject) {
        if (!applyApiBaseValues(apiBaseObject, "meta_data", MetaData.class,
                MetaDataDao.class)) {
            return false;
        }

        // The cast is reached only after the base check passed; an object of another API type
        // would throw ClassCastException here.
        final Metadata metadata = (Metadata) apiBaseObject;

        mName = metadata.getName();
        mValue = metadata.getValue();
        return true;
    }

    @Override
    public String toString() {
        return "MetaData{" +
                "mFileResourceId=" + mFileResourceId +
                ", mName='" + mName + '\'' +
                ", mValue='" + mValue + '\'' +
                "} " + super.toString();
    }

    @NonNull
    @Override
    public Metadata createUploadObject() {
        // Only name and value are sent; the file resource key and local ids stay out of the upload
        // object.
        final Metadata metadata = new Metadata();
        metadata.setName(mName);
        metadata.setValue(mValue);
        return metadata;
    }
}
