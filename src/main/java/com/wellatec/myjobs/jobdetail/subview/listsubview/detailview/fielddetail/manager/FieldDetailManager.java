/*
 * Connects the field detail screen to a FieldDetailViewProvider through the default greenrobot
 * EventBus. The constructor builds the provider via ClassManager and an observer that points back
 * at this manager. initialize hands the job id, field id and the current editable flag to the
 * provider. A FieldDetailFetchDataEvent makes the provider fetch with that observer, which
 * forwards results to onUpdateSingleData or onError; these repost them as
 * FieldDetailUpdateDataEvent or ErrorEvent. The subscriber method only receives events while this
 * instance is registered with the bus.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.manager;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.fielddetail.FieldDetailFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.fielddetail.FieldDetailUpdateDataEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.fielddetail.FieldDetailProviderInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.provider.FieldDetailViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldDataItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Responsible for transferring data from/to field detail view and all other layers.
 */

public class FieldDetailManager extends ManagerBase<DetailSubViewContentItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private FieldDetailViewProvider mFieldDetailViewProvider = null;
    private FieldDetailManagerDataObserver mFieldDetailManagerDataObserver = null;
    private String mJobId = null;
    private String mFieldId = null;
    /**
     * Passed to the provider only inside initialize, so setEditable must be called before
     * initialize to have any effect on the fetched data.
     */
    private boolean mIsEditable = false;
    private Context mContext = null;

    /**
     * Creates a {@link FieldDetailManager}.
     * Sets the field data observer to this manager.
     *
     * @param jobId   the job identifier.
     * @param fieldId the field identifier.
     * @param context the context.
     */
    public FieldDetailManager(final String jobId, final String fieldId, final Context context) {
        LOG.trace("FieldDetailManager was created");
        mFieldDetailViewProvider = ClassManager.createInstanceForInterface(FieldDetailViewProvider.class, context);
        mJobId = jobId;
        mFieldId = fieldId;
        // The observer keeps a back-reference to this manager and is reused for every fetch.
        mFieldDetailManagerDataObserver = new FieldDetailManagerDataObserver(this);
        mContext = context;
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        try {
            mFieldDetailViewProvider.initialize(mJobId, mFieldId);
            // Reached only if the provider initialized without an exception.
            mFieldDetailViewProvider.setEditable(mIsEditable);
            LOG.trace("FieldDetailManager has been initialized with id " + mJobId + " and field id " + mFieldId);
        } catch (FieldDetailProviderInitializeException e) {
            LOG.error(e.getMessage());
            // The failure is not rethrown: initialize returns normally, the provider's setEditable
            // is skipped and the error reaches listeners only as an ErrorEvent.
            onError(e);
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        LOG.trace("Manager should be uninitialized");
        // nothing to do here
    }

    @Override
    public void onUpdateSingleData(final UiItemBase itemBase) {
        LOG.trace("onUpdateSingleData() was called");
        // Assumes the provider always delivers a DetailSubViewFieldDataItem; any other UiItemBase
        // subtype throws ClassCastException here.
        DetailSubViewFieldDataItem fieldDataItem = (DetailSubViewFieldDataItem) itemBase;

        FieldDetailUpdateDataEvent fieldDetailUpdateDataEvent = new FieldDetailUpdateDataEvent(fieldDataItem);
        // Posted on the default bus from the thread that delivered the data.
        EventBus.getDefault().post(fieldDetailUpdateDataEvent);
    }

    @Override
    public void onUpdateListData(List<DetailSubViewContentItem> uiItemBaseList) {
        // nothing to do here
    }

    @Override
    public void onError(final ProviderBaseException exception) {
        LOG.error("onError() was called with Exception " + exception.getMessage());
        ErrorEvent errorEvent = new ErrorEvent(exception);
        // Used both for initialization failures and for errors the provider reports through the
        // observer.
        EventBus.getDefault().post(errorEvent);
    }

    @Override
    public void saveData(final DetailSubViewContentItem contentItem) {
        // nothing to do here
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public void setEditable(final boolean isEditable) {
        mIsEditable = isEditable;
    }

    /**
     * EventBus will call this method when receives an {@link FieldDetailFetchDataEvent}
     *
     * @param fieldDetailFetchDataEvent containing all information about the FieldDetailFetchDataEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(FieldDetailFetchDataEvent fieldDetailFetchDataEvent) {
        LOG.debug("onMessageEvent() with event " + fieldDetailFetchDataEvent.toString() + " was called");
        // With ThreadMode.POSTING this runs on the thread that posted the fetch event, so the
        // provider's lookup and its callbacks to the observer run on that same thread too.
        mFieldDetailViewProvider.fetchData(mFieldDetailManagerDataObserver);
    }
}
