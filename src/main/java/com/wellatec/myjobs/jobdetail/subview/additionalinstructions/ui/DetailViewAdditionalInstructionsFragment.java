/*
 * Shows and edits the additional-instructions text of one job. `onCreate` builds an
 * AdditionalInstructionsManager for `mDataId` and registers this fragment as its listener. Every
 * `onStart` asks the manager to fetch, and the one-element result is stored and bound to the
 * layout with an editable flag and hint. Leaving the screen by the back button or any menu item
 * copies the EditText into that item and saves it. The saved item then comes back through
 * `onUpdateListData`.
 */
package com.wellatec.myjobs.jobdetail.subview.additionalinstructions.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.manager.ManagerListener;
import com.wellatec.myjobs.common.technicalfragment.ManagerHandlerFragment;
import com.wellatec.myjobs.common.ui.JobDetailBaseFragment;
import com.wellatec.myjobs.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.databinding.FragmentDetailViewAdditionalInstructionsBinding;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.manager.AdditionalInstructionsManager;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.uimodel.JobDetailAdditionalInstructionsItem;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment of the detail view additional instructions
 *
 */
public class DetailViewAdditionalInstructionsFragment extends JobDetailBaseFragment implements ManagerListener<JobDetailAdditionalInstructionsItem> {

    /**
     * Defines the tag of this fragment
     */
    public static final String FRAGMENT_TAG = "FRAGMENT_DETAIL_VIEW_ADDITIONAL_INSTRUCTIONS";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Created in `onCreateView`; both the apply and the save paths write to it, so they rely on
     * the view existing by the time data arrives.
     */
    private FragmentDetailViewAdditionalInstructionsBinding mFragmentDetailViewAdditionalInstructionsBinding = null;
    /**
     * Null until the first fetch result arrives and again after `onDestroy`; it is both the object
     * bound to the layout and the one sent for saving.
     */
    private JobDetailAdditionalInstructionsItem mJobDetailAdditionalInstructionsItem = null;

    /**
     * Edit text
     */
    private EditText mInformationText;
    /**
     * Built in `onCreate`, so it exists before `onStart` triggers the first fetch.
     */
    private AdditionalInstructionsManager mManager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");

        // Needed for `onOptionsItemSelected` to be called, which is where toolbar actions save the
        // text.
        setHasOptionsMenu(true);
        setupManager();
    }

    @Override
    public ManagerBase<?> getManager() {
        return mManager;
    }

    private void setupManager() {
        // `mDataId` comes from the base fragment and is the string id the provider later parses
        // into job and work-assignment ids, so it has to be set before `onCreate` runs.
        mManager = new AdditionalInstructionsManager(mDataId, getActivity());
        mManager.addListener(this);

        // Create and add handler fragment.
        FragmentUtil.addTechnicalFragment(new ManagerHandlerFragment<>(mManager), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentDetailViewAdditionalInstructionsBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_detail_view_additional_instructions, container, false);
        View rootView = mFragmentDetailViewAdditionalInstructionsBinding.getRoot();
        // On the first creation the item is still null; it is rebound once the fetch result
        // arrives.
        mFragmentDetailViewAdditionalInstructionsBinding.setJobDetailAdditionalInstructionsItem(mJobDetailAdditionalInstructionsItem);
        // Saving reads the text from this view rather than from the bound item.
        mInformationText = (EditText) rootView.findViewById(
                R.id.detail_view_item_additional_instructions_text_view);

        LOG.trace("onCreateView() was called");
        initializeUi(rootView);
        FragmentSetupUtil.setUpFocusHandling(rootView, getActivity());

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // fetch the internal saved data from the db and post them to the list
        fetchData();
        if (mEditable) {
            LOG.info("\nCURRENT SCREEN \nAdd job additional instructions");
        } else {
            LOG.info("\nCURRENT SCREEN \nJob detail additional instructions");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // With the item dropped, a later back press finds null and saves nothing.
        mJobDetailAdditionalInstructionsItem = null;
        super.onDestroy();
    }

    @Override
    public void onBackButtonPressed() {
        // hide the soft keyboard and save the entered text
        LOG.debug("onBackButtonPressed() was called");
        KeyboardUtil.hideSoftKeyboard(getActivity());
        // Leaving the screen is what saves the text; no separate save action exists. If this runs
        // before the first fetch result has arrived, the item is still null and nothing is saved.
        addAdditionalInstructionsItem();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");

        // Every menu item, not just home, first saves through the back-button path before
        // FragmentSetupUtil handles the selection.
        onBackButtonPressed();
        if (mEditable) {
            LOG.info("\nUSER ACTION \nBack button was selected in additional instructions for add job");
        } else {
            LOG.info("\nUSER ACTION \nBack button was selected in additional instructions for job detail");
        }
        return FragmentSetupUtil.onMenuOptionsItemSelected(item, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    /**
     * Initialize the Ui of this fragment
     */
    private void initializeUi(View fragmentView) {
        styleToolbar(fragmentView);
    }

    /**
     * Style the toolbar of this fragment
     */
    private void styleToolbar(View view) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_job_detail_header_additional_instructions);
        LOG.trace("styleToolBar was called");
    }

    /**
     * Fetch the data from the detail view additional instructions manager
     */
    private void fetchData() {
        LOG.trace("fetchData() was called and a additional instructions fetch data event will be send to the manager");
        mManager.fetchData();
    }

    /**
     * Add the current jobDetailAdditionalInstructionsItem with the current information to the holder and
     * the UI
     */
    private void addAdditionalInstructionsItem() {
        LOG.trace("addAdditionalInstructionsItem() was called");
        if (mJobDetailAdditionalInstructionsItem == null) {
            LOG.debug("No additional instructions item is loaded, nothing will be saved");
            return;
        }
        // The editable flag and text are set on the item before rebinding, so the layout and the
        // saved item agree.
        mJobDetailAdditionalInstructionsItem.setEditable(mEditable);
        // Whatever is in the field is saved, including unchanged or empty text.
        mJobDetailAdditionalInstructionsItem.setInformation(mInformationText.getText().toString());
        mFragmentDetailViewAdditionalInstructionsBinding.setJobDetailAdditionalInstructionsItem(
                mJobDetailAdditionalInstructionsItem);

        LOG.trace("The information that will added: " + mJobDetailAdditionalInstructionsItem.getInformation());
        LOG.trace("Create new additional instructions save data event and send it to the manager");
        // With the default provider the save reports back synchronously. `onUpdateListData` and
        // the apply step therefore run again on this same item before `saveData` returns.
        saveData();
    }

    /**
     * Save the current data of the mJobDetailAdditionalInstructionsItem
     */
    private void saveData() {
        LOG.trace("saveData() was called");
        mManager.saveData(mJobDetailAdditionalInstructionsItem);
    }

    @Override
    public void onUpdateSingleData(JobDetailAdditionalInstructionsItem item) {
        // Nothing is done here; the default provider only ever sends lists, never single items.
        LOG.trace("onUpdateSingleData() was called");
    }

    @Override
    public void onUpdateListData(List<JobDetailAdditionalInstructionsItem> items) {
        LOG.trace("onUpdateListData() was called");
        // Only the first element is used; the default provider always sends exactly one, and an
        // empty list would throw IndexOutOfBoundsException.
        JobDetailAdditionalInstructionsItem jobDetailAdditionalInstructionsItem = items.get(0);
        applyJobDetailAdditionalInstructionsItem(jobDetailAdditionalInstructionsItem);
    }

    /**
     * Apply the job detail additional instructions item
     *
     * @param jobDetailAdditionalInstructionsItem The AdditionalInstructionsItem that should be applied
     */
    private void applyJobDetailAdditionalInstructionsItem(
            JobDetailAdditionalInstructionsItem jobDetailAdditionalInstructionsItem) {
        mJobDetailAdditionalInstructionsItem = jobDetailAdditionalInstructionsItem;
        LOG.trace("the current jobDetailAdditionalInstructionsItem is: " +
                jobDetailAdditionalInstructionsItem.toString());
        // The hint is cleared first so a read-only screen never keeps a placeholder from an
        // earlier editable apply.
        mJobDetailAdditionalInstructionsItem.setHintText("");

        // If the job detail view is editable apply a hint text
        if (mEditable) {
            LOG.debug("The edit field is editable, the placeholder will be set");
            mJobDetailAdditionalInstructionsItem.setHintText(
                    getString(R.string.jdm_job_detail_additional_instructions_placeholder));
        }

        mJobDetailAdditionalInstructionsItem.setEditable(mEditable);
        LOG.debug("The editable of the item was set to: " + mEditable);
        // Rebinding is what makes the new hint, editable flag and text reach the layout.
        mFragmentDetailViewAdditionalInstructionsBinding.setJobDetailAdditionalInstructionsItem(
                mJobDetailAdditionalInstructionsItem);
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
