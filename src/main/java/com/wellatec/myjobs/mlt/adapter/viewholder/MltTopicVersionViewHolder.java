/*
 * Holds a topic version row's title and container views and turns a tap on the row into a
 * position-based callback. The constructor registers the holder as the click listener for the
 * whole row. The adapter must then hand in a listener through the setter; otherwise each tap is
 * only logged. The position is read when the tap happens, so the callback gets the row's current
 * index in the list.
 */
package com.wellatec.myjobs.mlt.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.mlt.adapter.listener.MltTopicVersionViewHolderListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Custom view holder which wraps the basic frame of a MLT topic version row item.
 */
public class MltTopicVersionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    private static final String TAG_NAME = "MLT_TOPIC_VER_VIEW_HOLD";
    private static final Logger LOG = LoggerFactory.getLogger(TAG_NAME);

    private TextView mTitle;
    private RelativeLayout mMltTopicVersionItem;
    /**
     * Last position read by onClick; stays -1 until the first tap.
     */
    private int mCurrentPosition = -1;
    private MltTopicVersionViewHolderListener mMltTopicVersionViewHolderListener;

    public MltTopicVersionViewHolder(View v)
    {
        super(v);

        // Each lookup returns null if the inflated layout lacks the id, and each cast fails if the
        // view has a different type.
        mTitle = (TextView) v.findViewById(R.id.mlt_topic_version_item_text_view);
        mMltTopicVersionItem = (RelativeLayout) v.findViewById(R.id.mlt_topic_version_item);

        // The listener sits on the root view, so a tap anywhere on the row reaches onClick.
        v.setOnClickListener(this);
    }

    public TextView getTitle()
    {
        return mTitle;
    }

    public RelativeLayout getMltTopicVersionItem()
    {
        return mMltTopicVersionItem;
    }

    @Override
    public void onClick(View v)
    {
        // The position is read at click time, not stored at bind time, so it stays correct after
        // rows above are inserted or removed. It is -1 (RecyclerView.NO_POSITION) while the holder
        // is being removed or its position waits for a layout pass, for example during a removal
        // animation.
        mCurrentPosition = getAdapterPosition();
        LOG.debug("Item at position " + mCurrentPosition + " was clicked.");
        // The click is forwarded only if a listener is set and the position is valid; otherwise it
        // is dropped with a warning.
        if (null != mMltTopicVersionViewHolderListener && mCurrentPosition != -1)
        {
            LOG.info("Item at position " + mCurrentPosition + " was clicked.");
            mMltTopicVersionViewHolderListener.onItemSelected(v, mCurrentPosition);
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
     * @param machineViewHolderListener The new {@link com.wellatec.myjobs.mlt.adapter.listener.MltTopicVersionViewHolderListener}.
     */
    public void setMltTopicVersionViewHolderListener(MltTopicVersionViewHolderListener
                 machineViewHolderListener)
    {
        // Passing null stops click forwarding.
        mMltTopicVersionViewHolderListener = machineViewHolderListener;
    }
}
