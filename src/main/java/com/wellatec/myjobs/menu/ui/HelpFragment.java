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
 * A Fragment which will show the web page url.
 * The Url will be set via {@link #setUri(Uri, Context)} and is based on a own algorithm
 * witch handles a Url with {@link #APP_NAME_PLACEHOLDER} and  {@link #HELP_TEXT_PLACEHOLDER} place holder values inside
 *
 */
public class HelpFragment extends WebViewFragment {

    /**
     * Replaced in the URL by APPLICATION_NAME, for example "%appNamePlaceHolder%" becomes
     * "myjobs".
     */
    public static final String APP_NAME_PLACEHOLDER = "%appNamePlaceHolder%";

    /**
     * Replaced by the localized help menu title, so the URL follows the device language.
     */
    public static final String HELP_TEXT_PLACEHOLDER = "%helpPlaceHolder%";

    /**
     * Replaced by the localized troubleshooting menu title.
     */
    public static final String TROUBLESHOOT_TEXT_PLACEHOLDER = "%troubleshootPlaceHolder%";

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private static final String APPLICATION_NAME = "myjobs";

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
        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setCurrentFragment(this);
        setToolbarTitle(R.string.jdm_menu_help);
    }

    /**
     * {@inheritDoc}
     *
     * @param inflater           to inflate the layout specific to this fragment
     * @param container          parent layout
     * @param savedInstanceState it's used as reference object
     * @return this Fragment layout for help
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Sets the {@link Uri}
     *
     * @param uri witch should be set
     */
    @Override
    public void setUri(Uri uri, Context context) {
        LOG.trace("setUri() was called");
        LOG.debug("The given Url is: " + uri);
        // We need the appName with the help place holder
        String helpString = context.getString(R.string.jdm_menu_help);
        String troubleshootString = context.getString(R.string.jdm_menu_trouble_shooting);
        // The replacements are plain text, not URL encoded, so localized titles with spaces or
        // special characters go into the URL as they are before parsing.
        String urlWithApplicationName = uri.toString().replace(APP_NAME_PLACEHOLDER, APPLICATION_NAME);
        String urlWithApplicationNameAndHelp = urlWithApplicationName.replace(HELP_TEXT_PLACEHOLDER, helpString);
        // Placeholders missing from the URL are left untouched, so a URL without placeholders
        // passes through unchanged.
        String finalUrl = urlWithApplicationNameAndHelp.replace(TROUBLESHOOT_TEXT_PLACEHOLDER, troubleshootString);
        super.setUri(Uri.parse(finalUrl), context);
    }
}
