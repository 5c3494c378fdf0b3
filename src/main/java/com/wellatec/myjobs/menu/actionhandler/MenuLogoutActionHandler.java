/*
 * Handles a tap on the logout drawer entry. It records an analytics event tagged with its side
 * panel source, then posts a LogoutEvent that carries the caller's context.
 */
package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.events.menu.LogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the logout entry in the drawer menu.
 * 
 *
 */
public class MenuLogoutActionHandler implements MenuActionHandlerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Runs the steps in a fixed order, analytics first and event second.
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        LOG.trace("Logout was tapped.");

        // Attaches the key/value pair event_source_view=side_panel to the analytics event.
        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_view", "side_panel");
        // Resolved through ClassManager with the given context, so context must be usable here.
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class,
                context);
        // Logged before posting, because EventBus delivers to subscribers on the posting thread by
        // default, and they could act on logout before this call.
        analyticsHelper.logEventWithNameAndLogInformation("global_logout", analyticsLogInformation);

        // Unlike most menu events, this one carries the context.
        EventBus.getDefault().post(new LogoutEvent(context));
    }
}
