package com.wellatec.components.menu.adapter.strategy.onbind;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.strategy.onbind.provider.JdMenuSwitchItemProvider;
import com.wellatec.components.menu.adapter.viewholder.MenuSwitchItemViewHolder;
import com.wellatec.components.menu.adapter.viewholder.MenuViewHolderListener;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.menu.uimodel.JdMenuSwitchItem;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.exceptions.provider.menuswitchitem.MenuSwitchItemProviderSwitchStatusException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy class is responsible for binding a menu switch item to the passed view holder.
 * For this the needed information will be extracted from the passed menu switch item.
 */
public class AdapterOnBindMenuSwitchItemStrategy implements AdapterOnBindMenuItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    /**
     * This method is responsible for binding a menu switch item to the passed view holder.
     * For this the needed information will be extracted from the passed menu switch item.
     *
     * @param viewHolder             view holder to which the menu switch item should get bound
     * @param menuSwitchItem         menu switch item which should get bound to the view holder
     * @param menuViewHolderListener listener to get notified about view holder selection
     * @param context                android application context
     */
    @Override
    public void onBindMenuItem(RecyclerView.ViewHolder viewHolder, JdMenuBaseItem menuSwitchItem,
                               MenuViewHolderListener menuViewHolderListener, Context context) {
        LOG.debug("onBindMenuItem() was called for item" + menuSwitchItem.toString());

        final JdMenuSwitchItem menuContentItem = (JdMenuSwitchItem) menuSwitchItem;
        final MenuSwitchItemViewHolder menuSwitchItemViewHolder = (MenuSwitchItemViewHolder) viewHolder;
        // The listener is set before the switch state is changed. Whatever the holder does on a
        // check change therefore sees the current listener.
        menuSwitchItemViewHolder.setMenuViewHolderListener(menuViewHolderListener);
        menuSwitchItemViewHolder.getSwitch().setText(menuContentItem.getTitle());

        // A fresh provider is created from the context on every bind. Every switch row reads the
        // same getSwitchStatus() value, whichever item is bound.
        final JdMenuSwitchItemProvider switchItemProvider =
                ClassManager.createInstanceForInterface(JdMenuSwitchItemProvider.class, context);
        try {
            menuSwitchItemViewHolder.getSwitch().setChecked(switchItemProvider.getSwitchStatus());
        } catch (MenuSwitchItemProviderSwitchStatusException e) {
            // No space follows "because", so the cause text runs straight on.
            String message = "AdapterOnBindMenuSwitchItemStrategy failed to bind menu item because" + e.getMessage();
            throw new RuntimeException(message);
        }
    }
}
