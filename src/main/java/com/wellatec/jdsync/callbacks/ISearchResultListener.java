package com.wellatec.jdsync.callbacks;

import com.wellatec.jdsync.model.Recent;
import com.wellatec.jdsync.model.custompoi.CustomPoi;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.machine.Machine;

import java.util.List;
import java.util.Map;

/**
 * Callback interface to receive the results of search requests
 */
public interface ISearchResultListener {

    /**
     * Called when search starts
     */
    void onSearchStarted();

    /**
     * Called when search stops
     */
    void onSearchFinished();

    /**
     * Called when list of recent items is returned
     * @param recentList List of recent items
     */
    void onRecentSearchFinished(List<Recent> recentList);

    /**
     * Called when list of favorites is returned
     * @param favoritesMap Map of favorites
     */
    void onFavoriteSearchFinished(Map<String, List<Object>> favoritesMap);

    /**
     * Called when list of machines is returned
     * @param machines List of machines in database
     */
    void onMachineSearchFinished(List<Machine> machines);

    /**
     * Called when list of fields is returned
     * @param fields List of fields (locations) in database
     */
    void onFieldSearchFinished(List<Location> fields);

    /**
     * Called when list of custom pois is returned
     * @param customPois List of custom pois in database
     */
    void onCustomPoiSearchFinished(List<CustomPoi> customPois);

    /**
     * Called when a job search finishes; unlike the other callbacks, it carries no result list.
     */
    void onJobSearchFinished();
}
