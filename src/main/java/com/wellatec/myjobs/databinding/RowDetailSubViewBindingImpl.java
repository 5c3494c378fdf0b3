/*
 * Binds one detail row. It holds a DetailSubViewContentItem and a ViewClickHandler, and on each
 * rebind it copies the item's left and right texts, right icons, visibility and clickable flags
 * onto views taken from fifteen binding slots. The two setters and invalidateAll set bits in a
 * shared dirty mask under a lock and then schedule a rebind. executeBindings takes and clears that
 * mask and writes only the groups whose bits were set. Four click callbacks, numbered 1 to 4,
 * return to _internalCallbackOnClick, which passes the clicked view and the item held at that
 * moment to the handler, so a new handler takes effect without a rebind.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.R;

/**
 * Implements OnClickListener.Listener so that the four click callbacks built in the constructor
 * can call back into this object with their source id.
 */
public class RowDetailSubViewBindingImpl extends RowDetailSubViewBinding implements com.wellatec.myjobs.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14 is the bottom images layout, located by its view id. It is only handed to the
        // superclass and receives no data in executeBindings.
        sViewsWithIds.put(R.id.job_detail_bottom_layout_images, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when the item reports isModified, and GONE otherwise or when the item is null.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Takes the same visibility as jobDetailLeftTextMiddle, which is GONE whenever leftTextMiddle
     * is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Hidden when rightTextBottom is null, while jobDetailRightTextBottom itself only gets its
     * text and enabled state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 15-slot array, indexes 0 to 14. The private constructor
     * then casts each slot to its view type, so a layout whose views have other types fails here
     * with ClassCastException.
     */
    public RowDetailSubViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowDetailSubViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is
        // also why onFieldChange always returns false. The named views follow in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.wellatec.myjobs.common.ui.WordsDependingTextView) bindings[9]
            , (com.wellatec.myjobs.common.ui.WordsDependingTextView) bindings[5]
            , (com.wellatec.myjobs.common.ui.WordsDependingTextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Each mapped view's tag is cleared once the view has been found and stored.
        this.jobDetailLeftTextBottom.setTag(null);
        this.jobDetailLeftTextMiddle.setTag(null);
        this.jobDetailLeftTextTop.setTag(null);
        this.jobDetailRightBottomEndImageView.setTag(null);
        this.jobDetailRightBottomImageView.setTag(null);
        this.jobDetailRightMiddleImageView.setTag(null);
        this.jobDetailRightTextBottom.setTag(null);
        this.jobDetailRightTextMiddle.setTag(null);
        this.jobDetailRightTextTop.setTag(null);
        this.jobDetailRightTopImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.wellatec.myjobs.generated.callback.OnClickListener(this, 4);
        // The numbers given to the callbacks become the sourceId in _internalCallbackOnClick: 4
        // for mCallback6 on the bottom end image, 3 for mCallback5 on the right bottom text, 2 for
        // mCallback4 on the right middle text, and 1 for mCallback3 on the right top text.
        mCallback5 = new com.wellatec.myjobs.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.wellatec.myjobs.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.wellatec.myjobs.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created. It sets bit 0x4, so the first executeBindings
        // both fills every item-driven view and attaches mCallback6.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x4 instead of OR-ing it in. That bit alone passes both tests
     * in executeBindings (masks 0x6 and 0x4), so one pass rewrites everything, and requestRebind
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means pending work. There are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 1 goes to setClickHandler and 19 to
     * setDetailSubViewContentItem. Any other id returns false and changes nothing. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickHandler((com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem>) variable);
        }
        else if (19 == variableId) {
            setDetailSubViewContentItem((com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which no view write in executeBindings tests, so a new handler changes no
     * view. Clicks read mClickHandler at the moment they happen and pick up the new value.
     */
    @Override
    public void setClickHandler(@Nullable com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem> ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which selects the full read-and-write pass over every item-driven view.
     * requestRebind schedules that pass instead of running it at once, so several setter calls in
     * a row lead to one pass.
     */
    @Override
    public void setDetailSubViewContentItem(@Nullable com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem DetailSubViewContentItem) {
        this.mDetailSubViewContentItem = DetailSubViewContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. A setter that runs during this pass
        // re-marks the mask for a later pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem> clickHandler = mClickHandler;
        int detailSubViewContentItemRightIconTop = 0;
        boolean detailSubViewContentItemIsShouldShowIcon = false;
        java.lang.String detailSubViewContentItemLeftTextBottom = null;
        java.lang.String detailSubViewContentItemLeftTextMiddle = null;
        boolean detailSubViewContentItemIsBottomRightTextClickable = false;
        java.lang.String detailSubViewContentItemRightTextTop = null;
        android.graphics.drawable.Drawable detailSubViewContentItemRightIconMiddle = null;
        boolean detailSubViewContentItemIsModified = false;
        boolean detailSubViewContentItemIsTopRightTextClickable = false;
        boolean detailSubViewContentItemIsMiddleRightTextClickable = false;
        android.graphics.drawable.Drawable detailSubViewContentItemRightIconBottom = null;
        java.lang.String detailSubViewContentItemRightTextBottom = null;
        java.lang.String detailSubViewContentItemRightTextMiddle = null;
        java.lang.String detailSubViewContentItemLeftTextTop = null;
        boolean detailSubViewContentItemLeftTextBottomJavaLangObjectNull = false;
        boolean detailSubViewContentItemLeftTextMiddleJavaLangObjectNull = false;
        boolean detailSubViewContentItemRightTextBottomJavaLangObjectNull = false;
        boolean detailSubViewContentItemLeftTextTopJavaLangObjectNull = false;
        int detailSubViewContentItemIsModifiedViewVISIBLEViewGONE = 0;
        int detailSubViewContentItemIsShouldShowIconViewVISIBLEViewGONE = 0;
        int detailSubViewContentItemLeftTextMiddleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int detailSubViewContentItemRightTextBottomJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int detailSubViewContentItemLeftTextTopJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int detailSubViewContentItemLeftTextBottomJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem detailSubViewContentItem = mDetailSubViewContentItem;

        // Mask 0x6 covers a new item (0x2) and invalidateAll (0x4), but not a handler-only change
        // (0x1). With a null item every local keeps its default: null texts and drawables, 0 for
        // the top icon and false for every flag.
        if ((dirtyFlags & 0x6L) != 0) {



                if (detailSubViewContentItem != null) {
                    // read detailSubViewContentItem.rightIconTop
                    detailSubViewContentItemRightIconTop = detailSubViewContentItem.getRightIconTop();
                    // read detailSubViewContentItem.isModified()
                    detailSubViewContentItemIsModified = detailSubViewContentItem.isModified();
                    // read detailSubViewContentItem.isShouldShowIcon()
                    detailSubViewContentItemIsShouldShowIcon = detailSubViewContentItem.isShouldShowIcon();
                    // read detailSubViewContentItem.rightTextTop
                    detailSubViewContentItemRightTextTop = detailSubViewContentItem.getRightTextTop();
                    // read detailSubViewContentItem.rightIconMiddle
                    detailSubViewContentItemRightIconMiddle = detailSubViewContentItem.getRightIconMiddle();
                    // read detailSubViewContentItem.leftTextBottom
                    detailSubViewContentItemLeftTextBottom = detailSubViewContentItem.getLeftTextBottom();
                    // read detailSubViewContentItem.leftTextMiddle
                    detailSubViewContentItemLeftTextMiddle = detailSubViewContentItem.getLeftTextMiddle();
                    // read detailSubViewContentItem.isTopRightTextClickable()
                    detailSubViewContentItemIsTopRightTextClickable = detailSubViewContentItem.isTopRightTextClickable();
                    // read detailSubViewContentItem.rightTextBottom
                    detailSubViewContentItemRightTextBottom = detailSubViewContentItem.getRightTextBottom();
                    // read detailSubViewContentItem.rightTextMiddle
                    detailSubViewContentItemRightTextMiddle = detailSubViewContentItem.getRightTextMiddle();
                    // read detailSubViewContentItem.isMiddleRightTextClickable()
                    detailSubViewContentItemIsMiddleRightTextClickable = detailSubViewContentItem.isMiddleRightTextClickable();
                    // read detailSubViewContentItem.rightIconBottom
                    detailSubViewContentItemRightIconBottom = detailSubViewContentItem.getRightIconBottom();
                    // read detailSubViewContentItem.isBottomRightTextClickable()
                    detailSubViewContentItemIsBottomRightTextClickable = detailSubViewContentItem.isBottomRightTextClickable();
                    // read detailSubViewContentItem.leftTextTop
                    detailSubViewContentItemLeftTextTop = detailSubViewContentItem.getLeftTextTop();
                }
            // Records which way isModified went as bit 0x400 or 0x200 in the local copy, following
            // the flag mapping below the class body. The blocks that follow do the same for the
            // icon flag and the three null-text checks.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailSubViewContentItemIsModified) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        // Worked case: with a null item, isModified is false, so bit 0x200 is set
                        // and the marker visibility computed next is View.GONE.
                        dirtyFlags |= 0x200L;
                }
            }


                // read detailSubViewContentItem.isModified() ? View.VISIBLE : View.GONE
                detailSubViewContentItemIsModifiedViewVISIBLEViewGONE = ((detailSubViewContentItemIsModified) ? (View.VISIBLE) : (View.GONE));

                // read detailSubViewContentItem.isShouldShowIcon() ? View.VISIBLE : View.GONE
                detailSubViewContentItemIsShouldShowIconViewVISIBLEViewGONE = ((detailSubViewContentItemIsShouldShowIcon) ? (View.VISIBLE) : (View.GONE));

                // read detailSubViewContentItem.leftTextBottom == null
                detailSubViewContentItemLeftTextBottomJavaLangObjectNull = (detailSubViewContentItemLeftTextBottom) == (null);
                // read detailSubViewContentItem.leftTextMiddle == null
                detailSubViewContentItemLeftTextMiddleJavaLangObjectNull = (detailSubViewContentItemLeftTextMiddle) == (null);
                // read detailSubViewContentItem.rightTextBottom == null
                detailSubViewContentItemRightTextBottomJavaLangObjectNull = (detailSubViewContentItemRightTextBottom) == (null);
                // read detailSubViewContentItem.leftTextTop == null
                detailSubViewContentItemLeftTextTopJavaLangObjectNull = (detailSubViewContentItemLeftTextTop) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(detailSubViewContentItemIsShouldShowIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Note the reversed sense from the two boolean flags: for texts, a null value selects
            // GONE. For flags, true selects VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailSubViewContentItemLeftTextBottomJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailSubViewContentItemLeftTextMiddleJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailSubViewContentItemRightTextBottomJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailSubViewContentItemLeftTextTopJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read detailSubViewContentItem.leftTextBottom == null ? View.GONE : View.VISIBLE
                detailSubViewContentItemLeftTextBottomJavaLangObjectNullViewGONEViewVISIBLE = ((detailSubViewContentItemLeftTextBottomJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));

                // read detailSubViewContentItem.leftTextMiddle == null ? View.GONE : View.VISIBLE
                detailSubViewContentItemLeftTextMiddleJavaLangObjectNullViewGONEViewVISIBLE = ((detailSubViewContentItemLeftTextMiddleJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));

                // read detailSubViewContentItem.rightTextBottom == null ? View.GONE : View.VISIBLE
                detailSubViewContentItemRightTextBottomJavaLangObjectNullViewGONEViewVISIBLE = ((detailSubViewContentItemRightTextBottomJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));

                // read detailSubViewContentItem.leftTextTop == null ? View.GONE : View.VISIBLE
                detailSubViewContentItemLeftTextTopJavaLangObjectNullViewGONEViewVISIBLE = ((detailSubViewContentItemLeftTextTopJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Worked case: an item with leftTextMiddle null and rightTextBottom set hides
        // jobDetailLeftTextMiddle and mboundView4 and shows mboundView8. A null item makes the
        // three left texts, mboundView4, mboundView8, mboundView13 and the bottom end image all
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.jobDetailLeftTextBottom.setVisibility(detailSubViewContentItemLeftTextBottomJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetailLeftTextBottom, detailSubViewContentItemLeftTextBottom);
            this.jobDetailLeftTextMiddle.setVisibility(detailSubViewContentItemLeftTextMiddleJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetailLeftTextMiddle, detailSubViewContentItemLeftTextMiddle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetailLeftTextTop, detailSubViewContentItemLeftTextTop);
            this.jobDetailLeftTextTop.setVisibility(detailSubViewContentItemLeftTextTopJavaLangObjectNullViewGONEViewVISIBLE);
            this.jobDetailRightBottomEndImageView.setVisibility(detailSubViewContentItemIsShouldShowIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.jobDetailRightBottomImageView, detailSubViewContentItemRightIconBottom);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.jobDetailRightMiddleImageView, detailSubViewContentItemRightIconMiddle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetailRightTextBottom, detailSubViewContentItemRightTextBottom);
            // setEnabled and setOnClick use the same flag. ViewBindingAdapter.setOnClick sets the
            // listener and then sets clickable to that flag, so when it is false the text is
            // disabled and not clickable even though mCallback5 stays attached.
            this.jobDetailRightTextBottom.setEnabled(detailSubViewContentItemIsBottomRightTextClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.jobDetailRightTextBottom, mCallback5, detailSubViewContentItemIsBottomRightTextClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetailRightTextMiddle, detailSubViewContentItemRightTextMiddle);
            this.jobDetailRightTextMiddle.setEnabled(detailSubViewContentItemIsMiddleRightTextClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.jobDetailRightTextMiddle, mCallback4, detailSubViewContentItemIsMiddleRightTextClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetailRightTextTop, detailSubViewContentItemRightTextTop);
            this.jobDetailRightTextTop.setEnabled(detailSubViewContentItemIsTopRightTextClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.jobDetailRightTextTop, mCallback3, detailSubViewContentItemIsTopRightTextClickable);
            // The top icon goes through the app's own DataBindingUtil helper as a resource int,
            // which is 0 when the item is null.
            com.wellatec.myjobs.common.util.DataBindingUtil.setImageResource(this.jobDetailRightTopImageView,  detailSubViewContentItemRightIconTop);
            this.mboundView13.setVisibility(detailSubViewContentItemIsModifiedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(detailSubViewContentItemLeftTextMiddleJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(detailSubViewContentItemRightTextBottomJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x4 and mCallback6 never changes, so the bottom end image gets
        // its listener once. After that, only its visibility follows isShouldShowIcon.
        if ((dirtyFlags & 0x4L) != 0) {

            this.jobDetailRightBottomEndImageView.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases act the same way. The source id tells only which callback fired and is
        // not passed on, so a handler shared across the row tells the clicks apart by the view it
        // receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // detailSubViewContentItem
                com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem detailSubViewContentItem = mDetailSubViewContentItem;
                // clickHandler
                com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem> clickHandler = mClickHandler;
                // clickHandler.onClick(callbackArg_0, detailSubViewContentItem)
                boolean clickHandlerJavaLangObjectNull = (clickHandler)!=(null);
                // A missing handler makes the click do nothing. The item is passed as it is, so
                // the handler may receive null if no item was set.
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0, detailSubViewContentItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // detailSubViewContentItem
                com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem detailSubViewContentItem = mDetailSubViewContentItem;
                // clickHandler
                com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem> clickHandler = mClickHandler;
                // clickHandler.onClick(callbackArg_0, detailSubViewContentItem)
                boolean clickHandlerJavaLangObjectNull = (clickHandler)!=(null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0, detailSubViewContentItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // detailSubViewContentItem
                com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem detailSubViewContentItem = mDetailSubViewContentItem;
                // clickHandler
                com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem> clickHandler = mClickHandler;
                // clickHandler.onClick(callbackArg_0, detailSubViewContentItem)
                boolean clickHandlerJavaLangObjectNull = (clickHandler)!=(null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0, detailSubViewContentItem);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // detailSubViewContentItem
                com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem detailSubViewContentItem = mDetailSubViewContentItem;
                // clickHandler
                com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler<com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem> clickHandler = mClickHandler;
                // clickHandler.onClick(callbackArg_0, detailSubViewContentItem)
                boolean clickHandlerJavaLangObjectNull = (clickHandler)!=(null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClick(callbackArg_0, detailSubViewContentItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): detailSubViewContentItem
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): detailSubViewContentItem.leftTextMiddle == null is false
        flag 4 (0x10L): detailSubViewContentItem.leftTextMiddle == null is true
        flag 5 (0x20L): detailSubViewContentItem.leftTextBottom == null is false
        flag 6 (0x40L): detailSubViewContentItem.leftTextBottom == null is true
        flag 7 (0x80L): detailSubViewContentItem.isShouldShowIcon() is false
        flag 8 (0x100L): detailSubViewContentItem.isShouldShowIcon() is true
        flag 9 (0x200L): detailSubViewContentItem.isModified() is false
        flag 10 (0x400L): detailSubViewContentItem.isModified() is true
        flag 11 (0x800L): detailSubViewContentItem.leftTextTop == null is false
        flag 12 (0x1000L): detailSubViewContentItem.leftTextTop == null is true
        flag 13 (0x2000L): detailSubViewContentItem.rightTextBottom == null is false
        flag 14 (0x4000L): detailSubViewContentItem.rightTextBottom == null is true
    flag mapping end*/
}
