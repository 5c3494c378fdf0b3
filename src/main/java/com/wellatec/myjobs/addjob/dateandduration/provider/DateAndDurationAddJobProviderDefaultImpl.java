/*
 * Reads and writes the start date and duration of one job through an AddJobHelper. initialize
 * creates and starts the helper and converts the string job id into a JobIdentifier. Every later
 * method uses that identifier's job id to load or update the job, so they depend on a prior
 * successful initialize and break after unInitialize. Reads turn the Job into a
 * DateAndDurationItem, in an overview form for getInitialDate or an editable form for fetchData.
 * saveDate converts the start date to UTC and the entered duration before storing both.
 */
package com.wellatec.myjobs.addjob.dateandduration.provider;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.dateandduration.exception.DateAndDurationProviderInitializeException;
import com.wellatec.myjobs.addjob.dateandduration.uiitem.DateAndDurationItem;
import com.wellatec.myjobs.addjob.dateandduration.util.DateAndDurationConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.constants.Constants;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.TimeUtil;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateAndDurationAddJobProviderDefaultImpl implements DateAndDurationAddJobProvider
{


    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private boolean mIsInitialized = false;
    private JobIdentifier mJobIdentifier = null;

    private AddJobHelper mAddJobHelper = null;

    @Override
    public void initialize(String jobId) throws DateAndDurationProviderInitializeException
    {

        // A call while already initialized does not reinitialize: it only clears the flag. Two
        // calls in a row therefore leave the provider marked uninitialized, while the helper and
        // identifier from the first call remain.
        if (!mIsInitialized)
        {

            mIsInitialized = true;

            // The helper is created and started before the id is converted, so it exists even when
            // the conversion then fails.
            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();
            try
            {
                // A malformed id makes the conversion throw one of the two exceptions caught
                // below, which are wrapped into the provider's own initialize exception.
                mJobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobId);
                mIsInitialized = true;
            }
            catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException exception)
            {
                // The flag is cleared so isInitialized reports the failure, and the original
                // exception is kept as the cause.
                mIsInitialized = false;
                String errorMessage = "JobDetailSubViewAdditionalInstructionsProviderDefaultImpl failed to initialize because " + exception.getMessage();
                LOG.error(errorMessage);
                throw new DateAndDurationProviderInitializeException(errorMessage, exception);
            }
        }
        else
        {
            mIsInitialized = false;
        }

        LOG.trace(getClass().getSimpleName() + " is initialized.  mIsInitialized = " + mIsInitialized);

    }


    @Override
    public boolean isInitialized()
    {
        return mIsInitialized;
    }


    @Override
    public void unInitialize()
    {
        mIsInitialized = false;
        // Dropping the helper means any later read or save fails until initialize runs again.
        mAddJobHelper.unInitialize();
        mAddJobHelper = null;
    }


    @Override
    public DateAndDurationItem getInitialDate() throws JdSyncJobNotFoundException
    {
        // Only the job part of the converted identifier is used for the lookup.
        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());

        if (job == null)
        {
            String exceptionMessage = "Job with id: " + mJobIdentifier.getJobId() + " was not found in Database!";

            LOG.error(exceptionMessage);

            throw new JdSyncJobNotFoundException(exceptionMessage);
        }

        // The overview conversion is used here, while fetchData builds the editable form.
        DateAndDurationItem dateAndDurationItem = DateAndDurationConversionUtil.convertJobToDateAndDurationItemForOverview(job);

        LOG.trace("Date and Duration was loaded from database: " + dateAndDurationItem.toString());

        return dateAndDurationItem;

    }

    @Override
    public void fetchData(DateAndDurationProviderListener<DateAndDurationItem> providerListener)
    {
        Job job = mAddJobHelper.loadJobById(mJobIdentifier.getJobId());

        // Unlike getInitialDate, a missing job is reported through the listener's onError and
        // nothing is thrown; each call fires exactly one listener callback.
        if (job == null)
        {
            String exceptionMessage = "Job with the Id: " + mJobIdentifier.getJobId() + " was not found in Database!";
            providerListener.onError(new JdSyncJobNotFoundException(exceptionMessage));
        }
        else
        {
            DateAndDurationItem dateAndDurationItem = DateAndDurationConversionUtil.convertJobToDateAndDurationItemForEditable(job);

            providerListener.onUpdateSingleData(dateAndDurationItem);
        }
    }

    @Override
    public void saveDate(@NonNull DateAndDurationItem dateAndDurationItem, DateAndDurationProviderListener<DateAndDurationItem> providerListener)
    {
        LOG.trace("saveData() was called with the date and duration item: " + dateAndDurationItem.toString());

        // The start date is written before the duration is parsed, so it is saved even if the
        // duration step then fails.
        Date startDateUtc = TimeUtil.getUtcJobCreateDate(dateAndDurationItem.getStartDate());

        mAddJobHelper.applyStartDateToJob(startDateUtc, mJobIdentifier.getJobId());

        // Duration is stored in seconds; the entered value is in hours unless the unit is "min"
        int durationInSC = 0;
        // An empty duration string leaves the value at zero, and zero is still written to the job.
        // A non-numeric value makes Integer.valueOf throw NumberFormatException after the start
        // date was already applied.
        if (!dateAndDurationItem.getDurationValue().isEmpty())
        {
            durationInSC = Integer.valueOf(dateAndDurationItem.getDurationValue()).intValue() * Constants.DIVIDER_FOR_HOURS;
            // Example: value "2" with unit "min" gives 2 * 60 = 120, and with any other unit it
            // gives 2 * DIVIDER_FOR_HOURS. The hour product is computed first and then overwritten
            // for minutes. Both are plain int multiplications, so very large entries wrap around.
            if (dateAndDurationItem.getUnitValue().equals("min"))
            {
                durationInSC = Integer.valueOf(dateAndDurationItem.getDurationValue()).intValue() * 60;
            }
        }

        mAddJobHelper.applyDurationToJob(durationInSC, mJobIdentifier.getJobId());


    }

}
