package com.wellatec.components.orgselection.api.session;

import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;

/**
 * Interface which serves as an abstraction for storing runtime values related to the organization that
 * the user is currently engaged in.
 */
public interface OrganizationSessionManager
{
    /**
     * Used to initialize the OrganizationSessionManager.
     *
     * @throws OrganizationSessionManagerInitializeException Thrown if an error occurs during initialization of the OrganizationSessionManager.
     */
    void initialize() throws OrganizationSessionManagerInitializeException;

    /**
     * Used to determine if a OrganizationSessionManager has been initialized.
     *
     * @return Returns true if the OrganizationSessionManager has been initialized. False otherwise.
     */
    boolean isInitialized();

    /**
     * Stores the ID of the organization that the user is currently engaged in.
     *
     * @param selectedOrganizationId The organization ID.
     */
    public void setSelectedOrganizationId(Long selectedOrganizationId) throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Retrieves the ID of the organization the user is engaged in.
     *
     * @return The organization ID stored in the session.
     */
    Long getSelectedOrganizationId() throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Removes selected organization id from session manager.
     */
    void removeSelectedOrganizationId() throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Sets the organization language as a String in the form as
     * the Locale.getDefault().getLanguage() method would return, e.g. "en".
     *
     * @param language language to be stored.
     */
    void setOrganizationLanguage(String language) throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Sets the organization measurement system.
     *
     * @param measurementSystem the measurement system to be stored.
     */
    void setOrganizationMeasurementSystem(String measurementSystem) throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Sets the organization timezone
     *
     * @param timezone timezone to be stores.
     */
    void setOrganizationTimezone(String timezone) throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Returns the organization language
     *
     * @return orgaizationLanguage The language stored in the session.
     */
    String getOrganizationLanguage() throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Retrieves the organization measurement system from session.
     *
     * @return The measurement system stored in the session.
     */
    String getOrganizationMeasurementSystem() throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Retrieves the organization timezone from session.
     *
     * @return timezone The timezone stored in the session.
     */
    String getOrganizationTimezone() throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Removes the organizaton language if is exists in session.
     */
    void removeOrganizationLanguage() throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Removes the organization measurement system if is exists in session.
     */
    void removeOrganizationMeasurementSystem() throws OrganizationSessionManagerNoCurrentUserException;

    /**
     * Removes the organization timezone if is exists in session.
     */
    void removeOrganizationTimezone() throws OrganizationSessionManagerNoCurrentUserException;
}
