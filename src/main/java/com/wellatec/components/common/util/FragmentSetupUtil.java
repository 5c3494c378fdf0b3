/*
 * Shared static helpers for fragments that manage their own toolbar. styleToolbar finds the app
 * bar and the toolbar inside it, sets the title and colour, and installs the toolbar as the
 * activity's support action bar before setting the home-as-up button. onMenuOptionsItemSelected
 * handles the home item by hiding the soft keyboard and popping the fragment's back stack.
 */
package com.wellatec.components.common.util;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.wellatec.components.menu.util.MenuUtil;
import com.wellatec.myjobs.common.exceptions.runtime.LayoutPreconditionFailedException;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.google.android.material.appbar.AppBarLayout;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FragmentSetupUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private FragmentSetupUtil() {
    }

    public static void styleToolbar(int toolbarResourceId, int toolbarContainerResourceId, int title,
                                    AppCompatActivity activity, View view, boolean showHomeButton)
            throws LayoutPreconditionFailedException {
        LOG.trace("styleToolbar() was called");
        // The first id is looked up as the AppBarLayout within view, and the second as the Toolbar
        // inside that app bar.
        AppBarLayout appBarLayout =
                view.findViewById(toolbarResourceId);

        Toolbar toolbar = appBarLayout.findViewById(toolbarContainerResourceId);
        // A title of 0, which is never a valid resource id, leaves the toolbar's existing title in
        // place.
        if (title != 0) {
            toolbar.setTitle(activity.getResources().getString(title));
        }
        MenuUtil.setToolbarColor(toolbar, activity);
        activity.setSupportActionBar(toolbar);

        // Fails with LayoutPreconditionFailedException when installing the toolbar left no support
        // action bar, because the home-button setting below needs one.
        if (activity.getSupportActionBar() == null) {
            LOG.error(
                    "Support action bar is null. Unable to show home button.");
            throw new LayoutPreconditionFailedException(
                    "Support action bar is null. " + "Unable to show home button.");
        }
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeButton);
    }

    public static boolean onMenuOptionsItemSelected(MenuItem item, Fragment fragment) {
        LOG.trace("onOptionsItemSelected() was called");
        // Handle the back button
        if (android.R.id.home == item.getItemId()) {
            LOG.trace("Back button was pressed. Pop fragment from back stack and show job list.");
            KeyboardUtil.hideSoftKeyboard(fragment.getActivity());
            fragment.getFragmentManager().popBackStack();
        }
        // Reports every item as handled, not only the home item.
        return true;
    }
}
