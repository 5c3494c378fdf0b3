/*
 * Synchronises the task list of one organization. executeRequest turns the organization's remote
 * ident into its local object id, then sends a task request carrying the etag stored under that
 * ident, and parseData merges the returned tasks into the local task table. The resolved id is
 * kept in mOrganizationId, so parseData depends on executeRequest having run first, and reset
 * clears it between runs. All tasks of one response are handled in a single transaction, and a
 * task for which applyApiValues returns false is deleted locally instead of saved.
 */
package com.wellatec.jdsync.sync.operation_implementation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.job.Task;
import com.wellatec.jdservices.model.job.TaskRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.job.TaskRequest;
import com.wellatec.jdsync.dao.job.TaskDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;

import java.util.List;

/**
 * Get the complete Task list for a Organization.
 */
public class FetchTaskListSyncOperation extends SyncOperationBase<TaskRoot, RequestListener<TaskRoot>> {

    /**
     * Remote ident of the organization; it drives the organization lookup and the task request,
     * and it salts the stored etag.
     */
    private final String mOrganizationIdent;

    /**
     * Local object id, null until executeRequest finds the organization; parseData writes it into
     * every synced task.
     */
    private Long mOrganizationId;

    public FetchTaskListSyncOperation(@NonNull final Context context, final String organizationIdent) {
        super(context, TaskRoot.class, RequestListener.class);
        mOrganizationIdent = organizationIdent;
    }

    @Override
    protected RequestBase<TaskRoot> executeRequest(@NonNull final RequestListener<TaskRoot> requestListener) {

        final OrganizationDao organizationDao = new OrganizationDao();
        mOrganizationId = organizationDao.findObjectIdByIdent(mOrganizationIdent);

        // The tasks could not be linked without a local organization row, so the operation fails
        // before any request is sent.
        if (mOrganizationId == null) {
            throw new SyncOperationPreConditionException("Organization cannot be found for Task sync operation.");
        }

        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        requestConfiguration.setEtag(mEtagUtils.fetchEtagWithSalt(mOrganizationIdent));
        final TaskRequest taskRequest = new TaskRequest(requestConfiguration, requestListener);
        taskRequest.fetchTasks(mOrganizationIdent);

        return taskRequest;
    }

    @Override
    protected void parseData(@Nullable final TaskRoot responseData) {

        if (responseData == null) {
            return;
        }

        final TaskDao taskDao = new TaskDao();
        final List<Task> apiTaskList = responseData.getValues();

        class InnerSyncTransaction implements ISyncTransaction {
            @Override
            public void execute() {
                for (final Task apiTask : apiTaskList) {
                    final com.wellatec.jdsync.model.job.Task jdSyncTask = taskDao
                            .createOrFetchByIdent(apiTask.getId(), mOrganizationId);
                    jdSyncTask.setOrganizationId(mOrganizationId);
                    // A true result saves the task by id; any other result removes the local row
                    // with this task's object id.
                    if (jdSyncTask.applyApiValues(apiTask)) {
                        taskDao.insertOrUpdateById(jdSyncTask);
                    } else {
                        taskDao.deleteById(jdSyncTask.getObjectId());
                    }
                }
            }
        }

        executeInTransaction(new InnerSyncTransaction());
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        return new SyncOperationBase[]{};
    }

    @Override
    protected void reset() {
        mOrganizationId = null;
    }
}
