/*
 * Holds the data binding for one "rate add job" row and, when asked, puts a single
 * FormElementUnitView into the row's form-element container and fills it with the bound item's
 * unit. The binding is made once in the constructor. applyEditable reads the item already set on
 * that binding, so the adapter must bind the item first. The unit view is created lazily and kept,
 * so a recycled holder reuses it instead of stacking new views.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.formelements.FormElementUnitView;
import com.wellatec.myjobs.databinding.RowFieldSubViewRateAddJobBinding;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateAddJobContentItem;

/**
 * The ViewHolder for a field rate add job content view.
 */

public class DetailSubViewFieldRateAddJobContentItemViewHolder extends RecyclerView.ViewHolder {

    private RowFieldSubViewRateAddJobBinding mRowFieldSubViewRateAddJobBinding;
    /**
     * Stays null until the first applyEditable call; the null check there is what keeps a recycled
     * row from getting a second unit view.
     */
    private FormElementUnitView mFormElementUnitView = null;

    public DetailSubViewFieldRateAddJobContentItemViewHolder(View itemView) {
        super(itemView);

        mRowFieldSubViewRateAddJobBinding = DataBindingUtil.bind(itemView);
    }

    public RowFieldSubViewRateAddJobBinding getRowFieldSubViewRateAddJobBinding() {
        return mRowFieldSubViewRateAddJobBinding;
    }

    /**
     * Applies the necessary data for a editable {@link FormElementUnitView}.
     */
    public void applyEditable() {
        // The item must already be set on the binding; otherwise getItemUnit below throws a
        // NullPointerException.
        DetailSubViewFieldRateAddJobContentItem editModeItem = mRowFieldSubViewRateAddJobBinding.getDetailSubViewFieldRateAddJobContentItem();
        if (mFormElementUnitView == null) {
            mFormElementUnitView = new FormElementUnitView(itemView.getContext());
            LinearLayout formElementContainer = (LinearLayout) itemView.findViewById(R.id.row_field_sub_view_rate_add_job_form_element_container);
            formElementContainer.addView(mFormElementUnitView);
        }
        // Runs on every call, so rebinding the holder to another item refreshes the existing view
        // with the new unit.
        mFormElementUnitView.applyData(editModeItem.getItemUnit());
    }
}
