/*
 * Keeps a user's selection state as JSON strings under three keys of a shared SessionManager,
 * which it looks up through ClassManager. initialize must run first, because it sets up the
 * SessionManager and creates the serializer; without it, the list and time-frame methods would
 * dereference a null serializer. Lists are grouped by runtime class name into a map before
 * storage. On reading, the map is rebuilt into typed items by CommonFilterUtil. The select-all
 * item is stored as plain Gson JSON, and values that were never saved fall back to defaults: an
 * empty list, a select-all of false, or today's time frame.
 */
package com.wellatec.myjobs.common.session.selection;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.components.orgselection.api.session.SessionManager;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.exceptions.common.CommonFilterUtilReflectionException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerSerializerDeSerializeException;
import com.wellatec.myjobs.common.util.CommonFilterUtil;
import com.wellatec.myjobs.joblist.model.SelectionListAllItem;
import com.wellatec.myjobs.joblist.model.SelectionListTimeFrameTodayItem;
import com.wellatec.myjobs.joblist.model.SelectionTimeFrameListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The default implementation for the user selection session manager.
 */
public class SelectionSessionManagerDefaultImpl implements SelectionSessionManager {
    /**
     * Storage keys for the three values; each setter and its matching getter must use the same
     * key, or reads see a value that was never saved.
     */
    private static final String FILTER_ALL = "filter_all";
    private static final String FILTER_TIME_FRAME = "filter_time_frame";
    private static final String FILTER_LIST = "filter_list";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private Context mContext = null;
    /**
     * Stays null until initialize succeeds; setSelectionList, getSelectionList and both time-frame
     * methods use it without a null check.
     */
    private SelectionSessionManagerSerializer mSelectionSessionManagerSerializer = null;
    /**
     * Set only after the session manager initialized without error, so a failed initialize leaves
     * this false and the serializer null.
     */
    private boolean mIsInitialized = false;

    /**
     * Constructor creates the session manager with the given context.
     *
     * @param context
     *         The context needed to create the session manager.
     */
    public SelectionSessionManagerDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize() throws SelectionSessionManagerInitializeException {
        LOG.debug("Initializing organization session manager.");

        // Creates the SessionManager only if none exists yet; later calls reach the same interface
        // through getSessionManager.
        SessionManager sessionManager =
                ClassManager.createInstanceIfNeededForInterface(SessionManager.class, mContext);

        try {
            sessionManager.initialize();
        } catch (SessionManagerInitializeException exception) {
            // Wraps the component's exception in this module's type and keeps the original cause,
            // so callers depend only on SelectionSessionManagerInitializeException.
            throw new SelectionSessionManagerInitializeException(
                    "Initialization of the session manager failed.", exception);
        }

        mSelectionSessionManagerSerializer = new SelectionSessionManagerSerializer();
        mIsInitialized = true;

        LOG.debug("Initialized organization session manager.");
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void setSelectionList(List<SelectionListBaseItem> list)
            throws SessionManagerNoCurrentUserException {
        // The serializer groups items by class name. For example, two items of class A and one of
        // class B become {"A":[…,…],"B":[…]}.
        String filterSerialized = mSelectionSessionManagerSerializer.serialize(list);
        getSessionManager().setValueForKey(FILTER_LIST, filterSerialized);
    }

    @Override
    public List<SelectionListBaseItem> getSelectionList()
            throws SessionManagerPreferencesCouldNotLoadException,
                     SessionManagerNoCurrentUserException, SelectionSessionManagerDeserializeException {
        LOG.debug("Get filter list from session manager.");

        // If this lookup yields null, the serializer returns an empty map and the method ends with
        // an empty list rather than failing.
        String filterSerialized = getSessionManager().getValueForKey(FILTER_LIST);
        List<SelectionListBaseItem> filterList = new ArrayList<>();
    	Map<String, List<SelectionListBaseItem>> filterMap = new HashMap<>();
        
    	try {
	    	// Malformed JSON surfaces here as the serializer's exception, and is rethrown as the
	    	// interface's deserialize exception.
	    	filterMap = mSelectionSessionManagerSerializer.deserialize(filterSerialized);
    	} catch (SelectionSessionManagerSerializerDeSerializeException e) { //NOSONAR - forward with same exception
    		String message = "Deserialization failed. " + e.getMessage(); //NOSONAR - forward with same exception
    		LOG.error(message);
    		throw new SelectionSessionManagerDeserializeException(message, e); //NOSONAR - forward with same exception
		}
    	try {
			// Rebuilds typed items from the class-name map. A reflection failure is also reported
			// as a deserialize exception, so callers handle a single type for both failures.
			filterList = CommonFilterUtil.getFilterBaseListFromMap(filterMap);
		} catch (CommonFilterUtilReflectionException e) {
			LOG.error("Error while creating classes while deSerializing.");
			throw new SelectionSessionManagerDeserializeException("Error while creating classes while deSerializing.", e); //NOSONAR - forward with same exception
		}

        return filterList;
    }

    @Override
    public void clearSelectionList() throws SessionManagerNoCurrentUserException {
    	HashMap<String, List<SelectionListBaseItem>> baseList = new HashMap<>();

		GsonBuilder gsonBuilder = new GsonBuilder();
		Gson gson = gsonBuilder.create();
		// An empty HashMap serializes to "{}". Storing that instead of removing the key makes the
		// next getSelectionList parse an empty map and return an empty list.
		String  filterSerialized = gson.toJson(baseList);
        getSessionManager().setValueForKey(FILTER_LIST, filterSerialized);
    }

    @Override
    public void setAllSelectionStatus(SelectionListAllItem selectionAll)
            throws SessionManagerNoCurrentUserException {
    	GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        // Stored without class grouping, because the read side always parses it back as
        // SelectionListAllItem.
        String selectAllSerialized = gson.toJson(selectionAll);
        getSessionManager().setValueForKey(FILTER_ALL, selectAllSerialized);
    }

    @Override
    public SelectionListAllItem getSelectionAllStatus() throws SessionManagerNoCurrentUserException {
        String selectAllSerialized = getSessionManager().getValueForKey(FILTER_ALL);
        // Default used when nothing was ever saved: a select-all item constructed with false.
        SelectionListAllItem selectAll = new SelectionListAllItem(false);
        if(selectAllSerialized != null) {
            selectAll = new GsonBuilder().create().fromJson(selectAllSerialized, SelectionListAllItem.class);
        } else {
        	LOG.debug("Cannot load filter all state because it has never been saved. Default Value of false is returned");
        }
        return selectAll;
    }

    @Override
    public void setTimeFrameSelectionStatus(SelectionTimeFrameListBaseItem selectionTimeFrameSelected)
            throws SessionManagerNoCurrentUserException {
        // Wraps the single item in a list so it is stored in the same class-grouped format as the
        // selection list, which lets the getter reuse the same read path.
        List<SelectionListBaseItem> list = new ArrayList<>();
        list.add(selectionTimeFrameSelected);
		String timeFrameFilterSerialized = mSelectionSessionManagerSerializer.serialize(list);
        getSessionManager().setValueForKey(FILTER_TIME_FRAME, timeFrameFilterSerialized);
    }

    @Override
    public SelectionTimeFrameListBaseItem getTimeFrameSelectionStatus()
            throws SessionManagerNoCurrentUserException, SelectionSessionManagerDeserializeException {
        String filterTimeFrameSerialized = getSessionManager().getValueForKey(FILTER_TIME_FRAME);
        Map<String, List<SelectionListBaseItem>> filterMap = new HashMap<>();
    	List<SelectionListBaseItem> filterList = new ArrayList<>();
    	try {
	    	filterMap = mSelectionSessionManagerSerializer.deserialize(filterTimeFrameSerialized);
    	} catch (SelectionSessionManagerSerializerDeSerializeException e) { //NOSONAR
    		String message = "Deserialization failed. " + e.getMessage();
    		LOG.error(message);
    		throw new SelectionSessionManagerDeserializeException(message, e); //NOSONAR
		}
    	try {
    		filterList = CommonFilterUtil.getFilterBaseListFromMap(filterMap);
    	} catch (CommonFilterUtilReflectionException e) {
    		LOG.error("Error while creating classes while deSerializing.");
			throw new SelectionSessionManagerDeserializeException("Error while creating classes while deSerializing.", e); //NOSONAR - forward with same exception
		}
    	SelectionTimeFrameListBaseItem timeFrameBaseItem;
    	// An empty list means no time frame was stored, including the null-value case, so a today
    	// item constructed with true is returned.
    	if(filterList.isEmpty()) {
        	LOG.info("Cannot load time frame filter state because it has never been saved. Default Value of today is returned");
            timeFrameBaseItem = new SelectionListTimeFrameTodayItem(true);
        } else {
        	// The setter writes exactly one item typed SelectionTimeFrameListBaseItem, so the
        	// first element is taken and cast back to that type.
        	timeFrameBaseItem = (SelectionTimeFrameListBaseItem) filterList.iterator().next();
        }
        
        return timeFrameBaseItem;
    }

    /**
     * Receives the session manager instance.
     * 
     * @return the session manager instance
     */
    private SessionManager getSessionManager() {
        // Looked up on every call rather than cached, so each read and write goes to whatever
        // instance ClassManager currently holds for the interface.
        return ClassManager.getInstanceForInterface(SessionManager.class);
    }
}
