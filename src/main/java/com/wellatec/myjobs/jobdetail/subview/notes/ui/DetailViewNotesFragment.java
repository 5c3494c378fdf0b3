/*
 * Shows and edits the notes of one job: text notes typed into an edit field and image notes taken
 * with the camera or picked from the gallery, all listed in one RecyclerView. Data travels over
 * the default EventBus: onStart posts a NotesFetchDataEvent once, and the notes come back through
 * onUpdateData, which replaces the shared item list and pushes it to the adapter. New notes are
 * appended to that same list, announced to the adapter as an insert at the last index, and handed
 * to the DetailViewNotesManager for saving. Images go out through the manager's copyImage and come
 * back as a NotesCopyImageCallBackEvent, which turns them into image items with a fresh UUID.
 * Adding any note needs the data item delivered by onUpdateData, because the author name is read
 * from it.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesCopyImageCallBackEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesUpdateImageEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesUpdateListEvent;
import com.wellatec.myjobs.common.exceptions.runtime.AdapterPreconditionException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.JobDetailBaseFragment;
import com.wellatec.myjobs.common.util.AlertUtil;
import com.wellatec.myjobs.common.util.FileUtil;
import com.wellatec.myjobs.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.common.util.PermissionUtil;
import com.wellatec.myjobs.common.util.TimeUtil;
import com.wellatec.myjobs.common.util.VersionUtil;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.DetailSubViewNotesItemWithImageViewHolder;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.DetailSubViewNotesListAdapter;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.DetailViewNotesAdapterListener;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.ImageViewHolderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.imagedetail.ui.DetailViewNotesImageFragment;
import com.wellatec.myjobs.jobdetail.subview.notes.manager.DetailViewNotesManager;
import com.wellatec.myjobs.jobdetail.subview.notes.ui.exceptions.NotesImageItemNotLoadedException;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesDataItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesImageItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesTextItem;
import com.wellatec.myjobs.jobdetail.subview.notes.util.ImageUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as the send button's click listener, the adapter's listener for image taps and the
 * RecyclerView's recycler listener, so all three kinds of callback land on this one instance and
 * share its list and adapter fields.
 */
public class DetailViewNotesFragment extends JobDetailBaseFragment
        implements
        View.OnClickListener,
        DetailViewNotesAdapterListener,
        RecyclerView.RecyclerListener {

    /**
     * All lifecycle and user-action messages go to a single logger named by this tag rather than
     * by the class.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public static final String FRAGMENT_TAG = "FRAGMENT_DETAIL_VIEW_NOTES";

    /**
     * Used as the activity request code for the gallery picker and matched in both
     * onActivityResult and onRequestPermissionsResult, so it must stay distinct from
     * REQUEST_CAMERA_PERMISSION_CODE.
     */
    private static final int REQUEST_WRITE_STORAGE_PERMISSION_CODE = 1;

    /**
     * Request code for the camera capture; onActivityResult and onRequestPermissionsResult both
     * branch on it.
     */
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 3;

    /**
     * Compared with the resultCode of a camera result; 0 is the value Android uses for a cancelled
     * activity, so a cancelled capture copies nothing.
     */
    private static final int NO_REQUEST_CODE = 0;

    /**
     * Appended to the package name to form the FileProvider authority, which must match the
     * authority the provider is declared with, or getUriForFile fails.
     */
    private static final String PROVIDER_POSTFIX = ".provider";

    // ui
    private RecyclerView mRecyclerView;

    private EditText mEditTextForNotes;

    private ImageView mOpenGallery;

    /**
     * Dialog labels in the order take photo, choose from library, cancel; selectImage picks the
     * action by comparing the tapped label with the resource strings, not by its index.
     */
    private CharSequence[] mIntentChooserItems;

    // data
    private JobDetailNotesDataItem mJobDetailNotesDataItem = null;

    // list which contains notes items, used to display data in list view
    private List<JobDetailNotesBaseItem> mJobDetailNotesBaseItemList = new ArrayList<>();

    /**
     * Created in styleRecyclerView; until then updateAdapterData cannot push data and posts an
     * error event instead.
     */
    private DetailSubViewNotesListAdapter mDetailSubViewNotesListAdapter = null;

    /**
     * Makes onStart fetch only on the first start of this instance, so coming back from the camera
     * or gallery activity does not reload the list; onCreate sets it back to true.
     */
    private boolean mFirstStart = true;

    /**
     * Set once in onCreate and from then on returned by getManager on every call.
     */
    private DetailViewNotesManager mDetailViewNotesManager = null;

    /**
     * Required empty constructor for the fragment manager to
     * instantiate the fragment (e.g. upon screen orientation changes).
     */
    public DetailViewNotesFragment() {
        super();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate: while the field is still null getManager builds a new
        // manager, and once it is stored every later getManager call returns this same instance.
        mDetailViewNotesManager = (DetailViewNotesManager) getManager();
        super.onCreate(savedInstanceState);

        LOG.trace("onCreate() was called");

        // Built here because getResources needs the fragment attached; the labels must equal the
        // strings selectImage compares against.
        mIntentChooserItems = new CharSequence[]{
                getResources().getString(R.string.jdm_detail_sub_notes_alert_dialog_take_photo),
                getResources().getString(R.string.jdm_detail_sub_notes_alert_dialog_choose_from_library),
                getResources().getString(R.string.jdm_common_button_cancel),
        };

        // Lets menu selections, including the toolbar's back button, reach onOptionsItemSelected.
        setHasOptionsMenu(true);
        this.mFirstStart = true;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_detail_view_notes, container, false);
        this.mEditTextForNotes = (EditText) fragmentView.findViewById(R.id.notesEditText);
        this.mOpenGallery = (ImageView) fragmentView.findViewById(R.id.notes_open_image_gallery);

        // Needs mOpenGallery already looked up, because initializeUi ends in setImageListener,
        // which attaches the click listener to it.
        initializeUi(fragmentView);

        final FloatingActionButton sendButtonToAddTextToNotes = (FloatingActionButton) fragmentView.findViewById(R.id.send_button_to_add_text_to_notes);
        // The fragment itself handles the send click in onClick.
        sendButtonToAddTextToNotes.setOnClickListener(this);

        LOG.trace("onCreateView() was called");

        FragmentSetupUtil.setUpFocusHandling(fragmentView, this.getActivity());

        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        LOG.trace("onStart() was called");

        // Only the first onStart after onCreate asks for data; later starts keep the current list.
        if (this.mFirstStart) {
            fetchData();
            this.mFirstStart = false;
        }

        LOG.info("\nCURRENT SCREEN \n" + "Notes");
    }

    @Override
    public void onStop() {
        super.onStop();
        LOG.trace("onStop() was called");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LOG.trace("onDestroy() was called");
        // Drops the anonymous gallery listener, which holds a reference to this fragment.
        this.mOpenGallery.setOnClickListener(null);
    }

    @Override
    public void onNotesImageItemSelected(final JobDetailNotesImageItem item) {
        KeyboardUtil.hideSoftKeyboard(this.getActivity());

        // A null image id marks an item whose image is not loaded yet; that case opens nothing and
        // instead posts an ErrorEvent wrapping NotesImageItemNotLoadedException.
        if (item.getImageId() != null) {
            LOG.info("\nUSER ACTION \n" + "Image with name: " + item.getImageName() + " was selected");

            final DetailViewNotesImageFragment detailViewNotesImageFragment = new DetailViewNotesImageFragment();
            // The detail fragment replaces this one inside the parent fragment and then receives
            // the job's data id and the tapped item through its setters.
            FragmentUtil.replaceChildFragmentBase(detailViewNotesImageFragment, this.getParentFragment());
            detailViewNotesImageFragment.setDataId(this.mDataId);
            detailViewNotesImageFragment.setJobDetailNotesImageItem(item);
        } else {
            final String errorMessage = "Image with name: " + item.getImageName() + " not loaded yet";
            LOG.error(errorMessage);

            final NotesImageItemNotLoadedException notesImageItemNotLoadedException = new NotesImageItemNotLoadedException(errorMessage);
            final ErrorEvent errorEvent = new ErrorEvent(notesImageItemNotLoadedException);
            EventBus.getDefault().post(errorEvent);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LOG.trace("onActivityResult is called");

        // Gallery pick: only a non-null result intent is copied, since its data Uri points to the
        // chosen image.
        if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION_CODE) {
            if (data != null) {
                copyImage(data);
                LOG.info("\nUSER ACTION \n" + "Picture has been selected from the gallery");
            }
        } else if (requestCode == REQUEST_CAMERA_PERMISSION_CODE && resultCode != NO_REQUEST_CODE) {
            final File imageFile = FileUtil.getTempFile(getActivity());
            copyImageWithUri(imageFile.getAbsolutePath());

            LOG.info("\nUSER ACTION \n" + "Picture has been taken with the camera");
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Runs at attach, before onCreateView, so styleToolBar later works with the toolbar
        // handler resolved for this fragment.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    /**
     * Styles the toolbar.
     */
    private void styleToolBar(final View fragmentView) {
        // set ToolBar properties
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this)
                .setToolbarTitleResource(R.string.jdm_job_detail_header_notes);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this)
                .showBackButton(true);

        LOG.trace("styleToolBar was called");
    }

    /**
     * Styles the recyclerview
     */
    private void styleRecyclerView(final View fragmentView) {
        LOG.trace(" styleRecyclerView() was called");

        // The layout manager, adapter and recycler listener are all in place before
        // updateAdapterData runs, since it uses both the adapter and mRecyclerView.
        this.mRecyclerView = (RecyclerView) fragmentView.findViewById(R.id.notes_recycler_view);
        // use a linear layout manager
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        this.mRecyclerView.setLayoutManager(layoutManager);

        // set the adapter
        this.mDetailSubViewNotesListAdapter = new DetailSubViewNotesListAdapter(this.getActivity());
        this.mDetailSubViewNotesListAdapter.setDetailViewNotesAdapterListener(this);
        // Routes recycled views to onViewRecycled so image view holders get their own callback.
        this.mRecyclerView.setRecyclerListener(this);
        this.mRecyclerView.setAdapter(this.mDetailSubViewNotesListAdapter);

        // updates the data of the adapter
        updateAdapterData();
    }

    /**
     * Updates the data of the adapter.
     */
    private void updateAdapterData() {
        LOG.trace("updateAdapterData() was called");
        // Null means styleRecyclerView has not run yet, for example when a NotesUpdateListEvent is
        // delivered before the view exists; otherwise the current list reference, which
        // onUpdateData may have just swapped, is handed over and the view jumps to the newest
        // note, e.g. with 5 items to position 4.
        if (this.mDetailSubViewNotesListAdapter != null) {

            // set the data of the adapter
            this.mDetailSubViewNotesListAdapter.setJobDetailNotesBaseItemList(this.mJobDetailNotesBaseItemList);

            // notify the adapter
            this.mDetailSubViewNotesListAdapter.notifyDataSetChanged();

            // scrolls to the last item of the recycler view
            this.mRecyclerView.scrollToPosition(this.mJobDetailNotesBaseItemList.size() - 1);
        } else {
            LOG.error("detail sub view notes list adapter is null! Unable to update data.");

            // fire error event
            final AdapterPreconditionException notesPreconditionException =
                    new AdapterPreconditionException("Job detail sub view notes list adapter is not available!");
            // Reports the missing adapter through the default EventBus rather than throwing; this
            // update is skipped.
            EventBus.getDefault().post(new ErrorEvent(notesPreconditionException));
        }
    }

    @Override
    public String getFragmentTag() {
        LOG.trace("getFragmentTag() was called");
        return FRAGMENT_TAG;
    }

    @Override
    public ManagerBase<?> getManager() {
        // A new manager is built on every call, but it is returned only while
        // mDetailViewNotesManager is still null, and it takes mDataId as it is at call time.
        final DetailViewNotesManager detailViewNotesManager = new DetailViewNotesManager(this.mDataId, this.getActivity());

        return this.mDetailViewNotesManager != null ? this.mDetailViewNotesManager : detailViewNotesManager;
    }

    @Override
    public void onClick(final View v) {
        LOG.trace("sendButtons was clicked()");

        // use this.mEditTextForNotes as input...so we need to get the text of this.mEditTextForNotes
        if (this.mEditTextForNotes.getText().toString().trim().length() > 0) {

            // Reached only when the trimmed text is non-empty; the note keeps the untrimmed text,
            // so "  hi " is saved with its spaces.
            LOG.debug("The Text of the Note is: " + this.mEditTextForNotes.getText().toString());

            // The author is read from mJobDetailNotesDataItem, so sending needs onUpdateData to
            // have delivered the data first.
            final String noteText = this.mEditTextForNotes.getText().toString();
            // The date string is taken once from TimeUtil, with its today handling, for the new
            // note.
            final String noteDate = TimeUtil.getCurrentTimeAsStringWithTodayHandling(this.getActivity());

            // create a new JobDetailNotesTextItem for the detail job notes model
            final JobDetailNotesTextItem jobDetailNotesTextItem = new JobDetailNotesTextItem(this.mDataId,
                    this.mJobDetailNotesDataItem.getCurrentUserName(),
                    "",
                    noteDate,
                    true,
                    noteText);

            // add to mJobDetailNotesBaseItemList the new JobDetailNotesTextItem
            this.mJobDetailNotesBaseItemList.add(jobDetailNotesTextItem);
            LOG.debug("JobDetailNotesTextItem with id: "
                    + jobDetailNotesTextItem.getItemId()
                    + " added to the JobDetailNotesBaseItemList");

            // update the adapter
            this.mDetailSubViewNotesListAdapter.notifyItemInserted(this.mJobDetailNotesBaseItemList.size() - 1);
            // notifyItemInserted announces the new last index, e.g. a list of 4 grows to 5 and
            // position 4 is reported, then the view scrolls to it.
            scrollToLastPositionOfRecyclerView();

            // clear the edit text
            this.mEditTextForNotes.setText("");

            // The item is shown first and saved afterwards; the edit field is already cleared, so
            // a second tap finds it empty and does not resend the text.
            addNewJobDetailNotesItemToList(jobDetailNotesTextItem);
            LOG.info("\nUSER ACTION \n" + "Note with text: " + noteText + " was added by user with name: "
                    + this.mJobDetailNotesDataItem.getCurrentUserName());
        } else {
            // Empty or whitespace-only input adds nothing and only logs.
            LOG.debug("notes text was empty");
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");

        // Every menu item is logged as the back button; the keyboard is hidden before
        // FragmentSetupUtil decides what the item does and what to return.
        LOG.info("\nUSER ACTION \n" + "Back button was selected in notes");
        KeyboardUtil.hideSoftKeyboard(this.getActivity());

        return FragmentSetupUtil.onMenuOptionsItemSelected(item, this);
    }

    /////////////////////////////////////////
    /// EVENT BUS RELATED METHOD          ///
    /////////////////////////////////////////

    @Subscribe
    public void onUpdateData(final NotesUpdateListEvent notesUpdateListEvent) {
        LOG.trace("onUpdateData() was called");
        // Replaces both the data item and the list reference; later sends and image callbacks
        // append into this new list.
        this.mJobDetailNotesDataItem = notesUpdateListEvent.getJobDetailNotesDataItem();
        this.mJobDetailNotesBaseItemList = this.mJobDetailNotesDataItem.getJobDetailNotesBaseItemList();

        updateAdapterData();
    }

    /**
     * POSTING delivers on the posting thread, so the adapter call in updateImage runs on whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateImage(final NotesUpdateImageEvent notesUpdateImageEvent) {
        LOG.trace("onUpdateData() was called");
        LOG.debug("The image will be updated for the image with id: " + notesUpdateImageEvent.getImageId());

        updateImage(
                notesUpdateImageEvent.getImageId(),
                notesUpdateImageEvent.getBitmap(),
                notesUpdateImageEvent.getImageViewHolderListener());
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCopyImageFromGallery(final NotesCopyImageCallBackEvent notesCopyImageCallBackEvent) {
        LOG.trace("onCopyImageFromGallery() was called");

        // Each copied image gets a random UUID as its image id, so picking the same picture twice
        // still yields two distinct items.
        final String imageId = UUID.randomUUID().toString();
        final String noteDate = TimeUtil.getCurrentTimeAsStringWithTodayHandling(this.getActivity());

        final JobDetailNotesImageItem jobDetailNotesImageItem = new JobDetailNotesImageItem(this.mDataId,
                this.mJobDetailNotesDataItem.getCurrentUserName(),
                "",
                noteDate,
                true,
                notesCopyImageCallBackEvent.getImageName(),
                imageId);

        // Unlike onClick, the item is saved before the adapter is notified; both paths append at
        // the end and announce the last index.
        this.mJobDetailNotesBaseItemList.add(jobDetailNotesImageItem);
        addNewJobDetailNotesItemToList(jobDetailNotesImageItem);

        this.mDetailSubViewNotesListAdapter.notifyItemInserted(this.mJobDetailNotesBaseItemList.size() - 1);
        scrollToLastPositionOfRecyclerView();
    }

    /**
     * Sets the given bitmap for the image item with the given id.
     */
    private void updateImage(final String imageId, final Bitmap bitmap, final ImageViewHolderListener imageViewHolderListener) {
        LOG.trace("updateImage() was called. The image with the image id: " + imageId + " will be set to the imageView");
        // Hands id, listener and bitmap to the adapter's setImageForItem, which applies the
        // bitmap.
        this.mDetailSubViewNotesListAdapter.setImageForItem(imageId, imageViewHolderListener, bitmap);
    }

    private void copyImage(final Intent data) {
        LOG.trace("copyImage() was called");

        // The picked image arrives as a Uri; ImageUtil turns it into a file path before the
        // manager copies it, and the copy result returns as a NotesCopyImageCallBackEvent.
        final Uri uri = data.getData();

        final String path = ImageUtil.getPathFromURI(getActivity().getApplicationContext(), uri);
        this.mDetailViewNotesManager.copyImage(path);
    }

    private void copyImageWithUri(final String imagePath) {
        // The camera file is already a path, so it goes straight to the same manager copyImage
        // call as a gallery pick.
        this.mDetailViewNotesManager.copyImage(imagePath);
    }

    /**
     * Saves a new JobDetailNotesBaseItem via the manager.
     */
    private void addNewJobDetailNotesItemToList(final JobDetailNotesBaseItem jobDetailNotesBaseItem) {
        LOG.debug("A JobDetailNotesBaseItem with the id: " + jobDetailNotesBaseItem.getItemId() + " was added to the NotesItemList");

        // Saving goes through the manager only; the callers update the list and the adapter
        // themselves.
        this.mDetailViewNotesManager.saveData(jobDetailNotesBaseItem);
    }

    /**
     * Helper method for scrolling the recyclerview
     */
    private void scrollToLastPositionOfRecyclerView() {
        LOG.trace("scrollToLastPositionOfRecyclerView()");
        // With n items the last index is n - 1.
        this.mRecyclerView.scrollToPosition(this.mJobDetailNotesBaseItemList.size() - 1);
    }

    /**
     * This method pops up the system view for selecting an image from the gallery.
     */
    private void startPhotoPickerIntent() {
        LOG.trace("startPhotoPickerIntent() was called");

        // create new intent
        final Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");

        // with runtime permission
        if (VersionUtil.isVersionMarshmallowHigher()) {

            // check if permission is already granted
            if (!PermissionUtil.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, getActivity())) {
                // Without storage permission only a toast is shown; no permission is requested
                // here, so the picker does not open.
                AlertUtil.showToastWithNoWriteStoragePermissionMessage(getActivity());
            } else {
                // permission is already granted
                LOG.debug("Permission is already granted");
                // start intent
                startIntents(R.string.jdm_detail_sub_notes_select_file, REQUEST_WRITE_STORAGE_PERMISSION_CODE, photoPickerIntent);
            }
        }

        // without runtime permission
        else {
            // Before API 23 permissions are granted at install time, so the picker starts
            // directly.
            LOG.debug("Api < 23: no permission on runtime needed");
            startIntents(R.string.jdm_detail_sub_notes_select_file, REQUEST_WRITE_STORAGE_PERMISSION_CODE, photoPickerIntent);
        }
    }

    /**
     * This method pops up the system view for take a photo with the camera
     */
    private void startCameraIntent() {
        LOG.trace("startPhotoPickerIntent() was called");

        // create new intent
        final Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        final File imageFile = FileUtil.getTempFile(getActivity());
        // The temp file is wrapped in a FileProvider Uri and passed as EXTRA_OUTPUT, so the camera
        // writes the picture there and onActivityResult reads it back from the same temp file.
        Uri photoURI = FileProvider.getUriForFile(
                getActivity(),
                "com.wellatec.myjobs" + PROVIDER_POSTFIX,
                imageFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        // with runtime permission
        if (VersionUtil.isVersionMarshmallowHigher()) {

            // check if permission is already granted
            if (!PermissionUtil.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, getActivity())) {
                // Missing storage permission stops the camera flow with a toast before the camera
                // permission is checked.
                AlertUtil.showToastWithNoWriteStoragePermissionMessage(getActivity());
            } else {

                // check if permission is granted
                if (!PermissionUtil.isPermissionGranted(Manifest.permission.CAMERA, getActivity())) {
                    // Requesting the camera permission ends this call; if the result comes back
                    // granted with REQUEST_CAMERA_PERMISSION_CODE, onRequestPermissionsResult
                    // calls startCameraIntent again, which then takes the granted branch.
                    LOG.info("\nSTATUS INFORMATION \n" + "Permission for using the camera needs to be granted");

                    // request the permission
                    PermissionUtil.requestPermissionCamera(this);

                } else {
                    // permission is already granted
                    LOG.debug("Permission is already granted");
                    LOG.info("\nSTATUS INFORMATION \n" + "Permission for using the camera has already been granted");

                    // start intent
                    startIntents(R.string.jdm_detail_sub_notes_select_file, REQUEST_CAMERA_PERMISSION_CODE, cameraIntent);
                }
            }
        }

        // without runtime permission
        else {
            LOG.info("\nSTATUS INFORMATION \n" + "Permission for using the camera has already been granted as device runs android with a version older than api level 23");

            LOG.debug("Api < 23: no permission on runtime needed");
            // The camera chooser uses the same title string resource as the gallery picker.
            startIntents(R.string.jdm_detail_sub_notes_select_file, REQUEST_CAMERA_PERMISSION_CODE, cameraIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final
    int[] grantResults) {
        LOG.trace("onRequestPermissionsResult was called for permission: " + (permissions.length > 0 ? permissions[0] : ""));

        // Only the first grant result counts; an empty result array falls to the denied branch.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_CAMERA_PERMISSION_CODE) {
                LOG.info("\nUSER ACTION \n" + "Permission for using the camera has been granted");
                // Re-running the start method retries the whole flow now that the permission is
                // granted, storage check included.
                startCameraIntent();
            } else if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION_CODE) {
                LOG.info("\nUSER ACTION \n" + "Permission for writing to internal storage has been granted");
                startPhotoPickerIntent();
            }
        } else {
            // A denial is only logged; no dialog or toast is shown from here.
            if (requestCode == REQUEST_CAMERA_PERMISSION_CODE) {
                LOG.info("\nUSER ACTION \n" + "Permission for using the camera has been rejected");
            } else if (requestCode == REQUEST_WRITE_STORAGE_PERMISSION_CODE) {
                LOG.info("\nUSER ACTION \n" + "Permission for writing to internal storage has been rejected");
            }
            // permission denied
            LOG.debug("Permission with requestCode " + requestCode + " was not granted");
        }
    }

    /**
     * Fetches Text Notes and Image Notes
     */
    private void fetchData() {
        LOG.trace("fetchData() was called: Fetches Text Notes and Image Notes");
        // Only posts the request; the notes come back through onUpdateData when a
        // NotesUpdateListEvent is posted.
        EventBus.getDefault().post(new NotesFetchDataEvent());
    }

    private void initializeUi(final View fragmentView) {
        LOG.trace("initializeUi() was called");

        // inits the toolbar
        styleToolBar(fragmentView);

        // inits the recyclerview
        styleRecyclerView(fragmentView);

        // Must run after mOpenGallery is assigned in onCreateView.
        setImageListener();
    }

    /**
     * This method sets the listener
     */
    private void setImageListener() {
        LOG.trace("setImageListener() was called");
        // This anonymous listener is removed again in onDestroy.
        this.mOpenGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
    }

    private void selectImage() {
        LOG.trace("selectImage() was called");

        LOG.info("\nUSER ACTION \n" + "Add image was selected in notes view");

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.jdm_detail_sub_notes_alert_dialog_add_a_photo);
        // Dispatches on label text: take photo starts the camera flow, choose from library the
        // gallery flow, and cancel dismisses the dialog; a label matching none of the three does
        // nothing.
        builder.setItems(mIntentChooserItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (mIntentChooserItems[item].equals(getResources().getString(R.string.jdm_detail_sub_notes_alert_dialog_take_photo))) {
                    LOG.info("\nUSER ACTION \n" + "Take a Picture with the camera was selected");

                    startCameraIntent();
                } else if (mIntentChooserItems[item].equals(getResources().getString(R.string.jdm_detail_sub_notes_alert_dialog_choose_from_library))) {
                    LOG.info("\nUSER ACTION \n" + "Choose a Picture from the gallery was selected");

                    startPhotoPickerIntent();
                } else if (mIntentChooserItems[item].equals(getResources().getString(R.string.jdm_common_button_cancel))) {
                    LOG.info("\nUSER ACTION \n" + "User chose to cancel adding an image");
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        LOG.trace("onViewRecycled()");

        // Only image view holders get the recycle callback; other holder types are ignored.
        if (holder instanceof DetailSubViewNotesItemWithImageViewHolder) {
            ((DetailSubViewNotesItemWithImageViewHolder) holder).onViewRecycled();
        }
    }

    /**
     * Shows an intent chooser. For this method
     * is important to declare an Intent with the type for
     * images (e.g. png).
     */
    private void startIntents(int intentTitleId, int requestCode, Intent intent) {
        LOG.trace("startIntents() was called for an Intent with the type: " + intent.getType());

        // The chooser's title comes from the string resource, and requestCode comes back to
        // onActivityResult to tell the gallery and camera results apart.
        startActivityForResult(Intent.createChooser(intent, getResources().getString(intentTitleId)), requestCode);
    }
}
