/*
 * Links the map overview screen's EventBus traffic to a MapOverviewProvider. Fetch requests and
 * field clicks arrive as EventBus events and become provider calls, each given the one shared
 * MapOverviewManagerDataObserver. The observer calls back into onUpdateMapData,
 * onUpdateFieldDetails or onError. These wrap the result in a MapOverviewUpdateEvent,
 * MapOverviewFieldDetailsEvent or ErrorEvent and post it on the default EventBus. The job id and
 * optional field id reach the provider only through initialize, since the fetch calls carry no ids
 * of their own.
 */
package com.wellatec.myjobs.jobdetail.mapview.manager;

import android.content.Context;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.mapoverview.MapOverviewFieldClickedEvent;
import com.wellatec.myjobs.common.events.provider.mapoverview.MapOverviewFieldDetailsEvent;
import com.wellatec.myjobs.common.events.provider.mapoverview.MapOverviewProviderFetchDataForFieldEvent;
import com.wellatec.myjobs.common.events.provider.mapoverview.MapOverviewProviderFetchDataForJobEvent;
import com.wellatec.myjobs.common.events.provider.mapoverview.MapOverviewUpdateEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.mapoverview.MapOverviewProviderInitializeException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.jobstatus.manager.JobStatusManagerBase;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewFieldDetailsItem;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewItem;
import com.wellatec.myjobs.jobdetail.mapview.provider.MapOverviewProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes care of the life-cycle of the map overview provider and its listener and forwards its results as events.
 */
public class MapOverviewManager extends JobStatusManagerBase<UiItemBase> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private MapOverviewProvider mMapOverviewProvider;
    private MapOverviewManagerDataObserver mMapOverviewManagerDataObserver;
    private String mJobId;
    /**
     * May be null, as the constructor parameter shows; it is passed to the provider unchanged in
     * initialize.
     */
    private String mFieldId;

    /**
     * Builds the provider and the observer once, so every fetch made during this manager's life
     * reports through the same observer back to this instance.
     */
    public MapOverviewManager(String jobId, @Nullable String fieldId, Context context) {
        super(jobId, context);
        LOG.trace("MapOverviewManager was created");
        mJobId = jobId;
        mFieldId = fieldId;
        mContext = context;
        // The concrete provider is resolved at runtime from the interface type by ClassManager
        // rather than constructed here.
        mMapOverviewProvider = ClassManager.createInstanceForInterface(MapOverviewProvider.class);
        mMapOverviewManagerDataObserver = new MapOverviewManagerDataObserver(this);
    }

    /**
     * Base initialization runs first. A provider initialization failure is logged and posted as an
     * ErrorEvent instead of being thrown, so callers see this method return normally in that case.
     */
    @Override
    public void initialize() throws ManagerInitializeException {
        super.initialize();

        try {
            mMapOverviewProvider.initialize(mJobId, mFieldId);
        } catch (MapOverviewProviderInitializeException e) {
            LOG.error(e.getMessage());
            onError(e);
        }
    }

    /**
     * Only logs; the provider and observer are left as they are.
     */
    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        LOG.trace("Manager should be uninitialized");
    }

    /**
     * Wraps the failure in an ErrorEvent on the default EventBus, which is how both initialization
     * errors and observer-reported provider errors reach listeners.
     */
    @Override
    public void onError(ProviderBaseException exception) {
        LOG.error("onError() was called with Exception " + exception.getMessage());
        ErrorEvent event = new ErrorEvent(exception);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onUpdateSingleData(UiItemBase uiItem) {
    }

    @Override
    public void onUpdateListData(List<UiItemBase> uiItemList) {
    }

    @Override
    public void saveData(UiItemBase uiData) {
    }

    /**
     * Callback when map data for the designated field/job was received. Triggers an {@link MapOverviewUpdateEvent}
     * @param mapOverviewItem the received item
     */
    public void onUpdateMapData(MapOverviewItem mapOverviewItem) {
        LOG.debug("onUpdateMapData() was called.");
        MapOverviewUpdateEvent event = new MapOverviewUpdateEvent(mapOverviewItem);
        EventBus.getDefault().post(event);
    }

    /**
     * Callback when a field has been clicked in Map Overview and the details for this field are received.
     *
     * @param mapOverviewFieldDetailsItem the received item
     */
    public void onUpdateFieldDetails(MapOverviewFieldDetailsItem mapOverviewFieldDetailsItem) {
        LOG.debug("onUpdateFieldDetails() was called.");
        MapOverviewFieldDetailsEvent event = new MapOverviewFieldDetailsEvent(mapOverviewFieldDetailsItem);
        EventBus.getDefault().post(event);
    }

    /**
     * ThreadMode.POSTING runs these handlers synchronously on the thread that posted the event,
     * and EventBus delivers them only while this instance is registered. The provider gets the
     * observer and context, and its results come back through the observer's callbacks.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(MapOverviewProviderFetchDataForJobEvent event) {
        LOG.debug("Event for fetching map overview data for job in map overview was received");
        mMapOverviewProvider.fetchDataForJob(mMapOverviewManagerDataObserver, mContext);
    }

    /**
     * Same path as the job fetch, but asks the provider for the field-level data.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(MapOverviewProviderFetchDataForFieldEvent event) {
        LOG.debug("Event for fetching map overview data for field in map overview was received");
        mMapOverviewProvider.fetchDataForField(mMapOverviewManagerDataObserver, mContext);
    }

    /**
     * Passes the clicked field's id, its index and the total field count from the event to the
     * provider; the details come back through the observer's onUpdateFieldDetails and are
     * re-posted as a MapOverviewFieldDetailsEvent.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(MapOverviewFieldClickedEvent event) {
        LOG.debug("Event for a field click was received.");
        mMapOverviewProvider.fetchDetailsForField(mMapOverviewManagerDataObserver, event.getFieldId(), event.getFieldIndex(), event.getTotalFieldCount());
    }

}
