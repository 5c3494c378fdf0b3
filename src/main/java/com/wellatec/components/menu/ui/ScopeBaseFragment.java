/*
 * Shows a single switch under a toolbar with a fixed scope title and a back button. The fragment
 * registers itself as the switch's change listener, but onCheckedChanged is empty in this class,
 * so toggling has no effect here. Any options menu selection pops the fragment from the back
 * stack.
 */
package com.wellatec.components.menu.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the fragment class to show the Scope menu item and it's switch
 */
public class ScopeBaseFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    private static final String APP_MENU_TAG = "JdMenu";
    private static final Logger LOG = LoggerFactory.getLogger(APP_MENU_TAG);

    // the fragment tag to use for add fragment to back stake
    public static final String FRAGMENT_TAG = "FRAGMENT_SCOPE";

    /**
     * Assigned in onCreateView and kept only to register the change listener.
     */
    private Switch mScopeSwitch;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        final View rootView = inflater.inflate(R.layout.fragment_scope, container, false);
        mScopeSwitch = rootView.findViewById(R.id.fragment_scope_switch);
        // Registering the listener does not fire it for the switch's current state; only later
        // user toggles reach onCheckedChanged.
        mScopeSwitch.setOnCheckedChangeListener(this);
        initializeUi(rootView);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu() was called");
        // Shares the debug settings menu with the log level and log path screens.
        inflater.inflate(R.menu.menu_debug_settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        // pop the current fragment from fragment manager stake
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Reset on attach, so the later styleToolbar call applies this screen's title to a cleared
        // toolbar.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    /**
     * Initialize ui elements
     *
     * @param view
     *              the current root view
     */
    private void initializeUi(final View view) {
        styleToolbar(view);
    }

    /**
     * Initialize the toolbar
     *
     * @param view
     *              needed to initialize the toolbar
     */
    private void styleToolbar(final View view) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_preference_scope_title);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        LOG.trace("styleToolbar() was called");
    }

    /**
     * Empty handler; switch changes are not stored or acted on in this class.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
