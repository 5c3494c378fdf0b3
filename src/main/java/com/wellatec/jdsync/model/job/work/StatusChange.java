/*
 * Holds one status change reported for a work record and maps it both ways. applyApiValues copies
 * ident, timestamp, source, source GUID and status from the API object, while the work record
 * foreign key comes only from setWorkRecordId or from a stored row. addAdditionalValues and
 * applyAdditionalValues write and read the same columns, with the date and enum converted by
 * BaseEntity helpers on the way in. No upload object is built, so data flows from the API and the
 * database into this model only.
 */
package com.wellatec.jdsync.model.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.work.StatusChangeDao;
import com.wellatec.jdsync.exception.IllegalEnumMappingException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.EnumUtil;

import java.util.Date;

/**
 * Model for api object {@link com.wellatec.jdservices.model.statusupdate.StatusChange}
 */
public class StatusChange extends BaseEntity implements IdentBase {

    /**
     * The time stamp when the status changed.
     */
    private Date   mRecordedAt;
    /**
     * The source of the status change
     */
    private String mSource;
    /**
     * Unique identifier assigned by a status source to the status change event
     */
    private String mSourceGuid;
    /**
     * The status being reported
     */
    private Status mStatus;
    /**
     * The associated work record foreign Id that is stored with the record.
     */
    private long mWorkRecordId;

    public Date getRecordedAt() {
        return mRecordedAt;
    }

    public void setRecordedAt( final Date recordedAt ) {
        mRecordedAt = recordedAt;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource( final String source ) {
        mSource = source;
    }

    public String getSourceGuid() {
        return mSourceGuid;
    }

    public void setSourceGuid( final String sourceGuid ) {
        mSourceGuid = sourceGuid;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus( final Status status) {
        mStatus = status;
    }

    public long getWorkRecordId() {
        return mWorkRecordId;
    }

    public void setWorkRecordId( final long workRecordId ) {
        mWorkRecordId = workRecordId;
    }

    @Override
    protected void addAdditionalValues( @NonNull final ContentValues contentValues ) {
        putDateOrNullValue( "recorded_at", contentValues, mRecordedAt );
        contentValues.put( "source", mSource );
        contentValues.put( "source_guid", mSourceGuid );
        putEnumOrNullValue( "status", contentValues, mStatus );
        contentValues.put( "fk_work_record", mWorkRecordId );
    }

    @Override
    protected void applyAdditionalValues( @NonNull final ContentValues contentValues ) {

        // The date is stored as a long; when the column is null, mRecordedAt keeps whatever value
        // it already had rather than being cleared.
        final Long utcRecorded = contentValues.getAsLong( "recorded_at" );
        if ( utcRecorded != null ) {
            mRecordedAt = new Date( utcRecorded );
        }
        mSource = contentValues.getAsString( "source" );
        mSourceGuid = contentValues.getAsString( "source_guid" );
        // Unboxing a null "fk_work_record" throws NullPointerException, so each row needs this key
        // set.
        mWorkRecordId = contentValues.getAsLong( "fk_work_record" );

        // Status is parsed last, so when this lookup fails the other fields have already been
        // overwritten from the row before the exception is thrown.
        mStatus = EnumUtil.getEnumFromString( Status.class, contentValues.getAsString( "status" ) );
        // A null result, for example from a stored string that matches no Status constant, is
        // turned into IllegalEnumMappingException instead of leaving mStatus null.
        if ( mStatus == null ) {
            // Invalid db enum value found
            throw new IllegalEnumMappingException( String.format( "Could not find Status for db value <%s>", contentValues.getAsString( "status" )));
        }
    }

    @Override
    public boolean applyApiValues( @NonNull final ApiBaseObject apiBaseObject ) {
        // When the shared base step returns false, nothing is copied and false is returned.
        if ( !applyApiBaseValues( apiBaseObject, "status_change", StatusChange.class, StatusChangeDao.class ) ) {
            return false;
        }

        final com.wellatec.jdservices.model.statusupdate.StatusChange apiStatusChanges = (com.wellatec.jdservices.model.statusupdate.StatusChange)apiBaseObject;

        mIdent = apiStatusChanges.getId();
        mRecordedAt = apiStatusChanges.getRecordedAt();
        mSource = apiStatusChanges.getSource();
        mSourceGuid = apiStatusChanges.getSourceGuid();
        // mWorkRecordId is not touched here; the caller must set it for the row to point at the
        // right work record.
        mStatus = apiStatusChanges.getStatus();

        return true;
    }

    @Override
    public String toString() {
        return "StatusChange{" +
                "mRecordedAt=" + mRecordedAt +
                ", mSource='" + mSource + '\'' +
                ", mSourceGuid='" + mSourceGuid + '\'' +
                ", mStatus=" + mStatus +
                ", mWorkRecordId=" + mWorkRecordId +
                "} " + super.toString();
    }

}
