/*
 * Presents a list of EnvironmentBaseItem entries in a RecyclerView through an EnvironmentAdapter,
 * with this fragment registered as the adapter's listener. The list must be given through
 * setEnvironmentItemList before onCreateView, because styleRecyclerView hands the adapter whatever
 * list the field holds at that moment. Every toolbar menu selection is treated as going back and
 * pops the fragment manager's back stack.
 */
package com.wellatec.components.menu.ui;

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

import com.wellatec.components.menu.adapter.EnvironmentAdapter;
import com.wellatec.components.menu.adapter.EnvironmentListListener;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment to choose an environment.
 */
public class EnvironmentSelectionBaseFragment extends Fragment implements EnvironmentListListener {

    private static final String APP_MENU_TAG = "JdMenu";

    private static final Logger LOG = LoggerFactory.getLogger(APP_MENU_TAG);

    public static final String FRAGMENT_TAG = "FRAGMENT_ENVIRONMENT_SELECTION";

    /**
     * The list starts empty, so the adapter is given an empty list rather than null when no list
     * was set before the view was built.
     */
    private List<EnvironmentBaseItem> mEnvironmentBaseItemList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");
        // This flag is what makes the framework deliver onCreateOptionsMenu and
        // onOptionsItemSelected to this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View view = inflater.inflate(R.layout.environment_selection_fragment, container, false);
        initializeUi(view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        LOG.trace("onCreateOptionsMenu() was called");
        inflater.inflate(R.menu.menu_debug_settings_environment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        LOG.info("\nUSER ACTION \nBack button was selected in environment selection");
        // The item id is not checked, so any menu item pops the back stack, and true reports the
        // selection as handled.
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onItemSelected(EnvironmentBaseItem environmentBaseItem) {

    }

    private void initializeUi(View view) {
        styleToolbar(view);
        styleRecyclerView(view);
    }

    private void styleToolbar(View view) {
        LOG.trace("styleToolbar() was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).
                setToolbarTitleResource(R.string.jdm_preference_environment_title);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(false);
    }

    private void styleRecyclerView(View view) {
        LOG.trace("styleRecyclerView() was called");
        RecyclerView environmentSelectionList = (RecyclerView) view.
                findViewById(R.id.environment_recycler_view);
        // LinearLayoutManager lays the entries out as a single vertical list by default.
        environmentSelectionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        EnvironmentAdapter adapter = new EnvironmentAdapter();
        // The adapter receives the list reference held at this moment. A later
        // setEnvironmentItemList replaces only the field, not the adapter's list.
        adapter.setEnvironmentItemList(mEnvironmentBaseItemList);
        adapter.setListener(this);
        environmentSelectionList.setAdapter(adapter);
    }

    public void setEnvironmentItemList(List<EnvironmentBaseItem> environmentItemList) {
        LOG.trace("setEnvironmentItemList() was called");
        // The given list is stored as is, without copying, so later changes the caller makes to
        // that list object are visible through this field.
        mEnvironmentBaseItemList = environmentItemList;
    }
}
