package com.wellatec.myjobs.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.qos.logback.classic.Level;

import com.wellatec.components.menu.exception.provider.LogLevelProviderInitializeException;
import com.wellatec.components.menu.provider.LogLevelProvider;
import com.wellatec.components.menu.provider.LogLevelProviderListener;
import com.wellatec.components.menu.uimodel.LogLevelBaseItem;
import com.wellatec.components.menu.uimodel.LogLevelDebugItem;
import com.wellatec.components.menu.uimodel.LogLevelErrorItem;
import com.wellatec.components.menu.uimodel.LogLevelInfoItem;
import com.wellatec.components.menu.uimodel.LogLevelTraceItem;
import com.wellatec.components.menu.uimodel.LogLevelWarnItem;
import com.wellatec.components.orgselection.api.session.DebugModeSessionManager;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.utils.log.LogUtil;
import com.wellatec.mlt.microframework.activity.JDMobileLocationTrackingXPActivity;
import com.wellatec.myjobs.mlt.enums.MltLogLevel;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Supplies the log level choices for the menu and applies the one the user picks to LogUtil, the
 * location tracking activity and the debug mode session.
 */
public class LogLevelProviderDefaultImpl implements LogLevelProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private List<LogLevelBaseItem> mLogLevelBaseItemList = new ArrayList<>();
    private Context                mContext;
    private boolean                mIsInitialized              = false;

    public LogLevelProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize() throws LogLevelProviderInitializeException {
        // Calling this twice is harmless; the second call only logs and changes nothing.
        if (!mIsInitialized) {
            mIsInitialized = true;
            LOG.trace("LogLevelProviderDefaultImpl is now initialized");
        } else {
            LOG.debug("LogLevelProviderDefaultImpl was already initialized");
        }
    }

    @Override
    public void unInitialize() {
        if (mIsInitialized) {
            mIsInitialized = false;
            LOG.debug("LogLevelProviderDefaultImpl is now unInitialized");
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * Each call builds a fresh list of the five items, so the listener always receives exactly
     * five items, however often this is called.
     */
    @Override
    public void fetchData(LogLevelProviderListener listener) {
        // Fetch the current Log Level from the LogUtil and put all Levels into one List for the UI. The Log
        // Level which is the current active Log Level will be marked as selected. Let's go over it:
        // 1. Fetch the current Log Level
        // 2. Fill into the ArrayList the to use Log Levels.
        // 3. Check which of the Log Levels is the current one and mark it as selected.
        // 4. Send the List with the corresponding Log Levels to the listener.
        String currentActiveLogLevel = LogUtil.getLogLevel().levelStr;

        LOG.debug("the current Log Level was fetched. The current Log level is: " + currentActiveLogLevel);

        // Create all Log Levels which we want to use.

        LogLevelErrorItem errorItem = new LogLevelErrorItem("Error", false, Level.ERROR);
        // Every item starts unselected; the loop below decides the selection.
        LogLevelDebugItem debugItem = new LogLevelDebugItem("Debug", false, Level.DEBUG);
        LogLevelInfoItem infoItem = new LogLevelInfoItem("Info", false, Level.INFO);
        LogLevelWarnItem warnItem = new LogLevelWarnItem("Warn", false, Level.WARN);
        LogLevelTraceItem traceItem = new LogLevelTraceItem("Trace", false, Level.TRACE);

        // Items are added from most to least verbose, which is the order the listener receives
        // them in, independent of the order they are created in above.
        mLogLevelBaseItemList = new ArrayList<>();
        mLogLevelBaseItemList.add(traceItem);
        mLogLevelBaseItemList.add(debugItem);
        mLogLevelBaseItemList.add(infoItem);
        mLogLevelBaseItemList.add(warnItem);
        mLogLevelBaseItemList.add(errorItem);

        LOG.trace("a List with the Log Levels was created with the Log Level:");

        for (LogLevelBaseItem logLevelBaseItem : mLogLevelBaseItemList) {
            LOG.trace(logLevelBaseItem.getLevel().levelStr);
        }

        // Mark the item whose title matches the current Log Level as selected, all others as not selected.
        for (LogLevelBaseItem logLevelBaseItem : mLogLevelBaseItemList) {
            // Matching is on the title, not on the Level, so each title must spell the level name
            // as LogUtil reports it, ignoring case; "Warn" matches "WARN". If no title matches, no
            // item is selected.
            if (logLevelBaseItem.getTitle().equalsIgnoreCase(currentActiveLogLevel)) {
                logLevelBaseItem.setSelected(true);
            } else {
                logLevelBaseItem.setSelected(false);
            }
        }

        // A null listener is allowed; the list is still built and marked, but nobody is notified.
        if (listener != null) {
            listener.onFetchDataFromLogLevelProvider(mLogLevelBaseItemList);
        }
    }

    /**
     * The level is applied in three places in a fixed order, LogUtil, location tracking, then the
     * session, before the listener is told; the listener is only told after all three succeed.
     */
    @Override
    public void selectLogLevel(@NonNull LogLevelBaseItem logLevelBaseItem, @Nullable  LogLevelProviderListener listener) {
        LOG.trace("selectLogLevel was called with the logLevelBaseItem with the level: "
                + logLevelBaseItem.getLevel().levelStr);

        // set the chosen Log Level in LogUtil
        LogUtil.setLogLevel(logLevelBaseItem.getLevel());

        // set also the MLT specific log level
        JDMobileLocationTrackingXPActivity.getInstance().setLogLevel(MltLogLevel.getLevelForLogLevel(logLevelBaseItem.getLevel()));

        // save the current log level in the debug mode session
        DebugModeSessionManager debugManager = ClassManager.createInstanceIfNeededForInterface(DebugModeSessionManager.class, mContext);
        // Storing the level in the debug mode session keeps the choice apart from the logger's own
        // state.
        debugManager.setCurrentLogLevel(logLevelBaseItem.getLevel());

        // update the UI of the log level
        if (listener != null) {
            listener.onLogLevelSelected(logLevelBaseItem);
        }
    }

}
