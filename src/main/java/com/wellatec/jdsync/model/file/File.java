/*
 * Holds the metadata of one remote file and moves it between the API FileInfo, a database row and
 * back. applyApiValues runs the shared base step for the "file" table and then copies every field,
 * including the ident, from the FileInfo. addAdditionalValues writes the flags, name, size and
 * source directly, and passes the two enums and the two dates to base-class helpers that accept
 * null. applyAdditionalValues reverses this: it turns stored text back into enums with EnumUtil
 * and stored milliseconds back into Dates. It throws IllegalEnumMappingException when the file
 * type or the status comes back null.
 */
package com.wellatec.jdsync.model.file;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.file.info.FileStatus;
import com.wellatec.jdservices.model.file.info.FileType;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.file.FileDao;
import com.wellatec.jdsync.exception.IllegalEnumMappingException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.EnumUtil;

import java.util.Date;

/**
 * Local entity holding the meta data of a file as delivered by the API file info.
 */
@IgnoreGetSetLog
public class File extends BaseEntity implements IdentBase {
    private boolean mIsArchived;
    private boolean mIsNew;
    private boolean mIsShared;
    private boolean mIsTransferPending;
    private String mName;
    private String mSource;
    private long mNativeSize;
    private Date mCreatedTime;
    private Date mModifiedTime;
    /**
     * Both enum fields must come back non-null when loading from the database; otherwise
     * applyAdditionalValues ends with an exception.
     */
    private FileType mFileType;
    private FileStatus mStatus;

    public Date getCreatedTime() {
        return mCreatedTime;
    }

    public void setCreatedTime(Date created) {
        mCreatedTime = created;
    }

    public FileType getFileType() {
        return mFileType;
    }

    public void setFileType(FileType fileType) {
        mFileType = fileType;
    }

    public boolean isArchived() {
        return mIsArchived;
    }

    public void setArchived(boolean archived) {
        mIsArchived = archived;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public void setNew(boolean aNew) {
        mIsNew = aNew;
    }

    public boolean isShared() {
        return mIsShared;
    }

    public void setShared(boolean shared) {
        mIsShared = shared;
    }

    public boolean isTransferPending() {
        return mIsTransferPending;
    }

    public void setTransferPending(boolean transferPending) {
        mIsTransferPending = transferPending;
    }

    public Date getModifiedTime() {
        return mModifiedTime;
    }

    public void setModifiedTime(Date modified) {
        mModifiedTime = modified;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public long getNativeSize() {
        return mNativeSize;
    }

    public void setNativeSize(long nativeSize) {
        mNativeSize = nativeSize;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public FileStatus getStatus() {
        return mStatus;
    }

    public void setStatus(FileStatus status) {
        mStatus = status;
    }

    /**
     * The booleans and the long go in as plain values; the helpers are used for the enum and date
     * fields because those may be null.
     */
    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("is_archived", mIsArchived);
        contentValues.put("is_new", mIsNew);
        contentValues.put("is_shared", mIsShared);
        contentValues.put("is_transfer_pending", mIsTransferPending);
        contentValues.put("name", mName);
        contentValues.put("native_size", mNativeSize);
        contentValues.put("source", mSource);
        putEnumOrNullValue("file_type", contentValues, mFileType);
        putEnumOrNullValue("status", contentValues, mStatus);
        putDateOrNullValue("created_time", contentValues, mCreatedTime);
        putDateOrNullValue("modified_time", contentValues, mModifiedTime);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // These getAsBoolean calls and the getAsLong for native_size return boxed values that are
        // unboxed on assignment, so a row missing any of those five columns throws
        // NullPointerException.
        mIsArchived = contentValues.getAsBoolean("is_archived");
        mIsNew = contentValues.getAsBoolean("is_new");
        mIsShared = contentValues.getAsBoolean("is_shared");
        mIsTransferPending = contentValues.getAsBoolean("is_transfer_pending");
        mName = contentValues.getAsString("name");
        mNativeSize = contentValues.getAsLong("native_size");
        mSource = contentValues.getAsString("source");
        String fileType = contentValues.getAsString("file_type");
        // A null result is not handled here but checked at the end, after every other field has
        // been read.
        mFileType = EnumUtil.getEnumFromString(FileType.class, fileType);
        String status = contentValues.getAsString("status");
        mStatus = EnumUtil.getEnumFromString(FileStatus.class, status);

        // Dates are stored as milliseconds. A missing value leaves the current Date untouched
        // rather than setting it to null, so a reused instance keeps its earlier time.
        final Long createdTimeMillis = contentValues.getAsLong("created_time");
        if (createdTimeMillis != null) {
            mCreatedTime = new Date(createdTimeMillis);
        }
        final Long modifiedTimeMillis = contentValues.getAsLong("modified_time");
        if (modifiedTimeMillis != null) {
            mModifiedTime = new Date(modifiedTimeMillis);
        }

        // Only one error is raised: if both conversions gave null, only the file type is reported.
        // Because the check runs last, the toString in the exception message shows the fields
        // already read.
        if (mFileType == null) {
            handleEnumConversionError("FileType", fileType);
        } else if (mStatus == null) {
            handleEnumConversionError("Status", status);
        }
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject object) {
        // When the base step fails, false is returned and no FileInfo field is applied.
        if (!applyApiBaseValues(object, "file", File.class, FileDao.class)) {
            return false;
        }
        // The object must be a FileInfo; any other ApiBaseObject subtype throws
        // ClassCastException.
        final com.wellatec.jdservices.model.file.info.FileInfo file = (com.wellatec.jdservices.model.file.info.FileInfo) object;
        mCreatedTime = file.getCreatedTime();
        mFileType = file.getFileType();
        mIsArchived = file.isArchived();
        mIsNew = file.isNew();
        mIsShared = file.isShared();
        // The transfer-pending flag is taken from the file info's own transfer-pending flag.
        mIsTransferPending = file.isTransferPending();
        mModifiedTime = file.getModifiedTime();
        mName = file.getName();
        mNativeSize = file.getNativeSize();
        mSource = file.getSource();
        mStatus = file.getStatus();
        // The ident is taken from the API id and replaces any ident the entity already had.
        mIdent = file.getId();
        return true;
    }

    @Override
    public String toString() {
        return "File{" +
                "mCreatedTime=" + mCreatedTime +
                ", mFileType=" + mFileType +
                ", mIsArchived=" + mIsArchived +
                ", mIsNew=" + mIsNew +
                ", mIsShared=" + mIsShared +
                ", mIsTransferPending=" + mIsTransferPending +
                ", mModifiedTime=" + mModifiedTime +
                ", mName='" + mName + '\'' +
                ", mNativeSize=" + mNativeSize +
                ", mSource='" + mSource + '\'' +
                ", mStatus=" + mStatus +
                '}' + " " + super.toString();
    }

    /**
     * Always throws, so applyAdditionalValues never returns normally after a null conversion. The
     * message gets the enum name, the unmatched text and this entity's toString.
     */
    private void handleEnumConversionError(String enumName, String enumValue) {
        throw new IllegalEnumMappingException("No enum values for {} found: %s while converting <File>: %s", enumName, enumValue, this);
    }
}
