/*
 * Holds the label and icon views of a side menu row and forwards a tap on the whole row to the
 * shared MenuViewHolderListener. The tap arrives as onSelectionItemSelected, the same callback
 * used by plain selection rows, so the listener tells the kinds apart only by position. Taps
 * without a listener or without a valid adapter position are logged instead.
 */
package com.wellatec.components.menu.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View holder of a tappable side menu item with a warning icon next to its label (connectivity).
 */
public class MenuIconItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(MenuConstants.APP_MENU_TAG);

    private final TextView mLabel;
    private final ImageView mIcon;
    /**
     * Set after construction; null until then, and not cleared when the holder is recycled.
     */
    private MenuViewHolderListener mMenuViewHolderListener;

    public MenuIconItemViewHolder(final View view) {
        super(view);
        mLabel = (TextView) view.findViewById(R.id.side_menu_icon_item_text_view);
        mIcon = (ImageView) view.findViewById(R.id.side_menu_icon_item_image_view);
        view.setOnClickListener(this);
    }

    public TextView getLabel() {
        return mLabel;
    }

    public ImageView getIcon() {
        return mIcon;
    }

    public void setMenuViewHolderListener(final MenuViewHolderListener menuViewHolderListener) {
        mMenuViewHolderListener = menuViewHolderListener;
    }

    @Override
    public void onClick(final View view) {
        // Looked up at tap time so the index stays right after the list changes; NO_POSITION
        // appears for a row that is being removed.
        final int position = getAdapterPosition();
        if (mMenuViewHolderListener != null && position != RecyclerView.NO_POSITION) {
            mMenuViewHolderListener.onSelectionItemSelected(view, position);
        } else {
            LOG.warn("Listener is null or adapter position " + position + " is invalid. Unable to pass click event");
        }
    }
}
