/*
 * Builds an editable work-report form from data delivered over the EventBus and posts the user's
 * answers back for saving. onCreate fills the strategy map and asks for data; the
 * JobDetailWorkReportUpdateEvent handler stores the report item, binds it and rebuilds one form
 * view per item through the strategy matching that item's class. Save validates every child view,
 * shows a blocking progress dialog and posts the whole item. The completed, failed and reset
 * events close that dialog, and the completed and reset events also leave the screen. The report
 * item and the menu arrive separately, so the code that uses them checks for null first.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.wellatec.jdservices.login.dialog.ProgressDialog;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.UiResetEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport.JobDetailWorkReportFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport.JobDetailWorkReportSaveCompletedEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport.JobDetailWorkReportSaveDataEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport.JobDetailWorkReportSaveFailedEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport.JobDetailWorkReportUpdateEvent;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.JobDetailBaseFragment;
import com.wellatec.myjobs.common.ui.formelements.FormElementBase;
import com.wellatec.myjobs.common.ui.formelements.FormElementUnitView;
import com.wellatec.myjobs.common.ui.formelements.strategy.FormElementItemCommentStrategy;
import com.wellatec.myjobs.common.ui.formelements.strategy.FormElementItemSingleSelectionStrategy;
import com.wellatec.myjobs.common.ui.formelements.strategy.FormElementItemStrategy;
import com.wellatec.myjobs.common.ui.formelements.strategy.FormElementItemUnitStrategy;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemComment;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemSingleSelection;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.uimodel.formelements.FormValidationUnit;
import com.wellatec.myjobs.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.common.util.KeyboardUtil;
import com.wellatec.myjobs.databinding.FragmentDetailViewSubViewWorkReportBinding;
import com.wellatec.myjobs.jobdetail.subview.workreport.manager.JobDetailWorkReportManager;
import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;
import com.wellatec.myjobs.jobdetail.subview.workreport.util.WorkReportTextBoundsUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment that is showing the dynamically created UI.
 * It shows the information regarding SingleSelection, Units and Comments for the user to provide.
 *
 */

public class DetailViewWorkReportFragment extends JobDetailBaseFragment {
    public static final String FRAGMENT_TAG = "FRAGMENT_DETAIL_VIEW_WORK_REPORT";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Stays null until onCreateOptionsMenu runs, which is why setMenuItemText checks it before
     * use.
     */
    private Menu mMenu = null;
    private LinearLayout mFormElementLayout = null;
    private FragmentDetailViewSubViewWorkReportBinding mFragmentDetailViewSubViewWorkReportBinding = null;
    /**
     * Set only by the update event handler. setupFormElements and getNecessarySpinnerWidth use it
     * without a null check, so they must run only after that event has arrived.
     */
    private JobDetailWorkReportItem mJobDetailWorkReportItem = null;
    /**
     * Keyed by the exact runtime class of a report item. Lookup uses getClass(), not instanceof,
     * so every item class in the list needs its own entry.
     */
    private HashMap<Class<?>, FormElementItemStrategy> mFormElementItemStrategy = new HashMap<>();
    /**
     * Created anew for each save that passes validation. It is null before the first save, so
     * handlers that run without a prior save must guard it.
     */
    private ProgressDialog mProgressDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");
        setHasOptionsMenu(true);
        // The strategies must be registered before any update event can trigger setupFormElements,
        // so this runs before the fetch request is posted.
        setupFormElementItemStrategy();
        // Only requests the data. The fragment receives the report item solely through the
        // JobDetailWorkReportUpdateEvent handler below.
        EventBus.getDefault().post(new JobDetailWorkReportFetchDataEvent());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        mFragmentDetailViewSubViewWorkReportBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_detail_view_sub_view_work_report, container, false);
        View fragmentDetailViewSubViewWorkReportView = mFragmentDetailViewSubViewWorkReportBinding.getRoot();
        initializeUi(fragmentDetailViewSubViewWorkReportView);

        FragmentSetupUtil.setUpFocusHandling(fragmentDetailViewSubViewWorkReportView, getActivity());

        return fragmentDetailViewSubViewWorkReportView;
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nWork Report");
        LOG.trace("onStart() was called");
    }

    @Override
    public void onStop() {
        LOG.trace("onStop() was called");
        super.onStop();
    }

    /**
     * This method is used to handle the initialization of various UI components with this fragment.
     */
    private void initializeUi(View fragmentView) {
        styleToolbar(fragmentView);
        mFormElementLayout = fragmentView.findViewById(R.id.fragment_detail_view_sub_view_work_report_form_element_layout);
        mFormElementLayout.setFocusable(true);
        mFormElementLayout.setFocusableInTouchMode(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        LOG.trace("onCreateOptionsMenu() was called ");
        menuInflater.inflate(R.menu.menu_update_work_report, menu);
        mMenu = menu;
        // Also called from the update handler, because the menu and the report item can arrive in
        // either order. It does nothing until both are present.
        setMenuItemText();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        LOG.trace("onOptionsItemSelected() was called");

        // android.R.id.home is the toolbar back button. Any other item is treated as the save
        // action, and returning true marks the click as handled either way.
        if (android.R.id.home == menuItem.getItemId()) {
            LOG.trace("go back button was selected");
            KeyboardUtil.hideSoftKeyboard(getActivity());
            getFragmentManager().popBackStack();
            LOG.info("\nUSER ACTION \nBack button was selected in work report");
        } else {
            saveWorkReport();
            LOG.info("\nUSER ACTION \nSave work report was selected");
            LOG.trace("save work report was selected");
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the toolbar is reset here before styleToolbar sets
        // the back button and title.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    /**
     * Method to handle toolbar styling for this fragment
     */
    private void styleToolbar(View fragmentView) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).
                setToolbarTitleResource(R.string.jdm_invoicing_information_title);

        LOG.trace("styleToolBar was called");
    }

    private void setMenuItemText() {
        LOG.trace("setMenuItemText() was called");
        if (mMenu != null && mJobDetailWorkReportItem != null) {
            MenuItem updateMenuItem = null;
            // The same menu item reads "Update" for an existing report and "Save" for a new one.
            if (mJobDetailWorkReportItem.isUpdate()) {
                updateMenuItem = mMenu.findItem(R.id.work_report_update).setTitle(R.string.jdm_common_button_update);
            } else {
                updateMenuItem = mMenu.findItem(R.id.work_report_update).setTitle(R.string.jdm_common_button_save);
            }

            if (null != updateMenuItem) {
                // Disable the option if the work report items are not editable.
                if (!mJobDetailWorkReportItem.getFormElementWorkReportItemBaseList().isEmpty()
                        && !mJobDetailWorkReportItem.getFormElementWorkReportItemBaseList()
                        .get(0).isEditable()) {
                    updateMenuItem.setEnabled(false);
                }
            }
        }
    }

    private void setupFormElements() {
        // Clears the old views so a repeated update event rebuilds the form instead of appending
        // duplicates.
        mFormElementLayout.removeAllViews();
        // Computed once before the loop so every unit view gets the same width and their spinners
        // line up.
        int maximumSpinnerWidth = getNecessarySpinnerWidth();

        for (FormElementWorkReportItemBase formElementWorkReportItem : mJobDetailWorkReportItem.getFormElementWorkReportItemBaseList()) {
            // Each item must belong to one of the three registered classes. Otherwise get()
            // returns null and the call throws a NullPointerException.
            FormElementBase newFormElement = mFormElementItemStrategy
                    .get(formElementWorkReportItem.getClass()).createFormElementView(formElementWorkReportItem, getActivity());

            // Only unit views take the shared width. Comment and single-selection views keep their
            // default size.
            if (newFormElement instanceof FormElementUnitView) {
                ((FormElementUnitView) newFormElement).setUnitElementWidth(maximumSpinnerWidth);
            }
            mFormElementLayout.addView(newFormElement);

        }
    }

    /**
     * Calculates the width for the {@link android.widget.Spinner} needed to show the unit labels.
     * First step is to gather all possible units for all {@link FormValidationUnit} element in the unitElementList and
     * then compute the width needed
     */
    private int getNecessarySpinnerWidth() {
        int maximumSpinnerWidth = 0;
        List<String> unitList = new ArrayList<>();
        for (FormElementWorkReportItemBase formElement : mJobDetailWorkReportItem.getFormElementWorkReportItemBaseList()) {
            if (formElement instanceof FormElementWorkReportItemUnit) {
                FormElementWorkReportItemUnit workReportItemUnit = (FormElementWorkReportItemUnit) formElement;
                for (FormValidationUnit formValidationUnit : workReportItemUnit.getUnitList()) {
                    // Labels from every unit item go into one list, duplicates included. With no
                    // unit items the list stays empty.
                    unitList.add(formValidationUnit.getUnitLabel());
                }
            }
        }

        // getDimension returns the dimension already converted to pixels for the current screen
        // density.
        float textSize = getResources().getDimension(R.dimen.work_report_form_unit_text_size);
        // The helper measures the labels at this text size, and the result overrides the initial 0
        // above.
        maximumSpinnerWidth = WorkReportTextBoundsUtil.getMaximumSpinnerWidthForStringList(unitList, textSize, getActivity());
        return maximumSpinnerWidth;
    }

    /**
     * Method to handle the strategy implementation
     */
    private void setupFormElementItemStrategy() {
        mFormElementItemStrategy.put(FormElementWorkReportItemComment.class,
                new FormElementItemCommentStrategy());
        mFormElementItemStrategy.put(FormElementWorkReportItemUnit.class,
                new FormElementItemUnitStrategy());
        mFormElementItemStrategy.put(FormElementWorkReportItemSingleSelection.class,
                new FormElementItemSingleSelectionStrategy());
    }

    /**
     * Method to handle the saving of new or already saved data.
     * Only if the data are valid according to the specification.
     */
    private void saveWorkReport() {
        // The progress dialog and save event follow only when every form view reports valid input.
        // Otherwise nothing happens.
        if (isSaveAllowed()) {
            KeyboardUtil.hideSoftKeyboard(getActivity());
            mProgressDialog = new ProgressDialog(getActivity());
            // Stops an outside tap from closing the dialog, so it stays up until one of the
            // completed, failed or reset handlers dismisses it.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
            // Runs the validation a second time only for the log message. At this point it is
            // always true.
            LOG.trace("saved is allowed value is: " + isSaveAllowed());
            // Posts the whole bound report item rather than values read back from the views.
            EventBus.getDefault().post(new JobDetailWorkReportSaveDataEvent(mJobDetailWorkReportItem));
        }
    }

    private boolean isSaveAllowed() {
        boolean isDataValid = false;
        // Returns false at the first invalid child. A layout with no children counts as valid.
        // Every child is cast to FormElementBase, so the layout may hold only views added by
        // setupFormElements.
        for (int i = 0; i < mFormElementLayout.getChildCount(); i++) {
            final FormElementBase formElement = (FormElementBase) mFormElementLayout.getChildAt(i);

            if (!formElement.isInputValid()) {
                return isDataValid;
            }
        }
        isDataValid = true;
        return isDataValid;
    }

    @Subscribe
    public void onMessageEvent(JobDetailWorkReportUpdateEvent event) {
        LOG.debug("Event with updated work report data received.");

        // Replaces any earlier item, rebinds the layout, rebuilds the form and refreshes the menu
        // title and enabled state.
        mJobDetailWorkReportItem = event.getJobDetailWorkReportItem();
        mFragmentDetailViewSubViewWorkReportBinding.setJobDetailWorkReportItem(mJobDetailWorkReportItem);
        setupFormElements();
        setMenuItemText();
    }

    @Subscribe
    public void onMessageEvent(JobDetailWorkReportSaveCompletedEvent event) {
        LOG.debug("Event for finished saving was received");
        // mProgressDialog is created in saveWorkReport, so this handler relies on a save having
        // been started first.
        mProgressDialog.dismiss();
        getFragmentManager().popBackStack();
    }

    @Subscribe
    public void onMessageEvent(JobDetailWorkReportSaveFailedEvent event) {
        LOG.debug("Event for failed saving was received");
        // Only closes the dialog and stays on the screen, so the user can correct the input and
        // save again.
        mProgressDialog.dismiss();
    }

    @Subscribe
    public void onMessageEvent(UiResetEvent event) {
        // The progress dialog only exists once a save was started
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Two separate pops remove the top two back stack entries, not just this screen.
        getFragmentManager().popBackStack();
        getFragmentManager().popBackStack();
    }

    @Override
    public ManagerBase<?> getManager() {
        // Returns a new manager on each call, built from mDataId set in the base fragment.
        return new JobDetailWorkReportManager(mDataId, getActivity());
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

}
