/*
 * Converts guidance lines into selection rows and checks those already stored for a given work
 * order. The public converter loads that work order's lines once through AddJobHelper. For each
 * candidate, it asks the private helper whether an entry with the same object id is among them.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.work.GuidanceLine;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobGuidanceLinesConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Rows keep the order of p_GuidanceLineList. A name that is null or empty becomes "---", so an
     * unnamed line still shows visible text.
     */
    public static List<AddJobSelectionListBaseItem> convertGuidanceLineListToAddJobSelectionBaseItemList(
            long p_WorkOrderId, @NonNull List<GuidanceLine> p_GuidanceLineList) {

        LOG.info("Converting GuidanceLine list to SelectionListBaseItem.");

        List<AddJobSelectionListBaseItem> listToReturn = new ArrayList<>();

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The work order's lines are loaded once before the loop, so every candidate is checked
        // against the same list.
        List<GuidanceLine> guidanceLinesAlreadyInWorkOrder = addJobHelper.loadGuidanceLinesForWorkOrder(p_WorkOrderId);

        for (GuidanceLine guidanceLine : p_GuidanceLineList) {
            boolean isSelected = isGuidanceLineSelected(guidanceLine, guidanceLinesAlreadyInWorkOrder);

            String guidanceLineName =
                    guidanceLine.getName() != null && !guidanceLine.getName().isEmpty()
                    ? guidanceLine.getName()
                    : "---";

            listToReturn.add(new AddJobSelectionListContentItem(
                    guidanceLine.getObjectId(),
                    guidanceLineName,
                    isSelected,
                    true));
            LOG.debug("GuidanceLine with ident {} and name {} converted", guidanceLine.getIdent(), guidanceLineName);
        }

        return listToReturn;
    }


    /**
     * Searches linearly by object id and stops at the first match. It returns false when the list
     * is empty.
     */
    private static boolean isGuidanceLineSelected(@NonNull GuidanceLine p_GuidanceLineToeCheck,
                                                  @NonNull List<GuidanceLine> p_GuidanceLineList) {
        boolean isSelected = false;
        for (GuidanceLine guidanceLine : p_GuidanceLineList) {
            if (guidanceLine.getObjectId() == p_GuidanceLineToeCheck.getObjectId()) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }
}
