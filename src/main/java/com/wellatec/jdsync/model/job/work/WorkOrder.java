/*
 * Keeps a local work order in step with its API counterpart. It maps scalar fields to and from
 * ContentValues for storage. It applies incoming API objects by resolving the location first, then
 * rebuilding guidance lines and measurement totals from it. It builds an upload object from data
 * reloaded through the DAOs. The child lists live in fields that the refresh methods replace with
 * fresh DAO results, so earlier references from the getters can go stale. Work records are applied
 * through a separate call that needs an organization mapping provider; applyApiValues does not
 * touch them.
 */
package com.wellatec.jdsync.model.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.model.simplevalue.SimpleUnitValue;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.PrescriptionAssignmentDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.measurement.MeasurementTotalDao;
import com.wellatec.jdsync.dao.job.product.FieldRateDao;
import com.wellatec.jdsync.dao.job.work.GuidanceLineDao;
import com.wellatec.jdsync.dao.job.work.WorkOrderDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.dao.location.LocationDao;
import com.wellatec.jdsync.dao.mapping.GuidanceLineWorkOrderMappingDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.exception.IllegalEnumMappingException;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.OrganizationMappingProvider;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.job.measurement.MeasurementTotal;
import com.wellatec.jdsync.model.job.product.FieldRate;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.utils.EnumUtil;
import com.wellatec.jdsync.utils.StatusUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@IgnoreGetSetLog
public class WorkOrder extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.job.work.WorkOrder> {


    /**
     * Written under end_date and read back as a long wrapped in a Date; a null column leaves the
     * current value untouched.
     */
    private Date mEndDate;

    @NonNull
    private List<FieldRate> mFieldRateList = new ArrayList<>();

    @NonNull
    private List<GuidanceLine> mGuidanceLineList = new ArrayList<>();

    /**
     * Derived from the status in setStatus and applyApiValues, but applyAdditionalValues reads it
     * straight from the is_completed column instead.
     */
    private boolean mIsCompleted;

    /**
     * Stays -1 until a job id is set or loaded; it is stored as fk_job.
     */
    private long mJobId = -1L;

    /**
     * When set, its object id overrides mLocationId during addAdditionalValues.
     */
    private Location mLocation;

    /**
     * Kept separately so a loaded row can carry the location key without a Location object;
     * isModified uses it for the prescription lookup.
     */
    private Long mLocationId;

    @NonNull
    private List<MeasurementTotal> mMeasurementTotalList = new ArrayList<>();

    private int mPriority;

    private Date mStartDate;

    private Status mStatus = Status.NOT_STARTED;

    @NonNull
    private List<WorkAssignment> mWorkAssignmentList = new ArrayList<>();

    @NonNull
    private List<WorkRecord> mWorkRecordList = new ArrayList<>();

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date pEndDate) {
        mEndDate = pEndDate;
    }

    @NonNull
    public List<FieldRate> getFieldRateList() {
        return mFieldRateList;
    }

    @NonNull
    public List<GuidanceLine> getGuidanceLineList() {
        return mGuidanceLineList;
    }

    public void setGuidanceLineList(@NonNull List<GuidanceLine> pGuidanceLineList) {
        mGuidanceLineList = pGuidanceLineList;
    }

    public Long getLocationId() {
        return mLocationId;
    }

    public void setLocationId(Long pLocationId) {
        mLocationId = pLocationId;
    }

    @NonNull
    public List<MeasurementTotal> getMeasurementTotalList() {
        return mMeasurementTotalList;
    }

    public void setMeasurementTotalList(@NonNull List<MeasurementTotal> pMeasurementTotalList) {
        mMeasurementTotalList = pMeasurementTotalList;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date pStartDate) {
        mStartDate = pStartDate;
    }

    public Status getStatus() {
        return mStatus;
    }

    /**
     * The completion flag is recomputed here so both fields agree; assigning mStatus directly, as
     * applyAdditionalValues does, skips this.
     */
    public void setStatus(Status pStatus) {
        mStatus = pStatus;
        mIsCompleted = StatusUtil.isCompleted(mStatus);
    }

    @NonNull
    public List<WorkAssignment> getWorkAssignmentList() {
        return mWorkAssignmentList;
    }

    public void setWorkAssignmentList(@NonNull List<WorkAssignment> pWorkAssignmentList) {
        mWorkAssignmentList = pWorkAssignmentList;
    }

    @NonNull
    public List<WorkRecord> getWorkRecordList() {
        return mWorkRecordList;
    }

    public void setWorkRecordList(@NonNull List<WorkRecord> pWorkRecordList) {
        mWorkRecordList = pWorkRecordList;
    }

    public long getJobId() {
        return mJobId;
    }

    public void setJobId(long pJobId) {
        mJobId = pJobId;
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int pPriority) {
        mPriority = pPriority;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location pLocation) {
        mLocation = pLocation;
    }

    public boolean isCompleted() {
        return mIsCompleted;
    }

    /**
     * Only fields of this class are added here; is_completed is not written by this method.
     */
    @Override
    protected void addAdditionalValues(@NonNull ContentValues pContentValues) {
        putDateOrNullValue("end_date", pContentValues, mEndDate);
        putDateOrNullValue("start_date", pContentValues, mStartDate);
        putEnumOrNullValue("status", pContentValues, mStatus);

        pContentValues.put("fk_job", mJobId);
        pContentValues.put("priority", mPriority);

        // A present Location object wins over a previously set id, so a changed location is
        // written under fk_location rather than the stale key.
        if (mLocation != null) {
            mLocationId = mLocation.getObjectId();
        }
        pContentValues.put("fk_location", mLocationId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues pContentValues) {
        // The Long results are unboxed into primitive fields, so fk_job, is_completed and priority
        // must be present or a NullPointerException is thrown.
        mJobId = pContentValues.getAsLong("fk_job");
        mLocationId = pContentValues.getAsLong("fk_location");

        String status = pContentValues.getAsString("status");
        mStatus = EnumUtil.getEnumFromString(Status.class, status);
        // The completion flag is read before the status check, so an unmapped status still throws
        // after this assignment has run.
        mIsCompleted = pContentValues.getAsBoolean("is_completed");
        if (mStatus == null) {
            throw new IllegalEnumMappingException("No Status found for %s in WorkOrder: %s",
                    status, this);
        }

        mPriority = pContentValues.getAsInteger("priority");

        Long endDate = pContentValues.getAsLong("end_date");
        if (endDate != null) {
            mEndDate = new Date(endDate);
        }

        Long startDate = pContentValues.getAsLong("start_date");
        if (startDate != null) {
            mStartDate = new Date(startDate);
        }
    }

    /**
     * Returns whatever applyApiBaseValues returns; when it is false, none of the work order fields
     * or children are touched. The cast assumes the API object is the services WorkOrder type.
     */
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject pApiBaseObject) {
        boolean applyResult =
                applyApiBaseValues(pApiBaseObject, "work_order", WorkOrder.class, WorkOrderDao.class);

        if (applyResult) {
            com.wellatec.jdservices.model.job.work.WorkOrder workOrder =
                    (com.wellatec.jdservices.model.job.work.WorkOrder) pApiBaseObject;
            mIdent = workOrder.getId();

            mStartDate = workOrder.getStartDate();
            mEndDate = workOrder.getEndDate();
            mStatus = workOrder.getStatus();
            mIsCompleted = StatusUtil.isCompleted(mStatus);

            // The API sends priority as text: "3" becomes 3, "high" raises
            // InvalidApiDataException, and null keeps the previous priority.
            String priority = workOrder.getPriority();
            if (priority != null) {
                try {
                    mPriority = Integer.valueOf(priority);
                } catch (NumberFormatException e) {
                    throw new InvalidApiDataException("Could not convert Priority to an integer.",
                            workOrder);
                }
            }

            // Location must come first, because applyGuidanceLines looks guidance lines up by the
            // resolved location and throws if it is missing.
            applyLocation(workOrder);
            applyGuidanceLines(workOrder);
            applyMeasurementTotals(workOrder);
        }
        return applyResult;
    }

    @Override
    public String toString() {
        return "WorkOrder{" +
                "mEndDate=" + mEndDate +
                ", mFieldRateList=" + mFieldRateList +
                ", mGuidanceLineList=" + mGuidanceLineList +
                ", mIsCompleted=" + mIsCompleted +
                ", mJobId=" + mJobId +
                ", mLocation=" + mLocation +
                ", mLocationId=" + mLocationId +
                ", mMeasurementTotalList=" + mMeasurementTotalList +
                ", mPriority=" + mPriority +
                ", mStartDate=" + mStartDate +
                ", mStatus=" + mStatus +
                ", mWorkAssignmentList=" + mWorkAssignmentList +
                ", mWorkRecordList=" + mWorkRecordList +
                "} " + super.toString();
    }

    /**
     * Clears the guidance line mappings stored for this work order, then rebuilds the in-memory
     * list. Each API line is looked up within the location, archived or not; a match is reused,
     * otherwise a new line is created, and its values are overwritten from the API. Only the list
     * is built here; this method does not write the lines themselves.
     */
    private void applyGuidanceLines(com.wellatec.jdservices.model.job.work.WorkOrder pWorkOrder) {
        if (mLocation == null) {
            throw new InvalidApiDataException("Location must be applied before GuidanceLines in " +
                    "WorkOrder.", pWorkOrder);
        }

        GuidanceLineWorkOrderMappingDao guidanceLineWorkOrderMappingDao =
                new GuidanceLineWorkOrderMappingDao();
        // The old mappings are removed before the list is rebuilt, so lines missing from the API
        // no longer map to this work order.
        guidanceLineWorkOrderMappingDao.deleteByWorkOrder(mObjectId);
        mGuidanceLineList.clear();

        GuidanceLineDao guidanceLineDao = new GuidanceLineDao();
        for (com.wellatec.jdservices.model.field.coordinate.GuidanceLine apiGuidanceLine :
                pWorkOrder.getGuidanceLines()) {
            GuidanceLine guidanceLine = guidanceLineDao.findByLocation(mLocation.getObjectId(),
                    apiGuidanceLine.getId(), GuidanceLineDao.GuidanceLineArchiveStatus.BOTH);
            if (guidanceLine == null) {
                guidanceLine = new GuidanceLine();
            }
            guidanceLine.applyApiValues(apiGuidanceLine);
            // The location id is set after applyApiValues so the API values cannot replace it.
            guidanceLine.setLocationId(mLocation.getObjectId());

            mGuidanceLineList.add(guidanceLine);
        }
    }

    /**
     * Syncs work records by ident against the stored ones. For example, stored A, B, C and API A,
     * C, D delete B, then fetch A and C and create D, leaving the list as A, C, D. Each stored
     * record must have a non-null ident, because equals is called on it.
     */
    public void applyWorkRecords(com.wellatec.jdservices.model.job.work.WorkOrder pWorkOrder,
                                 @NonNull OrganizationMappingProvider pOrganizationMappingProvider) {
        //Remember what currently is stored in database
        refreshWorkRecords();

        //Delete WorkRecords that are no longer in the Api Data
        List<Long> workRecordsToDelete = new ArrayList<>();
        for (WorkRecord workRecord : mWorkRecordList) {
            boolean deleteWorkRecord = true;
            for (com.wellatec.jdservices.model.job.work.WorkRecord apiWorkRecord :
                    pWorkOrder.getWorkRecords()) {
                if (workRecord.getIdent().equals(apiWorkRecord.getId())) {
                    deleteWorkRecord = false;
                }
            }
            if (deleteWorkRecord) {
                workRecordsToDelete.add(workRecord.getObjectId());
            }
        }
        WorkRecordDao workRecordDao = new WorkRecordDao();
        // Called even when the list is empty, which happens when every stored record is still in
        // the API data.
        workRecordDao.deleteById(workRecordsToDelete);

        //Create or update
        mWorkRecordList.clear();
        for (com.wellatec.jdservices.model.job.work.WorkRecord apiWorkRecord :
                pWorkOrder.getWorkRecords()) {
            WorkRecord workRecord = workRecordDao.createOrFetchByIdent(apiWorkRecord.getId());
            // The provider is set before applyApiValues so the record can use it while applying
            // the API values.
            workRecord.setOrganizationMappingProvider(pOrganizationMappingProvider);
            workRecord.applyApiValues(apiWorkRecord);
            mWorkRecordList.add(workRecord);
        }
    }

    /**
     * Totals carry no ident to match on, so they are replaced wholesale. Stored rows are deleted
     * only when mObjectId is not -1, and the new totals are only collected in the list here.
     */
    private void applyMeasurementTotals(com.wellatec.jdservices.model.job.work.WorkOrder pWorkOrder) {
        mMeasurementTotalList.clear();
        if (mObjectId != -1) {
            //Delete the old ones, then add all of the new ones from the API.
            MeasurementTotalDao measurementTotalDao = new MeasurementTotalDao();
            measurementTotalDao.deleteByWorkOrder(mObjectId);
        }
        for (SimpleUnitValue simpleUnitValue : pWorkOrder.getMeasurementTotals()) {
            MeasurementTotal measurementTotal = new MeasurementTotal();
            measurementTotal.applyApiValues(simpleUnitValue);
            mMeasurementTotalList.add(measurementTotal);
        }
    }

    /**
     * Resets the location first so a failed lookup cannot leave the previous one in place. An
     * embedded location object is preferred, the link is the fallback, and either path must yield
     * a location or InvalidApiDataException is thrown.
     */
    private void applyLocation(com.wellatec.jdservices.model.job.work.WorkOrder pWorkOrder) {
        mLocation = null;
        if (pWorkOrder.getLocation() == null) {
            applyLocationFromLink(pWorkOrder);
        } else {
            applyLocationFromObject(pWorkOrder);
        }
        if (mLocation == null) {
            throw new InvalidApiDataException("No Location found for WorkOrder.", pWorkOrder);
        }
    }

    /**
     * Reads the owning organization ident from the organizations segment of the embedded
     * location's owningOrganization link. That organization must already exist locally. The
     * location is then created or fetched by ident, filled from the API, and written immediately.
     */
    private void applyLocationFromObject(com.wellatec.jdservices.model.job.work.WorkOrder pWorkOrder) {
        Link locationOrganizationLink =
                LinkUtil.findLinkForRel("owningOrganization",
                        pWorkOrder.getLocation().getLinks());
        if (locationOrganizationLink == null) {
            throw new InvalidApiDataException("No organization Link found for WorkOrder embed " +
                    "Location Link.", pWorkOrder);
        }
        String locationOrganizationIdent =
                LinkUtil.getPathComponent("organizations", locationOrganizationLink.getUri());
        if (locationOrganizationIdent == null) {
            throw new InvalidApiDataException("No organization id found for WorkOrder embed " +
                    "Location Link.", pWorkOrder);
        }

        OrganizationDao organizationDao = new OrganizationDao();
        Long organizationId = organizationDao.findObjectIdByIdent(locationOrganizationIdent);
        if (organizationId == null) {
            throw new InvalidApiDataException("No organization found for WorkOrder Location.",
                    pWorkOrder);
        }

        LocationDao locationDao = new LocationDao();
        mLocation = locationDao.createOrFetchByIdent(pWorkOrder.getLocation()
                .getId(), organizationId);
        // The organization is set before the API values are applied, and it is passed to the write
        // as well.
        mLocation.setOrganizationId(organizationId);
        mLocation.applyApiValues(pWorkOrder.getLocation());

        locationDao.insertOrUpdateByIdent(mLocation, organizationId);
    }

    /**
     * The location link's URI must carry both a fields and an organizations segment, and both must
     * already exist locally; nothing is created on this path. The result is a bare Location
     * holding only the two keys, with no other values applied.
     */
    private void applyLocationFromLink(com.wellatec.jdservices.model.job.work.WorkOrder pWorkOrder) {
        Link locationLink = LinkUtil.findLinkForRel("location", pWorkOrder.getLinks());
        if (locationLink == null) {
            throw new InvalidApiDataException("No Location Link found for WorkOrder.", pWorkOrder);
        }
        String locationIdent = LinkUtil.getPathComponent("fields", locationLink.getUri());
        String organizationIdent =
                LinkUtil.getPathComponent("organizations", locationLink.getUri());
        if (locationIdent == null || organizationIdent == null) {
            throw new InvalidApiDataException("Field id or organization id could not be read " +
                    "from WorkOrder Location Link.", pWorkOrder);
        }

        OrganizationDao organizationDao = new OrganizationDao();
        Long organizationId = organizationDao.findObjectIdByIdent(organizationIdent);
        if (organizationId == null) {
            throw new InvalidApiDataException("Organization could not be found for WorkOrder " +
                    "Location Link", pWorkOrder);
        }

        LocationDao locationDao = new LocationDao();
        Long locationId = locationDao.findObjectIdByIdent(locationIdent, organizationId);
        if (locationId == null) {
            throw new InvalidApiDataException("Location could not be found for WorkOrder Location " +
                    "Link", pWorkOrder);
        }

        mLocation = new Location();
        mLocation.setObjectId(locationId);
        mLocation.setOrganizationId(organizationId);
    }

    /**
     * The add methods append without checking for duplicates and return the list's add result.
     */
    public boolean addGuidanceLine(@NonNull GuidanceLine pGuidanceLine) {
        return mGuidanceLineList.add(pGuidanceLine);
    }

    public boolean addMeasurementTotal(@NonNull MeasurementTotal pMeasurementTotal) {
        return mMeasurementTotalList.add(pMeasurementTotal);
    }

    public boolean addWorkAssignment(@NonNull WorkAssignment pWorkAssignment) {
        return mWorkAssignmentList.add(pWorkAssignment);
    }

    public boolean addWorkRecord(@NonNull WorkRecord pWorkRecord) {
        return mWorkRecordList.add(pWorkRecord);
    }

    /**
     * Replaces mLocation with the location the DAO finds for this work order's object id;
     * setFieldToUpload treats a null result as an error.
     */
    public Location refreshLocation() {
        LocationDao locationDao = new LocationDao();
        mLocation = locationDao.findByWorkOrder(mObjectId);
        return mLocation;
    }

    /**
     * Includes archived lines, matching the lookup in applyGuidanceLines. The list instance is
     * replaced, so a list taken earlier from the getter no longer reflects this work order.
     */
    public List<GuidanceLine> refreshGuidanceLines() {
        GuidanceLineDao guidanceLineDao = new GuidanceLineDao();
        mGuidanceLineList = guidanceLineDao.findByWorkOrder(mObjectId,
                GuidanceLineDao.GuidanceLineArchiveStatus.BOTH);
        return mGuidanceLineList;
    }

    public List<MeasurementTotal> refreshMeasurementTotals() {
        MeasurementTotalDao measurementTotalDao = new MeasurementTotalDao();
        mMeasurementTotalList = measurementTotalDao.findByWorkOrder(mObjectId);
        return mMeasurementTotalList;
    }

    public List<WorkRecord> refreshWorkRecords() {
        WorkRecordDao workRecordDao = new WorkRecordDao();
        mWorkRecordList = workRecordDao.findByWorkOrder(mObjectId);
        return mWorkRecordList;
    }

    /**
     * Always throws; the assignment list is only filled through the setter or addWorkAssignment.
     */
    public List<WorkAssignment> refreshWorkAssignments() {
        throw new UnsupportedOperationException("WorkOrder does currently not have " +
                "WorkAssignments.");
    }

    public List<FieldRate> refreshFieldRates() {
        FieldRateDao fieldRateDao = new FieldRateDao();
        mFieldRateList = fieldRateDao.findByWorkOrder(mObjectId);

        return mFieldRateList;
    }

    /**
     * Queries the database on every call and, as a side effect, replaces mFieldRateList. The
     * prescription lookup runs only when there are no field rates.
     */
    public boolean isModified() {
        // When the work order contains field rates, it is modified.
        // When it contains no field rates but there are PrescriptionAssignments for its location and job,
        // it is modified as well.
        // When neither field rates nor PrescriptionAssignments are available, the work order is not modified.
        boolean isWorkOrderModified = !refreshFieldRates().isEmpty()
                || !new PrescriptionAssignmentDao().findByLocationAndJob(mLocationId, mJobId).isEmpty();
        return isWorkOrderModified;
    }

    /**
     * Builds the API object from stored data. The location, guidance lines and measurement totals
     * are reloaded through the DAOs, so in-memory changes to those lists that were not saved are
     * not sent, and the lists are overwritten.
     */
    @Override
    @NonNull
    public com.wellatec.jdservices.model.job.work.WorkOrder createUploadObject() {
        com.wellatec.jdservices.model.job.work.WorkOrder workOrder =
                new com.wellatec.jdservices.model.job.work.WorkOrder();

        workOrder.setId(mIdent);

        workOrder.setEndDate(mEndDate);
        // The int priority goes back to the API as text, so 3 becomes "3", mirroring the parsing
        // in applyApiValues.
        workOrder.setPriority(String.valueOf(mPriority));
        workOrder.setStartDate(mStartDate);

        // The location is resolved first; a missing location throws UploadDataException before the
        // other children are loaded.
        setFieldToUpload(workOrder);
        setGuidanceLinesToUpload(workOrder);
        setMeasurementTotalsToUpload(workOrder);

        // The links are built by the base class for the work_order type, after all the fields are
        // set.
        workOrder.setLinks(createApiLinkList("work_order"));

        return workOrder;
    }

    /**
     * Each stored total is converted by its own createUploadObject; an empty table yields an empty
     * list rather than null.
     */
    private void setMeasurementTotalsToUpload(com.wellatec.jdservices.model.job.work.WorkOrder pWorkOrder) {
        refreshMeasurementTotals();
        List<SimpleUnitValue> simpleUnitValues = new ArrayList<>();
        for (MeasurementTotal measurementTotal : mMeasurementTotalList) {
            SimpleUnitValue apiMeasurementTotal = measurementTotal.createUploadObject();
            simpleUnitValues.add(apiMeasurementTotal);
        }
        pWorkOrder.setMeasurementTotals(simpleUnitValues);
    }

    /**
     * Sends every stored line, archived ones included, because refreshGuidanceLines asks for both
     * states.
     */
    private void setGuidanceLinesToUpload(com.wellatec.jdservices.model.job.work.WorkOrder pWorkOrder) {
        refreshGuidanceLines();

        List<com.wellatec.jdservices.model.field.coordinate.GuidanceLine> apiGuidanceLines =
                new ArrayList<>();
        for (GuidanceLine guidanceLine : mGuidanceLineList) {
            com.wellatec.jdservices.model.field.coordinate.GuidanceLine apiGuidanceLine =
                    guidanceLine.createUploadObject();
            apiGuidanceLines.add(apiGuidanceLine);
        }
        pWorkOrder.setGuidanceLines(apiGuidanceLines);
    }

    /**
     * The API calls this the field, while locally it is the Location found by the work order's
     * object id.
     */
    private void setFieldToUpload(com.wellatec.jdservices.model.job.work.WorkOrder pWorkOrder) {
        refreshLocation();
        if (mLocation == null) {
            throw new UploadDataException("No location fetched for work order {}", this);
        }
        pWorkOrder.setLocation(mLocation.createUploadObject());
    }
}
