package com.wellatec.myjobs.common.session.selection;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.myjobs.common.exceptions.common.CommonFilterUtilReflectionException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;
import com.wellatec.myjobs.joblist.model.SelectionListAllItem;
import com.wellatec.myjobs.joblist.model.SelectionTimeFrameListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.util.List;

/**
 * The session manager for selection lists.
 */
public interface SelectionSessionManager {

    /**
     * Initializes the session manager.
     *
     * @throws SelectionSessionManagerInitializeException
     *         Will be thrown if something fails during initialization of the session manager.
     */
    void initialize() throws SelectionSessionManagerInitializeException;

    /**
     * Determine if the manager was initialized.
     *
     * @return true if the manager was initialized, false otherwise
     */
    boolean isInitialized();

    /**
     * Saves the given list into the session manager.
     *
     * @param list
     *         The list of models which have to be saved.
     * @throws SessionManagerNoCurrentUserException
     *         Will be thrown, if the session manager has no current user.
     */
    void setSelectionList(List<SelectionListBaseItem> list)
            throws SessionManagerNoCurrentUserException;

    /**
     * Loads the selection list from the session manager.
     *
     * @return The list of models which were saved before.
     * @throws SessionManagerPreferencesCouldNotLoadException
     *         Will be thrown, if the preferences could not loaded.
     * @throws SessionManagerNoCurrentUserException
     *         Will be thrown, if the session manager has no current user.
     */
    List<SelectionListBaseItem> getSelectionList()
            throws SessionManagerPreferencesCouldNotLoadException,
            SessionManagerNoCurrentUserException, SelectionSessionManagerDeserializeException;

    /**
     * Clears the saved selection list.
     *
     * @throws SessionManagerNoCurrentUserException
     *         Will be thrown, if the session manager has no current user.
     */
    void clearSelectionList() throws SessionManagerNoCurrentUserException;

    /**
     * Saves the status of the select all selection list item.
     *
     * @param selectionAll
     *         The select all item of the selection list.
     * @throws SessionManagerNoCurrentUserException
     *         Will be thrown, if the session manager has no current user.
     */
    void setAllSelectionStatus(SelectionListAllItem selectionAll)
            throws SessionManagerNoCurrentUserException;


    /**
     * Receives the status of the select all selection list item.
     * 
     * @throws SessionManagerNoCurrentUserException
     *         Will be thrown, if the session manager has no current user.
     * @return the selection all item
     */
    SelectionListAllItem getSelectionAllStatus()
            throws SessionManagerNoCurrentUserException;

    /**
     * Saves the status of the given time frame selection list item.
     *
     * @param selectionTimeFrameSelected
     *         The time frame selection list item.
     * @throws SessionManagerNoCurrentUserException
     *         Will be thrown, if the session manager has no current user.
     */
    void setTimeFrameSelectionStatus(SelectionTimeFrameListBaseItem selectionTimeFrameSelected)
            throws SessionManagerNoCurrentUserException;

    /**
     * Receives the status of the saved time frame item.
     *
     * @return The time frame selection list item.
     * @throws SessionManagerNoCurrentUserException
     *         Will be thrown, if the session manager has no current user.
     * @throws SelectionSessionManagerDeserializeException
     *         Will be thrown, if the saved item could not be deserialized.
     */
    SelectionTimeFrameListBaseItem getTimeFrameSelectionStatus()
            throws SessionManagerPreferencesCouldNotLoadException,
            SessionManagerNoCurrentUserException, CommonFilterUtilReflectionException, SelectionSessionManagerDeserializeException;

}
