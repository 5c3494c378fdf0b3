/*
 * Registers a job detail fragment with the default EventBus between onStart and onStop, but only
 * if its class has a public @Subscribe method.
 */
package com.wellatec.myjobs.common.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the job detail screens. Like every segment it keeps the job's data id and the editable
 * flag; in addition it receives the EventBus events its subclass subscribes to (provider results,
 * updates) while it is started.
 */
public abstract class JobDetailBaseFragment extends JobDetailSegmentBaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        // A screen without subscriber methods is not registered, since EventBus rejects those.
        if (hasSubscriberMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // The check makes unregistering harmless for fragments that were never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    private boolean hasSubscriberMethods() {
        // getMethods lists only public methods, inherited ones included, so a non-public
        // @Subscribe method is not found.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
