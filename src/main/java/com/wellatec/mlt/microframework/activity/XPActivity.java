package com.wellatec.mlt.microframework.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Abstract base class for a native activity wrapper.
 * 
 */
public abstract class XPActivity implements Application.ActivityLifecycleCallbacks {

    private final static String LOG_TAG = "XPActivity";

    /**
     * used internally to determine whether the initialization has already been performed
     */
    private boolean mIsInitialized = false;

    /**
     * used internally to determine whether the folders have already been initalized
     */
    private boolean mAreFolderInitialized = false;

    /**
     * used internally to determine whether the prepare initialization has already been called
     */
    private boolean mIsPrepareInitialized = false;

    /**
     * Performs the native pre-initialization, only once.
     * 
     */
    protected void prepareInitialization() {
        Log.i(LOG_TAG, "prepareInitialization will be called");
        // The flag is set only after the native call returns, so an exception there leaves it
        // false and allows a retry.
        if (mIsPrepareInitialized == false) {
            this.prepareInitializationN();
            mIsPrepareInitialized = true;
        }
    }

    /**
     * The single entry method which performs all neccesary steps to create all AbstractFrameworks.
     * 
     * @param aAppContext	The current application context
     */
    protected void doInitialize(final Application aAppContext) {
        Log.i(LOG_TAG, "doInitialize will be called");
        // Calling this a second time is treated as a fatal programming error rather than being
        // ignored.
        if (mIsInitialized) {
            Log.e(LOG_TAG, "doInitialize was already called");

            throw new XPActivityInitializeException("doInitialize was already called");
        }

        this.doInitializeN();
        this.setAppIdentifierN(aAppContext.getPackageName());
        // Registered after native initialization, so lifecycle callbacks never reach an
        // uninitialized native layer.
        aAppContext.registerActivityLifecycleCallbacks(this);
        // Set last, so a failure in any earlier step leaves the flag false.
        mIsInitialized = true;
        Log.d(LOG_TAG, "doInitialize was called");
    }

    /**
     * Initialize the folders, which can be used,
     * 
     * @param aContext - the context providing the folders
     */
    protected void initializeFolders(final Context aContext) {
        Log.i(LOG_TAG, "initializeFolders was called");
        // Runs once per instance; later calls only log a warning and keep the paths sent first.
        if (mAreFolderInitialized == false) {
            // Initialize the base path
            final File filesDir = aContext.getFilesDir();
            this.setBasePathN(filesDir.getAbsolutePath());
            Log.d(LOG_TAG, "The base path:  " + filesDir.getAbsolutePath());

            // Initialize the documents path
            final File externalFilesDir = aContext.getApplicationContext().getExternalFilesDir(null);
            // getExternalFilesDir returns null when shared storage is unavailable, and the internal
            // files folder is then used instead.
            final File documentsDir = externalFilesDir != null ? externalFilesDir : filesDir;
            this.setDocumentsPathN(documentsDir.getAbsolutePath());
            Log.d(LOG_TAG, "The documents path:  " + documentsDir.getAbsolutePath());

            // Initialize the cache path
            final File cacheDir = aContext.getCacheDir();
            this.setCachePathN(cacheDir.getAbsolutePath());
            Log.d(LOG_TAG, "The cache path:  " + cacheDir.getAbsolutePath());
            mAreFolderInitialized = true;
            Log.i(LOG_TAG, "Folders initialized");
        } else {
            Log.w(LOG_TAG, "Folders already initialized");
        }

    }

    /**
     * Sets the name of the AbstractFramework.
     *
     * @param aFrameworkName The name of the AbstractFramework
     */
    protected void setFrameworkName(final String aFrameworkName) {
        this.setFrameworkNameN(aFrameworkName);
    }

    /**
     * Copies the assets from resources to the internal asset location, replacing an existing copy.
     * in case the implementation does not fit your need you can get the asset path and implement your own copy logic
     * by overwriting copyAssets
     * 
     * @param appContext the context providing the assets
     */
    protected void setUpAssets(final Context appContext) {
        Log.i(LOG_TAG, "setUpAssets was called and assets will be copied");
        try {
            Log.d(LOG_TAG, "Assets will be copied to destination: " + getAssetPath());
            // Delete old assets folder
            final File destinationPath = new File(getAssetPath());
            // The existing copy is removed first, so assets deleted from the package do not linger
            // at the destination.
            if (destinationPath.exists()){
                Log.d(LOG_TAG, "Destination: " + getAssetPath() + " already exists and will be deleted.");
                // A failed delete is only left unlogged, and copying continues over whatever
                // remains.
                if (FileUtils.deleteFile(destinationPath))
                {
                    Log.d(LOG_TAG, "Destination in: " + getAssetPath() + " deleted.");
                }

            }

            copyAssets("", getAssetPath(), appContext);
        } catch (IOException e) {
            Log.i(LOG_TAG, "Failed to copy assets to: " + getAssetPath() + " :"+ e.getMessage());
            // A checked IOException from a nested listing is rethrown unchecked, so callers need
            // no throws clause.
            throw new XPActivityRuntimeException("Failed to copy assets: " + e.getMessage());
        }
    }

    /**
     * copy from resources to internal location.
     * in case the implementation does not fit your need you can get the asset path and implement your own copy logic
     * by overwriting this method.
     * 
     * @param aRootPath
     *            the current root path of the assets folder
     * @param aPathToCopy
     *            the destination folder
     * @param aAppContext
     *            the context providing the assets
     * @throws IOException if an asset folder could not be listed
     */
    protected void copyAssets(final String aRootPath, final String aPathToCopy, final Context aAppContext)
            throws IOException {

        Log.i(LOG_TAG, "copy assets was called");
        final AssetManager am = aAppContext.getAssets();
        String [] toCopy;
        try {
            toCopy = am.list(aRootPath);
            Log.d(LOG_TAG, " Files to copy: " + Arrays.toString(toCopy));
        } catch (IOException e) {
            Log.e(LOG_TAG, "Failed to copy assets: " + e.getMessage());
            throw new XPActivityRuntimeException("Failed to copy assets: " + e.getMessage());
        }
        
        if (toCopy != null) {
            final File f = new File(aPathToCopy);
            // mkdirs returns false when the folder already exists, so a false result is not
            // treated as an error.
            if (f.mkdirs()) {
                Log.i(LOG_TAG, "Folder created");
            }

            String replacedPath =  aRootPath + File.separator;

            // The top-level asset root is the empty string, and prefixing a separator there would
            // produce paths like "/file" that the AssetManager cannot resolve.
            if (aRootPath.isEmpty()) {
                Log.d(LOG_TAG, "Source folder was empty");
                replacedPath = "";
            }

            Log.d(LOG_TAG, "Files from: " + replacedPath + " will be copied");

            for (String filename : toCopy) {

                // An entry with children is treated as a folder; a file or an empty folder yields
                // an empty list and is copied as a file.
                final String[] list = am.list(replacedPath + filename);
                if (list.length > 0) {
                    // Input is a folder
                    copyAssets(replacedPath + filename, aPathToCopy + File.separator + filename, aAppContext);
                } else {
                    prepareFileToCopy(replacedPath, filename, aPathToCopy, am);
                }
            }
        }
    }

    /**
     * Do the final preparation to copy
     *
     * @param replacedPath The asset folder prefix of the current file.
     * @param filename The name of the current file.
     * @param aPathToCopy The destination folder for the current file.
     * @param am The AssetManager for this App.
     */
    protected void prepareFileToCopy(String replacedPath, String filename, String aPathToCopy, AssetManager am) {
        InputStream in = null;
        OutputStream out = null;

        try {
            // Input is a file
            in = am.open(replacedPath + filename);
            // Reset again so the finally block does not close a stale stream.
            out = null;
            final File outFile = new File(aPathToCopy, filename);

            Log.d(LOG_TAG, "The destination path is: " + aPathToCopy);
            out = new FileOutputStream(outFile);
            copyFile(in, out);
            Log.d(LOG_TAG, filename + " successfully copied to the destination: " + aPathToCopy);
        } catch (final IOException e) {
            Log.e(LOG_TAG, "Failed to copy asset file: " + filename, e);
            // Any open or write failure aborts the whole asset setup, not just this file.
            throw new XPActivityRuntimeException("Failed to copy file to assets, the filename is "
                    + filename + ": " + e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "Failed to close input stream");
                }
            }
            if (out != null) {
                try {
                    // Flushing before close keeps the last buffered bytes from being dropped.
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "Failed to close out stream");
                }
            }
        }
    }

    /**
     * Helper for copying files from the assets folder to the internal location
     * 
     * @param in the stream to read from
     * @param out the stream to write to
     * @throws IOException if reading or writing fails
     */
    protected void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1024-byte chunks; for example, a 2500-byte asset is written as 1024, 1024 and
        // then 452 bytes.
        final byte[] buffer = new byte[1024];
        int read;
        // read returns -1 at the end of the stream; the loop also stops on a 0-byte read.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.onStartN();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stopping is passed to the same native hand-off as destroying, so both events call
        // onDestroyN.
        this.onDestroyN();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.onDestroyN();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.onResumeN();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.onPauseN();
    }

    /**
     * native method for internal hand off because of activity lifecycle callbacks
     */
    private native void onPauseN();

    /**
     * native method for internal hand off because of activity lifecycle callbacks
     */
    private native void onResumeN();

    /**
     * native method for internal hand off because of activity lifecycle callbacks
     */
    private native void onStartN();

    /**
     * native method for internal hand off because of activity lifecycle callbacks
     */
    private native void onDestroyN();

    /**
     * initializes the native layer
     */
    private native void doInitializeN();

    /**
     * native method for internal hand off.
     */
    private native void setBasePathN(String aBasePath);

    /**
     * native method for internal hand off.
     */
    private native void setDocumentsPathN(String aDocumentsPath);

    /**
     * native method for internal hand off.
     */
    private native void setCachePathN(String aCachePath);

    /**
     * set the frameworkname at native
     * 
     * @param aFrameworkName the framework name
     */
    private native void setFrameworkNameN(String aFrameworkName);

    /**
     * prepare the initialization
     */
    private native void prepareInitializationN();

    /**
     * set the app identifier at native
     * @param aIdentifier identifier string
     */
    private native void setAppIdentifierN(String aIdentifier);

    /**
     * set the log level
     * @param aLevel the log level
     */
    public native void setLogLevel(LogLevelN aLevel);

    /**
     * returns the platform path to the configured assets folder.
     * 
     * @return the path to the assets folder
     */
    public native String getAssetPath();

    public native void resetMainThread();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }
}
