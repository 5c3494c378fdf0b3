/*
 * Shows a list whose first row is a title, followed by the items the caller supplied. The list is
 * drawn by AddJobSelectionListAdapter, driven by two maps from view type id to create and bind
 * strategies. The caller sets the title and the items before the view is created. onCreateView
 * fills both maps, builds the list, then sets the toolbar title, hides the mlt button and shows
 * the back button through the parent ToolbarHandlerFragment. Attaching resets the parent's action
 * bar, and selecting home pops the back stack.
 */
package com.wellatec.myjobs.whatsnew;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.AddJobSelectionListAdapter;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.AdapterOnBindViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderStrategy;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;
import com.wellatec.myjobs.whatsnew.adapter.strategy.AdapterOnCreateViewHolderWhatsNewContentItemStrategy;
import com.wellatec.myjobs.whatsnew.adapter.strategy.AdapterOnCreateViewHolderWhatsNewTitleItemStrategy;
import com.wellatec.myjobs.whatsnew.adapter.strategy.OnBindSelectionWhatsNewContentItemViewHolderStrategy;
import com.wellatec.myjobs.whatsnew.adapter.strategy.OnBindSelectionWhatsNewTitleItemViewHolderStrategy;
import com.wellatec.myjobs.whatsnew.uimodel.WhatsNewContentItem;
import com.wellatec.myjobs.whatsnew.uimodel.WhatsNewTitleItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The purpose of this class is to display main screen of the whats new feature.
 */

public class WhatsNewFragment extends BaseFragment {

    /**
     * This is the tag returned by getFragmentTag.
     */
    public static final String FRAGMENT_TAG = "FRAGMENT_WHATS_NEW";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private String mWhatsNewTitle;

    /**
     * Starts empty, so only the title row is shown when no items are set.
     */
    private List<AdapterUiItemBase> mAdapterUiItemBaseList = new ArrayList<>();

    /**
     * Both maps are keyed by the view type id that each item class reports, and each id points to
     * the strategy used for rows of that type.
     */
    private SparseArray<AdapterOnBindViewHolderStrategy> mAdapterOnBindViewHolderStrategyMap = new SparseArray<>();
    private SparseArray<AdapterOnCreateViewHolderStrategy> mAdapterOnCreateViewHolderStrategyMap = new SparseArray<>();

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(pSavedInstanceState);
        // This is needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        View fragmentView = pInflater.inflate(R.layout.fragment_whats_new, pContainer, false);
        // The maps are filled before initializeUi passes them to the adapter. A later onCreateView
        // only replaces the entries under the same keys, since SparseArray.put overwrites.
        createAdapterOnCreateViewHolderStrategyMap();
        createAdapterOnBindViewHolderStrategyMap();
        initializeUi(fragmentView);
        return fragmentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu pMenu, MenuInflater pInflater) {
        FragmentUtil.applyActionBarClose((AppCompatActivity) getActivity());
        super.onCreateOptionsMenu(pMenu, pInflater);
        LOG.trace("onCreateOptionsMenu() was called");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem pItem) {
        LOG.trace("onOptionsItemSelected() was called");
        // The method returns true for every item, so all selections count as handled here, whether
        // or not they are home.
        if (pItem.getItemId() == android.R.id.home) {
            LOG.info("\nUSER ACTION \nBack button was selected in whats new");
            getFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public void onAttach(Context pContext) {
        super.onAttach(pContext);
        // The parent's action bar is reset on attach, ahead of onCreateView, which then sets the
        // title and the back button on top of it.
        ToolBarHandlerFragmentHelperUtil.resetToolBarFragment(this);
    }

    private void initializeUi(View pFragmentView) {
        styleRecyclerView(pFragmentView);
        styleToolbar(pFragmentView);
    }

    private void styleRecyclerView(View pFragmentView) {
        LOG.trace("styleRecyclerView() was called");
        RecyclerView recyclerView = pFragmentView.findViewById(R.id.fragment_whats_new_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        AddJobSelectionListAdapter addJobSelectionListAdapter = new AddJobSelectionListAdapter(getActivity(), mAdapterOnCreateViewHolderStrategyMap, mAdapterOnBindViewHolderStrategyMap);
        recyclerView.setAdapter(addJobSelectionListAdapter);

        WhatsNewTitleItem whatsNewTitleItem = new WhatsNewTitleItem(mWhatsNewTitle);
        // The title item is always inserted at position 0, ahead of the supplied items. Its text
        // is null when no title was set. A copy of the list is used, so each view recreation shows
        // a single title item.
        List<AdapterUiItemBase> adapterUiItemBaseList = new ArrayList<>(mAdapterUiItemBaseList);
        adapterUiItemBaseList.add(0, whatsNewTitleItem);
        addJobSelectionListAdapter.applyAddJobSelectionListBaseItemList(adapterUiItemBaseList);
    }

    private void styleToolbar(View pFragmentView) {
        LOG.trace("styleToolbar() was called");
        // The helper's result is used without a check, so this fragment has to be a child of a
        // ToolbarHandlerFragment. The lookup runs again for each of the three calls.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setToolbarTitleResource(R.string.jdm_whatsnew_title);
        // Passing this fragment lets the parent walk up from here to find the mlt icon it hides.
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).setMltButtonVisibility(false, this);
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(this).showBackButton(true);
    }

    /**
     * The list is kept by reference, not copied; styleRecyclerView shows a copy with the title added.
     */
    public void setAdapterUiItemBaseList(List<AdapterUiItemBase> pAdapterUiItemBaseList) {
        mAdapterUiItemBaseList = pAdapterUiItemBaseList;
    }

    /**
     * Must be set before the view is created, because the title row is built from it at that
     * point.
     */
    public void setWhatsNewTitle(String pWhatsNewTitle) {
        mWhatsNewTitle = pWhatsNewTitle;
    }

    private void createAdapterOnCreateViewHolderStrategyMap() {
        LOG.debug("createAdapterOnCreateViewHolderStrategyList() was called.");
        // A blank item is created only to read its view type id, so the map keys match the ids
        // that the displayed items report.
        mAdapterOnCreateViewHolderStrategyMap.put(new WhatsNewContentItem().getViewTypeId(), new AdapterOnCreateViewHolderWhatsNewContentItemStrategy());
        mAdapterOnCreateViewHolderStrategyMap.put(new WhatsNewTitleItem().getViewTypeId(), new AdapterOnCreateViewHolderWhatsNewTitleItemStrategy());
    }

    private void createAdapterOnBindViewHolderStrategyMap() {
        LOG.debug("createAdapterOnBindViewHolderStrategyList() was called.");
        // The bind map uses the same two keys as the create map, so each row type has both a
        // create and a bind strategy.
        mAdapterOnBindViewHolderStrategyMap.put(new WhatsNewContentItem().getViewTypeId(), new OnBindSelectionWhatsNewContentItemViewHolderStrategy());
        mAdapterOnBindViewHolderStrategyMap.put(new WhatsNewTitleItem().getViewTypeId(), new OnBindSelectionWhatsNewTitleItemViewHolderStrategy());
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public ManagerBase<?> getManager() {
        // No manager backs this screen, so null is returned.
        return null;
    }
}
