/*
 * Connects a JobListDataProvider to the application's EventBus in both directions. Provider
 * callbacks reach it through a JobListDataManagerDataObserver that initialize attaches to the
 * provider, and they leave as EventBus posts: a sticky refreshing event for the section list, a
 * single-item event for an IndexPath, or an ErrorEvent. In the other direction, its @Subscribe
 * handlers turn filter events into provider filter calls and a section id-list event into a
 * provider re-initialization. initialize has to run before the provider's callbacks can arrive,
 * and the single-item, list and save operations required by ManagerBase throw
 * UnsupportedOperationException.
 */
package com.wellatec.myjobs.joblist.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wellatec.myjobs.common.events.base.JobListDataProviderBaseEvent;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.filter.JobListFilterAllSelectedEvent;
import com.wellatec.myjobs.common.events.provider.filter.JobListFilterAllUnselectedEvent;
import com.wellatec.myjobs.common.events.provider.filter.JobListTimeFrameFilterEvent;
import com.wellatec.myjobs.common.events.provider.joblist.JobListContentItemAddEvent;
import com.wellatec.myjobs.common.events.provider.joblist.JobListContentItemDeleteEvent;
import com.wellatec.myjobs.common.events.provider.joblist.JobListContentItemUpdateEvent;
import com.wellatec.myjobs.common.events.provider.joblist.JobListSectionItemAddEvent;
import com.wellatec.myjobs.common.events.provider.joblist.JobListSectionItemDeleteEvent;
import com.wellatec.myjobs.common.events.sectionlist.SectionListUpdateIdListEvent;
import com.wellatec.myjobs.common.events.sectionlist.SectionListUpdateListEvent;
import com.wellatec.myjobs.common.events.sectionlist.SectionListUpdateSingleItemEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderUnInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.model.IndexPath;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.joblist.model.SelectionListAllItem;
import com.wellatec.myjobs.joblist.model.SelectionTimeFrameListBaseItem;
import com.wellatec.myjobs.joblist.provider.JobListDataProvider;
import com.wellatec.myjobs.joblist.uimodel.ListItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JobListManager which represents the interface to the modules holding the data of the item list.
 * <p/>
 * It observes the job list events posted on the EventBus and routes updates of the
 * {@link JobListDataProvider} as UI events.
 */

@SuppressWarnings("FeatureEnvy")
public class JobListDataManager extends ManagerBase<ListItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Built in the constructor with a back-reference to this manager; initialize attaches it to
     * the provider so provider callbacks reach the methods below.
     */
    private JobListDataManagerDataObserver mJobListDataManagerDataObserver = null;
    private JobListDataProvider mJobListDataProvider = null;
    private Context mContext = null;

    /**
     * Constructor for initializing the JobListManager
     */
    public JobListDataManager(final JobListDataProvider jobListDataProvider, final Context context) {
        super();
        LOG.trace("JobManager was created");
        mJobListDataManagerDataObserver = new JobListDataManagerDataObserver(this);
        mJobListDataProvider = jobListDataProvider;
        mContext = context;
    }

    /**
     * Initializes the {@link JobListDataManager}, e.g. attaches the
     * {@link JobListDataManagerDataObserver} as listener, which is necessary to get all events
     * triggered by the {@link JobListDataProvider}
     */
    @Override
    public void initialize() throws ManagerInitializeException {
        try {
            // The listener is attached before initialize runs, so notifications the provider sends
            // while initializing already reach the observer.
            mJobListDataProvider.addListener(mJobListDataManagerDataObserver);
            mJobListDataProvider.initialize();
        } catch (JobListProviderInitializeException e) {
            String errorMsg = "Initialization of the JobListDataManager failed with exception: " + e;
            LOG.error(errorMsg);
            ManagerInitializeException managerInitializeException = new ManagerInitializeException(errorMsg, e);
            throw managerInitializeException;
        }
    }

    /**
     * Uninitializes the complete module and switches back to the initial state
     */
    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        LOG.trace("Manager should be uninitialized");
        try {
            mJobListDataProvider.unInitialize();
        } catch (JobListProviderUnInitializeException e) {
            ManagerUnInitializeException managerUnInitializeException = new ManagerUnInitializeException("JobListProvider failed to unInitialize", e);
            LOG.error(managerUnInitializeException.getMessage(), managerUnInitializeException);
            throw managerUnInitializeException;
        }
    }

    /*
      The following methods are implementations to satisfy the ManagerBase contract.
      Single and list data updates as well as saving are not supported.
     */

    @Override
    public void onUpdateSingleData(UiItemBase updatedItem) {
        // The observer forwards provider single-item updates here, so a provider reporting one
        // changed item gets this exception thrown back on its own call.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(List<ListItem> items) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onError(ProviderBaseException e) {
        // e must be non-null, because its message is read before posting. The ErrorEvent is posted
        // non-sticky, so subscribers that register later never see it.
        LOG.error("onError() was called with Exception " + e.getMessage());
        ErrorEvent providerExceptionEvent = new ErrorEvent(e);
        EventBus.getDefault().post(providerExceptionEvent);
    }

    @Override
    public void saveData(ListItem objectToSave) {
        throw new UnsupportedOperationException();
    }

    /**
     * Posts a sticky event which marks the section list as refreshing
     */
    public void onUpdateData() {
        LOG.trace("onUpdateData() was called");
        SectionListUpdateListEvent sectionListUpdateListEvent = new SectionListUpdateListEvent();
        // Posted sticky so that a subscriber registering after this call still receives the latest
        // refreshing event; each new sticky post of this type replaces the one before it.
        sectionListUpdateListEvent.setRefreshing(true);
        EventBus.getDefault().postSticky(sectionListUpdateListEvent);
    }

    public void onUpdateDataAtIndexPath(IndexPath indexPath) {
        // indexPath must be non-null, because its toString is put into the log message first.
        // Unlike onUpdateData, this event is not sticky, so only current subscribers receive it.
        LOG.debug("onUpdateDataAtIndexPath() was called with IndexPath " + indexPath.toString());
        SectionListUpdateSingleItemEvent sectionListUpdateSingleItemEvent = new SectionListUpdateSingleItemEvent(indexPath);
        EventBus.getDefault().post(sectionListUpdateSingleItemEvent);
    }

    /*
      Observe each of the job list events posted on the EventBus
     */

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobListContentItemAddEvent jobListContentItemAddEvent) {
        // Each handler runs on the thread that posted the event, as ThreadMode.POSTING directs,
        // and only while this instance is registered on the default EventBus.
        debugLogMessageEvent(jobListContentItemAddEvent);
        this.updateData(jobListContentItemAddEvent);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobListSectionItemAddEvent jobListSectionItemAddEvent) {
        debugLogMessageEvent(jobListSectionItemAddEvent);
        this.updateData(jobListSectionItemAddEvent);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobListContentItemDeleteEvent jobListContentItemDeleteEvent) {
        debugLogMessageEvent(jobListContentItemDeleteEvent);
        this.updateData(jobListContentItemDeleteEvent);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobListSectionItemDeleteEvent jobListSectionItemDeleteEvent) {
        debugLogMessageEvent(jobListSectionItemDeleteEvent);
        this.updateData(jobListSectionItemDeleteEvent);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobListContentItemUpdateEvent jobListContentItemUpdateEvent) {
        debugLogMessageEvent(jobListContentItemUpdateEvent);
        this.updateData(jobListContentItemUpdateEvent);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobListTimeFrameFilterEvent jobListTimeFrameFilterEvent) {
        debugLogMessageEvent(jobListTimeFrameFilterEvent);
        // The event's time frame goes straight to the provider; a null time frame fails in
        // applyTimeFrameFilter's log line before the provider is called.
        this.applyTimeFrameFilter(jobListTimeFrameFilterEvent.getCurrentTimeFrame());
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(final JobListFilterAllSelectedEvent jobListFilterAllSelectedEvent) {
        debugLogMessageEvent(jobListFilterAllSelectedEvent);
        // The filter is deferred to the main thread's message queue, so it runs after this handler
        // returns, on the main thread, even when the event came from a background thread; the
        // unselected case below runs at once on the posting thread instead.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                applyAllFilter(true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(final SectionListUpdateIdListEvent sectionListUpdateIdListEvent) {
        try {
            // Re-initializes the provider for the new id list, then marks the section list as
            // refreshing; if initialization throws, no refreshing event is posted and an
            // ErrorEvent goes out instead.
            mJobListDataProvider.initialize();
            onUpdateData();
        } catch (JobListProviderInitializeException e) {
            onError(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobListFilterAllUnselectedEvent joblistFilterAllUnSelectedEvent) {
        debugLogMessageEvent(joblistFilterAllUnSelectedEvent);
        // Runs synchronously on the posting thread, so the provider's filter is already applied
        // when the post call returns to the caller.
        applyAllFilter(false);
    }

    /**
     * Shared by the handlers whose events extend JobListDataProviderBaseEvent; the
     * SectionListUpdateIdListEvent handler does not log through it.
     */
    private void debugLogMessageEvent(JobListDataProviderBaseEvent jobListDataProviderBaseEvent) {
        LOG.debug("onMessageEvent() with event " + jobListDataProviderBaseEvent.toString() + " was called");
    }

    private void applyAllFilter(boolean selectionValue) {
        LOG.debug("applyAllFilter() was called with value: " + selectionValue);
        // Wraps the flag in a SelectionListAllItem, true for the all-selected event and false for
        // the all-unselected event, and hands it to the provider.
        SelectionListAllItem selectionListAllItem = new SelectionListAllItem(selectionValue);
        mJobListDataProvider.applyAllFilter(selectionListAllItem);
    }

    private void applyTimeFrameFilter(final SelectionTimeFrameListBaseItem selectionTimeFrameListBaseItem) {
        LOG.debug("applyTimeFrameFilter() was called with timeframe: " + selectionTimeFrameListBaseItem.toString());
        mJobListDataProvider.applyTimeFrameFilter(selectionTimeFrameListBaseItem);
    }

    private void updateData(JobListDataProviderBaseEvent jobListDataProviderBaseEvent) {
        LOG.info("updateData() was called");
    }
}
