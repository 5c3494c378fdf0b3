/*
 * Abstract binding for the What's New title row. It holds the title TextView and the bound
 * WhatsNewTitleItem, and offers static factories that inflate the row_whats_new_title_item layout
 * or attach to a view from it. The concrete subclass implements the setter that writes the item
 * into the title.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.whatsnew.uimodel.WhatsNewTitleItem;

public abstract class RowWhatsNewTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView rowWhatsNewTitleItemTitle;
    @Bindable
    protected WhatsNewTitleItem mWhatsNewTitleItem;

    protected RowWhatsNewTitleItemBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView rowWhatsNewTitleItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowWhatsNewTitleItemTitle = rowWhatsNewTitleItemTitle;
    }

    /**
     * Implementations accept null.
     */
    public abstract void setWhatsNewTitleItem(@Nullable WhatsNewTitleItem whatsNewTitleItem);

    @Nullable
    public WhatsNewTitleItem getWhatsNewTitleItem() {
        return mWhatsNewTitleItem;
    }

    @NonNull
    public static RowWhatsNewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowWhatsNewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the concrete class for this layout id, which makes the cast hold.
        return (RowWhatsNewTitleItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_whats_new_title_item, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowWhatsNewTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowWhatsNewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Builds the row without a parent, so it is detached and has no container layout params.
        return (RowWhatsNewTitleItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_whats_new_title_item, null,
                false, component);
    }

    public static RowWhatsNewTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowWhatsNewTitleItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Attaches to an existing view of this layout instead of inflating a new one.
        return (RowWhatsNewTitleItemBinding) bind(component, view, R.layout.row_whats_new_title_item);
    }
}
