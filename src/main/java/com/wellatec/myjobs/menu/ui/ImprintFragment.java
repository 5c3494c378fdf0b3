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
 * The Url will be set via {@link #setUri(Uri, Context)}
 *
 */
public class ImprintFragment extends WebViewFragment {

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
        // The cast requires MainActivity as host; any other activity throws ClassCastException.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setCurrentFragment(this);
        setToolbarTitle(R.string.jdm_menu_legal);
    }

    /**
     * {@inheritDoc}
     *
     * @param inflater           to inflate the layout specific to this fragment
     * @param container          parent layout
     * @param savedInstanceState it's used as reference object
     * @return this Fragment layout for legal
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * @param uri witch should be set
     */
    @Override
    public void setUri(Uri uri, Context context) {
        LOG.trace("setUri() was called");
        LOG.debug("The given Url is: " + uri);
        // The imprint flag is set before delegating so the base class loads this URL in imprint
        // mode.
        setImprint(true);
        super.setUri(uri, context);
    }
}
