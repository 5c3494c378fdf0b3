/*
 * Builds the view model for the job detail screen from a synced Job and an optional
 * WorkAssignment. convertToJobDetailItem first derives the shared display values: status and icon,
 * total field size, joined field names, notes, field count, job type text with crop suffix, client
 * name and planned date text. createJobDetailItem turns these into a header item, and
 * convertToJobDetailContentItemList builds the ordered card list. Most add* helpers check whether
 * the job is LOCAL_INCOMPLETE, which here acts as the add-job mode: in that state cards are shown
 * even when empty, and in other states empty cards are mostly skipped.
 */
package com.wellatec.myjobs.jobdetail.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.assignment.WorkQuestionAssignment;
import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.operation.BaseCropOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.value.VariableRepresentation;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobInvoicingInformationConversionUtil;
import com.wellatec.myjobs.addjob.dateandduration.util.DateAndDurationConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;
import com.wellatec.myjobs.common.model.jobtype.JobTypeApplication;
import com.wellatec.myjobs.common.model.jobtype.JobTypeBase;
import com.wellatec.myjobs.common.model.jobtype.JobTypeHarvest;
import com.wellatec.myjobs.common.model.jobtype.JobTypeSeeding;
import com.wellatec.myjobs.common.model.jobtype.JobTypeSoilTillage;
import com.wellatec.myjobs.common.util.StringUtil;
import com.wellatec.myjobs.common.util.TimeUtil;
import com.wellatec.myjobs.common.util.conversion.CommonConversionUtil;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.util.ApplicationInfoConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.util.HarvestInfoConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.util.SeedingInfoConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.util.TillageInfoConversionUtil;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailContentItem;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailHeaderItem;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link JobDetailConversionUtil} handles the conversion from {@link Job} to
 * {@link JobDetailItem}.
 */
public final class JobDetailConversionUtil {

    /**
     * Logs under a fixed logger name rather than the class name, so output is grouped with other
     * loggers that use the same name.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Negative value that marks an unknown field area; createJobDetailItem compares against it
     * exactly and shows "---" instead of a number and unit.
     */
    private static final double ARCHIVED_FIELD_AREA = -1;

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private JobDetailConversionUtil() {
        // do nothing
    }

    /**
     * Entry point. When workAssignment is null, -1 is used as its id, and the later steps read -1
     * as "no assignment": the work report card and the detail equipment subtitle depend on it, and
     * it is also part of the item id. The job must already have a work plan and a job type,
     * because both are dereferenced without null checks. Each call queries fresh data through the
     * refresh* methods, so the result reflects the job at call time.
     */
    public static JobDetailItem convertToJobDetailItem(@NonNull Job job,
                                                       WorkAssignment workAssignment,
                                                       Context context) {
        LOG.trace("Convert a Job to a JobDetailItem");

        long workAssignmentId = -1L;
        if (workAssignment != null) {
            workAssignmentId = workAssignment.getObjectId();
        }

        // The status comes from the job together with the assignment, so the same job can show a
        // different status and icon depending on which assignment is passed.
        Status jobStatus = CommonConversionUtil.getStatus(job, workAssignment);

        Integer iconId = CommonConversionUtil.getStatusIconIdForStatus(jobStatus);

        double fieldSizeDouble;
        int numberOfFields;
        List<JobNote> jobNotes;
        Client client;
        List<Location> locationList;

        client = job.getClient();
        fieldSizeDouble = CommonConversionUtil.getTotalFieldSizeForJob(job);

        // Work orders are refreshed in ascending order, so the joined field names below follow
        // that order.
        locationList = CommonConversionUtil.getLocationList(job.refreshWorkOrders("ASC"));

        if (fieldSizeDouble == 0) {
            // INFO: If the total field size is 0.0 we set the fieldSize to -1 in order to display '---'
            // This happens if a job is ARCHIVED
            fieldSizeDouble = ARCHIVED_FIELD_AREA;
        }

        List<String> locationStringList = new ArrayList<>();
        for (Location location : locationList) {
            locationStringList.add(location.getName());
        }
        // Field names are joined in the order of locationList. For example, fields named A and B
        // give whatever StringUtil produces for [A, B].
        final String fieldNameString = StringUtil.concatenateStringsSeparated(locationStringList);

        jobNotes = job.refreshJobNotes();
        // The count comes from a separate helper rather than from locationList.size(), so the two
        // values are not forced to match. Only the count decides whether the fields card appears.
        numberOfFields = CommonConversionUtil.getCountOfFieldsForJob(job);

        // The crop type of the last crop operation is used
        CropType cropType = null;
        List<Operation> operationList = job.refreshWorkPlan().refreshOperations();
        for (Operation operationBase : operationList) {
            // Operations that are not crop operations are skipped. Each crop operation overwrites
            // cropType, so if the last crop operation has no crop type, cropType ends as null even
            // when an earlier one had a crop type.
            if (operationBase instanceof BaseCropOperation) {
                BaseCropOperation seedingInfo = (BaseCropOperation) operationBase;
                cropType = seedingInfo.getCropType();
            }
        }

        String jobTypeDescription = CommonConversionUtil.getJobTypeDescriptionString(job.getJobType(), context);

        //INFO: For SEEDING, harvesting etc. we present the crop type as well
        if (cropType != null) {
            // If the crop type has no localized name, the description stays plain. Otherwise, a
            // job type text "X" and crop name "Y" become "X - Y".
            String cropTypeLocalizedName = LocalizableNameUtil.getLocalizedName(cropType);
            if (cropTypeLocalizedName != null) {
                jobTypeDescription = jobTypeDescription + " - " + cropTypeLocalizedName;
            }
        }

        String clientNameString = CommonConversionUtil.getClientName(client);

        // Reads the work plan again. The job must have one, since getPlannedStartDate is called on
        // it without a null check.
        WorkPlan workPlan = job.refreshWorkPlan();
        Date plannedDate = workPlan.getPlannedStartDate();

        String plannedDateAndTime;
        if (plannedDate != null) {
            // The stored start date is treated as UTC and shifted to the device time zone before
            // only its date part is formatted.
            String plannedDateString = TimeUtil.getOnlyDateAsString(TimeUtil.getCurrentTimezoneDateFromUtc(plannedDate));

            long plannedDurationString = workPlan.getPlannedDuration();
            // A duration of zero or less is left out. A set date with a positive duration gives
            // "<date>, <duration text>"; with duration 0 it gives "<date>" alone. A missing date
            // gives "---" whatever the duration.
            if (plannedDurationString > 0) {
                plannedDateAndTime = plannedDateString + ", " + TimeUtil.getTimeStringForDuration(plannedDurationString);
            } else {
                plannedDateAndTime = plannedDateString;
            }

        } else {
            plannedDateAndTime = "---";
        }

        return createJobDetailItem(job, context, workAssignmentId, iconId, jobStatus, fieldSizeDouble, jobNotes, numberOfFields, jobTypeDescription, clientNameString, plannedDateAndTime, fieldNameString);
    }

    /**
     * Assembles the header, the content cards and the ids. The header differs by state. For a job
     * that is not LOCAL_INCOMPLETE, the title is the task name if set, otherwise the plain job
     * type text, followed by ": " and the product name when that name is non-empty. For example,
     * task "T" with product "P" gives "T: P", and an empty product gives "T". The image text is
     * then the client name. In add-job mode the header instead shows the client name, with the
     * crop-suffixed job type text as image text.
     */
    @NonNull
    private static JobDetailItem createJobDetailItem(Job job, Context context, long workAssignmentId, Integer iconId, Status jobStatus, double fieldSizeDouble, List<JobNote> jobNotes, int numberOfFields, String jobTypeDescription, String clientNameString, String plannedDateAndTime, String fieldNameString) {
        // The helper is initialized before use because the product name and the area unit lookup
        // below both read through it.
        AddJobHelper addJobHelper = ClassManager.createInstanceIfNeededForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        String headerText = null;
        String headerImageText = null;

        if (Status.LOCAL_INCOMPLETE != job.getStatus()) {
            String jobTypeString = CommonConversionUtil.getJobTypeDescriptionString(job.getJobType(), context);
            if (job.getTask() != null && job.getTask().getName() != null) {
                jobTypeString = job.getTask().getName();
            }

            String productDescriptionName = CommonConversionUtil.getProductName(job, addJobHelper);
            // The ": " separator is added only when a product name exists, so a job without a
            // product does not end with a trailing colon.
            String headerTitle = jobTypeString + (productDescriptionName.equals("") ? "" : ": ") + productDescriptionName;
            headerText = headerTitle;
            headerImageText = CommonConversionUtil.getClientName(job.getClient());
        } else {
            headerText = clientNameString;
            headerImageText = jobTypeDescription;
        }

        // Fallback unit source. If the job gives no area unit (empty string), the label of the
        // first unit of the reported field area representation is used, so that representation
        // must have at least one unit.
        VariableRepresentation variableRepresentationListArea = addJobHelper.getVariableRepresentationForIdent("vrReportedFieldArea");
        String labelField = CommonConversionUtil.getUnitForFieldSizeForJob(job);
        if ("".equals(labelField)) {
            labelField = variableRepresentationListArea.getUnitList().get(0).getLabel();
        }

        String fieldSize;
        if (fieldSizeDouble == ARCHIVED_FIELD_AREA) {
            fieldSize = "---";
        } else {
            // The double goes through String.valueOf before locale formatting, so 12.5 becomes
            // "12.5", then the locale's decimal form, then a space and the unit label.
            fieldSize = DecimalSeparatorUtil.forDisplay(String.valueOf(fieldSizeDouble)) + " " + labelField;
        }

        JobDetailHeaderItem jobDetailHeaderItem = new JobDetailHeaderItem(headerText, headerImageText, iconId, plannedDateAndTime, fieldSize);

        JobDetailItem jobDetailItem = new JobDetailItem();

        jobDetailItem.setJobDetailHeaderItem(jobDetailHeaderItem);
        // The content cards are built from the values derived in convertToJobDetailItem rather
        // than recomputed, so the header and the cards use the same field names, field count and
        // notes.
        jobDetailItem.setJobDetailContentItems(convertToJobDetailContentItemList(job, workAssignmentId, numberOfFields, fieldNameString, jobNotes, context));
        jobDetailItem.setJobStatus(CommonConversionUtil.getJobStatusBaseForStatusMapping(jobStatus));
        jobDetailItem.setJobTypeBase(CommonConversionUtil.getJobType(job.getJobType().getIdent()));
        // The string id combines the job object id with the assignment id, so one job opened under
        // different assignments, or under none (-1), yields different ids.
        jobDetailItem.setId(CommonIdConversionUtil.createStringIdFromJobWorkAssignmentId(job.getObjectId(), workAssignmentId));

        LOG.debug("Job " + job.toString() + " is converted to UI item " + jobDetailItem.toString());

        return jobDetailItem;
    }

    /**
     * Fixes the order of cards on the screen: job information, date and duration, fields,
     * equipment and people, job-type extras, additional instructions, notes, work report. Each
     * helper appends zero or more cards to the shared list, so moving a call here reorders the
     * screen. Job information and date and duration appear only in add-job mode, and notes only
     * outside it.
     */
    private static List<JobDetailContentItem> convertToJobDetailContentItemList(Job job, long
            workAssignmentId, int numberOfFields, String fieldNameString, List<JobNote> jobNotes, Context context) {

        LOG.trace("Adding content items to jobDetailContentItemList");

        List<JobDetailContentItem> jobDetailContentItemList = new ArrayList<>();

        addJobInformationJobDetailContentItem(job, context, jobDetailContentItemList);

        addDateAndDurationJobDetailContentItem(job, context, jobDetailContentItemList);

        addFieldsJobDetailContentItem(job.getStatus(), context, jobDetailContentItemList, fieldNameString, numberOfFields);

        addEquipmentAndPeopleJobDetailContentItem(job, context, jobDetailContentItemList, workAssignmentId);

        addExtraItemJobDetailContentItems(job, context, jobDetailContentItemList);

        addAdditionalInstructionsJobDetailContentItem(job, context, jobDetailContentItemList);

        addNotesJobDetailContentItem(job.getStatus(), jobNotes, context, jobDetailContentItemList);

        addWorkReportJobDetailContentItem(job, workAssignmentId, context, jobDetailContentItemList);

        return jobDetailContentItemList;
    }

    /**
     * Only in add-job mode. The description joins the task name and the client name with ", " only
     * when both are non-empty. For example, task "T" and client "C" give "T, C", and an empty task
     * gives "C". The client must not be null, since its name is read without a check.
     */
    private static void addJobInformationJobDetailContentItem(Job job, Context context, List<JobDetailContentItem> jobDetailContentItemList) {
        if (job.getStatus() == Status.LOCAL_INCOMPLETE) {
            LOG.trace("Adding job information item to jobDetailContentItemList.");

            String jobInformationTitle = context.getString(R.string.jdm_job_detail_header_job_information);
            String jobType = "";
            if (job.getTask() != null) {
                jobType = job.getTask().getName();
            }
            String clientName = job.getClient().getName();
            String jobInformationDescription = jobType;
            if ((jobType != null && !jobType.isEmpty()) && (clientName != null && !clientName.isEmpty())) {
                jobInformationDescription += ", ";
            }
            jobInformationDescription += clientName;
            JobDetailContentItem jobInformationContentItem = new JobDetailContentItem(jobInformationTitle, jobInformationDescription, R.drawable.ic_invoicing_info, JobDetailContentItemType.JOB_INFORMATION);

            jobDetailContentItemList.add(jobInformationContentItem);
        } else {
            LOG.debug("No job information item available. Only visible in AddJob mode.");
        }
    }

    private static void addDateAndDurationJobDetailContentItem(Job
                                                                       job, Context context, List<JobDetailContentItem> jobDetailContentItemList) {
        // Only in add-job mode. The start date text comes from the add-job date conversion, and "
        // - <duration>" is appended only when the planned duration is positive.
        if (Status.LOCAL_INCOMPLETE == job.getStatus()) {

            String dateAndDurationTitle = context.getString(R.string.jdm_job_detail_header_date_and_duration);

            WorkPlan workPlan = job.refreshWorkPlan();
            LOG.trace("the work plan with the ident: " + workPlan.getIdent() + " was found");
            long plannedDuration = workPlan.getPlannedDuration();

            LOG.trace("the planned duration of the workplan is: " + plannedDuration);

            String durationString = TimeUtil.getTimeStringForDuration(plannedDuration);
            String startDate = DateAndDurationConversionUtil.convertJobToDateAndDurationItemForOverview(job).getStartDateValueString();

            StringBuffer dateAndDurationDescription = new StringBuffer(startDate);
            if (plannedDuration > 0) {
                dateAndDurationDescription.append(" - ");
                dateAndDurationDescription.append(durationString);
            }

            JobDetailContentItem jobDetailContentItem = new JobDetailContentItem(dateAndDurationTitle, dateAndDurationDescription.toString(), R.drawable.ic_date_duration, JobDetailContentItemType.DATE_AND_DURATION);

            jobDetailContentItemList.add(jobDetailContentItem);
        } else {
            LOG.debug("No date and duration item available. Only visible in AddJob mode.");
        }
    }

    /**
     * Shown in add-job mode regardless of content. In other states it is shown only when a real
     * assignment id was given and the job has at least one work question assignment.
     */
    private static void addWorkReportJobDetailContentItem(Job job, long workAssignmentId, Context context, List<JobDetailContentItem> jobDetailContentItemList) {
        AddJobHelper jdSyncAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        jdSyncAddJobHelper.initialize();
        List<WorkQuestionAssignment> workQuestionAssignmentList = jdSyncAddJobHelper.findWorkQuestionAssignmentListForJob(job);

        if ((workAssignmentId != -1L && !workQuestionAssignmentList.isEmpty()) || Status.LOCAL_INCOMPLETE == job.getStatus()) {
            LOG.trace("Adding work report item to jobDetailContentItemList.");

            // The count includes assignments that are skipped below, so the description is empty
            // only when there are no assignments at all, not when every question failed to
            // resolve.
            int numberOfWorkReports = workQuestionAssignmentList.size();
            List<String> questionNames = new ArrayList<>();
            for (WorkQuestionAssignment workQuestionAssignment : workQuestionAssignmentList) {
                // The work question is refreshed before it is read. Assignments whose question
                // stays null, or whose question converts to null, add no name.
                workQuestionAssignment.refreshWorkQuestion();

                WorkQuestion workQuestion = workQuestionAssignment.getWorkQuestion();
                if (workQuestion == null) {
                    continue;
                }

                AddJobSelectionListContentItem addJobSelectionListContentItem = AddJobInvoicingInformationConversionUtil.convertWorkQuestion(job, workQuestion);
                if (addJobSelectionListContentItem != null) {
                    questionNames.add(addJobSelectionListContentItem.getName());
                }
            }

            String workReportsTitle = context.getString(R.string.jdm_invoicing_information_title);
            String workReportsDescription = numberOfWorkReports == 0 ? "" : StringUtil.concatenateStringsSeparated(questionNames);
            JobDetailContentItem jobDetailContentItem = new JobDetailContentItem(workReportsTitle, workReportsDescription, R.drawable.ic_work_report, JobDetailContentItemType.WORK_REPORT);

            jobDetailContentItemList.add(jobDetailContentItem);
        } else {
            LOG.debug("No work report available. Do not show work report item.");
        }
    }

    /**
     * Never shown in add-job mode; outside it, the notes card is always added, even with zero
     * notes. The list's last entry is taken as the latest note. Its author's given and family
     * names are joined. When the note has file resources, a fixed symbol replaces the text;
     * otherwise the note text is shown. With no notes, "---" is shown and the badge count is "0".
     * Each note's author must be non-null.
     */
    private static void addNotesJobDetailContentItem(Status status, List<JobNote> jobNotes, Context context, List<JobDetailContentItem> jobDetailContentItemList) {
        if (Status.LOCAL_INCOMPLETE != status) {
            LOG.trace("Adding note item to jobDetailContentItemList.");

            String notesTitle = context.getString(R.string.jdm_job_detail_header_notes);
            int notesCount = jobNotes.size();
            String lastNoteContent = "---";
            if (!jobNotes.isEmpty()) {
                JobNote lastNote = jobNotes.get(jobNotes.size() - 1);
                String noteAuthor = StringUtil.concatenateTwoStrings(lastNote.getAuthor().getGivenName(), lastNote.getAuthor().getFamilyName());
                if (!lastNote.getFileResourceList().isEmpty()) {
                    lastNoteContent = noteAuthor + ": " + "\uD83D\uDCF7";
                } else {
                    lastNoteContent = noteAuthor + ": " + lastNote.getText();
                }
            }
            JobDetailContentItem jobDetailContentItem = new JobDetailContentItem(notesTitle, lastNoteContent, String.valueOf(notesCount), R.drawable.ic_notes, JobDetailContentItemType.NOTES, true);

            jobDetailContentItemList.add(jobDetailContentItem);
        }
    }

    private static void addAdditionalInstructionsJobDetailContentItem(Job
                                                                              job, Context context, List<JobDetailContentItem> jobDetailContentItemList) {
        // INFO: use 'jdm_job_detail_header_additional_instructions' in addJobMode as well
        String additionalInstructionsTitle = context.getString(R.string.jdm_job_detail_header_additional_instructions);
        // The card is skipped only when comments are null outside add-job mode. An empty comment
        // string outside add-job mode still shows the card, with an empty description.
        if (job.getWorkPlan().getComments() == null && Status.LOCAL_INCOMPLETE != job.getStatus()) {
            LOG.debug("No additional instructions available. Do not show additional instructions item.");
        } else {
            LOG.trace("Adding additional instructions item to jobDetailContentItemList.");

            String comments = job.getWorkPlan().getComments();
            String additionalInstructionsDescription = "";
            if (comments != null && comments.length() != 0) {
                additionalInstructionsDescription = comments;
            }

            JobDetailContentItem jobDetailContentItem = new JobDetailContentItem(additionalInstructionsTitle, additionalInstructionsDescription, R.drawable.ic_additional_info, JobDetailContentItemType.ADDITIONAL_INSTRUCTIONS);

            jobDetailContentItemList.add(jobDetailContentItem);
        }
    }

    /**
     * A job type with title id 0 gets no extra card at all. Otherwise each of the four helpers
     * checks the type itself, so one job can get more than one card.
     */
    private static void addExtraItemJobDetailContentItems(Job job, Context
            context, List<JobDetailContentItem> jobDetailContentItemList) {

        JobTypeBase jobTypeBase = CommonConversionUtil.getJobType(job.getJobType().getIdent());
        int extraItemTitleId = jobTypeBase.getJobExtraItemDescription();

        List<Operation> operationList = job.refreshWorkPlan().refreshOperations();

        // The operation list is read once and shared by all four converters.
        if (extraItemTitleId != 0) {
            addSeedingInformation(job, jobTypeBase, context, jobDetailContentItemList, operationList);

            addApplicationInformation(job, jobTypeBase, context, jobDetailContentItemList, operationList);

            addHarvestInformation(job, jobTypeBase, context, jobDetailContentItemList, operationList);

            addTillageInformation(job, jobTypeBase, context, jobDetailContentItemList, operationList);
        }
    }

    private static void addTillageInformation(Job job, JobTypeBase jobTypeBase, Context
            context, List<JobDetailContentItem> jobDetailContentItemList, List<Operation> operationList) {
        JobTypeSoilTillage jobTypeTillage = new JobTypeSoilTillage();
        // Type matching relies on JobTypeBase.equals against a freshly created instance rather
        // than on instanceof.
        if (jobTypeTillage.equals(jobTypeBase)) {
            LOG.trace("Adding tillage information item to jobDetailContentItemList.");

            List<DetailSubViewContentItem> detailSubViewContentItemList = TillageInfoConversionUtil.convertTillageOperationListToDetailSubViewContentItemList(job.getObjectId(), operationList, context);

            addExtraJobDetailContentItem(job.getStatus(), jobTypeTillage, jobDetailContentItemList, context, detailSubViewContentItemList);
        }
    }

    private static void addHarvestInformation(Job job, JobTypeBase jobTypeBase, Context
            context, List<JobDetailContentItem> jobDetailContentItemList, List<Operation>
                                                      operationList) {
        JobTypeHarvest jobTypeHarvest = new JobTypeHarvest();
        if (jobTypeHarvest.equals(jobTypeBase)) {
            LOG.trace("Adding harvest information item to jobDetailContentItemList.");

            List<DetailSubViewContentItem> detailSubViewContentItemList = HarvestInfoConversionUtil.convertHarvestOperationListToDetailSubViewContentItemList(job.getObjectId(), operationList, context);

            addExtraJobDetailContentItem(job.getStatus(), jobTypeHarvest, jobDetailContentItemList, context, detailSubViewContentItemList);

            // Clearing happens only after addExtraJobDetailContentItem has read the list, since
            // that method takes its count and texts from it.
            detailSubViewContentItemList.clear();
        }
    }

    private static void addApplicationInformation(Job job, JobTypeBase jobTypeBase, Context
            context, List<JobDetailContentItem> jobDetailContentItemList, List<Operation>
                                                          operationList) {
        JobTypeApplication jobTypeApplication = new JobTypeApplication();
        JobTypeSeeding jobTypeSeeding = new JobTypeSeeding();
        // Runs for seeding jobs as well as application jobs. For a seeding job this appends a
        // second card after the seeding card, built from the application converter and using the
        // application type's title, icon and item type.
        if (jobTypeApplication.equals(jobTypeBase) || jobTypeSeeding.equals(jobTypeBase)) {
            LOG.trace("Adding application information item to jobDetailContentItemList.");

            List<DetailSubViewContentItem> detailSubViewContentItemList = ApplicationInfoConversionUtil.convertApplicationOperationListToDetailSubViewContentItemList(job.getObjectId(), operationList, context);

            addExtraJobDetailContentItem(job.getStatus(), jobTypeApplication, jobDetailContentItemList, context, detailSubViewContentItemList);

            detailSubViewContentItemList.clear();
        }
    }

    private static void addSeedingInformation(Job job, JobTypeBase jobTypeBase, Context
            context, List<JobDetailContentItem> jobDetailContentItemList, List<Operation> operationList) {
        JobTypeSeeding jobTypeSeeding = new JobTypeSeeding();
        if (jobTypeSeeding.equals(jobTypeBase)) {
            LOG.trace("Adding seeding information item to jobDetailContentItemList.");

            List<DetailSubViewContentItem> detailSubViewContentItemList = SeedingInfoConversionUtil.convertSeedingOperationListToDetailSubViewContentItemList(job.getObjectId(), operationList, context);

            addExtraJobDetailContentItem(job.getStatus(), jobTypeSeeding, jobDetailContentItemList, context, detailSubViewContentItemList);

            detailSubViewContentItemList.clear();
        }
    }

    /**
     * Skipped only when there are no subview items outside add-job mode. In add-job mode an empty
     * list still yields a card with an empty description and count "0". Otherwise the description
     * joins each item's top-right text. The title, icon and card type all come from the given job
     * type, not from the job itself.
     */
    private static void addExtraJobDetailContentItem(Status status, JobTypeBase jobTypeBase, List<JobDetailContentItem> jobDetailContentItemList, Context context, List<DetailSubViewContentItem> detailSubViewContentItemList) {
        if (detailSubViewContentItemList.isEmpty() && Status.LOCAL_INCOMPLETE != status) {
            LOG.debug("No detail subview content items available. Do not show detail subview content item.");
        } else {
            LOG.trace("Adding extra job detail item to jobDetailContentItemList.");

            int extraItemTitleId = jobTypeBase.getJobExtraItemDescription();
            String extraItemTitle = context.getString(extraItemTitleId);
            int numberOfSubViewItems = detailSubViewContentItemList.size();
            String extraItemDescription;
            if (numberOfSubViewItems == 0) {
                extraItemDescription = "";
            } else {
                List<String> extraItemDescriptionList = new ArrayList<>();
                for (DetailSubViewContentItem item : detailSubViewContentItemList) {
                    extraItemDescriptionList.add(item.getRightTextTop());
                }
                extraItemDescription = StringUtil.concatenateStringsSeparated(extraItemDescriptionList);
            }
            JobDetailContentItem jobDetailContentItem = new JobDetailContentItem(extraItemTitle, extraItemDescription, String.valueOf(numberOfSubViewItems), jobTypeBase.getJobTypeIcon(), jobTypeBase.getJobExtraItemType(), true);

            jobDetailContentItemList.add(jobDetailContentItem);
        }
    }

    /**
     * Outside add-job mode the card appears only when the work plan has at least one assignment.
     * In add-job mode it always appears, and with no assignments its count is 0 and its
     * description is empty.
     */
    private static void addEquipmentAndPeopleJobDetailContentItem(Job job, Context context,
                                                                  List<JobDetailContentItem> jobDetailContentItemList,
                                                                  long workAssignmentId) {
        AddJobHelper jdSyncAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        jdSyncAddJobHelper.initialize();

        boolean addItem = false;
        int numberOfWorkAssignments = 0;
        String equipmentDescription;

        List<WorkAssignment> workAssignmentList = new ArrayList<>();

        if (job.refreshWorkPlan() != null && job.refreshWorkPlan().refreshWorkAssignments().size() != 0) {
            LOG.trace("Adding equipment and people job detail item to jobDetailContentItemList.");

            addItem = true;
            // The assignment list is read through getWorkPlan after the refresh calls above. Its
            // size becomes the badge count in both modes.
            workAssignmentList = job.getWorkPlan().getWorkAssignmentList();
            numberOfWorkAssignments = workAssignmentList.size();
        } else {
            LOG.debug("No equipment and people job detail items available. Do not equipment and people job detail item.");
            if (Status.LOCAL_INCOMPLETE == job.getStatus()) {
                addItem = true;
            }
        }

        if (addItem) {
            String equipmentTitle = context.getString(R.string.jdm_job_detail_header_equipment);

            // The subtitles differ by mode. Add-job mode lists people, machines and every
            // implement of every assignment, while detail mode lists only the machine and first
            // implement of the assignment that was opened.
            if (job.getStatus() == Status.LOCAL_INCOMPLETE) {
                equipmentDescription = getEquipmentAndPeopleAddJobSubtitle(job, context, numberOfWorkAssignments, equipmentTitle);
            } else {
                equipmentDescription = getEquipmentAndPeopleJobDetailSubtitle(context, workAssignmentList, workAssignmentId);
            }
            JobDetailContentItem jobDetailContentItem = new JobDetailContentItem(equipmentTitle, equipmentDescription, String.valueOf(numberOfWorkAssignments), R.drawable.ic_equipment, JobDetailContentItemType.EQUIPMENT_AND_PEOPLE, true);

            jobDetailContentItemList.add(jobDetailContentItem);
        }
    }

    /**
     * A count of 0 gives an empty description. A non-zero count with nothing collected (no user,
     * machine or implement on any assignment) gives "---". Names are collected per assignment in
     * the order user, machine, implements.
     */
    private static String getEquipmentAndPeopleAddJobSubtitle(Job job, Context context, int numberOfWorkAssignments, String equipmentTitle) {
        String equipmentDescription;
        if (numberOfWorkAssignments == 0) {
            equipmentDescription = "";
        } else {
            List<String> descriptorList = new ArrayList<>();
            for (WorkAssignment workAssignment : job.getWorkPlan().getWorkAssignmentList()) {
                if (workAssignment.getUser() != null) {
                    String name = getWorkAssignmentFullUserName(workAssignment);
                    descriptorList.add(name);
                }
                if (workAssignment.getMachine() != null) {
                    descriptorList.add(workAssignment.getMachine().getMachineName());
                }
                List<Implement> implements1 = workAssignment.refreshImplements();
                for (Implement implement : implements1) {
                    descriptorList.add(implement.getName());
                }
            }
            equipmentDescription = "---";
            if (!descriptorList.isEmpty()) {
                equipmentDescription = StringUtil.concatenateStringsSeparated(descriptorList);
            }
        }
        return equipmentDescription;
    }

    /**
     * Joins given and family name with a single space; the assignment must have a user, which the
     * caller checks first.
     */
    @VisibleForTesting
    public static String getWorkAssignmentFullUserName(WorkAssignment workAssignment) {
        return workAssignment.getUser().getGivenName() + " " + workAssignment.getUser().getFamilyName();
    }

    /**
     * Only the assignment whose object id equals workAssignmentId contributes. With -1, or with an
     * id not in the list, nothing matches and "---" is returned. People are not listed here, and
     * only the first implement is used even if more are attached.
     */
    private static String getEquipmentAndPeopleJobDetailSubtitle(Context context, List<WorkAssignment> workAssignmentList, long workAssignmentId) {
        String equipmentAndPeopleDescription = "---";
        List<String> descriptorList = new ArrayList<>();

        for (WorkAssignment workAssignment : workAssignmentList) {
            //TODO check for multiple workassignments if a machine could be possible more than one time
            long currentWorkAssignmentId = workAssignment.getObjectId();
            if (currentWorkAssignmentId == workAssignmentId) {
                Machine machine = workAssignment.getMachine();
                if (machine != null) {
                    String machineName = machine.getMachineName();
                    descriptorList.add(machineName);
                }
                List<Implement> implementList = workAssignment.refreshImplements();
                if (!implementList.isEmpty()) {
                    Implement implement = implementList.get(0);
                    descriptorList.add(implement.getName());
                }
            }
        }
        if (!descriptorList.isEmpty()) {
            equipmentAndPeopleDescription = StringUtil.concatenateStringsSeparated(descriptorList);
        }
        return equipmentAndPeopleDescription;
    }

    /**
     * The card is built every time but added only when there is at least one field or the job is
     * in add-job mode. With zero fields the description is empty and the badge shows "0".
     */
    private static void addFieldsJobDetailContentItem(Status status, Context
            context, List<JobDetailContentItem> jobDetailContentItemList, String
                                                              fieldNameString, int numberOfFields) {

        LOG.trace("addFieldsJobDetailContentItem() was called");

        String fieldTitle = context.getString(R.string.jdm_fields_title);
        LOG.trace("numberOfFields: " + numberOfFields);
        String fieldDescription = numberOfFields == 0 ? "" : fieldNameString;
        JobDetailContentItem jobDetailContentItem = new JobDetailContentItem(fieldTitle, fieldDescription, String.valueOf(numberOfFields), R.drawable.ic_fields, JobDetailContentItemType.FIELDS, true);

        if (numberOfFields > 0 || status == Status.LOCAL_INCOMPLETE) {
            jobDetailContentItemList.add(jobDetailContentItem);
        }
    }
}
