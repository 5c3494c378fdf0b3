/*
 * Handles the job-complete button. It turns the clicked item's string id into a JobIdentifier and
 * checks whether any work question assignments exist for that job. If some exist, it builds the
 * work report fragment through JobDetailContentItemWorkReportStrategy, gives it the clicked id,
 * and puts it in as a child of the job status fragment. Failures in id conversion or fragment
 * creation are not thrown to the caller: they are logged and posted as an ErrorEvent on the
 * default EventBus. The class has only static methods, and its private constructor blocks
 * instantiation.
 */
package com.wellatec.myjobs.jobdetail.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderBaseException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.strategy.JobDetailContentItemWorkReportStrategy;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("PMD.FieldDeclarationsShouldBeAtStartOfClass")
public final class JobStatusButtonHandler {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private static final int JOB_ID_INDEX = 0;

    private JobStatusButtonHandler() {
    }


    /**
     * This method handles the job complete button.
     *
     * @param jobDetailItemId  {@link String} the Id of job detail item that is clicked.
     * @param jobStatusFragment {@link Fragment} job status fragment.
     * @param context {@link Activity} context.
     */
    public static void handleJobCompleteButtonClicked(final String jobDetailItemId, Fragment jobStatusFragment, Activity context) {
        LOG.trace("onJobCompleteButtonClicked() was clicked with jobDetailItemId: " + jobDetailItemId);
        final JobDetailContentItemWorkReportStrategy strategy = new JobDetailContentItemWorkReportStrategy();
        try {

            // The conversion throws when the id does not hold valid long values or holds the wrong
            // number of ids. The catch below handles both cases, so nothing is shown.
            JobIdentifier jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobDetailItemId);

            // When the job has no work question assignments, the click does nothing visible: no
            // fragment is shown and no error is posted.
            if(checkWorkReportExist(jobIdentifier)) {
                // The strategy uses the Activity as context here, and this call may throw
                // JobDetailListSubViewProviderBaseException.
                final BaseFragment fragmentForSelectedJobDeatailContentItem = strategy.createFragmentForSelectedJobDetailContentItem(jobDetailItemId,context);
                // The new fragment gets the same unconverted string id that was clicked, not the
                // parsed identifier.
                fragmentForSelectedJobDeatailContentItem.setDataId(jobDetailItemId);
                LOG.trace("The fragment was set to the FragmentForSelectedJodBDetailContent Item for the job with the Id: " + jobDetailItemId);


                // The report fragment goes in as a child inside jobStatusFragment, so the hosting
                // screen stays in place.
                FragmentUtil.replaceChildFragmentBase(fragmentForSelectedJobDeatailContentItem, jobStatusFragment);
            }
        } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException | JobDetailListSubViewProviderBaseException exception) {
            LOG.error(exception.getMessage());
            // Subscribers to ErrorEvent decide how the failure is presented; this method only logs
            // and posts it.
            EventBus.getDefault().post(new ErrorEvent(exception));
        }
    }

    /**
     * Returns true when at least one work question assignment is stored for the job. The lookup
     * uses the job id alone, and a helper is obtained and initialized on every call.
     */
    private static boolean checkWorkReportExist(final JobIdentifier jobIdentifier) {

        final Long jobId = jobIdentifier.getJobId();
        final Long workAssignmentId = jobIdentifier.getWorkAssignmentId();

        final AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        // initialize() runs before the query because the helper is obtained fresh from
        // ClassManager here.
        addJobHelper.initialize();

        return !addJobHelper.findWorkQuestionAssignmentListForJobId(jobId).isEmpty();
    }
}
