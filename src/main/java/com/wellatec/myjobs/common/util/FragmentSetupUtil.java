package com.wellatec.myjobs.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.wellatec.components.menu.util.MenuUtil;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.runtime.LayoutPreconditionFailedException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FragmentSetupUtil is used, if a fragment has to be set up.
 */
public final class FragmentSetupUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Private constructor.
     */
    private FragmentSetupUtil() {
        // Intentionally empty
    }

    /**
     * Handles toolbar styling.
     *
     * @param toolbarContainerId the toolbar container id
     * @param toolbarId          the toolbar id
     * @param toolbarTitle       the toolbar title
     * @param activity           the context
     * @param rootView           the view of the fragment the toolbar is from
     * @param homeButtonEnabled  True if the home button should be displayed, otherwise false.
     */
    public static void styleToolbar(@IdRes final int toolbarContainerId,
                                    @IdRes final int toolbarId,
                                    @StringRes final int toolbarTitle,
                                    final AppCompatActivity activity,
                                    final View rootView,
                                    final boolean homeButtonEnabled) throws LayoutPreconditionFailedException {
        LOG.trace("styleToolbar() was called");
        // Handle Toolbar.
        final AppBarLayout toolbarContainer = rootView.findViewById(toolbarContainerId);
        // Both lookups must find their views; a missing container or toolbar id makes these calls
        // throw.
        final Toolbar toolbarView = toolbarContainer.findViewById(toolbarId);
        // A title of 0 means no resource, so the toolbar keeps its current title.
        if (toolbarTitle != 0) {
            toolbarView.setTitle(activity.getResources().getString(toolbarTitle));
        }
        MenuUtil.setToolbarColor(toolbarView, activity);
        // The toolbar must become the support action bar before getSupportActionBar can return it.
        activity.setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar(activity);

        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(homeButtonEnabled);
        }
    }

    /**
     * Styling for toolbar menu items (subsequently loaded menu items).
     *
     * @param toolbarContainerId the toolbar container id
     * @param toolbarId          the toolbar id
     * @param rootView           the view of the fragment the toolbar is from
     */
    public static void styleToolbarMenuItems(@IdRes final int toolbarContainerId,
                                             @IdRes final int toolbarId,
                                             final View rootView) {
        LOG.trace("styleToolbarMenuItems() was called");
        // Handle Toolbar.
        final AppBarLayout toolbarContainer = rootView.findViewById(toolbarContainerId);
        // Meant for menu items loaded after styleToolbar, so colours are applied again to the new
        // child views.
        final Toolbar toolbarView = toolbarContainer.findViewById(toolbarId);

        MenuUtil.setToolbarChildViewColor(toolbarView);
    }

    /**
     * Get the support actionbar in the current {@link AppCompatActivity}.
     *
     * @param context The current {@link AppCompatActivity}.
     *
     * @return The {@link ActionBar} or null, if it was not set in the activity.
     */
    @Nullable
    public static ActionBar getSupportActionBar(final AppCompatActivity context)
            throws LayoutPreconditionFailedException {
        ActionBar actionBar = null;
        // When no action bar is set, nothing is thrown despite the signature; the error is posted
        // on the EventBus and null is returned.
        if (null != context.getSupportActionBar()) {
            actionBar = context.getSupportActionBar();
        } else {
            LOG.error("Support action bar is null. Unable to show home button.");
            LayoutPreconditionFailedException layoutPreconditionFailedException
                    = new LayoutPreconditionFailedException("Support action bar is null. Unable to show home button.");
            EventBus.getDefault().post(new ErrorEvent(layoutPreconditionFailedException));
        }
        return actionBar;
    }

    /**
     * This method handles what should happen when the home button of a fragment is pressed.
     *
     * @param item     The MenuItem  that was selected.
     * @param fragment The current fragment to call the event on.
     *
     * @return Always true.
     */
    public static boolean onMenuOptionsItemSelected(final MenuItem item, final Fragment fragment) {
        LOG.trace("onOptionsItemSelected() was called");
        // Handle presses on the home button.
        if (android.R.id.home == item.getItemId()) {
            LOG.trace("Home button was pressed. Pop fragment from back stack and show job list.");

            // With flag 0 the pop keeps the detail view entry and removes everything above it;
            // without that entry only the top entry is popped.
            if (fragment.getFragmentManager().findFragmentByTag("FRAGMENT_DETAIL_VIEW") != null) {
                fragment.getFragmentManager().popBackStack("FRAGMENT_DETAIL_VIEW", 0);
            } else {
                fragment.getFragmentManager().popBackStack();
            }
        }
        return true;
    }

    /**
     * Set the focus handler to set the focus to null, to hide the keyboard, if the user clicks on the background apps.
     *
     * @param view     The current active view.
     * @param activity The current activity.
     */
    public static void setUpFocusHandling(final View view, final Activity activity) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)
                && !(view instanceof Spinner)
                && !(view instanceof ScrollView)
                && !(view instanceof FloatingActionButton)
                && !(view instanceof Button)
                && !(view.hasOnClickListeners())) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent event) {
                    // Hide soft keyboard.
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        view.setFocusable(true);
                        view.requestFocus();
                    }
                    // Return false so the connected click listeners, checkboxes etc. are still working. Return true would disable all clicks.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Recursion covers the whole tree, including children of skipped views such as a
            // ScrollView.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View innerView = ((ViewGroup) view).getChildAt(i);
                setUpFocusHandling(innerView, activity);
            }
        }
    }
}
