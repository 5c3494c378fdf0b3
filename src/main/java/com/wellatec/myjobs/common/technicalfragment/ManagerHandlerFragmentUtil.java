/*
 * Wraps a manager in a ManagerHandlerFragment and attaches it to the given fragment through
 * FragmentUtil. The manager is initialized and registered as soon as the wrapper is constructed,
 * before it is attached.
 */
package com.wellatec.myjobs.common.technicalfragment;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.util.FragmentUtil;

public final class ManagerHandlerFragmentUtil {

    private ManagerHandlerFragmentUtil() {
    }

    public static void setupManagerHandlerFragment(ManagerBase<?> manager, Fragment fragment) {
        ManagerHandlerFragment<ManagerBase<?>> managerHandlerFragment = new ManagerHandlerFragment<>(manager);
        FragmentUtil.addTechnicalFragment(managerHandlerFragment, fragment);
    }
}
