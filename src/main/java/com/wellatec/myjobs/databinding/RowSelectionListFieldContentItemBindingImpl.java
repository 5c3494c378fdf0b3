/*
 * Binds one selection-list row to an AddJobSelectionListFieldContentItem and a click handler. It
 * shows the item's texts and picks which of the checkbox, deletion, deletion-start and drag-handle
 * views are visible from the item's icon. Each setter stores its value, sets a bit in mDirtyFlags
 * under a lock on the binding and requests a rebind. executeBindings later takes and clears those
 * bits in one step and updates only the view state they cover. The three click listeners are built
 * once in the constructor and attached on the full rebind that invalidateAll requests; each click
 * reads the current handler and item when it happens.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionFieldListContentItemIcon;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.common.ui.WordsDependingTextView;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler;

/**
 * The binding is its own click target: each OnClickListener built in the constructor carries a
 * source id of 1, 2 or 3 and calls back into _internalCallbackOnClick, so one switch handles all
 * three clickable views.
 */
public class RowSelectionListFieldContentItemBindingImpl extends RowSelectionListFieldContentItemBinding implements com.wellatec.myjobs.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; mapBindings uses this table to put
     * them into the bindings array after the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 13 to 17 follow the tagged views in slots 0 to 12, and the array size of 18 passed
        // to mapBindings must cover the highest slot, 17.
        sViewsWithIds.put(R.id.row_selection_list_field_checkbox_action_layout, 13);
        sViewsWithIds.put(R.id.row_selection_list_field_additional_action_layout, 14);
        sViewsWithIds.put(R.id.row_selection_list_field_additional_action_layout_bottom, 15);
        sViewsWithIds.put(R.id.row_selection_list_field_content_item_content_layout, 16);
        sViewsWithIds.put(R.id.row_selection_list_field_top_layout, 17);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Attached to the deletion-start image view; its source id 2 leads to onDeletionClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Attached to the deletion image view; its source id 1 also leads to onDeletionClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Finds the views under root, tagged views by tag and the rest through sViewsWithIds, puts
     * them into an 18-slot array and hands that to the private constructor.
     */
    public RowSelectionListFieldContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RowSelectionListFieldContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; the row watches no observable objects,
        // which is why onFieldChange returns false. Each cast must match the view type at that
        // slot in the row layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (WordsDependingTextView) bindings[11]
                , (WordsDependingTextView) bindings[8]
                , (WordsDependingTextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[17]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag no longer holds that marker.
        this.rowDetailSubViewWrapperLayout.setTag(null);
        this.rowSelectionListFieldBottomLayout.setTag(null);
        this.rowSelectionListFieldCheckBox.setTag(null);
        this.rowSelectionListFieldDeletionImageView.setTag(null);
        this.rowSelectionListFieldDeletionStartImageView.setTag(null);
        this.rowSelectionListFieldDragHandle.setTag(null);
        this.rowSelectionListFieldLeftTextBottom.setTag(null);
        this.rowSelectionListFieldLeftTextMiddle.setTag(null);
        this.rowSelectionListFieldLeftTextTop.setTag(null);
        this.rowSelectionListFieldMiddleLayout.setTag(null);
        this.rowSelectionListFieldRightTextBottom.setTag(null);
        this.rowSelectionListFieldRightTextMiddle.setTag(null);
        this.rowSelectionListFieldRightTextTop.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.wellatec.myjobs.generated.callback.OnClickListener(this, 3);
        // The source id picks the case in _internalCallbackOnClick: 3 for the top right text, 2
        // for the deletion-start view and 1 for the deletion view. Changing a number here needs
        // the same change in that switch.
        mCallback8 = new com.wellatec.myjobs.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.wellatec.myjobs.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings writes every value and attaches the click
        // listeners; without this call no listener would be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, because 0x4 alone already makes every block in
            // executeBindings run: both the 0x6 and the 0x4 masks contain it.
            mDirtyFlags = 0x4L;
        }
        // Only schedules the rebind; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a change of the click handler alone, even
            // though that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row has no included bindings, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A false result tells the caller that this layout declares no variable with that id, and
        // the value is ignored.
        boolean variableSet = true;
        // These ids match the ones the two setters pass to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickHandler((AddJobSelectionListContentItemClickHandler) variable);
        } else if (24 == variableId) {
            setAddJobSelectionListFieldContentItem((AddJobSelectionListFieldContentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable AddJobSelectionListContentItemClickHandler ClickHandler) {
        // The handler is read when a click happens, so a new handler takes effect on the next
        // click without any view update.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x1 is outside both the 0x6 and the 0x4 masks, so this setter alone changes no
            // view during executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable getter that the handler changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAddJobSelectionListFieldContentItem(@Nullable AddJobSelectionListFieldContentItem AddJobSelectionListFieldContentItem) {
        // A null item is allowed: the next executeBindings then clears every text, unchecks the
        // box and hides every optional view.
        this.mAddJobSelectionListFieldContentItem = AddJobSelectionListFieldContentItem;
        synchronized (this) {
            // Bit 0x2 is inside the 0x6 mask, so the next executeBindings reads every field of the
            // item again and rewrites the texts, the checked state and all visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the row observes no fields; only the setters and invalidateAll mark
        // the binding dirty.
        return false;
    }

    /**
     * Runs on the rebind that the setters and invalidateAll request, and updates the views
     * according to the bits taken from mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock the setters use means a setter that
        // runs during this pass sets new bits and requests another rebind, so its change is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler clickHandler = mClickHandler;
        // A local copy of the item, so the whole pass works on one object even if the setter
        // replaces it meanwhile.
        com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem addJobSelectionListFieldContentItem = mAddJobSelectionListFieldContentItem;
        // These defaults remain when the item is null: null texts, an unchecked box, and icon
        // comparisons that are all false.
        java.lang.String addJobSelectionListFieldContentItemRightTextBottom = null;
        java.lang.String addJobSelectionListFieldContentItemRightTextMiddle = null;
        java.lang.String addJobSelectionListFieldContentItemLeftTextTop = null;
        java.lang.String addJobSelectionListFieldContentItemLeftTextMiddle = null;
        java.lang.String addJobSelectionListFieldContentItemLeftTextBottom = null;
        java.lang.String addJobSelectionListFieldContentItemName = null;
        AddJobSelectionFieldListContentItemIcon addJobSelectionListFieldContentItemIcon = null;
        boolean addJobSelectionListFieldContentItemSelected = false;
        boolean addJobSelectionListFieldContentItemIconCHECKBOX = false;
        boolean addJobSelectionListFieldContentItemIconHANDLE = false;
        boolean addJobSelectionListFieldContentItemIconDELETIONHANDLE = false;
        boolean addJobSelectionListFieldContentItemIconDELETION = false;
        boolean addJobSelectionListFieldContentItemRightTextBottomJavaLangObjectNull = false;
        boolean addJobSelectionListFieldContentItemLeftTextMiddleJavaLangObjectNull = false;
        boolean addJobSelectionListFieldContentItemLeftTextTopJavaLangObjectNull = false;
        boolean addJobSelectionListFieldContentItemLeftTextBottomJavaLangObjectNull = false;
        boolean addJobSelectionListFieldContentItemIconHANDLEAddJobSelectionListFieldContentItemIconDELETIONHANDLE = false;
        // Each visibility local starts at 0, the value of View.VISIBLE, but is overwritten
        // whenever the 0x6 block runs, and it is only read under that same mask.
        int rowSelectionListFieldCheckBoxVisibility = 0;
        int rowSelectionListFieldDeletionVisibility = 0;
        int rowSelectionListFieldDeletionStartVisibility = 0;
        int rowSelectionListFieldDragHandleVisibility = 0;
        int rowSelectionListFieldBottomLayoutVisibility = 0;
        int rowSelectionListFieldMiddleLayoutVisibility = 0;
        int rowSelectionListFieldLeftTextTopVisibility = 0;
        int rowSelectionListFieldLeftTextBottomVisibility = 0;

        // Runs for an item change (0x2) or a full rebind (0x4); a change of the click handler
        // alone does not reach this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every getter is skipped, so the icon stays null and every icon
                // comparison is false, which hides the checkbox, both deletion views and the drag
                // handle.
                if (addJobSelectionListFieldContentItem != null) {
                    // read addJobSelectionListFieldContentItem.selected
                    addJobSelectionListFieldContentItemSelected = addJobSelectionListFieldContentItem.isSelected();
                    // read addJobSelectionListFieldContentItem.name
                    addJobSelectionListFieldContentItemName = addJobSelectionListFieldContentItem.getName();
                    // read addJobSelectionListFieldContentItem.icon
                    addJobSelectionListFieldContentItemIcon = addJobSelectionListFieldContentItem.getIcon();
                    // read addJobSelectionListFieldContentItem.rightTextBottom
                    addJobSelectionListFieldContentItemRightTextBottom = addJobSelectionListFieldContentItem.getRightTextBottom();
                    // read addJobSelectionListFieldContentItem.rightTextMiddle
                    addJobSelectionListFieldContentItemRightTextMiddle = addJobSelectionListFieldContentItem.getRightTextMiddle();
                    // read addJobSelectionListFieldContentItem.leftTextMiddle
                    addJobSelectionListFieldContentItemLeftTextMiddle = addJobSelectionListFieldContentItem.getLeftTextMiddle();
                    // read addJobSelectionListFieldContentItem.leftTextTop
                    addJobSelectionListFieldContentItemLeftTextTop = addJobSelectionListFieldContentItem.getLeftTextTop();
                    // read addJobSelectionListFieldContentItem.leftTextBottom
                    addJobSelectionListFieldContentItemLeftTextBottom = addJobSelectionListFieldContentItem.getLeftTextBottom();
                }


                // read addJobSelectionListFieldContentItem.icon == AddJobSelectionFieldListContentItemIcon.CHECKBOX
                addJobSelectionListFieldContentItemIconCHECKBOX = (addJobSelectionListFieldContentItemIcon) == (AddJobSelectionFieldListContentItemIcon.CHECKBOX);
                // read addJobSelectionListFieldContentItem.icon == AddJobSelectionFieldListContentItemIcon.HANDLE
                addJobSelectionListFieldContentItemIconHANDLE = (addJobSelectionListFieldContentItemIcon) == (AddJobSelectionFieldListContentItemIcon.HANDLE);
                // read addJobSelectionListFieldContentItem.icon == AddJobSelectionFieldListContentItemIcon.DELETION_HANDLE
                addJobSelectionListFieldContentItemIconDELETIONHANDLE = (addJobSelectionListFieldContentItemIcon) == (AddJobSelectionFieldListContentItemIcon.DELETION_HANDLE);
                // read addJobSelectionListFieldContentItem.icon == AddJobSelectionFieldListContentItemIcon.DELETION
                addJobSelectionListFieldContentItemIconDELETION = (addJobSelectionListFieldContentItemIcon) == (AddJobSelectionFieldListContentItemIcon.DELETION);
                // read addJobSelectionListFieldContentItem.rightTextBottom == null
                addJobSelectionListFieldContentItemRightTextBottomJavaLangObjectNull = (addJobSelectionListFieldContentItemRightTextBottom) == (null);
                // read addJobSelectionListFieldContentItem.leftTextMiddle == null
                addJobSelectionListFieldContentItemLeftTextMiddleJavaLangObjectNull = (addJobSelectionListFieldContentItemLeftTextMiddle) == (null);
                // read addJobSelectionListFieldContentItem.leftTextTop == null
                addJobSelectionListFieldContentItemLeftTextTopJavaLangObjectNull = (addJobSelectionListFieldContentItemLeftTextTop) == (null);
                // read addJobSelectionListFieldContentItem.leftTextBottom == null
                addJobSelectionListFieldContentItemLeftTextBottomJavaLangObjectNull = (addJobSelectionListFieldContentItemLeftTextBottom) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFieldContentItemIconCHECKBOX) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFieldContentItemIconHANDLE) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFieldContentItemIconDELETIONHANDLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFieldContentItemIconDELETION) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFieldContentItemRightTextBottomJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFieldContentItemLeftTextMiddleJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFieldContentItemLeftTextTopJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFieldContentItemLeftTextBottomJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read addJobSelectionListFieldContentItem.icon == AddJobSelectionFieldListContentItemIcon.CHECKBOX ? View.VISIBLE : View.GONE
                rowSelectionListFieldCheckBoxVisibility = ((addJobSelectionListFieldContentItemIconCHECKBOX) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read addJobSelectionListFieldContentItem.icon == AddJobSelectionFieldListContentItemIcon.DELETION_HANDLE ? View.VISIBLE : View.GONE
                rowSelectionListFieldDeletionStartVisibility = ((addJobSelectionListFieldContentItemIconDELETIONHANDLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read addJobSelectionListFieldContentItem.icon == AddJobSelectionFieldListContentItemIcon.DELETION ? View.VISIBLE : View.GONE
                rowSelectionListFieldDeletionVisibility = ((addJobSelectionListFieldContentItemIconDELETION) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read addJobSelectionListFieldContentItem.rightTextBottom == null ? GONE : VISIBLE
                rowSelectionListFieldBottomLayoutVisibility = ((addJobSelectionListFieldContentItemRightTextBottomJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read addJobSelectionListFieldContentItem.leftTextMiddle == null ? GONE : VISIBLE
                rowSelectionListFieldMiddleLayoutVisibility = ((addJobSelectionListFieldContentItemLeftTextMiddleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read addJobSelectionListFieldContentItem.leftTextBottom == null ? GONE : VISIBLE
                rowSelectionListFieldLeftTextBottomVisibility = ((addJobSelectionListFieldContentItemLeftTextBottomJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read addJobSelectionListFieldContentItem.leftTextTop == null ? GONE : VISIBLE
                rowSelectionListFieldLeftTextTopVisibility = ((addJobSelectionListFieldContentItemLeftTextTopJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }

        // Uses the same 0x6 condition as the block above, so the icon comparisons it combines were
        // just computed.
        if ((dirtyFlags & 0x6L) != 0) {

                // the drag handle shows for both the plain and the deletion handle icon
                addJobSelectionListFieldContentItemIconHANDLEAddJobSelectionListFieldContentItemIconDELETIONHANDLE = addJobSelectionListFieldContentItemIconHANDLE || addJobSelectionListFieldContentItemIconDELETIONHANDLE;
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFieldContentItemIconHANDLEAddJobSelectionListFieldContentItemIconDELETIONHANDLE) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // Example: icon HANDLE gives true || false, so the drag handle is VISIBLE; icon
                // DELETION gives false || false, so it is GONE.
                rowSelectionListFieldDragHandleVisibility = ((addJobSelectionListFieldContentItemIconHANDLEAddJobSelectionListFieldContentItemIconDELETIONHANDLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every text, checked state and visibility is written here under the same mask used to
        // compute it, so no view receives an uncomputed default.
        if ((dirtyFlags & 0x6L) != 0) {

            // The bottom layout hides only when rightTextBottom is null; an empty string still
            // counts as present and keeps it VISIBLE.
            this.rowSelectionListFieldBottomLayout.setVisibility(rowSelectionListFieldBottomLayoutVisibility);
            // Sets the checkbox's checked state from the item. No listener is registered here, so
            // a tap on the box does not write back into the item through this binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowSelectionListFieldCheckBox, addJobSelectionListFieldContentItemSelected);
            this.rowSelectionListFieldCheckBox.setVisibility(rowSelectionListFieldCheckBoxVisibility);
            // Example: icon DELETION shows this deletion view and hides the deletion-start view;
            // icon DELETION_HANDLE does the reverse and also shows the drag handle.
            this.rowSelectionListFieldDeletionImageView.setVisibility(rowSelectionListFieldDeletionVisibility);
            this.rowSelectionListFieldDeletionStartImageView.setVisibility(rowSelectionListFieldDeletionStartVisibility);
            this.rowSelectionListFieldDragHandle.setVisibility(rowSelectionListFieldDragHandleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSelectionListFieldLeftTextBottom, addJobSelectionListFieldContentItemLeftTextBottom);
            this.rowSelectionListFieldLeftTextBottom.setVisibility(rowSelectionListFieldLeftTextBottomVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSelectionListFieldLeftTextMiddle, addJobSelectionListFieldContentItemLeftTextMiddle);
            // The left middle text uses the same visibility as the middle layout set below, since
            // both depend on whether leftTextMiddle is null.
            this.rowSelectionListFieldLeftTextMiddle.setVisibility(rowSelectionListFieldMiddleLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSelectionListFieldLeftTextTop, addJobSelectionListFieldContentItemLeftTextTop);
            this.rowSelectionListFieldLeftTextTop.setVisibility(rowSelectionListFieldLeftTextTopVisibility);
            this.rowSelectionListFieldMiddleLayout.setVisibility(rowSelectionListFieldMiddleLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSelectionListFieldRightTextBottom, addJobSelectionListFieldContentItemRightTextBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSelectionListFieldRightTextMiddle, addJobSelectionListFieldContentItemRightTextMiddle);
            // The top right text shows the item's name. It is also the view whose click goes to
            // onTankMixInfoClicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSelectionListFieldRightTextTop, addJobSelectionListFieldContentItemName);
        }
        // Listeners are attached only on a full rebind (0x4), which the constructor starts once.
        // They need no re-attaching, because they read the handler and item when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowSelectionListFieldDeletionImageView.setOnClickListener(mCallback7);
            this.rowSelectionListFieldDeletionStartImageView.setOnClickListener(mCallback8);
            this.rowSelectionListFieldRightTextTop.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor; an id with no
        // case matches nothing and the click is ignored.
        switch(sourceId) {
            // Click on the deletion image view.
            case 1: {
                // localize variables for thread safety
                // addJobSelectionListFieldContentItem
                com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem addJobSelectionListFieldContentItem = mAddJobSelectionListFieldContentItem;
                // clickHandler
                com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // With no handler set, the click is dropped. The item is passed as it is and may
                // be null.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDeletionClicked(addJobSelectionListFieldContentItem);
                }
                break;
            }
            // Click on the top right text; this is the only case that calls onTankMixInfoClicked.
            case 3: {
                // localize variables for thread safety
                // addJobSelectionListFieldContentItem
                com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem addJobSelectionListFieldContentItem = mAddJobSelectionListFieldContentItem;
                // clickHandler
                com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onTankMixInfoClicked(addJobSelectionListFieldContentItem);
                }
                break;
            }
            // Click on the deletion-start view. It calls the same method as the deletion view, so
            // the call alone does not show the handler which of the two views was clicked.
            case 2: {
                // localize variables for thread safety
                // addJobSelectionListFieldContentItem
                com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem addJobSelectionListFieldContentItem = mAddJobSelectionListFieldContentItem;
                // clickHandler
                com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onDeletionClicked(addJobSelectionListFieldContentItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): addJobSelectionListFieldContentItem
        flag 2 (0x4L): null
    flag mapping end*/
}
