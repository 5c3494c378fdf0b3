/*
 * Converts synced job data into the model objects the map draws. getMapLocationListForFields walks
 * the work orders in order and emits one map Location for each non-empty ring of each boundary.
 * getMachineLocationMarkerList walks the work assignments of a job, re-reads each assigned machine
 * from storage and builds a marker for every machine that has a stored location. Both methods
 * return a new list, which is empty when nothing qualifies.
 */
package com.wellatec.myjobs.jobdetail.mapview.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.location.Boundary;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.point.MultipolygonRing;
import com.wellatec.jdsync.model.point.Point;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.util.TimeUtil;
import com.wellatec.myjobs.jobdetail.mapview.field.Coordinate;
import com.wellatec.myjobs.jobdetail.mapview.field.Location;
import com.wellatec.myjobs.jobdetail.mapview.field.MachineLocationMarker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MapOverviewProviderConversionUtil {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * private constructor for utility classes
     */
    private MapOverviewProviderConversionUtil() {
    }

    /**
     * Get list of map location objects from list of WorkOrders.
     *
     * @param workOrders The list of WorkOrders.
     * @return List of field objects.
     */
    @NonNull
    public static List<Location> getMapLocationListForFields(final @NonNull List<WorkOrder> workOrders) {

        final List<Location> mapLocationListForFields = new ArrayList<>();
        LOG.trace("A List for boundaries was created");

        // The number counts work orders from 1 and increases for every order, including orders
        // without a boundary. For example, orders A (two rings), B (no boundary) and C (one ring)
        // give two Locations numbered 1 and one numbered 3.
        int boundaryNumber = 1;
        for (final WorkOrder workOrder : workOrders) {
            final com.wellatec.jdsync.model.location.Location location = workOrder.refreshLocation();
            LOG.trace("Get the Boundaries for the Location with the Ident: " + location.getIdent());

            // refreshBoundary is only used to test for a boundary; the boundary's data is then
            // read through getBoundary.
            if (location.refreshBoundary() != null) {
                final Boundary boundary = location.getBoundary();
                // The center is taken once per boundary and shared by every ring built from it.
                final Coordinate boundaryCenterCoordinate = new Coordinate(
                        boundary.getCenterCoordinate().getLat(),
                        boundary.getCenterCoordinate().getLon());

                for (final MultipolygonRing multipolygonRing : boundary.getMultipolygonRings()) {
                    final List<Coordinate> coordinateList = new ArrayList<>();
                    for (final Point point : multipolygonRing.getCoordinates()) {
                        coordinateList.add(new Coordinate(point.getLat(), point.getLon()));
                    }
                    // Rings without points produce no Location, but the boundary number still
                    // advances at the end of the work order.
                    if (!coordinateList.isEmpty()) {
                        // All rings of one work order carry the same identifier, the order's
                        // object id as text.
                        final String identifier = String.valueOf(workOrder.getObjectId());
                        mapLocationListForFields.add(new Location(identifier,
                                new com.wellatec.myjobs.jobdetail.mapview.field.Boundary(coordinateList,
                                        boundaryCenterCoordinate),
                                boundaryNumber));
                    }
                }
            }
            boundaryNumber++;
        }
        LOG.trace("getMapLocationListForFields() returns " + mapLocationListForFields.size() + " map location objects for " +
                workOrders.size() + " locations.");
        return mapLocationListForFields;
    }

    /**
     * Get list of machine location markers for the work assignments of a job.
     *
     * @param addJobHelper     The local datasource
     * @param jobId            The job id
     * @param context          The context for getting machine representations
     * @return List of machine location marker objects.
     */
    public static List<MachineLocationMarker> getMachineLocationMarkerList(AddJobHelper addJobHelper, long jobId, Context context) {
        List<MachineLocationMarker> machineLocationMarkerList = new ArrayList<>();

        List<WorkAssignment> workAssignmentListForJobId = addJobHelper.getWorkAssignmentListForJobId(jobId);
        for (WorkAssignment workAssignment : workAssignmentListForJobId) {
            // Assignments without a machine are skipped.
            Machine machine = addJobHelper.loadMachineFromWorkAssignmentId(workAssignment.getObjectId());
            if (machine != null) {
                // The machine is re-read by its id, and only this stored copy's location decides
                // whether a marker is built; its location is also copied onto the machine loaded
                // from the assignment.
                Machine storedMachine = addJobHelper.findMachineById(machine.getObjectId());
                if (storedMachine.getMachineLocation() != null) {
                    machine.setMachineLocation(storedMachine.getMachineLocation());
                    Point point = storedMachine.getMachineLocation().getPoint();
                    // Make and model are joined with a dash only when both are present:
                    // "Make-Model"; with only one, the text is just that name, and with neither it
                    // is empty.
                    StringBuffer equipmentDescription = new StringBuffer();
                    if (storedMachine.getEquipmentMake() != null) {
                        equipmentDescription.append(storedMachine.getEquipmentMake().getName());
                    }
                    if (storedMachine.getEquipmentModel() != null) {
                        if (equipmentDescription.length() > 0) {
                            equipmentDescription.append("-");
                        }
                        equipmentDescription.append(storedMachine.getEquipmentModel().getName());
                    }
                    // The operator text is "Given Family"; an assignment without a user gives an
                    // empty string.
                    User user = workAssignment.getUser();
                    StringBuffer userDescription = new StringBuffer();
                    if (user != null) {
                        userDescription.append(user.getGivenName());
                        userDescription.append(" ");
                        userDescription.append(user.getFamilyName());
                    }

                    // The icon is requested at size 32.0f. The marker's id is the machine
                    // location's object id, and its time text comes from the location's event
                    // timestamp, the current date and the context.
                    machineLocationMarkerList.add(new MachineLocationMarker(new Coordinate(point.getLat(), point.getLon()),
                            addJobHelper.getMachineDrawable(storedMachine, context, 32.0f),
                            storedMachine.getMachineName(),
                            storedMachine.getMachineLocation().getObjectId(),
                            TimeUtil.getLastSyncTime(storedMachine.getMachineLocation().getEventTimestamp(), new Date(), context),
                            equipmentDescription.toString(),
                            userDescription.toString()));
                }
            }
        }
        return machineLocationMarkerList;
    }
}
