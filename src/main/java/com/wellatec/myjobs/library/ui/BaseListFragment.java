/*
 * Inflates a list layout, wires its recycler view to a vertical linear layout manager and to an
 * adapter the subclass creates, then lets the subclass style the toolbar on the same view.
 * Subclasses supply the adapter, the toolbar styling and the fragment tag. The adapter lives from
 * onCreateView until onDestroyView, where it is detached from the recycler view before the
 * reference is dropped.
 */
package com.wellatec.myjobs.library.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.library.adapter.SelectionOverviewBaseListAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A fragment showing a list of items in a recycler view.
 */
public abstract class BaseListFragment extends BaseFragment {

    public final static String FRAGMENT_TAG = "FRAGMENT_ADD_JOB_INITIAL";

    private final static Logger LOG = LoggerFactory.getLogger("MY_J");

    private RecyclerView mRecyclerView;

    private SelectionOverviewBaseListAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts the fragment into options menu callbacks so subclasses can add menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here because the fragment manager attaches the
        // returned view itself; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_list_double_text, container, false);

        initializeUi(view);

        LOG.trace("onCreateView() was called");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Relies on onCreateView having set mRecyclerView; detaching the adapter lets the recycler
        // view release it while the fragment may outlive its view.
        mRecyclerView.setAdapter(null);
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public abstract String getFragmentTag();

    /**
     * Initializes all {@link android.view.View}s this fragment has.
     *
     * @param view where to find all {@link android.view.View}s.
     */
    private void initializeUi(View view) {
        // The recycler view is set up before styleToolbar runs, so the toolbar code sees a list
        // that already has its adapter.
        styleRecyclerView(view);
        styleToolbar(view);
    }

    private void styleRecyclerView(View view) {
        LOG.trace("styleRecyclerView() was called");

        mRecyclerView = view.findViewById(R.id.fragment_list_double_text_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Called on each view creation, so a recreated view gets a fresh adapter.
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    protected abstract void styleToolbar(View view);

    protected abstract SelectionOverviewBaseListAdapter createAdapter();
}
