/*
 * Lists log paths in a vertical RecyclerView backed by LogPathListAdapter, under a toolbar with a
 * fixed title and a back button. The list must be supplied through setLogPathBaseItemList before
 * onCreateView, where it is handed to the newly created adapter. Item selection arrives in
 * onItemSelected, which is empty here. Any options menu selection pops the fragment from the back
 * stack.
 */
package com.wellatec.components.menu.ui;

import android.content.Context;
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

import com.wellatec.components.menu.adapter.LogPathListAdapter;
import com.wellatec.components.menu.adapter.LogPathListListener;
import com.wellatec.components.menu.uimodel.LogPathBaseItem;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This fragment is listing all prepared log paths and showing it on the screen
 */
public class LogPathBaseFragment extends Fragment implements LogPathListListener {
    private static final String APP_MENU_TAG = "JdMenu";
    private static final Logger LOG = LoggerFactory.getLogger(APP_MENU_TAG);

    // fragment tag for later identification on the fragment manager
    public static final String FRAGMENT_TAG = "FRAGMENT_LOG_PATH";

    /**
     * Kept as a field once styleRecyclerView runs, but setLogPathBaseItemList never passes new
     * items to it.
     */
    private LogPathListAdapter mLogPathListAdapter = null;
    /**
     * Starts empty so the adapter receives a non-null list even when no paths were set before view
     * creation.
     */
    private List<LogPathBaseItem> mLogPathBaseItemList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        // Needed so the debug settings menu is inflated and its selections reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        final View rootView = inflater.inflate(R.layout.fragment_log_path, container, false);
        initializeUi(rootView);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu() was called");
        inflater.inflate(R.menu.menu_debug_settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // No item id is checked, so every options menu item, including home, leaves this screen.
        LOG.trace("onOptionsItemSelected() was called");
        // pop the current fragment from fragment manager stake
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The reset on attach precedes styleToolbar, which then applies this screen's title and
        // back button.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    /**
     * Initialize ui elements
     *
     * @param view
     *              the current root view
     */
    private void initializeUi(final View view) {
        styleToolbar(view);
        styleRecyclerView(view);
    }

    /**
     * Initialize toolbar
     *
     * @param view
     *              the current root view
     */
    private void styleToolbar(final View view) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_preference_logpath_title);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        LOG.trace("styleToolbar() was called");
    }

    /**
     * Initialize and append all necessary objects to recycler view
     *
     * @param view
     *              the current root view
     */
    private void styleRecyclerView(final View view) {
        LOG.trace("styleRecyclerView() was called");
        final RecyclerView recyclerView = view.findViewById(R.id.log_path_recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is created on every view creation, replacing the one from any earlier view
        // of this fragment.
        mLogPathListAdapter = new LogPathListAdapter();
        mLogPathListAdapter.setLogPathBaseItemList(mLogPathBaseItemList);
        mLogPathListAdapter.setLogPathListListener(this);
        recyclerView.setAdapter(mLogPathListAdapter);
    }

    /**
     * Providing the list of necessary items
     *
     * @param logPathBaseItemList
     *              the path list to show
     */
    public void setLogPathBaseItemList(final List<LogPathBaseItem> logPathBaseItemList) {
        // Replaces only the field; an existing adapter keeps showing the previous items until the
        // view is recreated.
        mLogPathBaseItemList = logPathBaseItemList;
    }

    @Override
    public void onItemSelected(LogPathBaseItem logPathBaseItem) {

    }
}
