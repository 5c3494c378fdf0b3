/*
 * Reports through one callback whether login is being bypassed.
 */
package com.wellatec.components.menu.provider;

public interface TokenInjectionProviderListener {
    void onBypassLogin(boolean isBypassed);
}
