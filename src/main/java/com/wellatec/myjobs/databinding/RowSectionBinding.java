/*
 * Every factory for the job list section header goes through DataBindingUtil with the row_section
 * layout id, and the shorter overloads first fill in the default binding component. The protected
 * item field is the state left for the subclass to fill through the abstract setter; the getter
 * here returns it as stored, which is null until it is set. The headline view is a fixed handle
 * that the holder can also reach directly.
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
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.joblist.uimodel.JobListSectionItem;

/**
 * Base type for row_section, the job list's section header: exposes the headline view and the bound
 * JobListSectionItem; the binding logic is supplied by the subclass.
 */
public abstract class RowSectionBinding extends ViewDataBinding {
    /**
     * The headline field is assigned once in the constructor and is never replaced.
     */
    @NonNull
    public final TextView rowSectionHeadlineTextView;
    // variables
    @Bindable
    protected JobListSectionItem mJobListSectionItem;

    protected RowSectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView rowSectionHeadlineTextView
        ) {
        // The parent constructor must run before the headline field is assigned; the local field
        // count sets how many observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.rowSectionHeadlineTextView = rowSectionHeadlineTextView;
    }
    /**
     * The item must go through this setter, because the base class only stores a field and does
     * nothing to refresh the view.
     */
    public abstract void setJobListSectionItem(@Nullable JobListSectionItem JobListSectionItem);

    @Nullable
    public JobListSectionItem getJobListSectionItem() {
        // This returns the last item stored; the headline text is not read back.
        return mJobListSectionItem;
    }

    @NonNull
    public static RowSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the root is added to the parent at once; with false the parent
        // only supplies layout parameters.
        return (RowSectionBinding)androidx.databinding.DataBindingUtil.<RowSectionBinding>inflate(inflater, com.wellatec.myjobs.R.layout.row_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the caller must add the root to a container itself.
        return (RowSectionBinding)androidx.databinding.DataBindingUtil.<RowSectionBinding>inflate(inflater, com.wellatec.myjobs.R.layout.row_section, null, false, bindingComponent);
    }
    public static RowSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binder which binding to build for the view, so the view must
        // come from row_section.
        return (RowSectionBinding)bind(bindingComponent, view, com.wellatec.myjobs.R.layout.row_section);
    }
}
