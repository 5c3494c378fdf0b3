package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.manager;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.implementdetail.ImplementDetailFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.implementdetail.ImplementDetailFetchImplementCountStringEvent;
import com.wellatec.myjobs.common.events.provider.implementdetail.ImplementDetailUpdateDataEvent;
import com.wellatec.myjobs.common.events.provider.implementdetail.ImplementDetailUpdateImplementCountStringEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.implementdetail.ImplementDetailViewProviderInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.provider.ImplementDetailViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager used to "glue" all needed components for implement detail view together
 */
public class ImplementDetailManager extends ManagerBase<JobDetailImplementItem> {

    /**
     * Logger for this class
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Default provider for implement detail
     */
    private ImplementDetailViewProvider mImplementDetailViewProvider = null;

    /**
     * Provider observer
     */
    private ImplementDetailManagerDataObserver mImplementDetailManagerDataObserver = null;

    /**
     * Context which is needed to retrieve reference to {@link #mImplementDetailViewProvider} and {@link Resources} -> strings.xml file
     */
    private Context mContext = null;

    /**
     * Given id fo implement detail view from second view in subtabs view
     */
    private String mId = null;

    /**
     * Id of subview of implement detail  from second view in subtabs view
     */
    private String mSubViewId = null;

    /**
     * Default constructor
     *
     * @param id that where the manager is initialized for
     * @param subViewId that where the manager is initialized for
     * @param context the components reside
     */
    public ImplementDetailManager(String id, String subViewId, Context context) {
        // The observer is created before the provider so that every provider callback is routed
        // back to this manager.
        mImplementDetailManagerDataObserver = new ImplementDetailManagerDataObserver(this);
        // The provider implementation is chosen by ClassManager from the context, which lets
        // another implementation take its place.
        mImplementDetailViewProvider =
                ClassManager.createInstanceForInterface(ImplementDetailViewProvider.class, context);
        this.mId = id;
        this.mSubViewId = subViewId;
        this.mContext = context;
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        try {
            // Must run before any fetch event arrives, because the provider reads its ids only
            // here.
            mImplementDetailViewProvider.initialize(mId, mSubViewId);
            LOG.debug("ImplementDetailManager has been initialized with id " + mId + " and sub view id " + mSubViewId);
        } catch (ImplementDetailViewProviderInitializeException e) {
            LOG.error(e.getMessage());
            // An initialization failure is published as an ErrorEvent rather than thrown, so
            // callers of initialize never see a ManagerInitializeException from this path.
            this.onError(e);
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        // Nothing is released here, so any EventBus registration has to be undone by whoever made
        // it.
        LOG.trace("Manager should be uninitialized");
    }

    @Override
    public void onUpdateListData(List<JobDetailImplementItem> data) {
        LOG.trace("onUpdateListData() was called");
        ImplementDetailUpdateDataEvent implementDetailUpdateDataEvent = new ImplementDetailUpdateDataEvent(data);
        // Results go out over the default EventBus, so only registered subscribers receive them
        // and a post with none registered is dropped.
        EventBus.getDefault().post(implementDetailUpdateDataEvent);
    }

    @Override
    public void onError(ProviderBaseException providerBaseException) {
        LOG.error("onError() was called with Exception " + providerBaseException.getMessage());
        ErrorEvent errorEvent = new ErrorEvent(providerBaseException);
        // All provider failures, including a missing work assignment, reach the UI as this single
        // event type.
        EventBus.getDefault().post(errorEvent);
    }

    @Override
    public void saveData(JobDetailImplementItem data) {
    }

    @Override
    public void onUpdateSingleData(UiItemBase data) {
    }

    /**
     * Updates the view with new value
     *
     * @param implementCount new value which should the view be updated with
     */
    public void onUpdateImplementCountString(String implementCount) {
        ImplementDetailUpdateImplementCountStringEvent implementDetailUpdateImplementCountStringEvent = new ImplementDetailUpdateImplementCountStringEvent(implementCount);
        LOG.debug("onUpdateImplementCountString was called with Implement count of " + implementCount);
        EventBus.getDefault().post(implementDetailUpdateImplementCountStringEvent);
    }

    /**
     * Fetches data for list items
     *
     * @param implementDetailFetchDataEvent event used to react on
     */
    @Subscribe
    public void onMessageEvent(ImplementDetailFetchDataEvent implementDetailFetchDataEvent) {
        LOG.trace("onMessageEvent() was called with ImplementDetailFetchDataEvent");
        // Provider callbacks run on the thread that posted the fetch event, because the provider
        // works synchronously.
        mImplementDetailViewProvider.fetchData(mImplementDetailManagerDataObserver);
    }

    /**
     * Fetch data for header view
     *
     * @param implementDetailFetchImplementCountStringEvent event used to react on
     */
    @Subscribe
    public void onMessageEvent(ImplementDetailFetchImplementCountStringEvent implementDetailFetchImplementCountStringEvent) {
        LOG.trace("onMessageEvent() was called with ImplementDetailFetchImplementCountStringEvent");
        // Uses the same observer as the list fetch, so the count result comes back through
        // onUpdateImplementCountString.
        mImplementDetailViewProvider.fetchImplementCountString(mImplementDetailManagerDataObserver);
    }
}
