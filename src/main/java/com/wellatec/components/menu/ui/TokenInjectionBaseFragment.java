/*
 * Builds a screen with two text fields and a button, sends the button's clicks to this fragment,
 * and exposes both fields through getters. The fragment asks for an options menu, fills it from
 * the debug settings menu resource, and leaves the screen by popping the fragment back stack when
 * any item is chosen. Toolbar setup goes through ToolBarHandlerFragmentHelperUtil: the handler is
 * reset on attach and then given a title and a back button while the view is built.
 */
package com.wellatec.components.menu.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TokenInjectionBaseFragment extends Fragment implements View.OnClickListener {

    private static final String APP_MENU_TAG = "JdMenu";
    public static final  String FRAGMENT_TAG = "FRAGMENT_TOKEN_INJECTION ";
    private static final Logger LOG          = LoggerFactory.getLogger(APP_MENU_TAG);

    private Button  mAuthenticateButton;
    private EditText mAuthTokenEdit;
    private EditText mSecretTokenEdit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");

        super.onCreate(savedInstanceState);
        // Without this flag the framework does not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_token_injection, container, false);
        mAuthTokenEdit = view.findViewById(R.id.fragment_token_injection_auth_token_edit);
        mSecretTokenEdit = view.findViewById(R.id.fragment_token_injection_secret_token_edit);
        mAuthenticateButton = view.findViewById(R.id.fragment_token_injection_authenticate_button);
        mAuthenticateButton.setOnClickListener(this);

        // Runs after the views are looked up, and again each time the fragment's view is
        // recreated, so the toolbar is restyled every time.
        initializeUi(view);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu() was called");

        inflater.inflate(R.menu.menu_debug_settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");

        // Every menu item, whichever one was tapped, pops the back stack and reports the event as
        // consumed.
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    public void onClick(View view) {

    }

    private void initializeUi(View view) {
        styleToolbar(view);
    }

    private void styleToolbar(View view) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_preference_token_injection_title);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        LOG.trace("styleToolbar() was called");
    }

    /**
     * Returns null until onCreateView has run, and afterwards the field from the most recent
     * inflation.
     */
    public EditText getAuthTokenEdit() {
        return mAuthTokenEdit;
    }

    public EditText getSecretTokenEdit() {
        return mSecretTokenEdit;
    }
}
