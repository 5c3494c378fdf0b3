/*
 * Stores a work assignment as a local database row and converts it to and from the remote API's
 * WorkAssignment object. Incoming data goes through applyApiValues, which resolves the operator,
 * the machine and the implements against local DAOs. Outgoing data is built by createUploadObject,
 * which reloads implements from the database and looks up the staff record for the user. An
 * organization mapping provider must be set before applying API data that embeds a machine, and
 * before uploading an assignment that has a user.
 */
package com.wellatec.jdsync.model.assignment;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.model.organization.Organization;
import com.wellatec.jdservices.model.user.Staff;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.WorkAssignmentDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.ImplementDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.dao.machine.MachineDao;
import com.wellatec.jdsync.dao.mapping.WorkAssignmentImplementMappingDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.dao.user.StaffDao;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.OrganizationMappingProvider;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.user.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entity for jd WorkAssignments.
 */

@IgnoreGetSetLog
public class WorkAssignment extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.job.work.WorkAssignment> {
    /**
     * applyApiImplementList rebuilds this list in place, while refreshImplements replaces it with
     * a list read from the database.
     */
    @NonNull
    private List<Implement> mImplementList = new ArrayList<>();
    /**
     * Supplies the organization id that embedded API machines receive and that the staff lookup
     * uses during upload; addAdditionalValues does not store it.
     */
    private OrganizationMappingProvider mOrganizationMappingProvider;
    @NonNull
    private List<WorkRecord> mWorkRecordList = new ArrayList<>();
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");
    
    /**
     * Set only from the is_completed column in applyAdditionalValues; no setter exists, and
     * addAdditionalValues does not write it back.
     */
    private boolean mIsCompleted;

    private Date mCreatedDate;
    private Machine mMachine;
    private User mUser;
    /**
     * refreshWorkRecords expects exactly one of mWorkPlanId and mWorkOrderId to be non-null.
     */
    private Long mWorkPlanId;
    private Long mWorkOrderId;
    
    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public void setCreatedDate(Date mCreatedDate) {
        this.mCreatedDate = mCreatedDate;
    }

    
    @NonNull
    public List<Implement> getImplementList() {
        // Returns the live list, so changes made by a caller also change this entity.
        return mImplementList;
    }

    public void setImplementList(@NonNull List<Implement> implementList) {
        this.mImplementList = implementList;
    }

    public Machine getMachine() {
        return mMachine;
    }

    public void setMachine(Machine machine) {
        this.mMachine = machine;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        this.mUser = user;
    }

    public Long getWorkPlanId() {
        return mWorkPlanId;
    }

    public void setWorkPlanId(Long workPlanId) {
        this.mWorkPlanId = workPlanId;
    }

    @NonNull
    public List<WorkRecord> getWorkRecordList() {
        return mWorkRecordList;
    }

    public void setWorkRecordList(@NonNull List<WorkRecord> workRecordList) {
        this.mWorkRecordList = workRecordList;
    }

    public Long getWorkOrderId() {
        return mWorkOrderId;
    }

    public void setWorkOrderId(Long workOrderId) {
        this.mWorkOrderId = workOrderId;
    }

    public boolean isCompleted()
    {
        return mIsCompleted;
    }

    public void setOrganizationMappingProvider(OrganizationMappingProvider organizationMappingProvider)
    {
        mOrganizationMappingProvider = organizationMappingProvider;
    }
    
    /**
     * Adds create table fields and their values(ObjectIds) of entity-references to the passed content values object.
     * @param values content values to fill
     */
    @Override
    protected void addAdditionalValues(@NonNull ContentValues values) {
        // The helpers write null when the value is absent; machine and user are stored by their
        // object ids, not as embedded data.
        putDateOrNullValue("created_date", values, mCreatedDate);
        putObjectIdOrNullValue("fk_machine", values, mMachine);
        putObjectIdOrNullValue("fk_user", values, mUser);
        // Both ids are Long, so null is written as a null column value.
        values.put("fk_work_plan", mWorkPlanId);
        values.put("fk_work_order", mWorkOrderId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues values) {
        mWorkPlanId = values.getAsLong("fk_work_plan");
        mWorkOrderId = values.getAsLong("fk_work_order");
        // getAsBoolean returns a Boolean, so a missing or null is_completed column fails when it
        // is unboxed into the primitive field.
        mIsCompleted = values.getAsBoolean("is_completed");

        // The created date is read back as epoch milliseconds; when the column is null,
        // mCreatedDate keeps whatever value it already had.
        Long createdDateMs = values.getAsLong("created_date");
        if(createdDateMs != null) {
            mCreatedDate = new Date(createdDateMs);
        }
    }

    /**
     * Applies all api values to this entity instance.
     * @param api API instance from where data is extracted
     */
    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject api) {
        // When the base values are rejected, the method returns before the ident, date or
        // references are touched.
        if(!applyApiBaseValues(api, "work_assignment", WorkAssignment.class, WorkAssignmentDao.class)) {
            return false;
        }

        // The cast expects the API object to be the services WorkAssignment; any other
        // ApiBaseObject throws ClassCastException.
        com.wellatec.jdservices.model.job.work.WorkAssignment workAssignment = (com.wellatec.jdservices.model.job.work.WorkAssignment) api;
        mIdent = workAssignment.getId();
        mCreatedDate = workAssignment.getCreatedDate();

        // User, machine and implements are resolved in this order, and each step can throw
        // InvalidApiDataException; references resolved before a failure stay assigned.
        applyApiUser(workAssignment);
        applyApiMachine(workAssignment);
        applyApiImplementList(workAssignment);

        return true;
    }

    @Override
    public String toString() {
        return "WorkAssignment{" +
                "mCreatedDate=" + mCreatedDate +
                ", mImplementList=" + mImplementList +
                ", mIsCompleted=" + mIsCompleted +
                ", mMachine=" + mMachine +
                ", mOrganizationMappingProvider=" + (mOrganizationMappingProvider != null ? mOrganizationMappingProvider.getProvidedOrganizationId() : "null") +
                ", mUser=" + mUser +
                ", mWorkOrderId=" + mWorkOrderId +
                ", mWorkPlanId=" + mWorkPlanId +
                ", mWorkRecordList=" + mWorkRecordList +
                "} " + super.toString();
    }

    private void applyApiImplementList(com.wellatec.jdservices.model.job.work.WorkAssignment workAssignment) {
        // For an entity already stored (mObjectId not -1), the stored implement mappings are
        // deleted so the incoming list fully replaces them rather than adding to them.
        mImplementList.clear();
        if(mObjectId != -1) {
            WorkAssignmentImplementMappingDao workAssignmentImplementMappingDao = new WorkAssignmentImplementMappingDao();
            workAssignmentImplementMappingDao.deleteByWorkAssignment(mObjectId);
        }

        ImplementDao implementDao = new ImplementDao();
        OrganizationDao organizationDao = new OrganizationDao();

        // Each implement must name an organization that already exists locally; for example, an
        // implement whose organization ident has no local row throws instead of being skipped.
        for(com.wellatec.jdservices.model.job.implement.Implement implement : workAssignment.getImplements()){
            Organization organization = implement.getOrganization();
            if(organization == null){
                throw new InvalidApiDataException("No Organization found for Implement", implement);
            }

            Long organizationId = organizationDao.findObjectIdByIdent(organization.getId());
            if(organizationId == null){
                throw new InvalidApiDataException("No Organization Id found for Implement", implement);
            }

            // The implement is looked up or created by ident within the resolved organization,
            // then its API values are applied and the organization id is set afterwards.
            Implement newImplement = implementDao.createOrFetchByIdent(implement.getId(), organizationId);
            newImplement.applyApiValues(implement);
            newImplement.setOrganizationId(organizationId);

            mImplementList.add(newImplement);
        }
    }

    private void applyApiMachine(com.wellatec.jdservices.model.job.work.WorkAssignment workAssignment) {
        // Resetting first means an assignment with neither an embedded machine nor a machine link
        // ends with no machine.
        mMachine = null;
        com.wellatec.jdservices.model.machine.Machine machine = workAssignment.getMachine();
        if(machine == null){
            // Without an embedded machine, the id is taken from the path segment after "machines"
            // in the link with rel "machine", and that machine must already exist locally; it is
            // never created here.
            Link machineLink = LinkUtil.findLinkForRel("machine", workAssignment.getLinks());
            if(machineLink != null){
                String machineId = LinkUtil.getPathComponent("machines", machineLink.getUri());
                if(machineId == null){
                    throw new InvalidApiDataException("No Machine Id found in WorkAssignment Link.", workAssignment);
                }
                mMachine = new MachineDao().findByIdent(machineId);
                if(mMachine == null){
                    LOG.error("No Machine found for WorkAssignment.");
                    LOG.trace("machine link: {}", machineLink.getUri());
                    LOG.trace("parsed machine id: {}", machineId);
                    throw new InvalidApiDataException("No Machine found for WorkAssignment.", workAssignment);
                }
            }
        }else {
            MachineDao machineDao = new MachineDao();
            // An embedded machine is created when missing and gets its organization id from the
            // mapping provider, so the provider must not be null here.
            mMachine = machineDao.createOrFetchByIdent(machine.getId());
            mMachine.applyApiValues(machine);
            mMachine.setOrganizationId(mOrganizationMappingProvider.getProvidedOrganizationId());
        }

    }

    private void applyApiUser(com.wellatec.jdservices.model.job.work.WorkAssignment workAssignment) {
        // Like the machine, the user is cleared first so that an assignment with no operator
        // information ends with no user.
        mUser = null;
        Staff staff = workAssignment.getUser();
        if(staff == null){
            // The link with rel "operator" yields an account name from the path segment after
            // "users", and that user must already exist locally.
            Link userLink = LinkUtil.findLinkForRel("operator", workAssignment.getLinks());
            if(userLink != null){
                String userId = LinkUtil.getPathComponent("users", userLink.getUri());
                if(userId == null) {
                    throw new InvalidApiDataException("No Operator acount name found in WorkAssignment Link.", workAssignment);
                }
                mUser = new UserDao().findByAccountName(userId);
                if(mUser == null){
                    throw new InvalidApiDataException("No Operator fetched for WorkAssignment Link.", workAssignment);
                }
            }
        }else {
            // An embedded staff entry must contain a user; a user not found by account name is
            // created as a new User and then filled from the API data.
            if(staff.getUser() != null) {
                mUser = new UserDao().findByAccountName(staff.getUser().getAccountName());
                if(mUser == null){
                    mUser = new User();
                }
                mUser.applyApiValues(staff.getUser());
            }else {
                throw new InvalidApiDataException("No user found in Staff object.", workAssignment);
            }
        }
    }

    public boolean addImplement(@NonNull Implement implement) {
        return mImplementList.add(implement);
    }

    public boolean addWorkRecord(WorkRecord workRecord) {
        return mWorkRecordList.add(workRecord);
    }

    public List<Implement> refreshImplements() {
        // Replaces the list object itself, so references to the previous list that callers still
        // hold are not updated.
        mImplementList = new ImplementDao().findByWorkAssignment(mObjectId);
        return mImplementList;
    }

    public List<WorkRecord> refreshWorkRecords() {
        WorkRecordDao workRecordDao = new WorkRecordDao();
        // Cases: order id only reads records by work order; plan id only reads by work plan; both
        // set or neither set throw DatabasePersistentException.
        if(mWorkOrderId != null && mWorkPlanId == null) {
            mWorkRecordList = workRecordDao.findByWorkAssignmentAndWorkOrder(mObjectId, mWorkOrderId);
        }else if(mWorkOrderId == null && mWorkPlanId != null){
            mWorkRecordList = workRecordDao.findByWorkAssignmentAndWorkPlan(mObjectId, mWorkPlanId);
        }else {
            throw new DatabasePersistentException("WorkRecord cannot be identified with both, WorkPlan and WorkOrder foreign key. " +
                                                  "Use only one foreign key.");
        }

        return mWorkRecordList;
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.work.WorkAssignment createUploadObject() {
        com.wellatec.jdservices.model.job.work.WorkAssignment workAssignment = new com.wellatec.jdservices.model.job.work.WorkAssignment();

        // Only the ident and the created date are copied directly; references are converted by the
        // helper methods below.
        workAssignment.setId(mIdent);
        workAssignment.setCreatedDate(mCreatedDate);

        setImplementsToUpload(workAssignment);
        setMachineToUpload(workAssignment);
        setUserToUpload(workAssignment);

        // Links are produced by the base class for the "work_assignment" resource.
        workAssignment.setLinks(createApiLinkList("work_assignment"));

        return workAssignment;
    }

    private void setUserToUpload(com.wellatec.jdservices.model.job.work.WorkAssignment workAssignment) {
        // With no user, the upload object gets no user at all; otherwise an organization id is
        // required, because a staff record is looked up by user object id within that
        // organization.
        if(mUser != null){
            if(mOrganizationMappingProvider == null || mOrganizationMappingProvider.getProvidedOrganizationId() == null){
                throw new UploadDataException("No organization id set for work assignment {}", this);
            }
            StaffDao staffDao = new StaffDao();
            com.wellatec.jdsync.model.user.Staff staff = staffDao.findByUser(mUser.getObjectId(), mOrganizationMappingProvider.getProvidedOrganizationId());
            if(staff == null){
                throw new UploadDataException("No staff found for work assignment {}", this);
            }
            workAssignment.setUser(staff.createUploadObject());
        }
    }

    private void setMachineToUpload(com.wellatec.jdservices.model.job.work.WorkAssignment workAssignment) {
        if(mMachine != null){
            // The machine is sent as its own upload object; when there is no machine, the field is
            // left unset.
            workAssignment.setMachine(mMachine.createUploadObject());
        }
    }

    private void setImplementsToUpload(com.wellatec.jdservices.model.job.work.WorkAssignment workAssignment) {
        List<com.wellatec.jdservices.model.job.implement.Implement> list = new ArrayList<>();
        // Because the list is reloaded here, implements added with addImplement but not yet stored
        // in the database are not included in the upload.
        refreshImplements();    // Load implements from the database.

        // Each stored implement is converted one by one, so the upload keeps the order in which
        // the database returned them.
        for(Implement implement : mImplementList) {
            list.add(implement.createUploadObject());
        }

        workAssignment.setImplements(list);
    }
}
