/*
 * Wraps the library ConnectivityMonitorFragment into the app's menu screens. It registers itself
 * as MainActivity's current fragment in onCreate and clears that in onDestroyView. It styles the
 * shared toolbar with a title and back button, hides the MLT button and reports the screen name to
 * analytics on each resume. The toolbar home item pops the fragment back stack.
 */
package com.wellatec.myjobs.menu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdconnectivitymonitor.ui.ConnectivityMonitorFragment;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectivityFragment extends ConnectivityMonitorFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        LOG.trace("onCreate() was called");

        super.onCreate(savedInstance);

        // Without this flag Android does not call onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment, so the MLT button would stay visible and the home arrow would do nothing.
        setHasOptionsMenu(true);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here and again in onDestroyView.
        MainActivity activity = (MainActivity) getActivity();
        activity.setCurrentFragment(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The toolbar is styled after the base view exists, so the title and back button are set
        // on every view creation, including after returning from the back stack.
        styleToolbar();
        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu was called");
        super.onCreateOptionsMenu(menu, inflater);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setMltButtonVisibility(false, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The helper is created only if none exists yet for the activity, so repeated resumes
        // reuse one instance.
        AnalyticsHelper analyticsHelper =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());

        // Name the screen for analytics.
        analyticsHelper.setScreenName("Connectivity Manager");

    }

    private void styleToolbar() {

        // Set the title.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleString(
                getString(R.string.jdm_menu_connectivity_monitor));
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);

        LOG.trace("styleToolbar() was called");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        // The toolbar back arrow arrives as android.R.id.home; the keyboard is hidden before
        // popping so it does not stay open over the previous screen.
        if (item.getItemId() == android.R.id.home) {
            KeyboardUtil.hideSoftKeyboard(getActivity());

            getFragmentManager().popBackStack();
        }

        // Every item is reported as handled, including ones that are not home, so no other handler
        // sees them.
        return true;
    }

    @Override
    public void onDestroyView() {
        LOG.trace("onDestroyView() was called");
        super.onDestroyView();
        LOG.debug("The current Fragment will be set to null");
        MainActivity activity = (MainActivity) getActivity();
        LOG.debug("The current Fragment will be set");
        // Clears the registration made in onCreate.
        activity.setCurrentFragment(null);
    }

    public void backButtonPressed() {
        // Back presses from MainActivity are routed here and handled by the shared menu sub-view
        // logic.
        FragmentUtil.handleBackButtonPressesInMenuSubViews(this);
    }

}
