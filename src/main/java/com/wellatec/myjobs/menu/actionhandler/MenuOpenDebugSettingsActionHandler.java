package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;
import android.os.Handler;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.events.menu.DebugSettingsEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action handler which is executed when the debug settings menu item of the left menu was tapped.
 * 
 * 
 */
public class MenuOpenDebugSettingsActionHandler implements MenuActionHandlerBase {

    /**
     * Define the amount of taps which are necessary to open the debug settings menu.
     */
    private static final int NUMBER_OF_TAPS_TO_OPEN_DEBUG_SETTINGS = 7;

    /**
     * Define the amount of time the accounting will take place.
     */
    private static final int TIME_TO_WAIT = 2000;

    /**
     * Handler instances keep the tap counter between calls, so the same instance has to be reused
     * for counting to work.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Used for indicating if the timer is running or not.
     */
    private boolean mIsTimerRunning = false;

    /**
     * Used for accounting the taps of the version tap target.
     */
    private int mNumberOfTaps = 0;

    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        LOG.trace("version was tapped.");

        // The first tap starts the 2000 ms window. Later taps inside the window do not extend it.
        if (!mIsTimerRunning) {
            startTimer();
        }

        mNumberOfTaps++;

        // Exactly the seventh tap inside one window opens the settings. The counter then restarts,
        // so seven more taps open it again.
        if (mNumberOfTaps == NUMBER_OF_TAPS_TO_OPEN_DEBUG_SETTINGS) {
            mNumberOfTaps = 0;

            AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class,
                    context);
            analyticsHelper.logEventWithName("side_panel_eng_menu_viewed");

            EventBus.getDefault().post(new DebugSettingsEvent());
        }
    }

    /**
     * Starts a new timer which resets the accounting of the taps.
     */
    private void startTimer() {
        mIsTimerRunning = true;
        // The Handler is bound to the calling thread's Looper, so taps must arrive on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Clears any partial count when the window ends, so five taps followed by two late
                // taps do not open the settings.
                mNumberOfTaps = 0;
                mIsTimerRunning = false;
            }
        }, TIME_TO_WAIT);
    }
}
