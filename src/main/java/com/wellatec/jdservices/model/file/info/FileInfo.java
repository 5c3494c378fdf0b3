/*
 * Holds the details of one file, filled by Gson from the JSON keys named in each @SerializedName,
 * with plain getters and setters that do no validation. Identity rests on the ID alone. equals and
 * hashCode look only at mId, so two instances with different names, sizes or status but the same
 * ID count as equal. Every instance with a null ID equals every other such instance, and all of
 * them hash to 0. toString lists every field and then adds the base class's string.
 */
package com.wellatec.jdservices.model.file.info;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Shows the file details.
 */
@IgnoreGetSetLog
public class FileInfo extends ApiBaseObject {

    /**
     * The only field that equals and hashCode use. Changing it while the object sits in a HashSet
     * or HashMap leaves the object under its old hash, where lookups no longer find it.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("createdTime")
    private Date mCreatedTime;

    @SerializedName("type")
    private FileType mFileType;

    @SerializedName("fileUrlString")
    private String mFileUrlString;

    /**
     * The four flags are primitives, so each defaults to false. A missing key and an explicit
     * false look the same.
     */
    @SerializedName("archived")
    private boolean mIsArchived;

    @SerializedName("new")
    private boolean mIsNew;

    @SerializedName("shared")
    private boolean mIsShared;

    @SerializedName("transferPending")
    private boolean mIsTransferPending;

    @SerializedName("modifiedTime")
    private Date mModifiedTime;

    @SerializedName("name")
    private String mName;

    /**
     * Primitive long, so it stays 0 when the key is absent. Callers cannot tell an unknown size
     * from an empty file.
     */
    @SerializedName("nativeSize")
    private long mNativeSize;

    @SerializedName("source")
    private String mSource;

    @SerializedName("status")
    private FileStatus mStatus;

    public Date getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(final Date createdTimeParam) {
        mCreatedTime = createdTimeParam;
    }

    /**
     * Type of the file.
     */
    public FileType getFileType() {
        return mFileType;
    }

    public void setFileType(final FileType fileUpload) {
        mFileType = fileUpload;
    }

    /**
     * Link string for downloading the file.
     */
    public String getFileUrlString() {
        return mFileUrlString;
    }

    public void setFileUrlString(final String fileUrlString) {
        mFileUrlString = fileUrlString;
    }

    /**
     * @return ID of the file.
     */
    public String getId() {
        return mId;
    }

    public void setId(final String id) {
        mId = id;
    }

    /**
     * @return Indicates whether the file is archived.
     */
    public boolean isArchived() {
        return mIsArchived;
    }

    public void setArchived(final boolean isArchived) {
        mIsArchived = isArchived;
    }

    /**
     * @return Indicates whether the file is new.
     */
    public boolean isNew() {
        return mIsNew;
    }

    public void setNew(final boolean isNew) {
        mIsNew = isNew;
    }

    /**
     * @return Indicates whether it is a shared file for the user.
     */
    public boolean isShared() {
        return mIsShared;
    }

    public void setShared(final boolean isShared) {
        mIsShared = isShared;
    }

    /**
     * @return Indicates whether a transfer of the file is pending.
     */
    public boolean isTransferPending() {
        return mIsTransferPending;
    }

    public void setTransferPending(final boolean isTransferPending) {
        mIsTransferPending = isTransferPending;
    }

    public Date getModifiedTime() {
        return mModifiedTime;
    }

    public void setModifiedTime(final Date modifiedTimeParam) {
        mModifiedTime = modifiedTimeParam;
    }

    /**
     * @return Name of the file.
     */
    public String getName() {
        return mName;
    }

    public void setName(final String name) {
        mName = name;
    }

    /**
     * @return Size of the file.
     */
    public long getNativeSize() {
        return mNativeSize;
    }

    public void setNativeSize(final long nativeSize) {
        mNativeSize = nativeSize;
    }

    /**
     * @return Source of the file.
     */
    public String getSource() {
        return mSource;
    }

    public void setSource(final String source) {
        mSource = source;
    }

    public FileStatus getStatus() {
        return mStatus;
    }

    public void setStatus(final FileStatus status) {
        mStatus = status;
    }

    @Override
    public String toString() {
        return "FileInfo{" + "mCreatedTime=" + mCreatedTime + ", mFileType=" + mFileType + ", mFileUrlString='"
                + mFileUrlString + '\'' + ", mId='" + mId + '\'' + ", mIsArchived=" + mIsArchived + ", mIsNew=" + mIsNew
                + ", mIsShared=" + mIsShared + ", mIsTransferPending=" + mIsTransferPending + ", mModifiedTime="
                + mModifiedTime + ", mName='" + mName + '\'' + ", mNativeSize=" + mNativeSize + ", mSource='" + mSource
                + '\'' + ", mStatus=" + mStatus + "} " + super.toString();
    }

    /**
     * This agrees with equals because it uses only mId. A null ID gives 0, so every ID-less
     * instance lands in the same bucket.
     */
    @Override
    public int hashCode() {
        return null != mId ? mId.hashCode() : 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // This compares exact classes rather than using instanceof. A subclass instance with the
        // same ID is therefore not equal to a plain FileInfo, which keeps the relation symmetric.
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }

        final FileInfo fileInfo = (FileInfo) obj;

        // This is a null-safe ID comparison. IDs "a" and "a" give true, "a" and null give false,
        // and null and null give true.
        return null != mId ? mId.equals(fileInfo.mId) : null == fileInfo.mId;
    }

}
