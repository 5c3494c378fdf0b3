/*
 * Loads a job through an AddJobHelper, converts it with JobInformationConversionUtil into display
 * rows plus matching sub-view configurations, and hands the rows to a listener. initialize must
 * run before fetchItems, since it creates the helper that fetchItems reads, and unInitialize drops
 * the helper again. The configuration list is one instance kept for the object's lifetime and
 * refilled by each fetch.
 */
package com.wellatec.myjobs.addjob.jobinformation.povider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.jobinformation.model.JobInformationConversionUtilResult;
import com.wellatec.myjobs.addjob.jobinformation.util.JobInformationConversionUtil;
import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobInformationProviderDefaultImpl implements JobInformationProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private AddJobHelper mAddJobHelper = null;
    private Context mContext = null;
    /**
     * Guards initialize so that a repeated call only logs a warning instead of creating a second
     * helper.
     */
    private boolean mIsInitialized = false;
    /**
     * Returned by reference from getSubViewConfigurationList, so callers holding it see the
     * contents of the most recent fetchItems.
     */
    private List<InitialAddJobSubViewConfiguration> mInitialAddJobSubViewConfigurationList = new ArrayList<>();

    public JobInformationProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize() {
        if (!mIsInitialized) {
            mIsInitialized = true;
            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();
            LOG.debug(getClass().getSimpleName() + " has been initialized!");
        } else {
            LOG.warn(getClass().getSimpleName() + " has been already initialized!");
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void unInitialize() {
        // The flag is reset first so that a later initialize builds a fresh helper.
        mIsInitialized = false;
        mAddJobHelper.unInitialize();
        mAddJobHelper = null;
        LOG.debug(getClass().getSimpleName() + " has been uninitialized!");
    }

    @Override
    public List<InitialAddJobSubViewConfiguration> getSubViewConfigurationList() {
        return mInitialAddJobSubViewConfigurationList;
    }

    @Override
    public void fetchItems(long jobId, JobInformationProviderListener<DoubleTextContentItem> listener) {
        // Cleared before refilling so configurations from an earlier job don't linger; entry n
        // here matches row n delivered to the listener.
        mInitialAddJobSubViewConfigurationList.clear();
        JobInformationConversionUtilResult jobInformationProviderResult = JobInformationConversionUtil
                .convertJobToJobInformationConversionUtilResult(mAddJobHelper.loadJobById(jobId), mContext);
        mInitialAddJobSubViewConfigurationList.addAll(jobInformationProviderResult.getInitialAddJobSubViewConfigurationList());
        LOG.debug("Job information view contains " + mInitialAddJobSubViewConfigurationList.size() + " providers and "
                + jobInformationProviderResult.getDoubleTextContentItemList().size() + " elements");
        // The listener is called on the caller's thread before fetchItems returns.
        listener.onUpdateListData(jobInformationProviderResult.getDoubleTextContentItemList());
    }
}
