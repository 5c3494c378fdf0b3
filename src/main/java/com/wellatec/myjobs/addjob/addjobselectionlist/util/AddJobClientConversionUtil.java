/*
 * Turns a list of clients into plain selection rows and checks the client the job already has.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.util;

import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for converting {@link Client} model objects into
 * {@link AddJobSelectionListContentItem}s.
 *
 */
public final class AddJobClientConversionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobClientConversionUtil() {
        // no instance allowed
    }

    /**
     * Produces one row per client, in input order, and names a row "---" when the client has no
     * name. The checked state comes from Client.equals against the job's client, so only rows
     * equal to that client are checked. Under the equals contract, a job without a client checks
     * none.
     */
    public static List<AddJobSelectionListBaseItem>
            convertClientListToAddJobSelectionListBaseItemList(Job p_Job, List<Client>
                                                                       p_ClientList) {
        LOG.debug("Converting ClientList to AddJobSelectionListBaseItem");

        List<AddJobSelectionListBaseItem> addJobSelectionItemList = new ArrayList<>();
        boolean isSelected;
        String name;
        long featureId;
        for (Client client : p_ClientList) {
            name = client.getName() != null ? client.getName() : "---";
            isSelected = client.equals(p_Job.getClient());
            featureId = client.getObjectId();
            addJobSelectionItemList.add(new AddJobSelectionListContentItem(featureId, name, isSelected, false));
        }
        return addJobSelectionItemList;
    }
}
