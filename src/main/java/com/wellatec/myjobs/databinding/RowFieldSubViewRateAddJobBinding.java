package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateAddJobContentItem;

/**
 * Base binding for the rate row layout; exposes only the form element container and the bound
 * content item.
 */
public abstract class RowFieldSubViewRateAddJobBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rowFieldSubViewRateAddJobFormElementContainer;
    /**
     * The local field count is passed on unchanged to ViewDataBinding.
     */
    protected RowFieldSubViewRateAddJobBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rowFieldSubViewRateAddJobFormElementContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowFieldSubViewRateAddJobFormElementContainer = rowFieldSubViewRateAddJobFormElementContainer;
    }
    //variable setter and getter
    public abstract void setDetailSubViewFieldRateAddJobContentItem(@Nullable DetailSubViewFieldRateAddJobContentItem detailSubViewFieldRateAddJobContentItem);
    /**
     * Returns the last value set, which may be null before any set call.
     */
    @Nullable public DetailSubViewFieldRateAddJobContentItem getDetailSubViewFieldRateAddJobContentItem() { return mDetailSubViewFieldRateAddJobContentItem; }
    @Bindable
    protected DetailSubViewFieldRateAddJobContentItem mDetailSubViewFieldRateAddJobContentItem;
    /**
     * Inflates the view hierarchy represented by this binding object from the given {@code inflater}
     * and returns it afterwards.
     * <p>
     * This is additionally similar to {@link android.view.LayoutInflater#inflate(int, android.view.ViewGroup, boolean)}
     * with the exception that any {@link androidx.databinding.DataBindingComponent} associated
     * with this operation will also be notified about the general declarative user interface
     * composition.
     *
     * @param inflater Inflater used to inflate the given layout
     * @param parent Parent used to inflate the given layout
     * @param attachToParent Toggles view inflation to automatically attach the inflated view
     *                       hierarchy to the parent
     */
    @NonNull
    public static RowFieldSubViewRateAddJobBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Falls back to the process-wide default binding component.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by this binding object from the given {@code inflater}
     * and returns it afterwards.
     * <p>
     * This is additionally similar to {@link android.view.LayoutInflater#inflate(int, android.view.ViewGroup, boolean)}
     * with the exception that any {@link androidx.databinding.DataBindingComponent} associated
     * with this operation will also be notified about the general declarative user interface
     * composition.
     *
     * @param inflater Inflater used to inflate the given layout
     * @param parent Parent used to inflate the given layout
     * @param attachToParent Toggles view inflation to automatically attach the inflated view
     *                       hierarchy to the parent
     * @param bindingComponent The previously attached {@link androidx.databinding.DataBindingComponent}
     */
    @NonNull
    public static RowFieldSubViewRateAddJobBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Always inflates row_field_sub_view_rate_add_job, so the returned binding type matches
        // that layout.
        return androidx.databinding.DataBindingUtil.<RowFieldSubViewRateAddJobBinding>inflate(inflater, com.wellatec.myjobs.R.layout.row_field_sub_view_rate_add_job, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the view hierarchy represented by this binding object from the given {@code inflater}
     * and returns it afterwards.
     * <p>
     * This method is similar to {@link android.view.LayoutInflater#inflate(int, android.view.ViewGroup)}
     * with the exception that any {@link androidx.databinding.DataBindingComponent} associated
     * with this operation will also be notified about the general declarative user interface
     * composition.
     *
     * @param inflater Inflater used to inflate the given layout
     */
    @NonNull
    public static RowFieldSubViewRateAddJobBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by this binding object from the given {@code inflater}
     * and returns it afterwards.
     * <p>
     * This method is similar to {@link android.view.LayoutInflater#inflate(int, android.view.ViewGroup)}
     * with the exception that any {@link androidx.databinding.DataBindingComponent} associated
     * with this operation will also be notified about the general declarative user interface
     * composition.
     *
     * @param inflater Inflater used to inflate the given layout
     * @param bindingComponent The previously attached {@link androidx.databinding.DataBindingComponent}
     */
    @NonNull
    public static RowFieldSubViewRateAddJobBinding inflate(
        @NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With no parent the root gets no layout params from a container and is left unattached.
        return androidx.databinding.DataBindingUtil.<RowFieldSubViewRateAddJobBinding>inflate(inflater, com.wellatec.myjobs.R.layout.row_field_sub_view_rate_add_job, null, false, bindingComponent);
    }
    public static RowFieldSubViewRateAddJobBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowFieldSubViewRateAddJobBinding bind(@NonNull View view,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from row_field_sub_view_rate_add_job.
        return (RowFieldSubViewRateAddJobBinding)bind(bindingComponent, view, com.wellatec.myjobs.R.layout.row_field_sub_view_rate_add_job);
    }
}
