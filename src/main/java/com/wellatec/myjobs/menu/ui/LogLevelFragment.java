package com.wellatec.myjobs.menu.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellatec.components.menu.exception.provider.DebugSettingsProviderBaseException;
import com.wellatec.components.menu.exception.provider.LogLevelProviderInitializeException;
import com.wellatec.components.menu.provider.LogLevelProvider;
import com.wellatec.components.menu.ui.LogLevelBaseFragment;
import com.wellatec.components.menu.uimodel.LogLevelBaseItem;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.utils.log.LogUtil;
import com.wellatec.myjobs.common.events.common.ErrorEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Fragment of the MenuContainerActivity Showing all a LogLevelFragment in this Fragment the user
 * can change the LogLevel (like Debug, Info, Warning, Error)
 *
 */
public class LogLevelFragment extends LogLevelBaseFragment {
    /**
     * The logger for this Class
     */
    private static final Logger          LOG               = LoggerFactory.getLogger("MY_J");
    /**
     * A LogLevelProvider instance, this Provider will be given by the {@link ClassManager}
     */
    private              LogLevelProvider mLogLevelProvider = null;

    /**
     * @param savedInstanceState
     *         it's used as reference object
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider implementation is resolved at runtime through ClassManager.
        mLogLevelProvider = ClassManager.createInstanceForInterface(LogLevelProvider.class, getActivity());

        try {
            // A failed initialization is reported as an ErrorEvent, but the list is still
            // requested below from the same provider.
            mLogLevelProvider.initialize();
            LOG.trace("LogLevelProvider is initialized");
        } catch (LogLevelProviderInitializeException e) {
            LOG.error("Could not initialize LogLevelProvider because: " + e.getMessage());
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }
        createLogLevelList();
        LOG.trace("createLogLevelList() was called");
    }

    /**
     * The base items will be fetched from the provider witch will result with a redraw of the screen if the List was fetched
     */
    private void createLogLevelList() {
        mLogLevelProvider.fetchData(this);
    }

    /**
     * Gives the LogLevelBaseItem which was selected to the LogLevelProvider witch will set the value
     *
     * @param logLevelBaseItem
     *         the item which was selected
     */
    @Override
    public void onItemSelected(LogLevelBaseItem logLevelBaseItem) {
        // Assumes the selected item has a non-null level.
        LOG.trace("onItemSelected() was clicked with the a logLevelBaseItem witch LogLevel:" + logLevelBaseItem.getLevel().levelStr);
        LOG.info("\nUSER ACTION \nLog level " + logLevelBaseItem.getLevel().levelStr + " was selected");
        // Passing this fragment as listener makes the provider call onLogLevelSelected or onError
        // once the level is applied.
        mLogLevelProvider.selectLogLevel(logLevelBaseItem, this);
    }

    /**
     * Gives a list of base items to the base class witch will create the View
     *
     * @param logLevelBaseItems
     *         a List of items
     */
    @Override
    public void setLogLevelBaseList(List<LogLevelBaseItem> logLevelBaseItems) {
        super.setLogLevelBaseList(logLevelBaseItems);
    }

    /**
     * This method will be called if a List of LogLevelBaseItems was fetched
     *
     * @param logLevelBaseItems
     *         the List of LogLevelBaseItems which were fetched
     */
    @Override
    public void onFetchDataFromLogLevelProvider(List<LogLevelBaseItem> logLevelBaseItems) {
        LOG.trace("a List of LogLevelBaseItems was fetched");
        setLogLevelBaseList(logLevelBaseItems);
    }

    /**
     * This method will be called witch the current LogLevelBaseItem witch was selected
     *
     * @param logLevelBaseItem
     *         the selected LogLevelBaseItem
     */
    @Override
    public void onLogLevelSelected(LogLevelBaseItem logLevelBaseItem) {
        LOG.trace("a LogLevel was selected, the current Log Level is: " + LogUtil.getLogLevel().levelStr);
        // After a level is applied the screen closes itself by popping the back stack.
        getFragmentManager().popBackStack();
    }

    @Override
    public void onError(DebugSettingsProviderBaseException e) {
        LOG.error("onError() was called with Exception " + e.getMessage());
        ErrorEvent errorEvent = new ErrorEvent(e);
        EventBus.getDefault().post(errorEvent);
    }
}
