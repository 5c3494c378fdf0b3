/*
 * Converts implements into selection rows with icons, and maps chosen rows back to implement
 * objects. The forward direction checks each implement against those stored for a work assignment
 * id. The reverse direction looks up each row id through AddJobHelper.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddJobImplementsConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobImplementsConversionUtil() {
        // no instance allowed
    }

    /**
     * Returns one row per implement, in list order; implements without a name show "---".
     * p_Context is used only to fetch each implement's drawable.
     */
    public static List<AddJobSelectionListBaseItem>
            convertImplementListToAddJobSelectionListBaseItemList(long p_WorkAssignmentId,
                                                                  List<Implement> p_ImplementsList,
                                                                  Context p_Context) {
        LOG.info("Converting UserList to SelectionBaseItemList");
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        List<AddJobSelectionListBaseItem> addJobSelectionItemList = new ArrayList<>();

        for (Implement implements1 : p_ImplementsList) {
            String nameOfUser = implements1.getName() != null ? implements1.getName() : "---";
            boolean userIsSelected = false;

            // The selected implements are loaded inside the loop, so the work assignment is
            // queried once for every implement in the list.
            List<Implement> alreadySelectedImplements = addJobHelper.loadImplementFromWorkAssignmentId(p_WorkAssignmentId);

            // Matching is by object id. The loop does not stop at the first hit, but the result is
            // the same.
            for (Implement selectedImplements : alreadySelectedImplements) {
                if (implements1.getObjectId() == selectedImplements.getObjectId()) {
                    userIsSelected = true;
                }
            }

            AddJobSelectionListContentItem selectionListContentItem =
                    new AddJobSelectionListContentItem(implements1.getObjectId(), nameOfUser, userIsSelected, true);
            // The helper resolves the icon from the implement and the context, and the icon is
            // attached to the row.
            selectionListContentItem.setDrawableIcon(addJobHelper.getImplementDrawable(implements1, p_Context));
            addJobSelectionItemList.add(selectionListContentItem);
            LOG.debug("User with name " + nameOfUser + " has been converted");
        }
        return addJobSelectionItemList;
    }

    /**
     * Returns one implement per non-null row, looked up by the row's id whatever its selected flag
     * says. The result follows the set's iteration order.
     */
    public static List<Implement> convertAddJobSelectionContentItemSetToSelectedImplement
            (Set<AddJobSelectionListContentItem> p_SelectedImplementsList) {
        LOG.info("Converting SelectionBaseItemList to UserList");
        List<Implement> listToReturn = new ArrayList<>();

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        for (AddJobSelectionListContentItem selectedImplements : p_SelectedImplementsList) {
            // Null entries in the set are skipped and add nothing to the result.
            if (selectedImplements != null) {
                listToReturn.add(addJobHelper.findImplementById(selectedImplements.getId()));
            }
        }
        return listToReturn;
    }
}
