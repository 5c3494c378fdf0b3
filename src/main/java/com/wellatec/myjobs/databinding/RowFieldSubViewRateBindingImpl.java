/*
 * Implements the rate row binding by mapping the inflated view tree into an array, handing six of
 * those views to the base class and keeping the root and the bottom-right container itself. Each
 * setter stores its value, sets a dirty bit under the instance lock and requests a rebind.
 * executeBindings then takes and clears the bits and pushes the content item's texts,
 * visibilities, typeface and enabled state onto the views. The top-right text's click listener is
 * installed only on the initial bind. It forwards each click, with the item current at that
 * moment, to the handler current at that moment. mDirtyFlags is the state shared between setters
 * on any thread and the bind pass.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;

public class RowFieldSubViewRateBindingImpl extends RowFieldSubViewRateBinding implements com.wellatec.myjobs.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the bottom-right layout is looked up by its id, into slot 7 of the bindings array;
     * mapBindings fills slots 0 to 6 from the view tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.row_field_sub_view_rate_right_layout_bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container whose visibility follows the item's editable state.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public RowFieldSubViewRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, indices 0 to 7, matching the highest slot used in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowFieldSubViewRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // can always return false. Slots map as 4 left bottom, 1 left top, 6 modified icon, 7
        // right layout, 5 right bottom, 2 right top.
        super(bindingComponent, root, 0
            , (com.wellatec.myjobs.common.ui.WordsDependingTextView) bindings[4]
            , (com.wellatec.myjobs.common.ui.WordsDependingTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags read during mapping are cleared on each bound view, and setRootTag then ties this
        // binding to the root so a later bind on the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rowFieldSubViewRateLeftTextBottom.setTag(null);
        this.rowFieldSubViewRateLeftTextTop.setTag(null);
        this.rowFieldSubViewRateModifiedIcon.setTag(null);
        this.rowFieldSubViewRateRightTextBottom.setTag(null);
        this.rowFieldSubViewRateRightTextTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.wellatec.myjobs.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback10 is assigned, because the initial bind that invalidateAll
        // schedules is the only pass that installs that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the initial-binding bit 0x4 alone. That single
                // bit passes both the 0x6 mask for view data and the 0x4 check for the listener,
                // so a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here, so several setter calls can share
        // one bind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a binding reports pending work until its first bind
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to the click handler and 16 to the content item; any other id
        // returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setClickHandler((com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem>) variable);
        }
        else if (16 == variableId) {
            setDetailSubViewFieldRateContentItem((com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem> ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask and the 0x4 check, so setting only the handler
            // updates no view: with flags 0x1, 0x1 & 0x6 is 0. The new handler is simply picked up
            // by the next click.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setDetailSubViewFieldRateContentItem(@Nullable com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem DetailSubViewFieldRateContentItem) {
        this.mDetailSubViewFieldRateContentItem = DetailSubViewFieldRateContentItem;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new item, including null, rewrites every
            // data-driven view on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change inside the item triggers a rebind; the views update
        // only when the item is set again or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem> clickHandler = mClickHandler;
        com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem detailSubViewFieldRateContentItem = mDetailSubViewFieldRateContentItem;
        // These defaults apply when the item is null: all texts become null and so GONE, the
        // modified icon is GONE, the typeface is "normal", the top-right text is disabled, and the
        // bottom container stays at 0, which is View.VISIBLE.
        java.lang.String detailSubViewFieldRateContentItemLeftTextBottom = null;
        boolean detailSubViewFieldRateContentItemIsModified = false;
        java.lang.String detailSubViewFieldRateContentItemRightTextBottom = null;
        boolean detailSubViewFieldRateContentItemIsRightTopTextEnabled = false;
        java.lang.String detailSubViewFieldRateContentItemRightTextTop = null;
        int detailSubViewRateContentItemLeftTextBottomVisible = 0;
        int detailSubViewRateContentItemModifiedVisible = 0;
        int detailSubViewRateContentItemRightTextBottomVisible = 0;
        java.lang.String detailSubViewFieldRateContentItemLeftTextTop = null;
        int detailSubViewRateContentItemRightTextTopVisible = 0;
        int detailSubViewFieldRateContentItemHideLayoutBottomVisible = 0;
        java.lang.String detailSubViewFieldRateContentItemRightTextBottomTypeface = null;
        int detailSubViewRateContentItemLeftTextTopVisible = 0;

        // 0x6 combines the item bit 0x2 and the initial-binding bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // Every getter is read once into a local, so the view updates below see one
                // consistent snapshot of the item.
                if (detailSubViewFieldRateContentItem != null) {
                    // read detailSubViewFieldRateContentItem.leftTextBottom
                    detailSubViewFieldRateContentItemLeftTextBottom = detailSubViewFieldRateContentItem.getLeftTextBottom();
                    // read detailSubViewFieldRateContentItem.isModified
                    detailSubViewFieldRateContentItemIsModified = detailSubViewFieldRateContentItem.isModified();
                    // read detailSubViewFieldRateContentItem.rightTextBottom
                    detailSubViewFieldRateContentItemRightTextBottom = detailSubViewFieldRateContentItem.getRightTextBottom();
                    // read detailSubViewFieldRateContentItem.isRightTopTextEnabled
                    detailSubViewFieldRateContentItemIsRightTopTextEnabled = detailSubViewFieldRateContentItem.isRightTopTextEnabled();
                    // read detailSubViewFieldRateContentItem.rightTextTop
                    detailSubViewFieldRateContentItemRightTextTop = detailSubViewFieldRateContentItem.getRightTextTop();
                    // read detailSubViewFieldRateContentItem.leftTextTop
                    detailSubViewFieldRateContentItemLeftTextTop = detailSubViewFieldRateContentItem.getLeftTextTop();
                    // read detailSubViewFieldRateContentItem.isEditable; the bottom layout is hidden while editable
                    detailSubViewFieldRateContentItemHideLayoutBottomVisible = detailSubViewFieldRateContentItem.isEditable() ? View.GONE : View.VISIBLE;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailSubViewFieldRateContentItemIsModified) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // leftTextBottom == null ? GONE : VISIBLE
                detailSubViewRateContentItemLeftTextBottomVisible = detailSubViewFieldRateContentItemLeftTextBottom == null ? View.GONE : View.VISIBLE;
                // isModified ? VISIBLE : GONE
                detailSubViewRateContentItemModifiedVisible = detailSubViewFieldRateContentItemIsModified ? View.VISIBLE : View.GONE;
                // isModified ? "bold" : "normal"
                detailSubViewFieldRateContentItemRightTextBottomTypeface = detailSubViewFieldRateContentItemIsModified ? "bold" : "normal";
                // rightTextBottom == null ? GONE : VISIBLE
                detailSubViewRateContentItemRightTextBottomVisible = detailSubViewFieldRateContentItemRightTextBottom == null ? View.GONE : View.VISIBLE;
                // rightTextTop == null ? GONE : VISIBLE
                detailSubViewRateContentItemRightTextTopVisible = detailSubViewFieldRateContentItemRightTextTop == null ? View.GONE : View.VISIBLE;
                // leftTextTop == null ? GONE : VISIBLE
                detailSubViewRateContentItemLeftTextTopVisible = detailSubViewFieldRateContentItemLeftTextTop == null ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: an editable item yields GONE here, hiding the bottom container, while a
            // non-editable item yields VISIBLE.
            this.mboundView3.setVisibility(detailSubViewFieldRateContentItemHideLayoutBottomVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowFieldSubViewRateLeftTextBottom, detailSubViewFieldRateContentItemLeftTextBottom);
            this.rowFieldSubViewRateLeftTextBottom.setVisibility(detailSubViewRateContentItemLeftTextBottomVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowFieldSubViewRateLeftTextTop, detailSubViewFieldRateContentItemLeftTextTop);
            this.rowFieldSubViewRateLeftTextTop.setVisibility(detailSubViewRateContentItemLeftTextTopVisible);
            this.rowFieldSubViewRateModifiedIcon.setVisibility(detailSubViewRateContentItemModifiedVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowFieldSubViewRateRightTextBottom, detailSubViewFieldRateContentItemRightTextBottom);
            // The typeface travels as the string "bold" or "normal" into the app's own helper. A
            // modified item gets "bold" together with a visible modified icon, and an unmodified
            // one gets "normal" with the icon GONE.
            com.wellatec.myjobs.common.util.DataBindingUtil.setTypeface(this.rowFieldSubViewRateRightTextBottom, detailSubViewFieldRateContentItemRightTextBottomTypeface);
            this.rowFieldSubViewRateRightTextBottom.setVisibility(detailSubViewRateContentItemRightTextBottomVisible);
            // Enabled state comes straight from isRightTopTextEnabled and is false when the item
            // is null.
            this.rowFieldSubViewRateRightTextTop.setEnabled(detailSubViewFieldRateContentItemIsRightTopTextEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowFieldSubViewRateRightTextTop, detailSubViewFieldRateContentItemRightTextTop);
            this.rowFieldSubViewRateRightTextTop.setVisibility(detailSubViewRateContentItemRightTextTopVisible);
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached once and not
        // reinstalled when the item or handler changes; the callback reads both fields at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

                this.rowFieldSubViewRateRightTextTop.setOnClickListener(mCallback10);
        }
    }

    /**
     * Only one listener exists in this layout, so sourceId needs no check.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem> clickHandler = mClickHandler;
        // detailSubViewFieldRateContentItem
        com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateContentItem detailSubViewFieldRateContentItem = mDetailSubViewFieldRateContentItem;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // Both fields are copied into locals first, so a setter running meanwhile cannot swap the
        // handler between the null check and the call.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // With a null handler the click does nothing; a null item is passed on as is.
            clickHandler.onClick(callbackArg_0, detailSubViewFieldRateContentItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): detailSubViewFieldRateContentItem
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
