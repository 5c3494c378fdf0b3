/*
 * Holds the switch of a side menu row and reports a tap on it to
 * MenuViewHolderListener.onSwitchStatusChange with the row's adapter position and the switch's new
 * state. The adapter sets the shown state through getSwitch().setChecked while binding; that
 * triggers no click, so binding never sends a change back to the listener.
 */
package com.wellatec.components.menu.adapter.viewholder;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View holder of a side menu item with a switch (show all jobs). Only a tap of the user reports a
 * change; setting the state while binding does not.
 */
public class MenuSwitchItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(MenuConstants.APP_MENU_TAG);

    private final SwitchCompat mSwitch;
    private MenuViewHolderListener mMenuViewHolderListener;

    public MenuSwitchItemViewHolder(final View view) {
        super(view);
        mSwitch = (SwitchCompat) view.findViewById(R.id.side_menu_switch_item_switch);
        // The listener is attached to the switch and not to the row, so only a tap on the switch
        // itself counts. A click is delivered after the switch has toggled, so isChecked in
        // onClick already holds the new state.
        mSwitch.setOnClickListener(this);
    }

    public SwitchCompat getSwitch() {
        return mSwitch;
    }

    public void setMenuViewHolderListener(final MenuViewHolderListener menuViewHolderListener) {
        mMenuViewHolderListener = menuViewHolderListener;
    }

    @Override
    public void onClick(final View view) {
        final int position = getAdapterPosition();
        if (mMenuViewHolderListener != null && position != RecyclerView.NO_POSITION) {
            // Example: a switch that is off is tapped; it toggles first, then onClick passes true.
            mMenuViewHolderListener.onSwitchStatusChange(view, position, mSwitch.isChecked());
        } else {
            LOG.warn("Listener is null or adapter position " + position + " is invalid. Unable to pass switch change");
        }
    }
}
