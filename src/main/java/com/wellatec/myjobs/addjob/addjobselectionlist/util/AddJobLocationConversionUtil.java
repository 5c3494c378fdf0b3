package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionFieldListContentItemIcon;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.jobdetail.subview.listsubview.util.FieldListConversionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers that turn locations into field list items and selected list items back into
 * locations; each call creates and initializes its own AddJobHelper.
 */
public final class AddJobLocationConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor of {@link AddJobLocationConversionUtil}...
     */
    private AddJobLocationConversionUtil() {
    }

    /**
     * Converts the given {@link Location} list to a ui specific {@link AddJobSelectionListBaseItem}
     * list. Loads all data from the database specific to the list that mostly and in fact should
     * match the list items.
     *
     * @param job the job that the locations correspond to.
     * @param locationList the location list to convert.
     * @param context Context to access the localization resources for the labels.
     * @param isSelectedView true if the selected items of an AddJobSelectionActivity are currently
     *  in view, else false.
     * @return the converted list.
     */
    public static List<AddJobSelectionListBaseItem> convertLocationListToAddJobSelectionBaseItemList(
            final Job job,
            final List<Location> locationList, final Context context, final boolean isSelectedView) {
        LOG.debug("Converting LocationList with " + locationList.size()
                + " items to SelectionBaseItemList");
        // The three left labels are the same for every row, so they are read from resources once,
        // outside the loop.
        String leftTextTop = context.getString(R.string.jdm_job_detail_client_name);
        String leftTextMiddle = context.getString(R.string.jdm_job_detail_field_client);
        String leftTextBottom = context.getString(R.string.jdm_job_detail_field_size);

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        List<AddJobSelectionListBaseItem> convertedList = new ArrayList<>();
        for (Location location : locationList) {
            AddJobSelectionListFieldContentItem listItem;

            // A missing name or client shows as "---" rather than leaving the row blank.
            String locationName = "---";
            if (location.getName() != null) {
                locationName = location.getName();
            }

            String clientName = "---";
            if (location.getClient() != null && location.getClient().getName() != null) {
                clientName = location.getClient().getName();
            }

            String fieldSize = FieldListConversionUtil
                    .getFieldSizeStringForLocation(location);

            boolean isSelected = false;

            // The job's locations are loaded again for every location in the list, so n locations
            // cost n identical lookups.
            final List<Location> locationsOfJob = addJobHelper.loadLocationsFromJobId(
                    job.getObjectId());
            // Ids are compared with ==, which compares values only if getObjectId returns a
            // primitive; the loop keeps scanning after a match, and a duplicate id still just sets
            // true.
            for (Location locationOfJob : locationsOfJob) {
                if (location.getObjectId() == locationOfJob.getObjectId()) {
                    isSelected = true;
                }
            }

            listItem = new AddJobSelectionListFieldContentItem(
                    location.getObjectId(), locationName, isSelected, true);

            // set left text
            listItem.setLeftTextTop(leftTextTop);
            listItem.setLeftTextMiddle(leftTextMiddle);
            listItem.setLeftTextBottom(leftTextBottom);

            // set item type to field list item
            listItem.setFieldItem(true);

            // Get the WorkOrder to retrieve the ObjectId which serves as SubViewId
            final WorkOrder workOrder = addJobHelper
                    .findWorkOrderByJobAndLocation(job.getObjectId(), location.getObjectId());

            // Without a work order for this job and location, the sub view id is left at the
            // item's default.
            if (workOrder != null) {
                listItem.setSubViewId(workOrder.getObjectId());
            }

            // set right text
            listItem.setRightTextMiddle(clientName);
            listItem.setRightTextBottom(fieldSize);

            // set if the item should be in the selected items view and set the specific icon
            listItem.setInSelectedView(isSelectedView);
            // The selected view shows a deletion handle, the picker view a checkbox;
            // isSelectedView decides this for the whole list.
            if (isSelectedView) {
                listItem.setIcon(AddJobSelectionFieldListContentItemIcon.DELETION_HANDLE);
            } else {
                listItem.setIcon(AddJobSelectionFieldListContentItemIcon.CHECKBOX);
            }

            // set section identifier to client name
            listItem.setSectionIdentifier(clientName);

            convertedList.add(listItem);

            LOG.debug("Location with name " + locationName + " has been converted");
        }
        return convertedList;
    }

    /**
     * Converts the given {@link Set} of {@link AddJobSelectionListContentItem}
     * to a list of locations.
     *
     * Only selected items are converted and all corresponding {@link Location}s have to exist
     * in the {@link AddJobHelper}.
     *
     * @param selectedContentItems the items to convert.
     * @return the converted list.
     */
    public static List<Location> convertAddJobSelectionContentItemSetToSelectedLocationList(
            final Set<AddJobSelectionListContentItem> selectedContentItems) {
        LOG.debug("Converting SelectionBaseItemList with " + selectedContentItems.size()
                + " items to LocationList");
        List<Location> convertedList = new ArrayList<>();

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        for (AddJobSelectionListContentItem selectedItem : selectedContentItems) {
            // Unselected items in the set are skipped, and the result follows the set's iteration
            // order.
            if (selectedItem.isSelected()) {
                // Whatever findLocationById returns is added as is, so an id with no stored
                // location can put a null into the list.
                Location location = addJobHelper.findLocationById(selectedItem.getId());
                convertedList.add(location);
            }
        }
        return convertedList;
    }
}
