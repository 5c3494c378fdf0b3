package com.wellatec.myjobs.joblist.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.utils.PermissionUtil;
import com.wellatec.myjobs.common.exceptions.common.CommonFilterUtilReflectionException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemListNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderUnInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.model.IndexPath;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.joblist.model.SelectionListAllItem;
import com.wellatec.myjobs.joblist.model.SelectionTimeFrameListBaseItem;
import com.wellatec.myjobs.joblist.uimodel.JobListContentItem;
import com.wellatec.myjobs.joblist.uimodel.JobListSectionItem;
import com.wellatec.myjobs.joblist.uimodel.ListItem;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * You have to call {@link #initialize()} after instantiation and
 * {@link #unInitialize()} for cleanup.
 */
public abstract class JobListDataProvider {
    // --- Logger --- //
    private static final Logger LOG = LoggerFactory
            .getLogger("MY_J");

    /**
     * Synchronized so that listeners may be added or removed from other threads; insertion order
     * sets the order of notification.
     */
    private Set<JobListDataProviderListener<ListItem>> mListenerList = Collections
            .synchronizedSet(new LinkedHashSet<JobListDataProviderListener<ListItem>>());

    public abstract void initialize() throws JobListProviderInitializeException;

    public abstract void unInitialize() throws JobListProviderUnInitializeException;

    /**
     * A set, so adding the same listener twice still notifies it only once.
     */
    public void addListener(JobListDataProviderListener<ListItem> listener) {
        mListenerList.add(listener);
    }

    /**
     * Removing an unknown listener only logs a warning and does not throw.
     */
    public void removeListener(JobListDataProviderListener<ListItem> listener) {
        LOG.info("removeListener() was called");
        if (mListenerList.contains(listener)) {
            mListenerList.remove(listener);
        } else {
            LOG.warn("Listener cannot be removed from JobListDataProvider as it has not been added");
        }
    }

    public void removeAllListeners() {
        mListenerList.clear();
    }

    /**
     * <p>
     * Notifies all registered listeners.<br/>
     * - onUpdateData() will be called when successful.<br/>
     * - onError() will be called on errors.
     * </p>
     *
     * @param exception The occurred error or null if successful.
     */
    void callListeners(ProviderBaseException exception) {
        // A snapshot of the listeners is taken under the set's lock, so changing listeners from
        // another thread during notification does not disturb the iteration.
        List<JobListDataProviderListener<ListItem>> listeners;
        synchronized (mListenerList) {
            listeners = new ArrayList<JobListDataProviderListener<ListItem>>(mListenerList);
        }
        if (exception != null) {
            // A null exception means success; exactly one of the two callbacks goes to each
            // listener.
            for (JobListDataProviderListener<ListItem> listener : listeners) {
                listener.onError(exception);
            }
        } else {
            // A listener that throws stops notification of the listeners after it.
            for (JobListDataProviderListener<ListItem> listener : listeners) {
                listener.onUpdateData();
            }
        }
    }

    /**
     * @return True when the provider has access to the data source, else false.
     */
    public abstract boolean isInitialized();

    /**
     * @return The amount of sections. Only positive results.
     */
    public abstract int getSectionItemCount();

    /**
     * @return The amount of job items at a given SectionItem position. Only
     * positive results.
     * @throws JobListProviderContentItemListNotFoundException When the job item list is not present (Big error!).
     * @throws JobListProviderSectionItemNotFoundException     When the position is invalid.
     */
    public abstract int getContentItemCountForSectionPosition(int sectionItemPosition) throws JobListProviderSectionItemNotFoundException, JobListProviderContentItemListNotFoundException;

    /**
     * @return the SectionItem at the given position.
     * @throws JobListProviderSectionItemNotFoundException When not available.
     */
    @NonNull
    public abstract JobListSectionItem getSectionItemAtPosition(int sectionItemPosition) throws JobListProviderSectionItemNotFoundException;

    /**
     * @return the JobItem of an section at the given JobItem position.
     * @throws JobListProviderContentItemNotFoundException     When not available.
     * @throws JobListProviderSectionItemNotFoundException     When not available.
     * @throws JobListProviderContentItemListNotFoundException When not available.
     */
    @NonNull
    public abstract JobListContentItem getContentItemAtIndexPath(IndexPath indexPath) throws JobListProviderContentItemNotFoundException, JobListProviderSectionItemNotFoundException, JobListProviderContentItemListNotFoundException;

    /**
     * @param sectionPosition The position of the section to ge the data from.
     * @return A linked hash set with all items of a list.
     * @throws JobListProviderSectionItemNotFoundException     When not available.
     * @throws JobListProviderContentItemListNotFoundException When not available.
     */
    @NonNull
    public abstract LinkedHashSet<JobListContentItem> getContentItemListAtSectionPosition(int sectionPosition) throws JobListProviderSectionItemNotFoundException, JobListProviderContentItemListNotFoundException;

    /**
     * Applies the given time frame item to the filter.
     *
     * @param selectionListItem The item to modify the the filter.
     */
    public abstract void applyTimeFrameFilter(@NonNull SelectionTimeFrameListBaseItem selectionListItem);

    /**
     * Set every time frame filter item to not selected.
     */
    public abstract void clearFilter();

    /**
     * Applies the new "All" selection to the filter.
     *
     * @param selectionListItem The filter item with the new selected state.
     */
    public abstract void applyAllFilter(@NonNull SelectionListAllItem selectionListItem);

    /**
     * @return The current state of the separator filter.
     * @throws SessionManagerNoCurrentUserException
     */
    @Nullable
    public abstract SelectionListBaseItem getCurrentSeparatorFilterState() throws SessionManagerPreferencesCouldNotLoadException, SelectionSessionManagerDeserializeException, SessionManagerNoCurrentUserException, CommonFilterUtilReflectionException;

    /**
     * @return The state of the all filter item.
     * @throws SessionManagerNoCurrentUserException
     */
    public abstract boolean getCurrentAllFilterState() throws SessionManagerNoCurrentUserException;

    /**
     * @return True when the user has the permission to create Jobs.
     * @throws MyJobsSessionManagerInitializeException
     * @throws MyJobsSessionManagerSessionAccessFailedException
     */
    public boolean hasJobCreationPermission() throws MyJobsSessionManagerInitializeException, MyJobsSessionManagerSessionAccessFailedException {
        // The session manager is initialized on every call before reading the organization, so
        // this works even if no one has initialized it yet.
        MyJobsSessionManager sessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class);
        sessionManager.initialize();

        // The permission is checked for the currently selected organization only.
        return PermissionUtil.hasPermissionCreateJob(sessionManager.getSelectedOrganizationId());
    }

    /**
     * Called when a sync delivers new data; implementations are expected to refresh and notify
     * listeners.
     */
    public abstract void onSyncUpdateReceived();
}
