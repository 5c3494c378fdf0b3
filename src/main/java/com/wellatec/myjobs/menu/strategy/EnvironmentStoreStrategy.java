/*
 * Turns an Environment into a store menu entry: onGetEnvironment wraps the environment's display
 * name in an EnvironmentStoreItem, passing false as the first constructor argument, logs the name
 * at trace level and returns the item.
 */
package com.wellatec.myjobs.menu.strategy;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;
import com.wellatec.myjobs.menu.uimodel.EnvironmentStoreItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnvironmentStoreStrategy implements EnvironmentBaseStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public EnvironmentBaseItem onGetEnvironment(Environment environment) {

        EnvironmentBaseItem environmentBaseItem = new EnvironmentStoreItem(false, environment.getDisplayName());
        LOG.trace("get Environment: " + environment.getDisplayName());

        return environmentBaseItem;
    }
}
