/*
 * Callbacks for loading the organization list: one for the start, one each for a success carrying
 * the items, an empty result and an error, plus one that delivers a fetched user name.
 */
package com.wellatec.components.orgselection.api.provider;

import com.wellatec.components.orgselection.api.exceptions.organization.OrganizationSelectionProviderBaseException;
import com.wellatec.components.orgselection.api.uimodel.OrganizationItem;

import java.util.List;

public interface OrganizationSelectionProviderListener {

    void onStartLoadingOrganizationList();

    void onFinishLoadingOrganizationListWithSuccess(List<OrganizationItem> organizationItemList);

    void onFinishLoadingOrganizationListWithNoResultData();

    void onError(OrganizationSelectionProviderBaseException exception);

    void onFetchedUserName(String userName);
}
