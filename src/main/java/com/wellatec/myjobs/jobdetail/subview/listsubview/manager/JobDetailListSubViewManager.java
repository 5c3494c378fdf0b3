/*
 * Mediates between a JobDetailListSubViewProvider and the UI, using EventBus in both directions.
 * UI request events arrive at the four onMessageEvent subscribers, and each forwards to the
 * provider together with one shared observer. The provider answers through that observer, which
 * calls back onUpdateTitle, onUpdateItemCountString, onUpdateTotalValueString, onUpdateListData or
 * onError here. Each of these posts the matching update event or an ErrorEvent. Single-item
 * updates and saveData are ignored, initialize does nothing, and unInitialize only logs.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.manager;

import androidx.annotation.StringRes;

import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewGetItemCountStringEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewGetTitleEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewGetTotalValueStringEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewUpdateDataEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewUpdateItemCountEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewUpdateTitleEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewUpdateTotalValueEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This manager handles every changes between the UI and the data from a provider.
 *
 */
public class JobDetailListSubViewManager extends ManagerBase<DetailSubViewContentItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Supplied once in the constructor and used for every fetch, removal and new item container
     * request.
     */
    private JobDetailListSubViewProvider mJobDetailListSubViewProvider = null;

    /**
     * Created once per manager and handed to the provider on each fetch, so all provider answers
     * flow back into this instance.
     */
    private JobDetailListSubViewManagerDataObserver mJobDetailListSubViewManagerDataObserver = null;

    public JobDetailListSubViewManager(JobDetailListSubViewProvider provider) {
        LOG.trace(getClass().getSimpleName() + " was created.");
        mJobDetailListSubViewProvider = provider;
        // Passing this from the constructor is fine here, because the observer only stores the
        // reference for later callbacks.
        mJobDetailListSubViewManagerDataObserver = new JobDetailListSubViewManagerDataObserver(this);
    }

    @Override
    public void initialize() throws ManagerInitializeException {

    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        LOG.trace("Manager should be uninitialized");
    }

    /**
     * Posts the string resource id, not a resolved string. Subscribers must resolve it with a
     * Context themselves.
     */
    public void onUpdateTitle(@StringRes int titleResourceId) {
        LOG.trace("onUpdateTitle() was called");
        JobDetailListSubViewUpdateTitleEvent jobDetailListSubViewUpdateTitleEvent = new JobDetailListSubViewUpdateTitleEvent(titleResourceId);
        EventBus.getDefault().post(jobDetailListSubViewUpdateTitleEvent);
    }

    /**
     * The string is forwarded unchanged, including null.
     */
    public void onUpdateItemCountString(String itemCountString) {
        LOG.debug("onUpdateItemCountString() was called with String: " + itemCountString);
        JobDetailListSubViewUpdateItemCountEvent jobDetailListSubViewUpdateItemCountEvent = new JobDetailListSubViewUpdateItemCountEvent(itemCountString);
        EventBus.getDefault().post(jobDetailListSubViewUpdateItemCountEvent);
    }

    public void onUpdateTotalValueString(String totalValueString) {
        LOG.debug("onUpdateTotalValueString() was called with String: " + totalValueString);
        JobDetailListSubViewUpdateTotalValueEvent jobDetailListSubViewUpdateTotalValueEvent = new JobDetailListSubViewUpdateTotalValueEvent(totalValueString);
        EventBus.getDefault().post(jobDetailListSubViewUpdateTotalValueEvent);
    }

    /**
     * This manager only deals in list data, titles and summary strings, so single-item updates are
     * dropped.
     */
    @Override
    public void onUpdateSingleData(UiItemBase t) {
        // Nothing to do
    }

    /**
     * The provider's list is posted without copying or filtering.
     */
    @Override
    public void onUpdateListData(List<DetailSubViewContentItem> detailSubViewContentItemList) {
        JobDetailListSubViewUpdateDataEvent jobDetailListSubViewUpdateDataEvent = new JobDetailListSubViewUpdateDataEvent(detailSubViewContentItemList);
        EventBus.getDefault().post(jobDetailListSubViewUpdateDataEvent);
    }

    /**
     * Provider failures are not thrown here. They are wrapped in an ErrorEvent so that a bus
     * subscriber can handle them.
     */
    @Override
    public void onError(ProviderBaseException providerBaseException) {
        LOG.error("onError() was called with Exception " + providerBaseException.getMessage());
        ErrorEvent errorEvent = new ErrorEvent(providerBaseException);
        EventBus.getDefault().post(errorEvent);
    }

    /**
     * Saving is not supported by this manager, so the item is discarded.
     */
    @Override
    public void saveData(DetailSubViewContentItem data) {
        // Nothing to do
    }

    public void removeItemWithId(String id) {
        // Unlike the other provider calls, no observer is passed here. Any resulting list change
        // is not delivered through this manager's observer by this call.
        mJobDetailListSubViewProvider.removeItemWithId(id);
    }

    public void addNewItemContainer() {
        // The observer is passed so the provider can report the new container or an error back
        // through the usual update path.
        mJobDetailListSubViewProvider.addNewItemContainer(mJobDetailListSubViewManagerDataObserver);
    }

    /**
     * This method describes what to do when receiving a JobDetailListSubViewGetTitleEvent.
     * @param jobDetailListSubViewGetTitleEvent that contains information about the title.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobDetailListSubViewGetTitleEvent jobDetailListSubViewGetTitleEvent) {
        // With ThreadMode.POSTING the handler runs on whichever thread posted the event, so the
        // provider's fetch starts on that thread.
        mJobDetailListSubViewProvider.fetchTitle(mJobDetailListSubViewManagerDataObserver);
    }

    /**
     * This method describes what to do when receiving a JobDetailListSubViewGetItemCountStringEvent.
     * @param jobDetailListSubViewGetItemCountEvent that contains information about the item count String.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobDetailListSubViewGetItemCountStringEvent jobDetailListSubViewGetItemCountEvent) {
        mJobDetailListSubViewProvider.fetchItemCountString(mJobDetailListSubViewManagerDataObserver);
    }

    /**
     * This method describes what to do when receiving a JobDetailListSubViewGetTotalValueStringEvent.
     * @param jobDetailListSubViewGetTotalValueEvent that contains information about the total value String.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobDetailListSubViewGetTotalValueStringEvent jobDetailListSubViewGetTotalValueEvent) {
        mJobDetailListSubViewProvider.fetchTotalValueString(mJobDetailListSubViewManagerDataObserver);
    }

    /**
     * This method describes what to do when receiving a JobDetailListSubViewFetchDataEvent.
     * @param jobDetailListSubViewFetchDataEvent that indicates that this method should be called
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobDetailListSubViewFetchDataEvent jobDetailListSubViewFetchDataEvent) {
        // The fetched list comes back through the observer's onUpdateListData, which ends as a
        // JobDetailListSubViewUpdateDataEvent posted by onUpdateListData.
        mJobDetailListSubViewProvider.fetchData(mJobDetailListSubViewManagerDataObserver);
    }
}
