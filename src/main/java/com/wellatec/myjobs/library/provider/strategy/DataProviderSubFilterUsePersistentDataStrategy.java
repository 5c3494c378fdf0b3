package com.wellatec.myjobs.library.provider.strategy;

import com.wellatec.myjobs.library.provider.DataProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A strategy that does not load selection data from persistence; it only logs that it was called.
 */
public class DataProviderSubFilterUsePersistentDataStrategy implements DataProviderUsePersistentDataStrategy {

    /**
     * Shares the "MY_J" logger name with the other classes here, so all their output lands in one
     * log category.
     */
    private final static Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void setSelectedData(DataProvider dataProvider) {
        // Deliberately leaves the provider's selection untouched, so sub filters keep whatever
        // selection they already hold; trace level keeps this out of normal logs.
        LOG.trace("setSelectedData() was called from a " + dataProvider.getClass().getName()
                + " and therefore does not use the SelectionSessionManager to set selected data.");
    }
}
