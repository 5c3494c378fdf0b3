/*
 * Local entity for a prescription, holding its creation date, file and location id. applyApiValues
 * runs the shared base mapping for the "prescription" resource, copies the date and id, then
 * fetches or creates the File by the API file id and applies the file info to it. The location is
 * resolved from the "field" link: organization and field idents are taken from the link URI, the
 * organization is looked up, then the location is looked up within that organization. Any missing
 * piece throws InvalidApiDataException, and the upload object carries only the id and links.
 */
package com.wellatec.jdsync.model.operation;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.model.file.info.FileInfo;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.file.FileDao;
import com.wellatec.jdsync.dao.location.LocationDao;
import com.wellatec.jdsync.dao.operation.PrescriptionDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;
import com.wellatec.jdsync.model.file.File;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.organization.Organization;

import java.util.Date;

@IgnoreGetSetLog
public class Prescription extends BaseEntity implements IdentBase, UploadableIdent<com.wellatec.jdservices.model.assignment.prescription.Prescription> {

    /**
     * Read back from created_date only when the column holds a value; a null column leaves
     * whatever date was already set.
     */
    private Date mCreatedDate;
    private File mFile;
    /**
     * A boxed Long, so a prescription without a location can be stored and read back with a null
     * fk_location.
     */
    private Long mLocationId;

    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public void setCreatedDate(Date createdDate) {
        mCreatedDate = createdDate;
    }


    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        mFile = file;
    }

    public Long getLocationId() {
        return mLocationId;
    }

    public void setLocationId(Long locationId) {
        mLocationId = locationId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        putDateOrNullValue("created_date", values, mCreatedDate);
        // The file is persisted by its object id under fk_file.
        putObjectIdOrNullValue("fk_file", values, mFile);
        values.put("fk_location", mLocationId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mLocationId = values.getAsLong("fk_location");
        // The stored long is turned into a Date through Date(long), which reads it as epoch
        // milliseconds.
        Long createdDate = values.getAsLong("created_date");
        if (createdDate != null) {
            mCreatedDate = new Date(createdDate);
        }
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        if (!applyApiBaseValues(apiBaseObject, "prescription", Prescription.class, PrescriptionDao.class)) {
            return false;
        }
        com.wellatec.jdservices.model.assignment.prescription.Prescription apiPrescription = (com.wellatec.jdservices.model.assignment.prescription.Prescription) apiBaseObject;
        // Copied as given by the API, so it may be null.
        mCreatedDate = apiPrescription.getDateCreated();
        mIdent = apiPrescription.getId();
        applyFileInfo(apiPrescription);
        applyLocation(apiPrescription);
        return true;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Prescription{");
        sb.append("mCreatedDate=").append(mCreatedDate);
        sb.append(", mFile=").append(mFile);
        sb.append(", mLocationId=").append(mLocationId);
        sb.append("} ").append(super.toString());
        return sb.toString();
    }

    private void applyFileInfo(com.wellatec.jdservices.model.assignment.prescription.Prescription apiPrescription) {
        FileInfo apiFileInfo = apiPrescription.getFile();
        if (apiFileInfo == null) {
            throw new InvalidApiDataException("No FileInfo found for Prescription", apiPrescription);
        }
        // Reuses the stored File for this ident when there is one, otherwise a new one, and then
        // overwrites its fields from the API file info.
        File file = new FileDao().createOrFetchByIdent(apiFileInfo.getId());
        file.applyApiValues(apiFileInfo);
        mFile = file;
    }

    private void applyLocation(com.wellatec.jdservices.model.assignment.prescription.Prescription apiPrescription) {
        // The prescription's field link is the only source for its location; without one the apply
        // aborts.
        Link apiFieldLink = LinkUtil.findLinkForRel("field", apiPrescription.getLinks());
        if (apiFieldLink == null) {
            throw new InvalidApiDataException("No Field Link found for Prescription.", apiPrescription);
        }
        // Both idents are read from the same link URI, the field ident from the "fields" component
        // and the organization ident from the "organizations" component.
        String locationIdent = LinkUtil.getPathComponent("fields", apiFieldLink.getUri());
        if (locationIdent == null) {
            throw new InvalidApiDataException("No Field ID found in Prescription Field Link.", apiPrescription);
        }
        String organizationIdent = LinkUtil.getPathComponent("organizations", apiFieldLink.getUri());
        if (organizationIdent == null) {
            throw new InvalidApiDataException("No Organization ID found in Prescription Field Link.", apiPrescription);
        }
        // The organization has to be resolved first because the location lookup is scoped by the
        // organization's object id.
        Organization organization = new OrganizationDao().findByIdent(organizationIdent);
        if (organization == null) {
            throw new InvalidApiDataException("No Organization found in Database for Prescription Field Link.", apiPrescription);
        }
        Location location = new LocationDao().findByIdent(locationIdent, organization.getObjectId());
        if (location == null) {
            throw new InvalidApiDataException("No Location found in Database for Prescription Field Link.", apiPrescription);
        }
        // Only the location's object id is kept, not the Location entity.
        mLocationId = location.getObjectId();
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.assignment.prescription.Prescription createUploadObject() {
        // Date, file and location are not sent; the upload carries only the ident and the links
        // for the "prescription" resource.
        com.wellatec.jdservices.model.assignment.prescription.Prescription apiPrescription = new com.wellatec.jdservices.model.assignment.prescription.Prescription();
        apiPrescription.setId(mIdent);
        apiPrescription.setLinks(createApiLinkList("prescription"));
        return apiPrescription;
    }
}
