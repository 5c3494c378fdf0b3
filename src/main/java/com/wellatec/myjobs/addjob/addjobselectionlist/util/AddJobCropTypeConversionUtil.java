package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import com.wellatec.jdsync.model.crop_type.CropType;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.operation.BaseCropOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddJobCropTypeConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobCropTypeConversionUtil() {
        // no instance allowed
    }

    /**
     * It converts the crop type list to SelectionListBaseItem list.
     *
     * @param job job whose work plan holds the already selected crop type.
     * @param cropTypeList list that will be converted.
     * @param headerTitle section identifier set on each item.
     * @return The converted SelectionListBaseItem list of the crop type list.
     */
    public static List<AddJobSelectionListBaseItem> convertCropTypeListToAddJobSelectionListBaseItemList(Job job,
                                                                                                         List<CropType> cropTypeList,
                                                                                                         String headerTitle) {

        // If the work plan holds several crop operations, the crop type of the last one in the
        // operation list wins. With none, selectedCropType stays null and no row is selected.
        LOG.trace("Converting CropTypeList to AddJobSelectionListBaseItemList.");
        List<AddJobSelectionListBaseItem> addJobSelectionItemList = new ArrayList<>();
        String cropTypeName = null;
        boolean cropTypeIsSelected = false;
        CropType selectedCropType = null;

        // Get CropType if we have already selected one
        // Select CropType from Jobs WorkPlan attribute
        for (Operation operation : job.refreshWorkPlan().refreshOperations()) {
            if (operation instanceof BaseCropOperation) {
                selectedCropType = ((BaseCropOperation) operation).getCropType();
            }
        }

        for (CropType eachCropType : cropTypeList) {
            String localizableName = LocalizableNameUtil.getLocalizedName(eachCropType);
            // Falls back to the raw crop type name when no localized name exists, which may itself
            // be null.
            if (localizableName == null) {
                cropTypeName = eachCropType.getName();
            } else {
                cropTypeName = localizableName;
            }

            // equals is called on the list element, so a null selectedCropType simply yields
            // false.
            cropTypeIsSelected = eachCropType.equals(selectedCropType);

            AddJobSelectionListContentItem fieldContentItem = new AddJobSelectionListContentItem(eachCropType
                                                                                                         .getObjectId(), cropTypeName, cropTypeIsSelected, false);
            fieldContentItem.setSectionIdentifier(headerTitle);
            addJobSelectionItemList.add(fieldContentItem);
        }

        return addJobSelectionItemList;
    }

}
