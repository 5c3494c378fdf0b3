/*
 * Menu variant that places each menu screen inside a LoginOrgSelectionMenuContainerFragment,
 * wrapped in a LoginOrgSelectionToolbarContainerFragment so a toolbar sits above it. A
 * debug-settings event opens the debug-settings login screen through the one-argument
 * openMenuFragment, while the logout handler is overridden with an empty body. Both
 * openMenuFragment overloads act only when the inherited mContainerFragment is that container
 * type. The one-argument form also closes the menu first and reuses an existing toolbar wrapper
 * instead of stacking a new one.
 */
package com.wellatec.myjobs.menu.ui;

import androidx.fragment.app.Fragment;

import com.wellatec.components.common.ui.LoginOrgSelectionMenuContainerFragment;
import com.wellatec.components.common.ui.LoginOrgSelectionToolbarContainerFragment;
import com.wellatec.components.menu.ui.DebugSettingsLoginFragment;
import com.wellatec.myjobs.common.events.menu.DebugSettingsEvent;
import com.wellatec.myjobs.common.events.menu.LogoutEvent;
import com.wellatec.myjobs.common.util.FragmentUtil;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReducedMenuFragment extends MenuFragment {

    private static final String                  CLASS_TAG           = "ReducedMenuFragment";

    /**
     * The logger name joins "MY_J", the platform path separator and the class tag, giving
     * "MY_J/ReducedMenuFragment" on Android.
     */
    private static final Logger                  LOG                 = LoggerFactory.getLogger("MY_J" + File.separator
                                                                                                   + CLASS_TAG);

    /**
     * EventBus delivers this on the main thread; each event builds a new
     * DebugSettingsLoginFragment, and the one-argument overload closes the menu before showing it.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void menuOpenDebugSettings(DebugSettingsEvent debugSettingsEvent) {
        Fragment debugSettingsLogsFragment = new DebugSettingsLoginFragment();
        openMenuFragment(debugSettingsLogsFragment);
    }

    /**
     * The empty body replaces the parent's logout handling, so a logout event that reaches this
     * method does nothing in this menu.
     */
    @Override
    public void menuLogout(LogoutEvent logoutEvent) {
    }

    @Override
    protected void openMenuFragment(Fragment menuFragment, String fragmentTag) {
        // With any other container type this overload does nothing and logs nothing, unlike the
        // one-argument form, which logs a warning.
        if (mContainerFragment instanceof LoginOrgSelectionMenuContainerFragment) {
            // The Fragment on the top is still the Toolbar, so we replace just the current Fragment.

            LoginOrgSelectionToolbarContainerFragment toolbarContainerFragment = new LoginOrgSelectionToolbarContainerFragment();
            LOG.trace("Replacing container Fragment with " + toolbarContainerFragment.getClass());

            // The screen is set on the new wrapper before the replacement, so the wrapper brings
            // it into the container together with the given tag.
            toolbarContainerFragment.setFragment(menuFragment);
            FragmentUtil.replaceChildFragmentInLoginOrgSelectionMenuContainer(toolbarContainerFragment, mContainerFragment, fragmentTag);
        }
    }

    @Override
    protected void openMenuFragment(Fragment menuFragment) {
        LOG.trace("Open MenuFragment() called");

        if (mContainerFragment instanceof LoginOrgSelectionMenuContainerFragment) {
            LoginOrgSelectionMenuContainerFragment menuContainerFragment = ((LoginOrgSelectionMenuContainerFragment) mContainerFragment);
            menuContainerFragment.closeMenu();
            menuContainerFragment.changeMenuActivation(1);

            // Is the Fragment inside the menu a LoginOrgSelectionToolbarContainerFragment?
            LOG.trace("Replacing parent Fragment with " + menuFragment.getClass());
            // If the menu already holds a toolbar wrapper, only its child is swapped, which avoids
            // nesting one toolbar container inside another.
            if (menuContainerFragment.getFragment() instanceof LoginOrgSelectionToolbarContainerFragment) {
                // Yes, so we just replace it
                LOG.trace("Replacing parent Fragment with " + menuFragment.getClass());

                FragmentUtil.replaceChildFragmentInLoginOrgSelectionToolbarContainer(menuFragment, menuContainerFragment.getFragment());
            } else {
                // No, so we have to create a LoginOrgSelectionToolbarContainerFragment
                LoginOrgSelectionToolbarContainerFragment toolbarContainerFragment = new LoginOrgSelectionToolbarContainerFragment();
                LOG.trace("Replacing container Fragment with " + toolbarContainerFragment.getClass());

                toolbarContainerFragment.setFragment(menuFragment);
                FragmentUtil.replaceChildFragmentInLoginOrgSelectionMenuContainer(toolbarContainerFragment, mContainerFragment);
            }
        } else {
            // Nothing is opened in this case; the warning is the only sign that the call had no
            // effect.
            LOG.warn("mContainerFragment is not instance of " + LoginOrgSelectionMenuContainerFragment.class + ". Unable to open MenuFragment().");
        }
    }
}
