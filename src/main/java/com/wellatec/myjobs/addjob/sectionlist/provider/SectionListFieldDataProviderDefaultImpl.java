/*
 * Supplies the field (location) selection list used when adding a job. initialize reads the
 * selected organization from the session manager, sets up AddJobHelper, and loads a map of section
 * headers to location id rows. The list adapter then asks for counts, headers and rows, building
 * each row from a location lookup. Selecting or deselecting a row changes the job at once through
 * the helper, so saveData only confirms. fetchData and searchForString reload the map, and
 * initialize must run first because almost every method uses mAddJobHelper, which is null until
 * then.
 */
package com.wellatec.myjobs.addjob.sectionlist.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.dao.common.fetch_result.StringFetchResultContainer;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.sort.LocationSortOption;
import com.wellatec.jdsync.sort.SortOptionContainer;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderContentItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderInitializeException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderNotInitializedException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderSectionItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.model.IndexPath;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.jobdetail.subview.listsubview.util.FieldListConversionUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SectionListFieldDataProviderDefaultImpl extends SectionListDataProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private SortOptionContainer<LocationSortOption> mSortOptionContainer;

    private Context mContext;

    private MyJobsSessionManager mMyJobsSessionManager;

    /**
     * Set once in initialize; every map query and the organization ident in the user-action logs
     * use this id.
     */
    private Long mSelectedOrganizationId;

    /**
     * Null until initialize succeeds and again after unInitialize.
     */
    private AddJobHelper mAddJobHelper = null;

    /**
     * Stays 0 until fetchHeadLine has run, so analytics sent by onItemSelected before then report
     * 0 available fields.
     */
    private int mTotalItemCount = 0;

    public SectionListFieldDataProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize() throws SectionListDataProviderInitializeException {
        // Initialize MyJobsSessionManager and retrieve the currently selected organization.
        mMyJobsSessionManager = ClassManager.
                createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
        // Both session failures are wrapped into the provider's own init exception with the
        // original kept as cause, so callers handle a single type.
        try {
            mMyJobsSessionManager.initialize();
            mSelectedOrganizationId = mMyJobsSessionManager.getSelectedOrganizationId();

            // Initialize AddJobHelper.
            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();

            // Prepare section list data.
            mMap = mAddJobHelper.
                    findLocationIdListByOrganizationWithClientSectionForNonArchivedFields(null, mSelectedOrganizationId);
            // Set only after every step succeeded, so a failed setup leaves the flag false.
            mIsInitialized = true;

            LOG.debug(getClass().getSimpleName() + " has been initialized");
        } catch (MyJobsSessionManagerInitializeException exception) {
            String errorMessage = "Initialization of the " + getClass().getSimpleName() + " failed. " + exception.getMessage();
            SectionListDataProviderInitializeException providerInitializeException = new SectionListDataProviderInitializeException(errorMessage, exception);
            LOG.error(errorMessage, providerInitializeException);
            throw providerInitializeException;
        } catch (MyJobsSessionManagerSessionAccessFailedException exception) {
            String errorMessage = "Initialization of the " + getClass().getSimpleName() + " failed. " + exception.getMessage();
            SectionListDataProviderInitializeException providerInitializeException = new SectionListDataProviderInitializeException(errorMessage, exception);
            LOG.error(errorMessage, providerInitializeException);
            throw providerInitializeException;
        }
    }

    @Override
    public void unInitialize() {
        // Requires a preceding initialize, since the helper is dereferenced; the map and
        // mIsInitialized are left unchanged.
        mAddJobHelper.unInitialize();
        mAddJobHelper = null;
        LOG.debug(getClass().getSimpleName() + " has been uninitialized");
    }

    @Override
    public int getSectionCount() {
        LOG.trace("getSectionCount has been uninitialized");
        // Reflects the current map, so the count changes after fetchData or searchForString
        // replaces it.
        return mMap.size();
    }

    @Override
    public AdapterUiItemBase getSectionItemAtPosition(int sectionPosition) throws SectionListDataProviderSectionItemNotFoundException {
        if (sectionPosition >= mMap.size()) {
            String errorMessage = "Given section position " + sectionPosition + " is larger than section list size " + mMap.size() + " in getSectionItemAtPosition()";
            throw handleSectionItemNotFoundException(errorMessage);
        }

        LOG.trace("getSectionItemAtPosition has been called for section position: " + sectionPosition);

        List<String> sectionHeader = new ArrayList<>(mMap.keySet());
        AddJobSelectionListSectionItem sectionItem = new AddJobSelectionListSectionItem();
        // A null key, which LinkedHashMap allows, is shown as "---" rather than an empty header.
        sectionItem.setHeadline(sectionHeader.get(sectionPosition) != null ? sectionHeader.get(sectionPosition) : "---");

        return sectionItem;
    }

    @Override
    public AdapterUiItemBase getItemAtIndexPath(IndexPath indexPath) throws SectionListDataProviderSectionItemNotFoundException, SectionListDataProviderContentItemNotFoundException {
        // Range errors for the section or the row are thrown by the base class before any lookup.
        StringFetchResultContainer result = getStringFetchResultContainerList(indexPath);
        long objectId = result.getPrimaryId();

        // All field items should have this label text.
        String leftTextTop = mContext.getString(R.string.jdm_job_detail_client_name);
        String leftTextBottom = mContext.getString(R.string.jdm_job_detail_field_size);

        // The map holds only ids, so each request for a row reads the full location through the
        // helper; a missing location becomes a content-not-found error.
        Location fieldLocation = mAddJobHelper.findLocationById(objectId);
        if (fieldLocation == null) {
            String errorMessage = "Content item with id " + objectId + " was not found in location database.";
            throw handleContentItemNotFoundException(errorMessage);
        } else {

            String rightTextTop = fieldLocation.getName() != null ? fieldLocation.getName() : "---";
            String rightTextBottom = FieldListConversionUtil.getFieldSizeStringForLocation(fieldLocation);
            // Rows here never show a checkbox and are never marked as being in the selected view.
            boolean isCheckBoxVisible = false;

            AddJobSelectionListFieldContentItem fieldContentItem = new AddJobSelectionListFieldContentItem(fieldLocation.getObjectId(), rightTextTop, isCheckBoxVisible, true);
            fieldContentItem.setLeftTextTop(leftTextTop);
            fieldContentItem.setLeftTextBottom(leftTextBottom);
            fieldContentItem.setFieldItem(true);
            fieldContentItem.setRightTextBottom(rightTextBottom);
            fieldContentItem.setInSelectedView(false);

            return fieldContentItem;
        }
    }

    @Override
    public void fetchTitle(SectionListDataProviderListener<AdapterUiItemBase> sectionListDataProviderListener) {
        sectionListDataProviderListener.onUpdateTitle(R.string.jdm_fields_title);
    }

    @Override
    public void fetchHeadLine(SectionListDataProviderListener<AdapterUiItemBase> sectionListDataProviderListener) {
        int sectionCount = getSectionCount();
        int totalNumberOfContentItem = 0;
        // i stays below getSectionCount(), which equals mMap.size(), so the bound check of the
        // checked variant is not needed; sections of 3 and 2 rows give 5.
        for (int i = 0; i < sectionCount; i++) {
            totalNumberOfContentItem += getContentItemCountForSectionPositionUnchecked(i);
        }
        String fieldSelectionHeadline = mContext.getString(R.string.jdm_field_selection_headline);
        // The total serves both as the plural selector and as the format argument, so the wording
        // and the number always match.
        String numberOfContentItems = mContext.getResources().getQuantityString(R.plurals.jdm_selection_list_entries, totalNumberOfContentItem, totalNumberOfContentItem);
        String summaryText = fieldSelectionHeadline + " " + numberOfContentItems;

        // Remember the total item count for the analytics of selected fields.
        mTotalItemCount = totalNumberOfContentItem;

        LOG.trace("fetchHeadLine has been called and returns: " + numberOfContentItems);

        sectionListDataProviderListener.onUpdateHeadline(summaryText);
    }

    @Override
    public void saveData(Set<Long> selectedItemList, long jobId, SectionListDataProviderListener<AdapterUiItemBase> sectionListDataProviderListener) {
        LOG.trace("saveData has been called for selectedItemList: " + selectedItemList);

        // Nothing is written here: each selection was already applied or removed in onItemSelected
        // and onItemDeselected, so success is reported at once.
        sectionListDataProviderListener.onSaveCompletedSuccessFully();
    }

    @Override
    public void onItemSelected(long selectedItem, long jobId) {
        LOG.trace("onItemSelected has been called for itemId: " + selectedItem);

        // Both ident lookups exist only for this info log and run on every selection.
        LOG.info("\nUSER ACTION \nLocation with ident: " + mAddJobHelper.loadLocationIdentForObjectId(selectedItem) + " and organization ident: " + mAddJobHelper.loadOrganizationIdentForObjectId(mSelectedOrganizationId) + " was selected");
        // The location is attached to the job immediately, before any save.
        mAddJobHelper.applyLocationToJob(selectedItem, jobId);

        List<AnalyticsLogInformation> analyticsList = new ArrayList<>();
        // getSelectedItems re-reads the job after the apply, so the count already includes the
        // item just selected.
        analyticsList.add(new AnalyticsLogInformation("number_of_selected_fields", String.valueOf(getSelectedItems(jobId).size())));
        analyticsList.add(new AnalyticsLogInformation("number_of_available_fields", String.valueOf(mTotalItemCount)));
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
        analyticsHelper.logEventWithNameAndLogInformationList("add_job_field_added", analyticsList);
    }

    @Override
    public void onItemDeselected(long selectedItem, long jobId) {
        LOG.trace("onItemDeselected has been called for itemId: " + selectedItem);

        LOG.info("\nUSER ACTION \nLocation with ident: " + mAddJobHelper.loadLocationIdentForObjectId(selectedItem) + " and organization ident: " + mAddJobHelper.loadOrganizationIdentForObjectId(mSelectedOrganizationId) + " was deselected");

        // The field is removed through the work order that links the job and the location; if none
        // exists, nothing is removed and no error is raised.
        WorkOrder workOrder = mAddJobHelper.findWorkOrderByJobAndLocation(jobId, selectedItem);
        if (workOrder != null) {
            mAddJobHelper.removeField(workOrder.getObjectId());
        }
    }

    @Override
    public Set<Long> getSelectedItems(long jobId) {
        // The set drops duplicate ids and keeps the order in which the helper returned the
        // locations.
        Set<Long> locationIdSet = new LinkedHashSet<>();
        List<Location> fieldLocationList = mAddJobHelper.loadLocationsFromJobId(jobId);
        for (Location fieldLocation : fieldLocationList) {
            locationIdSet.add(fieldLocation.getObjectId());
        }

        return locationIdSet;
    }

    @Override
    public void fetchData(final long jobId, final SectionListDataProviderListener<AdapterUiItemBase> sectionListDataProviderListener) {
        // Replaces the whole map with the unfiltered result, then signals the listener to re-read;
        // this also clears an earlier search.
        mMap = mAddJobHelper.findLocationIdListByOrganizationWithClientSectionForNonArchivedFields(null, mSelectedOrganizationId);
        sectionListDataProviderListener.onUpdateData();
    }

    @Override
    public void searchForString(long jobId, String queryString, SectionListDataProviderListener<AdapterUiItemBase> sectionListDataProviderListener) {
        LOG.trace("searchForString has been called with search string: " + queryString);

        // Analytics are sent on every call, before the search runs, whatever the query.
        AnalyticsLogInformation logInformation = new AnalyticsLogInformation("event_source_view", "fields");
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
        analyticsHelper.logEventWithNameAndLogInformation("add_job_list_filtered", logInformation);

        mMap = mAddJobHelper.findLocationIdListByOrganizationWithClientSectionForNonArchivedFields(queryString, mSelectedOrganizationId);
        sectionListDataProviderListener.onUpdateData();
    }

    @Override
    public int getInitialScrollingPosition(final long jobId) throws SectionListDataProviderNotInitializedException {

        // This is the only method that checks the flag before using the helper.
        if (!mIsInitialized) {
            String exceptionText = getClass().getSimpleName() + " has not been initialized";
            SectionListDataProviderNotInitializedException exception = new SectionListDataProviderNotInitializedException(exceptionText);
            LOG.error(exceptionText);

            throw exception;
        }

        // Starts at -1 so that the first section's header, after the increment below, lands on
        // position 0.
        int returnVal = -1; // No values

        // The job's client decides which section to scroll to.
        Long clientId = mAddJobHelper.loadJobById(jobId).getClient().getObjectId();

        // Each section adds one position for its header plus one per row. Example: A with 3 rows
        // and B with 2, and B's client matching: A gives 0, then 0+3=3, and B gives 4, which is
        // returned. If nothing matches, the loop ends at 4+2=6.
        for (Map.Entry<String, List<StringFetchResultContainer>> jdmClientEntry : mMap.entrySet()) {
            returnVal++;

            List<StringFetchResultContainer> items = jdmClientEntry.getValue();
            // A section is matched by the secondary id of its first row, compared with equals so
            // that the Long values are compared rather than the references.
            if (items.get(0).getSecondaryId().equals(clientId)) {
                return returnVal;
            } else {
                returnVal += items.size();
            }
        }

        // The value can still be -1 only when the loop did not run, that is, when the map has no
        // sections.
        if (returnVal == -1) {
            LOG.debug("List is empty");
            return 0;
        }

        return returnVal;
    }
}
