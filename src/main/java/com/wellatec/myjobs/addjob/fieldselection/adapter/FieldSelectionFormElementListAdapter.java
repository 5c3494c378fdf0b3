package com.wellatec.myjobs.addjob.fieldselection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder.AddJobSelectionListFormItemViewHolder;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter which holds {@link AddJobSelectionListFormItem} instances and
 * provides access to the views.
 */
public class FieldSelectionFormElementListAdapter extends FieldSelectionListAdapter {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * ViewHolder instances are cached.
     *
     * @param parent   View group.
     * @param viewType View type.
     * @return An instance of AddJobSelectionListFormItemViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LOG.debug("onCreateViewHolder() was called for AddJobSelectionListFormItem");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View selectAddJobSelectionListFormIformItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selection_list_form_content_item,
                parent, false);
        // let the row itself take the focus
        selectAddJobSelectionListFormIformItemView.setFocusableInTouchMode(true);
        // Both calls are needed: focusable in touch mode alone does not make the view focusable.
        selectAddJobSelectionListFormIformItemView.setFocusable(true);

        AddJobSelectionListFormItemViewHolder addJobSelectionListContentItemViewHolder = new AddJobSelectionListFormItemViewHolder(selectAddJobSelectionListFormIformItemView);
        addJobSelectionListContentItemViewHolder.applyEditable();

        return addJobSelectionListContentItemViewHolder;
    }

    /**
     * The position information is used for each item to check what element needs to be used for binding.
     *
     * @param holder   ViewHolder holds the UI data.
     * @param position Position within the list.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LOG.debug("onBindViewHolder() was called for item at position " + position);

        // Assumes only AddJobSelectionListFormItem entries are in the list; any other base item
        // type fails the cast.
        AddJobSelectionListFormItem addJobSelectionListFormItemContentItem = (AddJobSelectionListFormItem) mAddJobSelectionListBaseItemList.get(position);
        AddJobSelectionListFormItemViewHolder addJobSelectionListFormItemViewHolder = (AddJobSelectionListFormItemViewHolder) holder;
        // 28 and 1 are generated data-binding variable ids and must match the variables of the
        // form row layout; this id differs from the one used by the field row.
        addJobSelectionListFormItemViewHolder.getRowContentItemBinding().setVariable(28,
                addJobSelectionListFormItemContentItem);

        // When no handler is set, a recycled holder keeps the handler of its earlier binding.
        if (mClickHandler != null) {
            addJobSelectionListFormItemViewHolder.getRowContentItemBinding().setVariable(1, mClickHandler);
        }
        // Pending bindings run now so the recycled row is correct before it is drawn.
        addJobSelectionListFormItemViewHolder.getRowContentItemBinding().executePendingBindings();
        addJobSelectionListFormItemViewHolder.setListener(this);
        addJobSelectionListFormItemViewHolder.applyEditableData();
        // Called last, after the form item has been bound to the row.
        addJobSelectionListFormItemViewHolder.setInfoIcon();
    }
}
