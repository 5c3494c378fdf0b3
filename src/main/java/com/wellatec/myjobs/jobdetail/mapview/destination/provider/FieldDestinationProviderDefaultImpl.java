/*
 * Turns a string job id into a numeric job id at initialize. On each fetch it loads that job's
 * work orders, collects their locations, and builds one destination item for each location that
 * has a boundary. The work-order lookup and location refresh run on the calling thread, while item
 * building runs on a new background thread. The result is posted through a main-looper Handler, so
 * the listener's onUpdateListData runs on the main thread. The job id set by initialize is the
 * only state that fetchData reads.
 */
package com.wellatec.myjobs.jobdetail.mapview.destination.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.mapoverview.FieldDestinationProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilBaseException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.mapview.destination.uimodel.FieldDestinationItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldDestinationProviderDefaultImpl implements FieldDestinationProvider {

    // --- Members ---
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Numeric job id taken from the converted string id; unInitialize leaves it unchanged.
     */
    private long mJobId;

    private Context mContext = null;
    private boolean mIsInitialized = false;

    // --- Constructors ---
    public FieldDestinationProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize(String jobId) throws FieldDestinationProviderInitializeException {
        // Once the flag is set, later calls skip the conversion, so a second call with another id
        // keeps the first job until unInitialize is called.
        if (!mIsInitialized) {
            mIsInitialized = true;

            try {
                final JobIdentifier jobIdentifier = CommonIdConversionUtil
		   		.getJobWorkAssignmentIdsFromStringId(jobId);
                LOG.debug("JobIdentifier was set to the job with the id: " + jobIdentifier.getJobId());
                mJobId = jobIdentifier.getJobId();
            } catch (CommonIdConversionUtilBaseException ex) {
                String errorMsg = "FieldDestinationProviderDefaultImpl failed to initialize because "
                        + ex.getMessage();
                // The conversion failure is wrapped with its message and reaches the caller as the
                // provider's own checked exception.
                throw new FieldDestinationProviderInitializeException(errorMsg, ex);
            }
        }
        LOG.debug("FieldDestinationProviderDefaultImpl was initialized");
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchData(final FieldDestinationProviderListener <FieldDestinationItem>
            fieldDestinationProviderListener) {
        LOG.trace("fetchData() was called");

        AddJobHelper helper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        helper.initialize();
        // Work orders are looked up by the job id from initialize, and each one's refreshed
        // location is kept in the same order.
        List<WorkOrder> workOrderList = helper.findWorOrderListByJobId(mJobId);
        final List<Location> locationList = new ArrayList<>();

        for (WorkOrder workOrder : workOrderList) {
            locationList.add(workOrder.refreshLocation());
        }

        // The Handler is bound to the main looper, so the result reaches the listener on the UI
        // thread and not on the worker thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        Thread fetchingDataThread = new Thread(new Runnable() {
            @Override
            public void run() {
                final List<FieldDestinationItem> fieldDestinationItemList = new ArrayList<>();

                FieldDestinationItem fieldDestinationItem;
                for (Location location : locationList) {
                    // Locations without a boundary are left out: for three work orders where one
                    // location has no boundary, the listener gets two items.
                    if (location.refreshBoundary() != null) {
                        fieldDestinationItem = new FieldDestinationItem(
                                location.getIdent(),
                                location.getName(),
                                location.getBoundary().getCenterCoordinate());
                                fieldDestinationItemList.add(fieldDestinationItem);
                                LOG.trace("fieldDestinationItem " + fieldDestinationItem.getTitle()
                                    + " with id " + fieldDestinationItem.getId()
                                    + " added to fieldDestinationProviderListener.");
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty work-order list still reaches this point and hands the listener
                        // an empty list.
                        fieldDestinationProviderListener.onUpdateListData(fieldDestinationItemList);
                    }
                });
            }
        });
        fetchingDataThread.start();
    }

    @Override
    public void unInitialize() {
        if (mIsInitialized) {
            mIsInitialized = false;
        }
    }
}
