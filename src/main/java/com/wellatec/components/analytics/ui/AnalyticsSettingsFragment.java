/*
 * Shows a settings screen with one switch for turning analytics data sharing on or off, and
 * reports each tap on it to a listener. The host must pass the current state through
 * setAnalyticsPermissionState before the view is created, because setupView copies
 * mIsAnalyticsEnabled into the switch only once. onAttach configures the shared toolbar with a
 * title and a back arrow, and onOptionsItemSelected pops the back stack when that arrow is
 * pressed.
 */
package com.wellatec.components.analytics.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalyticsSettingsFragment extends Fragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Switch mAnalyticsSwitch;

    private AnalyticsSettingsListener mAnalyticsSettingsListener;

    /**
     * Defaults to off, so the switch starts unchecked if the host never supplies a state.
     */
    private boolean mIsAnalyticsEnabled = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onOptionsItemSelected would not receive toolbar selections, including the
        // home (back) item.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analytics_settings, container, false);
        setupView(view);
        setupListener();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        if (item.getItemId() == android.R.id.home) {
            LOG.info("\nUSER ACTION \nBack button was selected in Analytics Settings");
            getFragmentManager().popBackStack();
        }
        // Returns true for every item, not only home, so this fragment consumes all menu
        // selections.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resets the toolbar first so that settings left by the previous fragment do not carry
        // over. It then sets this screen's title, passes false to setMltButtonVisibility and shows
        // the back arrow.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdu_menu_tracking_opt_in);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setMltButtonVisibility(false, this);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
    }

    public void setAnalyticsSettingsListener(AnalyticsSettingsListener analyticsSettingsListener) {
        this.mAnalyticsSettingsListener = analyticsSettingsListener;
    }

    public void setAnalyticsPermissionState(boolean isAnalyticsEnabled) {
        // Only stores the value. Calling this after onCreateView leaves a switch that is already
        // on screen unchanged.
        this.mIsAnalyticsEnabled = isAnalyticsEnabled;
    }

    private void setupView(View view) {
        TextView shareQuestion = ((TextView) view.findViewById(R.id.fragment_analytics_settings_share_question_text_view_id));
        TextView buttonTitle = ((TextView) view.findViewById(R.id.fragment_analytics_settings_switch_button_title_text_view_id));
        mAnalyticsSwitch = ((Switch) view.findViewById(R.id.fragment_analytics_settings_share_switch_button_id));
        mAnalyticsSwitch.setChecked(mIsAnalyticsEnabled);
        shareQuestion.setText(getResources().getString(R.string.jdu_analytics_opt_in_title));
        buttonTitle.setText(getResources().getString(R.string.jdu_analytics_settings_data_sharing));
    }

    private void setupListener() {
        // A click listener reports only user taps, so setChecked in setupView fires no callback.
        // CompoundButton toggles before it calls the click listener, so isChecked already gives
        // the new state. For example, with the switch unchecked, one tap calls
        // onAnalyticsSettingsChanged(true).
        mAnalyticsSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAnalyticsSettingsListener != null) {
                    LOG.info("\nUSER ACTION \n Switch button was changed in Analytics Settings");
                    mAnalyticsSettingsListener.onAnalyticsSettingsChanged(mAnalyticsSwitch.isChecked());
                }
            }
        });
    }
}
