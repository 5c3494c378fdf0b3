package com.wellatec.components.menu.adapter.strategy.onbind;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.viewholder.MenuSelectionItemViewHolder;
import com.wellatec.components.menu.adapter.viewholder.MenuViewHolderListener;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.menu.uimodel.JdMenuSelectionItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy class is responsible for binding a menu selection item to the passed view holder.
 * For this the needed information will be extracted from the passed menu selection item.
 */
public class AdapterOnBindMenuSelectionItemStrategy implements AdapterOnBindMenuItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    /**
     * This method is responsible for binding a menu selection item to the passed view holder.
     * For this the needed information will be extracted from the passed menu selection item.
     *
     * @param viewHolder             view holder to which the menu selection item should get bound
     * @param menuSelectionItem      menu selection item which should get bound to the view holder
     * @param menuViewHolderListener listener to get notified about view holder selection
     * @param context                android application context
     */
    @Override
    public void onBindMenuItem(RecyclerView.ViewHolder viewHolder, JdMenuBaseItem menuSelectionItem,
                               MenuViewHolderListener menuViewHolderListener, Context context) {
        LOG.debug("onBindMenuItem() was called for item" + menuSelectionItem.toString());
        // The casts throw ClassCastException unless the item is a JdMenuSelectionItem and the
        // holder comes from AdapterOnCreateMenuSelectionItemStrategy.
        final JdMenuSelectionItem menuContentItem = (JdMenuSelectionItem) menuSelectionItem;
        final MenuSelectionItemViewHolder menuSelectionItemViewHolder = (MenuSelectionItemViewHolder) viewHolder;
        // The listener is set on each bind so a recycled holder does not report to a stale
        // listener.
        menuSelectionItemViewHolder.setMenuViewHolderListener(menuViewHolderListener);
        menuSelectionItemViewHolder.getTextView().setText(menuContentItem.getTitle());
        // The enabled state is applied on every bind, so a holder recycled from a disabled item is
        // reset to match the current one.
        menuSelectionItemViewHolder.handleEnableStatus(menuContentItem.isEnabled());
    }
}
