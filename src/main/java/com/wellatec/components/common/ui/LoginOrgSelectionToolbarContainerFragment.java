/*
 * Wraps a single hosted fragment under its own app bar and acts as that fragment's
 * ToolbarHandlerFragment. onCreate attaches the fragment given to setFragment as a child, and
 * onCreateView binds a ToolBarHandler to the toolbar inside the app bar. Each title, home-button
 * and reset call goes through that handler against the host activity, so those calls need
 * onCreateView to have run and an AppCompatActivity host. Both the home item and the
 * debug-settings-done item pop the enclosing fragment manager's back stack, leaving this
 * container.
 */
package com.wellatec.components.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandler;
import com.wellatec.myjobs.toolbar.ToolbarHandlerFragment;
import com.google.android.material.appbar.AppBarLayout;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginOrgSelectionToolbarContainerFragment extends Fragment implements
        ToolbarHandlerFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private AppBarLayout mToolbarLayout;
    private ToolBarHandler mToolBarHandler;

    private Fragment mFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // setFragment must be called before onCreate, since the hosted fragment is added as a
        // child here. mFragment is null when the system recreates this container; its restored
        // child stays then.
        if (mFragment != null) {
            FragmentUtil.addNewChildFragmentToToolbarContainer(mFragment, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_login_org_selection_toolbar_container, container, false);

        mToolbarLayout = (AppBarLayout) view.findViewById(
                R.id.fragment_login_org_selection_toolbar_container_toolbar);

        Toolbar toolbar = (Toolbar) mToolbarLayout.findViewById(R.id.jd_toolbar_item);
        // The handler is rebuilt on each onCreateView, so toolbar calls always act on the toolbar
        // of the current view.
        mToolBarHandler = new ToolBarHandler(toolbar);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items pop the back stack of the manager that holds this container, not its child
        // manager. The superclass result is still returned.
        if (android.R.id.home == item.getItemId()) {
            getFragmentManager().popBackStack();
        } else if (R.id.menu_debug_settings_done == item.getItemId()) {
            getFragmentManager().popBackStack();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setToolbarTitleResource(int titleId) {
        LOG.debug("setToolbarTitleResource was called with title id " + titleId);
        // The title is stored in the handler first and only reaches the screen through
        // updateToolbar, so both steps are needed.
        mToolBarHandler.setTitleResource(titleId);
        mToolBarHandler.updateToolbar((AppCompatActivity) getActivity());
    }

    @Override
    public void setToolbarTitleString(String title) {
        LOG.debug("setToolbarTitleString was called with title " + title);
        mToolBarHandler.setTitleString(title);
        mToolBarHandler.updateToolbar((AppCompatActivity) getActivity());
    }

    @Override
    public void showBackButton(boolean shouldShowHome) {
        LOG.debug("showBackButton was called and shouldShowHome is " + shouldShowHome);
        // Shows or hides the home button through the handler on the host's action bar; the cast
        // fails unless the activity is an AppCompatActivity.
        mToolBarHandler.showHomeButton(shouldShowHome, (AppCompatActivity) getActivity());
    }

    @Override
    public void resetActionBar() {
        LOG.debug("resetActionBar() was called");
        mToolBarHandler.resetActionBar((AppCompatActivity) getActivity());
    }

    @Override
    public void updateToolbar() {
        LOG.debug("updateToolbar() was called");
        mToolBarHandler.updateToolbar((AppCompatActivity) getActivity());
    }

    public void setFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    @Override
    public ImageView getMltImageView(Fragment fragment) {
        return null;
    }

    @Override
    public void setMltButtonVisibility(boolean visibility, Fragment ownerFragment) {
        // not implemented
    }
}
