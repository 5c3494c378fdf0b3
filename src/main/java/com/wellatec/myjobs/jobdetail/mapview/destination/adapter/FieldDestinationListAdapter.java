/*
 * Shows a list of FieldDestinationItem rows in a RecyclerView and passes a tapped row's item on to
 * a FieldDestinationListAdapterListener. Each row is inflated from row_destination_item, and only
 * its title is filled in. A tap travels from the view holder back into onItemSelected here, which
 * uses the position to look up the item. If no listener is set, the tap is logged as a warning and
 * posted as an ErrorEvent on the default EventBus instead. The item list is held by reference, so
 * the caller's list and this adapter's rows are the same data.
 */
package com.wellatec.myjobs.jobdetail.mapview.destination.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.jobdetail.mapview.destination.adapter.exceptions.FieldDestinationListenerIsNullException;
import com.wellatec.myjobs.jobdetail.mapview.destination.adapter.vieholder.FieldDestinationViewHolder;
import com.wellatec.myjobs.jobdetail.mapview.destination.adapter.vieholder.FieldDestinationViewHolderListener;
import com.wellatec.myjobs.jobdetail.mapview.destination.uimodel.FieldDestinationItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldDestinationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements FieldDestinationViewHolderListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Stays null until setFieldDestinationListAdapterListener is called; while null, a tap goes
     * down the error path in onItemSelected.
     */
    private FieldDestinationListAdapterListener mFieldDestinationListAdapterListener = null;
    /**
     * Starts empty so getItemCount returns 0 and nothing is bound before a list is set.
     */
    private List<FieldDestinationItem> mFieldDestinationItemList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        LOG.trace("onCreateViewHolder() was called");

        View view;
        LayoutInflater inflater;
        RecyclerView.ViewHolder viewHolder;

        inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated with attachToRoot false because the RecyclerView attaches the view
        // itself; parent is passed only for layout params.
        view = inflater.inflate(R.layout.row_destination_item, parent, false);
        viewHolder = new FieldDestinationViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        LOG.debug("onBindViewHolder with position " + position + " was called");
        FieldDestinationItem fieldDestinationItem = mFieldDestinationItemList.get(position);
        FieldDestinationViewHolder fieldDestinationViewHolder = (FieldDestinationViewHolder) holder;

        // Set on every bind, so a recycled holder still reports taps back to this adapter.
        fieldDestinationViewHolder.setFieldDestinationViewHolderListener(this);
        fieldDestinationViewHolder.getTitle().setText(fieldDestinationItem.getTitle());
    }

    @Override
    public int getItemCount() {
        return mFieldDestinationItemList.size();
    }

    /**
     * Only swaps the reference; nothing here tells the RecyclerView to redraw, so the caller must
     * trigger a refresh.
     */
    public void setFieldDestinationItemList(final List<FieldDestinationItem> fieldDestinationItemList) {
        this.mFieldDestinationItemList = fieldDestinationItemList;
    }

    @Override
    public void onItemSelected(final View view, final int position) {

        LOG.debug("View holder at position " + position + "has been selected");

        if (mFieldDestinationListAdapterListener != null) {
            LOG.info("View holder at position " + position + "has been selected");

            FieldDestinationItem fieldDestinationItem = mFieldDestinationItemList.get(position);
            mFieldDestinationListAdapterListener.onItemSelected(fieldDestinationItem);
        }
        else {
            // The message includes the item's id, so the row's item is still read at the tapped
            // position even though no listener will get it.
            final String exceptionMessage = "mFieldDestinationListAdapterListener is null. "
                    + "Unable to pass the selected item at position: "
                    + position + " with the id: " + mFieldDestinationItemList.get(position).getId();

            LOG.warn(exceptionMessage);
            final FieldDestinationListenerIsNullException exception = new FieldDestinationListenerIsNullException(exceptionMessage);
            final ErrorEvent errorEvent = new ErrorEvent(exception);
            EventBus.getDefault().post(errorEvent);
        }
    }

    public void setFieldDestinationListAdapterListener(
            final FieldDestinationListAdapterListener fieldDestinationListAdapterListener) {

        this.mFieldDestinationListAdapterListener = fieldDestinationListAdapterListener;
    }
}
