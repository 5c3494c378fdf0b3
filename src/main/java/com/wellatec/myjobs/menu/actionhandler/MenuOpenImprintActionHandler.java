/*
 * Turns a tap on the Imprint drawer entry into an OpenImprintEvent on the default EventBus.
 */
package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.common.events.menu.OpenImprintEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the Imprint entry in the drawer menu.
 * 
 *
 */
public class MenuOpenImprintActionHandler implements MenuActionHandlerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        LOG.trace("Imprint was tapped.");

        // Posts a fresh, data-free event on every tap; repeated taps post repeated events.
        EventBus.getDefault().post(new OpenImprintEvent());
    }
}
