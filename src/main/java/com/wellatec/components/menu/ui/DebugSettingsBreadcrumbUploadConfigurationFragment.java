/*
 * Lets a user view and edit three breadcrumb upload settings: minimum heading distance, minimum
 * heading degrees and sudden speed in km/h. In onCreate it obtains and initializes a
 * BreadcrumbUploadConfigurationProvider and asks it for the current values. The provider reports
 * them through the three onFetch callbacks, which store them in the value fields. onCreateView
 * then builds the screen and copies those fields into three edit texts. When the toolbar item is
 * chosen, setConfiguration writes each non-empty edit text back to the provider before the
 * fragment pops itself off the back stack.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatec.components.menu.exception.provider.BreadcrumbUploadConfigurationInitializeException;
import com.wellatec.components.menu.provider.BreadcrumbConfigurationUploadProviderListener;
import com.wellatec.components.menu.provider.BreadcrumbUploadConfigurationProvider;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Debug Settings to change the breadcrumb upload configuration values.
 */

public class DebugSettingsBreadcrumbUploadConfigurationFragment extends Fragment implements BreadcrumbConfigurationUploadProviderListener {

    private static final String APP_MENU_TAG = "JdMenu";

    private static final Logger LOG = LoggerFactory.getLogger(APP_MENU_TAG);

    public static final String FRAGMENT_TAG = "FRAGMENT_BREADCRUMB_UPLOAD_CONFIGURATION";

    /**
     * Set once in onCreate. It is used for the initial fetch and later by setConfiguration, so
     * onCreate must run before any menu action.
     */
    private BreadcrumbUploadConfigurationProvider mBreadcrumbUploadConfigurationProvider = null;

    // Layout
    private RelativeLayout mHeadingDistanceLayout;
    /**
     * Each row layout includes the same label and value child ids, so rows are kept separately to
     * scope the lookups in initializeUi.
     */
    private RelativeLayout mHeadingDegreesLayout;
    private RelativeLayout mSuddenSpeedLayout;

    // Text Views
    private TextView mHeadingDistanceTextView;
    private TextView mHeadingDegreesTextView;
    private TextView mSuddenSpeedTextView;

    // Edit Text
    private EditText mHeadingDistanceEditText;
    private EditText mHeadingDegreesEditText;
    private EditText mSuddenSpeedEditText;

    // Values
    private double mHeadingDistanceValue = 0.0;
    /**
     * These stay 0.0 until the matching onFetch callback arrives. initializeUi copies whatever
     * they hold when the view is built, so a callback that arrives later updates only the field,
     * not the edit text.
     */
    private double mHeadingDegreesValue = 0.0;
    private double mSuddenSpeedValue = 0.0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);

        // The provider is resolved for its interface using the hosting activity. If initialize
        // then throws, the failure is logged and posted as an ErrorEvent on the default EventBus
        // rather than rethrown, so the rest of onCreate still runs.
        mBreadcrumbUploadConfigurationProvider = ClassManager.createInstanceIfNeededForInterface(BreadcrumbUploadConfigurationProvider.class, getActivity());

        try {
            mBreadcrumbUploadConfigurationProvider.initialize();
            LOG.trace("BreadcrumbUploadConfigurationProvider was initialized");
        } catch (BreadcrumbUploadConfigurationInitializeException e) {
            LOG.error("Could not initialize the BreadcrumbUploadConfigurationProvider because: " + e.getMessage());
            // Post an ErrorEvent to the UI
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }

        // Without this flag the fragment would not receive onCreateOptionsMenu or
        // onOptionsItemSelected. The fetch that follows passes this fragment as the listener, so
        // the provider's answers arrive in the onFetch methods below.
        setHasOptionsMenu(true);

        // Fetch data from the BreadcrumbUploadConfigurationProvider
        mBreadcrumbUploadConfigurationProvider.fetchData(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_breadcrumb_upload_configuration, container, false);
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

        // back button is selected
        LOG.info("\nUSER ACTION \nBack button was selected in breadcrumb configuration");
        // Every menu item is handled as "back". Nothing is saved or popped while the fragment has
        // no fragment manager, but true is still returned, so the selection counts as handled
        // either way.
        if (getFragmentManager() != null) {
            // The settings must be saved before the pop, because setConfiguration reads the edit
            // texts, which belong to the view that popping tears down.
            setConfiguration();
            KeyboardUtil.hideSoftKeyboard(getActivity());
            getFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        LOG.trace("onAttach() was called");
        super.onAttach(context);

        // Runs before onCreateView, so the toolbar state is reset before styleToolbar sets the
        // title and back button.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    public void onStart() {
        LOG.trace("onStart() was called");
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nBreadcrumb Upload Configuration");
    }

    private void initializeUi(View view) {
        LOG.trace("initializeUi() was called");
        styleToolbar();

        // getting the layouts
        mHeadingDistanceLayout = (RelativeLayout) view.
                findViewById(R.id.fragment_breadcrumb_upload_heading_change_min_distance);
        mHeadingDegreesLayout = (RelativeLayout) view.
                findViewById(R.id.fragment_breadcrumb_upload_heading_change_min_degrees);
        mSuddenSpeedLayout = (RelativeLayout) view.
                findViewById(R.id.fragment_breadcrumb_upload_sudden_speed_change_kmh);

        // getting the text views
        mHeadingDistanceTextView = (TextView) mHeadingDistanceLayout.
                findViewById(R.id.fragment_debug_settings_breadcrumb_configuration_upload_item);
        // findViewById returns the first match in a subtree, so searching the whole view would
        // give the first row's label three times. Each lookup is therefore scoped to its own row
        // layout.
        mHeadingDegreesTextView = (TextView) mHeadingDegreesLayout.
                findViewById(R.id.fragment_debug_settings_breadcrumb_configuration_upload_item);
        mSuddenSpeedTextView = (TextView) mSuddenSpeedLayout.
                findViewById(R.id.fragment_debug_settings_breadcrumb_configuration_upload_item);

        // getting the edit text
        mHeadingDistanceEditText = (EditText) mHeadingDistanceLayout.
                findViewById(R.id.fragment_debug_settings_breadcrumb_configuration_upload_item_value);
        mHeadingDegreesEditText = (EditText) mHeadingDegreesLayout.
                findViewById(R.id.fragment_debug_settings_breadcrumb_configuration_upload_item_value);
        mSuddenSpeedEditText = (EditText) mSuddenSpeedLayout.
                findViewById(R.id.fragment_debug_settings_breadcrumb_configuration_upload_item_value);

        // set values and text
        mHeadingDegreesEditText.setText(String.valueOf(mHeadingDegreesValue));
        // For example, a fetched heading distance of 25 appears as "25.0", because String.valueOf
        // formats the stored double.
        mHeadingDistanceEditText.setText(String.valueOf(mHeadingDistanceValue));
        mSuddenSpeedEditText.setText(String.valueOf(mSuddenSpeedValue));

        mHeadingDistanceTextView.setText(R.string.jdm_preference_breadcrumb_configuration_heading_distance_text);
        mHeadingDegreesTextView.setText(R.string.jdm_preference_breadcrumb_configuration_heading_degree_text);
        mSuddenSpeedTextView.setText(R.string.jdm_preference_breadcrumb_configuration_sudden_speed);
    }

    private void styleToolbar() {
        LOG.trace("styleToolbar() was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).
                setToolbarTitleResource(R.string.jdm_preference_breadcrumb_configuration_title);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
    }

    /**
     * Set all changed configurations to the provider
     */
    private void setConfiguration() {
        LOG.trace("setConfiguration() was called");

        // An empty field is skipped, and the provider keeps its current value. Otherwise the text
        // is parsed with Double.valueOf, so "12.5" is sent as 12.5, while text that is not a
        // number throws NumberFormatException.
        if (!mHeadingDegreesEditText.getText().toString().equals("")) {
            // set new heading degrees
            mBreadcrumbUploadConfigurationProvider.setMinHeadingDegrees(
                    Double.valueOf(mHeadingDegreesEditText.getText().toString()));
        }

        if (!mHeadingDistanceEditText.getText().toString().equals("")) {
            // set new heading distance
            mBreadcrumbUploadConfigurationProvider.setMinHeadingDistance(
                    Double.valueOf(mHeadingDistanceEditText.getText().toString()));
        }

        if (!mSuddenSpeedEditText.getText().toString().equals("")) {
            // set new sudden speed
            mBreadcrumbUploadConfigurationProvider.setSuddenSpeedKmh(
                    Double.valueOf(mSuddenSpeedEditText.getText().toString()));
        }
    }

    @Override
    public void onFetchHeadingDistance(double headingDistance) {
        LOG.trace("onFetchHeadingDistance() was called");
        LOG.debug("The heading distance is: " + headingDistance);
        // The callback only stores the value. Pushing it to the edit text happens in initializeUi.
        mHeadingDistanceValue = headingDistance;
    }

    @Override
    public void onFetchHeadingDegrees(double headingDegrees) {
        LOG.trace("onFetchHeadingDegrees() was called");
        LOG.debug("The heading degrees is: " + headingDegrees);
        mHeadingDegreesValue = headingDegrees;
    }

    @Override
    public void onFetchSuddenSpeed(double suddenSpeed) {
        LOG.trace("onFetchSuddenSpeed() was called");
        LOG.debug("The sudden speed is: " + suddenSpeed);
        mSuddenSpeedValue = suddenSpeed;
    }

}
