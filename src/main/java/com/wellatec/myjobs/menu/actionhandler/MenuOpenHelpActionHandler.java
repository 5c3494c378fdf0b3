/*
 * Turns a tap on the help drawer entry into an OpenHelpEvent on the default EventBus.
 */
package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.common.events.menu.OpenHelpEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the help entry in the drawer menu.
 * 
 *
 */
public class MenuOpenHelpActionHandler implements MenuActionHandlerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Does not use the item or the context; each tap posts a new event.
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        LOG.trace("Help was tapped.");

        EventBus.getDefault().post(new OpenHelpEvent());
    }
}
