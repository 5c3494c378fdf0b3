/*
 * Mirrors a field's guidance line between database rows and the API object. The API fills name,
 * archived flag and ident, while the location foreign key is set only through setLocationId or
 * read back from the row. Row columns are written by addAdditionalValues and read back by
 * applyAdditionalValues, so the two must keep the same column names. createUploadObject sends only
 * name, ident, archived flag and links, never the location.
 */
package com.wellatec.jdsync.model.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.work.GuidanceLineDao;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;

/**
 * Model for the GuidanceLine API object of a field.
 */
@IgnoreGetSetLog
public class GuidanceLine extends BaseEntity implements IdentBase, UploadableIdent<com.wellatec.jdservices.model.field.coordinate.GuidanceLine> {

    /**
     * The name of the guidance line.
     */
    private String  mName;
    /**
     * The archived status flag
     */
    private boolean mArchived;
    /**
     * The foreign key to the location.
     */
    private long mLocationId;

    public String getName() {
        return mName;
    }

    public void setName( final String name ) {
        mName = name;
    }

    public long getLocationId() {
        return mLocationId;
    }

    public void setLocationId( final long locationId ) {
        mLocationId = locationId;
    }

    /**
     * Returns true for archived status
     *
     * @return true for archived status
     */
    public boolean isArchived() {
        return mArchived;
    }

    /**
     * Sets the archived status
     *
     * @param archived is the archived status.
     */
    public void setArchived( final boolean archived ) {
        mArchived = archived;
    }

    @Override
    protected void addAdditionalValues( @NonNull final ContentValues contentValues ) {
        contentValues.put( "name", mName );
        contentValues.put( "archived", mArchived );
        contentValues.put( "fk_location", mLocationId );
    }

    @Override
    protected void applyAdditionalValues( @NonNull final ContentValues contentValues ) {
        mName = contentValues.getAsString( "name" );
        // getAsBoolean and getAsLong return boxed values, so a missing or null "archived" or
        // "fk_location" column throws NullPointerException on unboxing; every stored row must
        // carry both.
        mArchived = contentValues.getAsBoolean( "archived" );
        mLocationId = contentValues.getAsLong( "fk_location" );
    }

    @Override
    public boolean applyApiValues( @NonNull final ApiBaseObject apiBaseObject ) {
        // When the shared base step returns false, no field is copied and false is passed on to
        // the caller.
        if ( !applyApiBaseValues( apiBaseObject, "guidance_line", GuidanceLine.class, GuidanceLineDao.class ) ) {
            return false;
        }

        final com.wellatec.jdservices.model.field.coordinate.GuidanceLine apiGuidanceLine = (com.wellatec.jdservices.model.field.coordinate.GuidanceLine)apiBaseObject;
        // mLocationId is deliberately left unchanged, because the API object supplies no location
        // here.
        mIdent = apiGuidanceLine.getId();
        mName = apiGuidanceLine.getName();
        mArchived = apiGuidanceLine.isArchived();
        return true;
    }

    @Override
    public String toString() {
        return "GuidanceLine{" +
                "mLocationId=" + mLocationId +
                ", mName='" + mName +
                ", mArchived='" + mArchived +
                "'} " + super.toString();
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.field.coordinate.GuidanceLine createUploadObject() {
        final com.wellatec.jdservices.model.field.coordinate.GuidanceLine apiGuidanceLine = new com.wellatec.jdservices.model.field.coordinate.GuidanceLine();

        apiGuidanceLine.setName( mName );
        apiGuidanceLine.setId( mIdent );
        apiGuidanceLine.setArchived( mArchived );
        // The link list is built under the "guidance_line" key, the same key applyApiValues passes
        // to applyApiBaseValues.
        apiGuidanceLine.setLinks( createApiLinkList( "guidance_line" ) );
        return apiGuidanceLine;
    }
}
