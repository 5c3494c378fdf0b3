/*
 * Relays the on/off state of the Show all Jobs switch as one of two job list filter events. Only
 * onCheckedChange does any work, and taps are ignored.
 */
package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.common.events.provider.filter.JobListFilterAllSelectedEvent;
import com.wellatec.myjobs.common.events.provider.filter.JobListFilterAllUnselectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action executed if the user tapped the Show all Jobs entry in the drawer menu.
 * 
 *
 */
public class MenuShowAllJobsActionHandler implements MenuActionHandlerBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Not part of MenuActionHandlerBase, so callers must reach it through this concrete type.
     */
    public void onCheckedChange(JdMenuBaseItem jdMenuBaseItem, boolean isChecked) {

        LOG.debug("Show all Jobs Switch was was tapped and has now status: " + isChecked);

        // Each call posts exactly one of the two events, and nothing is remembered between calls.
        // Reporting true twice posts two JobListFilterAllSelectedEvents.
        if (isChecked) {
            EventBus.getDefault().post(new JobListFilterAllSelectedEvent());
        } else {
            EventBus.getDefault().post(new JobListFilterAllUnselectedEvent());
        }
    }

    /**
     * Not in use
     */
    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
    }
}
