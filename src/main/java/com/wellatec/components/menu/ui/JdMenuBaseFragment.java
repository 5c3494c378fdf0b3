/*
 * Shows the side menu as a vertical RecyclerView list backed by MenuListAdapter, with this
 * fragment as the adapter's listener. The item list can arrive before or after the view exists.
 * Before, setJdMenuBaseItemList only stores it, and styleRecyclerView hands it to the newly
 * created adapter. After, it is pushed straight into the live adapter and the list is refreshed.
 * onDestroyView detaches and drops the adapter and recycler view, which sends later list updates
 * back to the store-only path.
 */
package com.wellatec.components.menu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.components.menu.adapter.MenuAdapterListener;
import com.wellatec.components.menu.adapter.MenuListAdapter;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.myjobs.R;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The fragment for showing the side menu
 */
public class JdMenuBaseFragment extends Fragment implements MenuAdapterListener {
    private static final String APP_MENU_TAG = "JdMenu";
    private static final Logger LOG = LoggerFactory.getLogger(APP_MENU_TAG);

    // the fragment tag to use for add fragment to back stake
    public static final String FRAGMENT_TAG = "FRAGMENT_SIDE_MENU";

    /**
     * Starts as an empty list so the adapter receives a non-null list even if no items were
     * provided before onCreateView.
     */
    protected List<JdMenuBaseItem> mJdMenuBaseItemList = new ArrayList<>();
	protected MenuListAdapter mMenuListAdapter;
    protected RecyclerView mMenuRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");
        // enable options menu for this fragment
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");

        /*
         * creating a new view an initializing it
         */
        final View view = inflater.inflate(R.layout.side_menu, container, false);
        initializeUi(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter from the recycler view and clearing its listener removes the links
        // between view, adapter and fragment; nulling both fields then makes setJdMenuBaseItemList
        // skip the adapter branch until the view is recreated.
        mMenuRecyclerView.setAdapter(null);
        mMenuListAdapter.setMenuAdapterListener(null);
        mMenuListAdapter = null;
        mMenuRecyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Initializing ui elements
     *
     * @param view
     *              the current used view
     */
    private void initializeUi(final View view) {
        styleRecyclerView(view);
    }

    /**
     * Initialize the recycler view list
     *
     * @param view
     *              the current used view
     */
    private void styleRecyclerView(final View view) {
        mMenuRecyclerView = view.findViewById(R.id.side_menu_recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mMenuRecyclerView.setLayoutManager(layoutManager);
        mMenuListAdapter = new MenuListAdapter(getActivity());
        mMenuListAdapter.setJdMenuBaseItemList(mJdMenuBaseItemList);
        // The fragment receives menu item selections and switch changes, whose handlers are empty
        // in this class.
        mMenuListAdapter.setMenuAdapterListener(this);
        mMenuRecyclerView.setAdapter(mMenuListAdapter);
    }

	@Override
	public void onSelectMenuItem(final JdMenuBaseItem jdMenuBaseItem) {

	}

	@Override
    public void onSwitchStatusChange(final JdMenuBaseItem jdMenuBaseItem, final boolean newStatus) {

	}

    /**
     * Providing the necessary recycler adapter items
     *
     * @param baseItemList
     *          the list to use for recycler view adapter
     */
    public void setJdMenuBaseItemList(List<JdMenuBaseItem> baseItemList) {
	    mJdMenuBaseItemList = baseItemList;
	    // The adapter is non-null only between onCreateView and onDestroyView, and the recycler
	    // view is non-null over that same span, so the dereference below relies on both being set
	    // together.
	    if(mMenuListAdapter != null) {
	        mMenuListAdapter.setJdMenuBaseItemList(mJdMenuBaseItemList);

            // RecyclerView throws IllegalStateException if notifyDataSetChanged runs during a
            // layout pass; in that case the adapter already holds the new list, but the redraw
            // waits for a later change.
            if(!mMenuRecyclerView.isComputingLayout()){
                mMenuListAdapter.notifyDataSetChanged();
            }
	    }
    }
}
