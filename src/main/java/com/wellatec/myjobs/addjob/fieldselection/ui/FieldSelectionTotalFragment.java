/*
 * Screen that shows a field selection list with an editable total field above it. onCreate builds
 * a FieldSelectionTotalManager from the id passed to setId and initializes it. onCreateView embeds
 * a FieldSelectionFragment configured by setupConfiguration and inserts a unit form view at the
 * top of the form layout. The manager's results come back through onTotalViewUpdated, which stores
 * the total and shows it. Selection changes in the child arrive through onUpdateSelectedItems and
 * trigger another fetch. setId must be called before onCreate, since both the manager and the
 * child fragment read the id when they are created.
 */
package com.wellatec.myjobs.addjob.fieldselection.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProviderTypes;
import com.wellatec.myjobs.addjob.fieldselection.adapter.FieldSelectionFieldListAdapter;
import com.wellatec.myjobs.addjob.fieldselection.manager.FieldSelectionTotalManager;
import com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProvider;
import com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProviderTypes;
import com.wellatec.myjobs.addjob.sectionlist.provider.SectionListDataProvider;
import com.wellatec.myjobs.addjob.sectionlist.provider.SectionListDataProviderType;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.ui.formelements.FormElementUnitView;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;
import com.wellatec.myjobs.common.util.FragmentSetupUtil;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldSelectionTotalFragment extends BaseFragment
        implements FieldSelectionFragmentListener, FieldSelectionTotalListener {
    public static final String FRAGMENT_TAG = "FIELD_SELECTION_TOTAL_AREA_FRAGMENT";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Matched by exact string equality, so a zero written any other way, such as "0" or "0.00", is
     * still displayed.
     */
    private static final String TOTAL_SIZE_VALUE_ZERO = "0.0";

    private String mId;

    private FieldSelectionTotalManager mManager;
    private FieldSelectionFragment mFieldSelectionFragment;
    private FormElementUnitView mFormElementUnitView;
    private FormElementWorkReportItemUnit mFormElementWorkReportItemUnit;
    private Menu mMenu = null;

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public ManagerBase<?> getManager() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");

        super.onCreate(savedInstanceState);
        // Required so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
        // Reads mId at this point, so an id set later does not reach the manager.
        mManager = new FieldSelectionTotalManager(mId, getActivity());
        setupManager();

    }

    private void setupManager() {

        try {
            // If initialization fails, the error goes to the default EventBus as an ErrorEvent and
            // the listener below is still registered.
            mManager.initialize();
        } catch (ManagerInitializeException ie) {
            LOG.error("Manager failed to initialize");
            ErrorEvent errorEvent = new ErrorEvent(ie);
            EventBus.getDefault().post(errorEvent);
        }

        mManager.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_field_selection_with_total, container, false);
        styleToolbar(view);
        addFieldSelectionFragment();
        mFormElementUnitView = new FormElementUnitView(getActivity());
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.fragment_field_selection_total_form_linear_layout);
        linearLayout.setFocusable(true);
        linearLayout.setFocusableInTouchMode(true);
        mFormElementUnitView.setFormElementActionDone();
        // Index 0 places the total field before any children the layout already holds.
        linearLayout.addView(mFormElementUnitView, 0);
        FragmentSetupUtil.setUpFocusHandling(view, getActivity());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts a fresh fetch, then re-applies the last stored total, if any; on the first start
        // none has arrived yet, so applyTotalData does nothing.
        mManager.fetchData();
        applyTotalData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_filter_list, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
        LOG.trace("onCreateOptionsMenu() was called");

        mMenu = menu;
        // The clear item is enabled every time the menu is built.
        mMenu.findItem(R.id.menu_clear).setEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        switch (item.getItemId()) {
            case R.id.menu_clear:

                // Clears both the child's selection and the typed total, so the list and the total
                // field start empty together.
                mFieldSelectionFragment.shouldClearAllItems();
                mFormElementUnitView.clearText();
                LOG.info("\nUSER ACTION \nClear button was selected in field selection overview");
                return true;
            default:
                LOG.info("\nUSER ACTION \nBack button was selected in field selection overview");
                // All other items, including the back button according to the log text, go to the
                // components library's FragmentSetupUtil, not the one imported above.
                return com.wellatec.components.common.util.FragmentSetupUtil.onMenuOptionsItemSelected(item, this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resets the toolbar fragment when attaching, before onCreateView calls styleToolbar and
        // uses that toolbar.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);

    }

    private void addFieldSelectionFragment() {
        mFieldSelectionFragment = new FieldSelectionFragment();
        mFieldSelectionFragment.setDataId(mId);
        mFieldSelectionFragment.setConfiguration(setupConfiguration());
        FragmentUtil.replaceContainerFragment(R.id.fragment_field_selection_total_area_fragment_container,
                mFieldSelectionFragment, this);
    }

    /**
     * Configures the child for fields: a multi-selection bottom list with sections, and a top list
     * that allows swipe-to-dismiss and long-press dragging. The child's menu is hidden and changes
     * are not saved directly. This fragment is registered as the listener, so the child sees a
     * parent and its updates come back here.
     */
    private FieldSelectionFragmentConfiguration setupConfiguration() {
        final FieldSelectionFragmentConfiguration configuration = new FieldSelectionFragmentConfiguration();

        configuration.setBottomListIsMultiSelection(true);
        configuration.setFieldSelectionFragmentListener(this);
        configuration.setMenuVisible(false);
        configuration.setItemDismissOnSwipeEnabledInTopList(true);
        configuration.setEditable(true);

        // ClassManager picks the implementation by the ordinal of the FIELDS type, so reordering
        // that enum changes which provider is created.
        final AddJobSelectionListProvider providerBottomList =
                ClassManager.createInstanceForInterface(AddJobSelectionListProviderTypes.FIELDS.ordinal(),
                        AddJobSelectionListProvider.class,
                        getActivity());
        providerBottomList.setSectionEnabled(true);
        configuration.setProviderBottomList(providerBottomList);

        configuration.setProviderTopList(
                ClassManager.createInstanceForInterface(FieldSelectionProviderTypes.FIELDS.ordinal(),
                        FieldSelectionProvider.class,
                        getActivity()));

        configuration.setShouldSaveChangesDirectly(false);
        configuration.setLongClickDragEnabledInTopList(true);

        configuration.setTitle(R.string.jdm_fields_title);
        configuration.setFieldSelectionListAdapter(new FieldSelectionFieldListAdapter());
        configuration.setSectionListDataProvider(
                ClassManager.createInstanceForInterface(SectionListDataProviderType.FIELDS.ordinal(),
                        SectionListDataProvider.class,
                        getActivity()));
        return configuration;
    }

    private void styleToolbar(View view) {
        LOG.trace("styleToolBar was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this)
                .setToolbarTitleResource(com.wellatec.myjobs.R.string.jdm_job_detail_header_field);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
    }

    public void setId(final String id) {
        mId = id;
    }

    @Override
    public void onUpdateSelectedItems() {
        // Each selection change triggers a new fetch, so the total is recomputed from the current
        // selection.
        mManager.fetchData();
    }

    @Override
    public void onTotalViewUpdated(final FormElementWorkReportItemUnit totalUnit) {
        // Kept in a field so onStart can show it again after the fragment is restarted.
        mFormElementWorkReportItemUnit = totalUnit;
        applyTotalData();
    }

    /**
     * Works only after both the view and a total exist, because either one may arrive first.
     * Example: a value text of "0.0" is replaced by null and shown as an empty field, while "2.5"
     * is shown unchanged. The replacement changes the stored object itself, so later calls also
     * see null.
     */
    private void applyTotalData() {
        if ((mFormElementUnitView != null) && (mFormElementWorkReportItemUnit != null)) {

            // A zero total is shown as an empty field
            if (mFormElementWorkReportItemUnit.getValueText() != null &&
                    mFormElementWorkReportItemUnit.getValueText().equals(TOTAL_SIZE_VALUE_ZERO)) {
                mFormElementWorkReportItemUnit.setValueText(null);
            }
            mFormElementUnitView.applyData(mFormElementWorkReportItemUnit);
        }
    }
}
