/*
 * Callbacks a fragment uses to report the chosen organization by its long id, or a provider
 * exception it received.
 */
package com.wellatec.components.orgselection.listener;

import com.wellatec.components.orgselection.api.exceptions.organization.OrganizationSelectionProviderBaseException;

/**
 * Listener of Organization selection Fragment
 */
public interface OrganizationSelectionFragmentListener {

    void onOrganizationSelected(long organizationResourceId);

    void onError(OrganizationSelectionProviderBaseException exception);

}
