/*
 * Field content row that supports selection, drag reordering and an optional inline unit editor.
 * The constructor binds the layout, sends taps on the row and its check box to onClick, and sends
 * touches on the drag handle to onTouch. Both handlers call the AdapterListenerBase set through
 * setListener. applyEditable must run once to create the hidden FormElementUnitView below the
 * content layout; applyEditableData later shows it and fills it from the bound item when that item
 * is editable. setInfoIcon decorates the top-right text using the bound item's tag.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.fieldselection.adapter.ItemTouchHelperViewHolder;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.ui.formelements.FormElementUnitView;
import com.wellatec.myjobs.databinding.RowSelectionListFieldContentItemBinding;
import com.wellatec.myjobs.tankmixdetails.ui.TankMixInfoIconHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobSelectionListFieldContentItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnTouchListener, ItemTouchHelperViewHolder {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AdapterListenerBase mListener;
    /**
     * The adapter must set the AddJobSelectionListFieldContentItem variable on this binding before
     * applyEditableData or setInfoIcon read it back.
     */
    private RowSelectionListFieldContentItemBinding mRowSelectionListFieldContentItemBinding;
    /**
     * Stays null until applyEditable runs; applyEditableData checks for this.
     */
    private FormElementUnitView mFormElementUnitView;
    private CheckBox mCheckBox;
    private TextView mRightTopTextView;
    private ImageView mDragHandleImageView;

    public AddJobSelectionListFieldContentItemViewHolder(final View itemView) {
        super(itemView);
        mRowSelectionListFieldContentItemBinding = DataBindingUtil.bind(itemView);
        itemView.setClickable(true);
        itemView.setOnClickListener(this);

        mCheckBox = itemView.findViewById(R.id.row_selection_list_field_check_box);
        // Row and check box share one click handler, so either one selects the item.
        mCheckBox.setOnClickListener(this);

        mRightTopTextView = itemView.findViewById(R.id.row_selection_list_field_right_text_top);
        mDragHandleImageView = itemView.findViewById(R.id.row_selection_list_field_drag_handle);
        // Only the drag handle starts a drag; touching the rest of the row gives normal click
        // behaviour.
        mDragHandleImageView.setOnTouchListener(this);
    }

    public ViewDataBinding getRowContentItemBinding() {
        return mRowSelectionListFieldContentItemBinding;
    }

    public void setListener(final AdapterListenerBase listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(final View v) {
        int position = getAdapterPosition();

        LOG.debug("Item at position " + position + " was selected");

        // Clicks with no listener or with a stale position are only logged, not forwarded.
        if (mListener == null || RecyclerView.NO_POSITION == position) {
            LOG.warn("Selection listener is null or adapter position is " +
                    "invalid. Unable to pass click event.");
        } else {
            // Forwards the layout position, which can differ from the adapter position checked
            // above while an update is pending.
            mListener.onItemSelected(v, getLayoutPosition());
            LOG.debug("Item at layout position" + getLayoutPosition() + " was selected");
            v.setSelected(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // The drag is requested on the first touch-down on the handle, before any movement
        // happens.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mListener.onItemDragged(this);
        }
        // Returning false leaves the event unconsumed, so the handle view still receives it.
        return false;
    }

    @Override
    public void onItemSelected() {

    }

    @Override
    public void onItemClear() {

    }

    /**
     * Creates a new FormElementUnitView with each call, places it below the content layout inside
     * the wrapper layout, and starts it hidden. Running it again on the same holder would add
     * another unit view.
     */
    public void applyEditable() {
        RelativeLayout rowLayout = itemView.findViewById(R.id.row_detail_sub_view_wrapper_layout);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The BELOW rule puts the unit editor under the item's content inside the RelativeLayout
        // wrapper.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.row_selection_list_field_content_item_content_layout);
        mFormElementUnitView = new FormElementUnitView(itemView.getContext());
        mFormElementUnitView.setVisibility(View.GONE);
        rowLayout.addView(mFormElementUnitView, layoutParams);
    }

    public void applyEditableData() {
        AddJobSelectionListContentItem item = mRowSelectionListFieldContentItemBinding.getAddJobSelectionListFieldContentItem();
        // Both conditions must hold: an item that is not editable, or a holder where applyEditable
        // was never called, leaves the unit view unchanged.
        if (item.isEditable() && null != mFormElementUnitView) {
            mFormElementUnitView.setVisibility(View.VISIBLE);
            mFormElementUnitView.applyData(item.getItemUnit());
        }
    }

    public void setInfoIcon() {
        AddJobSelectionListContentItem item = mRowSelectionListFieldContentItemBinding.getAddJobSelectionListFieldContentItem();
        // The true flag is passed here, while the form holder passes false for its product-name
        // text.
        TankMixInfoIconHelper.setTankMixInfoIcon(item.getTag(), itemView.getContext(), mRightTopTextView, true);
    }
}
