/*
 * Shows a web address, the imprint asset or a configured third-party address inside a WebView,
 * with toolbar items for back, forward, refresh, cancel and up. The host must call the setters
 * before the view is created, because setUpWebView reads them once during onCreateView. onCreate
 * maps menu item ids to strategy objects, and onOptionsItemSelected looks up the chosen id and
 * hands the WebView and this fragment to that strategy. A WebViewClient swaps refresh and cancel
 * as pages start and finish, updates the back and forward items, and sends mailto links to an
 * email chooser. onStop detaches that client and onStart attaches it again.
 */
package com.wellatec.components.webview.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatec.components.webview.strategy.ToolbarItemWebViewControlBackStrategy;
import com.wellatec.components.webview.strategy.ToolbarItemWebViewControlCancelStrategy;
import com.wellatec.components.webview.strategy.ToolbarItemWebViewControlForwardStrategy;
import com.wellatec.components.webview.strategy.ToolbarItemWebViewControlRefreshStrategy;
import com.wellatec.components.webview.strategy.ToolbarItemWebViewPopBackStrategy;
import com.wellatec.components.webview.strategy.ToolbarItemWebViewStrategy;
import com.wellatec.components.webview.util.WebViewLanguageMappingUtil;
import com.wellatec.components.webview.util.WebViewUtil;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.StringUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebViewFragment extends Fragment {

    /**
     * The same category name is passed to the loggers of all five strategy classes.
     */
    private static final String APP_MENU_TAG = "JdMenu";

    private static final Logger LOG = LoggerFactory.getLogger(APP_MENU_TAG);

    /**
     * Assigned in setUpWebView during onCreateView, so backButtonPressed and
     * disableScrollingForWebView need the view to exist first.
     */
    protected WebView mWebView;

    /**
     * Set only by setUri. Both the locale mapping and the imprint asset read depend on it.
     */
    private Context mContext;
    /**
     * Holds the address after getUriToHtml has substituted the placeholders. It is loaded only
     * when neither the imprint flag nor the third-party flag is set.
     */
    private Uri mUri;
    /**
     * A string resource id. 0 means no title was set, and onStart then skips logging the screen
     * name.
     */
    private int mToolbarTitle;
    private boolean mIsJavaScriptEnabled;
    private boolean mIsSupportZoomEnabled;
    /**
     * setUpWebView checks this before mIsThirdParty, so the imprint wins when both flags are true.
     */
    private boolean mIsImprint;
    private boolean mIsThirdParty;
    /**
     * Null until onCreateOptionsMenu runs. Every menu access below checks it and does nothing
     * while it is null.
     */
    protected Menu mOptionsItemMenu;
    /**
     * Kept so onStart can attach the same client again after onStop cleared it.
     */
    private WebViewClient mWebViewClient;

    /**
     * The possible Action stored in a SparseArray
     */
    private SparseArray<ToolbarItemWebViewStrategy> mToolbarItemStrategySparseArray =
            new SparseArray<>();

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        // The map is filled before any menu exists, so the strategies are in place when the first
        // item is selected.
        createWebViewControlStrategyList();
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(
            final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        final View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // initializeUi styles the toolbar and starts the first load, so the setters must have run
        // before this point.
        initializeUi(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        LOG.trace("onDestroyView() was called");
        super.onDestroyView();
        LOG.debug("The current Fragment will be set to null");
        LOG.debug("The current Fragment will be set");
        // The activity's current-fragment reference is cleared only when the host is a
        // MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setCurrentFragment(null);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu() was called");
        inflater.inflate(R.menu.menu_web_view, menu);
        // Stored so the page-load callbacks can later toggle visibility and enabled state on these
        // items.
        mOptionsItemMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        // The strategy is chosen by menu item id from the five ids registered in
        // createWebViewControlStrategyList.
        mToolbarItemStrategySparseArray.get(item.getItemId()).onMenuItemSelected(mWebView, this);

        // Returning true for every item marks the selection as handled here.
        return true;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // onAttach precedes onCreate and onCreateView, so this helper call runs before
        // styleToolbar uses the same helper.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    public void onStop() {
        // Stopping the load and detaching the client keeps page callbacks from touching the menu
        // while the fragment is stopped; onStart restores the client.
        mWebView.stopLoading();
        mWebView.setWebViewClient(null);
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both fields are set in setUpWebView. If either is missing, there is no client to
        // restore.
        if (mWebView == null || mWebViewClient == null) {
            return;
        }

        // 0 stands for no title resource, so nothing is logged.
        if (mToolbarTitle != 0) {
            LOG.info("\nCURRENT SCREEN \n" + getActivity().getString(mToolbarTitle));
        }
        // onStop() removes the WebViewClient, so it is set again here
        mWebView.setWebViewClient(mWebViewClient);
    }

    private void initializeUi(final View view) {
        styleToolbar(view);
        setUpWebView(view);
    }

    private void styleToolbar(final View view) {
        // The title resource comes from setToolbarTitle. The toolbar shows the back button and
        // hides the Mlt button for this screen.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(mToolbarTitle);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setMltButtonVisibility(false, this);
    }

    private void setUpWebView(final View view) {
        LOG.trace("setUpWebView() was called");
        // The view id is taken from the jdsync module's R class rather than this app's R.
        mWebView = view.findViewById(com.wellatec.jdsync.R.id.menu_web_view);
        // The client is attached before any load starts, so the first page's callbacks already
        // update the menu.
        setUpWebClient();
        mWebView.getSettings().setSupportZoom(mIsSupportZoomEnabled);
        // Built-in zoom enables pinch gestures while the on-screen zoom buttons stay hidden.
        // Whether zoom is supported at all follows setSupportZoom.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // JavaScript stays off unless setJavaScriptEnable(true) was called before the view was
        // created.
        mWebView.getSettings().setJavaScriptEnabled(mIsJavaScriptEnabled);

        if (mIsImprint) {
            final String stringHtml = replaceImprintHtmL();
            // The substituted HTML is loaded as data with UTF-8 encoding and no history URL.
            // stringHtml is null if reading the asset failed.
            mWebView.loadDataWithBaseURL("html-formatted/imprint.html", stringHtml, "text/html", "utf-8", null);
        } else if (mIsThirdParty) {
            final MyJobsAppConfig myJobsAppConfig = ClassManager
                    .createInstanceIfNeededForInterface(MyJobsAppConfig.class);
            // The third-party address comes from the app config instance obtained through
            // ClassManager, not from mUri.
            mWebView.loadUrl(myJobsAppConfig.getThirdPartUri().toString());
        } else {
            mWebView.loadUrl(mUri.toString());
        }
        LOG.debug("The Url: " + mUri + " was load to the WebView");
    }

    private String replaceImprintHtmL() {
        String stringHtml = null;
        try {

            // The template is read from the app assets through mContext, which only setUri
            // assigns, so setUri must have been called even in imprint mode.
            final InputStream inputStream = mContext.getAssets().open("html-formatted/imprint.html");
            final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            final BufferedReader reader = new BufferedReader(inputStreamReader);
            final StringBuilder sb = new StringBuilder();

            String line;
            // readLine strips line terminators, so each line is rejoined with '\n'. A final
            // newline is added even if the file had none.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append('\n');
            }
            // Placeholders are replaced only after the whole file has been read.
            stringHtml = WebViewUtil.replaceStringsInImprintHtml(sb.toString(), mContext);
            inputStream.close();
        } catch (final IOException e) {
            // On a read failure the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return stringHtml;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void disableScrollingForWebView() {
        mWebView.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(final View view, final MotionEvent event) {
                        // Only move events are consumed, so taps still reach the page while
                        // dragging no longer scrolls it.
                        return event.getAction() == MotionEvent.ACTION_MOVE;
                    }
                });
    }

    public void setUri(final Uri uri, final Context context) {
        LOG.trace("setUri() was called");
        mContext = context;
        // The device locale at call time is used for the substitution, so a later locale change
        // does not update mUri.
        mUri = getUriToHtml(uri);
        LOG.debug("The Url was set to: " + uri);
    }

    public void setToolbarTitle(final int toolbarTitle) {
        mToolbarTitle = toolbarTitle;
    }

    public void setJavaScriptEnable(final boolean isJavaScriptEnabled) {
        LOG.debug("Java Script enabled for the WebView will be set to: " + isJavaScriptEnabled);
        mIsJavaScriptEnabled = isJavaScriptEnabled;
    }

    public void setSupportZoom(final boolean isSupportZoomEnabled) {
        LOG.debug("Support zoom enabled for the Webview will be set to: " + isSupportZoomEnabled);
        mIsSupportZoomEnabled = isSupportZoomEnabled;
    }

    public void backButtonPressed() {
        // Hardware back first steps through the WebView's page history and leaves the screen only
        // when no earlier page remains.
        if (mWebView.canGoBack()) {
            LOG.debug("Go back in WebView");
            mWebView.goBack();

        } else {
            LOG.debug("popBackStack will be called");
            FragmentUtil.handleBackButtonPressesInMenuSubViews(this);
        }
    }

    /**
     * Fills the SparseArray, which contains Controls with its Action
     */
    private void createWebViewControlStrategyList() {
        // The keys are the menu item ids plus android.R.id.home, the toolbar's up action.
        mToolbarItemStrategySparseArray.put(
                R.id.web_view_navigate_back, new ToolbarItemWebViewControlBackStrategy());
        mToolbarItemStrategySparseArray.put(
                R.id.web_view_navigate_forward, new ToolbarItemWebViewControlForwardStrategy());
        mToolbarItemStrategySparseArray.put(
                R.id.web_view_refresh, new ToolbarItemWebViewControlRefreshStrategy());
        mToolbarItemStrategySparseArray.put(
                R.id.web_view_cancel, new ToolbarItemWebViewControlCancelStrategy());
        mToolbarItemStrategySparseArray.put(
                android.R.id.home, new ToolbarItemWebViewPopBackStrategy());
    }

    private void setUpWebClient() {
        mWebViewClient =
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                        // Both overloads delegate to performActionOnUrlOverriding, so the same
                        // mailto rule applies whichever one the platform calls.
                        return performActionOnUrlOverriding(url);
                    }

                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                        return performActionOnUrlOverriding(request.getUrl().toString());
                    }

                    @Override
                    public void onPageStarted(
                            final WebView view, final String url, final Bitmap favicon) {
                        LOG.trace("onPageStarted() was called");
                        // While a page loads, refresh is hidden and cancel is shown.
                        // onPageFinished swaps them back.
                        if (mOptionsItemMenu != null) {
                            mOptionsItemMenu.findItem(R.id.web_view_refresh).setVisible(false);
                            LOG.debug("Reload Button was set to invisible");
                            mOptionsItemMenu.findItem(R.id.web_view_cancel).setVisible(true);
                            LOG.debug("Cancel reload Button was set to visible");
                        }
                        // History can change when a page starts, so the back and forward items are
                        // refreshed both here and when it finishes.
                        styleBackAndForwardButton();
                    }

                    @Override
                    public void onPageFinished(final WebView view, final String url) {
                        LOG.trace("onPageFinished() was called");
                        if (mOptionsItemMenu != null) {
                            mOptionsItemMenu.findItem(R.id.web_view_refresh).setVisible(true);
                            LOG.debug("Reload Button was set to visible");
                            mOptionsItemMenu.findItem(R.id.web_view_cancel).setVisible(false);
                            LOG.debug("Cancel reload Button was set to invisible");
                        }
                        styleBackAndForwardButton();
                    }
                };
        // The same instance is kept in mWebViewClient for onStart to attach again.
        mWebView.setWebViewClient(mWebViewClient);
    }

    public boolean performActionOnUrlOverriding(final String url) {
        // Only mailto: links are intercepted. Returning false lets the WebView load every other
        // URL itself.
        if (url.startsWith("mailto:")) {
            startEmailIntent(url);
            return true;
        }
        return false;
    }

    private void startEmailIntent(final String url) {
        // The address is the URL with the mailto: prefix replaced, lowercased with US locale rules
        // so the result does not depend on the device language.
        final String[] emailAddresses = new String[]{
                StringUtil.replaceString(url, "mailto:", "").toLowerCase(Locale.US)
        };
        final MyJobsAppConfig myJobsAppConfig = ClassManager
                .createInstanceIfNeededForInterface(MyJobsAppConfig.class);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type comes from the app config. The chooser then lets the user pick which app
        // sends the mail.
        intent.setType(myJobsAppConfig.getEmailType());
        intent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);
        getActivity().startActivity(Intent.createChooser(intent, getActivity().getString(R.string.jdcs_feedback_send_mail_chooser_title)));
    }

    protected void styleBackAndForwardButton() {
        LOG.trace("styleBackAndForwardButton() was called");
        // Nothing is updated until the options menu exists.
        if (mOptionsItemMenu != null) {
            final MenuItem forwardButton = mOptionsItemMenu.findItem(R.id.web_view_navigate_forward);
            final MenuItem backButton = mOptionsItemMenu.findItem(R.id.web_view_navigate_back);

            // Enabled state and icon follow canGoForward: the white arrow when forward history
            // exists, the grey arrow otherwise.
            if (mWebView.canGoForward()) {
                LOG.debug("Web view can go forward");
                forwardButton.setEnabled(true);
                forwardButton.setIcon(R.drawable.ic_keyboard_arrow_right_white_24dp);
                LOG.debug("The forward icon was set to enable");
            } else {
                LOG.debug("Web view can not go forward");
                forwardButton.setEnabled(false);
                forwardButton.setIcon(R.drawable.ic_keyboard_arrow_right_grey_24dp);
                LOG.debug("The forward icon was set to disable");
            }

            // The back item follows canGoBack in the same way, using the white or grey left arrow.
            if (mWebView.canGoBack()) {
                LOG.debug("Web view can go back");
                backButton.setEnabled(true);
                backButton.setIcon(R.drawable.ic_keyboard_arrow_left_white_24dp);
                LOG.debug("The back icon was set to enable");
            } else {
                LOG.debug("Web view can not go back");
                backButton.setEnabled(false);
                backButton.setIcon(R.drawable.ic_keyboard_arrow_left_grey_24dp);
                LOG.debug("The back icon was set to disable");
            }
        }
    }

    /**
     * Replace Placeholder in the URL with the country and language of the device.
     *
     * @param url with placeholders in case of country and language
     */
    private Uri getUriToHtml(final Uri url) {
        final String uriWithPlaceholder = url.toString();
        LOG.trace("getUriToHtml() was called with the uri: " + uriWithPlaceholder);
        final String localeLanguage = Locale.getDefault().getLanguage();
        LOG.debug("The language tag of the selected language on the device is: " + localeLanguage);
        final String localeCountry = Locale.getDefault().getCountry();
        LOG.debug("The country tag of the selected country on the device is: " + localeCountry);

        // The locale mapping is set up with mContext before the placeholders are replaced.
        WebViewLanguageMappingUtil.createHtmlLocalItemListFromJson(mContext);
        // Example: on a device with language "en" and country "US",
        // "%languagePlaceHolder%/%locationPlaceHolder%" becomes "en/US". An empty device country
        // replaces the location placeholder with an empty string. A URL without placeholders is
        // left unchanged.
        String uriString =
                uriWithPlaceholder.replace("%locationPlaceHolder%", getCountryLocale(localeCountry));
        uriString =
                uriString.replace("%languagePlaceHolder%", localeLanguage.toLowerCase(Locale.US));

        return Uri.parse(uriString);
    }

    @NonNull
    protected String getCountryLocale(final String localeCountry) {
        // Being protected, this can be overridden. The default only uppercases the country code
        // with US locale rules.
        return localeCountry.toUpperCase(Locale.US);
    }

    public void setImprint(final boolean imprint) {
        // Read only in setUpWebView, so it must be set before the view is created.
        mIsImprint = imprint;
    }

    public void setThirdParty(final boolean thirdParty) {
        // Read only in setUpWebView and ignored when the imprint flag is also true.
        mIsThirdParty = thirdParty;
    }
}
