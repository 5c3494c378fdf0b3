/*
 * Shows the log level selection screen as a vertical list backed by LogLevelListAdapter, under a
 * toolbar with a fixed title and a back button. The item list must be supplied through
 * setLogLevelBaseList before onCreateView, since it is only handed to the adapter when the adapter
 * is created. The fragment listens both to the list adapter and to a log level provider, but every
 * callback body is empty here. Selecting any options menu item pops the fragment from the back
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

import com.wellatec.components.menu.adapter.LogLevelListAdapter;
import com.wellatec.components.menu.adapter.LogLevelListListener;
import com.wellatec.components.menu.exception.provider.DebugSettingsProviderBaseException;
import com.wellatec.components.menu.provider.LogLevelProviderListener;
import com.wellatec.components.menu.uimodel.LogLevelBaseItem;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base fragment for the log level selection screen
 */
public class LogLevelBaseFragment extends Fragment implements LogLevelListListener, LogLevelProviderListener {
    private static final String APP_MENU_TAG = "JdMenu";
    private static final Logger LOG = LoggerFactory.getLogger(APP_MENU_TAG);

    // fragment tag for later identification on the fragment manager
    public static final String FRAGMENT_TAG = "FRAGMENT_LOG_LEVEL";

    /**
     * Starts empty so the adapter always receives a non-null list when none was supplied before
     * view creation.
     */
    private List<LogLevelBaseItem> mLogLevelBaseItemList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        // Required for the debug settings menu to be inflated and for options menu selections to
        // reach this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        final View view = inflater.inflate(R.layout.fragment_log_level, container, false);
        initializeUi(view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu() was called");
        // The same debug settings menu is inflated by the log path and scope screens.
        inflater.inflate(R.menu.menu_debug_settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        // Every options menu item, not only the home button, is handled as back here, although the
        // message always reports the back button.
        LOG.info("\nUSER ACTION \nBack button was selected in log level selection");
        // pop the current fragment from fragment manager stake
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The toolbar is reset on attach, before styleToolbar sets this screen's title and back
        // button during view creation.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nLog level selection");
    }

    /**
     * Initialize ui elements
     *
     * @param view
     *              the current used view
     */
    private void initializeUi(final View view) {
        // Toolbar first, then list; the two steps are independent of each other and both run on
        // every view creation.
        styleToolbar(view);
        styleRecyclerView(view);
    }

    /**
     * Initialize menu toolbar items
     *
     * @param view
     *              the current used view
     */
    private void styleToolbar(final View view) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_preference_loglevel_title);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
        LOG.trace("styleToolbar() was called");
    }

    /**
     * Initialize recycler view for log level list
     *
     * @param view
     *              needed to interact with the recycler view item
     */
    private void styleRecyclerView(final View view) {
        LOG.trace("styleRecyclerView() was called");
        final RecyclerView recyclerView = view.findViewById(R.id.log_level_recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is held only in this local variable, so a later setLogLevelBaseList call has
        // no way to refresh it.
        final LogLevelListAdapter listAdapter = new LogLevelListAdapter();
        listAdapter.setLogLevelBaseItemList(mLogLevelBaseItemList);
        // Adapter callbacks land in this fragment, where their bodies are empty.
        listAdapter.setLogLevelListListener(this);
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onLogLevelSelected(LogLevelBaseItem logLevelBaseItem) {

    }

    /**
     * Providing the list of necessary log levels
     *
     * @param logLevelBaseItemList
     *              the log levels
     */
    public void setLogLevelBaseList(List<LogLevelBaseItem> logLevelBaseItemList) {
        // Only the field is replaced; an adapter already created in styleRecyclerView is not told,
        // so the new list is shown only after the view is recreated.
        mLogLevelBaseItemList = logLevelBaseItemList;
    }

    @Override
    public void onItemSelected(LogLevelBaseItem logLevelBaseItem) {

    }

    /**
     * Provider results and provider errors are ignored here; nothing updates the list from these
     * callbacks.
     */
    @Override
    public void onFetchDataFromLogLevelProvider(List<LogLevelBaseItem> baseItemList) {

    }

    @Override
    public void onError(DebugSettingsProviderBaseException exception) {

    }
}
