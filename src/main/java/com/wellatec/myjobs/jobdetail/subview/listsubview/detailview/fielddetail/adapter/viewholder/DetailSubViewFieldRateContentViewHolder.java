/*
 * Keeps the data binding of a plain rate row and a direct reference to its top-right text view. A
 * FormElementUnitView is added only when the bound item reports itself editable; it is appended
 * straight to the item view, created once and reused on later binds. setInfoIcon passes the bound
 * item's tag and that text view to TankMixInfoIconHelper. Both methods read the item from the
 * binding, so the adapter must set it before calling either.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.formelements.FormElementUnitView;
import com.wellatec.myjobs.databinding.RowFieldSubViewRateBinding;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem;
import com.wellatec.myjobs.tankmixdetails.ui.TankMixInfoIconHelper;

/**
 * The class is responsible for creating a view holder of a DetailRecyclerViewAdapter.
 */

public class DetailSubViewFieldRateContentViewHolder extends RecyclerView.ViewHolder {

    private RowFieldSubViewRateBinding mRowFieldSubViewRateBinding = null;
    private FormElementUnitView mFormElementUnitView = null;
    private TextView mRowFieldRateRightTextTop;

    public DetailSubViewFieldRateContentViewHolder(View itemView) {
        super(itemView);

        // Looked up once here so setInfoIcon can reuse it on every bind without searching the view
        // tree again.
        mRowFieldRateRightTextTop = itemView.findViewById(R.id.row_field_sub_view_rate_right_text_top);
        mRowFieldSubViewRateBinding = DataBindingUtil.bind(itemView);
    }

    public RowFieldSubViewRateBinding getRowFieldSubViewRateBinding() {
        return mRowFieldSubViewRateBinding;
    }

    /**
     * Applies the necessary data for a editable {@link FormElementUnitView}.
     */
    public void applyEditable() {
        DetailSubViewFieldRateContentItem editModeItem = mRowFieldSubViewRateBinding.getDetailSubViewFieldRateContentItem();
        // For a non-editable item nothing happens, so a unit view added during an earlier editable
        // bind is neither removed nor updated.
        if (editModeItem.isEditable()) {
            if (mFormElementUnitView == null) {
                mFormElementUnitView = new FormElementUnitView(itemView.getContext());
                // The row's root view must be a LinearLayout or this cast throws
                // ClassCastException; the unit view lands after the row's existing children.
                LinearLayout formElementContainer = (LinearLayout) itemView;
                formElementContainer.addView(mFormElementUnitView);
            }
            mFormElementUnitView.applyData(editModeItem.getItemUnit());
        }
    }

    public void setInfoIcon() {
        DetailSubViewFieldRateContentItem editModeItem = mRowFieldSubViewRateBinding.getDetailSubViewFieldRateContentItem();
        final String tag = editModeItem.getTag();
        // Fixed to true, so this holder always asks the helper to show the info icon; what is
        // drawn for a given tag is decided by TankMixInfoIconHelper.
        final boolean shouldShowInfo = true;
        TankMixInfoIconHelper.setTankMixInfoIcon(tag, itemView.getContext(), mRowFieldRateRightTextTop, shouldShowInfo);
    }
}
