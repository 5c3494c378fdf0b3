/*
 * Base binding for the popup_map_overview_location layout. It exposes the callout view, the
 * content and detail layouts and the navigation image view, and holds the bound
 * MapOverviewFieldDetailsItem, whose values the subclass writes into its own private text views.
 * Static inflate overloads inflate the layout through DataBindingUtil, with or without a parent,
 * and bind overloads wrap a view that already exists. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.customviews.CalloutView;
import com.wellatec.myjobs.jobdetail.mapview.MapOverviewFieldDetailsItem;

public abstract class PopupMapOverviewLocationBinding extends ViewDataBinding {

    @Bindable
    protected MapOverviewFieldDetailsItem mMapOverviewFieldDetailsItem;
    /**
     * The four public views are the ones the subclass locates by id. The views that display item
     * values stay private to the subclass.
     */
    @NonNull
    public final CalloutView popupMapOverviewLocationCalloutView;
    @NonNull
    public final LinearLayout popupMapOverviewLocationContentView;
    @NonNull
    public final LinearLayout popupMapOverviewLocationDetailLinearLayout;
    @NonNull
    public final ImageView popupMapOverviewLocationNavigationImageView;

    protected PopupMapOverviewLocationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CalloutView popupMapOverviewLocationCalloutView
            , LinearLayout popupMapOverviewLocationContentView
            , LinearLayout popupMapOverviewLocationDetailLinearLayout
            , ImageView popupMapOverviewLocationNavigationImageView
    ) {
        // localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.popupMapOverviewLocationCalloutView = popupMapOverviewLocationCalloutView;
        this.popupMapOverviewLocationContentView = popupMapOverviewLocationContentView;
        this.popupMapOverviewLocationDetailLinearLayout = popupMapOverviewLocationDetailLinearLayout;
        this.popupMapOverviewLocationNavigationImageView = popupMapOverviewLocationNavigationImageView;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind.
     */
    public abstract void setMapOverviewFieldDetailsItem(@Nullable MapOverviewFieldDetailsItem mapOverviewFieldDetailsItem);

    @Nullable
    public MapOverviewFieldDetailsItem getMapOverviewFieldDetailsItem() {
        return mMapOverviewFieldDetailsItem;
    }

    @NonNull

    public static PopupMapOverviewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static PopupMapOverviewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view.
        return DataBindingUtil.<PopupMapOverviewLocationBinding>inflate(inflater, R.layout.popup_map_overview_location, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static PopupMapOverviewLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static PopupMapOverviewLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: null parent and no attach, so the popup content can be placed
        // wherever the caller chooses.
        return DataBindingUtil.<PopupMapOverviewLocationBinding>inflate(inflater, R.layout.popup_map_overview_location, null, false, bindingComponent);
    }

    public static PopupMapOverviewLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupMapOverviewLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for views inflated from popup_map_overview_location, the layout id
        // passed to bind.
        return (PopupMapOverviewLocationBinding) bind(bindingComponent, view, R.layout.popup_map_overview_location);
    }
}
