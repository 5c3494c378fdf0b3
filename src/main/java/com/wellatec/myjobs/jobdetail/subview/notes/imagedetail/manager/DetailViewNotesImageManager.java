package com.wellatec.myjobs.jobdetail.subview.notes.imagedetail.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesFetchImageEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesUpdateImageEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.image.ImageProviderInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.ImageProvider;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represents the manager for the DetailViewNotes image detail view.
 */

public class DetailViewNotesImageManager extends ManagerBase<JobDetailNotesBaseItem> {


    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private ImageProvider mImageProvider = null;
    private JobDetailNotesManagerImageObserver mJobDetailNotesManagerImageObserver = null;
    private String mJobId = null;
    private Context mContext = null;

    /**
     * Constructor.
     */
    public DetailViewNotesImageManager(String itemId, Context context) {
        mContext = context;
        mJobId = itemId;
        // The provider implementation is resolved at runtime from the interface, with the context
        // passed along.
        mImageProvider = ClassManager.createInstanceForInterface(ImageProvider.class, context);
        // The observer forwards provider callbacks back to this manager, so both hold references
        // to each other.
        mJobDetailNotesManagerImageObserver = new JobDetailNotesManagerImageObserver(this);
    }

    @Override
    public void saveData(JobDetailNotesBaseItem dto) {
        // Nothing to do in here
    }

    @Override
    public void onUpdateSingleData(UiItemBase baseItem) { }

    @Override
    public void onUpdateListData(List<JobDetailNotesBaseItem> baseItems) { }

    @Override
    public void onError(ProviderBaseException exception) {
        LOG.trace("onError() was called with Exceptions " + exception.getMessage());

        // Post the error and further handling to the application MANAGER ...
        ErrorEvent errorEvent = new ErrorEvent(exception);
        // Errors are posted on the global bus; whoever subscribes to ErrorEvent does the further
        // handling.
        EventBus.getDefault().post(errorEvent);
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        try {
            // Must run before any NotesFetchImageEvent is handled, since fetchImage uses the
            // provider initialized here.
            mImageProvider.initialize(mJobId, mContext);
        } catch (ImageProviderInitializeException exception) {
            // Do never propagate an ImageProviderInitializeException, instead poll it to the application layer.
            LOG.error(exception.getMessage());
            // The exception is turned into an ErrorEvent instead of being rethrown, so initialize
            // never fails with ManagerInitializeException from this path.
            this.onError(exception);
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        LOG.trace("Manager should be uninitialized");
    }

    /**
     * Updates the Image in the DetailViewNotesImageFragment, by posting an ImageEvent.
     * @param itemId The id of the dataSet that belongs to the Image. (JobId with is used to navigate. Not used in nested navigation, Higher Level Item in nested navigation)
     * @param imageId The id of the image.
     * @param bitmap The loaded image.
     */
    public void onUpdateImageForImageDetailView(String itemId, String imageId, Bitmap bitmap) {
        LOG.trace("onUpdateImageForImageDetailView() was called");

        // Post the loaded image to the fragment ...
        NotesUpdateImageEvent updateEvent = new NotesUpdateImageEvent(itemId, imageId, bitmap);
        // The fragment receives this event on the posting thread and moves the bitmap to the main
        // thread itself.
        EventBus.getDefault().post(updateEvent);
    }

    /**
     * POSTING runs the handler on the thread that posted the event; the fragment posts it from the
     * main thread inside a view post.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(final NotesFetchImageEvent notesUpdateImageEvent) {
        LOG.trace("NotesUpdateImageEvent was received by DetailViewNotesManager");

       // The observer, not this manager, is handed to the provider, so results arrive through
       // onUpdateImage and reach onUpdateImageForImageDetailView.
       mImageProvider.fetchImage(notesUpdateImageEvent.getImageId(),
                notesUpdateImageEvent.getImageName(),
                notesUpdateImageEvent.getWidth(),
                notesUpdateImageEvent.getHeight(),
                mJobDetailNotesManagerImageObserver);
    }
}
