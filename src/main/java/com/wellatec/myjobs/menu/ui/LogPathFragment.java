package com.wellatec.myjobs.menu.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellatec.components.menu.exception.provider.LogPathProviderInitializationException;
import com.wellatec.components.menu.provider.LogPathProvider;
import com.wellatec.components.menu.provider.LogPathProviderListener;
import com.wellatec.components.menu.ui.LogPathBaseFragment;
import com.wellatec.components.menu.uimodel.LogPathBaseItem;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A Fragment of the MenuContainerActivity showing the list of log paths.
 *
 */

public class LogPathFragment extends LogPathBaseFragment implements LogPathProviderListener {

    /**
     * A LogPathProvider instance, this Provider will be given by the {@link ClassManager}
     */
    private LogPathProvider mLogPathProvider = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider implementation is resolved at runtime through ClassManager.
        mLogPathProvider = ClassManager.createInstanceForInterface(LogPathProvider.class, getActivity());
        try {
            // Initialization errors are posted as ErrorEvent instead of thrown, and the list is
            // still fetched afterwards.
            mLogPathProvider.initialize();
        } catch (LogPathProviderInitializationException e) {
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }
        createLogPathList();
    }

    /**
     * The base items will be fetched from the provider list witch will result with a redraw of the screen if the List was fetched
     */
    private void createLogPathList() {
        // The result arrives through onFetchData, which passes the list to the base class for
        // display.
        mLogPathProvider.fetchData(this);
    }

    /**
     * This method will be called if a List of LogPathBaseItems was fetched
     *
     * @param logPathBaseItems the List of LogPathBaseItems which were fetched
     */
    @Override
    public void onFetchData(List<LogPathBaseItem> logPathBaseItems) {
        setLogPathBaseItemList(logPathBaseItems);
    }

    /**
     * Gives a list of base items to the base class witch will create the View
     *
     * @param logPathBaseItems a List of items
     */
    @Override
    public void setLogPathBaseItemList(List<LogPathBaseItem> logPathBaseItems) {
        super.setLogPathBaseItemList(logPathBaseItems);
    }
}
