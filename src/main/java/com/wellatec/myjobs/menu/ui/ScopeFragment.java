/*
 * Thin subclass of ScopeBaseFragment whose two overrides only delegate to the base class, so all
 * scope behaviour comes from there.
 */
package com.wellatec.myjobs.menu.ui;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.wellatec.components.menu.ui.ScopeBaseFragment;

public class ScopeFragment extends ScopeBaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        super.onCheckedChanged(buttonView, isChecked);
    }
}
