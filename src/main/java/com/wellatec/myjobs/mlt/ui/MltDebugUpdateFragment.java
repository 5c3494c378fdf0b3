/*
 * Shows a debug list of update rates and lets the user pick one. onCreate obtains a provider
 * through ClassManager and requests data, with this fragment as the listener. onCreateView builds
 * the toolbar and binds an adapter to the current list field. Items the provider delivers replace
 * that field and, once a view exists, are pushed into the adapter. A tap asks the provider to
 * select the rate, and its confirmation pops the back stack. The provider is released in
 * onDestroy.
 */
package com.wellatec.myjobs.mlt.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.mlt.adapter.MltUpdateRateAdapter;
import com.wellatec.myjobs.mlt.adapter.listener.MltUpdateRateListener;
import com.wellatec.myjobs.mlt.model.MltUpdateRateItem;
import com.wellatec.myjobs.mlt.provider.MltUpdateRateProvider;
import com.wellatec.myjobs.mlt.provider.MltUpdateRateProviderListener;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MltDebugUpdateFragment extends Fragment implements MltUpdateRateListener, MltUpdateRateProviderListener {
    private static final String LOG_TAG = "FRAGMENT_MLT_DEBUG_UPD";
    private static final Logger LOG = LoggerFactory.getLogger(LOG_TAG);

    /**
     * Empty until the provider delivers, so the adapter created in onCreateView always gets a
     * non-null list.
     */
    private List<MltUpdateRateItem> mMltUpdateRateItemList = new ArrayList<>();
    private MltUpdateRateProvider mMltUpdateRateProvider = null;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        this.mMltUpdateRateProvider = ClassManager.createInstanceForInterface(MltUpdateRateProvider.class, getActivity());
        // Called before the view exists; a synchronous answer only sets the field, which
        // styleRecyclerView then hands to the adapter.
        this.mMltUpdateRateProvider.fetchData(this);
        super.onCreate(savedInstanceState);
        // Needed for the options menu callbacks below to be invoked.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        final View view = inflater.inflate(R.layout.fragment_mlt_upload_rate, container, false);
        initializeUi(view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu() was called");
        inflater.inflate(R.menu.menu_debug_settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        LOG.info("\nUSER ACTION \nBack button was selected in log mlt debug update fragment");
        // Any menu item pops the back stack, because the item is not inspected.
        getFragmentManager().popBackStack();
        return true;
    }

    private void initializeUi(final View view) {
        styleToolbar(view);
        styleRecyclerView(view);
    }

    private void styleToolbar(final View view) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(MltDebugUpdateFragment.this).setToolbarTitleString("");
        // Hides the toolbar back button, so leaving relies on the menu or on a confirmed
        // selection.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(MltDebugUpdateFragment.this).showBackButton(false);
        LOG.trace("styleToolbar() was called");
    }

    private void styleRecyclerView(final View view) {
        LOG.trace("styleRecyclerView() was called");
        final RecyclerView updateRateRecyclerView = view.findViewById(R.id.mlt_upload_rate_recycler_view);
        updateRateRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final MltUpdateRateAdapter mltUpdateRateAdapter = new MltUpdateRateAdapter();
        // The adapter receives whatever list the field holds at this moment, empty or already
        // fetched.
        mltUpdateRateAdapter.setMltUpdateRateItemList(mMltUpdateRateItemList);
        mltUpdateRateAdapter.setMltUpdateRateListener(this);
        updateRateRecyclerView.setAdapter(mltUpdateRateAdapter);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider created in onCreate, after the fragment's own teardown.
        mMltUpdateRateProvider.unInitialize();
    }

    @Override
    public void onItemSelected(final MltUpdateRateItem updateRateItem) {
        // Unlike a topic version choice, nothing is stored here; the provider handles the
        // selection and calls back onUpdateRateSelected.
        this.mMltUpdateRateProvider.selectUpdateRate(updateRateItem, this);
    }

    @Override
    public void onFetchDataFromMltUpdateRateProvider(final List<MltUpdateRateItem> mltUpdateRateItemList) {
        // The field is replaced; an adapter already built receives the new list and is refreshed.
        this.mMltUpdateRateItemList = mltUpdateRateItemList;
        final View view = getView();
        if (view != null) {
            final RecyclerView updateRateRecyclerView = view.findViewById(R.id.mlt_upload_rate_recycler_view);
            // The cast relies on styleRecyclerView having set an MltUpdateRateAdapter; a non-null
            // view implies onCreateView already ran it.
            final MltUpdateRateAdapter mltUpdateRateAdapter = (MltUpdateRateAdapter) updateRateRecyclerView.getAdapter();
            mltUpdateRateAdapter.setMltUpdateRateItemList(mltUpdateRateItemList);
            // Redraws every row, because the whole list was replaced.
            mltUpdateRateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUpdateRateSelected(MltUpdateRateItem updateRateItem) {
        // Leaves the screen only once the provider confirms the chosen rate.
        getFragmentManager().popBackStack();
    }
}
