/*
 * Holds the views of one log level row for binding and turns a tap on the whole row into
 * onItemSelected on the LogLevelViewHolderListener, using the row's adapter position at the moment
 * of the tap. The adapter must call setLogLevelViewHolderListener after creating the holder, or
 * taps are only logged as warnings.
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
 * View holder of one row of the log level list in the debug settings.
 */
public class LogLevelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(MenuConstants.APP_MENU_TAG);

    private final TextView mTitle;
    private final LinearLayout mItemLayout;
    /**
     * Null until the setter runs and never cleared here, so the holder keeps it across rebinds.
     */
    private LogLevelViewHolderListener mListener;

    /**
     * Looks up the row views once and registers this holder as the click listener of the whole row.
     */
    public LogLevelViewHolder(final View view) {
        super(view);
        mTitle = (TextView) view.findViewById(R.id.log_level_item_text_view);
        mItemLayout = (LinearLayout) view.findViewById(R.id.log_level_item);
        view.setOnClickListener(this);
    }

    public TextView getTitle() {
        return mTitle;
    }

    public LinearLayout getLogLevelItem() {
        return mItemLayout;
    }

    public void setLogLevelViewHolderListener(final LogLevelViewHolderListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(final View view) {
        // Taken at the moment of the tap, not captured when binding, so inserts and removals above
        // this row do not shift the reported index; NO_POSITION means the row is leaving the list.
        final int position = getAdapterPosition();
        if (mListener != null && position != RecyclerView.NO_POSITION) {
            mListener.onItemSelected(view, position);
        } else {
            LOG.warn("Listener is null or adapter position " + position + " is invalid. Unable to pass click event");
        }
    }
}
