package com.wellatec.components.menu.adapter.strategy.onbind;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.viewholder.MenuHeaderItemViewHolder;
import com.wellatec.components.menu.adapter.viewholder.MenuViewHolderListener;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.menu.uimodel.JdMenuHeaderItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is a concrete strategy class for binding
 * a bordered menu header item to a view holder. It extracts
 * all the necessary information of the bordered menu header item
 * to set the UI accordingly.
 */
public class AdapterOnBindMenuHeaderItemStrategy implements AdapterOnBindMenuItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    /**
     * This method is used to bind a bordered menu header item to a view holder.
     * It extracts all the necessary information of the bordered menu header item
     * to set the UI accordingly.
     *
     * @param viewHolder                 view holder to which the menu item should get bound.
     * @param menuItem                   menu item which should get bound to a view holder.
     * @param menuViewHolderListener     listener to get notified about view holder selection
     * @param context                    android application context
     */
    @Override
    public void onBindMenuItem(RecyclerView.ViewHolder viewHolder, JdMenuBaseItem menuItem,
                               MenuViewHolderListener menuViewHolderListener, Context context) {
        // Calling toString() on the item means a null item throws here, before any binding.
        LOG.debug("onBindMenuItem() was called for item" + menuItem.toString());

        // Both casts throw ClassCastException if the item and view holder do not match the header
        // type. Callers must pair this strategy only with header items and the holder built by
        // AdapterOnCreateMenuHeaderItemStrategy.
        final JdMenuHeaderItem borderedMenuHeaderItem = (JdMenuHeaderItem) menuItem;
        final MenuHeaderItemViewHolder borderedMenuHeaderItemViewHolder = (MenuHeaderItemViewHolder) viewHolder;
        // Title and subtitle are set on every bind, so a recycled holder never keeps the text of
        // an earlier item.
        borderedMenuHeaderItemViewHolder.getTitleTextView().setText(borderedMenuHeaderItem.getTitle());
        // The listener and context are not used here, so header rows get no selection callback
        // from this strategy.
        borderedMenuHeaderItemViewHolder.getSubTitleTextView().setText(borderedMenuHeaderItem.getSubTitle());
    }
}
