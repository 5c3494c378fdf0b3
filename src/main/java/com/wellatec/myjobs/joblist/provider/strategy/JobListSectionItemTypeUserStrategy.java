package com.wellatec.myjobs.joblist.provider.strategy;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.fetch.JobFetchResult;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.common.util.StringUtil;
import com.wellatec.myjobs.joblist.uimodel.JobListSectionItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The list section item strategy for the grouping type user. The section
 * object is looked up by the given object id.
 * 
 * @see JobListSectionItemStrategy
 */
public class JobListSectionItemTypeUserStrategy implements JobListSectionItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public JobListSectionItemTypeUserStrategy() {
        // Void constructor.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JobListSectionItem getSectionItem(final int sectionPositionInList, final JobFetchResult jobFetchResult)
                    throws JobListProviderSectionItemNotFoundException {
        // Get the section / group display name from database by section id
        final AddJobHelper helper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        // A fresh helper is created and initialized on each call, before the id is checked. This
        // means a null fetch result still costs a helper setup.
        helper.initialize();
        // Throws JobListProviderSectionItemNotFoundException if the fetch result or its section
        // object id is null.
        final long sectionId = getSectionObjectId(sectionPositionInList, jobFetchResult);
        // The user returned by findUserById is used without a null check. createUserDisplayName
        // dereferences it at once.
        final String sectionDisplayName = createUserDisplayName(helper.findUserById(sectionId));
        return new JobListSectionItem(sectionDisplayName);
    }

    /**
     * Gets the section object id from the
     * jobFetchResult{@link JobFetchResult#getSectionObjectId()}.
     * 
     * @param sectionPositionInList
     *            The section position
     * @param jobFetchResult
     *            the fetch result with the section object.
     * @return id of the section object
     * @throws JobListProviderSectionItemNotFoundException
     *             If {@link JobFetchResult} object is null or
     *             {@link JobFetchResult#getSectionObjectId()} is null:
     */
    private long getSectionObjectId(final int sectionPositionInList, final JobFetchResult jobFetchResult)
                    throws JobListProviderSectionItemNotFoundException {
        // A null result and a null section id are not told apart. The message carries only the
        // section position.
        if (null == jobFetchResult || null == jobFetchResult.getSectionObjectId()) {
            final String errorMessage = "Job fetch result at section position " + sectionPositionInList + " was not found";
            LOG.error(errorMessage);
            throw new JobListProviderSectionItemNotFoundException(errorMessage);
        }
        LOG.trace("jobFetchResult and the jobFetchResult.getSectionObjectId was not null");
        LOG.debug("Section is is " + jobFetchResult.getSectionObjectId());
        return jobFetchResult.getSectionObjectId();
    }

    /**
     * Creates the displayable name of the given User object.
     * 
     * @param user
     *            The user to create the display name of.
     * @return The String value of the display name of the given user.
     */
    private String createUserDisplayName(final User user) {
        LOG.trace("createUserDisplayName() was called");
        String displayUserName;
        // The family name is used alone when the given name is null. If both names are null, the
        // display name is null.
        if (null != user.getGivenName()) {
            // The family name is passed through unchecked. How a null second part is joined
            // depends on StringUtil.
            displayUserName = StringUtil.concatenateTwoStrings(user.getGivenName(), user.getFamilyName());
        } else {
            displayUserName = user.getFamilyName();
        }
        LOG.trace("The UserDisplayName is: " + displayUserName);
        return displayUserName;
    }
}
