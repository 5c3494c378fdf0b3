/*
 * Wraps the given Environment in an EnvironmentCertItem that carries its display name, with false
 * as the item's first constructor argument, and logs the name at trace level. The only difference
 * from the Dev and Prod strategies is the item type created.
 */
package com.wellatec.myjobs.menu.strategy;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;
import com.wellatec.myjobs.menu.uimodel.EnvironmentCertItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Retrieves the environment "CERT"
 */
public class EnvironmentCertStrategy implements EnvironmentBaseStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public EnvironmentBaseItem onGetEnvironment(Environment environment) {
        EnvironmentBaseItem environmentBaseItem = new EnvironmentCertItem(false, environment.getDisplayName());
        // getDisplayName() is read twice, once for the item and once for this log line.
        LOG.trace("get Environment: " + environment.getDisplayName());
        return environmentBaseItem;
    }
}
