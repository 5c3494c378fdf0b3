package com.wellatec.myjobs.jobdetail.mapview.destination.adapter;

import com.wellatec.myjobs.jobdetail.mapview.destination.uimodel.FieldDestinationItem;

/**
 * Receives the item the user picked from the destination list.
 */
public interface FieldDestinationListAdapterListener {

    /**
     * Function is called if one item from mFieldDestinationItemList was chosen.
     *
     * @param fieldDestinationItem the chosen item from the list {@link RecyclerView}
     */
    void onItemSelected(final FieldDestinationItem fieldDestinationItem);

}
