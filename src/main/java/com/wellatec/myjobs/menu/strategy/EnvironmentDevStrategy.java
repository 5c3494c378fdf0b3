/*
 * Wraps the given Environment in an EnvironmentDevItem that carries its display name, with false
 * as the item's first constructor argument, and logs the name at trace level. The only difference
 * from the Cert and Prod strategies is the item type.
 */
package com.wellatec.myjobs.menu.strategy;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;
import com.wellatec.myjobs.menu.uimodel.EnvironmentDevItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnvironmentDevStrategy implements EnvironmentBaseStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public EnvironmentBaseItem onGetEnvironment(Environment environment) {
        EnvironmentBaseItem environmentBaseItem = new EnvironmentDevItem(false, environment.getDisplayName());
        LOG.trace("get Environment: " + environment.getDisplayName());
        return environmentBaseItem;
    }
}
