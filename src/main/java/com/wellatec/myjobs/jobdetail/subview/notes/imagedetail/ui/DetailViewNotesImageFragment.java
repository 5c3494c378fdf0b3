/*
 * Shows a single note image with its timestamp and user text, fetching the bitmap over the event
 * bus. The caller sets the image item first; onCreateView inflates the layout, shows a progress
 * overlay and fills the texts from that item. onStart waits for the image view's layout, sizes a
 * square request from its width and posts a NotesFetchImageEvent, which
 * DetailViewNotesImageManager handles by calling its image provider. The loaded bitmap returns as
 * a NotesUpdateImageEvent and is set on the main thread, the scale type is adjusted for portrait
 * images and the overlay is hidden. onStop posts a cancel event for the same image id.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.imagedetail.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatec.components.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.provider.notes.NotesCancelImageFetchEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesFetchImageEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesUpdateImageEvent;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.JobDetailBaseFragment;
import com.wellatec.myjobs.jobdetail.subview.notes.imagedetail.manager.DetailViewNotesImageManager;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesImageItem;
import com.wellatec.myjobs.jobdetail.subview.notes.util.ImageUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents the ui component for the DetailViewNotes image detail view.
 */

public class DetailViewNotesImageFragment extends JobDetailBaseFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    public static final String FRAGMENT_TAG = "FRAGMENT_DETAIL_VIEW_NOTES_IMAGE";

    private TextView mTimeStamp;
    private TextView mUser;
    private ImageView mImageView;
    private JobDetailNotesImageItem mJobDetailNotesImageItem;
    private RelativeLayout mNotesImageDetailViewProgressBarContainer;

    /**
     * Returns a new manager on each call, tied to mDataId from the base fragment and using the
     * hosting activity as context.
     */
    @Override
    public ManagerBase<?> getManager() {
        return new DetailViewNotesImageManager(mDataId, getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        // Needed so that onOptionsItemSelected is called, which handles the toolbar back button.
        setHasOptionsMenu(true);

    }

    @Override
    public void onStart() {
        LOG.info("\nCURRENT SCREEN \nNotes image detail view");
        LOG.trace("onStart() was called");
        // The fetch runs on every start, so coming back after onStop, which posted a cancel,
        // requests the image again.
        super.onStart();
        // Fetch the image for this detail view ...
        fetchData();
    }

    @Override
    public void onStop() {
        LOG.trace("onStop() was called");
        // Asks the fetching side to cancel work for this image id; mJobDetailNotesImageItem must
        // still be set at this point.
        EventBus.getDefault().post(new NotesCancelImageFetchEvent(mJobDetailNotesImageItem.getImageId()));
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View view = inflater.inflate(R.layout.fragment_detail_sub_view_notes_image, container, false);
        mImageView = view.findViewById(R.id.fragment_notes_image_view);
        mTimeStamp = view.findViewById(R.id.fragment_detail_sub_view_notes_image_time_stamp);
        mUser = view.findViewById(R.id.fragment_detail_sub_view_notes_image_user);
        mNotesImageDetailViewProgressBarContainer = view.findViewById(R.id.notes_image_detail_view_progress_bar_container);
        // The overlay stays visible until a bitmap has been set in
        // onUpdateImageForImageDetailView.
        mNotesImageDetailViewProgressBarContainer.setVisibility(View.VISIBLE);
        // Reads mJobDetailNotesImageItem, so setJobDetailNotesImageItem has to be called before
        // the view is created.
        initializeUi(view);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        LOG.info("onOptionsItemSelected() was called");
        LOG.info("\nUSER ACTION \nBack button was selected in image detail view");
        // Handling of the selected item, including the back button, is delegated to
        // FragmentSetupUtil.
        return FragmentSetupUtil.onMenuOptionsItemSelected(item, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reset the toolbar after attaching this fragment.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    private void styleUiElements() {
        LOG.trace("onCreateView() was called");

        // The timestamp and user are taken from the item's bottom text fields.
        mTimeStamp.setText(mJobDetailNotesImageItem.getSecondRightBottomText());
        mUser.setText((mJobDetailNotesImageItem.getLeftBottomText()));
    }

    private void initializeUi(View v) {
        LOG.trace("initializeUi() was called");
        styleUiElements();
        styleToolBar(v);
    }

    /**
     * Styles the tool bar to its initial default look.
     *
     * @param v The root view from this Fragment.
     */
    private void styleToolBar(View v) {
        // Only the back button is configured; the root view passed in is not used.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        LOG.trace("styleToolBar was called");
    }

    /**
     * Sets the JobDetailNotesImageItem what's used to display the image.
     * @param jobDetailNotesImageItem The item used to display the image.
     */
    public void setJobDetailNotesImageItem(JobDetailNotesImageItem jobDetailNotesImageItem) {
        LOG.trace("setJobDetailNotesImageItem() was called");
        // Only stored here; the texts are read in onCreateView, and the ids in fetchData and
        // onStop.
        mJobDetailNotesImageItem = jobDetailNotesImageItem;
    }

    /**
     * Requests the required image by posting a fetch event (Provider / Manager)
     */
    private void fetchData() {
        LOG.trace("fetchData() was called");

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        // The display width is captured now to serve as the fallback size inside the posted
        // runnable.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int displayWidthPixels = displayMetrics.widthPixels;

        // Now request the desired image dimenions ...
        mImageView.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the view has been laid out, so the measured width is normally known;
                // the request is square, for example a width of 720 yields a 720 by 720 request.
                int reqWidth = mImageView.getMeasuredWidth();
                int reqHeight = reqWidth; // quadratic aspect ratio is assumed !

                // A zero requested image size is not allowed
                if (reqWidth == 0) {
                    // If the view still measures 0, the display width is used instead, so a 1080
                    // pixel display gives a 1080 by 1080 request.
                    reqWidth = displayWidthPixels;
                    reqHeight = reqWidth;
                }

                // The manager passes the image id, name, width and height on to the provider; the
                // trailing argument is null.
                final NotesFetchImageEvent notesUpdateImageEvent =
                        new NotesFetchImageEvent(mJobDetailNotesImageItem.getItemId(),
                                mJobDetailNotesImageItem.getImageId(),
                                mJobDetailNotesImageItem.getImageName(),
                                reqWidth,
                                reqHeight,
                                null);
                EventBus.getDefault().post(notesUpdateImageEvent);
            }
        });
    }

    /**
     * POSTING delivers the event on whichever thread posted it, which may not be the main thread,
     * so the view work is handed to the main looper below.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateImageForImageDetailView(final NotesUpdateImageEvent notesUpdateImageEvent) {
        final Handler handlerMainThread = new Handler(Looper.getMainLooper());
        // This thread only posts to the main handler; every view update happens in the inner
        // runnable.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Now perform the operation on the MainThread ...
                handlerMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        LOG.trace("The image with the id: " + notesUpdateImageEvent.getImageId() + " " +
                                "was set to the imageView on the MainThread");

                        // The bitmap is read again below for its width and height, so the event
                        // must carry one.
                        mImageView.setImageBitmap(notesUpdateImageEvent.getBitmap());
                        // Now check the size of the bitmap.
                        // If the width is bigger than the height, the image is horizontal, if not the image is vertical.
                        if (ImageUtil.orientationCheck(notesUpdateImageEvent.getBitmap().getWidth(),
                                notesUpdateImageEvent.getBitmap().getHeight())) {

                            // The landscape branch leaves the view's current scale type unchanged.
                            LOG.debug("The Image with the id: " + notesUpdateImageEvent.getImageId()
                                    + " hast a width of: "
                                    + notesUpdateImageEvent.getBitmap().getWidth()
                                    + " and a height of: " + notesUpdateImageEvent.getBitmap().getHeight()
                                    + ","
                                    + " so it is horizontal. The ImageViewScaleType will be set to default");

                        } else {
                            // The image is vertical so the scaleType has to be changed
                            LOG.debug("The Image with the id: " + notesUpdateImageEvent.getImageId()
                                    + " hast a width of: "
                                    + notesUpdateImageEvent.getBitmap().getWidth()
                                    + " and a height of: " + notesUpdateImageEvent.getBitmap().getHeight()
                                    + ","
                                    + " so it is vertical. The ImageViewScaleType will be set to FIT_CENTER");

                            // FIT_CENTER scales the whole bitmap into the view and keeps its
                            // aspect ratio, so a tall image stays fully visible.
                            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                        // The overlay is hidden only after the bitmap is set, so it covers the
                        // view for the whole load.
                        mNotesImageDetailViewProgressBarContainer.setVisibility(View.GONE);
                    }
                });
            }
        });
        // Starting the thread returns at once, so the subscriber does not hold up the posting
        // thread.
        thread.start();
    }
}
