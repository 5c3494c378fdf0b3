/*
 * Callbacks an adapter uses to report a chosen OrganizationItem, with a separate method for one
 * chosen without permission.
 */
package com.wellatec.components.orgselection.listener;

import com.wellatec.components.orgselection.api.uimodel.OrganizationItem;

/**
 * Listener of Organization Selection Adapter
 */
public interface OrganizationSelectionAdapterListener {

    void onOrganizationSelected(OrganizationItem organizationItem);

    void onOrganizationWithoutPermissionSelected(OrganizationItem organizationItem);
}
