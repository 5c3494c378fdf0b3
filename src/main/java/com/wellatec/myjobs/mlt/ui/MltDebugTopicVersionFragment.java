/*
 * Shows a debug list of topic versions and lets the user pick one. onCreate obtains a provider
 * through ClassManager and asks it for data, with this fragment as the listener. onCreateView
 * builds the toolbar and a RecyclerView whose adapter starts from the current list field. A tap on
 * an item stores its topic version in shared preferences and asks the provider to select it. The
 * provider's confirmation then pops the back stack. The provider is released in onDestroy.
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

import com.wellatec.components.featureconfig.appconfig.manager.sharedPreferences.SharedPreferencesHelper;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.mlt.adapter.MltTopicVersionAdapter;
import com.wellatec.myjobs.mlt.adapter.listener.MltTopicVersionListener;
import com.wellatec.myjobs.mlt.model.MltTopicVersionItem;
import com.wellatec.myjobs.mlt.provider.MltTopicVersionProvider;
import com.wellatec.myjobs.mlt.provider.MltTopicVersionProviderListener;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MltDebugTopicVersionFragment extends Fragment implements MltTopicVersionListener, MltTopicVersionProviderListener {
    private static final String LOG_TAG = "FRAG_MLT_DEB_TOPIC_VERS";
    private static final Logger LOG = LoggerFactory.getLogger(LOG_TAG);

    /**
     * Starts empty so the adapter built in onCreateView never gets null. The fetch callback
     * replaces this reference rather than filling the list.
     */
    private List<MltTopicVersionItem> mMltTopicVersionItemList = new ArrayList<>();
    private MltTopicVersionProvider mMltTopicVersionProvider = null;


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        // The provider is created and asked for data before the view exists; items delivered after
        // onCreateView are handed to the adapter already showing.
        this.mMltTopicVersionProvider = ClassManager.createInstanceForInterface(MltTopicVersionProvider.class, getActivity());
        // If the provider answers synchronously, getView() is still null in the callback, so only
        // the field changes and styleRecyclerView later picks up the fetched items.
        this.mMltTopicVersionProvider.fetchData(this);
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        final View view = inflater.inflate(R.layout.fragment_mlt_topic_version, container, false);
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
        // The selected item is not checked, so any entry in the inflated menu leaves the screen.
        LOG.info("\nUSER ACTION \nBack button was selected in log mlt debug update fragment");
        getFragmentManager().popBackStack();
        return true;
    }

    private void initializeUi(final View view) {
        styleToolbar(view);
        styleRecyclerView(view);
    }

    private void styleToolbar(final View view) {
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(MltDebugTopicVersionFragment.this).setToolbarTitleString("");
        // The toolbar back button is hidden, so leaving goes through the options menu or through a
        // selection confirmed by the provider.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(MltDebugTopicVersionFragment.this).showBackButton(false);
        LOG.trace("styleToolbar() was called");
    }

    private void styleRecyclerView(final View view) {
        LOG.trace("styleRecyclerView() was called");
        final RecyclerView topicVersionRecyclerView = view.findViewById(R.id.mlt_topic_version_recycler_view);
        topicVersionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final MltTopicVersionAdapter mltTopicVersionAdapter = new MltTopicVersionAdapter();
        // The adapter gets the list the field holds now: empty, or the fetched items if the
        // provider already answered.
        mltTopicVersionAdapter.setMltTopicVersionItemList(mMltTopicVersionItemList);
        mltTopicVersionAdapter.setMltTopicVersionListener(this);
        topicVersionRecyclerView.setAdapter(mltTopicVersionAdapter);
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
        // Releases the provider created in onCreate, before the fragment's own teardown.
        mMltTopicVersionProvider.unInitialize();
        super.onDestroy();
    }

    @Override
    public void onItemSelected(MltTopicVersionItem mltTopicVersionItem) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(getContext());
        // The preference is written before the provider is asked, so it is stored even if the
        // selection callback never arrives.
        sharedPreferencesHelper.storeIotTopicVersion(mltTopicVersionItem.getTopicVersion());
        // Passing this as the listener routes the provider's confirmation to
        // onTopicVersionSelected.
        this.mMltTopicVersionProvider.selectTopicVersion(mltTopicVersionItem, this);
    }

    @Override
    public void onFetchDataFromMltTopicVersionProvider(List<MltTopicVersionItem> mltTopicVersionItemList) {
        // The field is swapped and, if the view already exists, the adapter gets these items too.
        this.mMltTopicVersionItemList = mltTopicVersionItemList;
        final View view = getView();
        if (view != null) {
            final RecyclerView topicVersionRecyclerView = view.findViewById(R.id.mlt_topic_version_recycler_view);
            final MltTopicVersionAdapter mltTopicVersionAdapter = (MltTopicVersionAdapter) topicVersionRecyclerView.getAdapter();
            // The null check skips the update when the RecyclerView has no adapter.
            if (mltTopicVersionAdapter != null) {
                mltTopicVersionAdapter.setMltTopicVersionItemList(mltTopicVersionItemList);
                mltTopicVersionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onTopicVersionSelected(MltTopicVersionItem mltTopicVersionItem) {
        // Runs only after the provider confirms the selection, so the list stays visible until
        // then.
        getFragmentManager().popBackStack();
    }
}
