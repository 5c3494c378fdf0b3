/*
 * Abstract binding for a What's New content row. It exposes the description, image and title views
 * and the bound WhatsNewContentItem, with static factories that inflate the
 * row_whats_new_content_item layout or attach to a view from it. The concrete class implements the
 * setter and pushes the item's text and image into the views.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.whatsnew.uimodel.WhatsNewContentItem;

public abstract class RowWhatsNewContentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView whatsNewContentItemDescription;
    @NonNull
    public final ImageView whatsNewContentItemImageView;
    @NonNull
    public final TextView whatsNewContentItemTitle;
    @Bindable
    protected WhatsNewContentItem mWhatsNewContentItem;

    /**
     * The three views arrive already looked up by the subclass, in description, image, title
     * order.
     */
    protected RowWhatsNewContentItemBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView whatsNewContentItemDescription,
            ImageView whatsNewContentItemImageView, TextView whatsNewContentItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.whatsNewContentItemDescription = whatsNewContentItemDescription;
        this.whatsNewContentItemImageView = whatsNewContentItemImageView;
        this.whatsNewContentItemTitle = whatsNewContentItemTitle;
    }

    /**
     * Implementations accept null and then clear both texts and pass image id 0.
     */
    public abstract void setWhatsNewContentItem(@Nullable
            WhatsNewContentItem whatsNewContentItem);

    @Nullable
    public WhatsNewContentItem getWhatsNewContentItem() {
        return mWhatsNewContentItem;
    }

    @NonNull
    public static RowWhatsNewContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowWhatsNewContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The cast holds because this layout resolves to a subclass of this binding.
        return (RowWhatsNewContentItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_whats_new_content_item,
                root, attachToRoot, component);
    }

    @NonNull
    public static RowWhatsNewContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowWhatsNewContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment.
        return (RowWhatsNewContentItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_whats_new_content_item,
                null, false, component);
    }

    public static RowWhatsNewContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowWhatsNewContentItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Reuses an existing view of this layout instead of inflating a new one.
        return (RowWhatsNewContentItemBinding) bind(component, view, R.layout.row_whats_new_content_item);
    }
}
