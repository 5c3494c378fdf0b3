/*
 * Base for the add-job selection list search providers. It turns a search request into a job, a
 * work assignment id and a phrase, then hands the lookup to the three-argument search that each
 * subclass implements. The job is loaded by id through an initialized helper before delegating, so
 * subclasses always receive a non-null job. When no job exists for the id, the error is logged and
 * sent to the request's listener, and null is returned instead of a list.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the {@link SearchProviderBase} for the AddJob selection list.
 */
public abstract class AddJobSelectionListSearchProvider
        extends SearchProviderBase<AddJobSelectionListBaseItem, AddJobSearchProviderParameterObject> {
    private final static Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor.
     *
     * @param context The provider context
     */
    public AddJobSelectionListSearchProvider(final Context context) {
        super(context);
    }

    /**
     * Package-visible flag that stays false until setSectionEnabled changes it.
     */
    boolean mIsSectionEnabled = false;

    /**
     * Sets whether or not sections are enabled for the search providers list.
     * @param enabled boolean True to enable, false to disable
     */
    public void setSectionEnabled(final boolean enabled){
        mIsSectionEnabled = enabled;
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(@NonNull final AddJobSearchProviderParameterObject parameterObject) {
        final String searchPhrase = parameterObject.getSearchPhrase();
        final long jobId = parameterObject.getJobId();
        final SearchProviderListener<AddJobSelectionListBaseItem> listener = parameterObject.getListener();
        LOG.debug("Begin to search for clients with the following search phrase {}",
                  searchPhrase);
        final AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The job is looked up by the id carried in the parameter object; null means no stored job
        // has that id.
        final Job job = addJobHelper.loadJobById(jobId);
        if (job != null) {
            return search(job, parameterObject.getWorkAssignmentId(), searchPhrase);
        } else {
            final String jobNotFoundMessage = "Job with id " + jobId + " was not found in database";
            LOG.error(jobNotFoundMessage);
            // The listener receives a JdSyncJobNotFoundException carrying the same message as the
            // log entry.
            listener.onError(new JdSyncJobNotFoundException(jobNotFoundMessage));
        }
        // This is reached only when the job was missing, so callers of this method must handle a
        // null result in that case.
        return null;
    }

    /**
     * Subclass hook that receives the loaded job, the work assignment id and the phrase unchanged
     * from the request.
     */
    protected abstract List<AddJobSelectionListBaseItem> search(@NonNull final Job job,
                                                                final long workAssignmentId,
                                                                @NonNull final String searchPhrase);
}
