/*
 * Holds one destination row's title TextView and turns a tap on the whole row into a call to its
 * FieldDestinationViewHolderListener. The call carries the tapped view and the row's adapter
 * position.
 */
package com.wellatec.myjobs.jobdetail.mapview.destination.adapter.vieholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldDestinationViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    private TextView mTitle;
    private FieldDestinationViewHolderListener mFieldDestinationViewHolderListener = null;

    public FieldDestinationViewHolder(final View itemView) {
        super(itemView);

        mTitle = (TextView) itemView.findViewById(R.id.row_destination_item_text_view);
        // The listener is set on the whole row view, not just the title, so a tap anywhere in the
        // row counts.
        itemView.setOnClickListener(this);
    }

    public TextView getTitle() {
        return mTitle;
    }

    public void setTitle(TextView mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public void onClick(final View view) {

        // The position is read at tap time rather than stored at bind time, so it reflects where
        // the row currently sits in the adapter.
        final int position = getAdapterPosition();

        LOG.debug("Item at position " + position + "was clicked.");
        // The listener is the one set by the adapter's onBindViewHolder.
        mFieldDestinationViewHolderListener.onItemSelected(view, position);
    }

    public void setFieldDestinationViewHolderListener(final FieldDestinationViewHolderListener viewHolderListener){
        this.mFieldDestinationViewHolderListener = viewHolderListener;
    }
}
