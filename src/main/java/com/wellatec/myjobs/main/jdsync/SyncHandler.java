/*
 * Contract for a sync handler that is initialized for a master account ident with the application
 * context, and fails with SyncHandlerInitializeException. It offers full, current-user,
 * organization and machine-list syncs, each with an optional listener. It also offers cancelling,
 * a timer start, cleanup and an upload check.
 */
package com.wellatec.myjobs.main.jdsync;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.sync.SyncOperationListener;
import com.wellatec.myjobs.main.jdsync.exception.SyncHandlerInitializeException;

public interface SyncHandler {

    void initialize(long masterAccountIdent, @NonNull Context applicationContext)
            throws SyncHandlerInitializeException;

    void startFullSync(@Nullable SyncOperationListener listener);

    void stopAndCancelCompleteSync();

    void startCurrentUserSync(@NonNull Context context, @Nullable SyncOperationListener listener);

    void startOrganizationSync(@NonNull Context context, @Nullable SyncOperationListener listener);

    void fetchMachineList(Context context, String userId, @Nullable SyncOperationListener listener);

    void startSyncTimer();

    void cleanup();

    boolean isUploadingData();
}
