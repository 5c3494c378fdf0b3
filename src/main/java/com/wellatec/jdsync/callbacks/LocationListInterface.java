package com.wellatec.jdsync.callbacks;

import com.wellatec.jdsync.model.location.Location;

import java.util.List;

/**
 * Interface that represents all methods of location listener.
 */
public interface LocationListInterface {

    /**
     * Called when locations are created
     * @param locations List of locations that were created
     */
    void onLocationsCreated(List<Location> locations);

    /**
     * Called when locations are updated
     * @param locations List of locations that were updated
     */
    void onLocationsUpdated(List<Location> locations);

    /**
     * Called with the locations that were removed.
     */
    void onLocationsDeleted(List<Location> locations);

    /**
     * Called when synchronizing the location list fails; no error detail is passed.
     */
    void onLocationListFailed();
}
