/*
 * Form row whose inline unit editor is visible as soon as it is added. The constructor binds the
 * layout and makes the whole row clickable through onClick, which forwards the selection to the
 * listener from setListener when one is set and the position is valid. The adapter must call
 * applyEditable once to create the FormElementUnitView inside the form-element container, and then
 * call applyEditableData to fill it from the bound AddJobSelectionListFormItem. setInfoIcon uses
 * the same binding to decorate the product-name text from the item's tag.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;
import com.wellatec.myjobs.addjob.fieldselection.adapter.ItemTouchHelperViewHolder;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.common.ui.formelements.FormElementUnitView;
import com.wellatec.myjobs.databinding.RowSelectionListFormContentItemBinding;
import com.wellatec.myjobs.tankmixdetails.ui.TankMixInfoIconHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobSelectionListFormItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, ItemTouchHelperViewHolder {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AdapterListenerBase mListener;
    private RowSelectionListFormContentItemBinding mRowSelectionListFormContentItemBinding;
    /**
     * Stays null until applyEditable runs; applyEditableData only logs a warning in that case.
     */
    private FormElementUnitView mFormElementUnitView;
    private TextView mProductNameTextView;

    public AddJobSelectionListFormItemViewHolder(final View itemView) {
        super(itemView);
        mRowSelectionListFormContentItemBinding = DataBindingUtil.bind(itemView);
        // Kept so that setInfoIcon can decorate the product name without looking the view up
        // again.
        mProductNameTextView = itemView.findViewById(R.id.text_view_product_name);
        // Only the whole row is clickable here; unlike the content rows, no check box listener is
        // registered.
        itemView.setOnClickListener(this);
        itemView.setClickable(true);
    }

    public ViewDataBinding getRowContentItemBinding() {
        return mRowSelectionListFormContentItemBinding;
    }

    public void setListener(final AdapterListenerBase listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(final View v) {
        int position = getAdapterPosition();

        LOG.info("Item at position " + position + " was selected");

        // A stale position or a missing listener drops the click after logging it.
        if (mListener == null || RecyclerView.NO_POSITION == position) {
            LOG.warn("Selection listener is null or adapter position is " +
                    "invalid. Unable to pass click event.");
        } else {
            // Uses the layout position, which can differ from the adapter position checked above
            // while an update is pending.
            mListener.onItemSelected(v, getLayoutPosition());
            LOG.debug("Item at layout position" + getLayoutPosition() + " was selected");
            v.setSelected(true);
        }
    }

    /**
     * Creates a new unit view with each call and appends it to the container; calling this twice
     * would stack two editors in the row.
     */
    public void applyEditable() {
        LOG.debug("Applying form element unit view to the layout.");
        LinearLayout formElementLayout = itemView.findViewById(R.id.row_selection_list_form_content_item_form_element_container);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        mFormElementUnitView = new FormElementUnitView(itemView.getContext());
        // Sets the editor's done action before it is added to the layout.
        mFormElementUnitView.setFormElementActionDone();
        formElementLayout.addView(mFormElementUnitView, layoutParams);
    }

    public void applyEditableData() {
        // The binding variable must already be set by the adapter, otherwise formItem is null when
        // it is read.
        AddJobSelectionListFormItem formItem = mRowSelectionListFormContentItemBinding.getAddJobSelectionListFormItem();
        if (null != mFormElementUnitView) {
            LOG.debug("Applying form element unit data.");
            // Unlike the field row, no editable flag is checked, so every form item with a unit
            // view gets its unit data.
            mFormElementUnitView.applyData(formItem.getItemUnit());
        } else {
            LOG.warn("Form element unit is null! Unable to apply data.");
        }
    }

    public void setInfoIcon() {
        AddJobSelectionListFormItem item = mRowSelectionListFormContentItemBinding.getAddJobSelectionListFormItem();
        // Passes false where the field row passes true, with the product-name text as the target
        // view.
        TankMixInfoIconHelper.setTankMixInfoIcon(item.getTag(), itemView.getContext(), mProductNameTextView, false);
    }

    @Override
    public void onItemSelected() {

    }

    @Override
    public void onItemClear() {

    }
}
