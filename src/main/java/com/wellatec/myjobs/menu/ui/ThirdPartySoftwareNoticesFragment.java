/*
 * Shows the third party notices in the shared web view. On creation the fragment registers itself
 * with MainActivity and sets the toolbar title, and setUri flags the page as third-party content
 * before the base class takes the URI.
 */
package com.wellatec.myjobs.menu.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellatec.components.webview.ui.WebViewFragment;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Web view of the third party software notices; the page is the notices URL of the app config.
 */
public class ThirdPartySoftwareNoticesFragment extends WebViewFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        // The cast assumes MainActivity as host, like the other menu web views.
        MainActivity mainActivity = (MainActivity) getActivity();
        // MainActivity keeps this fragment as its current fragment.
        mainActivity.setCurrentFragment(this);
        setToolbarTitle(R.string.jdm_menu_third_party_software_notices);
    }

    /**
     * @param uri the notices URL
     */
    @Override
    public void setUri(Uri uri, Context context) {
        LOG.trace("setUri() was called");
        // the base class then loads the notices URL of the app config
        setThirdParty(true);
        // The flag is set first so it is already in place when the base class takes the URI.
        super.setUri(uri, context);
    }
}
