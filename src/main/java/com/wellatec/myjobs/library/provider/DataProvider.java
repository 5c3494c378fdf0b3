package com.wellatec.myjobs.library.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.exceptions.provider.DataProviderException;
import com.wellatec.myjobs.common.exceptions.provider.dataprovider.DataProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManager;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.strategy.DataProviderUsePersistentDataStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Description of the DataProvider concept</p>
 *
 * <p>
 * DataProvider is the abstract base class which declares the public used methods
 * for its subclasses like the ClientDataProviderDefaultImpl which loads data from the database via JdSync
 * </p>
 *
 * <p>The subclasses have to inherit from DataProvider and implement loadData() and setSelectedItems()</p>
 *
 */
public abstract class DataProvider {

    /**
     * Base for the filter data providers. Call initialize() before loadData(), because subclasses
     * use mMyJobsSessionManager, which is null until then.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    protected boolean mIsInitialized = false;
    protected MyJobsSessionManager mMyJobsSessionManager = null;
    protected long mOrganizationId;
    protected List<DataProviderItem> mFilterList = new ArrayList<>();

    protected SelectionSessionManager mSelectionSessionManager = null;
    protected Context mContext;

    /**
     * Simple constructor
     */
    public DataProvider(Context context) {
        mContext = context;

        // The selection session manager is created in the constructor but only initialized in
        // initialize().
        mSelectionSessionManager = ClassManager.createInstanceForInterface(SelectionSessionManager.class, mContext);
    }

    /**
     * Initialize the DataProvider:
     * <ul>
     * <li>Set up the ClassManager for MyJobsSessionManager</li>
     * <li>Set up the SessionManagers</li>
     * <li>Sets the organizationID</li>
     * </ul>
     *
     * @throws DataProviderInitializeException DataProviderException subclass if something goes wrong
     */
    public void initialize() throws DataProviderInitializeException {

        LOG.trace("initialize() was called");

        // The session manager is shared and created only when needed, unlike the selection
        // manager, which is a new instance per provider.
        mMyJobsSessionManager = ClassManager
                .createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);

        // Both managers must initialize before the organization id is read; any failure is wrapped
        // and leaves mIsInitialized false.
        try {
            mMyJobsSessionManager.initialize();
            mSelectionSessionManager.initialize();
            mOrganizationId = mMyJobsSessionManager.getSelectedOrganizationId();

        } catch (MyJobsSessionManagerInitializeException | SelectionSessionManagerInitializeException |
                MyJobsSessionManagerSessionAccessFailedException e) {

            LOG.error(e.getMessage());
            throw new DataProviderInitializeException(e.getMessage(), e);
        }

        // This is set only after every step succeeded, so isInitialized() never reports a half
        // set-up provider.
        mIsInitialized = true;

        LOG.trace("DataProvider has been initialized");
    }

    /**
     * Get initialization status
     *
     * @return True if already initialized, False otherwise
     */
    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * <p>Reset all selected data and set the selected data.</p>
     * This method first sets all filter items to unselected. Then for every element in selectionItems
     * it checks, if the filterItemList contains the selected element. If yes it sets the corresponding filter item to selected.
     *
     * @param selectionItems set of selection items to apply on the filter.
     */
    public void applyFilterData(Set<SelectionListBaseItem> selectionItems) {
        // Everything is cleared first so the result matches selectionItems exactly; an empty set
        // leaves nothing selected.
        for (DataProviderItem item : mFilterList) {
            item.setSelected(false);
        }

        // The match is by id alone, regardless of item type, and is O(n*m). An id found in several
        // filter items selects all of them.
        for (SelectionListBaseItem item : selectionItems) {
            for (DataProviderItem filterItem : mFilterList) {
                if (item.getId() == filterItem.getId()) {

                    LOG.debug("SelectionListBaseItem with id: " + filterItem.getId() + " and name: " + filterItem.getName() +
                            " has been selected and applied in the DataProvider");

                    filterItem.setSelected(true);
                }
            }
        }
    }

    /**
     * Loads data from the database. Abstract method needs to be implemented for each DataProvider
     *
     * @param strategy Strategy to sets the previous selected items, depending on which strategy is used the previous selected items loaded from the
     *                 SelectionSessionManager and set as selected items of the loaded data
     * @return List of loaded data
     * @throws DataProviderException DataProviderException subclass if something goes wrong
     */
    public abstract List<DataProviderItem> loadData(DataProviderUsePersistentDataStrategy strategy) throws DataProviderException;

    /**
     * Sets selected items to the filter data
     * Abstract method needs to be implemented for each DataProvider
     *
     * @throws SessionManagerNoCurrentUserException         SessionManagerNoCurrentUserException
     * @throws SessionManagerPreferencesCouldNotLoadException     SessionManagerPreferencesCouldNotLoadException
     * @throws SelectionSessionManagerDeserializeException SelectionSessionManagerDeserializeException
     */
    public abstract void setSelectedItems() throws SessionManagerNoCurrentUserException, SessionManagerPreferencesCouldNotLoadException,
            SelectionSessionManagerDeserializeException;
}
