package com.wellatec.myjobs.jobdetail.subview.notes.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesCancelImageFetchEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesCopyImageCallBackEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesCopyImageEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesFetchImageEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesSaveDataEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesUpdateImageEvent;
import com.wellatec.myjobs.common.events.provider.notes.NotesUpdateListEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.image.ImageProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.notes.NotesDetailProviderInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.ImageViewHolderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.ImageProvider;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.JobDetailSubViewNotesProvider;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesDataItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A manager is responsible dealing with communication between provider
 * and activity.
 */
public class DetailViewNotesManager extends ManagerBase<JobDetailNotesBaseItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private JobDetailSubViewNotesProvider mJobDetailSubViewNotesProvider = null;
    private ImageProvider mImageProvider =  null;
    private DetailViewNotesManagerDataObserver
            mDetailViewNotesManagerDataObserver = null;
    private String mJobId = null;
    private Context mContext = null;

    /**
     * Creates a new manager with a given jobId
     *
     * @param jobId          The unique jobId which should be used
     * @param context The Context
     */
    public DetailViewNotesManager(String jobId, Context context) {
        mContext = context;
        mJobId = jobId;
        // The providers come from ClassManager at construction time, so the manager holds them for
        // its whole life; initialize() must still run before any event handler uses them.
        mJobDetailSubViewNotesProvider = ClassManager.createInstanceForInterface(
                JobDetailSubViewNotesProvider.class, context);
        mImageProvider = ClassManager.createInstanceForInterface(ImageProvider.class, context);
        // The observer keeps a reference back to this manager, and every provider result comes
        // through it, so providers never call the manager directly.
        mDetailViewNotesManagerDataObserver = new DetailViewNotesManagerDataObserver(this);
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        // The image provider is initialized first; if it throws, the notes provider is never
        // initialized for this job.
        try {
            mImageProvider.initialize(mJobId, mContext);
            mJobDetailSubViewNotesProvider.initialize(mJobId);
        } catch (NotesDetailProviderInitializeException
                | ImageProviderInitializeException notesDetailProviderInitializeException) {

            LOG.error(notesDetailProviderInitializeException.getMessage());

            // Initialization failures are posted as an ErrorEvent rather than rethrown, so callers
            // of initialize() will not see a ManagerInitializeException from these two causes, and
            // the trace below still logs success.
            onError(notesDetailProviderInitializeException);
        }
        LOG.trace("DetailViewNotesManager is now initialized");
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        // Nothing is released here; the providers stay initialized after this call.
        LOG.trace("Manager should be uninitialized");
    }

    @Override
    public void onUpdateSingleData(UiItemBase uiModelBase) {

        LOG.trace("onUpdateSingleData()was called");

        // The cast assumes providers only ever report JobDetailNotesDataItem through this path;
        // any other UiItemBase gives a ClassCastException.
        JobDetailNotesDataItem jobDetailNotesDataItem = (JobDetailNotesDataItem) uiModelBase;
        NotesUpdateListEvent notesUpdateListEvent = new NotesUpdateListEvent(
                jobDetailNotesDataItem);
        // Results leave the manager only through the default EventBus, so the UI must be
        // registered there to receive them.
        EventBus.getDefault().post(notesUpdateListEvent);
    }

    @Override
    public void onUpdateListData(List<JobDetailNotesBaseItem> uiModelList) {
        // Nothing to do here; only use onUpdateSingleData()
    }

    public void onUpdateImage(String jobId, String imageId,
            ImageViewHolderListener imageViewHolderListener, Bitmap imageBitmap) {
        LOG.trace("onUpdateImage()was called");

        NotesUpdateImageEvent notesUpdateImageEvent = new NotesUpdateImageEvent(jobId, imageId,
                imageViewHolderListener, imageBitmap);
        EventBus.getDefault().post(notesUpdateImageEvent);
    }
    
    public void onCopyImageFromGallery(String imageName){
        LOG.trace("onCopyImageFromGallery() was called");
        
        // imageName is the generated name of the copied file, which lets the UI reference the new
        // image.
        NotesCopyImageCallBackEvent notesCopyImageCallBackEvent = new NotesCopyImageCallBackEvent(
                imageName);
        EventBus.getDefault().post(notesCopyImageCallBackEvent);
    }

    @Override
    public void onError(ProviderBaseException exceptionToPost) {
        LOG.trace("onError() was called with Exceptions " + exceptionToPost.getMessage());

        ErrorEvent errorEvent = new ErrorEvent(exceptionToPost);
        EventBus.getDefault().post(errorEvent);
    }

    // +++ Everything EventBus-specific +++

    /**
     * Will be called by the EventBus; used by those who want to fetch the notes data.
     *
     * @param notesFetchDataEvent which should be read
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(NotesFetchDataEvent notesFetchDataEvent) {
        LOG.trace("NotesFetchDataEvent was received by DetailViewNotesManager");
        mJobDetailSubViewNotesProvider.fetchData(mDetailViewNotesManagerDataObserver);
    }

    /**
     * Will be called by the EventBus; used by those who want to save the note data.
     *
     * @param notesSaveDataEvent which should be read
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(NotesSaveDataEvent notesSaveDataEvent) {
        LOG.trace("NotesSaveDataEvent was received by DetailViewNotesManager");
        mJobDetailSubViewNotesProvider.saveData(
                notesSaveDataEvent.getJobDetailNotesBaseItem(),
                mDetailViewNotesManagerDataObserver);
    }

    /***
     * Will be called by the EventBus; used by those who want to load the image in the notes.
     *
     * @param notesUpdateImageEvent which should be read
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(NotesFetchImageEvent notesUpdateImageEvent) {
        LOG.trace("NotesUpdateImageEvent was received by DetailViewNotesManager");
        mImageProvider.fetchImage(notesUpdateImageEvent.getImageId(),
                notesUpdateImageEvent.getImageName(),
                notesUpdateImageEvent.getWidth(),
                notesUpdateImageEvent.getHeight(),
                notesUpdateImageEvent.getImageViewHolderListener(),
                mDetailViewNotesManagerDataObserver);
    }

    /**
     * Same work as copyImage(), started through the EventBus instead of by a direct call.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(NotesCopyImageEvent notesCopyImageEvent){
        LOG.trace("NotesCopyImageEvent was received by DetailViewNotesManager");
        mImageProvider.copyImage(notesCopyImageEvent.getImagePath(),
                mDetailViewNotesManagerDataObserver);
    }

    /***
     * Will be called by the EventBus; used by those who want to cancel loading an image in the notes.
     *
     * @param notesCancelImageFetchEvent which should be read
     */
    @Subscribe
    public void onMessageEvent(NotesCancelImageFetchEvent notesCancelImageFetchEvent) {
        LOG.trace("NotesCancelImageFetchEvent was received by DetailViewNotesManager");
        // Only a load tracked by the image provider's task map is cancelled; an unknown id does
        // nothing.
        mImageProvider.cancelFetchImage(notesCancelImageFetchEvent.getImageId());
    }

    /**
     * Will be called to copy an image from the Gallery to the App's Folder.
     *
     * @param imagePath to the image which should be copied
     */
    public void copyImage(String imagePath) {
        LOG.trace("copyImage() was called for an image with the image Path: " + imagePath);
        mImageProvider.copyImage(imagePath, mDetailViewNotesManagerDataObserver);
    }

    /**
     * Will be called to save the specific JobDetailNoteBaseItem.
     *
     * @param jobStatusBaseItem Object which should be saved
     */
    @Override
    public void saveData(JobDetailNotesBaseItem jobStatusBaseItem) {
        // jobStatusBaseItem must not be null, because its id is read for logging before saving.
        LOG.trace(
                "saveData() was called for an JobDetailNotesBaseItem with the id: " + jobStatusBaseItem.getItemId());

        mJobDetailSubViewNotesProvider
                .saveData(jobStatusBaseItem, mDetailViewNotesManagerDataObserver);
    }
}
