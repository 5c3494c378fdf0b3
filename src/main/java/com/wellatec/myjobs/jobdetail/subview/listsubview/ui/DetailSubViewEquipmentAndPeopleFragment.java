/*
 * Shows the work assignment list on top of the shared list fragment, adding editing features only
 * when the fragment is editable. onCreate installs its own click handler before the base class
 * builds the adapter in onCreateView, so the base class's default tank mix handler is not used. In
 * editable mode a left or right swipe removes the swiped row through the manager and re-requests
 * the data. A floating action button asks the manager to add a new item container.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.listsubview.adapter.DetailSubViewListAdapterListener;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.EquipmentAndPeopleClickHandler;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment class for the list sub view. Responsible for displaying the work assignment list.
 */
public class DetailSubViewEquipmentAndPeopleFragment extends DetailSubViewListFragment implements DetailSubViewListAdapterListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private EquipmentAndPeopleClickHandler mClickHandler = null;

    public DetailSubViewEquipmentAndPeopleFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must happen in onCreate, before onCreateView, because setupAdapter in the base
        // class falls back to its own tank mix handler only when no handler has been set yet.
        mClickHandler = new EquipmentAndPeopleClickHandler(this);
        setDetailSubViewClickHandler(mClickHandler);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mEditable only selects the log text here; the same flag also gates swipe deletion and
        // the add button in onCreateView.
        if (mEditable) {
            LOG.info("\nCURRENT SCREEN \nWork assignment list in add job");
        } else {
            LOG.info("\nCURRENT SCREEN \nWork assignment list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // This runs after super.onCreateView, which creates the adapter in setupAdapter; any
        // earlier, mDetailSubViewListAdapter would still be null.
        mDetailSubViewListAdapter.setDetailSubViewListAdapterListener(this);

        // Swipe deletion and the add button exist only in editable mode, so a read-only list gets
        // neither.
        if (rootView != null && mEditable) {
            RecyclerView temp = (RecyclerView) rootView.findViewById(R.id.detail_sub_view_recycler_view);
            // Drag directions of 0 disable moving rows, so only horizontal swipes in either
            // direction are handled.
            ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    int position = viewHolder.getAdapterPosition();
                    // The adapter position indexes mDetailSubViewContentItemList, the same list
                    // the base class gives the adapter, so position 0 maps to the first item. The
                    // item is removed by id through the manager and then refetched, so nothing is
                    // removed locally.
                    removeItemAtPosition(position);
                    LOG.info("\nUSER ACTION \nItem at position " + position + " was deleted");
                }
            };
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
            itemTouchHelper.attachToRecyclerView(temp);

            styleFloatingActionButton(rootView);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetailSubViewContentItemSelected(DetailSubViewContentItem selectedItem) {
        // Non-clickable items are ignored, and clickable ones are only logged; nothing else
        // happens in this method.
        if (selectedItem.isClickable()) {
            LOG.debug("onDetailSubViewContentItemSelected() was called with " + " selected item " + selectedItem.toString());
        }
    }

    private void styleFloatingActionButton(View rootView) {
        LOG.trace("styleFloatingActionButton() was called");

        // The button comes from the inflated list layout and is made visible only from the
        // editable branch of onCreateView.
        FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.jd_floating_action_button);
        fab.setVisibility(View.VISIBLE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LOG.info("\nUSER ACTION \nAdd work assignment button was selected in work assignment list in add job");
                // Adding goes through the manager and does not touch the list itself, which
                // changes only when new data reaches onUpdateData.
                mManager.addNewItemContainer();
            }
        });
    }
}
