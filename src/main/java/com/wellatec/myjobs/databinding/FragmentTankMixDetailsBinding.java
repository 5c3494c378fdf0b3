/*
 * Holds the five views of the tank mix details layout as public final handles and provides the
 * factories that inflate or bind that layout into a concrete binding. The shorter overloads fill
 * in DataBindingUtil's default component, and the component-taking ones call DataBindingUtil with
 * the fragment_tank_mix_details id. The binding has no item variable and no setter, so whoever
 * holds it reads and writes these views directly.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;

/**
 * Binding for the fragment_tank_mix_details layout; it exposes the carrier, rate and note views
 * and the list of tank mix components by their ids. The layout declares no variables.
 */
public abstract class FragmentTankMixDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView fragmentTankMixApplicationRate;
    @NonNull
    public final TextView fragmentTankMixCarrierName;
    @NonNull
    public final TextView fragmentTankMixNote;
    @NonNull
    public final TextView fragmentTankMixOverallSolutionRate;
    /**
     * Nothing in this binding configures the list, so the holder must attach an adapter and a
     * layout manager before it shows any rows.
     */
    @NonNull
    public final RecyclerView fragmentTankMixProductCompanyNameListRecyclerView;

    /**
     * Four of these parameters share the TextView type, so a subclass that passes them in the
     * wrong order would still compile but would swap the views.
     */
    protected FragmentTankMixDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView fragmentTankMixApplicationRate,
            TextView fragmentTankMixCarrierName, TextView fragmentTankMixNote,
            TextView fragmentTankMixOverallSolutionRate,
            RecyclerView fragmentTankMixProductCompanyNameListRecyclerView) {
        // The parent constructor must run before the fields are assigned; the local field count
        // sets how many observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentTankMixApplicationRate = fragmentTankMixApplicationRate;
        this.fragmentTankMixCarrierName = fragmentTankMixCarrierName;
        this.fragmentTankMixNote = fragmentTankMixNote;
        this.fragmentTankMixOverallSolutionRate = fragmentTankMixOverallSolutionRate;
        this.fragmentTankMixProductCompanyNameListRecyclerView = fragmentTankMixProductCompanyNameListRecyclerView;
    }

    @NonNull
    public static FragmentTankMixDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the component-taking overload, so both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTankMixDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The generic type argument types the result, so no cast is written here, unlike the bind
        // overload.
        return DataBindingUtil.<FragmentTankMixDetailsBinding>inflate(inflater,
                R.layout.fragment_tank_mix_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTankMixDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent; see the next overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTankMixDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent and no attach, the root's layout attributes are not applied until the
        // caller adds it to a container.
        return DataBindingUtil.<FragmentTankMixDetailsBinding>inflate(inflater,
                R.layout.fragment_tank_mix_details, null, false, component);
    }

    public static FragmentTankMixDetailsBinding bind(@NonNull View view) {
        // This uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTankMixDetailsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The layout id tells the binder which binding to build for the view, so the view tree
        // must come from fragment_tank_mix_details.
        return (FragmentTankMixDetailsBinding) bind(component, view, R.layout.fragment_tank_mix_details);
    }
}
