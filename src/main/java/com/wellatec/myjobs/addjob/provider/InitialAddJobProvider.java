/*
 * Defines the provider behind the initial add-job step. Callers initialize it, then create, save
 * or discard a job by string id, fetch display items for a job through a listener, and ask whether
 * the flow may continue. Subclasses maintain the mIsInitialized flag that isInitialized reports.
 */
package com.wellatec.myjobs.addjob.provider;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.common.exceptions.provider.selection.SelectionProviderInitializeException;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class InitialAddJobProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Set and cleared only by subclasses; the base class never changes it.
     */
    protected boolean mIsInitialized = false;

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public abstract void initialize() throws SelectionProviderInitializeException;

    public abstract void unInitialize();

    public abstract String createNewJobId();

    public abstract void discardJobById(@NonNull String id);

    public abstract void saveJobById(@NonNull String id);

    public abstract boolean isReadyToContinue();

    public abstract List<InitialAddJobSubViewConfiguration> getSubViewConfigurationList();

    public abstract void fetchItems(long jobId, InitialAddJobProviderListener<DoubleTextContentItem> initialAddJobProviderListener);

    public abstract void deleteIncompleteJobs();
}
