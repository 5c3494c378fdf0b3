package com.wellatec.components.menu.adapter.strategy.onbind;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.viewholder.MenuIconItemViewHolder;
import com.wellatec.components.menu.adapter.viewholder.MenuViewHolderListener;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.menu.uimodel.JdMenuIconItem;
import com.wellatec.jdconnectivitymonitor.location.util.LocationConnectivityUtil;
import com.wellatec.jdconnectivitymonitor.network.util.NetworkConnectivityUtil;
import com.wellatec.jdconnectivitymonitor.util.PermissionUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This strategy class is responsible for binding a menu icon item to the passed view holder.
 * For this the needed information will be extracted from the passed menu icon item.
 */
public class AdapterOnBindMenuIconItemStrategy implements AdapterOnBindMenuItemStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    /**
     * This method is responsible for binding a menu icon item to the passed view holder.
     * For this the needed information will be extracted from the passed menu icon item.
     *
     * @param viewHolder             view holder to which the menu icon item should get bound
     * @param jdMenuBaseItem       menu icon item which should get bound to the view holder
     * @param menuViewHolderListener listener to get notified about view holder selection
     * @param context                android application context
     */
    @Override
    public void onBindMenuItem(RecyclerView.ViewHolder viewHolder, JdMenuBaseItem jdMenuBaseItem,
                               MenuViewHolderListener menuViewHolderListener, Context context) {
        LOG.debug("onBindMenuItem() was called for item" + jdMenuBaseItem.toString());

        final JdMenuIconItem menuContentItem = (JdMenuIconItem) jdMenuBaseItem;
        // The listener is attached before the text and icon are set, and is replaced on each bind
        // so a recycled holder reports to the current listener.
        final MenuIconItemViewHolder iconItemViewHolder = (MenuIconItemViewHolder) viewHolder;
        iconItemViewHolder.setMenuViewHolderListener(menuViewHolderListener);
        iconItemViewHolder.getLabel().setText(menuContentItem.getTitle());
        // The icon is shown as a warning whenever shouldWarningIconBeShown is true. Otherwise it
        // is hidden with GONE, which also frees its layout space.
        iconItemViewHolder.getIcon().setVisibility((shouldWarningIconBeShown(context)) ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true on the first failing check, in order: network, then GPS, then location
     * permission. A later check runs only if the earlier ones pass, and the icon is hidden only
     * when all three pass.
     */
    private boolean shouldWarningIconBeShown(Context context) {
        if (!NetworkConnectivityUtil.isConnectedToNetwork(context)) {
            return true; // user is not connected to the network
        }

        if (!LocationConnectivityUtil.isGpsConnected(context)) {
            return true; // GPS is not connected
        }

        if (!PermissionUtils.hasUserGrantedLocationPermission(context)) {
            return true; // here the user did not give location permissions.
        }

        return false;
    }
}
