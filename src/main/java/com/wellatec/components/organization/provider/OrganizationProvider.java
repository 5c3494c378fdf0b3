package com.wellatec.components.organization.provider;

import com.wellatec.components.organization.exceptions.OrganizationProviderInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;

/**
 * Provides information of the current organization.
 */
public interface OrganizationProvider {

    /**
     * @return if the {@link OrganizationProvider} is already initialized.
     */
    boolean isInitialized();

    /**
     * Initializes the {@link OrganizationProvider}.
     */
    void initialize() throws OrganizationProviderInitializeException;

    /**
     * Get name of organization of current user
     *
     * @return The organizationName of the current user
     */
    String getOrganizationName() throws SessionManagerNoCurrentUserException,
            OrganizationSessionManagerNoCurrentUserException;

    /**
     * Get country of organization of current user
     *
     * @return The organization country of the current user
     */
    String getOrganizationCountry() throws SessionManagerNoCurrentUserException,
            OrganizationSessionManagerNoCurrentUserException;
}
