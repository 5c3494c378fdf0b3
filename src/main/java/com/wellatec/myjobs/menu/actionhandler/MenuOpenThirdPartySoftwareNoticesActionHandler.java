package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.common.events.menu.OpenThirdPartySoftwareNoticeEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the 3rd Party Software Notice entry in the drawer menu.
 * 
 *
 */
public class MenuOpenThirdPartySoftwareNoticesActionHandler implements MenuActionHandlerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        LOG.trace("Third Party Software Notice was tapped.");

        // Only posts an event; a subscriber opens the third party software notices.
        EventBus.getDefault().post(new OpenThirdPartySoftwareNoticeEvent());
    }
}
