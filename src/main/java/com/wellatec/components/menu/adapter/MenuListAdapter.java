/*
 * Drives a RecyclerView of mixed menu items by handing both view creation and binding to per-type
 * strategy objects. getItemViewType turns each item's runtime class into a number through
 * MenuItemType. onCreateViewHolder uses that number to pick a creation strategy, and
 * onBindViewHolder picks a bind strategy by the holder's type. Both lookup tables are filled in
 * the constructor, before RecyclerView can make any call. Bound holders report taps and switch
 * toggles back to this adapter, which looks up the item by position and forwards it to the
 * MenuAdapterListener.
 */
package com.wellatec.components.menu.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.components.menu.adapter.menuitems.MenuItemType;
import com.wellatec.components.menu.adapter.strategy.onbind.AdapterOnBindMenuHeaderItemStrategy;
import com.wellatec.components.menu.adapter.strategy.onbind.AdapterOnBindMenuIconItemStrategy;
import com.wellatec.components.menu.adapter.strategy.onbind.AdapterOnBindMenuItemStrategy;
import com.wellatec.components.menu.adapter.strategy.onbind.AdapterOnBindMenuSectionItemStrategy;
import com.wellatec.components.menu.adapter.strategy.onbind.AdapterOnBindMenuSelectionItemStrategy;
import com.wellatec.components.menu.adapter.strategy.onbind.AdapterOnBindMenuSwitchItemStrategy;
import com.wellatec.components.menu.adapter.strategy.oncreate.AdapterOnCreateMenuHeaderItemStrategy;
import com.wellatec.components.menu.adapter.strategy.oncreate.AdapterOnCreateMenuIconItemStrategy;
import com.wellatec.components.menu.adapter.strategy.oncreate.AdapterOnCreateMenuItemStrategy;
import com.wellatec.components.menu.adapter.strategy.oncreate.AdapterOnCreateMenuSectionItemStrategy;
import com.wellatec.components.menu.adapter.strategy.oncreate.AdapterOnCreateMenuSelectionItemStrategy;
import com.wellatec.components.menu.adapter.strategy.oncreate.AdapterOnCreateMenuSwitchItemStrategy;
import com.wellatec.components.menu.adapter.viewholder.MenuViewHolderListener;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter class for setting the list of buttons
 *
 */
public class MenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MenuViewHolderListener {

    /*
     * ===========================================================================================
     * Constants
     * ===========================================================================================
     */

    /**
     * Log facility
     */
    private static final Logger LOG = LoggerFactory.getLogger(MenuConstants.APP_MENU_TAG);


    /*
     * ===========================================================================================
     * Private Members
     * ===========================================================================================
     */
    /*
     * Context passed to the bind strategies.
     * */
    private Context mContext;
    /**
     * Maps a MenuItemType item number to the strategy that inflates and wraps the row view; one
     * instance per type is reused for every holder of that type.
     */
    private SparseArray<AdapterOnCreateMenuItemStrategy> mAdapterOnCreateMenuItemStrategySparseArray = new SparseArray<>();

    /**
     * Positions from RecyclerView and from the view holders index into this list.
     */
    private List<JdMenuBaseItem> mJdMenuBaseItemList = new ArrayList<>();
    private MenuAdapterListener mMenuAdapterListener = null;

    /**
     * Bind strategies keyed by the same item numbers as the creation strategies. A type registered
     * in one table but not the other fails at create or bind time, since SparseArray.get returns
     * null for a missing key.
     */
    private SparseArray<AdapterOnBindMenuItemStrategy> mOnBindViewHolderStrategyList = new SparseArray<>();

    /*
     * ===========================================================================================
     * Constructors
     * ===========================================================================================
     */

    /*
     * Constructor set java context, which is passed to the bind strategies.
     * */
    public MenuListAdapter(Context pJavaContext) {
        this.mContext = pJavaContext;
        // Only fills the two tables; their order relative to each other does not matter, but both
        // must run before the adapter is attached.
        this.createAdapterOnBindViewHolderStrategyList();
        this.createAdapterOnCreateViewHolderStrategyList();
    }

    /*
    * ===========================================================================================
    * Public methods
    * ===========================================================================================
    */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LOG.trace("onCreateViewHolder() was called");

        // viewType comes from getItemViewType; a class whose number is not among the five
        // registered keys would give null here.
        return mAdapterOnCreateMenuItemStrategySparseArray.get(viewType).setViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LOG.debug("onBindViewHolder with position " + position + " was called");

        JdMenuBaseItem jdMenuBaseItem = mJdMenuBaseItemList.get(position);

        // Uses the holder's own view type rather than recomputing it from the position, so the
        // bind strategy matches the strategy that created the holder. The adapter goes in as the
        // MenuViewHolderListener, and mContext is handed on for the strategy's use.
        mOnBindViewHolderStrategyList.get(holder.getItemViewType()).onBindMenuItem(holder, jdMenuBaseItem, this, mContext);
    }

    @Override
    public int getItemViewType(int position) {
        LOG.trace("getItemViewType() was called");
        // The type depends on the item's exact runtime class, not on its data, so two subclasses
        // get separate rows only if MenuItemType gives them different numbers.
        return MenuItemType.getIconIdForKey(mJdMenuBaseItemList.get(position).getClass());
    }

    @Override
    public int getItemCount() {
        LOG.trace("getItemCount() was called");
        return mJdMenuBaseItemList.size();
    }

    public void setMenuAdapterListener(MenuAdapterListener pMenuAdapterListener) {
        this.mMenuAdapterListener = pMenuAdapterListener;
    }

    /**
     * Create on view holder strategy list.
     */
    private void createAdapterOnCreateViewHolderStrategyList() {
        LOG.trace("createAdapterOnBindViewHolderStrategyList() was called.");

        // Five types are registered; adding a menu item type needs an entry here and in the bind
        // table under the same number.
        this.mAdapterOnCreateMenuItemStrategySparseArray.put(MenuItemType.SECTION.getItemNumber(), new AdapterOnCreateMenuSectionItemStrategy());
        this.mAdapterOnCreateMenuItemStrategySparseArray.put(MenuItemType.SWITCH.getItemNumber(), new AdapterOnCreateMenuSwitchItemStrategy());
        this.mAdapterOnCreateMenuItemStrategySparseArray.put(MenuItemType.HEADER.getItemNumber(), new AdapterOnCreateMenuHeaderItemStrategy());
        this.mAdapterOnCreateMenuItemStrategySparseArray.put(MenuItemType.SELECTION.getItemNumber(), new AdapterOnCreateMenuSelectionItemStrategy());
        this.mAdapterOnCreateMenuItemStrategySparseArray.put(MenuItemType.ICON.getItemNumber(), new AdapterOnCreateMenuIconItemStrategy());
    }

    /**
     * Create on bind view holder strategy list.
     */
    private void createAdapterOnBindViewHolderStrategyList() {
        LOG.trace("createAdapterOnBindViewHolderStrategyList() was called.");

        this.mOnBindViewHolderStrategyList.put(MenuItemType.SECTION.getItemNumber(), new AdapterOnBindMenuSectionItemStrategy());
        this.mOnBindViewHolderStrategyList.put(MenuItemType.SELECTION.getItemNumber(), new AdapterOnBindMenuSelectionItemStrategy());
        this.mOnBindViewHolderStrategyList.put(MenuItemType.HEADER.getItemNumber(), new AdapterOnBindMenuHeaderItemStrategy());
        this.mOnBindViewHolderStrategyList.put(MenuItemType.SWITCH.getItemNumber(), new AdapterOnBindMenuSwitchItemStrategy());
        this.mOnBindViewHolderStrategyList.put(MenuItemType.ICON.getItemNumber(), new AdapterOnBindMenuIconItemStrategy());
    }

    public void setJdMenuBaseItemList(List<JdMenuBaseItem> pJdMenuBaseItemList) {
        // Replaces the list by reference without notifying, so for a shown list the caller must
        // notify the adapter to refresh.
        this.mJdMenuBaseItemList = pJdMenuBaseItemList;
    }

    @Override
    public void onSelectionItemSelected(View pView, int pPosition) {
        LOG.debug("View holder at position {} has been selected", pPosition);

        if (mMenuAdapterListener != null) {
            // The tapped item is resolved from the current list at the reported position, so the
            // list must not have changed since that row was bound.
            mMenuAdapterListener.onSelectMenuItem(mJdMenuBaseItemList.get(pPosition));
        } else {
            LOG.warn("MenuAdapterListener is null. Unable to pass the selected item.");
        }
    }

    @Override
    public void onSwitchStatusChange(View pView, int pPosition, boolean pIsChecked) {
        LOG.debug("View holder at position {} has been changed check status.", pPosition);

        if (mMenuAdapterListener != null) {
            // pIsChecked is the switch's new state as reported by the holder; this adapter passes
            // it on without storing it and keeps no switch state of its own.
            mMenuAdapterListener.onSwitchStatusChange(mJdMenuBaseItemList.get(pPosition), pIsChecked);
        } else {
            LOG.warn("MenuAdapterListener is null. Unable to pass the selected item.");
        }
    }
}
