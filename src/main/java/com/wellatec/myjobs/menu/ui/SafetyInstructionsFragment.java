package com.wellatec.myjobs.menu.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.components.webview.ui.WebViewFragment;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Fragment which will show the web page url.
 * The Url will be set via {@link #setUri(Uri, Context)}
 *
 */
public class SafetyInstructionsFragment extends WebViewFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState it's used as reference object
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        LOG.debug("The current Fragment will be set");
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setCurrentFragment(this);
        setToolbarTitle(R.string.jdm_menu_safety_instructions);
    }

    /**
     * {@inheritDoc}
     *
     * @param inflater           to inflate the layout specific to this fragment
     * @param container          parent layout
     * @param savedInstanceState it's used as reference object
     * @return this Fragment layout for safety instructions
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void setUri(Uri uri, Context context) {
        LOG.trace("setUri() was called");
        LOG.debug("The given Url is: " + uri);
        super.setUri(uri, context);
    }

    @NonNull
    @Override
    protected String getCountryLocale(String countryCode) {
        // Converting the countryCode to lowercase letters.
        return countryCode.toLowerCase(Locale.US);
    }
}
