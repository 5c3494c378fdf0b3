/*
 * Wraps one Toolbar and applies color, title, home-button and action-bar settings to it and to the
 * owning activity. updateToolbar installs the toolbar as the activity's support action bar.
 * showHomeButton and resetActionBar then act on that action bar and do nothing when the activity
 * has none. The mlt button is found by walking up the fragment parents until a MyJobsMainFragment
 * is reached, and is then looked up in that fragment's app bar layout.
 */
package com.wellatec.myjobs.toolbar;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.wellatec.components.menu.util.MenuUtil;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.MyJobsMainFragment;
import com.google.android.material.appbar.AppBarLayout;

/**
 * This class handles the toolbar.
 */
public class ToolBarHandler {

    private Toolbar mToolbar;

    public ToolBarHandler(@NonNull Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public void updateToolbar(AppCompatActivity pAppCompatActivity) {
        // Coloring happens only when a toolbar is held, but the toolbar is installed as the action
        // bar in either case.
        if (mToolbar != null) {
            MenuUtil.setToolbarColor(mToolbar, pAppCompatActivity);
        }
        pAppCompatActivity.setSupportActionBar(mToolbar);
    }

    public void setTitleResource(@StringRes int pResourceId) {
        mToolbar.setTitle(pResourceId);
    }

    /**
     * This method toggles the mlt button on or off.
     *
     * @param pBoolean boolean if the fragment should show the button (true) or not(false)
     */
    public void setMltButtonVisibility(final boolean pBoolean, Fragment pFragment) {

        // Each call climbs one level of parent fragments, so it recurses until a
        // MyJobsMainFragment parent is found.
        if (pFragment.getParentFragment() instanceof MyJobsMainFragment) {
            ImageView mltImageView = null;

            View parentFragmentView = pFragment.getParentFragment().getView();
            if (parentFragmentView != null) {
                AppBarLayout appBar = parentFragmentView.findViewById(R.id.my_jobs_main_fragment_toolbar);
                mltImageView = appBar.findViewById(R.id.jd_toolbar_mlt_icon);
            }

            // When the parent has no view yet, or the icon isn't in its app bar, nothing is
            // changed.
            if (pBoolean && mltImageView != null) {
                mltImageView.setVisibility(View.VISIBLE);
            } else if (mltImageView != null) {
                // Any running animation is cleared before hiding, and GONE also removes the icon's
                // space from the layout.
                mltImageView.clearAnimation();
                mltImageView.setVisibility(View.GONE);
            }
        } else {
            setMltButtonVisibility(pBoolean, pFragment.getParentFragment());
        }
    }

    /**
     * This is the same lookup as setMltButtonVisibility, but only the direct parent is checked and
     * null is returned when that parent has no view.
     */
    public ImageView getMltImageView(Fragment pFragment) {
        ImageView mltImageView = null;
        View parentFragmentView = pFragment.getParentFragment().getView();
        if (parentFragmentView != null) {
            AppBarLayout appBar = parentFragmentView.findViewById(R.id.my_jobs_main_fragment_toolbar);
            mltImageView = appBar.findViewById(R.id.jd_toolbar_mlt_icon);
        }
        return mltImageView;
    }

    public void setTitleString(String pString) {
        mToolbar.setTitle(pString);
    }

    public void showHomeButton(boolean pVisibility, AppCompatActivity pAppCompatActivity) {
        if (pAppCompatActivity.getSupportActionBar() != null) {
            //show back button
            pAppCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(pVisibility);
        }
    }

    public void resetActionBar(AppCompatActivity pAppCompatActivity) {
        if (pAppCompatActivity.getSupportActionBar() != null) {
            // setDisplayOptions with a single argument replaces every display flag, so home-as-up
            // and any other flags are cleared and only home and title stay on. The options menu is
            // then rebuilt.
            pAppCompatActivity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME
                    | ActionBar.DISPLAY_SHOW_TITLE);
            pAppCompatActivity.invalidateOptionsMenu();
        }
    }
}
