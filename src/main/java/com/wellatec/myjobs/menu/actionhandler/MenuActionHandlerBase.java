package com.wellatec.myjobs.menu.actionhandler;

import android.content.Context;

import com.wellatec.components.menu.uimodel.JdMenuBaseItem;

/**
 * This is the menu base action handler to execute if a drawer menu entry
 * has been pressed. For each entry one handler implementation has to exist.
 * 
 *
 */
public interface MenuActionHandlerBase {

    /**
     * Called once for every tap on the handler's menu entry.
     */
    void onTapMenuItem(JdMenuBaseItem jdMenuBaseItem, Context context);
}
