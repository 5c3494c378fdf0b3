/*
 * Holds the text view of a tappable side menu row, forwards a tap on the row to
 * MenuViewHolderListener.onSelectionItemSelected with the row's adapter position, and lets the
 * adapter switch the row between an enabled state and a dimmed, inert one. handleEnableStatus
 * should be called on every bind, because a recycled holder otherwise keeps the state of the row
 * it showed before.
 */
package com.wellatec.components.menu.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View holder of a tappable item of the side menu. A disabled item (e.g. reload without
 * connection) is shown dimmed and ignores taps.
 */
public class MenuSelectionItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(MenuConstants.APP_MENU_TAG);

    private static final float ENABLED_ALPHA = 1f;
    /**
     * Opacity of the label of a disabled row: 0.4 draws it at 40 percent, against 1 (fully opaque)
     * for an enabled row.
     */
    private static final float DISABLED_ALPHA = 0.4f;

    private final TextView mTextView;
    private MenuViewHolderListener mMenuViewHolderListener;

    public MenuSelectionItemViewHolder(final View view) {
        super(view);
        mTextView = (TextView) view.findViewById(R.id.side_menu_content_item_text_view);
        view.setOnClickListener(this);
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void setMenuViewHolderListener(final MenuViewHolderListener menuViewHolderListener) {
        mMenuViewHolderListener = menuViewHolderListener;
    }

    /**
     * Enables or disables the item.
     *
     * @param isEnabled false shows the item dimmed and ignores its taps
     */
    public void handleEnableStatus(final boolean isEnabled) {
        // A disabled View does not call its OnClickListener, so onClick is never reached for this
        // row while it is disabled; no extra check is needed there.
        itemView.setEnabled(isEnabled);
        // Only the label is dimmed, so the row's background keeps full opacity.
        mTextView.setAlpha(isEnabled ? ENABLED_ALPHA : DISABLED_ALPHA);
    }

    @Override
    public void onClick(final View view) {
        // Read at tap time so the reported index matches the row's current place; NO_POSITION is
        // returned while the row is being removed.
        final int position = getAdapterPosition();
        if (mMenuViewHolderListener != null && position != RecyclerView.NO_POSITION) {
            mMenuViewHolderListener.onSelectionItemSelected(view, position);
        } else {
            LOG.warn("Listener is null or adapter position " + position + " is invalid. Unable to pass click event");
        }
    }
}
