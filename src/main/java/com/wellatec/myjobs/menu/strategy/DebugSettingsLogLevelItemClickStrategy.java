package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.menu.ui.LogLevelFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Defines behaviour, if the user clicked on the log level item within the debug settings menu.
 */
public class DebugSettingsLogLevelItemClickStrategy implements DebugSettingsItemClickBaseStrategy{

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * If item log level selected, this onDebugSettingsItemClicked() method should be called.
     */
    @Override
    public void onDebugSettingsItemClicked(Fragment parentFragment) {
        LOG.info("\nUSER ACTION \nLog level was selected in debug settings");
        // Swaps the log level screen into the parent fragment hosting the debug settings.
        FragmentUtil.replaceChildFragment(new LogLevelFragment(), parentFragment.getParentFragment());
    }
}
