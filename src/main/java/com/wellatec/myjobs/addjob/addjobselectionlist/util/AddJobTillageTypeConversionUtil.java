package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.TillageOperation;
import com.wellatec.jdsync.model.tillage_type.TillageType;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts {@link TillageType}s to {@link AddJobSelectionListBaseItem}s.
 */
public final class AddJobTillageTypeConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor of {@link AddJobTillageTypeConversionUtil}...
     */
    private AddJobTillageTypeConversionUtil() {
    }

    /**
     * Converts the given tillage types to list items, marking the tillage type of the job's
     * last tillage operation as selected.
     *
     * @param job the job whose work plan holds the selected tillage type.
     * @param tillageTypeList the tillage types to convert.
     * @return the converted list.
     */
    public static List<AddJobSelectionListBaseItem> convertTillageTypeListToAddJobSelectionListBaseItemList(
            final Job job,
            final List<TillageType> tillageTypeList) {
        // Marks the tillage type of the last tillage operation in the job's work plan as selected.
        LOG.info("Converting TillageTypeList to AddJobSelectionListBaseItemList");
        List<AddJobSelectionListBaseItem> convertedList = new ArrayList<>();

        TillageType preSelectedTillageType = null;
        // The job is assumed to have a work plan; a null plan makes the next line throw.
        WorkPlan workPlan = job.refreshWorkPlan();
        List<Operation> operationList = workPlan.refreshOperations();
        // Later tillage operations overwrite earlier ones, so the last one in the list wins.
        for (Operation operation : operationList) {
            if (operation instanceof TillageOperation) {
                preSelectedTillageType = ((TillageOperation) operation).getTillageType();
            }
        }

        for (TillageType tillage : tillageTypeList) {
            String tillageType;

            tillageType = LocalizableNameUtil.getLocalizedName(tillage);

            // Matches use equals on the tillage type, not an id comparison as in the other
            // converters; with no tillage operation nothing is selected.
            boolean isSelected = tillage.equals(preSelectedTillageType);

            AddJobSelectionListContentItem listItem = new AddJobSelectionListContentItem(
                    tillage.getObjectId(), tillageType, isSelected, false);

            convertedList.add(listItem);
        }

        return convertedList;
    }
}
