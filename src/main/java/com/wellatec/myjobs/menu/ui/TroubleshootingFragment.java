/*
 * Adds the troubleshooting parts to the shared feedback form. onCreateView shows the dealer mail
 * fields, wires the send button and connects the mode switch to this class. Turning the switch
 * writes one log level to four places: a static flag, the session manager, the session's current
 * level and LogUtil. Every text change copies all four text fields into the inherited item and
 * passes it to the menu fragment, when there is one.
 */
package com.wellatec.myjobs.menu.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.components.menu.uimodel.FeedbackAndTroubleShootingItem;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.utils.log.LogUtil;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;

import ch.qos.logback.classic.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The troubleshooting form: the feedback form with the dealer's e-mail (the report's recipient),
 * the "send user data" switch (attaches the compressed log files to the mail), its own send button
 * and the troubleshooting mode switch (debug mode with detailed logging, so that the next log files
 * tell more). Its draft is kept as the menu's troubleshooting item.
 */
public class TroubleshootingFragment extends FeedbackAndTroubleshootingFragment
        implements CompoundButton.OnCheckedChangeListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the layout first, so the inherited views changed below are only
        // touched after that.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // the report goes to the dealer (FeedbackUtil), so the form asks for the dealer's e-mail
        mTextViewDealerMail.setVisibility(View.VISIBLE);
        mEditTextDealerMail.setVisibility(View.VISIBLE);

        mSendUserDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LOG.info("\nUSER ACTION \nSend button was selected in troubleshooting");
                // Apart from logging, the click only calls the inherited updateItem.
                updateItem();
            }
        });
        // The saved state is applied before the listener is attached, so restoring the switch does
        // not run onCheckedChanged, log a user action or set the levels again.
        mTroubleShootingModeSwitch.setChecked(MenuConstants.IS_DEBUG_MODE_ENABLED);
        mTroubleShootingModeSwitch.setOnCheckedChangeListener(this);

        return view;
    }

    /**
     * Switches the troubleshooting (debug) mode: on, everything down to DEBUG is logged.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LOG.info("\nUSER ACTION \nTroubleshooting mode was " + (isChecked ? "activated" : "deactivated"));
        final MyJobsSessionManager sessionManager =
                ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, getActivity());
        // Only two levels are possible here, so turning the mode off always sets INFO, whatever
        // level was active before it was turned on.
        final Level level = isChecked ? Level.DEBUG : Level.INFO;

        // The static flag is what onCreateView reads to restore the switch when the form is built
        // again; the other three calls hand the new state and level to the session and to the
        // logging setup.
        MenuConstants.IS_DEBUG_MODE_ENABLED = isChecked;
        sessionManager.setDebugModeEnabled(isChecked);
        sessionManager.setCurrentLogLevel(level);
        LogUtil.setLogLevel(level);
    }

    /**
     * Copies the fields into the item like the feedback form, but keeps it as the menu's
     * troubleshooting draft.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // All four fields are copied on every change, whichever one was edited, so the item always
        // matches the whole form.
        final FeedbackAndTroubleShootingItem item = mFeedbackAndTroubleShootingItem;
        item.setFullNameValue(mEditTextFullName.getText().toString());
        item.setUserEmailValue(mEditTextUserMail.getText().toString());
        item.setDealerEmail(mEditTextDealerMail.getText().toString());
        item.setDescriptionValueText(mEditTextDescriptionValue.getText().toString());

        // With no menu fragment set, the item is still updated but nobody is told of the new
        // draft.
        if (null != mMenuFragment) {
            mMenuFragment.setTroubleShootingItem(item);
        }
    }
}
