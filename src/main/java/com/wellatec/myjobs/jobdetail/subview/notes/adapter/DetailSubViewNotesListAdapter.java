package com.wellatec.myjobs.jobdetail.subview.notes.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.jobdetail.subview.notes.DetailSubViewNotesItemSelectionListener;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.exception.JobDetailViewAdapterListenerIsNullException;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.AdapterOnBindNotesImageItemStrategy;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.AdapterOnBindNotesItemStrategy;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.AdapterOnBindNotesTextItemStrategy;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.AdapterOnCreateNotesImageItemStrategy;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.AdapterOnCreateNotesItemStrategy;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.AdapterOnCreateNotesTextItemStrategy;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesImageItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter for the notes sub view of the job detail.<br/>
 * It shows images and texts in a List and uses different ViewHolders for each type of content to render.<br/>
 * The general ViewHolder is the {@link DetailSubViewNotesItemViewHolder} which Contains the TextView for the content.<br/>
 * The {@link DetailSubViewNotesItemWithImageViewHolder} contains further Elements (e.g. ImageView, ProgressBar) which
 * are used to render a full image
 */
public class DetailSubViewNotesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DetailSubViewNotesItemSelectionListener {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * View type ids double as keys into both strategy arrays; a new type needs an entry in each or
     * the lookups return null.
     */
    private static final int NOTES_IMAGE_ITEM = 0;
    private static final int NOTES_TEXT_ITEM = 1;
    private Context mContext;
    private DetailViewNotesAdapterListener mDetailViewNotesAdapterListener;
    private List<JobDetailNotesBaseItem> mJobDetailNotesBaseItemList = new ArrayList<>();
    private SparseArray<AdapterOnBindNotesItemStrategy> mOnBindViewHolderStrategyList = new SparseArray<>();
    private SparseArray<AdapterOnCreateNotesItemStrategy> mAdapterOnCreateNotesItemStrategyList = new SparseArray<>();

    /**
     * Default constructor.
     *
     * @param pContext Context of the Adapter.
     */
    public DetailSubViewNotesListAdapter(final Context pContext) {
        // The log text names getItemViewType although this is the constructor.
        LOG.trace("getItemViewType() was called");
        mContext = pContext;

        // Both strategy maps must be filled here, before RecyclerView calls onCreateViewHolder or
        // onBindViewHolder.
        createAdapterOnBindViewHolderStrategyList();
        createAdapterOnCreateViewHolderStrategyList();
    }

    /**
     * Since the adapter contains different ViewHolders it is necessary to return the type of holder that should be used.
     *
     * @param position Position of the current item in the list.
     * @return the type of ViewHolder that must be used. Uses an Id to identify the type of the ViewHolder
     */
    @Override
    public int getItemViewType(final int position) {
        LOG.trace("getItemViewType() was called");

        // Any item that is not a JobDetailNotesImageItem, including a null entry, is treated as a
        // text note.
        final JobDetailNotesBaseItem jobDetailNotesItem = mJobDetailNotesBaseItemList.get(position);

        if (jobDetailNotesItem instanceof JobDetailNotesImageItem) {
            return NOTES_IMAGE_ITEM;
        } else {
            return NOTES_TEXT_ITEM;
        }
    }

    /**
     * onCreateViewHolder() will create the necessary holder type that was returned
     * from {@link DetailSubViewNotesListAdapter#getItemViewType(int)}
     *
     * @param parent   View group that contains the current viewHolder.
     * @param viewType current viewHoldType
     * @return viewHolder that was used.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LOG.trace("onCreateViewHolder() was called");

        // An unknown viewType gets null from SparseArray and throws NullPointerException here.
        return mAdapterOnCreateNotesItemStrategyList.get(viewType).setViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    /**
     * Binds the item at the given position using the strategy registered for the holder's view type.
     *
     * @param holder   ViewHolder to bind.
     * @param position Position of that item inside the list which is used to bind its content.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LOG.debug("onBindViewHolder with position " + position + " was called");
        final JobDetailNotesBaseItem item = mJobDetailNotesBaseItemList.get(position);

        // Uses the holder's view type rather than recomputing it, so the bind strategy always
        // matches the holder class created for it.
        mOnBindViewHolderStrategyList.get(holder.getItemViewType()).bindNotesItem(holder, item, mContext, this);
    }

    @Override
    public int getItemCount() {
        LOG.trace("getItemCount() was called");
        return mJobDetailNotesBaseItemList.size();
    }

    /**
     * @param pAdapterListener Listener for the events in Adapter which should be passed to a any view which uses the Adapter
     */
    public void setDetailViewNotesAdapterListener(final DetailViewNotesAdapterListener pAdapterListener) {
        mDetailViewNotesAdapterListener = pAdapterListener;
    }

    /**
     * @param jobDetailNotesBaseItemList List of elements that should be rendered by the adapter.
     */
    public void setJobDetailNotesBaseItemList(final List<JobDetailNotesBaseItem> jobDetailNotesBaseItemList) {
        // Keeps the caller's list by reference and does not notify; callers must call
        // notifyDataSetChanged afterwards, and later changes to that list show up here.
        mJobDetailNotesBaseItemList = jobDetailNotesBaseItemList;
    }

    /**
     * Initializes the List which contain the holderTypes that should be used for each cell.
     *
     * The position inside of the list is not important because it will use the viewType for each holder
     */
    private void createAdapterOnBindViewHolderStrategyList() {
        LOG.trace("createAdapterOnBindViewHolderStrategyList() was called.");
        mOnBindViewHolderStrategyList.put(NOTES_IMAGE_ITEM, new AdapterOnBindNotesImageItemStrategy());
        mOnBindViewHolderStrategyList.put(NOTES_TEXT_ITEM, new AdapterOnBindNotesTextItemStrategy());
    }

    private void createAdapterOnCreateViewHolderStrategyList() {
        LOG.trace("createAdapterOnCreateViewHolderStrategyList() was called");
        mAdapterOnCreateNotesItemStrategyList.put(NOTES_IMAGE_ITEM, new AdapterOnCreateNotesImageItemStrategy());
        mAdapterOnCreateNotesItemStrategyList.put(NOTES_TEXT_ITEM, new AdapterOnCreateNotesTextItemStrategy());
    }

    @Override
    public void onNoteItemSelected(final View itemView, final int adapterPosition) {
        LOG.debug("View holder at position " + adapterPosition + "has been selected");

        if (mDetailViewNotesAdapterListener != null) {
            // Casts without checking: only image holders register this adapter as selection
            // listener, so a click from any other row type would throw ClassCastException.
            mDetailViewNotesAdapterListener.onNotesImageItemSelected((JobDetailNotesImageItem)mJobDetailNotesBaseItemList.get(adapterPosition));
        } else {
            final String errorMessage = "JobDetailViewAdapterListener is null at Position:" + adapterPosition + " Unable to pass the selected JobDetailItem.";
            LOG.warn(errorMessage);
            final JobDetailViewAdapterListenerIsNullException exception = new JobDetailViewAdapterListenerIsNullException(errorMessage);
            // With no listener set, the click is reported as an ErrorEvent on the default EventBus
            // instead of being silently lost.
            final ErrorEvent errorEvent = new ErrorEvent(exception);
            final EventBus eventBus = EventBus.getDefault();
            eventBus.post(errorEvent);
        }
    }

    public void setImageForItem(final String imageId, final ImageViewHolderListener imageViewHolderListener, final Bitmap bitmap) {
        LOG.trace("setImageForItem() with imageId: " + imageId + " was called");
        // Only forwards; the holder itself decides by imageId whether the bitmap still belongs to
        // it.
        imageViewHolderListener.setImage(bitmap, imageId);
    }
}
