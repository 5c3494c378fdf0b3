/*
 * Turns a tap on the Safety Instructions drawer entry into an OpenSafetyInstructionsEvent on the
 * default EventBus.
 */
package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.common.events.menu.OpenSafetyInstructionsEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the Safety Instructions entry in the drawer menu.
 * 
 *
 */
public class MenuOpenSafetyInstructionsActionHandler implements MenuActionHandlerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        LOG.trace("Safety Instructions was tapped.");

        // Neither the tapped item nor the context is read, so a null for either does not reach
        // this line.
        EventBus.getDefault().post(new OpenSafetyInstructionsEvent());
    }
}
