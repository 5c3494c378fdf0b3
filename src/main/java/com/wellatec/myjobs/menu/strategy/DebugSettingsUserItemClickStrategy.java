package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.menu.ui.DebugSettingsFragment;

/**
 * Define copyUserTOClipBoard as the onclick behaviour
 */
public class DebugSettingsUserItemClickStrategy implements DebugSettingsItemClickBaseStrategy {
    /*
    Define the onItemClick Behaviour (copy user to clipBoard) for DebugSettings menu
     */
    @Override
    public void onDebugSettingsItemClicked(Fragment parentFragment) {
        ((DebugSettingsFragment) parentFragment).copyUserToClipBoard();

    }
}
