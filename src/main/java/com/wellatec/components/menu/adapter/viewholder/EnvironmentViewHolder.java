/*
 * Caches the title and layout views of one environment row so an adapter can fill them, and
 * forwards a tap anywhere on the row to the registered EnvironmentViewHolderListener together with
 * the row's current adapter position. The listener is set separately after construction. Until it
 * is set, or while the row has no adapter position, a tap is only logged.
 */
package com.wellatec.components.menu.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View holder of one row of the environment list in the debug settings.
 */
public class EnvironmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(MenuConstants.APP_MENU_TAG);

    private final TextView mTitle;
    private final LinearLayout mItemLayout;
    /**
     * Not final and null until setEnvironmentViewHolderListener is called; nothing here clears it,
     * so a recycled holder keeps the listener it was given.
     */
    private EnvironmentViewHolderListener mListener;

    /**
     * Looks up the row views once and registers this holder as the click listener of the whole row.
     */
    public EnvironmentViewHolder(final View view) {
        super(view);
        mTitle = (TextView) view.findViewById(R.id.environment_item_text_view);
        mItemLayout = (LinearLayout) view.findViewById(R.id.environment_item);
        view.setOnClickListener(this);
    }

    public TextView getTextView() {
        return mTitle;
    }

    public LinearLayout getLinearLayout() {
        return mItemLayout;
    }

    public void setEnvironmentViewHolderListener(final EnvironmentViewHolderListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(final View view) {
        // Read at tap time rather than at bind time so it still matches the row after items move;
        // it is NO_POSITION while the row is being removed or the adapter has changed and not been
        // laid out again.
        final int position = getAdapterPosition();
        if (mListener != null && position != RecyclerView.NO_POSITION) {
            mListener.onItemSelected(view, position);
        } else {
            LOG.warn("Listener is null or adapter position " + position + " is invalid. Unable to pass click event");
        }
    }
}
