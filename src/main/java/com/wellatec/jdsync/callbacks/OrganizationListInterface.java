package com.wellatec.jdsync.callbacks;

/**
 * Interface that represents all methods of organization list.
 */
public interface OrganizationListInterface {

    /**
     * Call back method that is called after organization list is successfully synchronized.
     */
    void onOrganizationListChanged();

    /**
     * Call back method that is called when organization list synchronization has failed.
     */
    void onOrganizationListFailed();
}
