/*
 * Implements the add-job provider on top of an AddJobHelper obtained from ClassManager, turning a
 * stored job into sub-view configurations and two-line list items. initialize must run before the
 * job methods, because they all call the helper it creates, and unInitialize drops that helper
 * again. fetchItems loads the job and hands it to InitialAddJobConversionUtil. It caches the
 * resulting readiness flag and configuration list on the instance, then pushes the item list to
 * the listener in the same call. Incoming string ids are parsed back to long with Long.valueOf.
 */
package com.wellatec.myjobs.addjob.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.model.InitialAddJobConversionUtilResult;
import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.addjob.util.InitialAddJobConversionUtil;
import com.wellatec.myjobs.common.exceptions.provider.selection.SelectionProviderInitializeException;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InitialAddJobProviderDefaultImpl extends InitialAddJobProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobHelper mAddJobHelper = null;
    private boolean mIsReadyToContinue = true;
    /**
     * getSubViewConfigurationList returns this same instance, and fetchItems refills it in place,
     * so a caller holding it sees later fetches.
     */
    private List<InitialAddJobSubViewConfiguration> mInitialAddJobSubViewConfigurationList = new ArrayList<>();
    private Context mContext = null;

    public InitialAddJobProviderDefaultImpl(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so concurrent calls create only one helper; any later call only logs a warning.
     */
    public synchronized void initialize() throws SelectionProviderInitializeException {
        if (!mIsInitialized) {
            mIsInitialized = true;

            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();

            LOG.debug(getClass().getSimpleName() + " has been initialized!");
        } else {
            LOG.warn(getClass().getSimpleName() + " has already been initialized!");
        }
    }

    /**
     * Requires a prior initialize, since it calls into the helper before releasing it.
     */
    public void unInitialize() {
        mIsInitialized = false;

        mAddJobHelper.unInitialize();
        mAddJobHelper = null;

        LOG.debug(getClass().getSimpleName() + " has been uninitialized!");
    }

    public String createNewJobId() {
        Job job = mAddJobHelper.buildPersistentJobContainer();

        LOG.info("\nSTATUS INFORMATION \nNew job with local id: " + job.getObjectId() + ", and ident: " + job.getIdent() + " has been created.");

        // Combines the new job's object id with -1L as the work-assignment part into the returned
        // string id.
        return CommonIdConversionUtil.createStringIdFromJobWorkAssignmentId(job.getObjectId(), -1L);
    }

    public void discardJobById(@NonNull String id) {
        // Long.valueOf throws NumberFormatException if id is not a plain decimal long.
        mAddJobHelper.deleteJob(Long.valueOf(id));

        LOG.debug("Job has been deleted from database, id=" + id);
    }

    public void saveJobById(@NonNull String id) {
        mAddJobHelper.saveJobAsNew(Long.valueOf(id));
    }

    public boolean isReadyToContinue() {
        return mIsReadyToContinue;
    }

    public List<InitialAddJobSubViewConfiguration> getSubViewConfigurationList() {
        return mInitialAddJobSubViewConfigurationList;
    }

    @Override
    public void fetchItems(long jobId, InitialAddJobProviderListener<DoubleTextContentItem> initialAddJobProviderListener) {
        // Reset
        mInitialAddJobSubViewConfigurationList.clear();
        // Reset first, so a failing load or conversion leaves an empty list and readiness true
        // rather than the previous job's data.
        mIsReadyToContinue = true;

        // Create model and delegate processing to converter util
        InitialAddJobConversionUtilResult initialAddJobConversionUtilResult = InitialAddJobConversionUtil.convertJobToInitialAddJobConversionUtilResult(mAddJobHelper.loadJobById(jobId), mContext);
        mIsReadyToContinue = initialAddJobConversionUtilResult.isReadyToContinue();
        mInitialAddJobSubViewConfigurationList.addAll(initialAddJobConversionUtilResult.getInitialAddJobSubViewConfigurationList());

        LOG.debug("Initial add job overview contains " + mInitialAddJobSubViewConfigurationList.size() + " providers and " + initialAddJobConversionUtilResult.getDoubleTextContentItemList().size() + " elements");

        // The listener runs synchronously after the cached state is updated, so it can read
        // getSubViewConfigurationList right away.
        initialAddJobProviderListener.onUpdateListData(initialAddJobConversionUtilResult.getDoubleTextContentItemList());
    }

    @Override
    public void deleteIncompleteJobs() {
        mAddJobHelper.deleteAllIncompleteJobs();
        LOG.debug("All incomplete jobs deleted!");
    }
}
