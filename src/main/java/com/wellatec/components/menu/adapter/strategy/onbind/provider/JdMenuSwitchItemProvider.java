package com.wellatec.components.menu.adapter.strategy.onbind.provider;

import com.wellatec.myjobs.common.exceptions.provider.menuswitchitem.MenuSwitchItemProviderSwitchStatusException;

/**
 * JdMenuSwitchItemProvider is a provider interface which extracts the
 * boolean result determining whether a menu switch item is enabled or not.
 */
public interface JdMenuSwitchItemProvider {

    /**
     * This method is responsible to extract a boolean value which is determining whether the
     * service is enabled or not.
     *
     * @return boolean result representing whether the switch status is set to on (true) or off (false).
     * @throws MenuSwitchItemProviderSwitchStatusException will be thrown if the switch status couldn't
     *                                                     be retrieved
     */
    boolean getSwitchStatus() throws MenuSwitchItemProviderSwitchStatusException;
}
