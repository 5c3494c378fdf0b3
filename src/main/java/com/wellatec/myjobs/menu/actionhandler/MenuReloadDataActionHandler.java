/*
 * Handles a tap on the reload entry in the drawer. It logs a "global_sync" analytics event tagged
 * with its side panel source, then posts a ReloadDataEvent on the default EventBus.
 */
package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.events.menu.ReloadDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the reload entry in the drawer menu.
 * 
 *
 */
public class MenuReloadDataActionHandler implements MenuActionHandlerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        LOG.trace("Reload Data was tapped.");
        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_view", "side_panel");
        // Uses createInstanceForInterface, not the createInstanceIfNeededForInterface call that
        // the logout and debug settings handlers use.
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceForInterface(AnalyticsHelper.class, context);
        // Logged before the post, so the analytics call comes before any subscriber that runs on
        // the posting thread.
        analyticsHelper.logEventWithNameAndLogInformation("global_sync", analyticsLogInformation);

        // The event carries no data.
        EventBus.getDefault().post(new ReloadDataEvent());
    }
}
