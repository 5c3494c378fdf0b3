/*
 * Binds one WhatsNewTitleItem to a row layout made of a RelativeLayout root and a single TextView,
 * which shows the item's title string. Setting the item ORs dirty bit 0x1 into mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings then copies the flags, clears
 * them, and writes the text when either bit is set. In the methods, each read and write of
 * mDirtyFlags happens under synchronized(this), so a change made during a binding pass sets fresh
 * bits for the next pass.
 */
package com.wellatec.myjobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellatec.myjobs.whatsnew.uimodel.WhatsNewTitleItem;

public class RowWhatsNewTitleItemBindingImpl extends RowWhatsNewTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public RowWhatsNewTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the layout: index 0 is the RelativeLayout root and
        // index 1 is the title TextView. Both the includes and the id map are null, so nothing
        // else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowWhatsNewTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowWhatsNewTitleItemTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the title even if no item was
        // ever set; in that case the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 bit is dropped. Nothing is lost,
                // because the 0x3 mask in executeBindings treats 0x2 alone the same way.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted, the same id later passed to notifyPropertyChanged. Any
        // other id returns false and leaves the binding untouched.
        if (5 == variableId) {
            setWhatsNewTitleItem((WhatsNewTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhatsNewTitleItem(@Nullable WhatsNewTitleItem whatsNewTitleItem) {
        this.mWhatsNewTitleItem = whatsNewTitleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter that runs after this
        // block raises bits for the next pass, not for this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whatsNewTitleItemTitleString = null;
        WhatsNewTitleItem whatsNewTitleItem = mWhatsNewTitleItem;

        // Mask 0x3 covers both "item changed" and "all invalidated". Example: right after
        // construction the flags are 0x2, 0x2 & 0x3 = 2, so the title is read (if the item is
        // non-null) and written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (whatsNewTitleItem != null) {
                    // read whatsNewTitleItem.titleString
                    whatsNewTitleItemTitleString = whatsNewTitleItem.getTitleString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the item is null, the title stays null and the TextView is set to null text.
            TextViewBindingAdapter.setText(this.rowWhatsNewTitleItemTitle, whatsNewTitleItemTitleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whatsNewTitleItem
        flag 1 (0x2L): null
    flag mapping end*/
}
