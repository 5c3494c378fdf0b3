/*
 * Shows the current debug values of the app and changes the troubleshooting flag. onCreateView
 * inflates the layout, looks up the views in setupViewItems, and only then asks the provider for
 * each value; the provider answers through the DebugSettingsProviderListener callbacks below,
 * which write into those views. The location tracking values can also arrive later from another
 * thread and are moved to the main thread before being shown. Subclasses must assign
 * mDebugSettingsProvider, and any change to mIsMltLayoutVisible or the location tracking strings,
 * before onCreateView runs. The host activity must be a MainActivity, which is told the current
 * fragment while the view exists.
 */
package com.wellatec.components.menu.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.components.menu.exception.provider.MenuProviderBaseException;
import com.wellatec.components.menu.provider.DebugSettingsProvider;
import com.wellatec.components.menu.provider.DebugSettingsProviderListener;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.mlt.model.MltDebugSettingsItem;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;
import com.wellatec.myjobs.toolbar.ToolbarHandlerFragment;

import ch.qos.logback.classic.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The debug (engineering) settings screen: the rows of the layout fragment_menu_debug_settings
 * (environment, log level, log path, scope, user, organization, job, token injection, location
 * tracking, crash) with their current values, and the troubleshooting mode switch. Subclasses set
 * the provider, handle the taps of the rows (their resource names) and the switch, and may hide
 * the location tracking section.
 */
public class DebugSettingsBaseFragment extends Fragment implements DebugSettingsProviderListener,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final Logger LOG = LoggerFactory.getLogger(MenuConstants.APP_MENU_TAG);

    /**
     * Ids of the tappable rows.
     */
    private static final int[] ROW_IDS = {
            R.id.fragment_debug_settings_environment_layout,
            R.id.fragment_debug_settings_log_level_layout,
            R.id.fragment_debug_settings_log_path_layout,
            R.id.fragment_debug_settings_scope_layout,
            R.id.fragment_debug_settings_runtime_user_layout,
            R.id.fragment_debug_settings_runtime_organization_layout,
            R.id.fragment_debug_settings_runtime_job_layout,
            R.id.fragment_debug_settings_authentication_layout,
            R.id.fragment_debug_settings_mlt_update_layout,
            R.id.fragment_debug_settings_mlt_topic_version_layout,
            R.id.fragment_debug_settings_breadcrumb_configuration_upload_layout,
            R.id.fragment_debug_settings_crash_app_layout};

    /**
     * Placeholder shown when a value is unknown: a null log level or a location tracking value
     * that no subclass has filled.
     */
    private static final String NO_VALUE = "---";

    /**
     * Null here; onCreateView calls it without a null check, so a subclass has to assign it before
     * the view is created.
     */
    protected DebugSettingsProvider mDebugSettingsProvider = null;

    /**
     * Whether the location tracking section is shown.
     */
    protected boolean mIsMltLayoutVisible = true;

    /**
     * The selected location tracking update rate and IoT topic version, filled by subclasses.
     */
    protected String mMltRateValue = NO_VALUE;
    /**
     * Both strings are copied into their text views only once, in setupViewItems; a later change
     * needs the subclass to set the text view as well.
     */
    protected String mMltTopicVersion = NO_VALUE;

    protected CompoundButton mSwitch;
    protected View mMltLayout;
    protected TextView mCurrentEnvironmentValue;
    protected TextView mCurrentLogLevelValue;
    protected TextView mCurrentUserValue;
    protected TextView mCurrentOrgValue;
    protected TextView mCurrentJobValue;
    protected TextView mMltRateTextView;
    protected TextView mMltTopicVersionTextView;
    protected TextView mMltConnectionStatusValue;
    protected TextView mMltPublishDateValue;
    protected TextView mMltLastKnownLocationValue;
    protected TextView mMltTokenExpirationDateValue;
    /**
     * These views are assigned in setupViewItems and not reset in onDestroyView, so before the
     * first view exists they are null.
     */
    protected TextView mMltPublishPendingCountValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        // Without this the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected, so the done item would not be added and neither the back arrow
        // nor done would close the screen.
        setHasOptionsMenu(true);
    }

    /**
     * Shows the settings with the current values of the provider.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_menu_debug_settings, container, false);
        // Must run before the fetch calls below: a provider that answers at once calls back into
        // the text views, which are still null until setupViewItems assigns them.
        setupViewItems(view);
        styleToolbar(view);

        mDebugSettingsProvider.fetchCurrentEnvironment(this);
        mDebugSettingsProvider.fetchCurrentLogLevel(this);
        mDebugSettingsProvider.fetchCurrentUserId(this);
        mDebugSettingsProvider.fetchCurrentOrganizationId(this);
        mDebugSettingsProvider.fetchCurrentJobId(this);
        // Skipped when the section is hidden, so no location tracking updates are requested for a
        // screen that cannot show them.
        if (mIsMltLayoutVisible) {
            mDebugSettingsProvider.fetchMltIoTValues(this);
        }

        // The cast assumes the host is a MainActivity; the registration is undone in
        // onDestroyView.
        final MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setCurrentFragment(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The instanceof check is also false when the fragment has no activity any more, so
        // clearing is skipped then instead of failing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setCurrentFragment(null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nDebug settings");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated before super so the done item is added to the menu this fragment contributes.
        inflater.inflate(R.menu.menu_debug_settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The back arrow and the done item both close the settings.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id sent for the toolbar's up arrow; both items close the
        // screen, and returning true stops the event from going any further.
        if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.menu_debug_settings_done) {
            LOG.info("\nUSER ACTION \nDebug settings were closed");
            backButtonPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the views of the settings, shows the values known already and listens to the rows
     * and the troubleshooting mode switch.
     *
     * @param view the root view of fragment_menu_debug_settings
     */
    protected void setupViewItems(View view) {
        // Every row id must be present in the layout, since findViewById returns null for a
        // missing one and setOnClickListener would then throw; all rows share this fragment's
        // onClick.
        for (final int rowId : ROW_IDS) {
            view.findViewById(rowId).setOnClickListener(this);
        }
        mCurrentEnvironmentValue = view.findViewById(R.id.fragment_debug_settings_environment_value);
        mCurrentLogLevelValue = view.findViewById(R.id.fragment_debug_settings_log_level_value);
        mCurrentUserValue = view.findViewById(R.id.fragment_debug_settings_runtime_user_value);
        mCurrentOrgValue = view.findViewById(R.id.fragment_debug_settings_runtime_organization_value);
        mCurrentJobValue = view.findViewById(R.id.fragment_debug_settings_runtime_job_value);

        mMltLayout = view.findViewById(R.id.fragment_debug_settings_mlt_layout);
        // GONE also removes the section's space from the layout, not just its content.
        mMltLayout.setVisibility(mIsMltLayoutVisible ? View.VISIBLE : View.GONE);
        mMltRateTextView = view.findViewById(R.id.fragment_debug_settings_mlt_update_value);
        mMltTopicVersionTextView = view.findViewById(R.id.fragment_debug_settings_mlt_topic_version_value);
        mMltConnectionStatusValue = view.findViewById(R.id.fragment_debug_settings_mlt_connection_status_value);
        mMltPublishDateValue = view.findViewById(R.id.fragment_debug_settings_mlt_publish_date_value);
        mMltLastKnownLocationValue = view.findViewById(R.id.fragment_debug_settings_mlt_last_known_location_value);
        mMltTokenExpirationDateValue = view.findViewById(R.id.fragment_debug_settings_mlt_token_expiration_value);
        mMltPublishPendingCountValue = view.findViewById(R.id.fragment_debug_settings_mlt_pending_count_value);
        // Shows the values known when the view is built; by default this is the placeholder.
        mMltRateTextView.setText(mMltRateValue);
        mMltTopicVersionTextView.setText(mMltTopicVersion);

        mSwitch = view.findViewById(R.id.fragment_debug_settings_troubleshooting_mode_switch);
        // The stored flag is applied before the listener is attached, so restoring the switch does
        // not call onCheckedChanged and re-run styleToolbar.
        mSwitch.setChecked(MenuConstants.IS_DEBUG_MODE_ENABLED);
        mSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Sets the title and the back arrow of the toolbar; the toolbar shows the debug colour while
     * the troubleshooting mode is on.
     */
    protected void styleToolbar(View view) {
        // Null when no toolbar handler is found; the title and back arrow are then left unchanged
        // and only the trace is logged.
        final ToolbarHandlerFragment toolbarHandlerFragment = ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this);
        if (toolbarHandlerFragment != null) {
            toolbarHandlerFragment.setToolbarTitleResource(R.string.jdm_preference_debug_settings_title);
            toolbarHandlerFragment.showBackButton(true);
        }
        LOG.trace("styleToolbar() was called");
    }

    /**
     * Handler of back system button pressing
     */
    public void backButtonPressed() {
        // Shared with the other menu sub-screens, so closing behaves the same as in them.
        FragmentUtil.handleBackButtonPressesInMenuSubViews(this);
    }

    @Override
    public void onClick(View view) {
        // getResourceEntryName gives the id's name from the layout, for example
        // fragment_debug_settings_scope_layout for the scope row. This base version only logs the
        // tap, and every view that reaches it was registered from ROW_IDS, so it always has an id.
        LOG.info("\nUSER ACTION \n" + view.getResources().getResourceEntryName(view.getId()) + " was selected in debug settings");
    }

    /**
     * The troubleshooting mode switch: the debug flag of the menu (debug colours).
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A static flag, so the new value stays in place after this fragment is gone and every
        // reader of MenuConstants sees it.
        MenuConstants.IS_DEBUG_MODE_ENABLED = isChecked;
        // styleToolbar does not read its argument, so a null result from getView() makes no
        // difference here.
        styleToolbar(getView());
    }

    public void copyUserToClipBoard() {
        copyToClipBoard(R.string.jdm_preference_runtime_user_title, mCurrentUserValue);
    }

    public void copyOrgIdToClipBoard() {
        copyToClipBoard(R.string.jdm_preference_runtime_organization_title, mCurrentOrgValue);
    }

    public void copyJobIdToClipBoard() {
        copyToClipBoard(R.string.jdm_preference_runtime_job_title, mCurrentJobValue);
    }

    private void copyToClipBoard(int labelId, TextView valueView) {
        // requireActivity throws IllegalStateException when the fragment is detached, instead of
        // returning null as getActivity does.
        final ClipboardManager clipboardManager =
                (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        final String label = getString(labelId);
        // Copies whatever the text view shows at that moment, so before the provider has answered
        // it copies the layout's initial text.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, valueView.getText()));
        // The copied-to-clipboard string takes the label as its format argument, so the toast
        // names the value that was copied.
        Toast.makeText(getActivity(), getString(R.string.jdm_preference_copied_to_clipboard, label),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFetchLogLevel(final Level currentLogLevel) {
        // A null level shows the placeholder; the other callbacks pass their value straight to
        // setText, where null shows as empty text.
        mCurrentLogLevelValue.setText(currentLogLevel != null ? currentLogLevel.toString() : NO_VALUE);
    }

    @Override
    public void onFetchUserId(final String userId) {
        mCurrentUserValue.setText(userId);
    }

    @Override
    public void onFetchOrganizationId(final String organizationId) {
        mCurrentOrgValue.setText(organizationId);
    }

    @Override
    public void onFetchCurrentEnvironment(final String currentEnvironment) {
        mCurrentEnvironmentValue.setText(currentEnvironment);
    }

    @Override
    public void onFetchJobId(final String jobId) {
        mCurrentJobValue.setText(jobId);
    }

    /**
     * The values come with every update of the location tracking, possibly from its thread.
     */
    @Override
    public void onFetchMltIoTValues(final MltDebugSettingsItem mltDebugSettingsItem) {
        // Wrapped in a Runnable so the same code can either run at once or be posted to the main
        // thread.
        final Runnable showValues = new Runnable() {
            @Override
            public void run() {
                // Returns without effect when an update arrives before setupViewItems has assigned
                // the views.
                if (mMltConnectionStatusValue == null) {
                    return;
                }
                mMltConnectionStatusValue.setText(mltDebugSettingsItem.getIoTConnectionStatus());
                mMltPublishDateValue.setText(mltDebugSettingsItem.getIoTPublishDate());
                mMltLastKnownLocationValue.setText(mltDebugSettingsItem.getIoTLastKnownLocation());
                mMltTokenExpirationDateValue.setText(mltDebugSettingsItem.getIotTokenExpirationDate());
                mMltPublishPendingCountValue.setText(mltDebugSettingsItem.getPublishPendingCount());
            }
        };
        // Views may only be changed on the main thread: on it the values are shown at once,
        // otherwise they are posted to a Handler on the main looper and shown later in order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showValues.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showValues);
        }
    }

    @Override
    public void onError(MenuProviderBaseException menuProviderBaseException) {
        // Only the message is logged; the rows keep whatever values they showed before the error.
        LOG.error("Debug settings provider error: " + menuProviderBaseException.getMessage());
    }
}
