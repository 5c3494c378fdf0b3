package com.wellatec.myjobs.toolbar;

import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

/**
 * The purpose of this interface is to allow fragments to perform Toolbaritem operations on their activity.
 */
public interface ToolbarHandlerFragment {

    /**
     * Implemented by parent fragments so their children can change the activity toolbar, found
     * through ToolBarHandlerFragmentHelperUtil.
     */
    void updateToolbar();

    void showBackButton(boolean pVisibility);

    void setMltButtonVisibility(final boolean pValue, Fragment pFragment);

    ImageView getMltImageView(Fragment pFragment);

    void setToolbarTitleString(String pString);

    void setToolbarTitleResource(@StringRes int pResId);

    /**
     * Restores the default action bar display options.
     */
    void resetActionBar();
}
