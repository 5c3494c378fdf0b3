/*
 * Owns the MLT provider. It builds the provider through ClassManager, together with an observer
 * that sends provider callbacks back into this class, and forwards fetch, on/off, machine and
 * location-subscription requests to it. Results come back through onUpdateSingleData, which
 * informs each registered manager listener, sets whether the location service is required and
 * posts an MltOnOffEvent. Provider errors are posted as ErrorEvent on the default EventBus. After
 * unInitialize() the forwarding methods need a new initialize() call, because the provider and the
 * observer are dropped then.
 */
package com.wellatec.myjobs.mlt.manager;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.MtgSessionManagerInitializeException;
import com.wellatec.jdconnectivitymonitor.factory.ConnectivityMonitorFactory;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.mlt.jd_mobile_location_tracking.api.callback.MachineLocationCallbackInterface;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.mlt.MltOnOffEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.manager.ManagerListener;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.machine.MachineDeletedEvent;
import com.wellatec.myjobs.mlt.model.MltItem;
import com.wellatec.myjobs.mlt.provider.MltProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MltProviderManager extends ManagerBase<MltItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private Context mContext = null;
    private MltManagerDataObserver mDataObserver = null;
    /**
     * Becomes true only when the provider's initialize() returns without throwing. unInitialize()
     * clears it.
     */
    private boolean mIsInitialized = false;
    private MltProvider mProvider = null;

    public MltProviderManager(Context context) {
        mContext = context;
        createProviderAndObserver();
        // Turns off the inherited ManagerBase flag. The EventBus registration for this class is
        // done explicitly in initialize().
        mEventBusRegistrationEnabled = false;
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        LOG.trace("initialize was called");
        if (!mIsInitialized) {
            // Needed after an earlier unInitialize() has nulled the provider. On first use, the
            // instance built by the constructor is kept.
            if (mProvider == null) {
                createProviderAndObserver();
            }
            // The flag is set only after the provider call succeeds, so a failed provider setup is
            // retried on the next call.
            // The check keeps a second registration from being attempted.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            // Only MtgSessionManagerInitializeException is caught. It is logged, the manager stays
            // uninitialized and the method returns normally, while the EventBus registration made
            // above stays in place.
            try {
                mProvider.initialize();
                mIsInitialized = true;
            } catch (MtgSessionManagerInitializeException mgtSessionManagerInitializeException) {
                LOG.error(mgtSessionManagerInitializeException.getMessage());
            }
        }
    }

    /**
     * Each call replaces both the provider and the observer. Later forwarding calls therefore
     * always pass the observer from the latest call.
     */
    private void createProviderAndObserver() {
        mProvider = ClassManager.createInstanceForInterface(MltProvider.class, mContext);
        mDataObserver = new MltManagerDataObserver(this);
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        LOG.trace("Manager should be uninitialized");
        // After this the provider and observer are null, so fetchData, enableMlt and the other
        // forwarding methods throw NullPointerException until initialize() builds them again.
        mIsInitialized = false;
        // mProvider is dereferenced before it is cleared, so this needs a live provider, from the
        // constructor or from initialize().
        mProvider.unInitialize();
        mProvider = null;
        mDataObserver = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUpdateListData(List<MltItem> list) {
        // Not implemented
    }

    @Override
    public void saveData(MltItem item) {
        // Not implemented
    }

    @Override
    public void onUpdateSingleData(UiItemBase singleData) {
        LOG.trace("onUpdateSingleData() was called with the item: " + singleData.toString());
        // Each element is cast to MltItem, so the provider must deliver an MltItem here. The
        // location flag and the MltOnOffEvent are handled once per listener: with no listeners
        // neither happens, and with two listeners the event is posted twice.
        for (ManagerListener<MltItem> listener : mManagerListenerList) {
            listener.onUpdateSingleData((MltItem)singleData);
            // update the status of location service
            ConnectivityMonitorFactory.getLocationConnectivityManager()
                    .setLocationServiceRequired(((MltItem)singleData).isMltEnabled());
            EventBus.getDefault().post(new MltOnOffEvent(((MltItem)singleData).isMltEnabled()));
        }
    }

    @Override
    public void onError(ProviderBaseException exception) {
        LOG.trace("onError() was called with Exceptions " + exception.getMessage());
        // Errors are not passed to manager listeners. They reach only EventBus subscribers of
        // ErrorEvent.
        EventBus.getDefault().post(new ErrorEvent(exception));

    }

    public void fetchData() {
        LOG.debug("Event for fetching data in detail view was received");
        // The provider answers through mDataObserver, whose callbacks land in onUpdateSingleData,
        // onUpdateListData or onError of this class.
        mProvider.fetchData(mDataObserver);
    }

    public void enableMlt() {
        LOG.debug("Enable mlt was called");
        // The requested state is posted before the provider acts. Subscribers therefore see it
        // even if the provider then reports an error. If the provider later reports an item,
        // onUpdateSingleData posts a second event carrying the item's own state.
        EventBus.getDefault().post(new MltOnOffEvent(true));
        mProvider.enableMlt(mDataObserver);
    }

    public void disableMlt() {
        LOG.debug("disable mlt was called");
        EventBus.getDefault().post(new MltOnOffEvent(false));
        // Mirrors enableMlt: the off event is posted first, then the provider is asked through the
        // same observer.
        mProvider.disableMlt(mDataObserver);
    }

    public void setMachineIdent(String machineIdent) {
        LOG.debug("setMachine was called");
        mProvider.setMachineIdent(machineIdent);
    }

    public void onMachineSelected(String selectedMachineIdent) {
        LOG.trace("onMachineSelected was called");
        LOG.debug("the set machine name is: " + selectedMachineIdent);
        mProvider.onMachineSelected(selectedMachineIdent);
    }

    /**
     * Sticky subscription: when initialize() registers this class, the latest sticky
     * MachineDeletedEvent is delivered on the main thread. A deletion posted before registration
     * still reaches the provider.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMachineDeleted(MachineDeletedEvent event) {
        mProvider.onMachineDeleted(event.getMachineIdent(), mDataObserver);
    }

    public void startSubscribingForMachineLocationCallback(MachineLocationCallbackInterface callback){
        // The callback goes to the provider directly and is not routed through mDataObserver or
        // the manager listeners.
        mProvider.startSubscribingForMachineLocationCallback(callback);
    }

    public void stopSubscribingForMachineLocationCallback(){
        mProvider.stopSubscribingForMachineLocationCallback();
    }
}
