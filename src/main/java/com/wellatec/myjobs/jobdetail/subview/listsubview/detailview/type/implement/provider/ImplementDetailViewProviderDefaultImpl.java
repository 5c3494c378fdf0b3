/*
 * Supplies the implements of one work assignment to a listener, either as a converted list of UI
 * items or as a localized plural count string. initialize parses a combined string id into job and
 * work assignment ids, creates and initializes an AddJobHelper and marks the provider initialized.
 * Both fetch methods share getImplementList, which looks up the work assignment through that
 * helper. When the assignment is missing, the listener gets an error and no data callback.
 * initialize must run before either fetch method, because the helper is created only there.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.implementdetail.ImplementDetailViewProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncWorkAssignmentNotFoundException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.util.ImplementConversionUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation for supplying implements for work assignment with job details
 */
public class ImplementDetailViewProviderDefaultImpl extends ImplementDetailViewProvider {

    /**
     * Logger used for this class
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Work assignment for retrieving implement list from
     */
    private long mWorkAssignmentId = 0;

    /**
     * Job for fetched work assignments
     */
    private long mJobId = 0;

    /**
     * {@link AddJobHelper} used for fetching work assignment
     */
    private AddJobHelper mAddJobHelper = null;

    /**
     * Context used for loading strings from strings.xml file
     */
    private Context mContext = null;

    /**
     * Indicates if this class is initialized
     */
    private boolean mIsInitialized = false;

    /**
     * Default constructor
     *
     * @param context needed for getting string resources from strings.xml file
     */
    public ImplementDetailViewProviderDefaultImpl(Context context) {
        // The context is kept for the plural count string and for converting implements into list
        // items.
        mContext = context;
    }

    @Override
    public void initialize(String id, String subViewId) throws ImplementDetailViewProviderInitializeException {
        JobIdentifier jobIdentifier = null;
        // If the id cannot be parsed, because of a bad long value or the wrong number of ids, the
        // error is logged and rethrown as the provider's initialize exception. The helper then
        // stays unset and isInitialized stays false.
        try {
            jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(id);
        } catch (CommonIdConversionUtilInvalidLongValueException |
                CommonIdConversionUtilInvalidNumberOfIdsException e) {
            String message = "ImplementDetailViewProviderDefaultImpl failed to initialize because " + e.getMessage();
            LOG.error(message);
            throw new ImplementDetailViewProviderInitializeException(message, e);
        }

        mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        mAddJobHelper.initialize();
        mJobId = jobIdentifier.getJobId();
        mWorkAssignmentId = jobIdentifier.getWorkAssignmentId();
        // The flag is set once both ids are stored, before the ident lookup below.
        mIsInitialized = true;
        // The ident is loaded only for the info log line and changes no state.
        String workAssigmentIdent = mAddJobHelper.loadWorkAssignmentIdentForObjectId(mWorkAssignmentId);
        LOG.info("\nImplement detail for work assignment with ident: " + workAssigmentIdent + " is shown.");
        LOG.debug("Initialized ImplementDetailViewProviderDefaultImpl");
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchData(ImplementDetailViewProviderListener<JobDetailImplementItem> implementDetailViewProviderListener) {
        List<Implement> implementList = getImplementList(implementDetailViewProviderListener);
        // A null list means getImplementList has already reported an error to the listener, so no
        // data callback follows.
        if (implementList == null) {
            return;
        }
        implementDetailViewProviderListener.onUpdateListData(ImplementConversionUtil.convertImplementListToJobDetailImplementItemList(implementList,
                mContext));
    }

    @Override
    public void fetchImplementCountString(ImplementDetailViewProviderListener<JobDetailImplementItem> implementDetailViewProviderListener) {
        List<Implement> implementList = getImplementList(implementDetailViewProviderListener);
        if (implementList == null) {
            return;
        }
        // getQuantityString picks the plural form from the size and also passes the size as the
        // format argument. For example, in English 1 selects the singular form and 3 the plural
        // form, each filled in with that number.
        implementDetailViewProviderListener.onUpdateImplementCountString(mContext.getResources().getQuantityString(R.plurals.jdm_detail_sub_view_implements,
                implementList.size(),
                implementList.size()));
    }

    /**
     * Looks up the work assignment by the stored id and returns its implement list. If the
     * assignment is missing, it reports JdSyncWorkAssignmentNotFoundException to the listener and
     * returns null, so callers must check for null.
     */
    private List<Implement> getImplementList(ImplementDetailViewProviderListener<JobDetailImplementItem> implementDetailViewProviderListener) {
        WorkAssignment workAssignment = mAddJobHelper.getWorkAssignmentForId(mWorkAssignmentId);
        if (workAssignment == null) {
            JdSyncWorkAssignmentNotFoundException workAssignmentNotFoundException
                    = new JdSyncWorkAssignmentNotFoundException("Work Assignment was not found in Database!");
            LOG.error("Work Assignment was not found in Database!");
            implementDetailViewProviderListener.onError(workAssignmentNotFoundException);
            return null;
        }
        // refreshImplements is called on every fetch, so the list is not cached in this provider.
        return workAssignment.refreshImplements();
    }
}
