/*
 * Holds an update rate row's title and container views and reports a tap on the row as its current
 * adapter position. The holder listens for clicks on its whole row from construction on. Taps
 * reach the caller only after a listener is given through the setter; before that, they are logged
 * and discarded.
 */
package com.wellatec.myjobs.mlt.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.mlt.adapter.listener.MltUpdateRateViewHolderListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom view holder which wraps the basic frame of a MLT update rate row item.
 */
public class MltUpdateRateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    private static final String CLASS_NAME = "MLT_UPDATE_RATE_VIEW_HOLDER";
    private static final Logger LOG = LoggerFactory.getLogger(CLASS_NAME);

    private TextView mTitle;
    private RelativeLayout mMltUpdateRateItem;
    /**
     * Holds the position from the most recent tap; -1 before any tap.
     */
    private int mCurrentPosition = -1;
    private MltUpdateRateViewHolderListener mMltUpdateRateViewHolderListener;

    public MltUpdateRateViewHolder(View v)
    {
        super(v);

        // findViewById returns null for an id missing from the layout, and the casts throw if the
        // found views are of other types.
        mTitle = (TextView) v.findViewById(R.id.mlt_update_rate_item_text_view);
        mMltUpdateRateItem = (RelativeLayout) v.findViewById(R.id.mlt_update_rate_item);

        // Registering on the root view makes the entire row clickable, not just the title.
        v.setOnClickListener(this);
    }

    public TextView getTitle()
    {
        return mTitle;
    }

    public RelativeLayout getMltUpdateRateItem()
    {
        return mMltUpdateRateItem;
    }

    @Override
    public void onClick(View v)
    {
        // Asking for the position at tap time keeps it right after list changes above this row. -1
        // (RecyclerView.NO_POSITION) means the holder is being removed or has not been laid out at
        // its new place yet.
        mCurrentPosition = getAdapterPosition();
        LOG.debug("Item at position " + mCurrentPosition + " was clicked.");
        // Forwarding needs both a listener and a position other than -1; otherwise the tap ends in
        // a warning.
        if (null != mMltUpdateRateViewHolderListener && mCurrentPosition != -1)
        {
            LOG.info("Item at position " + mCurrentPosition + " was clicked.");
            mMltUpdateRateViewHolderListener.onItemSelected(v, mCurrentPosition);
        }
        else
        {
            LOG.warn("Listener is null" +
                    " or adapter position " + mCurrentPosition + " is invalid. Unable to pass click event");
        }
    }

    /**
     * Sets the listener for the view holder.
     *
     * @param machineViewHolderListener The new {@link MltUpdateRateViewHolderListener}.
     */
    public void setMltUpdateRateViewHolderListener(MltUpdateRateViewHolderListener
                 machineViewHolderListener)
    {
        // A null argument turns forwarding off.
        mMltUpdateRateViewHolderListener = machineViewHolderListener;
    }
}
