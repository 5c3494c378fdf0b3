package com.wellatec.components.menu.adapter.strategy.onbind;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.viewholder.MenuViewHolderListener;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;

/**
 * This interface defines a strategy method which needs to be implemented
 * from menu item strategies. This method is used to bind menu items
 * to a view holder.
 */
public interface AdapterOnBindMenuItemStrategy {

    /**
     * This abstract method is used to bind a menu item to a view holder.
     * Each specific menu item impl overwrites this method to extract the
     * necessary information of every specific menu item to set the UI accordingly.
     *
     * @param viewHolder             view holder to which the menu item should get bound.
     * @param jdMenuBaseItem       menu item which should get bound to a view holder.
     * @param menuViewHolderListener listener to get notified about view holder selection
     * @param context                android application context
     */
    void onBindMenuItem(RecyclerView.ViewHolder viewHolder,
                        JdMenuBaseItem jdMenuBaseItem,
                        MenuViewHolderListener menuViewHolderListener,
                        Context context);
}
