package com.wellatec.myjobs.jobdetail.subview.notes.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.provider.notes.NotesCancelImageFetchEvent;
import com.wellatec.myjobs.databinding.NotesImageContentItemBinding;
import com.wellatec.myjobs.jobdetail.subview.notes.DetailSubViewNotesItemSelectionListener;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ViewHolder implementation that contains an ImageView used to render an image note from a {@link DetailSubViewNotesListAdapter}
 */
public class DetailSubViewNotesItemWithImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ImageViewHolderListener {
    /**
     * Logger name is shared with the adapter, so both write to the same log channel.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private DetailSubViewNotesItemSelectionListener mDetailSubViewNotesItemSelectionListener;
    private ImageView mImageView;
    private LinearLayout mLinearLayout;
    private RelativeLayout mNotesImageProgressBarContainer;
    private NotesImageContentItemBinding mNotesContentItemWithImageBinding;
    private ProgressBar mProgressBar;
    /**
     * Starts null: setImage before setImageId throws NullPointerException, so the bind step must
     * set the id before any image can arrive.
     */
    private String mImageId = null;
    private boolean mIsImageLoading;

    /**
     * Default constructor.
     *
     * @param itemView RootView of the current set of items.
     *                 Holds all UI elements that are used by a {@link com.wellatec.myjobs.jobdetail.subview.notes.adapter.strategy.AdapterOnBindNotesImageItemStrategy}
     */
    public DetailSubViewNotesItemWithImageViewHolder(final View itemView) {
        super(itemView);

        mNotesContentItemWithImageBinding = DataBindingUtil.bind(itemView);
        mImageView = (ImageView) itemView.findViewById(R.id.notes_image_view);
        mLinearLayout = (LinearLayout) itemView.findViewById(R.id.notes_image_layout);
        mProgressBar = (ProgressBar) itemView.findViewById(R.id.notes_image_progress_bar);
        mNotesImageProgressBarContainer = (RelativeLayout) itemView.findViewById(R.id.notes_image_progress_bar_container);
        itemView.setOnClickListener(this);
        // A new holder shows the spinner until setImage arrives, matching the state onViewRecycled
        // restores.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setImageView(final ImageView pImageView) {
        mImageView = pImageView;
    }

    public LinearLayout getLinearLayout() {
        return mLinearLayout;
    }

    public void setLinearLayout(final LinearLayout pLinearLayout) {
        mLinearLayout = pLinearLayout;
    }

    public NotesImageContentItemBinding getNotesContentItemWithImageBinding() {
        return mNotesContentItemWithImageBinding;
    }

    /**
     * Register the selectionListener that must be used to pass a click event back to the adapter.
     *
     * @param pDetailSubViewNotesItemSelectionListener Listener that should receive the click event from
     * {@link DetailSubViewNotesItemWithImageViewHolder#onClick(View)}
     */
    public void setDetailSubViewNotesItemSelectionListener(DetailSubViewNotesItemSelectionListener pDetailSubViewNotesItemSelectionListener) {
        mDetailSubViewNotesItemSelectionListener = pDetailSubViewNotesItemSelectionListener;
    }

    /**
     * Stores the id used to fetch the image which will be rendered in the image view.
     *
     * @param imageId Id of the image which was used to request the image.
     */
    public void setImageId(final String imageId) {
        mImageId = imageId;
    }

    @Override
    public void onClick(final View v) {
        final int adapterPosition = getAdapterPosition();
        LOG.info("Item at position " + adapterPosition + "was clicked.");

        // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed or rebound;
        // passing it on would index the list out of range.
        if (mDetailSubViewNotesItemSelectionListener != null && -1 != adapterPosition) {
            mDetailSubViewNotesItemSelectionListener.onNoteItemSelected(v, adapterPosition);
        } else {
            LOG.warn("Selection listener is null or adapter position is invalid. Unable to pass click event.");
        }
    }

    @Override
    public void setImage(final Bitmap bitmap, final String imageId) {
        // In case of a fast scroll it might be possible
        // that the image request was already initiated
        // We track changes using the ID which was set when the request was sent.
        // If the imageID do not match we can skip setting the value
        // The ImageView might be reused for another entry but we will
        // update a valid value
        if (mImageId.equals(imageId)) {
            mImageView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            mNotesImageProgressBarContainer.setVisibility(View.GONE);
            mImageView.setImageBitmap(bitmap);
            // Cleared only on a matching id, so a recycled row still counts as loading and
            // onViewRecycled will cancel its fetch.
            mIsImageLoading = false;
        } else {
            LOG.info("RecyclerView row has been reused since image request was sent");
        }
    }
    
    @Override
    public void setLoadingProgressBarToVisible() {
        mImageView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mNotesImageProgressBarContainer.setVisibility(View.VISIBLE);
        mIsImageLoading = true;
    }

    /**
     * Resets the holder to its loading state when it is recycled and cancels the pending image fetch.
     */
    public void onViewRecycled() {
        // Always leaves mIsImageLoading true, so the check below passes on every recycle and a
        // cancel event is posted even when the image had already arrived.
        setLoadingProgressBarToVisible();
        // Release the ImageView by cancelling the image request for the current id
        if (mIsImageLoading) {
            // Cancels by the last id set; the receiver must tolerate ids whose fetch already
            // finished.
            EventBus.getDefault().post(new NotesCancelImageFetchEvent(mImageId));
        }
    }
}
