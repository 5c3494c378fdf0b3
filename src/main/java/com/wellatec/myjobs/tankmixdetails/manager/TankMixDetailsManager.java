/*
 * Loads and saves tank mix details for one tank mix id. The constructor obtains a provider through
 * ClassManager, and initialize hands it the id; after that, a TankMixDetailFetchDataEvent received
 * on the event bus makes the provider fetch data and report back through the observer. The
 * observer's callbacks are turned into TankMixDetailUpdateDataEvent and
 * TankMixComponentDetailUpdateDataEvent posts for the screens to consume. Saving runs separately
 * through onSaveButtonPressed, which links the tank mix to the job's application operation.
 */
package com.wellatec.myjobs.tankmixdetails.manager;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.TankMixAssignment;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.events.provider.tankMixDetail.TankMixComponentDetailUpdateDataEvent;
import com.wellatec.myjobs.common.events.provider.tankMixDetail.TankMixDetailFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.tankMixDetail.TankMixDetailUpdateDataEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilBaseException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.tankmixdetails.model.TankMixDetailItem;
import com.wellatec.myjobs.tankmixdetails.provider.TankMixDetailsProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TankMixDetailsManager extends ManagerBase<DetailSubViewContentItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private TankMixDetailsProvider mTankMixDetailsProvider;
    /**
     * Used only to initialize the provider; saving uses the id passed to onSaveButtonPressed.
     */
    private long mTankMixId;
    /**
     * One observer is created per manager and reused for every fetch.
     */
    private TankMixDetailManagerObserver mTankMixDetailManagerDataObserver;

    public TankMixDetailsManager(final long tankMixId, final Context context) {
        mTankMixDetailsProvider = ClassManager.createInstanceForInterface(TankMixDetailsProvider.class, context);
        mTankMixId = tankMixId;
        mTankMixDetailManagerDataObserver = new TankMixDetailManagerObserver(this);
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        // Must run before a fetch event is handled, since the provider needs the id to know what
        // to load.
        mTankMixDetailsProvider.initialize(mTankMixId);
        LOG.trace("TankMixDetailManager has been initialized with id " + mTankMixId);
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
    }

    @Override
    public void onUpdateSingleData(UiItemBase uiItem) {
        // The provider must deliver a TankMixDetailItem here, or the cast throws
        // ClassCastException.
        TankMixDetailItem tankMixDetailItem = (TankMixDetailItem) uiItem;
        TankMixDetailUpdateDataEvent tankMixDetailUpdateDataEvent = new TankMixDetailUpdateDataEvent(tankMixDetailItem);
        EventBus.getDefault().post(tankMixDetailUpdateDataEvent);
    }

    @Override
    public void onUpdateListData(List<DetailSubViewContentItem> uiItemList) {
        LOG.trace("onUpdateSingleData() was called");
        TankMixComponentDetailUpdateDataEvent event =
                new TankMixComponentDetailUpdateDataEvent(uiItemList);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        // Errors are only logged; no event is posted, so subscribers get no update for a failed
        // fetch.
        LOG.error("onError() was called with Exception " + exception.getMessage());
    }

    /**
     * Runs on the thread that posts the fetch event, and only while this instance is registered
     * with the event bus.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(TankMixDetailFetchDataEvent tankMixDetailFetchDataEvent) {
        LOG.debug("onMessageEvent() with event " + tankMixDetailFetchDataEvent.toString() + " was called");
        // Results arrive through the observer, which calls onUpdateSingleData, onUpdateListData or
        // onError.
        mTankMixDetailsProvider.fetchData(mTankMixDetailManagerDataObserver);
    }

    public void onSaveButtonPressed(final long tankMixId, final String jobId) {
        saveTankMixData(tankMixId, jobId);
    }

    @Override
    public void saveData(final DetailSubViewContentItem uiItem) {

    }

    private void saveTankMixData(final long tankMixId, final String jobId) {
        JobIdentifier jobIdentifier = null;
        // Both parse errors leave jobIdentifier null, which ends the save below without writing
        // anything.
        try {
            jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(jobId);
        } catch (CommonIdConversionUtilInvalidLongValueException e) {
            printErrorMessage(e);
        } catch (CommonIdConversionUtilInvalidNumberOfIdsException e) {
            printErrorMessage(e);
        }

        if (jobIdentifier == null) {
            return;
        }

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        // Loads the job, finds its application operation and keeps that operation's object id as
        // the key for the assignment.
        final long applicationOperationId = addJobHelper
                .getApplicationOperationForJob(addJobHelper.loadJobById(jobIdentifier.getJobId()))
                .getObjectId();

        // Looks for an assignment that already links this tank mix and operation, so saving twice
        // updates one record instead of adding a second.
        TankMixAssignment foundAssignment =
                addJobHelper.findTankMixAssignmentByTankMixAndOperation(tankMixId, applicationOperationId);

        if (foundAssignment == null) {
            foundAssignment = new TankMixAssignment();
        }

        // Both ids are set even on a found assignment, so new and existing ones are applied the
        // same way.
        foundAssignment.setTankMixId(tankMixId);
        foundAssignment.setOperationId(applicationOperationId);
        addJobHelper.applyTankMixAssignment(foundAssignment);

        LOG.debug("Saved tankMixAssignment: " + foundAssignment.toString() +
                " to job with identifier: " + jobIdentifier);
    }

    /**
     * Shared by both parse failures in saveTankMixData, logging the message and printing the stack
     * trace.
     */
    private void printErrorMessage(final CommonIdConversionUtilBaseException e) {
        LOG.error("onError() was called with Exception " + e.getMessage());
        e.printStackTrace();
    }
}
