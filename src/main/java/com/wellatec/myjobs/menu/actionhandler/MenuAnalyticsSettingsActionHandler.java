/*
 * Turns a tap on the Analytics Settings drawer entry into an OpenAnalyticsSettingsEvent on the
 * default EventBus.
 */
package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.common.events.menu.OpenAnalyticsSettingsEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the Analytics Settings entry in the drawer menu.
 * 
 *
 */
public class MenuAnalyticsSettingsActionHandler implements MenuActionHandlerBase {

    /**
     * Shares the "MY_J" logger name used by the other menu handlers.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        LOG.trace("Analytics Settings was tapped.");

        // Ignores both the tapped item and the context; the event carries no data.
        EventBus.getDefault().post(new OpenAnalyticsSettingsEvent());
    }
}
