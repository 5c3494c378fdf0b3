/*
 * Loads every job type, gives each a localized name, and turns it into a DataProviderJobTypeItem
 * in the inherited mFilterList. It then passes this provider to the strategy so earlier selections
 * can be applied. setSelectedItems collects the ids of job type entries from the selection session
 * list and marks the filter items with matching ids. Failures while applying the selection are
 * rethrown as DataProviderException with the cause kept.
 */
package com.wellatec.myjobs.library.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.JobType;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.util.LocalizableNameUtil;
import com.wellatec.myjobs.common.exceptions.provider.DataProviderException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListJobTypeItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderJobTypeItem;
import com.wellatec.myjobs.library.provider.strategy.DataProviderUsePersistentDataStrategy;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobTypeDataProviderDefaultImpl extends DataProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public JobTypeDataProviderDefaultImpl(Context context) {
        super(context);
    }

    /**
     * Loads the job type data from the database via jdSync
     *
     * @param strategy Strategy to set the previous selected items, depending on which strategy is used the previous selected items are
     *                 loaded from the SelectionSessionManager and set as selected items of the loaded data
     * @throws DataProviderException DataProviderException subclass if something goes wrong
     */
    @Override
    public List<DataProviderItem> loadData(DataProviderUsePersistentDataStrategy strategy) throws DataProviderException {
        // Every load builds and initializes its own helper, and nothing is kept between loads.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        // Job types are not scoped by organization, so unlike the client and machine loads this
        // step needs no session lookup.
        List<JobType> jobTypeList = addJobHelper.findAllJobTypes();

        // The list is cleared right before refilling. The returned list is this same field, so a
        // caller holding an earlier result sees it change.
        mFilterList.clear();

        LOG.trace("Job type list is being loaded");

        for (JobType jobType : jobTypeList) {
            DataProviderItem jobTypeItem = new DataProviderJobTypeItem();

            ((DataProviderJobTypeItem) jobTypeItem).setJobType(LocalizableNameUtil.getLocalizedName(jobType));
            // The object id is the key that is matched against the ids of job type entries in the
            // selection session list.
            jobTypeItem.setId(jobType.getObjectId());

            mFilterList.add(jobTypeItem);

            LOG.debug("Job type with id " + jobTypeItem.getId() + " and name" + jobTypeItem.getName() + " has been converted to a " +
                    "DataProviderJobTypeItem");
        }

        try {
            // This is called only after mFilterList is complete, because marking selections acts
            // on the items already in it.
            strategy.setSelectedData(this);
        } catch (SessionManagerNoCurrentUserException | SessionManagerPreferencesCouldNotLoadException | SelectionSessionManagerDeserializeException e) {
            LOG.error(e.getMessage());
            throw new DataProviderException(e.getMessage(), e);
        }

        LOG.trace("Loading data from the database for the client filter has been completed");

        return mFilterList;
    }

    /**
     * Sets selected items for the job type filter
     */
    @Override
    public void setSelectedItems() throws SessionManagerNoCurrentUserException, SessionManagerPreferencesCouldNotLoadException,
        SelectionSessionManagerDeserializeException {

        LOG.trace("setSelectedItems() was called");

        List<SelectionListBaseItem> jobTypeItemList = mSelectionSessionManager.getSelectionList();
        Set<Long> selectedIds = new HashSet<>();

        LOG.debug("Selected client item ids: ");
        for (SelectionListBaseItem item : jobTypeItemList) {
            // The shared selection list holds entries of several kinds. Filtering by type keeps
            // ids from other kinds from selecting a job type.
            if (item instanceof SelectionListJobTypeItem) {
                selectedIds.add(item.getId());

                LOG.debug("JobType with id " + item.getId() + " has been preselected");
            }
        }

        for (DataProviderItem item : mFilterList) {
            // Selections are only added here, never cleared. For example, selected ids {3, 7} with
            // job types 3 and 5 in the list mark only job type 3, and job type 7 is simply absent.
            if (selectedIds.contains(item.getId())) {
                item.setSelected(true);

                LOG.debug("JobType with id " + item.getId() + " has been selected after preselection");
            }
        }
    }
}
