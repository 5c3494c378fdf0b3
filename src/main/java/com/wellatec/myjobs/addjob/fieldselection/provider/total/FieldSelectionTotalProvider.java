/*
 * Base class for total-view providers. initialize parses a combined string into job and work
 * assignment ids, sets up the job helper and the session manager, and records the selected
 * organization. initialize must succeed before a subclass's fetchData runs, because fetchData
 * relies on mJobId and mAddJobHelper being set. Calling initialize again after it succeeded only
 * logs a message and leaves all state unchanged.
 */
package com.wellatec.myjobs.addjob.fieldselection.provider.total;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.fieldselection.exception.FieldSelectionTotalProviderInitializeException;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provider for the total view of the field selection.
 */
public abstract class FieldSelectionTotalProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    protected long mWorkAssignmentId;
    protected long mJobId;
    protected Context mContext;
    protected AddJobHelper mAddJobHelper = null;
    /**
     * Item list cache for subclasses. It starts empty rather than null.
     */
    protected List<AddJobSelectionListBaseItem> mAddJobSelectionListBaseItemList = new ArrayList<>();
    protected boolean mIsInitialized;
    protected MyJobsSessionManager mMyJobsSessionManager = null;
    /**
     * Boxed so it stays null until initialize reads the selected organization from the session.
     */
    protected Long mOrganizationId = null;

    public FieldSelectionTotalProvider(Context context) {
        mContext = context;
    }


    /**
     * The string must encode both a job id and a work assignment id. A malformed string or a
     * failed session step ends in FieldSelectionTotalProviderInitializeException with the original
     * cause attached. In that case mIsInitialized stays false, so a later call runs the whole
     * setup again.
     */
    public void initialize(String jobWorkAssignmentStringIds) throws FieldSelectionTotalProviderInitializeException {
        if (!mIsInitialized) {
            mAddJobHelper = ClassManager.createInstanceIfNeededForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();
            mMyJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);

            try {
                // The ids are parsed before the session manager is initialized, so a bad id string
                // fails before the session is touched and before any id fields are assigned.
                JobIdentifier jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobWorkAssignmentStringIds);
                mMyJobsSessionManager.initialize();
                mOrganizationId = mMyJobsSessionManager.getSelectedOrganizationId();
                mJobId = jobIdentifier.getJobId();
                mWorkAssignmentId = jobIdentifier.getWorkAssignmentId();
            } catch (CommonIdConversionUtilInvalidLongValueException
                    | CommonIdConversionUtilInvalidNumberOfIdsException
                    | MyJobsSessionManagerInitializeException
                    | MyJobsSessionManagerSessionAccessFailedException e) {
                String message = this.getClass().getName() + " failed to initialize because " + e.getMessage();
                LOG.error(message);
                throw new FieldSelectionTotalProviderInitializeException(message, e);
            }
            mAddJobHelper = ClassManager.createInstanceIfNeededForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();

            // Set only after every earlier step has succeeded. isInitialized reports this flag.
            mIsInitialized = true;
            LOG.trace("AddJobInvoicingInformationProviderDefaultImpl is initialized.  mIsInitialized = " + mIsInitialized);

        } else {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        }
    }


    /**
     * True only after initialize has completed without throwing.
     */
    public boolean isInitialized() {
        return mIsInitialized;
    }

    public abstract void fetchData(final FieldSelectionTotalProviderListener listener);

}
