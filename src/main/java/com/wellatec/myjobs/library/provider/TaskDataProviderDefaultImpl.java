/*
 * Builds the task filter list: every task that AddJobHelper loads for the inherited
 * mOrganizationId becomes a DataProviderTaskItem in mFilterList, and then the persistent-data
 * strategy receives this provider. setSelectedItems marks the list entries whose ids belong to
 * task entries of the selection session, so it needs loadData to have run first. Selection and
 * session failures are logged with their stack trace and rethrown as DataProviderException.
 */
package com.wellatec.myjobs.library.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Task;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.provider.DataProviderException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListTaskItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderTaskItem;
import com.wellatec.myjobs.library.provider.strategy.DataProviderUsePersistentDataStrategy;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskDataProviderDefaultImpl extends DataProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public TaskDataProviderDefaultImpl(Context context) {
        super(context);
    }

    @Override
    public List<DataProviderItem> loadData(DataProviderUsePersistentDataStrategy
                                                   usePersistentDataStrategy)
            throws DataProviderException {

        // get the addJobHelper
        AddJobHelper addJobHelper =
                ClassManager.createInstanceIfNeededForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The organization comes from the inherited mOrganizationId field rather than from a
        // session lookup, and no sort options are passed, so items keep the order loadAllTasks
        // returns.
        List<Task> taskArrayList = addJobHelper.loadAllTasks(mOrganizationId);
        // clear loaded items from the provider
        mFilterList.clear();

        LOG.trace("Task list is being loaded");
        // mFilterList was cleared just above, so each call rebuilds the list rather than adding to
        // what an earlier call left.
        for (Task task : taskArrayList) {
            DataProviderTaskItem taskItem = new DataProviderTaskItem();
            // for unknown task names, assign ---
            String taskName = "---";
            // A null task name becomes "---", so getName never returns null for items built here.
            String name = task.getName();
            if (name != null) {
                taskName = name;
            }
            taskItem.setTaskName(taskName);
            // setSelectedItems compares the selection ids against this object id.
            taskItem.setId(task.getObjectId());
            mFilterList.add(taskItem);
            LOG.debug("Task with id " + taskItem.getId() + " and name" +
                    taskItem.getName() + " has been converted to a DataProviderTaskItem");
        }

        // set selected items -> persistent data can be used
        try {
            // This is called only once mFilterList is rebuilt, so the strategy sees the current
            // items; its checked exceptions are wrapped with the cause kept.
            usePersistentDataStrategy.setSelectedData(this);
        } catch (SessionManagerNoCurrentUserException
                | SessionManagerPreferencesCouldNotLoadException
                | SelectionSessionManagerDeserializeException ex) {
            LOG.error(ex.getMessage(), ex);
            throw new DataProviderException(ex.getMessage(), ex);
        }

        // This is the provider's own list field, shared with the caller, so later selection marks
        // appear in it.
        return mFilterList;
    }


    /**
     * Only SelectionListTaskItem entries count. For example, a task with id 3 and an operator with
     * id 4 in the selection, against items 3 and 4, mark only item 3. Selections are only turned
     * on here, never off.
     */
    @Override
    public void setSelectedItems() throws SessionManagerNoCurrentUserException,
            SessionManagerPreferencesCouldNotLoadException,
            SelectionSessionManagerDeserializeException {
        LOG.trace("setSelectedItems() was called");
        // get all selected tasks from the session manager
        List<SelectionListBaseItem> selectionListItems = mSelectionSessionManager.getSelectionList();
        // create a hash set to store the preselected ids
        Set<Long> selectedIdItems = new HashSet<>();
        LOG.debug("Selected task item ids: ");
        for (SelectionListBaseItem selectionListItem : selectionListItems) {
            if (selectionListItem instanceof SelectionListTaskItem) {
                selectedIdItems.add(selectionListItem.getId());
                LOG.debug("Task with id " + selectionListItem.getId() + " has been preselected");
            }
        }

        for (DataProviderItem dataProviderItem : mFilterList) {
            if (selectedIdItems.contains(dataProviderItem.getId())) {
                LOG.debug("Task with id " + dataProviderItem.getId() + " has been selected after preselection");
                dataProviderItem.setSelected(true);
            }
        }
    }
}
