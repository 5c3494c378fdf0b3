package com.wellatec.myjobs.common.manager;

import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract base class of Manger which contains some helper methods.
 *
 * @param <T> the managed UIItem type
 */
public abstract class ManagerBase<T extends UiItemBase> {

    /**
     * A set, so adding the same listener twice keeps one entry and it is notified once; order of
     * notification is not defined.
     */
    protected Set<ManagerListener<T>> mManagerListenerList = new HashSet<>();
    /**
     * When false, both registerEventBus and unregisterEventBus do nothing, so a subclass can opt
     * out of the default EventBus.
     */
    protected boolean mEventBusRegistrationEnabled = true;

    /**
     * The method for events which should affect the product list.
     *
     * @param changedJob the changed UIItems
     */
    public abstract void onUpdateListData(List<T> changedJob);

    /**
     * the method for result events which should only affect one item in the product list.
     *
     * @param changedItem the item to change.
     */
    public abstract void onUpdateSingleData(UiItemBase changedItem);

    /**
     * error method which is called when we have errors.
     *
     * @param exception the exception that has caused the error
     */
    public abstract void onError(ProviderBaseException exception);

    /**
     * initialize this manager.
     */
    public abstract void initialize() throws ManagerInitializeException;

    /**
     * method to un-initialize this manager.
     */
    public abstract void unInitialize() throws ManagerUnInitializeException;

    /**
     * method to save the model data.
     *
     * @param item the item object of the type of this manager which should be saved.
     */
    public abstract void saveData(T item);

    /**
     * Add the listener to the list of listener.
     *
     * @param listener the listener to be notified
     */
    public void addListener(ManagerListener<T> listener) {
        // Re-adding a listener already present leaves the set unchanged.
        mManagerListenerList.add(listener);
    }

    /**
     * Remove the listener from the notify list.
     *
     * @param listener the listener to be removed
     */
    public void removeListener(ManagerListener<T> listener) {
        mManagerListenerList.remove(listener);
    }

    /**
     * Remove all listener from the notify list.
     */
    public void removeAllListener() {
        mManagerListenerList.clear();
    }

    public void unregisterEventBus() {
        // Checking isRegistered first avoids the error EventBus raises when unregistering a
        // subscriber it does not know.
        if (mEventBusRegistrationEnabled && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void registerEventBus() {
        // Checking isRegistered first makes repeated calls harmless, since EventBus rejects
        // registering the same subscriber twice.
        if (mEventBusRegistrationEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
