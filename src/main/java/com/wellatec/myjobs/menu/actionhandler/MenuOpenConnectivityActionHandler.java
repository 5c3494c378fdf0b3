/*
 * Turns a tap on the Connectivity drawer entry into an OpenConnectivityEvent posted on the default
 * EventBus, without using the tapped item or the context.
 */
package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.common.events.menu.OpenConnectivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the Connectivity entry in the drawer menu.
 * 
 *
 */
public class MenuOpenConnectivityActionHandler implements MenuActionHandlerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        // Logged at trace level only, so it is silent under usual log settings.
        LOG.trace("Connectivity was tapped.");

        EventBus.getDefault().post(new OpenConnectivityEvent());

    }
}
