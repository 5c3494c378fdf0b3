/*
 * Looks up the direct parent fragment when it implements ToolbarHandlerFragment and resets its
 * action bar. Any other parent gives null or no action.
 */
package com.wellatec.myjobs.toolbar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * This class handles ToolBarHandlerFragment.
 */
public final class ToolBarHandlerFragmentHelperUtil {

    public static void resetToolBarFragment(@NonNull Fragment pFragment) {
        if (getToolBarHandlerFragment(pFragment) != null) {
            getToolBarHandlerFragment(pFragment).resetActionBar();
        }
    }

    public static ToolbarHandlerFragment getToolBarHandlerFragment(@NonNull Fragment pFragment) {
        // Only the immediate parent is checked, not higher ancestors.
        return (pFragment.getParentFragment() instanceof ToolbarHandlerFragment) ? ((ToolbarHandlerFragment) pFragment.getParentFragment()) : null;
    }
}
