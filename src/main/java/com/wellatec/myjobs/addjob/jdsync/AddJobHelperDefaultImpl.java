/*
 * Backs the add-job flow by building a draft job in the local database, editing its parts step by
 * step, and reading back the lists the screens need. Each apply or save method loads the job or a
 * related object by id, changes it, and writes it back through one of the DAOs created in
 * initialize(). A draft is saved with status LOCAL_INCOMPLETE by buildPersistentJobContainer();
 * saveJobAsNew() later switches it to NOT_STARTED and queues a change set. Edits to a job's fields
 * also keep the work plan's planned area in step with the boundary areas of those fields. Change
 * sets are queued for new jobs, notes and the files attached to notes.
 */
package com.wellatec.myjobs.addjob.jdsync;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.components.common.ImplementType;
import com.wellatec.components.common.MachineType;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.session.OrganizationSessionManager;
import com.wellatec.jdicons.EquipmentIconBuilder;
import com.wellatec.jdicons.model.Equipment;
import com.wellatec.jdicons.model.EquipmentType;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.model.job.product.ProductType;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.dao.LinkDao;
import com.wellatec.jdsync.dao.assignment.PrescriptionAssignmentDao;
import com.wellatec.jdsync.dao.assignment.ProductAssignmentDao;
import com.wellatec.jdsync.dao.assignment.TankMixAssignmentDao;
import com.wellatec.jdsync.dao.assignment.WorkAssignmentDao;
import com.wellatec.jdsync.dao.assignment.WorkQuestionAssignmentDao;
import com.wellatec.jdsync.dao.changeset.ChangeSetDao;
import com.wellatec.jdsync.dao.chemical.ChemicalDao;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.common.fetch_result.StringFetchResultContainer;
import com.wellatec.jdsync.dao.croptype.CropTypeDao;
import com.wellatec.jdsync.dao.equipmentcolor.EquipmentColorDao;
import com.wellatec.jdsync.dao.job.ImplementDao;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.dao.job.JobNoteDao;
import com.wellatec.jdsync.dao.job.JobTypeDao;
import com.wellatec.jdsync.dao.job.TaskDao;
import com.wellatec.jdsync.dao.job.fetch.JobFetchFilter;
import com.wellatec.jdsync.dao.job.product.FieldRateDao;
import com.wellatec.jdsync.dao.job.product.ProductDao;
import com.wellatec.jdsync.dao.job.work.GuidanceLineDao;
import com.wellatec.jdsync.dao.job.work.WorkOrderDao;
import com.wellatec.jdsync.dao.job.work.WorkPlanDao;
import com.wellatec.jdsync.dao.job.work.WorkQuestionDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.dao.job.work.answer.PossibleAnswerDao;
import com.wellatec.jdsync.dao.job.work.answer.WorkAnswerDao;
import com.wellatec.jdsync.dao.location.BoundaryDao;
import com.wellatec.jdsync.dao.location.ClientDao;
import com.wellatec.jdsync.dao.location.LocationDao;
import com.wellatec.jdsync.dao.machine.MachineDao;
import com.wellatec.jdsync.dao.machine.MachineLocationDao;
import com.wellatec.jdsync.dao.mapping.GuidanceLineWorkOrderMappingDao;
import com.wellatec.jdsync.dao.mapping.WorkQuestionIdentJobTypeCountMappingDao;
import com.wellatec.jdsync.dao.operation.OperationDao;
import com.wellatec.jdsync.dao.operation.OperationTypeDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.dao.tankmix.TankMixDao;
import com.wellatec.jdsync.dao.tillagetype.TillageTypeDao;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.dao.value.UnitDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.dao.value.VariableRepresentationDao;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.Link;
import com.wellatec.jdsync.model.assignment.PrescriptionAssignment;
import com.wellatec.jdsync.model.assignment.ProductAssignment;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.assignment.WorkQuestionAssignment;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.chemical.Chemical;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.equipment.EquipmentApexType;
import com.wellatec.jdsync.model.equipment.EquipmentIcon;
import com.wellatec.jdsync.model.equipment.EquipmentMake;
import com.wellatec.jdsync.model.equipment.EquipmentModel;
import com.wellatec.jdsync.model.equipmentcolor.EquipmentColor;
import com.wellatec.jdsync.model.file.FileResource;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.jdsync.model.job.JobType;
import com.wellatec.jdsync.model.job.Task;
import com.wellatec.jdsync.model.job.fetch.JobFetchResult;
import com.wellatec.jdsync.model.job.product.FieldRate;
import com.wellatec.jdsync.model.job.product.Product;
import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.job.work.answer.PossibleAnswer;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.location.Boundary;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.machine.MachineLocation;
import com.wellatec.jdsync.model.mapping.GuidanceLineWorkOrderMapping;
import com.wellatec.jdsync.model.mapping.WorkQuestionIdentJobTypeCountMapping;
import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.jdsync.model.operation.BaseCropOperation;
import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.OperationType;
import com.wellatec.jdsync.model.operation.SeedingOperation;
import com.wellatec.jdsync.model.operation.TillageOperation;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.jdsync.model.tankmix.TankMix;
import com.wellatec.jdsync.model.tillage_type.TillageType;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.jdsync.operation.OperationFactory;
import com.wellatec.jdsync.sort.ClientSortOption;
import com.wellatec.jdsync.sort.CropTypeSortOption;
import com.wellatec.jdsync.sort.ImplementSortOption;
import com.wellatec.jdsync.sort.LocationSortOption;
import com.wellatec.jdsync.sort.MachineSortOption;
import com.wellatec.jdsync.sort.ProductSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.jdsync.sort.TankMixSortOption;
import com.wellatec.jdsync.sort.UserSortOption;
import com.wellatec.jdsync.utils.EnumUtil;
import com.wellatec.myjobs.IconUtil;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.dateandduration.util.DateAndDurationConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.exception.JobTypeNullException;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.sync.BusinessObjectType;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.uimodel.formelements.FormValidationUnit;
import com.wellatec.myjobs.common.util.CommonNumberOperationUtil;
import com.wellatec.myjobs.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every DAO field is null until initialize() runs, so any call that reaches a DAO field before
 * initialize() fails with a NullPointerException. Some methods build their own DAO instance
 * locally instead of using a field, so they do not depend on initialization.
 */
public class AddJobHelperDefaultImpl implements AddJobHelper {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * buildPersistentJobContainer() fills in the client by itself only when the organization has
     * exactly this many clients.
     */
    private static final int CLIENT_LIST_SIZE_ONE = 1;

    private JobDao mJobDao;
    private JobTypeDao mJobTypeDao;
    private OperationTypeDao mOperationTypeDao;
    private ClientDao mClientDao;
    private CropTypeDao mCropTypeDao;
    private TillageTypeDao mTillageTypeDao;
    private ValueDao mValueDao;
    private VariableRepresentationDao mVariableRepresentationDao;
    private WorkPlanDao mWorkPlanDao;
    private LocationDao mLocationDao;
    private MachineDao mMachineDao;
    private UserDao mUserDao;
    private WorkAssignmentDao mWorkAssignmentDao;
    private ProductDao mProductDao;
    private GuidanceLineDao mGuidanceLineDao;
    private ProductAssignmentDao mProductAssignmentDao;
    private WorkRecordDao mWorkRecordDao;
    private ChangeSetDao mChangeSetDao;
    private PossibleAnswerDao mPossibleAnswerDao;
    private OrganizationDao mOrganizationDao;
    private WorkAnswerDao mWorkAnswerDao;
    private WorkQuestionAssignmentDao mWorkQuestionAssignmentDao;
    private WorkQuestionDao mWorkQuestionDao;
    private WorkOrderDao mWorkOrderDao;
    private PrescriptionAssignmentDao mPrescriptionAssignmentDao;
    private FieldRateDao mFieldRateDao;
    private ImplementDao mImplementDao;
    private OrganizationSessionManager mOrganizationSessionManager;
    private TaskDao mTaskDao;
    private EquipmentColorDao mEquipmentColorDao;
    private WorkQuestionIdentJobTypeCountMappingDao mWorkQuestionIdentJobTypeCountMappingDao;
    private MachineLocationDao mMachineLocationDao;
    private TankMixDao mTankMixDao;
    private ChemicalDao mChemicalDao;
    private TankMixAssignmentDao mTankMixAssignmentDao;
    private LinkDao mLinkDao;

    /**
     * Guards initialize(): while it is true, a second initialize() call only logs a message and
     * keeps the existing DAO instances.
     */
    private boolean mInitialized;

    /**
     * Leaves every DAO field null. The organization session manager is not set here either;
     * initialize() sets it.
     */
    public AddJobHelperDefaultImpl() {
        mJobDao = null;
        mJobTypeDao = null;
        mOperationTypeDao = null;
        mClientDao = null;
        mCropTypeDao = null;
        mTillageTypeDao = null;
        mValueDao = null;
        mVariableRepresentationDao = null;
        mWorkPlanDao = null;
        mLocationDao = null;
        mMachineDao = null;
        mUserDao = null;
        mWorkAssignmentDao = null;
        mProductDao = null;
        mGuidanceLineDao = null;
        mProductAssignmentDao = null;
        mWorkRecordDao = null;
        mChangeSetDao = null;
        mPossibleAnswerDao = null;
        mOrganizationDao = null;
        mWorkAnswerDao = null;
        mWorkQuestionAssignmentDao = null;
        mWorkQuestionDao = null;
        mWorkOrderDao = null;
        mPrescriptionAssignmentDao = null;
        mFieldRateDao = null;
        mImplementDao = null;
        mTaskDao = null;
        mEquipmentColorDao = null;
        mWorkQuestionIdentJobTypeCountMappingDao = null;
        mMachineLocationDao = null;
        mTankMixDao = null;
        mTankMixAssignmentDao = null;
        mChemicalDao = null;
        mLinkDao = null;
    }

    /**
     * The session manager is fetched before setupDaos() runs, and the flag is set only after both
     * steps. A repeated call therefore keeps the current DAO instances instead of replacing them.
     */
    @Override
    public void initialize() {
        if (!mInitialized) {
            mOrganizationSessionManager =
                    ClassManager.createInstanceForInterface(OrganizationSessionManager.class);
            setupDaos();
            mInitialized = true;
        } else {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        }
    }

    /**
     * Only clears the flag and keeps the DAO instances in their fields. The next initialize()
     * builds a new set of DAOs.
     */
    @Override
    public void unInitialize() {
        mInitialized = false;
    }

    @Override
    public boolean isInitialized() {
        return mInitialized;
    }

    /**
     * Builds and stores a new draft job for the current crop year (Calendar.YEAR) with the
     * selected organization. Its job type is taken from the last created job, or else from the
     * first stored type. A client is filled in only when there is exactly one, and the operations
     * come from the job type together with one empty work assignment. Status LOCAL_INCOMPLETE
     * marks it as a draft that deleteAllIncompleteJobs() can remove.
     */
    @Override
    public Job buildPersistentJobContainer() {
        Job jobContainer = new Job();

        jobContainer.setCropYear(getCurrentYear());
        jobContainer.setCreatedDate(new Date());

        applyOrganizationIdForJob(jobContainer);

        // The job type has to be set before the default operations are built from it.
        // The job type of the last created job is preferred over the default one.
        Job lastAddedJob = mJobDao.findLastCreated();

        // Sets the first stored job type as a fallback, for the case where no job was created
        // before. The line after it overwrites this type whenever a last created job exists.
        applyDefaultJobType(jobContainer);
        if (lastAddedJob != null) {
            jobContainer.setJobType(lastAddedJob.getJobType());
        }

        // A null name is passed as the name filter. If the organization has only one client, e.g.
        // a list of size 1, that client is preselected; with zero or several clients the field
        // stays empty.
        List<Client> clientList = findClientsByName(null,jobContainer.getOrganizationId());
        if (clientList.size() == CLIENT_LIST_SIZE_ONE) {
            jobContainer.setClient(clientList.get(0));
        }
        // The job type is final at this point, so the default operations match the type that is
        // stored. An ident with no enum constant yields an empty list and the job is saved without
        // operations.
        List<Operation> defaultOperations = buildDefaultOperation(jobContainer.getJobType());

        applyOperationListToWorkplan(jobContainer, defaultOperations);
        // applyOperationListToWorkplan() has already attached a work plan to the job.
        // addWorkAssignment() relies on that plan being present.
        addWorkAssignment(jobContainer, buildDefaultWorkAssignment());

        jobContainer.setStatus(Status.LOCAL_INCOMPLETE);

        saveJob(jobContainer);
        LOG.debug("Adding new job object to database");

        return jobContainer;
    }

    @Override
    public Job loadJobById(long jobId) {
        return mJobDao.findById(jobId);
    }

    @Override
    public List<JobFetchResult> findJobsByFilter(JobFetchFilter filter) {
        return mJobDao.findByFilter(filter);
    }

    /**
     * Promotes a draft to a real job and queues a change set for it. The job must exist, because
     * its status is set without a null check. The change set is saved after the job, keyed by the
     * same jobId.
     */
    @Override
    public Job saveJobAsNew(long jobId) {
        Job job = loadJobById(jobId);
        job.setStatus(Status.NOT_STARTED);
        saveJob(job);
        LOG.debug("Saved new job with id= " + job.getObjectId());
        saveJobCreatedChangeSet(jobId);
        return job;
    }

    @Override
    public void applyDefaultDateAndDuration(long jobId) {
        Job job = loadJobById(jobId);
        applyDefaultDateAndDuration(job);
    }

    /**
     * Fills in a planned start date only when none is set, so a date the user already chose stays.
     * TimeUtil.getUtcJobCreateDate derives the date from the current time. The whole job is then
     * saved.
     */
    @Override
    public void applyDefaultDateAndDuration(@NonNull Job job) {
        WorkPlan wp = getWorkPlanForJob(job);
        if (wp.getPlannedStartDate() == null) {
            Date now = TimeUtil.getUtcJobCreateDate(new Date());
            job.getWorkPlan().setPlannedStartDate(now);
        }
        saveJob(job);
    }

    /**
     * Writes only the planned start date, through mWorkPlanDao.update. The job row and the end
     * date are left as they are, so a duration applied earlier is not recalculated here.
     */
    @Override
    public void applyStartDateToJob(Date startDate, long jobId) {
        WorkPlan workPlan = getWorkPlanForJobId(jobId);
        LOG.trace("the work plan with the ident: " + workPlan.getIdent() + " was found");

        // Update the values in the work plan
        workPlan.setPlannedStartDate(startDate);

        LOG.trace("Updated the work plan: " + workPlan.toString());

        // Persist the updated work plan
        updateWorkPlan(workPlan);
    }

    /**
     * The end date is computed from the planned start date already stored on the work plan. A
     * start date therefore has to be applied first, with applyStartDateToJob or
     * applyDefaultDateAndDuration.
     */
    @Override
    public void applyDurationToJob(int duration, long jobId) {
        WorkPlan workplan = getWorkPlanForJobId(jobId);
        LOG.trace("the work plan with the ident: " + workplan.getIdent() + " was found");

        // Calculate the end date
        Date endDate = DateAndDurationConversionUtil.calculateEndDate(workplan.getPlannedStartDate(), duration);
        LOG.trace("Calculated endDate is as long: " + endDate.getTime());

        // Update the values in the work plan
        workplan.setPlannedEndDate(endDate);

        LOG.trace("Updated the work plan: " + workplan.toString());

        // Persist the updated work plan
        updateWorkPlan(workplan);
    }


    /**
     * Acts only when the job has exactly one work assignment. With zero or two or more assignments
     * nothing changes, because there is no single default to choose.
     */
    @Override
    public void applyOperatorToDefaultWorkAssignment(@NonNull String operatorName, long jobId) {
        Job job = loadJobById(jobId);
        List<WorkAssignment> workAssignments = loadWorkAssignmentListForJob(job);
        if (workAssignments != null && workAssignments.size() == 1) {
            WorkAssignment workAssignment = workAssignments.get(0);
            applyOperatorToWorkAssignment(operatorName, workAssignment.getObjectId());
        }
    }

    @Override
    public void applyOperatorToWorkAssignment(@NonNull String operatorName, long workAssignmentId) {
        WorkAssignment workAssignment = mWorkAssignmentDao.findById(workAssignmentId);
        User operator = mUserDao.findByAccountName(operatorName);
        if (operator != null && workAssignment != null) {
            workAssignment.setUser(operator);
            mWorkAssignmentDao.update(workAssignment);
        }
    }

    @Override
    public void deleteWorkAssignmentWithId(long workAssignmentId) {
        mWorkAssignmentDao.deleteById(workAssignmentId);
    }

    /**
     * Returns without saving when the job already has this type, so its operations are not
     * rebuilt. An unknown jobTypeId leaves the job unchanged but still saves it. A new type
     * replaces all of the work plan's operations, and JobTypeNullException comes from that
     * rebuild.
     */
    @Override
    public void applyJobTypeIdForJobId(long jobTypeId, long jobId) throws JobTypeNullException {
        Job job = loadJobById(jobId);
        JobType jobType = mJobTypeDao.findById(jobTypeId);
        if (jobType != null) {
            boolean alreadyContainsJobType = job.getJobType() != null && job.getJobType().getObjectId() == jobTypeId;
            if (alreadyContainsJobType) {
                return;
            }

            job.setJobType(jobType);
            applyOperationForJobType(job, jobType);
        }
        saveJob(job);
    }

    @Override
    public List<JobType> findAllJobTypes() {
        return mJobTypeDao.findAll();
    }

    /**
     * The client is set to whatever findById returns, without a null check.
     */
    @Override
    public void applyClientIdForJobId(long clientId, long jobId) {
        Job job = loadJobById(jobId);
        job.setClient(mClientDao.findById(clientId));
        saveJob(job);
    }

    /**
     * Sets the crop type on every BaseCropOperation of the work plan, so seeding and harvest
     * operations share it. Other operation types are skipped. The lookup result is applied as it
     * comes back, without a null check.
     */
    @Override
    public void applyCropTypeIdForJobId(final long cropTypeId, long jobId) {
        Job job = loadJobById(jobId);
        final CropType cropTypeToSet = mCropTypeDao.findById(cropTypeId);
        applyForOperation(job, new OperationChecker() {

            @Override
            public void applyToOperation(Operation operation) {
                if (operation instanceof BaseCropOperation) {
                    ((BaseCropOperation) operation).setCropType(cropTypeToSet);
                }
            }
        });
        saveJob(job);
    }

    /**
     * Only TillageOperation instances receive the tillage type; every other operation is skipped.
     */
    @Override
    public void applyTillageIdForJobId(final long tillageTypeId, long jobId) {
        Job job = loadJobById(jobId);
        final TillageType tillageTypeToSet = mTillageTypeDao.findById(tillageTypeId);
        applyForOperation(job, new OperationChecker() {
            @Override
            public void applyToOperation(Operation operation) {
                if (operation instanceof TillageOperation) {
                    ((TillageOperation) operation).setTillageType(tillageTypeToSet);
                }
            }
        });

        saveJob(job);
    }

    /**
     * Refreshes the job's work plan and then its operation list, so callers see the stored
     * operations. Returns null when the job has no work plan; most callers in this class
     * dereference the result without checking it.
     */
    @Override
    public WorkPlan getWorkPlanForJob(@NonNull Job job) {
        job.refreshWorkPlan();
        WorkPlan wp = job.getWorkPlan();
        if (wp != null) {
            wp.refreshOperations();
        }
        return wp;
    }

    @Override
    public WorkPlan getWorkPlanForJobId(long jobId) {
        Job job = loadJobById(jobId);
        return getWorkPlanForJob(job);
    }

    /**
     * Each assignment's implements are refreshed so that callers reading the list also get the
     * implement lists. The result is read back from the work plan after the refresh.
     */
    @Override
    public List<WorkAssignment> loadWorkAssignmentListForJob(Job job) {
        WorkPlan workPlan = getWorkPlanForJob(job);
        List<WorkAssignment> workAssignmentList = workPlan.refreshWorkAssignments();
        for (WorkAssignment wa : workAssignmentList) {
            wa.refreshImplements();
        }

        return workPlan.getWorkAssignmentList();
    }

    @Override
    public List<WorkOrder> findWorOrderListByJobId(long jobId) {
        return mWorkOrderDao.findByJob(jobId);
    }

    @Override
    public List<WorkAssignment> getWorkAssignmentListForJobId(long jobId) {
        return loadWorkAssignmentListForJob(loadJobById(jobId));
    }

    @Override
    public WorkAssignment getWorkAssignmentForId(long id) {
        return mWorkAssignmentDao.findById(id);
    }

    /**
     * The product is attached only to operations whose class is exactly HarvestOperation, through
     * applyProductToOperation. saveJob then writes the job.
     */
    @Override
    public void applyHarvestInformationForJobId(long productId, long jobId) {
        Job job = loadJobById(jobId);
        applyProductToOperation(productId, job, HarvestOperation.class);
        saveJob(job);
    }

    /**
     * Same path as the harvest variant, but only operations whose class is exactly
     * SeedingOperation are matched.
     */
    @Override
    public void applySeeingInformationForJobId(long productId, long jobId) {
        Job job = loadJobById(jobId);
        applyProductToOperation(productId, job, SeedingOperation.class);
        saveJob(job);
    }

    @Override
    public void applyApplicationInformationForJobId(long productId, long jobId) {
        Job job = loadJobById(jobId);
        applyProductToOperation(productId, job, ApplicationOperation.class);
        saveJob(job);
    }

    /**
     * Delegates to the job-based overload, which stores the text on the job and also as the work
     * plan's comments.
     */
    @Override
    public void applyAdditionalInstructionsForJobId(@NonNull String instruction, long jobId) {
        Job job = loadJobById(jobId);
        LOG.debug("Loading job from database with id " + jobId);
        applyAdditionalInstructionsForJob(instruction, job);
    }

    /**
     * The instruction is stored twice, as the job's additional instructions and as the work plan's
     * comments. refreshWorkPlan() has to return a plan here, because its result is used without a
     * check.
     */
    @Override
    public void applyAdditionalInstructionsForJob(@NonNull String instruction, @NonNull Job job) {
        job.setAdditionalInstructions(instruction);
        WorkPlan wp = job.refreshWorkPlan();
        wp.setComments(instruction);
        saveJob(job);
        LOG.debug("Additional Instructions saved into database");
    }

    /**
     * Stores the planned area from the form on the work plan's area Value. Empty text falls back
     * to the summed boundary area of the job's fields, e.g. fields of 12.5 and 7.25 give 19.75. If
     * both the unit and the value text match what is stored, nothing is written. Otherwise the
     * Value gets the unit, its variable representation and the parsed number, and is inserted or
     * updated.
     */
    @Override
    public void applyPlanedAreaToJob(FormElementWorkReportItemUnit planedAreaItem, long jobId) {

        WorkPlan workPlan = getWorkPlanForJobId(jobId);
        Value planedArea = getValueForWorkplan(workPlan);

        String value = planedAreaItem.getValueText();
        if (value == null || value.isEmpty()) {
            // fall back to the total boundary size of the job's fields
            double fieldSize = getTotalBoundarySizeForJob(jobId);
            value = String.valueOf(fieldSize);
        }
        // The text is passed through DecimalSeparatorUtil.forInput before it is compared and
        // before Double.valueOf parses it. Text that still does not parse throws
        // NumberFormatException.
        value = DecimalSeparatorUtil.forInput(value);

        // The form must carry a selected unit; it is dereferenced without a null check.
        FormValidationUnit validationUnit = planedAreaItem.getSelectedUnit();
        String unit = validationUnit.getUnit();

        boolean unchangedUnit = planedArea.getUnit() != null && planedArea.getUnit().equals(unit);
        boolean unchanedValue = planedArea.getValueAsString() != null
                && value.equals(planedArea.getValueAsString());

        if (unchangedUnit && unchanedValue) {
            // nothing to do
            return;
        }

        // The Value may be new, coming from getValueForWorkplan(), so it is bound to the work plan
        // by id before it is stored.
        planedArea.setVariableRepresentationId(validationUnit.getVariableRepresentationId());
        planedArea.setUnit(unit);
        planedArea.setValueAsDouble(Double.valueOf(value));
        planedArea.setWorkPlanId(workPlan.getObjectId());

        applyValue(planedArea);
    }

    @Override
    public void removeProductAssignmentFromProductAndOperation(long productId, long operationId) {
        mProductAssignmentDao.deleteByProductAndOperation(productId, operationId);
    }

    @Override
    public void applyProductAssignment(ProductAssignment productAssignment) {
        mProductAssignmentDao.insertOrUpdateById(productAssignment);
    }

    @Override
    public ProductAssignment findProductAssignmentByProductAndOperation(long productId, long operationId) {
        return mProductAssignmentDao.findByProductAndOperation(productId, operationId);
    }

    /**
     * Loads the Value stored for the tillage operation, or creates one bound to that operation. It
     * then fills in the number, the unit of measure and the variable representation taken from the
     * Unit row, and inserts or updates it.
     */
    @Override
    public void applyValueToTillageOperation(long tillageOperationId, long unitId, double value) {
        Value depth = loadOrCreateByTillageOperaionId(tillageOperationId);
        applyValue(unitId, value, depth);
        applyValue(depth);

    }

    /**
     * The implement list is refreshed onto the assignment object before the machine is set and the
     * assignment is written. An unknown workAssignmentId does nothing.
     */
    @Override
    public void applyMachineForWorkAssignmentId(Machine machine, long workAssignmentId) {
        WorkAssignment workAssignment = mWorkAssignmentDao.findById(workAssignmentId);
        if (workAssignment != null) {
            workAssignment.refreshImplements();
            workAssignment.setMachine(machine);
            mWorkAssignmentDao.update(workAssignment);
        }
    }

    @Override
    public void applyUserForWorkAssignmentId(User operator, long workAssignmentId) {
        WorkAssignment workAssignment = mWorkAssignmentDao.findById(workAssignmentId);
        if (workAssignment != null) {
            workAssignment.refreshImplements();
            workAssignment.setUser(operator);
            mWorkAssignmentDao.update(workAssignment);
        }
    }

    @Override
    public User findUserById(long operatorId) {
        return mUserDao.findById(operatorId);
    }

    @Override
    public User findUserByAccountName(String accountName) {
        return mUserDao.findByAccountName(accountName);
    }

    /**
     * Replaces the assignment's implement list with the given list and then updates it. An unknown
     * workAssignmentId does nothing.
     */
    @Override
    public void applyImplementListForWorkAssignmentId(List<Implement> implementList, long workAssignmentId) {
        WorkAssignment workAssignment = mWorkAssignmentDao.findById(workAssignmentId);
        if (workAssignment != null) {
            workAssignment.setImplementList(implementList);
            mWorkAssignmentDao.update(workAssignment);
        }
    }

    /**
     * Creates a NOT_STARTED work order for the field with the next free priority, and adds the
     * field's boundary area to the job's planned area. The priority is computed before the new
     * order is saved, so the new order does not count itself. For example, existing priorities 1
     * and 2 give 3.
     */
    @Override
    public void applyLocationToJob(long locationId, long jobId) {
        WorkOrder workOrder = new WorkOrder();
        workOrder.setLocation(fetchLocation(locationId));
        workOrder.setJobId(jobId);
        workOrder.setStatus(Status.NOT_STARTED);
        workOrder.setPriority(getNextPriority(jobId));
        increaseTotalForField(jobId, locationId);
        saveWorkOrder(workOrder);
    }

    /**
     * Unlike applyLocationToJob, the caller picks the priority and the planned area is not
     * changed.
     */
    @Override
    public void applyLocationToJobWithPriority(long locationId, long jobId, int priority) {
        WorkOrder workOrder = new WorkOrder();
        workOrder.setLocation(fetchLocation(locationId));
        workOrder.setJobId(jobId);
        workOrder.setStatus(Status.NOT_STARTED);
        workOrder.setPriority(priority);
        saveWorkOrder(workOrder);
    }

    /**
     * deleteWorkOrder() subtracts the field's area from the planned area before the order is
     * removed, because that needs the order's job and location ids.
     */
    @Override
    public void removeField(long workOrderId) {
        deleteWorkOrder(workOrderId);
    }

    /**
     * Each location goes through applyLocationToJob. Every field therefore gets the next priority
     * and adds its area, in list order. A location that appears twice produces two work orders.
     */
    @Override
    public void applyLocationListForJobId(List<Location> locationList, long jobId) {
        for (Location location : locationList) {
            applyLocationToJob(location.getObjectId(), jobId);
        }
    }

    /**
     * Each question gets its own WorkQuestionAssignment, and the work plan is saved once per
     * question.
     */
    @Override
    public void applyWorkQuestionsListForJobId(List<WorkQuestion> workQuestionList, long jobId) {
        for (WorkQuestion workQuestion : workQuestionList) {
            applyWorkQuestionToJob(workQuestion.getObjectId(), jobId);
        }
    }

    @Override
    public void applyWorkRecord(WorkRecord workRecord) {
        mWorkRecordDao.insertOrUpdateById(workRecord);
    }

    @Override
    public void saveNewWorkRecord(WorkRecord workRecord) {
        mWorkRecordDao.insert(workRecord);
    }

    /**
     * Returns the first record the DAO finds for this assignment and plan pair, or null when there
     * is none. Any further matches are ignored.
     */
    @Override
    public WorkRecord findWorkRecordForWorkPlanAndWorkAssignment(WorkPlan workPlan, WorkAssignment workAssignment) {
        List<WorkRecord> workRecordList = mWorkRecordDao.findByWorkAssignmentAndWorkPlan(
                workAssignment.getObjectId(), workPlan.getObjectId());

        if (!workRecordList.isEmpty()) {
            return workRecordList.get(0);
        }

        return null;
    }

    @Override
    public void deleteJob(long objectId) {
        mJobDao.deleteById(objectId);
    }

    @Override
    public List<Location> loadLocationsFromJobId(long jobId) {
        return mLocationDao.findByJob(jobId, null);
    }

    /**
     * Orders the locations by their work order priority, ascending, so the result follows the
     * order set by updateWorkOrderPriority or by the priorities given when fields were added.
     */
    @Override
    public List<Location> loadLocationsFromJobIdSortedByPriority(long jobId) {
        SortOptionContainer<LocationSortOption> sortedLocations = new SortOptionContainer<>();
        sortedLocations.add(LocationSortOption.WORK_ORDER_PRIORITY, "ASC");
        return mLocationDao.findByJob(jobId, sortedLocations);
    }

    @Override
    public List<Operation> getOperationListForWorkPlan(WorkPlan workPlan) {
        workPlan.refreshOperations();
        return workPlan.getOperationList();
    }

    @Override
    public List<TillageType> findAllTillageTypes() {
        return mTillageTypeDao.findAll();
    }

    /**
     * A null name pattern is passed, which searchVarieties hands on as a null name filter.
     */
    @Override
    public List<Product> findAllVarieties(long organizationId, long cropTypeId) {
        return searchVarieties(organizationId, cropTypeId, null);
    }

    /**
     * Lists the non-archived products of the organization for the crop type, filtered by name and
     * sorted ascending by name.
     */
    @Override
    public List<Product> searchVarieties(long organizationId, long cropTypeId, String productNameSchema) {
        SortOptionContainer<ProductSortOption> sortOptionContainer = new SortOptionContainer<>();
        sortOptionContainer.add(ProductSortOption.NAME, "ASC");
        return mProductDao.findByNameAndCropType(
                productNameSchema, cropTypeId, sortOptionContainer, organizationId, ProductDao.ProductArchiveStatus.NON_ARCHIVED);
    }

    /**
     * Collects the products assigned to the seeding and harvest operations of the job. Assignments
     * whose product cannot be refreshed are skipped. A product that is assigned to both operations
     * appears twice.
     */
    @Override
    public List<Product> findVarietiesByJob(Job job) {
        List<Product> result = new ArrayList<>();
        WorkPlan workPlan = job.refreshWorkPlan();
        List<Operation> operationList = workPlan.refreshOperations();
        for (Operation operation : operationList) {
            if (!(operation instanceof SeedingOperation) && !(operation instanceof HarvestOperation)) {
                continue;
            }
            List<ProductAssignment> paList = ((BaseCropOperation) operation).refreshProductAssignments();
            for (ProductAssignment pa : paList) {
                Product product = pa.refreshProduct();
                if (product != null) {
                    result.add(product);
                }
            }
        }

        return result;
    }

    /**
     * Returns the last TillageOperation in the work plan, or null. refreshDepth() is called on
     * each match, so the returned operation has its depth loaded.
     */
    @Override
    public TillageOperation findTillageByJob(Job job) {
        WorkPlan workPlan = job.refreshWorkPlan();
        List<Operation> operationList = workPlan.refreshOperations();
        TillageOperation tillageOperation = null;
        for (Operation operation : operationList) {
            if (operation instanceof TillageOperation) {
                tillageOperation = (TillageOperation) operation;
                tillageOperation.refreshDepth();
            }
        }

        return tillageOperation;
    }

    @Override
    public List<Product> findVarietiesByJobId(long jobId) {
        return findVarietiesByJob(loadJobById(jobId));
    }

    @Override
    public List<Product> loadAllApplicationProducts(long organizationId) {
        return searchApplicationProducts(organizationId, null);
    }

    /**
     * Limits the products to FERTILIZER and CHEMICAL, sorts them by type and then by name, and
     * excludes archived products. A null name pattern comes from loadAllApplicationProducts.
     */
    @Override
    public List<Product> searchApplicationProducts(long organizationId, String productNameSchema) {
        SortOptionContainer<ProductSortOption> sortOptionContainer = new SortOptionContainer<>();
        sortOptionContainer.add(ProductSortOption.TYPE, "ASC");
        sortOptionContainer.add(ProductSortOption.NAME, "ASC");
        List<ProductType> productTypeList = new ArrayList<>();
        productTypeList.add(ProductType.FERTILIZER);
        productTypeList.add(ProductType.CHEMICAL);

        return mProductDao.findByNameAndType(productNameSchema, organizationId, sortOptionContainer, productTypeList,
                ProductDao.ProductArchiveStatus.NON_ARCHIVED);
    }

    /**
     * Returns an empty list when the job has no application operation. Assignments whose product
     * cannot be refreshed are left out.
     */
    @Override
    public List<Product> loadApplicationProductListForJob(Job job) {
        List<Product> result = new ArrayList<>();
        ApplicationOperation applicationOperation = getApplicationOperationForJob(job);
        if (applicationOperation != null) {
            List<ProductAssignment> productAssignmentList = applicationOperation.refreshProductAssignments();

            for (ProductAssignment pa : productAssignmentList) {
                Product product = pa.refreshProduct();
                if (product != null) {
                    result.add(pa.getProduct());
                }
            }
        }

        return result;
    }

    @Override
    public List<Product> loadApplicationProductListForJobId(long jobId) {
        return loadApplicationProductListForJob(loadJobById(jobId));
    }

    /**
     * When the work plan holds more than one harvest operation, the last one in list order is
     * returned.
     */
    @Override
    public HarvestOperation getHarvestOperationForJob(Job job) {
        WorkPlan workPlan = job.refreshWorkPlan();
        List<Operation> operationList = workPlan.refreshOperations();
        HarvestOperation harvestOperation = null;
        for (Operation operation : operationList) {
            if (operation instanceof HarvestOperation) {
                harvestOperation = (HarvestOperation) operation;
            }
        }

        return harvestOperation;
    }

    @Override
    public SeedingOperation getSeedingOperationForJob(Job job) {

        WorkPlan workPlan = job.refreshWorkPlan();
        List<Operation> operationList = workPlan.refreshOperations();
        SeedingOperation seedingOperation = null;

        for (Operation operation : operationList) {
            if (operation instanceof SeedingOperation) {
                seedingOperation = (SeedingOperation) operation;
            }
        }

        return seedingOperation;
    }

    /**
     * Only seeding and harvest operations count as crop operations here. When both exist,
     * whichever comes later in the operation list is returned.
     */
    @Override
    public BaseCropOperation getBaseCropOperationForJob(Job job) {
        WorkPlan workPlan = job.refreshWorkPlan();
        List<Operation> operationList = workPlan.refreshOperations();
        BaseCropOperation baseCropOperation = null;

        for (Operation operation : operationList) {
            if (operation instanceof SeedingOperation || operation instanceof HarvestOperation) {
                baseCropOperation = (BaseCropOperation) operation;
            }
        }

        return baseCropOperation;
    }

    /**
     * Scans the refreshed operation list; the last ApplicationOperation wins, and null means the
     * job has none.
     */
    @Override
    public ApplicationOperation getApplicationOperationForJob(Job job) {
        ApplicationOperation applicationOperation = null;
        WorkPlan workPlan = job.refreshWorkPlan();
        List<Operation> operationList = workPlan.refreshOperations();
        for (Operation operation : operationList) {
            if (operation instanceof ApplicationOperation) {
                applicationOperation = (ApplicationOperation) operation;
            }
        }

        return applicationOperation;
    }

    @Override
    public void deleteAllIncompleteJobs() {
        mJobDao.deleteIncomplete();
    }

    /**
     * Looks up the variable representation with the fixed ident "vrElapsedOperationTime".
     */
    @Override
    public VariableRepresentation getVariableRepresentationTotalOperationTime() {
        return getVariableRepresentationForIdent("vrElapsedOperationTime");
    }

    @Override
    public VariableRepresentation getVariableRepresentationForIdent(@NonNull String ident) {
        return mVariableRepresentationDao.findByIdent(ident);
    }

    @Override
    public VariableRepresentation getVariableRepresentationForId(long id) {
        return mVariableRepresentationDao.findById(id);
    }

    /**
     * The job must have a job type, because its ident and objectId are read without a null check.
     * The questions are selected by the job type's objectId.
     */
    @Override
    public List<WorkQuestion> getWorkQuestionsListForJob(Job job) {
        LOG.trace("convertWorkQuestion() was called with the job with the ident: " + job.getIdent());

        // Get the jobType of the job
        JobType jobType = job.getJobType();

        LOG.trace("The ident of the job type is: " + jobType.getIdent());
        return mWorkQuestionDao.findByJobType(jobType.getObjectId());
    }

    /**
     * The work plan is looked up by job id, and the new assignment carries only the question id.
     * The plan must exist, and saving it writes the added assignment along with it.
     */
    @Override
    public void applyWorkQuestionToJob(long workQuestionId, long jobId) {
        WorkPlan workPlan = mWorkPlanDao.findByJob(jobId);

        WorkQuestionAssignment workQuestionAssignment = new WorkQuestionAssignment();
        workQuestionAssignment.setWorkQuestionId(workQuestionId);
        workPlan.addWorkQuestionAssignment(workQuestionAssignment);
        saveWorkPlan(workPlan);
    }

    /**
     * Returns null when the assignment or its machine is missing, and logs whichever result it
     * ends up with.
     */
    @Override
    public Machine loadMachineFromWorkAssignmentId(long workAssignmentId) {
        Machine machine = null;

        // Get the work assignment for the work assignment id
        WorkAssignment workAssignment = mWorkAssignmentDao.findById(workAssignmentId);

        if (workAssignment != null && workAssignment.getMachine() != null) {
            machine = workAssignment.getMachine();
        }

        LOG.debug("Machine loaded: " + machine);

        return machine;
    }

    @Override
    public User loadUserFromWorkAssignmentId(long workAssignmentId) {
        User user = null;

        // Get the work assignment for the work assignment id
        WorkAssignment workAssignment = mWorkAssignmentDao.findById(workAssignmentId);

        if (workAssignment != null) {
            user = workAssignment.getUser();
        }

        return user;
    }

    /**
     * Returns null, not an empty list, when the work assignment does not exist.
     */
    @Override
    public List<Implement> loadImplementFromWorkAssignmentId(long workAssignmentId) {
        // Get the work assignment for the work assignment id
        WorkAssignment workAssignment = mWorkAssignmentDao.findById(workAssignmentId);

        List<Implement> implements2 = null;

        if (workAssignment != null) {
            implements2 = workAssignment.refreshImplements();
        }

        return implements2;
    }

    /**
     * Adds an empty work assignment to the job, assigned to the user currently logged in. The user
     * comes from the session manager's account name and is null if no local user has that name.
     * Returns null when the job does not exist.
     */
    @Override
    public WorkAssignment addNewWorkAssignmentForJobId(long jobId, Context context) {
        WorkAssignment newWorkAssignment = null;
        Job job = loadJobById(jobId);
        if (job != null) {
            newWorkAssignment = buildDefaultWorkAssignment();
            MyJobsSessionManager sessionManager = ClassManager
                    .createInstanceIfNeededForInterface(MyJobsSessionManager.class, context);
            String accountName = sessionManager.getCurrentUserAccountName();

            User user = findUserByAccountName(accountName);
            newWorkAssignment.setUser(user);

            // refresh the list of work assignments
            loadWorkAssignmentListForJob(job);
            addWorkAssignment(job, newWorkAssignment);
            saveJob(job);
        }

        return newWorkAssignment;
    }

    @Override
    public List<GuidanceLine> loadGuidanceLinesForLocation(long locationId) {
        return mGuidanceLineDao.findByLocation(locationId, GuidanceLineDao.GuidanceLineArchiveStatus.NON_ARCHIVED);
    }

    @Override
    public List<GuidanceLine> loadGuidanceLinesForWorkOrder(long workOrderId) {
        return mGuidanceLineDao.findByWorkOrder(workOrderId, GuidanceLineDao.GuidanceLineArchiveStatus.NON_ARCHIVED);
    }

    /**
     * Replaces the work order's guidance lines: every existing mapping is deleted first, then one
     * mapping is inserted per item. An empty collection therefore clears all lines, and an item
     * listed twice is mapped twice.
     */
    @Override
    public void applyGuidanceLinesForWorkOrder(long workOrderId, @NonNull Collection<AddJobSelectionListContentItem> guidanceLines) {
        GuidanceLineWorkOrderMappingDao glwoDao = new GuidanceLineWorkOrderMappingDao();
        glwoDao.deleteByWorkOrder(workOrderId);
        for (AddJobSelectionListContentItem guidanceLine : guidanceLines) {
            GuidanceLineWorkOrderMapping mapping = new GuidanceLineWorkOrderMapping();
            mapping.setGuidanceLineId(guidanceLine.getId());
            mapping.setWorkOrderId(workOrderId);
            glwoDao.insert(mapping);
        }
    }

    /**
     * Creates, updates or clears the rate Value of the product on this operation. When the unit
     * and the rate text both match what is stored, e.g. "kg/ha" and "2.5" entered again, it
     * returns without writing. A missing unit or empty text clears the rate. Otherwise the
     * assignment is inserted or updated with the new rate.
     */
    @Override
    public void saveRateForProductAndOperation(FormValidationUnit selectedUnit, String rateValue, long productId, long operationId) {
        ProductAssignment pa = findProductAssignmentByProductAndOperation(productId, operationId);
        if (pa == null) {
            pa = new ProductAssignment();
            pa.setProductId(productId);
            pa.setOperationId(operationId);
        }
        Value rate = pa.getRate();
        if (rate == null) {
            rate = new Value();
        }

        // A null selectedUnit makes this false, so a cleared unit never counts as unchanged and
        // the method goes on to the clearing branch.
        boolean isUnitSameAsBefore = selectedUnit != null && rate.getUnit() != null
                && rate.getUnit().equals(selectedUnit.getUnit());
        boolean isRateSameAsBefore = rate.getValueAsString() != null && rate.getValueAsString().equals(rateValue);

        if (isUnitSameAsBefore && isRateSameAsBefore) {
            return;
        }


        // The clearing branch removes the rate from the assignment object and deletes the Value
        // from the database, unless its objectId is -1.
        if (selectedUnit == null || rateValue == null || rateValue.isEmpty()) {
            pa.setRate(null);
            // call clean up from rate value if necessary
            if (rate.getObjectId() != -1L) {
                new ValueDao().delete(rate);
            }

        } else {
            rate.setVariableRepresentationId(selectedUnit.getVariableRepresentationId());
            rate.setUnit(selectedUnit.getUnit());
            rate.setNumberAsString(rateValue);
            pa.setRate(rate);

            applyProductAssignment(pa);
        }
    }

    /**
     * Follows the same compare, clear or store steps as saveRateForProductAndOperation, using the
     * tillage operation's depth Value instead of a product rate. The new depth is written by
     * inserting or updating the operation through a new OperationDao.
     */
    @Override
    public void saveDepthForTillageOperation(FormValidationUnit selectedUnit, String rateValue, TillageOperation tillageOperation) {
        Value depth = tillageOperation.refreshDepth();
        if (depth == null) {
            depth = new Value();
        }


        boolean isUnitSameAsBefore = selectedUnit != null && depth.getUnit() != null
                && depth.getUnit().equals(selectedUnit.getUnit());
        boolean isRateSameAsBefore = depth.getValueAsString() != null && depth.getValueAsString().equals(rateValue);

        if (isUnitSameAsBefore && isRateSameAsBefore) {
            return;
        }


        if (selectedUnit == null || rateValue == null || rateValue.isEmpty()) {
            tillageOperation.setDepth(null);
            // call clean up from depth value if necessary
            if (depth.getObjectId() != -1L) {
                new ValueDao().delete(depth);
            }

        } else {
            depth.setVariableRepresentationId(selectedUnit.getVariableRepresentationId());
            depth.setUnit(selectedUnit.getUnit());
            depth.setNumberAsString(rateValue);
            tillageOperation.setDepth(depth);
            new OperationDao().insertOrUpdateById(tillageOperation);
        }
    }

    @Override
    public List<JobNote> loadNotesListForJob(Job job) {
        job.refreshJobNotes();
        return job.getJobNoteList();
    }

    @Override
    public void saveNewChangeSet(ChangeSet changeSet) {
        mChangeSetDao.insert(changeSet);
    }

    @Override
    public void deleteChangeSet(ChangeSet changeSet) {
        mChangeSetDao.delete(changeSet);
    }

    /**
     * createJobNoteChangeSet() runs after the insert and keys its change sets by the note's
     * objectId.
     */
    @Override
    public void saveNewJobNote(JobNote jobNote) {
        new JobNoteDao().insert(jobNote);
        createJobNoteChangeSet(jobNote);
    }

    @Override
    public JobNote findJobNoteByRefId(long id) {
        return new JobNoteDao().findById(id);
    }

    /**
     * Sums the boundary areas of the job's fields and rounds the total with
     * roundDoubleToTwoDecimalPlaces.
     */
    @Override
    public double getTotalBoundarySizeForJob(long jobId) {
        BoundaryDao boundaryDao = new BoundaryDao();
        double sumAreaForJob = boundaryDao.sumAreaForJob(jobId);
        return CommonNumberOperationUtil.roundDoubleToTwoDecimalPlaces(sumAreaForJob);
    }

    /**
     * Renumbers work orders from 0 in the order of orderedLocations. A location without a work
     * order in this job is skipped and does not use a number. For example, locations A, B and C
     * where B has no order give A priority 0 and C priority 1. Work orders whose location is not
     * in the list keep their old priority.
     */
    @Override
    public void updateWorkOrderPriority(long jobId, List<Location> orderedLocations) {
        List<WorkOrder> workOrderList = mWorkOrderDao.findByJob(jobId);

        int priority = 0;
        for (Location location : orderedLocations) {
            WorkOrder workOrder = null;
            for (WorkOrder o : workOrderList) {
                // getLocationId() returns a boxed Long, so it is null-checked before it is unboxed
                // and compared with the location's id.
                if (o.getLocationId() != null && o.getLocationId() == location.getObjectId()) {
                    workOrder = o;
                    break;
                }
            }

            if (workOrder != null) {
                workOrder.setPriority(priority);
                mWorkOrderDao.update(workOrder);
                priority++;
            }
        }
    }

    /**
     * Scans the job's work orders in the order the DAO returns them and returns the first one on
     * this location. Returns null when there is none.
     */
    @Nullable
    @Override
    public WorkOrder findWorkOrderByJobAndLocation(long jobId, long locationId) {
        WorkOrderDao workOrderDao = new WorkOrderDao();

        List<WorkOrder> orderList = workOrderDao.findByJob(jobId);
        for (WorkOrder workOrder : orderList) {
            if (workOrder.getLocationId() != null && workOrder.getLocationId() == locationId) {
                return workOrder;
            }
        }

        return null;
    }

    @Override
    public WorkOrder findWorkOrderById(long workOrderId) {
        return mWorkOrderDao.findById(workOrderId);
    }

    @Override
    public int workOrderCountByJobId(long jobId) {
        return mWorkOrderDao.countByJob(jobId);
    }

    /**
     * Falls back to the generic machine icon. The equipment apex type's name takes precedence over
     * the visualization category when both are set.
     */
    @DrawableRes
    @Override
    public int getMachineIcon(@Nullable final Machine machine) {
        int resourceIcon = MachineType.GENERIC.getIconId();

        if (machine == null) {
            return resourceIcon;
        }

        if (machine.getEquipmentApexType() != null) {
            resourceIcon = MachineType.getIconIdForKey(machine.getEquipmentApexType().getName());
        } else if (machine.getVisualizationCategory() != null) {
            resourceIcon = MachineType.getIconIdForKey(machine.getVisualizationCategory());
        }

        return resourceIcon;
    }

    /**
     * Renders the machine's equipment icon as a square bitmap of the given width, scaled by
     * scaledDensity. Returns null when the machine or its icon is missing. A stripe colour of
     * "transparent" in any letter case is drawn in the primary colour instead. getStripeColor()
     * must be non-null, because equalsIgnoreCase is called on it.
     */
    @Override
    public Drawable getMachineDrawable(@Nullable final Machine machine, Context context, float width) {

        if (machine == null) {
            return null;
        }

        EquipmentIcon equipmentIcon = machine.getEquipmentIcon();

        if (equipmentIcon == null) {
            return null;
        }

        String iconKey = equipmentIcon.getName();
        Resources resources = context.getResources();
        float scale = resources.getDisplayMetrics().scaledDensity;
        EquipmentIconBuilder builder = new EquipmentIconBuilder(context, iconKey);
        builder.setScale(scale);
        builder.setWidth(width);
        builder.setHeight(width);

        String stripColor = equipmentIcon.getStripeColor().equalsIgnoreCase("transparent")
                ? equipmentIcon.getPrimaryColor()
                : equipmentIcon.getStripeColor();

        builder.setPrimaryColor(IconUtil.getFormattedColorValue(equipmentIcon.getPrimaryColor()));
        builder.setSecondaryColor(IconUtil.getFormattedColorValue(equipmentIcon.getSecondaryColor()));
        builder.setStripeColor(IconUtil.getFormattedColorValue(stripColor));

        Bitmap bitmap = builder.build();

        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);

        return bitmapDrawable;
    }

    /**
     * Returns the OTHER implement icon unless the implement has an equipment apex type whose name
     * maps to an icon.
     */
    @DrawableRes
    @Override
    public int getImplementIcon(@Nullable final Implement implement) {
        int resourceIcon = ImplementType.OTHER.getIconId();
        if (implement != null) {
            EquipmentApexType equipmentApexType = implement.getEquipmentApexType();

            if (equipmentApexType != null) {
                resourceIcon = ImplementType.getIconIdForKey(equipmentApexType.getName());
            }
        }
        return resourceIcon;
    }

    /**
     * Returns null for a null implement. Without an apex type, the guid and category are passed as
     * empty strings. The icon is always 50 units wide.
     */
    @Override
    public Drawable getImplementDrawable(@Nullable final Implement implement, @NonNull Context context) {
        Drawable drawable = null;
        if (implement != null) {
            String guid = "";
            String category = "";
            if (implement.getEquipmentApexType() != null) {
                guid = implement.getEquipmentApexType().getGuid();
                category = implement.getEquipmentApexType().getCategory();
            }
            drawable = getDrawable(implement.getEquipmentMake(),
                    implement.getEquipmentModel(),
                    guid,
                    category,
                    context,
                    50.0F);
        }
        return drawable;
    }

    /**
     * Builds an icon from make, type guid and category. Colours are looked up only when both make
     * and model are known, under the key make ident + "-" + model id, e.g. "M1-7". Without a
     * stored colour, the builder draws the icon with its own colours. The same transparent-stripe
     * rule as in getMachineDrawable applies.
     */
    private Drawable getDrawable(EquipmentMake equipmentMake, EquipmentModel equipmentModel, String typeGuid, String typeCategory, Context context, float width) {
        // get the jd icon instance and build the image
        // build the bitmap with the icon and display
        String make;
        if (equipmentMake != null) {
            make = equipmentMake.getName();
        } else {
            // Falls back to the "John Wellatec" make for the icon when the implement has no make.
            make = "John Wellatec";
        }

        Equipment equipment = new Equipment();
        equipment.setMake(make);
        equipment.setCategory(typeCategory);
        EquipmentType type = new EquipmentType();
        type.setGuid(typeGuid);

        equipment.setEquipmentType(type);

        Resources resources = context.getResources();
        float scale = resources.getDisplayMetrics().scaledDensity;
        EquipmentColor equipmentColor = null;

        if (equipmentMake != null && equipmentModel != null) {
            String compositeIdent = getCompositeOfMakeAndModel(equipmentMake.getIdent(), equipmentModel.getId());
            equipmentColor = getEquipmentColorForMakeAndModel(compositeIdent);
        }

        EquipmentIconBuilder builder = new EquipmentIconBuilder(context, equipment);
        builder.setScale(scale);
        builder.setWidth(width);
        builder.setHeight(width);
        if (equipmentColor != null) {
            String stripColor = equipmentColor.getStripeColor().equalsIgnoreCase("transparent")
                    ? equipmentColor.getPrimaryColor()
                    : equipmentColor.getStripeColor();

            builder.setPrimaryColor(IconUtil.getFormattedColorValue(equipmentColor.getPrimaryColor()));
            builder.setSecondaryColor(IconUtil.getFormattedColorValue(equipmentColor.getSecondaryColor()));
            builder.setStripeColor(IconUtil.getFormattedColorValue(stripColor));
        }

        Bitmap bitmap = builder.build();

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private String getCompositeOfMakeAndModel(String make, String model) {
        return make + "-" + model;
    }

    @Override
    public EquipmentColor getEquipmentColorForMakeAndModel(String compositIdent) {
        return mEquipmentColorDao.findByCompositeIdent(compositIdent);
    }

    @Override
    public Machine findMachineByExactName(String machineName, long organizationId) {
        return mMachineDao.findMachineByExactName(machineName, organizationId);
    }

    @Override
    public void updateMachineLocation(@NonNull MachineLocation machineLocation) {
        mMachineLocationDao.update(machineLocation);
    }

    @Override
    public Implement findImplementById(long id) {
        return mImplementDao.findById(id);
    }

    /**
     * Sorts operators by family name and then by given name, both ascending, so users who share a
     * family name are ordered by given name.
     */
    @NonNull
    @Override
    public List<User> findOperatorByName(String name, long organizationId) {
        SortOptionContainer<UserSortOption> sortOptions = new SortOptionContainer<>();
        sortOptions.add(UserSortOption.FAMILY_NAME, "ASC");
        sortOptions.add(UserSortOption.GIVEN_NAME, "ASC");
        return mUserDao.findByName(name, organizationId, sortOptions);
    }

    @NonNull
    @Override
    public List<Machine> findMachinesByName(String name, long organizationId) {
        SortOptionContainer<MachineSortOption> sortOptions = new SortOptionContainer<>();
        sortOptions.add(MachineSortOption.NAME, "ASC");
        return mMachineDao.findByName(name, organizationId, sortOptions);
    }

    @NonNull
    @Override
    public List<Client> findClientsByName(String name, long organizationId) {
        SortOptionContainer<ClientSortOption> sortOptions = new SortOptionContainer<>();
        sortOptions.add(ClientSortOption.NAME, "ASC");
        return mClientDao.findByName(name, organizationId, sortOptions);
    }

    @NonNull
    @Override
    public List<Implement> findImplementsByName(String name, long organizationId) {
        SortOptionContainer<ImplementSortOption> implementSortOptionSortOptionContainer = new SortOptionContainer<>();
        implementSortOptionSortOptionContainer.add(ImplementSortOption.NAME, "ASC");
        return mImplementDao.findByName(name, organizationId, implementSortOptionSortOptionContainer);
    }

    @NonNull
    @Override
    public List<Location> findFieldsByName(String name, long organizationId) {
        return mLocationDao.findByName(name, organizationId, getLocationSortOptionContainer());
    }

    @Override
    public List<Location> findFieldsByOrganization(long organizationId) {
        return mLocationDao.findByOrganization(organizationId, null);
    }

    /**
     * Passes the device's language code from Locale.getDefault(), e.g. "de", together with the
     * fixed ident "en" to a new CropTypeDao, which does the matching. Results are sorted by name,
     * ascending.
     */
    @NonNull
    @Override
    public List<CropType> findCropTypesByName(String name) {
        SortOptionContainer<CropTypeSortOption> cropTypeSortOptionContainer = new SortOptionContainer<>();
        cropTypeSortOptionContainer.add(CropTypeSortOption.NAME, "ASC");
        Locale locale = Locale.getDefault();
        String locString = locale.getLanguage();
        String ident = "en";
        return new CropTypeDao().findByName(name, locString, cropTypeSortOptionContainer, ident);
    }

    /**
     * Uses the same language handling as findCropTypesByName, restricted to the organization
     * through the DAO's findByNameWithoutVariety query.
     */
    @NonNull
    @Override
    public List<CropType> findCropTypesByNameWithoutVariety(String name, long organisationId) {
        SortOptionContainer<CropTypeSortOption> cropTypeSortOptionContainer = new SortOptionContainer<>();
        cropTypeSortOptionContainer.add(CropTypeSortOption.NAME, "ASC");

        Locale locale = Locale.getDefault();
        String locString = locale.getLanguage();
        String ident = "en";
        return new CropTypeDao().findByNameWithoutVariety(name, locString, organisationId, cropTypeSortOptionContainer,
                ident);
    }

    /**
     * Uses the same language handling as findCropTypesByName, restricted to the organization
     * through the DAO's findByNameWithVariety query.
     */
    @NonNull
    @Override
    public List<CropType> findCropTypesByNameWithVariety(String name, long organisationId) {
        SortOptionContainer<CropTypeSortOption> cropTypeSortOptionContainer = new SortOptionContainer<>();
        cropTypeSortOptionContainer.add(CropTypeSortOption.NAME, "ASC");

        Locale locale = Locale.getDefault();
        String locString = locale.getLanguage();
        String ident = "en";
        return new CropTypeDao().findByNameWithVariety(name, locString, organisationId, cropTypeSortOptionContainer,
                ident);
    }

    /**
     * Returns location ids grouped under string keys that the DAO builds for the client section,
     * sorted by client name and then by field name.
     */
    @Override
    public Map<String, List<StringFetchResultContainer>> findLocationIdListByOrganizationWithClientSection(String name, long organizationId) {
        return mLocationDao.findIdListByOrganizationWithClientSection(name, organizationId, getLocationSortOptionContainer());
    }

    @Override
    public Map<String, List<StringFetchResultContainer>> findLocationIdListByOrganizationWithClientSectionForNonArchivedFields(@Nullable String name, long organizationId) {
        return mLocationDao.findIdListByOrganizationWithClientSectionForNonArchivedFields(name, organizationId, getLocationSortOptionContainer());
    }

    /**
     * Builds a new container on each call, with client name first and field name second, both
     * ascending. The field search and both grouped id queries share this order.
     */
    private SortOptionContainer<LocationSortOption> getLocationSortOptionContainer() {
        SortOptionContainer<LocationSortOption> locationSortOptionContainer = new SortOptionContainer<>();
        locationSortOptionContainer.add(LocationSortOption.CLIENT_NAME, "ASC");
        locationSortOptionContainer.add(LocationSortOption.NAME, "ASC");
        return locationSortOptionContainer;
    }

    @Override
    public Location findLocationById(long id) {
        return mLocationDao.findById(id, false);
    }

    /**
     * Returns an empty string instead of null when no job owns the work assignment.
     */
    @Override
    public String getJobIdentByWorkAssignmentId(long workAssignmentId) {
        Job job = mJobDao.findByWorkAssignment(workAssignmentId);
        return job != null ? job.getIdent() : "";
    }

    @Override
    public PossibleAnswer findPossibleAnswerById(long id) {
        return mPossibleAnswerDao.findById(id);
    }

    @Override
    public List<Organization> findOrganizationListFromMember() {
        return mOrganizationDao.findMember();
    }

    @Override
    public void applyWorkAnswer(WorkAnswer workAnswer) {
        mWorkAnswerDao.insertOrUpdateById(workAnswer);
    }

    @Override
    public WorkAnswer findWorkAnswerById(long objectId) {
        return mWorkAnswerDao.findById(objectId);
    }

    @Override
    public WorkQuestion findWorkQuestionById(long objectId) {
        return mWorkQuestionDao.findById(objectId);
    }

    @Override
    public List<WorkQuestion> findWorkQuestionsByWorkPlanId(long workPlanId) {
        return mWorkQuestionDao.findByWorkPlan(workPlanId);
    }

    @Override
    public List<WorkAnswer> findWorkAnswerListByWorkRecordId(long selectedWorkRecordId) {
        return mWorkAnswerDao.findByWorkRecord(selectedWorkRecordId);
    }

    /**
     * Loads the job, reads its work plan's objectId, and returns the question assignments stored
     * for that plan. The job must have a work plan.
     */
    @Override
    public List<WorkQuestionAssignment> findWorkQuestionAssignmentListForJobId(long jobId) {
        Job job = loadJobById(jobId);
        return findWorkQuestionAssignmentListForJob(job);
    }

    @Override
    public List<WorkQuestionAssignment> findWorkQuestionAssignmentListForJob(Job job) {
        WorkPlan workPlan = getWorkPlanForJob(job);
        return mWorkQuestionAssignmentDao.findByWorkPlan(workPlan.getObjectId());
    }

    @Override
    public void deleteWorkQuestionAssignmentByWorkPlanId(long workPlanId) {
        mWorkQuestionAssignmentDao.deleteByWorkPlan(workPlanId);
    }

    @Override
    public List<User> findUserListByName(@Nullable String name, long organizationId,
                                         @Nullable SortOptionContainer<UserSortOption> customSortOptionContainer) {
        return mUserDao.findByName(name, organizationId, customSortOptionContainer);
    }

    @Override
    public List<Client> findClientListByOrganizationIdAndBoundary(long organizationId, boolean includeEmpty) {
        return mClientDao.findAllOrderByName(organizationId,false);
    }

    @Override
    public List<Machine> findMachineListByOrganizationId(long organizationId) {
        return mMachineDao.findAllByOrganization(organizationId);
    }

    @Override
    public List<Machine> findMachineListByOrganizationIdOrderedByName(Long organizationId) {
        return mMachineDao.findAllOrderedByName(organizationId);
    }

    @Override
    public Machine findMachineById(long machineId) {
        return mMachineDao.findById(machineId);
    }

    @Override
    public Machine findMachineByIdent(String machineIdent, long organizationId) {
        return mMachineDao.findByIdent(machineIdent, organizationId);
    }

    @Override
    public PrescriptionAssignment findPrescriptionAssignmentByLocationProductJob(long locationId,
                                                                                 long productId, long currentJobId) {
        return mPrescriptionAssignmentDao.findByLocationProductJob(locationId, productId, currentJobId);
    }

    /**
     * Queries the assignments of each refreshed operation separately and concatenates them, in the
     * order of the operations.
     */
    @Override
    public List<ProductAssignment> findProductAssignmentListFromWorkPlan(WorkPlan workPlan) {
        List<Operation> operationList = workPlan.refreshOperations();
        List<ProductAssignment> result = new ArrayList<>();
        for (Operation operation : operationList) {
            result.addAll(mProductAssignmentDao.findByOperation(operation.getObjectId()));
        }

        return result;
    }

    @Override
    public List<TankMixAssignment> findTankMixAssignmentListFromWorkPlan(WorkPlan workPlan) {
        List<Operation> operationList = workPlan.refreshOperations();
        List<TankMixAssignment> result = new ArrayList<>();
        for (Operation operation : operationList) {
            result.addAll(mTankMixAssignmentDao.findByOperation(operation.getObjectId()));
        }

        return result;
    }

    @Override
    public void applyFieldRate(FieldRate fieldRate) {
        mFieldRateDao.insertOrUpdateById(fieldRate);
    }

    @Override
    public Value findValueForLocationId(long locationId) {
        return mValueDao.findAreaForLocation(locationId);
    }

    @Override
    public void applyValue(Value area) {
        mValueDao.insertOrUpdateById(area);
    }

    @Override
    public Product findProductByProductId(long productId) {
        return mProductDao.findById(productId);
    }

    @Override
    public Organization findOrganizationById(long organizationId) {
        return mOrganizationDao.findById(organizationId);
    }

    /**
     * This method and the load...IdentForObjectId methods after it all call the shared
     * loadIdentForObjectId helper, each with its own DAO.
     */
    @Override
    public String loadJobIdentForObjectId(long jobId) {
        return loadIdentForObjectId(mJobDao, jobId);
    }

    @Override
    public String loadWorkAssignmentIdentForObjectId(long workAssignmentId) {
        return loadIdentForObjectId(mWorkAssignmentDao, workAssignmentId);
    }

    @Override
    public String loadClientIdentForObjectId(long clientId) {
        return loadIdentForObjectId(mClientDao, clientId);
    }

    @Override
    public String loadMachineIdentForObjectId(long machineId) {
        return loadIdentForObjectId(mMachineDao, machineId);
    }

    @Override
    public String loadJobTypeIdentForObjectId(long jobTypeId) {
        return loadIdentForObjectId(mJobTypeDao, jobTypeId);
    }

    @Override
    public String loadWorkOrderIdentForObjectId(long workOrderId) {
        return loadIdentForObjectId(mWorkOrderDao, workOrderId);
    }

    @Override
    public String loadOrganizationIdentForObjectId(long organizationId) {
        return loadIdentForObjectId(mOrganizationDao, organizationId);
    }

    @Override
    public String loadLocationIdentForObjectId(long locationId) {
        return loadIdentForObjectId(mLocationDao, locationId);
    }

    @Override
    public Unit loadByUnitId(long unitId) {
        UnitDao unitDao = new UnitDao();
        return unitDao.findById(unitId);
    }

    /**
     * A work answer counts as deleted when a DELETED change set exists for its objectId with the
     * WORK_ANSWER business object type, even if the answer row is still there.
     */
    @Override
    public boolean isWorkAnswerDeleted(@NonNull WorkAnswer workAnswer) {
        ChangeSet changeSet = mChangeSetDao.findByChangeSetOperationTypeObjectIdAndType(ChangeSetOperationType.DELETED,
                workAnswer.getObjectId(), BusinessObjectType.WORK_ANSWER.getValue());
        return changeSet != null;
    }

    /**
     * Passing a null name lists all active tasks of the organization, ordered by name.
     */
    @Override
    public List<Task> loadAllTasks(long organizationId) {
        return mTaskDao.findActiveOrderByName(null, organizationId);
    }

    @Override
    public List<Task> loadTasksByName(String taskName, long organizationId) {
        return mTaskDao.findActiveOrderByName(taskName, organizationId);
    }

    @Override
    public Task loadTaskById(long taskId) {
        return mTaskDao.findById(taskId);
    }

    /**
     * Follows the same pattern as applyJobTypeIdForJobId. The same task returns without saving,
     * and an unknown taskId saves the job unchanged. Unlike the job type, changing the task does
     * not touch the operations.
     */
    @Override
    public void applyTaskForJobId(long taskId, long jobId) {
        Job job = loadJobById(jobId);
        Task taskToSet = mTaskDao.findById(taskId);
        if (taskToSet != null) {
            boolean alreadyContainsTask = job.getTask() != null && job.getTask().getObjectId() == taskToSet.getObjectId();
            if (alreadyContainsTask) {
                return;
            }
            job.setTask(taskToSet);
        }
        saveJob(job);
    }

    /**
     * Deletes all question assignments of the job's work plan, but only when there are some and
     * the selected type differs from the job's current type. It must therefore run before
     * applyJobTypeIdForJobId; once the new type is stored, the two ids match and nothing is
     * deleted.
     */
    @Override
    public void deleteWorkQuestionAssignmentsOnJobTypeChange(long jobId, long selectedJobTypeId) {
        Job job = loadJobById(jobId);
        if (job != null) {
            WorkQuestionAssignmentDao workQuestionAssignmentDao = new WorkQuestionAssignmentDao();
            List<WorkQuestionAssignment> workQuestionAssignmentList
                    = workQuestionAssignmentDao.findByWorkPlan(job.refreshWorkPlan().getObjectId());
            if (!workQuestionAssignmentList.isEmpty() && job.getJobType().getObjectId() != selectedJobTypeId) {
                workQuestionAssignmentDao.deleteByWorkPlan(job.getWorkPlan().getObjectId());
            }
        }
    }

    @Override
    public List<WorkQuestionIdentJobTypeCountMapping> getWorkQuestionIdentJobTypeCount(long jobTypeId) {
        LOG.trace("getWorkQuestionIdentJobTypeCount() was called with the jobId: " + jobTypeId);
        return mWorkQuestionIdentJobTypeCountMappingDao.getWorkQuestionIdentJobTypeCount(jobTypeId);
    }

    /**
     * Works with any DAO that extends BaseDao, so each ident lookup above needs only its own DAO.
     */
    private String loadIdentForObjectId(BaseDao<?> baseDao, long objectId) {
        return baseDao.findIdentByObjectId(objectId);
    }

    /**
     * Returns a new Value when the work plan has no planned area yet. This Value is not stored
     * until applyPlanedAreaToJob binds it to the plan and saves it.
     */
    @NonNull
    private Value getValueForWorkplan(WorkPlan workPlan) {
        Value areaValue = workPlan.getPlannedArea();
        if (areaValue == null) {
            areaValue = new Value();
        }

        return areaValue;
    }

    /**
     * Queues one CREATED change set for the note, and then two per attached file: one for the file
     * resource and one with the parameter file_binary=true. A note with two files yields five
     * change sets.
     */
    private void createJobNoteChangeSet(JobNote jobNote) {
        long jobNoteId = jobNote.getObjectId();
        ChangeSet changeSet = new ChangeSet(jobNoteId, BusinessObjectType.NOTE.getValue(),
                ChangeSetOperationType.CREATED);
        saveNewChangeSet(changeSet);

        boolean fileResourcesAttached = !jobNote.getFileResourceList().isEmpty();
        if (fileResourcesAttached) {
            for (FileResource fileResource : jobNote.getFileResourceList()) {
                createFileResourceChangeSet(fileResource.getObjectId());
                createFileResourceBinaryChangeSet(fileResource.getObjectId());
            }
        }
    }

    private void createFileResourceChangeSet(long fileResourceId) {
        ChangeSet changeSet = new ChangeSet(fileResourceId, BusinessObjectType.FILE_RESOURCE.getValue(),
                ChangeSetOperationType.CREATED);
        saveNewChangeSet(changeSet);
    }

    private void createFileResourceBinaryChangeSet(long fileResourceId) {
        Map<String, String> params = new HashMap<>();
        params.put("file_binary", Boolean.toString(true));
        ChangeSet changeSet = new ChangeSet(fileResourceId, BusinessObjectType.FILE_RESOURCE.getValue(),
                ChangeSetOperationType.CREATED, params);
        saveNewChangeSet(changeSet);
    }

    /**
     * Looks up the field's boundary area and subtracts it from the job's planned area, used when a
     * work order is removed.
     */
    private void reduceTotalForField(long jobId, long locationId) {
        double singleFieldSize = getLocationFieldSize(locationId);
        reduceTotalAreaBySize(jobId, singleFieldSize);
    }

    private void increaseTotalForField(long jobId, long locationId) {
        double singleFieldSize = getLocationFieldSize(locationId);
        increaseTotalAreaBySize(jobId, singleFieldSize);
    }

    /**
     * Returns 0 when the location, its boundary, the area or the area text is missing or empty.
     * Otherwise the area text is parsed with Double.valueOf, so text that does not parse throws
     * NumberFormatException.
     */
    private double getLocationFieldSize(long locationId) {
        LocationDao locationDao = new LocationDao();
        Location location = locationDao.findById(locationId);
        if (location != null) {
            Boundary boundary = location.refreshBoundary();
            if (boundary != null && boundary.getArea() != null && boundary.getArea().getValueAsString() != null
                    && !boundary.getArea().getValueAsString().isEmpty()) {
                return Double.valueOf(boundary.getArea().getValueAsString());
            }
        }

        return 0;
    }

    /**
     * Calculates the next priority for a field as one above the highest priority of the job's work orders.
     *
     * @param jobId id of job
     * @return next priority
     */
    private int getNextPriority(long jobId) {
        // Starts at 1, so a job without work orders gets priority 1. Each order whose priority is
        // at least the current candidate raises the candidate to that priority + 1; e.g.
        // priorities 1 and 4 give 5.
        int nextPriority = 1;

        WorkOrderDao workOrderDao = new WorkOrderDao();

        List<WorkOrder> orders = workOrderDao.findByJob(jobId);
        for (WorkOrder order : orders) {
            if (order.getPriority() >= nextPriority) {
                nextPriority = order.getPriority() + 1;
            }
        }

        return nextPriority;
    }

    private int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The change set carries only the job's id, the JOB business object type and a maximum of 3
     * tries.
     */
    private void saveJobCreatedChangeSet(long jobId) {
        ChangeSet changeSet = new ChangeSet();
        changeSet.setBusinessObjectId(jobId);
        changeSet.setBusinessObjectType(BusinessObjectType.JOB.getValue());
        changeSet.setMaxTryCount(3);
        saveNewChangeSet(changeSet);
    }

    /**
     * Creates one instance of each DAO, which every method that uses the fields shares until
     * initialize() runs again.
     */
    private void setupDaos() {
        mJobDao = new JobDao();
        mJobTypeDao = new JobTypeDao();
        mOperationTypeDao = new OperationTypeDao();
        mClientDao = new ClientDao();
        mCropTypeDao = new CropTypeDao();
        mTillageTypeDao = new TillageTypeDao();
        mVariableRepresentationDao = new VariableRepresentationDao();
        mWorkPlanDao = new WorkPlanDao();
        mLocationDao = new LocationDao();
        mWorkAssignmentDao = new WorkAssignmentDao();
        mUserDao = new UserDao();
        mProductDao = new ProductDao();
        mGuidanceLineDao = new GuidanceLineDao();
        mProductAssignmentDao = new ProductAssignmentDao();
        mWorkRecordDao = new WorkRecordDao();
        mChangeSetDao = new ChangeSetDao();
        mPossibleAnswerDao = new PossibleAnswerDao();
        mOrganizationDao = new OrganizationDao();
        mWorkAnswerDao = new WorkAnswerDao();
        mWorkQuestionAssignmentDao = new WorkQuestionAssignmentDao();
        mWorkQuestionDao = new WorkQuestionDao();
        mWorkOrderDao = new WorkOrderDao();
        mMachineDao = new MachineDao();
        mPrescriptionAssignmentDao = new PrescriptionAssignmentDao();
        mFieldRateDao = new FieldRateDao();
        mValueDao = new ValueDao();
        mImplementDao = new ImplementDao();
        mTaskDao = new TaskDao();
        mEquipmentColorDao = new EquipmentColorDao();
        mWorkQuestionIdentJobTypeCountMappingDao = new WorkQuestionIdentJobTypeCountMappingDao();
        mMachineLocationDao = new MachineLocationDao();
        mTankMixDao = new TankMixDao();
        mTankMixAssignmentDao = new TankMixAssignmentDao();
        mChemicalDao = new ChemicalDao();
        mLinkDao = new LinkDao();
    }

    protected void saveJob(Job job) {
        mJobDao.insertOrUpdateById(job);
    }

    private void saveWorkPlan(WorkPlan workPlan) {
        mWorkPlanDao.insertOrUpdateById(workPlan);
    }

    /**
     * Appends to the list held by the work plan. The job must already have a work plan, and the
     * assignment is only stored when the job is saved.
     */
    private void addWorkAssignment(Job jobContainer, WorkAssignment workAssignment) {
        jobContainer.getWorkPlan().getWorkAssignmentList().add(workAssignment);
    }

    @NonNull
    private Operation loadOperationForId(long operationTypeId) {
        OperationType operationType = mOperationTypeDao.findById(operationTypeId);
        Operation operation = new Operation();
        operation.setOperationType(operationType);
        return operation;
    }

    private void updateWorkPlan(WorkPlan workPlan) {
        mWorkPlanDao.update(workPlan);
    }

    @NonNull
    private WorkAssignment buildDefaultWorkAssignment() {
        WorkAssignment wa = new WorkAssignment();
        wa.setCreatedDate(new Date());
        return wa;
    }

    /**
     * Maps the job type's ident to an enum constant and asks the OperationFactory for that type's
     * operations. An ident with no constant is logged and yields an empty list instead of an
     * exception.
     */
    @NonNull
    private List<Operation> buildDefaultOperation(JobType jobType) {
        List<Operation> operationList = new ArrayList<>();

        com.wellatec.jdservices.enums.JobType jobTypeEnum = EnumUtil.getEnumFromString(
                com.wellatec.jdservices.enums.JobType.class, jobType.getIdent());
        if (jobTypeEnum == null) {
            LOG.error("JobTypeEnum is null.");
        } else {
            OperationFactory opFactory = ClassManager.getInstanceForInterface(OperationFactory.class);
            operationList = opFactory.createOperationForJobType(jobTypeEnum);
        }

        return operationList;
    }

    @NonNull
    private Operation loadOperationForIndex(int index) {
        List<OperationType> types = mOperationTypeDao.findAll();
        OperationType operationType = types.get(index);
        Operation operation = new Operation();
        operation.setOperationType(operationType);
        return operation;
    }

    /**
     * Counts every stored operation type.
     */
    @Override
    public int getTotalOperationCount() {
        return mOperationTypeDao.findAll().size();
    }

    /**
     * Uses the same path as loadApplicationProductListForJob, for tank mix assignments instead of
     * product assignments. Tank mixes that cannot be refreshed are skipped.
     */
    @Override
    public List<TankMix> loadApplicationTankMixListForJob(Job job) {
        List<TankMix> result = new ArrayList<>();
        ApplicationOperation applicationOperation = getApplicationOperationForJob(job);
        if (applicationOperation != null) {
            List<TankMixAssignment> tankMixAssignmentList = applicationOperation.refreshTankMixAssignments();

            for (TankMixAssignment pa : tankMixAssignmentList) {
                TankMix tankMix = pa.refreshTankMix();
                if (tankMix != null) {
                    result.add(pa.getTankMix());
                }
            }
        }

        return result;
    }

    @Override
    public List<TankMix> loadApplicationTankMixListForJobId(long jobId) {
        return loadApplicationTankMixListForJob(loadJobById(jobId));
    }

    @Override
    public TankMixAssignment findTankMixAssignmentByTankMixAndOperation(long tankMixId, long operationId) {
        return mTankMixAssignmentDao.findByTankMixAndOperation(tankMixId, operationId);
    }

    @Override
    public void applyTankMixAssignment(TankMixAssignment tankMixAssignment) {
        mTankMixAssignmentDao.insertOrUpdateById(tankMixAssignment);
    }

    @Override
    public void removeTankMixAssignmentFromTankMixAndOperation(long tankMixId, long operationId) {
        mTankMixAssignmentDao.deleteByTankMixAndOperation(tankMixId, operationId);
    }

    /**
     * Uses the same compare, clear or store steps as saveRateForProductAndOperation. Entering the
     * same unit and text again writes nothing, and a missing unit or empty text clears the rate
     * and deletes its Value unless its objectId is -1.
     */
    @Override
    public void saveRateForTankMixAndOperation(FormValidationUnit selectedUnit, String rateValue, long tankMixId, long operationId) {
        TankMixAssignment tankMixAssignment = findTankMixAssignmentByTankMixAndOperation(tankMixId, operationId);
        if (tankMixAssignment == null) {
            tankMixAssignment = new TankMixAssignment();
            tankMixAssignment.setTankMixId(tankMixId);
            tankMixAssignment.setOperationId(operationId);
        }
        Value rate = tankMixAssignment.getRate();
        if (rate == null) {
            rate = new Value();
        }

        boolean isUnitSameAsBefore = selectedUnit != null && rate.getUnit() != null
                && rate.getUnit().equals(selectedUnit.getUnit());
        boolean isRateSameAsBefore = rate.getValueAsString() != null && rate.getValueAsString().equals(rateValue);

        if (isUnitSameAsBefore && isRateSameAsBefore) {
            return;
        }

        if (selectedUnit == null || rateValue == null || rateValue.isEmpty()) {
            tankMixAssignment.setRate(null);
            // call clean up from rate value if necessary
            if (rate.getObjectId() != -1L) {
                new ValueDao().delete(rate);
            }
        } else {
            rate.setVariableRepresentationId(selectedUnit.getVariableRepresentationId());
            rate.setUnit(selectedUnit.getUnit());
            rate.setNumberAsString(rateValue);
            tankMixAssignment.setRate(rate);

            applyTankMixAssignment(tankMixAssignment);
        }
    }

    private Location fetchLocation(long locationId) {
        return mLocationDao.findById(locationId);
    }

    /**
     * The planned area is reduced while the order still exists, because the order supplies the job
     * and location ids. An unknown id skips the area update, and the delete is still called.
     */
    private void deleteWorkOrder(long workOrderId) {
        WorkOrder workOrder = mWorkOrderDao.findById(workOrderId);

        if (workOrder != null) {
            reduceTotalForField(workOrder.getJobId(), workOrder.getLocationId());
        }

        mWorkOrderDao.deleteById(workOrderId);
    }

    /**
     * Subtracts the field size and clamps the result at 0. For example, a planned area of 10.0
     * minus a 12.0 field gives -2.0, which is stored as 0. Nothing changes when the plan has no
     * planned area, but the plan is saved either way.
     */
    private void reduceTotalAreaBySize(long jobId, double fieldSize) {
        WorkPlan workPlan = getWorkPlanForJobId(jobId);
        Value plannedArea = workPlan.getPlannedArea();

        if (plannedArea != null) {
            double calculatedValue = plannedArea.getValueAsDouble() - fieldSize;
            double resultValue = calculatedValue >= 0 ? calculatedValue : 0;
            plannedArea.setValueAsDouble(CommonNumberOperationUtil.roundDoubleToTwoDecimalPlaces(resultValue));
        }

        saveWorkPlan(workPlan);
    }

    /**
     * Adds the field size to the planned area and rounds the sum with
     * roundDoubleToTwoDecimalPlaces. A plan without a planned area is left without one, but it is
     * still saved.
     */
    private void increaseTotalAreaBySize(long jobId, double fieldSize) {
        WorkPlan workPlan = getWorkPlanForJobId(jobId);
        Value plannedArea = workPlan.getPlannedArea();

        if (plannedArea != null) {
            plannedArea.setValueAsDouble(
                    CommonNumberOperationUtil.roundDoubleToTwoDecimalPlaces(plannedArea.getValueAsDouble() + fieldSize));
        }

        saveWorkPlan(workPlan);
    }

    /**
     * The Unit must exist, because its unit of measure and variable representation id are read
     * without a check. This method only fills in the Value; the caller stores it.
     */
    private void applyValue(long unitId, double value, Value tillageOperationValue) {
        tillageOperationValue.setValueAsDouble(value);
        Unit loadedUnit = loadByUnitId(unitId);
        tillageOperationValue.setUnit(loadedUnit.getUnitOfMeasure());
        tillageOperationValue.setVariableRepresentationId(loadedUnit.getVariableRepresentationId());

    }

    private void deleteProductAssignment(long productAssignmentId) {
        mProductAssignmentDao.deleteById(productAssignmentId);
    }


    /**
     * Matches by exact class equality, so a subclass of T does not match. The one
     * ProductAssignment instance is added to every matching operation, and its operationId ends up
     * as the last match's id. Nothing is saved here; callers save the job afterwards.
     */
    private <T extends Operation> void applyProductToOperation(long productId, Job job, final Class<T> classToCompare) {
        final ProductAssignment productAssignment = new ProductAssignment();
        productAssignment.setProductId(productId);

        applyForOperation(job, new OperationChecker() {
            @Override
            public void applyToOperation(Operation operation) {
                if (classToCompare.equals(operation.getClass())) {
                    if (operation instanceof BaseCropOperation) {
                        ((BaseCropOperation) operation).getProductAssignmentList().add(productAssignment);
                        productAssignment.setOperationId(operation.getObjectId());
                    }
                    if (operation instanceof ApplicationOperation) {
                        ((ApplicationOperation) operation).getProductAssignmentList().add(productAssignment);
                        productAssignment.setOperationId(operation.getObjectId());
                    }
                }
            }
        });
    }

    private Value loadOrCreateByProductAssignmentId(long productAssignmentId) {
        Value rate = mValueDao.findByProductAssignment(productAssignmentId);
        if (rate == null) {
            rate = new Value();
            rate.setProductAssignmentId(productAssignmentId);
        }

        return rate;
    }

    /**
     * Returns the stored Value for the operation, or a new unsaved Value already bound to that
     * operation's id.
     */
    private Value loadOrCreateByTillageOperaionId(long tillageOperationId) {
        Value depth = mValueDao.findByOperation(tillageOperationId);
        if (depth == null) {
            depth = new Value();
            depth.setTillageOperationId(tillageOperationId);
        }

        return depth;
    }

    /**
     * Deletes all existing operations of the work plan from the database first, and only then
     * checks the ident. If no enum constant matches, JobTypeNullException is thrown after the old
     * operations have already been deleted. Otherwise the factory's operations for the type are
     * appended to the plan's list.
     */
    private void applyOperationForJobType(Job job, @NonNull JobType jobType) throws JobTypeNullException {
        OperationDao operationDao = new OperationDao();

        List<Operation> existingOperationList = getWorkPlanForJob(job).getOperationList();
        for (Operation operation : existingOperationList) {
            operationDao.delete(operation);
        }

        com.wellatec.jdservices.enums.JobType jobTypeEnum = EnumUtil.getEnumFromString(
                com.wellatec.jdservices.enums.JobType.class, jobType.getIdent());
        if (jobTypeEnum == null) {
            String msg = "JobTypeEnum is null. Cannnot apply operation for jobTyp with jobId + " + job.getObjectId();
            LOG.error(msg);
            throw new JobTypeNullException(msg);
        }

        OperationFactory factory = ClassManager.getInstanceForInterface(OperationFactory.class);
        List<Operation> operationList = factory.createOperationForJobType(jobTypeEnum);
        getWorkPlanForJob(job).getOperationList().addAll(operationList);
    }

    /**
     * Creates a work plan when the job has none, appends the operations, and attaches the plan to
     * the job. Nothing is stored here; buildPersistentJobContainer saves it later.
     */
    private void applyOperationListToWorkplan(Job jobContainer, List<Operation> operationList) {
        WorkPlan workPlan = getWorkPlanForJob(jobContainer);
        if (workPlan == null) {
            workPlan = new WorkPlan();
        }
        workPlan.getOperationList().addAll(operationList);
        jobContainer.setWorkPlan(workPlan);
    }

    /**
     * Takes the first type the DAO returns. An empty job type table throws
     * IndexOutOfBoundsException.
     */
    private void applyDefaultJobType(Job jobContainer) {
        List<JobType> allTypes = mJobTypeDao.findAll();
        jobContainer.setJobType(allTypes.get(0));
    }

    /**
     * When there is no current user, the job keeps the organization id it already had. The error
     * is logged and posted as an ErrorEvent on the default EventBus, and job creation continues.
     */
    private void applyOrganizationIdForJob(Job jobContainer) {
        try {
            long organizationId = mOrganizationSessionManager.getSelectedOrganizationId();
            jobContainer.setOrganizationId(organizationId);
        } catch (OrganizationSessionManagerNoCurrentUserException e) {
            String message = getClass().getSimpleName() + " apply organization id for job with ident: " + jobContainer.getIdent()
                    + "because " + e.getMessage();

            LOG.error(message);
            ErrorEvent errorEvent = new ErrorEvent(message);
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(errorEvent);
        }
    }

    /**
     * Runs the checker once for each operation of the job's work plan, in list order. The checker
     * decides by type which operations it changes.
     */
    private void applyForOperation(Job settingBundle, OperationChecker operationChecker) {
        List<Operation> opList = getWorkPlanForJob(settingBundle).getOperationList();
        for (Operation operation : opList) {
            operationChecker.applyToOperation(operation);
        }
    }

    private void saveWorkOrder(WorkOrder workOrder) {
        mWorkOrderDao.insertOrUpdateById(workOrder);
    }

    @Override
    public List<TankMix> loadAllTankMixes(@Nullable Long organizationId) {
        return searchTankMix(organizationId, null);
    }

    @Override
    public Chemical findChemicalByIdent(String ident) {
        return mChemicalDao.findByIdent(ident);
    }

    @Override
    public TankMix loadTankMixById(long tankMixId) {
        return mTankMixDao.findById(tankMixId);
    }

    /**
     * Lists the non-archived tank mixes by name, ascending. A null organizationId and a null name
     * pattern are passed through to the DAO as they are.
     */
    @Override
    public List<TankMix> searchTankMix(@Nullable Long organizationId, String tankMixNameSchema) {
        SortOptionContainer<TankMixSortOption> sortOptionContainer = new SortOptionContainer<>();
        sortOptionContainer.add(TankMixSortOption.NAME, "ASC");
        return mTankMixDao.findByNameAndCropType(tankMixNameSchema, sortOptionContainer, organizationId,
                TankMixDao.TankMixArchiveStatus.NON_ARCHIVED);
    }

    /**
     * Returns the URI of the first link the DAO finds for the organization with the reference
     * values shown. Returns null when there are no links.
     */
    @Nullable
    @Override
    public String getTermsAndConditionsLink(long organizationId) {
        List<Link> links = mLinkDao.findByReference(organizationId, "organization", "termsRequired", "organizations");
        if (links != null && !links.isEmpty()) {
            return links.get(0).getUri();
        }
        return null;
    }

    /**
     * Returns the crop type id of the last seeding operation that has a crop type. Returns null
     * when there is no such operation.
     */
    @Nullable
    @Override
    public Long getSelectedCropTypeId(Job job) {
        WorkPlan workPlan = getWorkPlanForJob(job);
        List<Operation> operations = workPlan.getOperationList();
        Long cropType = null;
        for(Operation operation:operations){
            if (operation instanceof  SeedingOperation ){
                SeedingOperation seedOp = (SeedingOperation)operation;
                if (seedOp.getCropType() != null) {
                    cropType = seedOp.getCropType().getObjectId();
                }
            }
        }
        return cropType;
    }

    @Override
    public PrescriptionAssignment findPrescriptionAssignmentByLocationTankMixJob(long locationId,
                                                                                 long tankMixId, long jobId) {
        return mPrescriptionAssignmentDao.findByLocationTankMixJob(locationId, tankMixId, jobId);
    }

    /**
     * Callback that applyForOperation() invokes for each operation. The crop type, tillage and
     * product methods pass anonymous implementations that change only the operation types they
     * handle.
     */
    private interface OperationChecker {
        void applyToOperation(Operation operation);
    }
}
