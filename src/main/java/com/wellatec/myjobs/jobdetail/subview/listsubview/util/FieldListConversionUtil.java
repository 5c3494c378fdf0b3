package com.wellatec.myjobs.jobdetail.subview.listsubview.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.decimalseperator.DecimalSeparatorUtil;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.value.Value;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.util.CommonNumberOperationUtil;
import com.wellatec.myjobs.common.util.conversion.CommonConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util to convert the field name and area into corresponding view model classes for UI.
 */
public final class FieldListConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private FieldListConversionUtil() {
    }

    /**
     * Parses a given {@link List} of {@link WorkOrder}s.
     * It checks if the workOrderList has a {@link Location} in its workorder. If not it ignores it.
     * This {@link Location} is searched for a field name and a client name.
     *
     * @param jobId     The job's objectIdExtra
     * @param workOrderList A list of workOrders from which the locations gets extracted.
     * @param context   The context parameter is used for getting string resource
     * @return A {@link List} of {@link DetailSubViewContentItem} for a field subview in the list view.
     */
    public static List<DetailSubViewContentItem> convertLocationListToDetailSubViewContentItemList(String jobId,
                                                                                                   List<WorkOrder> workOrderList,
                                                                                                   Context context) {
        LOG.trace("Location list is being converted to DetailSubViewContentItem list");

        // The loop below skips work orders without a location, so each location is matched with
        // the work order it came from.
        List<Location> locationList = CommonConversionUtil.getLocationList(workOrderList);

        // The header strings are taken as they stand: the field header uses the client name
        // resource and the client header uses the field client resource.
        String fieldHeaderText = context.getString(R.string.jdm_job_detail_client_name);
        String clientHeaderText = context.getString(R.string.jdm_job_detail_field_client);
        String sizeHeaderText = context.getString(R.string.jdm_job_detail_field_size);

        // We need AddJobHelper to be initialized in order to be able to collect the Value type
        // for field measurement
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        // This helper instance is not used in this method; getFieldSizeStringForLocation creates
        // and initializes its own for every location.
        addJobHelper.initialize();

        List<DetailSubViewContentItem> fieldInformationListForSubView =
                new ArrayList<>();
        // Advanced once per location, skipping work orders without a location; getLocationList
        // has just loaded each work order's location, so it is not read from the database again.
        int currentWorkOrderPosition = 0;

        for (Location currentLocation : locationList) {
            while (workOrderList.get(currentWorkOrderPosition).getLocation() == null) {
                currentWorkOrderPosition++;
            }

            String name;
            if (currentLocation.getName() != null) {
                name = currentLocation.getName();
            } else {
                name = "---";
            }

            String client;
            // Both a missing client and a client without a name fall back to "---".
            if (currentLocation.getClient() == null || currentLocation.getClient().getName() == null) {
                client = "---";
            } else {
                client = currentLocation.getClient().getName();
            }

            String size = FieldListConversionUtil.getFieldSizeStringForLocation(currentLocation);

            DetailSubViewContentItem detailSubViewContentItem = new DetailSubViewContentItem(fieldHeaderText, clientHeaderText, sizeHeaderText,
                    name, client, size);
            detailSubViewContentItem.setId(jobId);
            // The subview id is the work order's object id, while the item id is the job id passed
            // in.
            detailSubViewContentItem.setSubViewId(String.valueOf(
                    workOrderList.get(currentWorkOrderPosition).getObjectId()));
            detailSubViewContentItem.setClickable(true);
            detailSubViewContentItem.setModified(workOrderList.get(currentWorkOrderPosition).isModified());
            fieldInformationListForSubView.add(detailSubViewContentItem);
            currentWorkOrderPosition++;
            LOG.debug("Location with name " + name + " has been converted");
        }

        return fieldInformationListForSubView;
    }

    /**
     * Returns a string representation of the size (value incl. unit) of a field.
     * Complex logic is required, because if the field is archived or no area is assigned to the
     * field, "---" is returned, otherwise 0.0 or the correct value in the correct unit is returned.
     *
     * @param location {@link Location} for which we want a size string representation.
     * @return the field size string in most cases and "---" in other cases. Example: "0.0 ha"
     */
    @NonNull
    public static String getFieldSizeStringForLocation(Location location) {
        AddJobHelper addJobHelper =
                ClassManager.createInstanceForInterface(AddJobHelper.class);
        // A new helper is created and initialized on every call, once per location when called
        // from the list conversion.
        addJobHelper.initialize();

        String size = "---";
        Value area = addJobHelper.findValueForLocationId(location.getObjectId());

        // If the location with the _objectIdExtra can not be found, area will be null
        if (area != null && !location.isArchived()) {
            String areaValue = area.getValueAsString();
            String unitOfMeasurementKey = area.getUnit();

            // Rounding happens before the separator conversion, so the rounding step works on the
            // stored number format, for example "12.3456" becomes "12.35" and then, for a comma
            // locale, "12,35".
            areaValue = CommonNumberOperationUtil.roundStringToTwoDecimalPlaces(areaValue);
            areaValue = DecimalSeparatorUtil.forDisplay(areaValue);

            // The unit is appended as stored, without mapping it to a display name, unlike the
            // rate texts in the other conversion utilities.
            size = areaValue + " " + unitOfMeasurementKey;
        }

        return size;
    }
}
