package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.fetch.JobFetchResult;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.joblist.uimodel.JobListSectionItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The list section item strategy. This strategy explains the section
 * restoration for the grouping type machine.
 * 
 * @see JobListSectionItemStrategy
 */
public class JobListSectionItemTypeMachineStrategy implements JobListSectionItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public JobListSectionItemTypeMachineStrategy() {
        // No init.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JobListSectionItem getSectionItem(final int sectionPositionInList, final JobFetchResult jobFetchResult)
                    throws JobListProviderSectionItemNotFoundException {
        // Get the section / group display name from database by section id
        final AddJobHelper helper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        // The helper is initialized before any lookup. A new helper is obtained on every call, so
        // nothing is cached between sections.
        helper.initialize();
        // Throws JobListProviderSectionItemNotFoundException when the fetch result or its section
        // object id is null.
        final long sectionId = getSectionObjectId(sectionPositionInList, jobFetchResult);
        // The result of this lookup is not checked. If no machine matches the id, the next line
        // throws a NullPointerException.
        final Machine section = helper.findMachineById(sectionId);
        return new JobListSectionItem(section.getMachineName());
    }

    /**
     * Gets the section object id from the
     * jobFetchResult{@link JobFetchResult#getSectionObjectId()}.
     * 
     * @param sectionPositionInList
     *            The section position
     * @param jobFetchResult
     *            the fetch result with section object
     * @return id of the section object
     * @throws JobListProviderSectionItemNotFoundException
     *             If {@link JobFetchResult} object is null or
     *             {@link JobFetchResult#getSectionObjectId()} is null:
     */
    private long getSectionObjectId(final int sectionPositionInList, final JobFetchResult jobFetchResult)
                    throws JobListProviderSectionItemNotFoundException {
        // Both null cases give the same message, naming only the section position. For example,
        // position 2 gives "Job fetch result at section position 2 was not found".
        if (null == jobFetchResult || null == jobFetchResult.getSectionObjectId()) {
            final String errorMessage = "Job fetch result at section position " + sectionPositionInList + " was not found";
            LOG.error(errorMessage);
            throw new JobListProviderSectionItemNotFoundException(errorMessage);
        }
        LOG.trace("jobFetchResult and the jobFetchResult.getSectionObjectId was not null");
        LOG.debug("Job Section object id is " + jobFetchResult.getSectionObjectId());
        // The boxed id is unboxed to long. The check above ensures it is not null here.
        return jobFetchResult.getSectionObjectId();
    }
}
