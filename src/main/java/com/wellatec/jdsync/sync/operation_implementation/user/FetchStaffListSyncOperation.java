/*
 * Fetches the staff list of one organization, given by its ident, and mirrors the entries into
 * local staff records tied to that organization's local id. executeRequest first resolves the
 * ident to a local id and throws a precondition exception when the organization is not stored. It
 * keeps that id in mOrganizationId for parseData, and reset clears it afterwards. Etags are stored
 * salted with the organization ident, so each organization keeps its own. In parseData each entry
 * gets its own transaction: entries with object state 1 are looked up through their user, and all
 * other entries are created or fetched by ident.
 */
package com.wellatec.jdsync.sync.operation_implementation.user;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.user.Staff;
import com.wellatec.jdservices.model.user.StaffRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.user.StaffRequest;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.dao.user.StaffDao;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sync Operation to fetch a list of staff users for an organization from the api.
 */
public class FetchStaffListSyncOperation extends SyncOperationBase<StaffRoot, RequestListener<StaffRoot>> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    /**
     * Set once in the constructor and used as the request parameter, the etag salt and the key for
     * the local id lookup.
     */
    private final String mOrganizationIdent;

    /**
     * Resolved in executeRequest and read by parseData. It is null before the lookup and again
     * after reset.
     */
    private Long mOrganizationId;

    /**
     * Constructor. Calls constructor of parent class.
     *
     * @param context            Android specific context
     * @param organizationIdent  Ident of the organization for which staff items should be fetched
     */
    public FetchStaffListSyncOperation(@NonNull final Context context, @NonNull final String organizationIdent) {
        super(context, StaffRoot.class, RequestListener.class);
        mOrganizationIdent = organizationIdent;
    }

    @Override
    protected RequestBase<StaffRoot> executeRequest(@NonNull final RequestListener<StaffRoot> requestListener) {
        // This lookup has to happen before parseData, which tags every staff record with this id.
        mOrganizationId = new OrganizationDao().findObjectIdByIdent(mOrganizationIdent);
        if (mOrganizationId == null) {
            throw new SyncOperationPreConditionException("Tried fetching Staff data without existing organization with identifier {}", mOrganizationIdent);
        } else {
            final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
            // Salting with the ident keeps the etags apart, so an etag saved for organization A is
            // never sent when fetching organization B.
            requestConfiguration.setEtag(mEtagUtils.fetchEtagWithSalt(mOrganizationIdent));
            final StaffRequest staffRequest = new StaffRequest<>(requestConfiguration, requestListener);
            // The service call takes the organization ident; the local id is used only for
            // database access.
            staffRequest.fetchStaffsForOrganizationId(mOrganizationIdent);
            return staffRequest;
        }
    }

    @Override
    protected void parseData(@Nullable final StaffRoot responseData) {
        if (responseData == null) {
            return;
        }
        final StaffDao staffDao = new StaffDao();
        for (final Staff apiStaff : responseData.getValues()) {
            executeInTransaction(new ISyncTransaction() {
                @Override
                public void execute() {
                    final com.wellatec.jdsync.model.user.Staff staff;
                    // object state 1 marks a deleted staff entry
                    if (apiStaff.getObjectState() == 1) {
                        // A deleted entry is never created. It is found through the user whose
                        // account name equals the staff id, then by that user's object id and the
                        // organization id.
                        final User user = new UserDao().findByAccountName(apiStaff.getId());
                        if (user != null) {
                            staff = staffDao.findByUser(user.getObjectId(), mOrganizationId);
                        } else {
                            LOG.warn("Could not find user in the database for deleted staff {}", apiStaff);
                            staff = null;
                        }
                    } else {
                        // Entries that are not deleted are created when no record with this ident
                        // exists for the organization.
                        staff = staffDao.createOrFetchByIdent(apiStaff.getId(), mOrganizationId);
                    }
                    // A null staff here comes from the deleted branch, where either the user or
                    // the staff record is missing, so the entry is logged and skipped.
                    if (staff == null) {
                        LOG.warn("No database staff found, cancel parsing staff {}", apiStaff);
                    } else {
                        // The organization id is set on fetched and new records alike before the
                        // API values are applied.
                        staff.setOrganizationId(mOrganizationId);
                        if (staff.applyApiValues(apiStaff)) {
                            // The record is written only when applyApiValues reports a change, and
                            // it is keyed by ident together with the organization id.
                            staffDao.insertOrUpdateByIdent(staff, mOrganizationId);
                        }
                    }
                }
            });
        }
        if (mRequestResponse != null) {
            final String etag = mRequestResponse.getEtag();
            if (etag != null) {
                // The etag is stored under the same salt that executeRequest used to read it.
                mEtagUtils.storeEtagWithSalt(etag, mOrganizationIdent);
            }
        }
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        return new SyncOperationBase[0];
    }

    @Override
    protected void reset() {
        // Clearing the id means the next run must resolve the organization again, and it fails if
        // the organization has been removed in the meantime.
        mOrganizationId = null;
    }
}
