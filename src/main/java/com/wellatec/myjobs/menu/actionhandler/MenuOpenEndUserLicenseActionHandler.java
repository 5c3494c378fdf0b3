package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.common.events.menu.OpenEndUserLicenseEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the End User License entry in the drawer menu.
 * 
 *
 */
public class MenuOpenEndUserLicenseActionHandler implements MenuActionHandlerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        LOG.trace("End User License  was tapped.");

        // Only posts an event; a subscriber opens the end user license.
        EventBus.getDefault().post(new OpenEndUserLicenseEvent());
    }
}
