package com.wellatec.myjobs.jobdetail.subview.notes.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.image.ImageProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilBaseException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.ImageViewHolderListener;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.task.CopyImageAsyncTask;
import com.wellatec.myjobs.jobdetail.subview.notes.adapter.task.LoadImageAsyncTask;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provider which is responsible for all action steps with images.
 * only copy image to app folder and load an image is implemented for now.
 */
public abstract class ImageProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    protected Context mContext = null;
    protected long mJobId;
    /**
     * Stays null here; a subclass must set it, or getCompleteImageFile builds paths that start
     * with "null".
     */
    protected String mImagePath = null;
    protected AddJobHelper mAddJobHelper = null;
    private boolean mIsInitialized = false;
    private JobIdentifier mJobIdentifier = null;
    /**
     * Load tasks keyed by image id; only cancelFetchImage removes entries, so ids put here stay
     * until cancelled.
     */
    private HashMap<String, LoadImageAsyncTask> mMapForAsyncTask = new HashMap<>();

    public ImageProvider(Context context) {
        mContext = context;
    }


    // MUST OVERRIDE METHODS HERE

    /**
     * Will be called to load an image from the job in the app's folder
     *
     * @param imageId               an image id from the note in the job
     * @param imageName             name of the fetching image
     * @param imageViewWidth        width of the image view
     * @param imageViewHeight       height of the image view
     * @param imageViewHolderListener       given imageViewHolder for the imageView which should be
     *                              updated
     * @param jobDetailSubViewNotesProviderListener         The listener which should be called on
     *                              success or when an error happens
     */
    public abstract void fetchImage(String imageId, String imageName, int imageViewWidth,
            int imageViewHeight, ImageViewHolderListener imageViewHolderListener,
            JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> jobDetailSubViewNotesProviderListener);

    /**
     * Will be called to load an image from the job in the app's folder (Gallery)
     *
     * @param imageId Id of the fetching image
     * @param imageName Name of the fetching image
     * @param imageViewWidth The width of the image view
     * @param imageViewHeight The height of the image view
     * @param jobDetailSubViewNotesProviderListener JobDetailSubViewNotesProviderListener
     */
    public abstract void fetchImage(String imageId, String imageName, int imageViewWidth,
            int imageViewHeight,
            JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> jobDetailSubViewNotesProviderListener);

    // OPTIONAL METHODS HERE (Methods for the ImageProvider)

    /**
     * Initialize this {@link ImageProvider} by creating default values for things like
     * backend-services and so on.
     *
     * @param jobId The related jobId
     * @param context Used Context
     * @throws ImageProviderInitializeException If the initialization wasn't successful
     */
    public void initialize(String jobId, Context context) throws ImageProviderInitializeException {
        // A second call is ignored, even if it uses a different jobId or context.
        if (!mIsInitialized) {
            try {
                // The string id must convert into job and work assignment ids; conversion errors
                // become ImageProviderInitializeException and leave the provider uninitialized.
                mJobIdentifier =
                        CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobId);
                mContext = context;
            } catch (CommonIdConversionUtilInvalidLongValueException
                    | CommonIdConversionUtilInvalidNumberOfIdsException
                    commonIdConversionUtilInvalidLongValueException) {
                mIsInitialized = false;
                String errorMessage = "JobStatusProviderDefaultImpl failed to initialize " +
                        "because " + commonIdConversionUtilInvalidLongValueException.getMessage();
                LOG.error(errorMessage);
                throw new ImageProviderInitializeException(
                        errorMessage, commonIdConversionUtilInvalidLongValueException);
            }

            // AddJobHelper is created only after the id converts successfully, so a failed
            // initialize leaves mAddJobHelper unset.
            mAddJobHelper = ClassManager.createInstanceForInterface(
                    AddJobHelper.class);
            mAddJobHelper.initialize();

            // mJobId is a long taken from the converted identifier, not the original string.
            mJobId = mJobIdentifier.getJobId();

            mIsInitialized = true;
            LOG.trace("ImageProvider is now initialized");
        } else {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        }
    }

    /**
     * Uninitialize this {@link ImageProvider} by clearing all data from the {@link ImageProvider}
     * and his containments.
     */
    public void unInitialize() {
        // mJobId, mImagePath and pending load tasks are not cleared, so a new initialize()
        // overwrites only what it sets.
        mIsInitialized = false;

        mAddJobHelper = null;
        mJobIdentifier = null;
        LOG.debug(getClass().getSimpleName() + " has been uninitialized!");
    }

    /**
     * Returns if this {@link ImageProvider} has already been initialized
     * or not.
     *
     * @return isInitialized The initialization status of the {@link ImageProvider}
     */
    public boolean isInitialized() {
        LOG.trace("isInitialized() was called");
        return mIsInitialized;
    }

    /**
     * Will be called to copy an image from the gallery to an app's folder.
     * This method will execute an asyncTask.
     *
     * @param imagePath to the image which should be copied
     * @param jobDetailSubViewNotesProviderListener JobDetailSubViewNotesProviderListener
     */
    public void copyImage(String imagePath,
            JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> jobDetailSubViewNotesProviderListener) {

        // The source path must not be null; new File(null) throws NullPointerException before any
        // task starts.
        File file = new File(imagePath);


        // A random UUID file name keeps copies of the same source image from overwriting each
        // other.
        String imageName = UUID.randomUUID().toString();
        File completeImageFile = getCompleteImageFile(imageName);
        CopyImageAsyncTask copyImageAsyncTask = new CopyImageAsyncTask(file, completeImageFile,
                jobDetailSubViewNotesProviderListener, imageName);
        // The copy runs on an AsyncTask, so the listener's onCopyImageFromGallery is reached from
        // the task, not from this call.
        copyImageAsyncTask.execute(imagePath);
    }

    /**
     * Will be called to get a complete file path.
     *
     * @param imageName The name of the image, related with a completeFile path
     * @return Returns a complete file path.
     */
    public File getCompleteImageFile(String imageName) {
        // For example, a path of /x/images and the name abc give /x/images/abc.jpg; the ".jpg" is
        // added whatever the source format was.
        return new File(mImagePath + File.separator + imageName + ".jpg");
    }

    public void cancelFetchImage(String imageId) {
        // Cancel the pending load task for this image and remove it from the map.
        LoadImageAsyncTask loadImageAsyncTask = mMapForAsyncTask.get(imageId);

        // Removing only after cancel keeps an entry for an id whose task is missing.
        if (loadImageAsyncTask != null) {
            loadImageAsyncTask.cancel(true);
            mMapForAsyncTask.remove(imageId);
        }
    }
}
