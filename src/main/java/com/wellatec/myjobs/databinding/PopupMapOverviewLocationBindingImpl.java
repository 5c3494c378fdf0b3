/*
 * Fills the map overview popup from a MapOverviewFieldDetailsItem. Field index and total field
 * count go into two text views, field name, client name and field area into three more, and
 * showFieldIndices switches one layout between visible and gone. Setting the item or calling
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears the bits under the lock and, if 0x1 or 0x2 is set, writes all six view properties. The
 * callout, content, detail and navigation views are only located, never written.
 */
package com.wellatec.myjobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.customviews.CalloutView;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewFieldDetailsItem;

public class PopupMapOverviewLocationBindingImpl extends PopupMapOverviewLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views land in slots 7 to 10 of the bindings array, after the root at slot 0 and
        // the bound views in slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_map_overview_location_content_view, 7);
        sViewsWithIds.put(R.id.popup_map_overview_location_navigation_image_view, 8);
        sViewsWithIds.put(R.id.popup_map_overview_location_detail_linear_layout, 9);
        sViewsWithIds.put(R.id.popup_map_overview_location_callout_view, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * -1 marks every bit so the binding starts with pending work. Bit 0x1 is a new item and bit
     * 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PopupMapOverviewLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PopupMapOverviewLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CalloutView) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[8]
        );
        // Each bound view's tag is cleared after mapBindings has placed it in the array.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // First bind: with no item, all five texts are null and mboundView1 is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces a pending 0x1 bit, which does not matter because 0x2 passes the same 0x3
            // check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 20 returns false, so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 20 is the binding id of mapOverviewFieldDetailsItem
        if (20 == variableId) {
            setMapOverviewFieldDetailsItem((MapOverviewFieldDetailsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMapOverviewFieldDetailsItem(@Nullable MapOverviewFieldDetailsItem mapOverviewFieldDetailsItem) {
        // Stores the item before flagging bit 0x1 so the scheduled bind sees it; listeners for id
        // 20 are notified before the rebind request.
        this.mMapOverviewFieldDetailsItem = mapOverviewFieldDetailsItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0 and no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so changes made during the bind schedule
        // a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mapOverviewFieldDetailsItemShowFieldIndicesViewGONE = 0;
        // A single read of the field keeps all six values from the same item.
        MapOverviewFieldDetailsItem mapOverviewFieldDetailsItem = mMapOverviewFieldDetailsItem;
        boolean mapOverviewFieldDetailsItemShowFieldIndices = false;
        String mapOverviewFieldDetailsItemTotalFieldCount = null;
        String mapOverviewFieldDetailsItemFieldArea = null;
        String mapOverviewFieldDetailsItemClientName = null;
        String mapOverviewFieldDetailsItemFieldIndex = null;
        String mapOverviewFieldDetailsItemFieldName = null;

        // Example: after only setMapOverviewFieldDetailsItem the flags are 0x1, and 0x1 & 0x3 = 1,
        // so everything is re-read.
        long dirtyFlagsDb = dirtyFlags & 0x3L;
        if (dirtyFlagsDb != 0) {

            // A null item leaves all five strings null and showFieldIndices false, which hides
            // mboundView1.
            if (mapOverviewFieldDetailsItem != null) {
                // read mapOverviewFieldDetailsItem.fieldName
                mapOverviewFieldDetailsItemFieldName = mapOverviewFieldDetailsItem.getFieldName();
                // read mapOverviewFieldDetailsItem.fieldArea
                mapOverviewFieldDetailsItemFieldArea = mapOverviewFieldDetailsItem.getFieldArea();
                // read mapOverviewFieldDetailsItem.clientName
                mapOverviewFieldDetailsItemClientName = mapOverviewFieldDetailsItem.getClientName();
                // read mapOverviewFieldDetailsItem.showFieldIndices
                mapOverviewFieldDetailsItemShowFieldIndices = mapOverviewFieldDetailsItem.isShowFieldIndices();
                // read mapOverviewFieldDetailsItem.fieldIndex
                mapOverviewFieldDetailsItemFieldIndex = mapOverviewFieldDetailsItem.getFieldIndex();
                // read mapOverviewFieldDetailsItem.totalFieldCount
                mapOverviewFieldDetailsItemTotalFieldCount = mapOverviewFieldDetailsItem.getTotalFieldCount();
            }
            if (dirtyFlagsDb != 0) {
                // The local mapOverviewFieldDetailsItemShowFieldIndicesViewGONE ends up holding
                // View.VISIBLE when showFieldIndices is true and View.GONE when it is false.
                if (mapOverviewFieldDetailsItemShowFieldIndices) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read mapOverviewFieldDetailsItem.showFieldIndices ? View.VISIBLE : View.GONE
            mapOverviewFieldDetailsItemShowFieldIndicesViewGONE = ((mapOverviewFieldDetailsItemShowFieldIndices) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and all five texts are rewritten together whenever either dirty bit was
            // set, even if only one value changed.
            this.mboundView1.setVisibility(mapOverviewFieldDetailsItemShowFieldIndicesViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, mapOverviewFieldDetailsItemFieldIndex);
            TextViewBindingAdapter.setText(this.mboundView3, mapOverviewFieldDetailsItemTotalFieldCount);
            TextViewBindingAdapter.setText(this.mboundView4, mapOverviewFieldDetailsItemFieldName);
            TextViewBindingAdapter.setText(this.mboundView5, mapOverviewFieldDetailsItemClientName);
            TextViewBindingAdapter.setText(this.mboundView6, mapOverviewFieldDetailsItemFieldArea);
        }
    }
}
