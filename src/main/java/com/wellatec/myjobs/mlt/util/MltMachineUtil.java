/*
 * Static helpers that turn machine data into selection list items and look up a machine's ident,
 * name, icon, MTG status or tracking collision for the selected organization. Every lookup follows
 * one sequence: obtain and initialize the session manager, read the selected organization id,
 * create and initialize an AddJobHelper, then query it. A session failure is logged and posted on
 * the default EventBus as an ErrorEvent, and the method returns its default value (an empty
 * string, null or false). MTG detection looks for terminals whose type is in
 * sMtgTerminalTypeNameList and whose hardware status is ACTIVE.
 */
package com.wellatec.myjobs.mlt.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.machine.MachineLocation;
import com.wellatec.jdsync.model.machine.Terminal;
import com.wellatec.mlt.jd_mobile_location_tracking.api.manager.Manager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListSectionHelper;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.mlt.uimodel.MltInactiveMachinesSelectionListSectionItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MltMachineUtil {

    /**
     * Age limit in seconds, which is 15 minutes; checkTrackingCollisionForMachine divides the
     * millisecond age by DIVISOR_FOR_SECONDS before comparing against it.
     */
    private static final long JDM_MLT_MACHINE_COLLISION_THRESHOLD_INTERVAL = 900;


    private static final String TERMINAL_TYPE_YUKON_BRONZE = "YukonBronze";

    private static final String TERMINAL_TYPE_MTG = "MTG";

    /**
     * Hardware status strings are compared with a case-sensitive equals, with the constant on the
     * left so a null status simply does not match.
     */
    private static final String TERMINAL_INACTIVE = "INACTIVE";

    private static final String TERMINAL_ACTIVE = "ACTIVE";

    private static final int DIVISOR_FOR_SECONDS = 1000;

    /**
     * Terminal type names that count as MTG, used by both the list conversion and isMTGMachine;
     * matching is exact and case-sensitive.
     */
    private static ArrayList<String> sMtgTerminalTypeNameList = new ArrayList<String>() {
        private static final long serialVersionUID = -2613640636946718635L;

        {
            add(TERMINAL_TYPE_MTG);
            add(TERMINAL_TYPE_YUKON_BRONZE);
        }
    };

    /**
     * The logger instance
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Turns each machine into a content item, placed either in the search-results section or, if
     * any of its terminals is INACTIVE, in the non-selectable inactive section. Search results
     * come before inactive items, and the combined list is handed to
     * AddJobSelectionListSectionHelper to build the sectioned result.
     */
    public static List<AddJobSelectionListBaseItem> convertMachineListToAddJobSelectionBaseItemList(
            List<Machine> machineList,
            Context context) {
        LOG.trace("Converting MachineList to SelectionBaseItemList");
        List<AddJobSelectionListBaseItem> searchResultItemList = new ArrayList<>();
        List<AddJobSelectionListBaseItem> inactiveItemList = new ArrayList<>();
        // A fresh helper is created and initialized on each call before any drawable is requested
        // from it.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        for (Machine machine : machineList) {

            LOG.debug("The name of the current machine is: " + machine.getMachineName()
                              + " the ident is: " + machine.getIdent());
            // Machines without a name are shown as "---".
            String name = "---";
            if (machine.getMachineName() != null) {
                name = machine.getMachineName();
            }
            AddJobSelectionListContentItem logicalLink = new AddJobSelectionListContentItem(
                    machine.getObjectId(),
                    name,
                    false,
                    true);

            // The toggle handler is fetched once per machine and is consulted for each of its
            // terminals and each MTG type name.
            FeatureToggleHandler featureToggleHandler = ClassManager
                    .createInstanceIfNeededForInterface(FeatureToggleHandler.class, context);
            // machines with an inactive terminal are moved into a non-selectable section
            for (Terminal terminal : machine.getTerminals()) {
                // An INACTIVE terminal moves the item to the inactive section, and the item stays
                // there whatever later terminals report. With MLT_TRACK_MTG enabled, an ACTIVE
                // terminal whose type matches sets the MTG identifier. The break only leaves the
                // name loop, so with terminals [MTG ACTIVE, YukonBronze ACTIVE] the identifier
                // ends up "YukonBronze".
                for (String mtgTerminalName : sMtgTerminalTypeNameList) {
                    if (TERMINAL_INACTIVE.equals(terminal.getHardwareStatus())) {
                        logicalLink.setSectionHeaderClass(
                                MltInactiveMachinesSelectionListSectionItem.class);
                        logicalLink.setSelectable(false);
                        logicalLink.setSectionIdentifier(
                                context.getString(
                                        R.string.jdm_machine_list_inactive_machines_section_header));
                    }
                    if (featureToggleHandler.isFeatureEnabled("MLT_TRACK_MTG") && terminal.getType()
                            .equals(mtgTerminalName) && TERMINAL_ACTIVE.equals(terminal.getHardwareStatus
                            ())) {
                        logicalLink.setMTGIdentiefier(terminal.getType());
                        break;
                    }
                }
            }

            // Passed to getMachineDrawable, with the same value that findIconForMachine uses.
            final float scaleFactor = 50;

            Drawable drawable = addJobHelper.getMachineDrawable(machine, context, scaleFactor);
            logicalLink.setDrawableIcon(drawable);

            // A still-null section identifier means no terminal was INACTIVE, so the item goes to
            // the search results with the generic section header class.
            if (null == logicalLink.getSectionIdentifier()) {
                logicalLink.setSectionHeaderClass(AddJobSelectionListSectionItem.class);
                logicalLink.setSectionIdentifier(
                        context.getString(R.string.jdm_popover_search_results));
                searchResultItemList.add(logicalLink);
            } else {
                inactiveItemList.add(logicalLink);
            }
            LOG.debug("Machine with name " + name + " has been converted");
        }

        // Search results are added before inactive machines, so the inactive group follows them in
        // the list given to the section helper.
        List<AddJobSelectionListBaseItem> fullItemList = new ArrayList<>();
        fullItemList.addAll(searchResultItemList);
        fullItemList.addAll(inactiveItemList);

        return new AddJobSelectionListSectionHelper()
                .createSectionedListWithSectionSize(fullItemList);
    }

    /**
     * Returns the ident of the machine whose name matches exactly in the selected organization, or
     * an empty string when none matches or the session cannot be read.
     */
    public static String findMachineIdentForMachineName(String machineName, Context context) {
        // logging
        LOG.trace("findMachineIdentForMachineName() was called");
        LOG.debug("the given machine name is: " + machineName);

        MyJobsSessionManager myJobsSessionManager;
        long currentlySelectedOrganizationId;
        Machine machine = null;
        String id = "";
        myJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(
                MyJobsSessionManager.class,
                context);
        try {
            myJobsSessionManager.initialize();

            currentlySelectedOrganizationId = myJobsSessionManager.getSelectedOrganizationId();

            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            addJobHelper.initialize();

            machine = addJobHelper
                    .findMachineByExactName(machineName, currentlySelectedOrganizationId);

            if (null != machine) {
                id = machine.getIdent();
            }

            LOG.debug("The ident for the machine with the name " + machineName + "is " + id);

        } catch (MyJobsSessionManagerInitializeException |
                MyJobsSessionManagerSessionAccessFailedException myJobsSessionManagerBaseException) {
            LOG.error("Failed to initialize the session manager because "
                              + myJobsSessionManagerBaseException.getMessage());
            // The failure is posted rather than thrown, so callers get the same empty string for
            // "not found" and for "session failure".
            EventBus.getDefault().post(new ErrorEvent(myJobsSessionManagerBaseException));
        }

        return id;
    }

    /**
     * Returns the machine's name, which may be null if the machine has none, or an empty string
     * when no machine matches or the session fails.
     */
    public static String findMachineNameById(String ident, Context context) {

        MyJobsSessionManager myJobsSessionManager;
        String machineName = "";
        myJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(
                MyJobsSessionManager.class,
                context);
        try {
            myJobsSessionManager.initialize();

            long currentlySelectedOrganizationId = myJobsSessionManager
                    .getSelectedOrganizationId();

            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            addJobHelper.initialize();

            Machine machine;

            machine = addJobHelper.findMachineByIdent(ident, currentlySelectedOrganizationId);

            if (machine != null) {
                machineName = machine.getMachineName();
                LOG.debug("The machine name for the id " + ident + " is " + machine.getMachineName());
            } else if (Manager.getInstance().isStarted()) {
                // the tracked machine no longer exists, so tracking is stopped
                Manager.getInstance().stop();
            }

        } catch (MyJobsSessionManagerInitializeException |
                MyJobsSessionManagerSessionAccessFailedException myJobsSessionManagerBaseException) {
            LOG.error("Failed to initialize the session manager because "
                              + myJobsSessionManagerBaseException.getMessage());
            EventBus.getDefault().post(new ErrorEvent(myJobsSessionManagerBaseException));
        }

        return machineName;
    }

    /**
     * Returns null on session failure; otherwise the drawable comes from getMachineDrawable, which
     * receives a null machine when no machine has this ident.
     */
    public static Drawable findIconForMachine(String machineId, Context context) {

        MyJobsSessionManager myJobsSessionManager = ClassManager
                .createInstanceIfNeededForInterface(MyJobsSessionManager.class, context);
        Drawable drawable = null;

        try {
            myJobsSessionManager.initialize();

            long currentlySelectedOrganizationId = myJobsSessionManager
                    .getSelectedOrganizationId();

            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            addJobHelper.initialize();

            Machine machine = addJobHelper
                    .findMachineByIdent(machineId, currentlySelectedOrganizationId);

            final float scaleFactor = 50;

            drawable = addJobHelper.getMachineDrawable(machine, context, scaleFactor);

            LOG.debug("The machine icon for the machine with the id " + machineId + " is " + drawable);


        } catch (MyJobsSessionManagerInitializeException |
                MyJobsSessionManagerSessionAccessFailedException myJobsSessionManagerBaseException) {
            LOG.error("Failed to initialize the session manager because "
                              + myJobsSessionManagerBaseException.getMessage());
            EventBus.getDefault().post(new ErrorEvent(myJobsSessionManagerBaseException));

        }
        return drawable;
    }

    public static String getOrganizationIdentOfCurrentOrganization(Context context) {
        MyJobsSessionManager myJobsSessionManager;
        String identOfCurrentOrganization = "";
        myJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(
                MyJobsSessionManager.class,
                context);
        try {
            myJobsSessionManager.initialize();

            long currentlySelectedOrganizationId = myJobsSessionManager
                    .getSelectedOrganizationId();

            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            addJobHelper.initialize();

            // The organization found by id is dereferenced directly, so a missing organization
            // raises an exception that this catch block does not handle, instead of returning the
            // empty default.
            identOfCurrentOrganization = addJobHelper
                    .findOrganizationById(currentlySelectedOrganizationId).getIdent();

            LOG.debug("The id of the current organization is " + identOfCurrentOrganization);


        } catch (MyJobsSessionManagerInitializeException |
                MyJobsSessionManagerSessionAccessFailedException myJobsSessionManagerBaseException) {
            LOG.error("Failed to initialize the session manager because "
                              + myJobsSessionManagerBaseException.getMessage());
            EventBus.getDefault().post(new ErrorEvent(myJobsSessionManagerBaseException));
        }

        return identOfCurrentOrganization;
    }

    /**
     * True only if the machine exists and at least one terminal has an MTG type name and ACTIVE
     * status; unlike the list conversion, no feature toggle is checked here.
     */
    public static boolean isMTGMachine(String id, Context context) {
        // logging
        LOG.trace("isMTGMachine() was called");

        MyJobsSessionManager myJobsSessionManager;
        long currentlySelectedOrganizationId;
        Machine machine = null;
        boolean isMTGMachine = false;
        myJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(
                MyJobsSessionManager.class,
                context);
        try {
            myJobsSessionManager.initialize();

            currentlySelectedOrganizationId = myJobsSessionManager.getSelectedOrganizationId();

            LOG.debug("The current org id is " + currentlySelectedOrganizationId);

            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            addJobHelper.initialize();

            machine = addJobHelper.findMachineByIdent(id, currentlySelectedOrganizationId);

            if (null != machine) {
                for (Terminal terminal : machine.getTerminals()) {
                    for (String mtgTerminalName : sMtgTerminalTypeNameList) {
                        if (terminal.getType().equals(mtgTerminalName) && TERMINAL_ACTIVE
                                .equals(terminal.getHardwareStatus())) {
                            // The break only ends the name loop, but the flag is never reset, so
                            // one matching terminal is enough.
                            isMTGMachine = true;
                            break;
                        }
                    }
                }
            }

        } catch (MyJobsSessionManagerInitializeException |
                MyJobsSessionManagerSessionAccessFailedException myJobsSessionManagerBaseException) {
            LOG.error("Failed to initialize the session manager because "
                              + myJobsSessionManagerBaseException.getMessage());
            EventBus.getDefault().post(new ErrorEvent(myJobsSessionManagerBaseException));
        }

        return isMTGMachine;
    }


    /**
     * A collision exists if the machine reported a location within the threshold interval
     * that was not sent by this device.
     */
    public static boolean checkTrackingCollisionForMachine(String id, Context context) {

        MyJobsSessionManager myJobsSessionManager;
        long currentlySelectedOrganizationId;
        boolean isTrackingCollision = false;

        myJobsSessionManager = ClassManager
                .createInstanceIfNeededForInterface(MyJobsSessionManager.class, context);
        try {
            myJobsSessionManager.initialize();

            currentlySelectedOrganizationId = myJobsSessionManager.getSelectedOrganizationId();

            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            addJobHelper.initialize();

            Machine machine;
            machine = addJobHelper.findMachineByIdent(id, currentlySelectedOrganizationId);
            // A missing machine yields a null location, which leaves the result false.
            MachineLocation machineLocation = machine != null ? machine.getMachineLocation() : null;
            Date currentDate = new Date();

            // Age in whole seconds by integer division: 900,999 ms gives 900 and is within the
            // window, while 901,000 ms gives 901 and is outside it. A timestamp in the future
            // gives a negative age, which also counts as within.
            if (null != machineLocation && (currentDate.getTime() - machineLocation
                    .getEventTimestamp().getTime()) / DIVISOR_FOR_SECONDS
                    <= JDM_MLT_MACHINE_COLLISION_THRESHOLD_INTERVAL) {
                // A recent location reported under a correlation id that this device did not
                // store, including a null id, is treated as a collision.
                if (!isDeviceCorrelationId(machineLocation.getCorrelationId())) {
                    isTrackingCollision = true;
                }
            }

        } catch (MyJobsSessionManagerInitializeException |
                MyJobsSessionManagerSessionAccessFailedException myJobsSessionManagerBaseException) {
            LOG.error("Failed to initialize the session manager because "
                              + myJobsSessionManagerBaseException.getMessage());
            EventBus.getDefault().post(new ErrorEvent(myJobsSessionManagerBaseException));
        }

        return isTrackingCollision;
    }

    /**
     * Checks whether the correlation id is one of those stored by the tracking manager of this device.
     */
    private static boolean isDeviceCorrelationId(String correlationIdFromServer) {
        boolean isSavedCorrelationId = false;
        if (correlationIdFromServer != null) {
            // The server id is matched by equals against every id the tracking Manager has stored;
            // a null server id is never matched.
            isSavedCorrelationId = Arrays.asList(Manager.getInstance().fetchAllCorrelationIds())
                    .contains(correlationIdFromServer);
        }
        return isSavedCorrelationId;
    }
}
