/*
 * Supplies map and field-detail data to a listener for one job, using a job id and work assignment
 * id parsed from one combined string id. initialize must run first, because it parses the ids,
 * creates and initializes the AddJobHelper, and stores the optional field id that every fetch
 * method reads. fetchDataForJob loads work orders on a new background thread and posts the result
 * to the main looper. fetchDataForField and fetchDetailsForField do their lookups on the caller's
 * thread and call the listener directly. A job or work order that is not found is reported through
 * listener.onError, not thrown.
 */
package com.wellatec.myjobs.jobdetail.mapview.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncWorkOrderNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.mapoverview.MapOverviewProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.util.CommonNumberOperationUtil;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewFieldDetailsItem;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewItem;
import com.wellatec.myjobs.jobdetail.mapview.field.Location;
import com.wellatec.myjobs.jobdetail.mapview.util.MapOverviewProviderConversionUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * data provider for the MapOverviewFragment
 *
 */
public class MapOverviewProviderDefaultImpl implements MapOverviewProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Suffix appended to the client name in fetchDetailsForField; when the location has no client,
     * clientName stays null and no separator appears.
     */
    private static final String FIELD_CLIENT_AREA_SEPARATOR_STRING = " | ";
    /**
     * Location count given to MapOverviewItem for a single field, matching the one-element work
     * order list built in fetchDataForField.
     */
    private static final int FIELD_DATA_FETCH_LOCATION_COUNT = 1;
    /**
     * Prefix for the total work order count; with index 2 of 5, the details item receives "2" and
     * " / 5".
     */
    private static final String FIELD_INDEX_SEPARATOR_STRING = " / ";
    private long mJobId;
    private long mWorkAssignmentId;
    private AddJobHelper mAddJobHelper = null;
    /**
     * Work order id as text, parsed with Integer.parseInt in fetchDataForField; it stays null
     * after the one-argument initialize, so fetchDataForField needs the two-argument form with a
     * numeric value.
     */
    private String mFieldId = null;
    private boolean mIsInitialized = false;

    public MapOverviewProviderDefaultImpl() {
    }

    @Override
    public void initialize(@NonNull String id) throws MapOverviewProviderInitializeException {
        // Delegates with no field id, leaving mFieldId null.
        initialize(id, null);
    }

    @Override
    public void initialize(@NonNull String id, @Nullable String fieldId) throws MapOverviewProviderInitializeException {
        // Only the first call does any work; later calls with other ids keep the ids stored the
        // first time.
        if (!mIsInitialized) {
            mIsInitialized = true;

            JobIdentifier jobIdentifier;
            try {
                // Splits the combined id into job and work assignment ids; a non-numeric part or a
                // wrong number of parts is wrapped in the provider's initialize exception, with
                // the original as its cause.
                jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(id);
            } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException ex) {
                String errorMessage = "JobStatusProviderDefaultImpl failed to initialize because " + ex.getMessage();
                MapOverviewProviderInitializeException exception = new MapOverviewProviderInitializeException(errorMessage, ex);
                LOG.error(errorMessage, exception);
                throw exception;
            }

            // The helper is resolved by interface through ClassManager and initialized before any
            // fetch uses it for database lookups.
            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();

            mJobId = jobIdentifier.getJobId();
            mWorkAssignmentId = jobIdentifier.getWorkAssignmentId();
            mFieldId = fieldId;
            LOG.debug("MapOverviewProviderDefaultImpl has been initialized with id " + id + " and fieldId " + fieldId);
        }
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchDataForJob(final MapOverviewProviderListener<MapOverviewItem> listener,
                                final Context context) {

        // The job is loaded on the caller's thread, so a missing job triggers onError and returns
        // before any thread is started.
        final Job job = mAddJobHelper.loadJobById(mJobId);
        if (job == null) {
           String errorMessage = "Job with id " + mJobId + " was not found in database";
            JdSyncJobNotFoundException exception = new JdSyncJobNotFoundException(errorMessage);
            LOG.error(errorMessage, exception);
            listener.onError(exception);
            return;
        }

        // Bound to the main looper so the listener callback runs on the main thread, although the
        // item is built on the worker thread below.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            public void run() {
                // Work orders are refreshed in ascending order, and the size of this list becomes
                // the location count of the map item.
                List<WorkOrder> workOrderList = job.refreshWorkOrders("ASC");
                List<Location> locationList = MapOverviewProviderConversionUtil.getMapLocationListForFields(workOrderList);
                final MapOverviewItem mapOverviewItem =
                        new MapOverviewItem(
                                locationList,
                                workOrderList.size(),
                                MapOverviewProviderConversionUtil.getMachineLocationMarkerList(mAddJobHelper, mJobId, context));

                // Hands the finished item back to the main thread; the worker thread ends after
                // posting.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUpdateMapData(mapOverviewItem);
                    }
                });
            }
        }).start();
    }

    @Override
    public void fetchDataForField(MapOverviewProviderListener<MapOverviewItem> listener,
                                  Context context) {
        // A null or non-numeric mFieldId makes parseInt throw NumberFormatException here instead
        // of reaching onError.
        WorkOrder workOrder = mAddJobHelper.findWorkOrderById(Integer.parseInt(mFieldId));
        if (workOrder == null) {
            String errorMessage = "Work order with id " + mFieldId + " could not be found in database";
            LOG.error(errorMessage);
            listener.onError(new JdSyncWorkOrderNotFoundException(errorMessage));
            return;
        }

        // The single work order is wrapped in a list so it goes through the same location
        // conversion used for a whole job.
        List<WorkOrder> workOrderList = new ArrayList<>();
        workOrderList.add(workOrder);
        List<Location> locationList = MapOverviewProviderConversionUtil.getMapLocationListForFields(workOrderList);
        MapOverviewItem mapOverviewItem =
                new MapOverviewItem(
                        locationList,
                        FIELD_DATA_FETCH_LOCATION_COUNT,
                        MapOverviewProviderConversionUtil.getMachineLocationMarkerList(mAddJobHelper, mJobId, context));
        // Called synchronously on the caller's thread, unlike fetchDataForJob.
        listener.onUpdateMapData(mapOverviewItem);
    }

    @Override
    public void fetchDetailsForField(MapOverviewProviderListener<MapOverviewItem> listener,
                                     String workorderId, int currentIndex, int workerOrderCount) {
        // workorderId must be numeric text; otherwise parseInt throws before the lookup.
        WorkOrder workOrder = mAddJobHelper.findWorkOrderById(Integer.parseInt(workorderId));
        if (workOrder == null) {
            String errorMessage = "Work order with id " + workorderId + " could not be found in database";
            LOG.error(errorMessage);
            listener.onError(new JdSyncWorkOrderNotFoundException(errorMessage));
            return;
        }

        // Loads the work order's location, which supplies the field name, the optional client and
        // the boundary.
        com.wellatec.jdsync.model.location.Location location = workOrder.refreshLocation();
        String fieldName = location.getName();
        String clientName = null;
        if (location.getClient() != null) {
            clientName = location.getClient().getName() + FIELD_CLIENT_AREA_SEPARATOR_STRING;
        }

        String area = null;
        // The area is built only when a boundary and its area exist; refreshBoundary must run
        // before getBoundary is read. For example, a value of 12.3456 is rounded to 12.35,
        // converted to display form by DecimalSeparatorUtil, and followed by a space and the unit.
        if (location.refreshBoundary() != null &&
                location.getBoundary().getArea() != null) {
            String value = location.getBoundary().getArea().getValueAsString();
            value = CommonNumberOperationUtil.roundStringToTwoDecimalPlaces(value);
            value = DecimalSeparatorUtil.forDisplay(value);
            area = value + " " + location.getBoundary().getArea().getUnit();
        }

        MapOverviewFieldDetailsItem fieldDetailsItem;
        // The index and total are shown only for more than one work order; currentIndex is used as
        // given, with no offset. A count of 0 or 1 uses the three-argument constructor, so no
        // index is shown.
        if (workerOrderCount > 1) {
            String index = String.valueOf(currentIndex);
            String workorderCount = FIELD_INDEX_SEPARATOR_STRING + workerOrderCount;
            fieldDetailsItem = new MapOverviewFieldDetailsItem(fieldName, clientName, area, index, workorderCount, true);
        } else {
            fieldDetailsItem = new MapOverviewFieldDetailsItem(fieldName, clientName, area);
        }
        listener.onUpdateFieldDetails(fieldDetailsItem);
    }
}
