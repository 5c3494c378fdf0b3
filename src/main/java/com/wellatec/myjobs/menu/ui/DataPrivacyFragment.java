/*
 * Registers the privacy policy web page with MainActivity as the current fragment and sets the
 * toolbar title in onCreate. View creation and URI loading go to WebViewFragment, with trace and
 * debug logging of the URL added on the way.
 */
package com.wellatec.myjobs.menu.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.wellatec.components.webview.ui.WebViewFragment;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to encapsulate a WebViewFragment to handle the Privacy Policy webpage.
 */
public class DataPrivacyFragment extends WebViewFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");

        super.onCreate(savedInstanceState);

        MainActivity activity = (MainActivity) getActivity();
        LOG.debug("The current Fragment will be set");
        // Registration comes after super.onCreate so the base fragment is set up first; the cast
        // needs MainActivity as host.
        activity.setCurrentFragment(this);
        setToolbarTitle(R.string.jdm_menu_privacy_policy);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void setUri(Uri uri, Context context) {
        LOG.trace("setUri() was called");
        // The whole URI is logged at debug level before the base class loads it.
        LOG.debug("The given Url is: " + uri);
        super.setUri(uri, context);
    }
}
