package com.wellatec.components.menu.adapter.strategy.onbind;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.viewholder.MenuSectionItemViewHolder;
import com.wellatec.components.menu.adapter.viewholder.MenuViewHolderListener;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.menu.uimodel.JdMenuSection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is a concrete strategy class for binding
 * a section item to a view holder. It extracts
 * all the necessary information of the section item
 * to set the UI accordingly.
 */
public class AdapterOnBindMenuSectionItemStrategy implements AdapterOnBindMenuItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    /**
     * This method is used to bind a section item to a view holder.
     * It extracts all the necessary information of the section item
     * to set the UI accordingly.
     *
     * @param viewHolder                 view holder to which the section item should get bound.
     * @param jdMenuBaseItem             menu item which should get bound to a view holder.
     * @param menuViewHolderListener     listener to get notified about view holder selection
     * @param context                    android application context
     */
    @Override
    public void onBindMenuItem(RecyclerView.ViewHolder viewHolder, JdMenuBaseItem jdMenuBaseItem,
                               MenuViewHolderListener menuViewHolderListener, Context context) {
        LOG.debug("onBindMenuItem() was called for item" + jdMenuBaseItem.toString());
        // The casts throw ClassCastException on a mismatched item or holder. This strategy must
        // only receive JdMenuSection items with holders from
        // AdapterOnCreateMenuSectionItemStrategy.
        final JdMenuSection menuSectionItem = (JdMenuSection) jdMenuBaseItem;
        final MenuSectionItemViewHolder menuSectionItemViewHolder = (MenuSectionItemViewHolder) viewHolder;
        // Only the title is bound. The listener and context are ignored, so section rows get no
        // selection callback from this strategy.
        menuSectionItemViewHolder.getTextView().setText(menuSectionItem.getTitle());
    }
}
