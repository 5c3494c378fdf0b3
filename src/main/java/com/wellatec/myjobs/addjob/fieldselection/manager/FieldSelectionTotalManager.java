/*
 * Fetches the totals for the field selection total view and hands them to a UI listener. The
 * constructor gets the provider through ClassManager and builds an observer bound to this manager.
 * initialize passes the id to the provider, and fetchData gives the provider that observer.
 * Results come back through the observer into onTotalViewUpdated, and errors into onError. Generic
 * single and list updates are not supported; totals arrive as one FormElementWorkReportItemUnit.
 */
package com.wellatec.myjobs.addjob.fieldselection.manager;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.addjob.fieldselection.exception.FieldSelectionTotalProviderInitializeException;
import com.wellatec.myjobs.addjob.fieldselection.provider.total.FieldSelectionTotalProvider;
import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionTotalListener;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager for the field selection total view
 */
public class FieldSelectionTotalManager extends ManagerBase<UiItemBase> {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private FieldSelectionTotalProvider mProvider = null;
    private FieldSelectionTotalManagerObserver mObserver = null;
    private String mId = null;
    private FieldSelectionTotalListener mFieldSelectionTotalListener = null;
    private boolean mIsInitialized = false;
    private Context mContext = null;

    /**
     * Ctor
     *
     * @param id the id which is passed to the provider
     */
    public FieldSelectionTotalManager(final String id, Context context) {
        mId = id;
        mContext = context;
        // The provider implementation is resolved for the interface at construction with the
        // context, so it exists before initialize is called.
        mProvider = ClassManager.createInstanceForInterface(FieldSelectionTotalProvider.class, mContext);
        mObserver = new FieldSelectionTotalManagerObserver(this);
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        // There is no already-initialized guard here: each call passes the id to the provider
        // again.
        try {
            mProvider.initialize(mId);
        } catch (FieldSelectionTotalProviderInitializeException e) {

            String message = getClass().getSimpleName() + " failed to initialize";
            // The provider failure becomes the cause, so callers see a ManagerInitializeException.
            // The throw skips the assignment below, so the flag stays false.
            ManagerInitializeException managerException = new ManagerInitializeException(message, e);
            LOG.error(message, managerException);
            throw managerException;
        }
        mIsInitialized = true;
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        mIsInitialized = false;
    }

    /**
     * @return true if the manager are initialized, otherwise false
     */
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void onUpdateSingleData(UiItemBase data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(List<UiItemBase> data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onError(ProviderBaseException e) {
        // Errors are not returned to the caller; they are posted as an ErrorEvent on the default
        // EventBus for any subscriber to handle.
        EventBus.getDefault().post(new ErrorEvent(e));
    }

    @Override
    public void saveData(UiItemBase savedItem) {
        throw new UnsupportedOperationException();
    }

    /**
     * Will be called by the observer when the new data has been converted
     */
    public void onTotalViewUpdated(FormElementWorkReportItemUnit data) {
        // The listener is used without a check, so setListener has to be called before fetchData
        // delivers a result.
        mFieldSelectionTotalListener.onTotalViewUpdated(data);
    }

    /**
     * @return the id
     */
    public String getId() {
        return mId;
    }

    /**
     * @return the listener
     */
    public FieldSelectionTotalListener getListener() {
        return mFieldSelectionTotalListener;
    }

    /**
     * @param listener the listener to set
     */
    public void setListener(FieldSelectionTotalListener listener) {
        mFieldSelectionTotalListener = listener;
    }

    /**
     * Fetches the data using the connected provider, and its observer
     */
    public void fetchData() {
        mProvider.fetchData(mObserver);
    }
}
