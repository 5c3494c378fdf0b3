/*
 * Binds one selection-list form row to an AddJobSelectionListFormItem and a click handler. It
 * shows the product name and product type, hides the type label when the type is null, and hides
 * the delete icon when the item is not deletable. Clicks on the name and on the icon go to the
 * handler. Setters store the value, set a dirty bit and request a rebind; executeBindings later
 * reads and clears the bits under the object lock and updates only the views those bits cover.
 * Click listeners are attached once, on the full invalidation the constructor starts, and they
 * look up the handler and item only when a click happens.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.R;

public class RowSelectionListFormContentItemBindingImpl extends RowSelectionListFormContentItemBinding implements com.wellatec.myjobs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the form element container is located by resource id, into slot 4 of the bindings
        // array; the other four views come from their binding tags.
        sViewsWithIds.put(R.id.row_selection_list_form_content_item_form_element_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RowSelectionListFormContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, the product name at 1, the type label at 2, the
        // delete icon at 3 and the form element container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSelectionListFormContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the views are cleared once the views are held in fields, and
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewProductName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.wellatec.myjobs.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.wellatec.myjobs.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flag word with just the full-invalidation bit, so the
        // first pass both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale. It is the only bit that attaches the click
                // listeners, and through the 0x6 mask it also refreshes every item-driven view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 28 return false, so a caller can tell the variable does not belong
        // to this layout.
        if (1 == variableId) {
            setClickHandler((com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler) variable);
        }
        else if (28 == variableId) {
            setAddJobSelectionListFormItem((com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler ClickHandler) {
        // Sets bit 0x1, but no view update tests that bit; the listeners read mClickHandler at
        // click time, so a new handler takes effect on the next click even before a rebind.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setAddJobSelectionListFormItem(@Nullable com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem AddJobSelectionListFormItem) {
        // Bit 0x2 refreshes the name, the type and both visibilities; together with 0x4 it forms
        // the 0x6 mask that executeBindings tests.
        this.mAddJobSelectionListFormItem = AddJobSelectionListFormItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever forces a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandler
        com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler clickHandler = mClickHandler;
        // addJobSelectionListFormItem
        com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem addJobSelectionListFormItem = mAddJobSelectionListFormItem;
        // addJobSelectionListFormItem.isDeletable()
        boolean addJobSelectionListFormItemDeletable = false;
        // addJobSelectionListFormItem.getProductType()
        java.lang.String addJobSelectionListFormItemProductType = null;
        // addJobSelectionListFormItem != null
        boolean addJobSelectionListFormItemJavaLangObjectNull = false;
        // addJobSelectionListFormItem.getProductName()
        java.lang.String addJobSelectionListFormItemProductName = null;
        // addJobSelectionListFormItem
        com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem addJobSelectionListFormItem_1 = null;
        // addJobSelectionListFormItem.getProductType() == null
        boolean addJobSelectionListFormItemProductTypeJavaLangObjectNull = false;

        int addJobSelectionListFormItemDeletableViewGONEViewVISIBLE = 0;
        int addJobSelectionListFormItemProductTypeJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Example: an item with a null product type that is not deletable gives type visibility 8
        // and icon visibility 8. A null item yields a null type, false for deletable and a null
        // name, so both views are hidden and the name text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read addJobSelectionListFormItem
                addJobSelectionListFormItem_1 = addJobSelectionListFormItem;


                // read addJobSelectionListFormItem != null
                addJobSelectionListFormItemJavaLangObjectNull = (addJobSelectionListFormItem_1) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFormItemJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Getters are called only on a non-null item; otherwise the locals keep their
                // defaults of null and false.
                if (addJobSelectionListFormItemJavaLangObjectNull) {


                    // read addJobSelectionListFormItem.getProductType()
                    addJobSelectionListFormItemProductType = addJobSelectionListFormItem_1.getProductType();
                    // read addJobSelectionListFormItem.isDeletable()
                    addJobSelectionListFormItemDeletable = addJobSelectionListFormItem_1.isDeletable();
                    // read addJobSelectionListFormItem.getProductName()
                    addJobSelectionListFormItemProductName = addJobSelectionListFormItem_1.getProductName();
                }


                // read addJobSelectionListFormItem.getProductType() == null
                addJobSelectionListFormItemProductTypeJavaLangObjectNull = (addJobSelectionListFormItemProductType) == (null);
            // if addJobSelectionListFormItem.isDeletable()
            if((addJobSelectionListFormItemDeletable)) {
                    // 0 is View.VISIBLE and 8 is View.GONE, as the ternary comment below also
                    // spells out.
                    addJobSelectionListFormItemDeletableViewGONEViewVISIBLE = 0;
            }
            else {
                    addJobSelectionListFormItemDeletableViewGONEViewVISIBLE = 8;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addJobSelectionListFormItemProductTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read addJobSelectionListFormItem.getProductType() == null ? View.GONE : View.VISIBLE
                addJobSelectionListFormItemProductTypeJavaLangObjectNullViewGONEViewVISIBLE = ((addJobSelectionListFormItemProductTypeJavaLangObjectNull) ? (8) : (0));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The type label takes both its text and its visibility from the same product type, so
            // a null type is hidden rather than shown empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addJobSelectionListFormItemProductType);
            this.mboundView2.setVisibility(addJobSelectionListFormItemProductTypeJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(addJobSelectionListFormItemDeletableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, addJobSelectionListFormItemProductName);
        }
        // Checked apart from 0x6 so that binding a new item does not reattach the listeners, which
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
            this.textViewProductName.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the current fields at click time, so the handler receives whatever item
        // is bound then, which may be null; with no handler set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // addJobSelectionListFormItem
                com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem addJobSelectionListFormItem = mAddJobSelectionListFormItem;
                // clickHandler
                com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Reached from a click on the product name, source 1.
                    clickHandler.onTankMixInfoClicked(addJobSelectionListFormItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // addJobSelectionListFormItem
                com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem addJobSelectionListFormItem = mAddJobSelectionListFormItem;
                // clickHandler
                com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Reached from a click on the delete icon, source 2.
                    clickHandler.onDeletionClicked(addJobSelectionListFormItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
