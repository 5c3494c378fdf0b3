package com.wellatec.jdservices.model.file;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A file resource with its mime type and metadata.
 */
@IgnoreGetSetLog
public class FileResource extends ApiBaseObject {

    @SerializedName("id")
    @Expose(serialize = false)
    private String mId;

    @SerializedName("metadata")
    @NonNull
    private List<Metadata> mMetadata = new ArrayList<>();

    @SerializedName("mimeType")
    private String mMimeType;

    /**
     * Internal ID to identify a specific file.
     */
    public String getId() {
        return mId;
    }

    /**
     * Internal ID to identify a specific file.
     *
     * @param id Internal ID
     */
    public void setId(String id) {
        mId = id;
    }

    /**
     * Mime type of the file.
     */
    public String getMimeType() {
        return mMimeType;
    }

    /**
     * Mime type of the file.
     *
     * @param mimeType Type of the file
     */
    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    /**
     * Contains a set of properties, depending on the type of file.
     *
     * @return List of properties.
     */
    @NonNull
    public List<Metadata> getMetadata() {
        return mMetadata;
    }

    /**
     * Contains a set of properties, depending on the type of file.
     *
     * @param metadata List of properties
     */
    public void setMetadata(@NonNull List<Metadata> metadata) {
        mMetadata = metadata;
    }

    @Override
    public String toString() {
        return "FileResource{" + "mId='" + mId + '\'' + ", mMetadata=" + mMetadata + ", mMimeType='" + mMimeType
                + '\'' + "} " + super.toString();
    }
}
