package com.wellatec.components.orgselection.listener;

import android.view.View;

/**
 * Listener for the OrganizationSelectionViewHolder
 */
public interface OrganizationSelectionViewHolderListener {

    /**
     * This callback method is called when the user press one of the items in the list.
     *
     * @param view     View is the view which was been clicked.
     * @param position the position of the view inside the list.
     */
    void onOrganisationSelected(View view, int position);
}
