package com.wellatec.myjobs.jobdetail.subview.listsubview.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.components.common.ImplementType;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.util.StringUtil;
import com.wellatec.myjobs.common.util.conversion.CommonConversionUtil;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class to convert {@link WorkAssignment} values into {@link DetailSubViewContentItem} objects.
 */
public final class WorkAssignmentListConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private WorkAssignmentListConversionUtil() {
    }

    /**
     * Converts a {@link List} of {@link WorkAssignment}s to a {@link List} of {@link
     * DetailSubViewContentItem} which can be used in the UI by an ListRecyclerAdapter.
     *
     * @param stringId        The render id of the job.
     * @param job             The job the work assignments belong to.
     * @param workAssignments {@link WorkAssignment} list which contains the work assignments done to
     *                        the job with given objectIdExtra.
     * @param context         The context from which to get string
     * @return A {@link List} of {@link DetailSubViewContentItem} for a detailed subview
     * which shows information about the work assignments.
     */
    public static List<DetailSubViewContentItem> convertWorkAssignmentListToDetailSubViewContentItemList(String stringId,
                                                                                                         Job job,
                                                                                                         List<WorkAssignment> workAssignments,
                                                                                                         Context context) {
        // The default is not clickable, which lets setClickable show the multi-implement icon
        // instead.
        return convertWorkAssignmentListToDetailSubViewContentItemList(stringId, job, workAssignments, context, false);
    }

    /**
     * Converts a {@link List} of {@link WorkAssignment}s to a {@link List} of {@link
     * DetailSubViewContentItem} which can be used in the UI by an ListRecyclerAdapter.
     *
     * @param stringId        The render id of the job.
     * @param job             The job the work assignments belong to.
     * @param workAssignments {@link WorkAssignment} list which contains the work assignments done to
     *                        the job with given objectIdExtra.
     * @param context         The context from which to get string
     * @param clickable       This flag is used to determine if the work assignments will be clickable
     *                        or not.
     * @return A {@link List} of {@link DetailSubViewContentItem} for a detailed subview
     * which shows information about the work assignments.
     */
    public static List<DetailSubViewContentItem> convertWorkAssignmentListToDetailSubViewContentItemList(String stringId,
                                                                                                         Job job,
                                                                                                         List<WorkAssignment> workAssignments,
                                                                                                         Context context,
                                                                                                         boolean clickable) {
        // Initialization of string values used multiple times in current scope
        List<DetailSubViewContentItem> workAssignmentsSubViewItemList = new ArrayList<>();
        DetailSubViewContentItem detailSubViewContentItem;

        String operatorHeaderText = context.getString(R.string.jdm_selection_operator);
        String machineHeaderText = context.getString(R.string.jdm_selection_machine);
        String implementHeaderText = context.getString(R.string.jdm_entity_implement_plural);

        LOG.debug("Work assignment list with " + workAssignments.size() + " work assignments is being converted to " +
                "DetailSubViewContentItem list");

        for (WorkAssignment workAssignment : workAssignments) {
            int workAssignmentStatusIconId = getWorkAssignmentStatusIconId(job, workAssignment);
            // A user with missing name parts is passed to concatenateTwoStrings as is; only a
            // missing user gives "---".
            String operatorName = (workAssignment.getUser() != null) ? StringUtil.concatenateTwoStrings(workAssignment.getUser().getGivenName(), workAssignment.getUser().getFamilyName()) : "---";
            Drawable machineIconId = getMachineIconIdForCurrentWorkAssignment(workAssignment, context);
            String machineName = getMachineNameForCurrentWorkAssignment(workAssignment);
            // Implements are refreshed here and again inside the name and icon helpers, three
            // refreshes per assignment.
            List<Implement> attachedImplements = workAssignment.refreshImplements();
            String implementName = getImplementNameForCurrentWorkAssignment(workAssignment, context);
            Drawable implementIconDrawable = getImplementIconIdForCurrentWorkAssignment(workAssignment, context);

            try {
                // The item id combines the job id parsed from stringId with this assignment's id;
                // if stringId cannot be parsed, the assignment is logged and left out, and since
                // stringId is the same for every pass, every assignment is then left out.
                detailSubViewContentItem = createDetailSubViewContentItem(CommonIdConversionUtil.createStringIdFromJobWorkAssignmentId(CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(stringId).getJobId(), workAssignment.getObjectId()), operatorHeaderText, machineHeaderText,
                        implementHeaderText, workAssignmentStatusIconId, operatorName, machineIconId,
                        machineName, implementIconDrawable, implementName);
                setClickable(workAssignment, attachedImplements, detailSubViewContentItem, clickable);
                workAssignmentsSubViewItemList.add(detailSubViewContentItem);

                LOG.debug("Work Assignment  with id " + workAssignment.getObjectId() + " has been converted");
            } catch (CommonIdConversionUtilInvalidLongValueException
                    | CommonIdConversionUtilInvalidNumberOfIdsException ex) {
                String message = " failed to initialize because " + ex.getMessage();
                LOG.error(message);
            }
        }

        LOG.debug(workAssignmentsSubViewItemList.size() + " work assignments have been converted to" +
                " DetailSubViewContentItems");

        return workAssignmentsSubViewItemList;
    }

    @NonNull
    private static DetailSubViewContentItem createDetailSubViewContentItem(String stringId,
                                                                           String operatorHeaderText,
                                                                           String machineHeaderText,
                                                                           String implementHeaderText,
                                                                           int workAssignmentStatusIconId,
                                                                           String operatorName,
                                                                           Drawable machineIconId,
                                                                           String machineName,
                                                                           Drawable implementIconId,
                                                                           String implementName) {
        DetailSubViewContentItem detailSubViewContentItem = new DetailSubViewContentItem(operatorHeaderText, machineHeaderText,
                implementHeaderText, operatorName, machineName, implementName);
        detailSubViewContentItem.setId(stringId);
        detailSubViewContentItem.setRightIconTop(workAssignmentStatusIconId);
        detailSubViewContentItem.setRightIconMiddle(machineIconId);
        detailSubViewContentItem.setRightIconBottom(implementIconId);

        return detailSubViewContentItem;
    }

    private static void setClickable(WorkAssignment workAssignment,
                                     List<Implement> attachedImplements,
                                     DetailSubViewContentItem detailSubViewContentItem,
                                     boolean clickable) {
        // When not clickable, the icon is shown only for more than one implement; when clickable,
        // all three right texts respond and the icon flag is left untouched.
        if (!clickable) {
            if (attachedImplements.size() > 1) {
                detailSubViewContentItem.setShouldShowIcon(true);
            }
        } else {
            detailSubViewContentItem.setTopRightTextClickable(true);
            detailSubViewContentItem.setMiddleRightTextClickable(true);
            detailSubViewContentItem.setBottomRightTextClickable(true);
        }
        // The subview id is always the assignment's own object id, in both modes.
        detailSubViewContentItem.setSubViewId(String.valueOf(workAssignment.getObjectId()));
    }

    @Nullable
    private static String getMachineName(final WorkAssignment workAssignment) {
        // Stays null when the machine has no name, so a machine without a name gives a null name
        // rather than "---".
        String machineName = null;
        if (workAssignment.getMachine() != null && workAssignment.getMachine().getMachineName() != null) {
            machineName = workAssignment.getMachine().getMachineName();
        }
        return machineName;
    }

    private static int getWorkAssignmentStatusIconId(final Job job,
                                                     final WorkAssignment workAssignment) {
        return CommonConversionUtil.getStatusIconIdForStatus(CommonConversionUtil.getStatus(job, workAssignment));
    }

    private static String getMachineNameForCurrentWorkAssignment(WorkAssignment workAssignment) {
        return (workAssignment.getMachine() != null) ? getMachineName(workAssignment) : "---";
    }

    private static Drawable getMachineIconIdForCurrentWorkAssignment(WorkAssignment workAssignment, Context context) {
        Drawable machineIconId = null;
        AddJobHelper jdSyncHandler = ClassManager.createInstanceForInterface(AddJobHelper.class);
        jdSyncHandler.initialize();
        if (workAssignment.getMachine() != null) {
            // The drawable is requested at a size of 50.0, and stays null when there is no
            // machine.
            machineIconId = jdSyncHandler.getMachineDrawable(workAssignment.getMachine(), context, 50.0F);
        }
        return machineIconId;
    }

    private static Drawable getImplementIconIdForCurrentWorkAssignment(WorkAssignment currentWorkAssignment,
                                                                       Context context) {
        // Implement icon
        List<Implement> attachedImplements = currentWorkAssignment.refreshImplements();
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The generic implement icon is the result only when more than one implement is attached;
        // none gives null and exactly one gives that implement's own drawable.
        Drawable drawable = context.getDrawable(ImplementType.GENERIC.getIconId());
        if (attachedImplements.size() == 0) {
            drawable = null;
        } else if (attachedImplements.size() == 1) {
            Implement currentImplement = attachedImplements.get(0);
            drawable = addJobHelper.getImplementDrawable(currentImplement, context);
        }

        return drawable;
    }

    private static String getImplementNameForCurrentWorkAssignment(final WorkAssignment workAssignment, final Context context) {
        List<Implement> attachedImplementList = workAssignment.refreshImplements();
        String implementName;

        if (attachedImplementList.size() > 1) {
            // If we have more than one, we need to show how many implements are attached.
            implementName = context.getResources().getQuantityString(R.plurals.jdm_detail_sub_view_implements, attachedImplementList.size(), attachedImplementList.size());
        } else {
            if (attachedImplementList.isEmpty()) {
                implementName = "---";
            } else {
                implementName = attachedImplementList.get(0).getName();
            }
        }

        return implementName;
    }

}
