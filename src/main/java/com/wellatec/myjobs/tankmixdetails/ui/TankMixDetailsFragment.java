/*
 * Shows one tank mix as four header text views (carrier name, carrier rate, overall solution rate,
 * note) above a RecyclerView of its components. The caller sets the id, name and save-button flags
 * before the fragment is shown. onCreateView builds the toolbar and views, and onStart registers
 * on the default EventBus and posts a fetch event. Two subscribers then fill the adapter and the
 * header views from the update events that come back. Pressing save hands the id and data id to
 * the manager on a worker thread and leaves the screen at once.
 */
package com.wellatec.myjobs.tankmixdetails.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.provider.tankMixDetail.TankMixComponentDetailUpdateDataEvent;
import com.wellatec.myjobs.common.events.provider.tankMixDetail.TankMixDetailFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.tankMixDetail.TankMixDetailUpdateDataEvent;
import com.wellatec.myjobs.common.events.selection.addjob.TankMixSelectedEvent;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.tankmixdetails.adapter.TankMixDetailsAdapter;
import com.wellatec.myjobs.tankmixdetails.manager.TankMixDetailsManager;
import com.wellatec.myjobs.tankmixdetails.model.TankMixDetailItem;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment for tank mix detail view.
 *
 */
public class TankMixDetailsFragment extends BaseFragment {

    public static final String FRAGMENT_TAG = "FRAGMENT_TANKMIX_DETAIL";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private boolean mShowSaveButton = true;

    protected TankMixDetailsAdapter mTankMixDetailsAdapter = null;
    private TextView mTankMixCarrierName;
    private TextView mTankMixCarrierRate;
    private TextView mTankMixOverallSolutionRate;
    private TextView mTankMixNote;

    private Menu mMenu = null;
    private TankMixDetailsManager mManager;
    private long mTankMixId;
    /**
     * Defaults to false, so the save item is disabled unless enableSaveButton(true) was called
     * before the menu is created; it is set back to false once save is pressed.
     */
    private boolean mEnableSaveButton;
    /**
     * Zero means no title resource, and while it is zero the user action log lines in
     * onOptionsItemSelected are skipped.
     */
    @StringRes
    private int mTitle = 0;
    private String mTankMixName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");

        View view = inflater.inflate(R.layout.fragment_tank_mix_details, container, false);

        setHasOptionsMenu(true);

        // styleToolbar reads mTankMixName, so setTankMixName must be called before the view is
        // created, or the toolbar title is set from null.
        styleToolbar();

        setUiItems(view);

        return view;
    }

    private void setUiItems(View view) {
        RecyclerView detailSubViewRecyclerView = (RecyclerView) view
                .findViewById(R.id.fragment_tank_mix_product_company_name_list_recycler_view);
        detailSubViewRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and only gets items when a
        // TankMixComponentDetailUpdateDataEvent arrives.
        mTankMixDetailsAdapter = new TankMixDetailsAdapter();
        detailSubViewRecyclerView.setAdapter(mTankMixDetailsAdapter);

        mTankMixCarrierName = (TextView) view.findViewById(R.id.fragment_tank_mix_carrier_name);
        mTankMixCarrierRate = (TextView) view.findViewById(R.id.fragment_tank_mix_application_rate);
        mTankMixOverallSolutionRate = (TextView) view.findViewById(
                R.id.fragment_tank_mix_overall_solution_rate);
        mTankMixNote = (TextView) view.findViewById(R.id.fragment_tank_mix_note);
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws when the same subscriber registers twice, hence the check. Registering
        // before the fetch event is posted lets the replies reach this fragment's subscribers.
        if (!EventBus.getDefault().isRegistered(TankMixDetailsFragment.this)) {
            EventBus.getDefault().register(TankMixDetailsFragment.this);
        }

        fetchTankMixDetailViewContentItem();
    }

    @Override
    public void onPause() {
        super.onPause();

        // After this, update events no longer reach the views until onStart registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);

        LOG.trace("onCreateOptionsMenu() was called");
        // Kept so that handleSaveButton can change the item; until this runs, mMenu is null and
        // handleSaveButton does nothing.
        mMenu = menu;

        handleSaveButton();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");

        if (item.getItemId() == android.R.id.home) {
            if (mTitle != 0) {
                LOG.info("\nUSER ACTION \nBack button was selected for " + getActivity()
                        .getString(mTitle) + " selection");
            }
            goBack();
            LOG.debug("Back button was pressed");
        } else if (item.getItemId() == R.id.menu_save) {
            if (mTitle != 0) {
                LOG.info("\nUSER ACTION \nSave button was selected for " + getActivity()
                        .getString(mTitle) + " selection");
            }
            LOG.debug("Save button was pressed");

            // The save runs on a separate thread and is not awaited; the button is disabled and the
            // fragment popped right away, while the selection event is posted on the main thread
            // once the save finishes.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // mManager is the instance last created by getManager, and mDataId is
                    // inherited from BaseFragment and set through setDataId.
                    mManager.onSaveButtonPressed(mTankMixId, mDataId);

                    // Posting through the main looper delivers TankMixSelectedEvent on the main
                    // thread, and only after onSaveButtonPressed has returned.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // set chosen tank mix
                            EventBus.getDefault().post(new TankMixSelectedEvent());
                        }
                    });
                }
            }).start();


            // popBackStack is asynchronous, so the item is disabled first to stop a second tap
            // from starting another save thread.
            mEnableSaveButton = false;
            handleSaveButton();
            goBack();
        }

        return true;
    }

    private void goBack() {
        getFragmentManager().popBackStack();
    }

    /**
     * This method enables or disables the save button depending on {@link #mEnableSaveButton}
     * and shows or hides it depending on {@link #mShowSaveButton}.
     */
    private void handleSaveButton() {
        // The flags can be set before the menu exists, and the item can only be found once
        // menu_save has been inflated.
        if (mMenu != null) {
            LOG.trace("handleSaveButton() was called");
            MenuItem saveButtonMenuItem = mMenu.findItem(R.id.menu_save);
            if (saveButtonMenuItem != null) {
                saveButtonMenuItem.setEnabled(mEnableSaveButton);
                saveButtonMenuItem.setVisible(mShowSaveButton);
            }
        }
    }

    private void styleToolbar() {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleString(
                mTankMixName);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);

        LOG.trace("styleToolbar() was called");
    }

    /**
     * Fetch the data to be shown on the tank mix detail view fragment
     */
    private void fetchTankMixDetailViewContentItem() {
        LOG.trace("Data for field detail view is being fetched");
        // send message to object holding data to transmit it on eventBus
        EventBus.getDefault().post(new TankMixDetailFetchDataEvent());
    }

    @Override
    public ManagerBase<?> getManager() {
        // Each call creates a new manager from the current mTankMixId, so setTankMixId must come
        // first.
        mManager = new TankMixDetailsManager(mTankMixId, getActivity());

        return mManager;
    }

    /**
     * With EventBus's default thread mode, these subscribers run on the thread that posted the
     * update and write to the views directly.
     */
    @Subscribe
    public void onUpdateTankMixComponentData(
            TankMixComponentDetailUpdateDataEvent tankMixComponentDetailUpdateDataEvent) {
        mTankMixDetailsAdapter.setDetailSubViewContentItemList(
                tankMixComponentDetailUpdateDataEvent.getUiItemBaseList());
    }

    @Subscribe
    public void onUpdateTankMixDetailData(
            TankMixDetailUpdateDataEvent tankMixDetailUpdateDataEvent) {
        setValuesForUiItems(tankMixDetailUpdateDataEvent.getUiItemBase());
    }

    /**
     * The views are only assigned in onCreateView, and the item's four strings are passed to them
     * without checks.
     */
    private void setValuesForUiItems(TankMixDetailItem tankMixDetailItem) {
        mTankMixCarrierName.setText(tankMixDetailItem.getCarrierName());
        mTankMixCarrierRate.setText(tankMixDetailItem.getCarrierRate());
        mTankMixOverallSolutionRate.setText(tankMixDetailItem.getOverallSolutionRate());
        mTankMixNote.setText(tankMixDetailItem.getNotes());
    }

    /**
     * These setters only store values, which take effect when the view, toolbar or menu is next
     * built.
     */
    public void setTankMixId(long tankMixId) {
        mTankMixId = tankMixId;
    }

    public void setTankMixName(String tankMixName) {
        mTankMixName = tankMixName;
    }

    public void enableSaveButton(boolean enable) {
        mEnableSaveButton = enable;
    }

    public void showSaveButton(boolean show) {
        mShowSaveButton = show;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
