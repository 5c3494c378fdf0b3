/*
 * Downloads the work question list for one organization and mirrors it into the local work
 * question table. executeRequest resolves the organization's local id from its identifier, throws
 * a precondition exception when none exists, and sends a request carrying the etag saved for that
 * organization. parseData inserts or updates each returned question, tags it with the local id,
 * and stores the response etag under the same organization key. The local id is kept in a field
 * between the two calls, so parseData depends on executeRequest having run first, and reset clears
 * it.
 */
package com.wellatec.jdsync.sync.operation_implementation.job.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.job.work.question.WorkQuestion;
import com.wellatec.jdservices.model.job.work.question.WorkQuestionRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.job.work.question.WorkQuestionRequest;
import com.wellatec.jdsync.dao.job.work.WorkQuestionDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;

public class FetchWorkQuestionListSyncOperation extends SyncOperationBase<WorkQuestionRoot, RequestListener<WorkQuestionRoot>> {

    // Class Members

    private Long mOrganizationId;
    private final String mOrganizationIdent;

    // Constructors

    public FetchWorkQuestionListSyncOperation(@NonNull final Context context, @NonNull final String organizationIdent) {
        super(context, WorkQuestionRoot.class, RequestListener.class);
        mOrganizationIdent = organizationIdent;
    }

    // SyncOperationBase Methods

    @Override
    protected void reset() {
        mOrganizationId = null;
    }

    @Override
    protected RequestBase<WorkQuestionRoot> executeRequest(@NonNull final RequestListener<WorkQuestionRoot> requestListener) {
        final OrganizationDao organizationDao = new OrganizationDao();
        mOrganizationId = organizationDao.findObjectIdByIdent(mOrganizationIdent);
        if (mOrganizationId == null) {
            // Thrown before the request is built, so nothing is fetched for an organization that
            // is unknown locally.
            throw new SyncOperationPreConditionException("Tried parsing WorkQuestion data without existing organization with identifier {}", mOrganizationIdent);
        }
        final RequestConfiguration requestConfig = JdSyncManager.getInstance().createRequestConfiguration();
        // The etag is read with the organization identifier as salt, the same salt parseData uses
        // when storing the new one.
        requestConfig.setEtag(mEtagUtils.fetchEtagWithSalt(mOrganizationIdent));
        final WorkQuestionRequest<WorkQuestionRoot> request = new WorkQuestionRequest<>(requestConfig, requestListener);
        // The request takes the identifier string; the local numeric id only tags the rows written
        // later.
        request.fetchWorkQuestionsForOrganizationId(mOrganizationIdent);
        return request;
    }

    @Override
    protected void parseData(@Nullable final WorkQuestionRoot workQuestionRoot) {
        // A null body leaves the stored questions and the saved etag unchanged.
        if (workQuestionRoot == null) {
            return;
        }
        final WorkQuestionDao workQuestionDao = new WorkQuestionDao();
        for (final WorkQuestion apiWorkQuestion : workQuestionRoot.getValues()) {
            // Every API question gets its own transaction rather than one transaction covering the
            // list.
            final ISyncTransaction transaction = new ISyncTransaction() {
                @Override
                public void execute() {
                    final com.wellatec.jdsync.model.job.work.WorkQuestion workQuestion = workQuestionDao.createOrFetchByIdent(apiWorkQuestion.getId());
                    workQuestion.setOrganizationId(mOrganizationId);
                    // The organization id assigned above is persisted only when applyApiValues
                    // reports a change, because the row is written only in that case.
                    if(workQuestion.applyApiValues(apiWorkQuestion)) {
                        workQuestionDao.insertOrUpdateByIdent(workQuestion);
                    }
                }
            };
            executeInTransaction(transaction);
        }
        // Checking mRequestResponse first means etag storage is skipped, instead of failing, when
        // no response object was recorded.
        if (mRequestResponse != null) {
            final String etag = mRequestResponse.getEtag();
            if (etag != null) {
                mEtagUtils.storeEtagWithSalt(etag, mOrganizationIdent);
            }
        }
    }

    // Protected Methods

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // An empty array, not null: this operation has no dependents.
        return new SyncOperationBase<?, ?>[0];
    }
}
