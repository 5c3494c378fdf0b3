/*
 * Declares the headline view and the bindable section item for the inactive machines section row,
 * plus factories that inflate the row layout or attach to an existing view. A caller hands the
 * item to the abstract setter, the concrete binding writes the headline later, and the getter
 * returns the item as stored. All factory paths end in DataBindingUtil with the
 * row_mlt_inactive_machines_selection_list_section_item layout id.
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
import com.wellatec.myjobs.mlt.uimodel.MltInactiveMachinesSelectionListSectionItem;

/**
 * Binding base for the section header row of the inactive machines in the machine selection of the
 * location tracking; it exposes the headline view and holds the section item to show.
 */
public abstract class RowMltInactiveMachinesSelectionListSectionItemBinding extends ViewDataBinding {
    /**
     * The headline view is fixed at construction, and its text is replaced on every rebind pass
     * that has a dirty bit set.
     */
    @NonNull
    public final TextView mltInactiveMachinesSectionItemHeadline;
    /**
     * The field is marked Bindable so that property-change notifications for it reach registered
     * callbacks; only the setter also schedules a rebind.
     */
    @Bindable
    protected MltInactiveMachinesSelectionListSectionItem mMltInactiveMachinesSelectionListSectionItem;

    /**
     * The parent constructor must run before the headline field is assigned.
     */
    protected RowMltInactiveMachinesSelectionListSectionItemBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView mltInactiveMachinesSectionItemHeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mltInactiveMachinesSectionItemHeadline = mltInactiveMachinesSectionItemHeadline;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind rather than updating the
     * view at once.
     */
    public abstract void setMltInactiveMachinesSelectionListSectionItem(@Nullable
            MltInactiveMachinesSelectionListSectionItem mltInactiveMachinesSelectionListSectionItem);

    @Nullable
    public MltInactiveMachinesSelectionListSectionItem getMltInactiveMachinesSelectionListSectionItem() {
        // This returns the last item set, which is null until the setter is called; the headline
        // text is not read back.
        return mMltInactiveMachinesSelectionListSectionItem;
    }

    @NonNull
    public static RowMltInactiveMachinesSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fall back to the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMltInactiveMachinesSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true the root is added to the parent immediately; with false the
        // parent only supplies layout parameters.
        return (RowMltInactiveMachinesSelectionListSectionItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.row_mlt_inactive_machines_selection_list_section_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowMltInactiveMachinesSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMltInactiveMachinesSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflating with a null parent and no attach, so the caller must add the root view to a
        // container itself.
        return (RowMltInactiveMachinesSelectionListSectionItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.row_mlt_inactive_machines_selection_list_section_item, null, false, component);
    }

    public static RowMltInactiveMachinesSelectionListSectionItemBinding bind(@NonNull View view) {
        // This uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowMltInactiveMachinesSelectionListSectionItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must come from row_mlt_inactive_machines_selection_list_section_item, or the cast of the returned
        // binding fails.
        return (RowMltInactiveMachinesSelectionListSectionItemBinding) bind(component, view, R.layout.row_mlt_inactive_machines_selection_list_section_item);
    }
}
