/*
 * Hosts an OAuth login page in a WebView beneath a toolbar that holds an environment spinner, a
 * refresh button and optional menu buttons. initialize must run before the view is created, and
 * onCreateView returns no view when the LoginSetup has no active environment. onStart attaches an
 * AuthorizeWebViewClient that receives this fragment as its listener, then loads the page. Each
 * load clears cookies, WebView data and the OAuth service for the active environment, and then
 * runs LoginPageLoaderTask to get the authorize URL. A ConnectivityProvider hides the page behind
 * a no-connection dialog when the network drops and reloads the page once it returns.
 */
package com.wellatec.jdservices.login.authorization.gui.loginfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.wellatec.jdservices.R;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.connectivity.ConnectivityListener;
import com.wellatec.jdservices.connectivity.ConnectivityProvider;
import com.wellatec.jdservices.login.authorization.LoginPageLoaderTask;
import com.wellatec.jdservices.login.authorization.LoginPageLoaderTaskCallback;
import com.wellatec.jdservices.login.authorization.LoginProgressListener;
import com.wellatec.jdservices.login.authorization.gui.AuthorizeWebViewClient;
import com.wellatec.jdservices.login.dialog.ProgressDialog;
import com.wellatec.jdservices.login.service.LoginOAuthServiceFactory;
import com.wellatec.jdservices.login.setup.LoginSetup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Two listener types meet here: the fragment implements the LoginFragmentListener from its own
 * package, while the field below holds the callback-package listener that receives completed
 * logins.
 */
@SuppressWarnings("FieldCanBeLocal")
public class LoginFragment extends Fragment implements LoginFragmentListener {

    /**
     * Uses a shared "LOGIN" logger name rather than the class name.
     */
    private static final Logger LOG = LoggerFactory.getLogger("LOGIN");
    /**
     * Passed straight to setMarginEnd, which takes pixels, so this gap is not scaled by screen
     * density.
     */
    private static final int MARGIN_END = 50;
    /**
     * Outer receiver of login events; onLogin forwards to it together with the currently selected
     * environment.
     */
    private com.wellatec.jdservices.login.authorization.gui.loginfragment.callback.LoginFragmentListener mLoginFragmentListener;
    private LoginConfiguration mLoginConfiguration;
    private ConnectivityProvider mConnectivityProvider;
    private Spinner mEnvironmentSpinner;
    private ImageButton mRefreshButton;
    /**
     * Starts as the setup's active environment and is replaced by each spinner choice; it travels
     * with every onLoginClicked call.
     */
    private Environment mSelectedEnvironment;
    private ArrayAdapter<Environment> mApiTypeArrayAdapter;
    /**
     * Assigned only in setUpWebView, so it stays null if onCreateView returned no view.
     */
    private WebView mMainWebView = null;
    private ProgressDialog mPageLoadingProgress = null;
    /**
     * Created lazily on the first connection loss; being non-null is what lets
     * onConnectionEstablished know a reload is owed.
     */
    private AlertDialog mNoConnectionAlertDialog;
    private LoginSetup mLoginSetup;

    /**
     * Must be called before the fragment's view is created: onCreateView reads mLoginSetup, and
     * setupUi reads mLoginConfiguration.
     */
    public void initialize(LoginSetup loginSetup, com.wellatec.jdservices.login.authorization.gui.loginfragment.callback.LoginFragmentListener loginFragmentListener, LoginConfiguration loginConfiguration) {
        mLoginSetup = loginSetup;
        mLoginFragmentListener = loginFragmentListener;
        mLoginConfiguration = loginConfiguration;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without an active environment there is no configuration to build an authorize URL from,
        // so no UI is built.
        if (mLoginSetup != null && mLoginSetup.getActiveEnvironment() != null) {
            //inflate the login menu layout
            View view = setupUi(inflater, container);
            mRefreshButton.setVisibility(View.VISIBLE);
            return view;
        } else {
            LOG.info("Tried to load login page without setting an active environment in EnvironmentSetupProvider. View will not be shown.");
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again when the view is recreated; cleaning up the old provider
        // first keeps two listeners from firing for the same event.
        if (mConnectivityProvider != null) {
            mConnectivityProvider.cleanUp(getActivity());
        }
        mConnectivityProvider = new ConnectivityProvider(getActivity());
        mConnectivityProvider.addListener(new ConnectivityListener() {
            @Override
            public void onConnectionLost() {
                // Connectivity events can arrive after the fragment is detached, when resources
                // and the activity are unavailable.
                if (isAdded()) {
                    onShowNoConnectionDialog();
                }
            }

            @Override
            public void onConnectionEstablished() {
                // Acts only if the dialog was shown since the last reconnection; the reload is
                // needed because onShowNoConnectionDialog hid the WebView.
                if (mNoConnectionAlertDialog != null && isAdded()) {
                    mNoConnectionAlertDialog.dismiss();
                    mNoConnectionAlertDialog = null;
                    loadLoginPage();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh client is installed on every start so that page callbacks reach this fragment
        // instance.
        mMainWebView.setWebViewClient(new AuthorizeWebViewClient(this));
        loadLoginPage();
        setSwitchVisibility();
    }

    @Override
    public void onResume() {
        // The listener reports only changes, so a network that was already down when the fragment
        // came back is checked here directly.
        if (!mConnectivityProvider.isConnected(getActivity())) {
            onShowNoConnectionDialog();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the progress dialog from outliving the fragment's window.
        if (mPageLoadingProgress != null) {
            mPageLoadingProgress.dismiss();
        }
        if (mConnectivityProvider != null) {
            mConnectivityProvider.cleanUp(getActivity());
            mConnectivityProvider = null;
        }
        super.onDestroy();
    }

    private void setupEnvironmentSwitch() {
        // The iteration order of this Set fixes the order of entries in the spinner.
        Set<Environment> environments = mLoginSetup.getEnvironments();
        Environment[] environmentArray = new Environment[environments.size()];

        environments.toArray(environmentArray);

        mApiTypeArrayAdapter = new ArrayAdapter<>(super.getActivity(), android.R.layout.simple_spinner_dropdown_item, environmentArray);
        // Made visible unconditionally, then setSwitchVisibility below hides it again if the
        // configuration disables the switch.
        mEnvironmentSpinner.setVisibility(View.VISIBLE);
        mEnvironmentSpinner.setAdapter(mApiTypeArrayAdapter);
        // The spinner also reports its initial selection once it is laid out, so this can start a
        // load in addition to the one in onStart.
        mEnvironmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (isAdded()) {
                    mSelectedEnvironment = mApiTypeArrayAdapter.getItem(i);
                    // The active environment must change before loadLoginPage, which reads its
                    // configuration from the setup.
                    mLoginSetup.setActiveEnvironment(mSelectedEnvironment);
                    loadLoginPage();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        setupSelectedEnvironment(environmentArray);
        setSwitchVisibility();

    }

    /**
     * Matches by reference; for example, with spinner entries [A, B] and B active, index 1 is
     * selected. If the active environment is not in the array, the spinner keeps its default
     * position.
     */
    private void setupSelectedEnvironment(Environment[] environmentArray) {
        mSelectedEnvironment = mLoginSetup.getActiveEnvironment();
        for (int index = 0; index < environmentArray.length; index++) {
            if (environmentArray[index] == mSelectedEnvironment) {
                mEnvironmentSpinner.setSelection(index);
            }
        }
    }

    private void setSwitchVisibility() {
        if (mLoginConfiguration.isShowEnvironmentSwitch()) {
            mEnvironmentSpinner.setVisibility(View.VISIBLE);
        } else {
            mEnvironmentSpinner.setVisibility(View.GONE);
        }
    }

    @NonNull
    private View setupUi(LayoutInflater inflater, ViewGroup container) {
        View view = inflateView(inflater, container);

        initializeViewMembers(view);
        setupRefreshButton();
        setUpWebView(view);
        configureWebViewSettings();
        setupEnvironmentSwitch();
        setupMenuItems(view);

        return view;
    }

    private void initializeViewMembers(View view) {
        mEnvironmentSpinner = view.findViewById(R.id.login_toolbar_environment_spinner);
        mRefreshButton = view.findViewById(R.id.login_toolbar_refresh_button);
        customizeSpinner(mEnvironmentSpinner);
    }

    private void customizeSpinner(Spinner spinner) {
        // The application context is used so the color lookup is not tied to the activity
        // instance.
        Context context = getActivity().getApplicationContext();
        //get the background of the spinner and set it to black.
        spinner.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.john_wellatec_black), PorterDuff.Mode.SRC_ATOP);
    }

    @NonNull
    private View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.login_menu, container, false);
    }

    private void setupRefreshButton() {
        mRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadLoginPage();
            }
        });
    }

    /**
     * Check List mLoginConfiguration for possible menuItems and add the having icons as
     * imageButtons in the toolbar
     */
    private void setupMenuItems(View view) {
        Toolbar toolbar = view.findViewById(R.id.login_toolbar);
        RelativeLayout layout = toolbar.findViewById(R.id.login_toolbar_container_layout);
        List<LoginMenuItem> menuItemList = mLoginConfiguration.getMenuItemList();

        // With no menu items, the refresh button keeps the position given by the layout XML.
        if (!menuItemList.isEmpty()) {
            // Both IDs start at 0, so addMenuItems assigns the first button the ID 1.
            int lastId = 0;
            int imageButtonId = 0;

            lastId = addMenuItems(layout, menuItemList, lastId, imageButtonId);
            adjustRefreshButton(view, lastId);
        }
    }

    /**
     * Chains buttons from right to left using consecutive IDs. For example, with three items,
     * button 1 aligns to the parent's end, button 2 sits to the start of button 1, and button 3
     * sits to the start of button 2. The method returns 3, the ID of the leftmost button.
     */
    private int addMenuItems(RelativeLayout layout, List<LoginMenuItem> menuItemList, int lastId, int imageButtonId) {
        int updatedImageButtonId = imageButtonId;
        int updatedLastId = lastId;

        for (LoginMenuItem loginMenuItem : menuItemList) {
            ImageButton imageButton = new ImageButton(getActivity());
            imageButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.john_wellatec_transparent));
            imageButton.setImageResource(loginMenuItem.getIconId());
            imageButton.setOnClickListener(loginMenuItem.getOnClickListener());

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            params.addRule(RelativeLayout.CENTER_VERTICAL);
            // Each new ID is one more than the previous button's ID, which the next iteration uses
            // as its anchor.
            updatedLastId = updatedImageButtonId + 1;
            imageButton.setId(updatedLastId);
            if (updatedImageButtonId == 0) {
                // this will align the first item to the right side of the screen
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
            } else {
                // all further items will be added to the left side of the previous item
                params.addRule(RelativeLayout.START_OF, updatedImageButtonId);
                // Only buttons after the first get the gap, which separates them from their
                // right-hand neighbour.
                params.setMarginEnd(MARGIN_END);
            }
            imageButton.setLayoutParams(params);
            layout.addView(imageButton);
            updatedImageButtonId = updatedLastId;
        }
        return updatedLastId;
    }

    /**
     * Shift refreshButton to the start of the last added menuItem
     */
    private void adjustRefreshButton(View view, int lastAddedId) {
        // These new params replace the ones from the layout XML, so any rules declared there for
        // the refresh button are dropped.
        ImageButton refreshButton = view.findViewById(R.id.login_toolbar_refresh_button);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.addRule(RelativeLayout.START_OF, lastAddedId);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMarginEnd(MARGIN_END);
        refreshButton.setLayoutParams(params);
    }

    /**
     * Sets up the webView that loads the Login Page and creates the loading progress dialog.
     */
    private void setUpWebView(View view) {
        mMainWebView = view.findViewById(R.id.menu_web_view);
        createLoadingProgressSpinner();
    }

    private void createLoadingProgressSpinner() {
        mPageLoadingProgress = new ProgressDialog(getActivity());
    }

    private void loadLoginPage() {
        // Restores visibility, because the no-connection dialog hides the WebView.
        mMainWebView.setVisibility(View.VISIBLE);
        EnvironmentConfiguration environmentConfiguration = mLoginSetup.getActiveEnvironmentConfiguration();
        // Clears the session state of any previous attempt before a new authorize URL is
        // requested.
        resetLoginInformation(mMainWebView);
        new LoginPageLoaderTask(environmentConfiguration, new LoginPageLoaderTaskCallback() {
            @Override
            public void onPreExecute() {
                // Task callbacks can arrive after detachment, and getStringSave returns an empty
                // string rather than failing.
                onStartLoading(getStringSave(R.string.jds_common_preparing));
            }

            @Override
            public void onProgressUpdate(Integer... values) {
                // The task reports progress as string resource IDs, which are turned into messages
                // here.
                updateLoading(getStringSave(values[0]));
            }

            @Override
            public void onPostExecute(String authorizeUrl) {
                onStopLoading();
                loadAuthorizationUrl(authorizeUrl);
            }

            @Override
            public void onCancelled() {
                // Cancellation can happen after the fragment is gone, when there is no activity to
                // show a toast on.
                if (isAdded()) {
                    if (mPageLoadingProgress != null && mPageLoadingProgress.isShowing()) {
                        mPageLoadingProgress.cancel();
                    }
                    Toast.makeText(getActivity().getApplicationContext(), "Authentication Failed", Toast.LENGTH_LONG).show();
                }
            }

            private void loadAuthorizationUrl(String authorizeUrl) {
                Map<String, String> headerMap = new HashMap<>();
                // This header is sent with the authorize request issued by this loadUrl call.
                headerMap.put("X-Wellatec", "MobileApp");
                mMainWebView.loadUrl(authorizeUrl, headerMap);
            }
        }).execute();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebViewSettings() {
        WebSettings webSettings = mMainWebView.getSettings();
        // The login page needs JavaScript; the lint warning for this is suppressed on the method.
        webSettings.setJavaScriptEnabled(true);
        // Skips the cache so every load fetches a fresh login page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUserAgentString(getUserAgentString(webSettings));
        // The form-data setting is applied only on versions before O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            webSettings.setSaveFormData(false);
        }
    }

    @NonNull
    private String getUserAgentString(WebSettings webSettings) {
        // Appends the app label and a fixed suffix to the default agent, giving for example
        // "<default agent> <app label>/4.5.0/-1 JDM/1.0".
        return webSettings.getUserAgentString() + " " + getApplicationName() + "/4.5.0/-1 JDM/1.0";
    }

    @Override
    public void onStartLoading(String message) {
        // Skips showing progress while the fragment isn't visible; onStopLoading still dismisses
        // unconditionally.
        if (!isVisible()) {
            return;
        }
        mPageLoadingProgress.setMessage(message);
        mPageLoadingProgress.show();
    }

    @Override
    public void onStopLoading() {
        mPageLoadingProgress.dismiss();
    }

    @Override
    public String getStringSave(@StringRes int resId) {
        if (isAdded()) {
            return getString(resId);
        } else {
            LOG.info("Could not get String for Resource id {}, Fragment is not added", resId);
            return "";
        }
    }

    @Override
    public void onLogin(String callbackUrl, LoginProgressListener loginProgressListener) {
        // Called from the WebView client with the callback URL; the environment is added here
        // because only this fragment tracks the spinner choice.
        mLoginFragmentListener.onLoginClicked(callbackUrl, loginProgressListener, mSelectedEnvironment);
    }

    @Override
    public void onShowNoConnectionDialog() {
        // Hides the page so it cannot be used while offline.
        mMainWebView.setVisibility(View.GONE);

        // Reuses one dialog instance, so repeated losses don't stack dialogs.
        if (mNoConnectionAlertDialog == null) {
            createNoConnectionAlertDialog();
        }
        // The dialog must be shown before getButton, because its buttons don't exist until then.
        mNoConnectionAlertDialog.show();
        int padding = (int) getResources().getDimension(R.dimen.margin_small);
        Button positiveButton = mNoConnectionAlertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        positiveButton.setCompoundDrawablePadding(padding);
        positiveButton.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_network_wifi), null, null, null);
        Button negativeButton = mNoConnectionAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setCompoundDrawablePadding(padding);
        negativeButton.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_network_cell), null, null, null);
    }

    private void createNoConnectionAlertDialog() {
        // Not cancelable, so it goes away only when a button is pressed or when the connection
        // returns.
        mNoConnectionAlertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialog)
                .setTitle(R.string.jds_alertDialog_noConnection_title)
                .setMessage(R.string.jds_alertDialog_noConnection_message)
                .setCancelable(false)
                .setPositiveButton(R.string.jds_activate_wifi, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.jds_activate_cell_network, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens the data roaming settings as the route to cellular data.
                        startActivity(new Intent(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS));
                    }
                })
                .create();
    }

    /**
     * Unlike onStartLoading, this shows the dialog even when the fragment isn't visible, if it
     * isn't already showing.
     */
    private void updateLoading(String message) {
        mPageLoadingProgress.setMessage(message);
        if (!mPageLoadingProgress.isShowing()) {
            mPageLoadingProgress.show();
        }
    }

    private String getApplicationName() {
        // labelRes is 0 when the label isn't a string resource, and the name then falls back to an
        // empty string.
        int stringId = getActivity().getApplicationInfo().labelRes;
        return stringId > 0 ? getStringSave(stringId) : "";
    }

    private void resetLoginInformation(WebView mainWebView) {
        // Cookies, WebView data and the OAuth service are all reset, so the new page starts with
        // no earlier session.
        cleanCookies();
        cleanWebView(mainWebView);
        resetLoginOAuthService();
    }

    private void resetLoginOAuthService() {
        // Uses the active environment's configuration, so this reset follows any spinner change
        // made before the load.
        LoginOAuthServiceFactory.resetLoginOAuthService(mLoginSetup.getActiveEnvironmentConfiguration());
    }

    private void cleanWebView(WebView mainWebView) {
        mainWebView.clearHistory();
        mainWebView.clearFormData();
        // Passing true also deletes cached files on disk, not only cached data in memory.
        mainWebView.clearCache(true);
    }

    @SuppressWarnings("deprecation")
    private void cleanCookies() {
        CookieManager cookieManager = CookieManager.getInstance();

        // Before Lollipop, cookies are removed with the older synchronous methods; on later
        // versions the asynchronous methods run with no completion callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieManager.removeExpiredCookie();
        } else {
            cookieManager.removeAllCookies(null);
            cookieManager.removeSessionCookies(null);
        }
    }
}
