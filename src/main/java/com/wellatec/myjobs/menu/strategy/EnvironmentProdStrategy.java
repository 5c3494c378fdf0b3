/*
 * Wraps the given Environment in an EnvironmentProdItem that carries its display name, with false
 * as the item's first constructor argument, and logs the name at trace level. The only difference
 * from the Cert and Dev strategies is the item type.
 */
package com.wellatec.myjobs.menu.strategy;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;
import com.wellatec.myjobs.menu.uimodel.EnvironmentProdItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnvironmentProdStrategy implements EnvironmentBaseStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public EnvironmentBaseItem onGetEnvironment(Environment environment) {
        EnvironmentProdItem environmentBaseItem = new EnvironmentProdItem(false, environment.getDisplayName());
        LOG.trace("get Environment: " + environment.getDisplayName());
        return environmentBaseItem;
    }
}
