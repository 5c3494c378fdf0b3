/*
 * Hosts a login or organization-selection screen beside a right-hand (END) navigation drawer that
 * holds a ReducedMenuFragment. The screen to host is handed in through setFragment and attached as
 * a child in onCreate. onCreateView then builds the drawer, its menu and its listener, in that
 * order. mMenuIsVisible is shared by toggleMenu and the drawer listener, so the options-menu
 * button and swipes agree on whether the drawer is open. The hosted fragment's type also decides
 * the analytics screen name on resume and the source reported when the drawer opens.
 */
package com.wellatec.components.common.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.wellatec.components.orgselection.fragment.OrganizationSelectionFragment;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.authorization.gui.loginfragment.LoginFragment;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.events.menu.UpdateMenuEvent;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.menu.ui.ReducedMenuFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginOrgSelectionMenuContainerFragment extends Fragment implements
        View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private DrawerLayout mDrawerLayout;
    private boolean mMenuIsVisible = false;
    private ReducedMenuFragment mMenuFragment;

    private Fragment mFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // mFragment is null when the system recreates this container; its restored child stays
        // then.
        if (mFragment != null) {
            FragmentUtil.addNewChildFragmentToMenuContainer(mFragment, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_org_selection_container,
                container, false);

        // Assigned before styleMenu and initializeDrawerListener, because the listener is added to
        // this field and changeMenuActivation only acts once it is set.
        mDrawerLayout = view.findViewById(R.id
                .fragment_login_org_selection_menu_container_drawer_layout);

        styleMenu();
        initializeDrawerListener(view);
        styleMenuNavigation(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        handleAnalyticsScreenName();
    }

    @Override
    public void onDestroy() {
        // Drops the reference to the hosted fragment, so it is not held once this container is
        // destroyed.
        mFragment = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The show-menu item opens or closes the drawer, and the home item unlocks it with
        // LOCK_MODE_UNDEFINED. The superclass result is returned for both, rather than true.
        if (item.getItemId() == R.id.menu_show_menu) {
            toggleMenu();
        } else if (android.R.id.home == item.getItemId()) {
            changeMenuActivation(DrawerLayout.LOCK_MODE_UNDEFINED);
        }
        return super.onOptionsItemSelected(item);
    }

    private void styleMenuNavigation(View view) {
        LOG.trace("styleMenuNavigation() called.");
        NavigationView navigationView = view.findViewById(R.id
                .fragment_login_org_selection_menu_container_navigation_view);

        // Pushes the drawer's top edge down by the action-bar height so it opens below the
        // toolbar, and keeps the other three margins as they were. This runs only when the layout
        // params support margins. requestLayout makes the new margin take effect.
        if (navigationView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) navigationView.getLayoutParams();

            final int MARGIN_TOP = FragmentUtil.getActionBarHeight(getActivity());
            LOG.trace("Set MenuNavigation margins left: " + marginLayoutParams.leftMargin + " top: " + MARGIN_TOP
                    + " right: " + marginLayoutParams.rightMargin + " bottom: "
                    + marginLayoutParams.bottomMargin);

            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, MARGIN_TOP,
                    marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            navigationView.requestLayout();
        }
        navigationView.setBackgroundColor(
                ContextCompat.getColor(getActivity(), R.color.menu_background));
    }

    private void styleMenu() {
        // Builds a new menu fragment on each onCreateView and gives it a reference back to this
        // container. replace, rather than add, keeps a single menu in the slot when the view is
        // recreated.
        mMenuFragment = new ReducedMenuFragment();
        mMenuFragment.setContainerFragment(this);
        getChildFragmentManager().beginTransaction().
                replace(R.id.fragment_login_org_selection_menu_container_menu_container,
                        mMenuFragment).commit();
    }

    /**
     * lockState is a DrawerLayout lock mode; for example, LOCK_MODE_LOCKED_CLOSED stops the drawer
     * from being swiped open. The call is ignored until onCreateView has set mDrawerLayout.
     */
    public void changeMenuActivation(int lockState) {
        LOG.debug("Change drawer lockmode to state: " + lockState);
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(lockState);
        }
    }

    /**
     * Decides from mMenuIsVisible rather than asking the drawer. This stays correct after swipes
     * only because the listener's onDrawerOpened and onDrawerClosed also update the flag. It needs
     * onCreateView to have run.
     */
    private void toggleMenu() {
        if (!mMenuIsVisible) {
            mMenuIsVisible = true;
            mDrawerLayout.openDrawer(Gravity.END);
        } else {
            mMenuIsVisible = false;
            mDrawerLayout.closeDrawer(Gravity.END);
        }
    }

    @Override
    public void onClick(View v) {
        // Any view that has this fragment as its click listener opens or closes the drawer the
        // same way the options-menu item does.
        toggleMenu();
    }

    private void initializeDrawerListener(View view) {
        LOG.trace("initializeDrawerListener() called.");
        mDrawerLayout.addDrawerListener(new
                                                DrawerLayout.DrawerListener() {
                                                    @Override
                                                    public void onDrawerSlide(View drawerView,
                                                                              float slideOffset) {

                                                    }

                                                    @Override
                                                    public void onDrawerOpened(View drawerView) {
                                                        // Each time the drawer opens, an UpdateMenuEvent
                                                        // goes out on the default EventBus and the flag is
                                                        // set. Then a "global_side_panel_opened" event is
                                                        // logged, naming the screen it was opened from.
                                                        EventBus.getDefault().post
                                                                (new UpdateMenuEvent
                                                                        ());
                                                        mMenuIsVisible = true;

                                                        // The source depends on the hosted fragment. A
                                                        // LoginFragment gives "login", a
                                                        // LoginOrgSelectionToolbarContainerFragment gives
                                                        // "select_organization", and any other fragment, or
                                                        // null, leaves the empty string.
                                                        String locationWhereSidePanelShouldStartFrom = "";
                                                        if (mFragment instanceof LoginFragment) {
                                                            locationWhereSidePanelShouldStartFrom = "login";
                                                        } else if (mFragment instanceof LoginOrgSelectionToolbarContainerFragment) {
                                                            locationWhereSidePanelShouldStartFrom = "select_organization";
                                                        }

                                                        ClassManager.createInstanceIfNeededForInterface
                                                                (AnalyticsHelper.class,
                                                                        getActivity())
                                                                .logEventWithNameAndLogInformation
                                                                        (
                                                                                "global_side_panel_opened",
                                                                                new AnalyticsLogInformation
                                                                                        ("event_source_view", locationWhereSidePanelShouldStartFrom));
                                                    }

                                                    @Override
                                                    public void onDrawerClosed(View drawerView) {
                                                        // Resets the flag however the drawer was closed,
                                                        // including through closeMenu, which does not touch
                                                        // the flag itself.
                                                        mMenuIsVisible = false;
                                                    }

                                                    @Override
                                                    public void onDrawerStateChanged(int newState) {

                                                    }
                                                });
    }

    /**
     * Closes the drawer on the END side. It needs onCreateView to have run.
     */
    public void closeMenu() {
        mDrawerLayout.closeDrawer(Gravity.END);
    }

    public Fragment getFragment() {
        return mFragment;
    }

    /**
     * The hosted fragment is attached as a child only in onCreate, so this affects the child only
     * when called before then. A later call just changes which fragment the analytics code checks.
     */
    public void setFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * Runs on every resume. For a wrapping container, only its first child is checked. For
     * example, a LoginOrgSelectionToolbarContainerFragment whose first child is an
     * OrganizationSelectionFragment sets "Select Organization", while any other first child leaves
     * the screen name unchanged.
     */
    private void handleAnalyticsScreenName() {
        AnalyticsHelper analyticsHelper = ClassManager
                .createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        // Any hosted fragment other than LoginFragment is dereferenced. No screen name is set
        // while mFragment is null.
        if (mFragment instanceof LoginFragment) {
            analyticsHelper.setScreenName("Login");
        } else if (mFragment != null) {
            List<Fragment> fragment = mFragment.getChildFragmentManager().getFragments();
            if (fragment.isEmpty()) {
                return;
            } else if (fragment.get(0) instanceof OrganizationSelectionFragment) {
                analyticsHelper.setScreenName("Select Organization");
            }
        }
    }
}
