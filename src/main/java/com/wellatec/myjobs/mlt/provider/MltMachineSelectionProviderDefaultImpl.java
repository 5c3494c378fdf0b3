/*
 * Supplies the machine list for an add-job selection screen, listing every machine of the selected
 * organization ordered by name. initialize must run first: it fills the session manager,
 * organization id and job helper fields that fetchData reads, and it does its work only while the
 * initialized flag is false. Selecting, deselecting and saving have no effect beyond reporting
 * success. The title comes from a string resource.
 */
package com.wellatec.myjobs.mlt.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.exception.AddJobSelectionListProviderInitializeException;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProviderListener;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.jdsync.exception.JobTypeNullException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.mlt.util.MltMachineUtil;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MltMachineSelectionProviderDefaultImpl extends AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public MltMachineSelectionProviderDefaultImpl(final Context pContext) {
        super(pContext);
    }

    @Override
    public void onItemDeselected(AddJobSelectionListContentItem pDeselectedItem) {
        // Nothing to do here
    }

    @Override
    public void onItemSelected(AddJobSelectionListContentItem pSelectedItem, int pSelectionCount, Set<AddJobSelectionListContentItem> pSelectionSet) {
        // Nothing to do here
    }


    @Override
    public void initialize(String pOrganizationId) throws AddJobSelectionListProviderInitializeException {
        // Repeated calls only log once initialized. The passed organization id is not read; the
        // organization comes from the session manager's current selection.
        if (!mIsInitialized) {
            mMyJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
            try {
                mMyJobsSessionManager.initialize();
                mOrganizationId = mMyJobsSessionManager.getSelectedOrganizationId();
            } catch (MyJobsSessionManagerInitializeException | MyJobsSessionManagerSessionAccessFailedException pE) {
                // The flag stays false on failure, so a later call retries the whole setup, and
                // the cause is wrapped into the provider's initialize exception.
                mIsInitialized = false;
                final String errorMessage = this.getClass().getName() + " failed to initialize because " + pE.getMessage();
                LOG.error(errorMessage);
                throw new AddJobSelectionListProviderInitializeException(errorMessage, pE);
            }

            // The helper is created only after the session data has been read, so a failed
            // initialize leaves it unset.
            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();
            mIsInitialized = true;
            LOG.trace("AddJobInvoicingInformationProviderDefaultImpl is initialized.");
        } else {
            LOG.debug(this.getClass().getSimpleName() + " has already been initialized");
        }

    }

    @Override
    public void fetchData(AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pProviderListener) {
        // Queries all machines of the organization read during initialize, ordered by name, keeps
        // the converted list in the inherited field and pushes it to the listener synchronously.
        mAddJobSelectionListBaseItemList = MltMachineUtil.convertMachineListToAddJobSelectionBaseItemList(mAddJobHelper.findMachineListByOrganizationIdOrderedByName(mOrganizationId), mContext);

        pProviderListener.onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    @Override
    public void saveData (Set < AddJobSelectionListContentItem > pSelectedItems,
                          AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pProviderListener) throws JobTypeNullException {
        // Nothing is stored for the selected items; the listener is told at once that the save
        // succeeded, and the declared exception is never thrown here.
        pProviderListener.onSaveCompletedSuccessfully();
    }


    @Override
    public void fetchTitle(AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> pProviderListener) {
        pProviderListener.onUpdateTitle(R.string.jdm_machines_title);
    }

}
