/*
 * Contract for a source of organizations: it is initialized, which may fail, holds registered
 * listeners, and fetches organizations or, for one given listener, the user name.
 */
package com.wellatec.components.orgselection.api.provider;

import com.wellatec.components.orgselection.api.exceptions.organization.OrganizationSelectionProviderInitializeException;

public interface OrganizationSelectionProvider {

    public void initialize() throws OrganizationSelectionProviderInitializeException;

    public void fetchOrganizations();

    public void addListener(OrganizationSelectionProviderListener listener);

    public void removeListener(OrganizationSelectionProviderListener listener);

    public boolean isInitialized();

    public void fetchUserName(OrganizationSelectionProviderListener listener);
}
