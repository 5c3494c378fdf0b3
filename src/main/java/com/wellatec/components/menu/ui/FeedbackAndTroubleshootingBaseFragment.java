/*
 * Builds the feedback and troubleshooting form from a data-bound layout, driven by a view model
 * that setFeedbackAndTroubleShootingItem must supply before the view is created, because
 * onCreateView, styleToolbar and onCreateOptionsMenu all read it. The fragment registers itself as
 * text watcher on the four input fields. Every keystroke re-checks name, user mail and description
 * and enables or disables both the send menu item and the send button together. That check depends
 * on the options menu reference captured in onCreateOptionsMenu. The fragment also registers
 * itself as the activity's current fragment in onCreate and clears that again in onDestroyView.
 */
package com.wellatec.components.menu.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.wellatec.components.menu.uimodel.FeedbackAndTroubleShootingItem;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.databinding.FragmentFeedbackAndTroubleShootingBinding;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base fragment for the feedback and troubleshooting screen
 */
public class FeedbackAndTroubleshootingBaseFragment extends Fragment implements TextWatcher {

    /**
     * The same tag string is used by the other menu fragments, so their log output goes through
     * one logger name.
     */
    private static final String APP_MENU_TAG = "JdMenu";
    private static final Logger LOG = LoggerFactory.getLogger(APP_MENU_TAG);

    /**
     * Captured in onCreateOptionsMenu; while it is still null, onTextChanged skips the whole
     * enable check, so neither the menu item nor the send button changes state.
     */
    private Menu mFeedbackAndTroubleShootingMenu;

    /**
     * All view fields are assigned in onCreateView and are null before it; onTextChanged
     * dereferences them, so text events must not arrive before the view exists.
     */
    protected EditText mEditTextFullName;
    protected EditText mEditTextUserMail;
    protected EditText mEditTextDescriptionValue;
    protected EditText mEditTextDealerMail;
    protected Button mSendUserDataButton;
    protected Switch mTroubleShootingSwitch;
    protected Switch mTroubleShootingModeSwitch;
    protected TextView mTextViewDealerMail;

    // the view model
    protected FeedbackAndTroubleShootingItem mFeedbackAndTroubleShootingItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment, and the send menu item would not exist.
        setHasOptionsMenu(true);
        // The host activity must be a MainActivity; any other host makes this cast throw
        // ClassCastException.
        final MainActivity mainActivity = (MainActivity)getActivity();
        mainActivity.setCurrentFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             final Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        // Data binding lets the layout read the view model directly, so the item must already be
        // set when the view is inflated.
        final FragmentFeedbackAndTroubleShootingBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_feedback_and_trouble_shooting, container, false);
        final View rootView = binding.getRoot();
        binding.setFeedbackAndTroubleShootingItem(mFeedbackAndTroubleShootingItem);

        // unwrap all interactive view elements
        mTextViewDealerMail = rootView.findViewById(R.id.fragment_submit_feedback_dealer_mail);

        mEditTextFullName = rootView.findViewById(R.id.fragment_submit_feedback_name_value);
        // One watcher serves all fields; onTextChanged ignores which field changed and re-reads
        // every required field each time.
        mEditTextFullName.addTextChangedListener(this); // listen if necessary data is filled in

        mEditTextUserMail = rootView.findViewById(R.id.fragment_submit_feedback_user_mail_value);
        mEditTextUserMail.addTextChangedListener(this); // listen if necessary data is filled in

        mEditTextDescriptionValue = rootView.findViewById(R.id.fragment_submit_feedback_issue_value);
        mEditTextDescriptionValue.addTextChangedListener(this); // listen if necessary data is filled in

        mEditTextDealerMail = rootView.findViewById(R.id.fragment_submit_feedback_dealer_mail_value);
        mEditTextDealerMail.addTextChangedListener(this); // listen if necessary data is filled in

        // hide the dealer mail label and input
        mTextViewDealerMail.setVisibility(View.GONE);
        mEditTextDealerMail.setVisibility(View.GONE);

        mTroubleShootingSwitch = rootView.findViewById(R.id.fragment_submit_feedback_user_data_switch);
        mTroubleShootingModeSwitch = rootView.findViewById(R.id.fragment_submit_feedback_trouble_shooting_mode_switch);
        mSendUserDataButton = rootView.findViewById(R.id.fragment_submit_feedback_send_data_button);
        final TextView textViewUserName = rootView.findViewById(R.id.fragment_submit_feedback_name);
        // Appends a star to the label to mark it as required, e.g. "Name" becomes "Name*"; name
        // and user mail, together with the description, are the fields onTextChanged requires.
        textViewUserName.setText(textViewUserName.getText() + "*");
        final TextView textViewUserMail = rootView.findViewById(R.id.fragment_submit_feedback_user_mail);
        textViewUserMail.setText(textViewUserMail.getText() + "*");
        // styleToolbar reads the toolbar title from the view model, so a null item throws here.
        styleToolbar(rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        LOG.trace("onDestroyView() was called");
        super.onDestroyView();

        LOG.debug("The current Fragment will be set to null");
        // getActivity() is still non-null in onDestroyView, so the cast and call run while the
        // fragment is attached.
        final MainActivity mainActivity = (MainActivity)getActivity();
        LOG.debug("The current Fragment will be set");
        mainActivity.setCurrentFragment(null);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu() was called");
        // The menu is stored even when nothing is inflated, so findItem in onTextChanged can
        // return null; handleSendButtonStatus tolerates that.
        mFeedbackAndTroubleShootingMenu = menu;

        // show the "send" menu item only if the send user data option is not visible
        if(!mFeedbackAndTroubleShootingItem.isSendUserDataVisible()) {
            inflater.inflate(R.menu.menu_feedback_troubleshooting, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        final int id = item.getItemId();
        // Only the toolbar home item pops the back stack; any other item id still returns true,
        // consuming the event without any action.
        if (id == android.R.id.home) {
            if(mFeedbackAndTroubleShootingItem != null && mFeedbackAndTroubleShootingItem.getToolbarTitle() != null) {
                // Guards both the item and its title so that logging never throws, even if the
                // view model was never set.
                LOG.info("\nUSER ACTION \nBack button was selected in " + mFeedbackAndTroubleShootingItem.getToolbarTitle());
            }
            // hide soft keyboard
            KeyboardUtil.hideSoftKeyboard(getActivity());

            // pop the current fragment from fragment manager stake
            getFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // reset toolbar when attaching this fragment
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null checks here let onStart log without requiring the view model.
        if(mFeedbackAndTroubleShootingItem != null && mFeedbackAndTroubleShootingItem.getToolbarTitle() != null) {
            LOG.info("\nCURRENT SCREEN \n" + mFeedbackAndTroubleShootingItem.getToolbarTitle());
        }
    }

    /**
     * Initialize and append data to toolbar
     *
     * @param view
     *            the current root view
     */
    private void styleToolbar(final View view) {
        // Dereferences the view model without a check, so it must be set before the view is
        // created.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleString(mFeedbackAndTroubleShootingItem.getToolbarTitle());
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        LOG.trace("styleToolbar() was called");
    }

    /**
     * Providing the feedback&troubleshooting view model data
     *
     * @param feedbackAndTroubleShootingItem
     *          the new provided model
     */
    public void setFeedbackAndTroubleShootingItem(final FeedbackAndTroubleShootingItem feedbackAndTroubleShootingItem) {
        mFeedbackAndTroubleShootingItem = feedbackAndTroubleShootingItem;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        LOG.trace("onTextChanged() was called");
        LOG.debug("new char sequence: " + s);
        // check if edit texts have content
        if (mFeedbackAndTroubleShootingMenu != null) {
            final MenuItem sendMenuItem = mFeedbackAndTroubleShootingMenu.findItem(R.id.menu_send);
            // Trimming makes whitespace-only input count as empty: a name of "   " gives length 0
            // and disables sending. The dealer mail field triggers this check but is not part of
            // it.
            if (mEditTextFullName.getText().toString().trim().length() > 0
                    && mEditTextUserMail.getText().toString().trim().length() > 0
                    && mEditTextDescriptionValue.getText().toString().trim().length() > 0) {
                LOG.debug("All edit text fields are filled, the menu next item will be enabled");
                // Menu item and button are always switched to the same state, so whichever send
                // control is present shows the same validity.
                handleSendButtonStatus(sendMenuItem, true);
                mSendUserDataButton.setEnabled(true);
            } else {
                LOG.debug("Some edit text fields are empty, the menu next item will be disabled");
                handleSendButtonStatus(sendMenuItem, false);
                mSendUserDataButton.setEnabled(false);
            }
        }
    }

    /**
     * Changing the enable status of the menu send item
     *
     * @param sendMenuItem
     *              the menu item to enable or disable
     * @param isEnabled
     *              the enabled or disabled state to set the menu item
     */
    private void handleSendButtonStatus(final MenuItem sendMenuItem, final boolean isEnabled) {
        // The item is null when the send menu was not inflated because the send user data option
        // is visible, so this skip is expected.
        if (sendMenuItem != null) {
            sendMenuItem.setEnabled(isEnabled);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }

    /**
     * Handler of back system button pressing
     */
    public void backButtonPressed() {
        // System back presses are delegated to FragmentUtil, apart from the toolbar home handling
        // in onOptionsItemSelected.
        FragmentUtil.handleBackButtonPressesInMenuSubViews(this);
    }
}
