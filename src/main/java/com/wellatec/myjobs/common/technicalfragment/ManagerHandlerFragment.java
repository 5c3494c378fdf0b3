/*
 * Hosts a ManagerBase inside a fragment with no view of its own, so the manager's lifecycle
 * follows the fragment's. The constructor initializes the manager and registers it on the event
 * bus. Each view destruction unregisters it, and each later view creation initializes and
 * registers it again; mIsFirstStart stops the first onCreateView from repeating the constructor's
 * work. onDestroy un-initializes the manager and drops the reference. Initialize and un-initialize
 * failures are logged and posted as ErrorEvent rather than thrown.
 */
package com.wellatec.myjobs.common.technicalfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManagerHandlerFragment<T extends ManagerBase<?>> extends Fragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private ManagerBase<?> mManagerBase;
    /**
     * True only between the constructor and the first onCreateView, because the constructor has
     * already done that view creation's setup.
     */
    private boolean mIsFirstStart = false;

    /**
     * An instance built this way keeps mManagerBase null, so every lifecycle hook below skips the
     * manager.
     */
    public ManagerHandlerFragment() {
    }

    @SuppressLint("ValidFragment")
    public ManagerHandlerFragment(T managerBase) {

        LOG.trace("Technical Fragment has been created");
        mManagerBase = managerBase;

        LOG.trace("onCreateView of technical Fragment has been called");
        try {
            mManagerBase.initialize();
        } catch (ManagerInitializeException e) {
            LOG.error("Initialization of Manager failed");
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }

        // Registration runs even when initialize failed, which matches the path in onCreateView.
        mManagerBase.registerEventBus();
        mIsFirstStart = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Skipped on the first view creation after the constructor. On later ones, onDestroyView
        // has unregistered the manager, so it must be initialized and registered again.
        if (!(mIsFirstStart) && mManagerBase != null) {
            LOG.trace("onCreateView of technical Fragment has been called");
            try {
                mManagerBase.initialize();
            } catch (ManagerInitializeException e) {
                LOG.error("Initialization of Manager failed");
                ErrorEvent errorEvent = new ErrorEvent(e);
                EventBus.getDefault().post(errorEvent);
            }
            mManagerBase.registerEventBus();
        } else {
            mIsFirstStart = false;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mManagerBase != null) {
            mManagerBase.unregisterEventBus();
        }
        LOG.trace("onDestroyView of technical Fragment has been called");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        try {
            if (mManagerBase != null) {
                mManagerBase.unInitialize();
            }
        } catch (ManagerUnInitializeException exception) {
            LOG.error("UnInitializing the manager failed", exception);
            EventBus.getDefault().post(new ErrorEvent(exception));
        }

        // Cleared so that any later lifecycle call on this instance skips the manager instead of
        // touching one that is already un-initialized.
        mManagerBase = null;
        LOG.trace("onDestroy of technical Fragment has been called");
        super.onDestroy();
    }
}
