package com.wellatec.myjobs.jobdetail.subview.notes.provider;

import com.wellatec.myjobs.common.exceptions.provider.notes.NotesDetailProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.notes.NotesDetailProviderUnInitializeException;
import com.wellatec.myjobs.jobdetail.subview.notes.uimodel.JobDetailNotesBaseItem;

/**
 * A provider is responsible for and helps during the comunication with the backend and the manager of the data.
 */
public interface JobDetailSubViewNotesProvider {

    /**
     * Initialize this {@link JobDetailSubViewNotesProvider} by creating default values for
     * things like backend-services and so on.
     *
     * @throws NotesDetailProviderInitializeException If the initialization wasn't successful
     */
    void initialize(String jobId) throws NotesDetailProviderInitializeException;

    /**
     * UnInitialize this {@link JobDetailSubViewNotesProvider} by clearing all data from the
     * provider and his containments.
     *
     * @throws NotesDetailProviderUnInitializeException If the uninitialization wasn't successful
     */
    void unInitialize()
            throws NotesDetailProviderUnInitializeException;

    /**
     * Returns if this {@link JobDetailSubViewNotesProvider} has already been initialized
     * or not.
     *
     * @return isInitialized The initialization status of the provider
     */
    boolean isInitialized();

    /**
     * Fetches all notes data from a job.
     *
     * @param observer Which will be called, when the fetchData() succeeded or there was an error while loading the
     *                 data
     */
    void fetchData(JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> observer);

    /**
     * Save all notes data which where edited from the Fragment or Activity.
     *
     * @param uiModelToSave Object which will be saved in the provider
     * @param observer      Which will be called, when the saveData() succeeded or there was an error while saving the
     *                      data
     */
    void saveData(
            JobDetailNotesBaseItem uiModelToSave,
            JobDetailSubViewNotesProviderListener<JobDetailNotesBaseItem> observer);
}
