package com.wellatec.myjobs.menu.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.wellatec.components.menu.exception.FeedbackUtilBaseException;
import com.wellatec.components.menu.exception.provider.FeedbackAndTroubleShootingProviderInitializeException;
import com.wellatec.components.menu.exception.provider.FeedbackAndTroubleshootingBaseException;
import com.wellatec.components.menu.listener.FeedbackCompressionListener;
import com.wellatec.components.menu.provider.FeedbackAndTroubleShootingProvider;
import com.wellatec.components.menu.provider.FeedbackAndTroubleShootingProviderListener;
import com.wellatec.components.menu.ui.FeedbackAndTroubleshootingBaseFragment;
import com.wellatec.components.menu.uimodel.FeedbackAndTroubleShootingItem;
import com.wellatec.components.menu.util.FeedbackUtil;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.dialog.ProgressDialog;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class shows the {@link FeedbackAndTroubleshootingFragment} where the user can give
 * feedback and optionally attach the compressed log files. The prepared feedback is sent
 * via the user's mail client.
 *
 */
public class FeedbackAndTroubleshootingFragment extends FeedbackAndTroubleshootingBaseFragment implements FeedbackAndTroubleShootingProviderListener,
                                                                                                          FeedbackCompressionListener, TextWatcher {

    /**
     * the log device
     */
    private static final Logger            LOG                                  = LoggerFactory.getLogger("MY_J");

    /**
     * the Fragment which will be needed in to save the current FeedbackItem
     */
    protected MenuFragment                 mMenuFragment                        = null;

    /**
     * the current FeedbackAndTroubleShootingProvider
     */
    private FeedbackAndTroubleShootingProvider mFeedbackAndTroubleShootingProvider  = null;

    /**
     * A simple ProgressDialog to show that the user needs to wait
     */
    private ProgressDialog                 mProgressDialog;

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState
     *         the savedInstanceState of the library
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        LOG.trace("onCreate was called");
        super.onCreate(savedInstanceState);

        // The provider is resolved at runtime through ClassManager, so the concrete implementation
        // depends on what is registered for the interface.
        mFeedbackAndTroubleShootingProvider = ClassManager.createInstanceForInterface(FeedbackAndTroubleShootingProvider.class, getActivity());
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.jdcs_troubleshooting_fragment_progress_dialog_compressing_title));
        // Touching outside must not dismiss the dialog; it is only closed by the compression
        // callbacks.
        mProgressDialog.setCanceledOnTouchOutside(false);
        try {
            // An initialization failure is posted as an ErrorEvent instead of thrown, so onCreate
            // always completes and fetchData is still called later on this provider.
            mFeedbackAndTroubleShootingProvider.initialize();
        } catch (FeedbackAndTroubleShootingProviderInitializeException e) {
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu was called");
        super.onCreateOptionsMenu(menu, inflater);
        // Data is fetched every time the options menu is built; onFetchData then replaces the
        // current feedback item with the provider's result.
        mFeedbackAndTroubleShootingProvider.fetchData(this, mFeedbackAndTroubleShootingItem);

        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setMltButtonVisibility(false, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected was called");

        if (item.getItemId() == R.id.menu_send) {
            LOG.info("\nUSER ACTION \nSend button was selected in send feedback");
            // The send action only prepares and hands off the mail; the base class still handles
            // the item afterwards.
            updateItem();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * {@inheritDoc}
     *
     * @param editable
     *         the edit text which changed
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Every field is copied on each text change, so the item always mirrors all four edit
        // texts, not only the one that changed.
        mFeedbackAndTroubleShootingItem.setFullNameValue(mEditTextFullName.getText().toString());
        mFeedbackAndTroubleShootingItem.setUserEmailValue(mEditTextUserMail.getText().toString());
        mFeedbackAndTroubleShootingItem.setDealerEmail(mEditTextDealerMail.getText().toString());
        mFeedbackAndTroubleShootingItem.setDescriptionValueText(mEditTextDescriptionValue.getText().toString());

        // Keep the feedback item of the menu fragment in sync with the entered values
        if (null != mMenuFragment) {
            FeedbackAndTroubleShootingItem feedbackAndTroubleShootingItem = mMenuFragment.getFeedbackItem();
            // This null check runs after the item was already dereferenced above, so it only
            // matters if the setters did not run.
            if (mFeedbackAndTroubleShootingItem == null) {
                mFeedbackAndTroubleShootingItem = feedbackAndTroubleShootingItem;
            }
            // Writing the item back to the menu fragment keeps the entered values when this
            // fragment is shown again.
            mMenuFragment.setFeedbackItem(mFeedbackAndTroubleShootingItem);
        }
    }

    /**
     * This method checks if the troubleshooting switch is shown If not the troubleshooting switch was not shown. That is why the mailClient
     * can be opened. If the troubleshooting switch was shown, this methods checks if the troubleshooting switch is checked or not. If it is checked
     * the user data needed to be filed otherwise the user data won't be filed
     */
    protected void updateItem() {
        // Assumes the item was already set by onFetchData; a null item fails here.
        LOG.debug("The feedback and trouble shooting item was updated), to new item is: " + mFeedbackAndTroubleShootingItem.toString());

        boolean mailClientHasToBeOpened = true;
        FeedbackAndTroubleShootingItem item = mFeedbackAndTroubleShootingItem;

        if (item.isSendUserDataVisible()) {
            LOG.debug("Troubleshooting was called, user data will be send if it is selected. The status is: " + item.isSendUserDataEnabled());
            // The switch state overrides the stored flag, so the value logged just above is the
            // previous state.
            item.setSendUserDataEnabled(mTroubleShootingSwitch.isChecked());
            if (item.isSendUserDataEnabled()) {
                LOG.info("\nUSER ACTION \nSend report was selected with send user data enabled");
                // Open mailclient will be called after the files have been compressed
                FeedbackUtil.compressLogFiles(this, getActivity());
                // The mail client is opened later by onLogfileCompressionCompleted; opening it
                // here too would send the mail without the attachment.
                mailClientHasToBeOpened = false;
            } else {
                LOG.info("\nUSER ACTION \nSend report was selected with send user data disabled");
            }
        }
        // Open the user email client with the current prepared email!
        if (mailClientHasToBeOpened) {
            openMailClient();
        }
    }

    /**
     * Provider errors are ignored here, so a failed fetch leaves the previous item and fields
     * unchanged.
     */
    @Override
    public void onError(FeedbackAndTroubleshootingBaseException feedbackAndTroubleshootingBaseException) {
    }

    /**
     * This method is called from {@link FeedbackAndTroubleShootingProvider} if the data are fetched and sets the received data
     *
     * @param feedbackAndTroubleShootingItem
     *         the data
     */
    @Override
    public void onFetchData(FeedbackAndTroubleShootingItem feedbackAndTroubleShootingItem) {
        LOG.trace("onFetchData was called");
        LOG.debug("The feedback and trouble shooting item is: " + feedbackAndTroubleShootingItem.toString());
        mEditTextFullName.setText(feedbackAndTroubleShootingItem.getFullNameValue());
        mFeedbackAndTroubleShootingItem = feedbackAndTroubleShootingItem;
    }

    /**
     * Invoked on the beginning of the compression of the log files.
     */
    @Override
    public void onLogfileCompressionStarted() {
        // Shown only for compression and dismissed on both completion and error.
        mProgressDialog.show();
    }

    /**
     * Invoked when the compression of the log files has finished successful.
     *
     * @param compressedFile
     *         The compressed log files.
     */
    @Override
    public void onLogfileCompressionCompleted(File compressedFile) {
        mProgressDialog.dismiss();
        // The attachment must be set before openMailClient, which reads the item to build the
        // mail.
        mFeedbackAndTroubleShootingItem.setAttachmentFile(compressedFile);
        // when this method is called the logfiles are compressed and can be open in the mail client
        openMailClient();
    }

    @Override
    public void onError(FeedbackUtilBaseException e) {
        // On compression failure the dialog is closed but no mail is opened, so the user must
        // press send again.
        mProgressDialog.dismiss();
    }

    /**
     * This method opens the user mail client with the prefilled data of the current feedback item via the FeedbackUtil.
     */
    protected void openMailClient() {
        LOG.trace("openMailClient was called");
        FeedbackUtil.openMailClient(mFeedbackAndTroubleShootingItem, getActivity());
    }

    /**
     * Sets the Fragment which is needed for saving a provided FeedbackItem
     *
     * @param menuFragment
     *         the Fragment which should be set
     */
    public void setMenuFragment(MenuFragment menuFragment) {
        this.mMenuFragment = menuFragment;
    }
}
