package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.common.events.menu.OpenDataPrivacyEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the Data Privacy entry in the drawer menu.
 * 
 *
 */
public class MenuOpenDataPrivacyActionHandler implements MenuActionHandlerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        LOG.trace("Data Privacy was tapped.");

        // Only posts an event; a subscriber opens the data privacy view.
        EventBus.getDefault().post(new OpenDataPrivacyEvent());
    }
}
