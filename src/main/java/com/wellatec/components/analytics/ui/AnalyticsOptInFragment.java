/*
 * Shows a full-screen dialog that asks the user to allow or refuse analytics and passes the choice
 * to a listener set through setAnalyticsOptInListener. onCreate applies the full-screen style.
 * onCreateView inflates the layout, fills in the texts and attaches the click handlers. onStart
 * stretches the dialog window and reports the screen name to the analytics helper. The fragment
 * never dismisses itself, so whoever receives the callback has to close it.
 */
package com.wellatec.components.analytics.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalyticsOptInFragment extends DialogFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Button mFirstButton;

    private Button mSecondButton;

    private AnalyticsOptInListener mAnalyticsOptInListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs in onCreate because a DialogFragment style must be set before its dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.AnalyticsFullScreenDialogStyle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analytics_opt_in, container, false);
        // setupView must run before setupListeners, because the handlers are attached to the
        // buttons that setupView looks up.
        setupView(view);
        setupListeners();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is added as an ordinary fragment instead of
        // being shown as a dialog, and the check avoids a crash in that case.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The helper is obtained with the activity as context. Because this runs in onStart, the
        // screen name is recorded again each time the dialog starts.
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        analyticsHelper.setScreenName("Analytics Opt-In");
    }

    /**
     * The handlers read the field at click time, so this can be called before or after the view
     * exists. Until it is called, clicks are ignored.
     */
    public void setAnalyticsOptInListener(AnalyticsOptInListener analyticsOptInListener) {
        this.mAnalyticsOptInListener = analyticsOptInListener;
    }

    private void setupView(View view) {
        mFirstButton = ((Button) view.findViewById(R.id.fragment_analytics_opt_in_fist_button_id));
        mSecondButton = ((Button) view.findViewById(R.id.fragment_analytics_opt_in_second_button_id));
        TextView shareTitle = ((TextView) view.findViewById(R.id.fragment_analytics_opt_in_share_title_text_view_id));
        TextView shareBody = ((TextView) view.findViewById(R.id.fragment_analytics_opt_in_share_body_text_view_id));
        // The first button is the refusing one and the second is the allowing one, and
        // setupListeners relies on this order when it maps them to false and true.
        mFirstButton.setText(getResources().getString(R.string.jdu_analytics_settings_dont_allow));
        mSecondButton.setText(getResources().getString(R.string.jdu_analytics_settings_allow));
        shareTitle.setText(getResources().getString(R.string.jdu_analytics_opt_in_title));
        shareBody.setText(getResources().getString(R.string.jdu_analytics_opt_in_text));
    }

    private void setupListeners() {
        mFirstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is a plain field and is not saved, so after the fragment is
                // recreated it stays null until the host sets it again, and clicks are dropped
                // silently.
                if (mAnalyticsOptInListener != null) {
                    LOG.info("\nUSER ACTION \nAccept button was selected in Analytics opt in");
                    // Reports false for the button labelled with the don't-allow text.
                    mAnalyticsOptInListener.onAnalyticsButtonClicked(false);
                }
            }
        });
        mSecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAnalyticsOptInListener != null) {
                    LOG.info("\nUSER ACTION \nDecline button was selected in Analytics opt in");
                    // Reports true for the button labelled with the allow text.
                    mAnalyticsOptInListener.onAnalyticsButtonClicked(true);
                }
            }
        });
    }
}
