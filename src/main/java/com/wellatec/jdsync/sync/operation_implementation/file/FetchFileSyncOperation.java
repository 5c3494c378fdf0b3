package com.wellatec.jdsync.sync.operation_implementation.file;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.file.FileResourceRequest;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;
import com.wellatec.jdsync.sync.fileresource.manager.exception.FileResourceCreationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches a file with the File resource ID and saves the received <code>InputStream</code>
 * into the given file in <code>parseData()</code>.
 */
public class FetchFileSyncOperation extends SyncOperationBase<InputStream, RequestListener<InputStream>> {

    private final String mFileResourceIdent;

    private final File mFile;

    /**
     * Creates the FetchFileSyncOperation to get the file from the server and saves it into the given file.
     *
     * @param context         Context of the operation.
     * @param fileResourceIdent The file resource ID which is resolved to a file and downloaded with this operation.
     * @param file            The file to save, must be linked with a extension. (E.g. <code>&quot;image.jpeg&quot;</code>).
     */
    public FetchFileSyncOperation(@NonNull final Context context, @NonNull final String fileResourceIdent, @NonNull final
                                  File file) {
        super(context, InputStream.class, RequestListener.class);
        // Checked at construction so a directory target fails before any request is sent.
        if (file.isDirectory()) {
            throw new SyncOperationPreConditionException("File is a directory. Should be linked to a file with extension. <%s>", file);
        }
        mFileResourceIdent = fileResourceIdent;
        mFile = file;
    }

    @Override
    protected RequestBase<InputStream> executeRequest(@NonNull final RequestListener<InputStream> listener) {
        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        final FileResourceRequest<InputStream> fileResourceRequest = new FileResourceRequest<>(requestConfiguration, listener);
        fileResourceRequest.fetchFileForFileResourceId(mFileResourceIdent);
        return fileResourceRequest;
    }

    @Override
    protected void parseData(@Nullable final InputStream inputStream) {
        if (inputStream == null) {
            return;
        }

        FileOutputStream fileOutputStream = null;
        try {
            // Creates or truncates the target file, so a failed download can leave it partly
            // written.
            fileOutputStream = new FileOutputStream(mFile);

            // 1024-byte chunks; only the bytes actually read are written each pass.
            byte[] buffer = new byte[1024];
            int length;

            // Stops on 0 as well as on -1 at end of stream.
            while ((length = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // Read and write failures are rethrown as FileResourceCreationException with the
            // resource id.
            throw new FileResourceCreationException(e, "Could not save file for file resource <%s>", mFileResourceIdent);
        } finally {
            // Both streams are closed here, including after a failure; the input stream is owned
            // by this method once it is passed in.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                // If closing the output stream throws, this close is skipped and only the first
                // error is logged.
                inputStream.close();
            } catch (IOException e) {
                // Close failures are logged, not thrown, so a completed write still counts as
                // success.
                LOG.error(String.format("Error closing streams on file for file resource <%s>", mFileResourceIdent), e);
            }
        }
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // Returns an empty array, not null; no other operation is required first.
        return new SyncOperationBase[0];
    }

    @Override
    protected void reset() {

    }
}
