package com.wellatec.myjobs.jobdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.adapter.exception.DetailViewListAdapterListenerNullException;
import com.wellatec.myjobs.jobdetail.ui.DetailViewContentItemSelectionListener;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is the adapter for the recycler view which presents the items of a job detail.
 */
public class DetailViewListAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements DetailViewContentItemSelectionListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * A list which contains all detail view items.
     */
    private List<JobDetailContentItem> mJobDetailContentItemList = new ArrayList<>();

    /**
     * A jobDetailViewAdapterListener to get notified if a detail view item is selected.
     */
    private JobDetailViewAdapterListener mJobDetailViewAdapterListener = null;

    ////////////////////////////////////////////////////////////////////////
    //              Methods
    ////////////////////////////////////////////////////////////////////////

    /**
     * Sets the {@link JobDetailViewAdapterListener} to listen for clicks
     * on items of the corresponding view.
     *
     * @param jobDetailViewAdapterListener the listener to get notified if a detail view item was selected
     */
    public void setJobDetailViewAdapterListener(JobDetailViewAdapterListener jobDetailViewAdapterListener) {
        mJobDetailViewAdapterListener = jobDetailViewAdapterListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LOG.debug("onCreateViewHolder() was called");
        // Inflating with attachToRoot false lets the RecyclerView attach the item view itself;
        // attaching here would add it twice.
        View itemViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_view_item, parent, false);

        return new DetailViewHolder(itemViewHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LOG.debug("onBindViewHolder with position " + position + " was called");
        JobDetailContentItem item = mJobDetailContentItemList.get(position);
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
        // The adapter registers itself on every bind, because a recycled holder may come from any
        // position and must route clicks back here.
        detailViewHolder.setDetailViewContentItemSelectionListener(this);
        // 13 is the generated binding variable id of the detail view item
        detailViewHolder.getDetailViewItemBinding().setVariable(13, item);
        // Bindings run immediately so that adjustLowerTextLayout reads the new text rather than
        // text left over from a recycled item.
        detailViewHolder.getDetailViewItemBinding().executePendingBindings();
        detailViewHolder.adjustLowerTextLayout();
    }

    @Override
    public int getItemCount() {
        return mJobDetailContentItemList.size();
    }

    /**
     * A detail view content item was selected.
     *
     * @param iPosition the position of the detail view item which was selected
     */
    @Override
    public void onContentItemSelected(View view, int iPosition) throws DetailViewListAdapterListenerNullException {
        LOG.debug("View holder at position " + iPosition + "has been selected");

        // Guard clause - check if there is a jobDetailListener listening.
        if (null == mJobDetailViewAdapterListener) {
            LOG.error("JobDetailViewAdapterListener is null. Unable to pass the selected JobDetailItem.");
            // Thrown rather than ignored so the view holder can report the lost selection as an
            // error event.
            throw new DetailViewListAdapterListenerNullException("JobDetailViewAdapterListener is null. Unable to pass the selected JobDetailItem.");
        }

        // The position must still be valid in the current list; the holder filters out NO_POSITION
        // before calling this.
        mJobDetailViewAdapterListener.onJobDetailItemSelected(mJobDetailContentItemList.get(iPosition));
    }

    //////////////////////////////////////////////////////////////////////
    //              Accessor methods of the member variables
    //////////////////////////////////////////////////////////////////////
    public void setJobDetailContentItemList(List<JobDetailContentItem> jobDetailContentItemList) {
        // The list is stored by reference and no change notification is sent; the caller must
        // notify the adapter after replacing or changing it.
        mJobDetailContentItemList = jobDetailContentItemList;
    }
}
