package com.wellatec.myjobs.addjob.fieldselection.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.fieldselection.exception.FieldSelectionProviderInitializeException;
import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionListener;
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
 * @ingroup myjobs_ui_provider
 * Base provider for the field selection view.
 */
public abstract class FieldSelectionProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    protected AddJobHelper mAddJobHelper = null;
    /**
     * Guards initialize so that a second call does nothing.
     */
    protected boolean mIsInitialized;
    protected Context mContext = null;
    protected List<AddJobSelectionListBaseItem> mAddJobSelectionListBaseItemList = new ArrayList<>();
    protected MyJobsSessionManager mMyJobsSessionManager = null;
    /**
     * Null until initialize reads the selected organization from the session manager.
     */
    protected Long mOrganizationId = null;
    /**
     * Both ids come from the string id parsed in initialize; they are 0 before that.
     */
    protected long mJobId;
    protected long mWorkAssignmentId;

    /**
     * Ctor
     * @param context the context
     */
    public FieldSelectionProvider(Context context) {
        mContext = context;
    }

    /**
     * Initializes the FieldSelectionProvider
     *
     * @throws FieldSelectionProviderInitializeException when an error occurred while initializing
     */
    public void initialize(String id) throws FieldSelectionProviderInitializeException {
        // A second call only logs, so a different id passed later is ignored.
        if (!mIsInitialized) {

            mAddJobHelper = ClassManager.createInstanceIfNeededForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();

            mMyJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);

            JobIdentifier jobIdentifier;
            try {
                // A string with an invalid number or the wrong count of ids makes the conversion
                // throw; that is wrapped below.
                jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(id);
                // The session is initialized only after the id has been parsed successfully.
                mMyJobsSessionManager.initialize();
                mOrganizationId = mMyJobsSessionManager.getSelectedOrganizationId();
            } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException
                    | MyJobsSessionManagerInitializeException | MyJobsSessionManagerSessionAccessFailedException e) {
                String message = getClass().getName() + " failed to initialize because " + e.getMessage();
                LOG.error(message);
                // The flag stays false on failure, so a later initialize call retries from the
                // start.
                throw new FieldSelectionProviderInitializeException(message, e);
            }

            // jobIdentifier is always assigned here, because every failure in the try block leaves
            // the method by throwing.
            mJobId = jobIdentifier.getJobId();
            mWorkAssignmentId = jobIdentifier.getWorkAssignmentId();

            mAddJobHelper = ClassManager.createInstanceIfNeededForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();

            // Set only after both ids and the organization id have been loaded.
            mIsInitialized = true;
            LOG.trace("AddJobInvoicingInformationProviderDefaultImpl is initialized.  mIsInitialized = " + mIsInitialized);
        } else {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        }
    }

    /**
     *
     * @return true if the FieldSelectionProvider is initialized, otherwise false
     */
    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * Fetches the data
     *
     * @param listener data listener
     */
    public abstract void fetchData(FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener);

    /**
     * Save sorted item to the data store.
     *
     * @param data     the updated data
     * @param listener the provider listener
     */
    public abstract void savePriorityChange(List<AddJobSelectionListBaseItem> data,
                                   FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener);

    /**
     * Saves deleted items
     *
     * @param data     the updated data
     * @param listener the provider listener
     */
    public abstract void saveDeletion(List<AddJobSelectionListBaseItem> data,
                             FieldSelectionProviderListener<AddJobSelectionListBaseItem> listener);

    /**
     * Performs the provider side functions related to deleting an item
     *
     * @param item                    the AddJobSelectionBaseListItem
     * @param position                the position of the item
     * @param fieldSelectionListener    the view listener
     */
    public abstract void onItemDeleted(AddJobSelectionListBaseItem item, int position,
                              FieldSelectionListener fieldSelectionListener);

    /**
     * Fetches the text, which will be displayed in a  text view, when there is no content
     * @return the string resource id of the text
     */
    public abstract int getNoItemsFoundTextViewText();
}
