package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.common.events.menu.OpenWhatsNewEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * This action is executed when the user taps on the 'What's New' label.
 * 
 *
 */
public class MenuWhatsNewActionHandler implements MenuActionHandlerBase {

    @Override
    public void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context) {
        // Only posts an event; a subscriber shows the What's New content. Nothing is logged here,
        // unlike the other handlers.
        OpenWhatsNewEvent myEvent = new OpenWhatsNewEvent();
        EventBus.getDefault().post(myEvent);
    }
}
