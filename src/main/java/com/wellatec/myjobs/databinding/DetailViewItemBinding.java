/*
 * Holds typed references to the views of the detail_view_item layout, plus the
 * JobDetailContentItem bound to them. It also offers static inflate and bind entry points.
 * Overloads without a DataBindingComponent pass DataBindingUtil's default component. Every path
 * ends in an inflate or bind call for R.layout.detail_view_item, and the result is cast to this
 * type. DetailViewItemBindingImpl supplies the setter and the logic that copies the item into
 * these views.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailContentItem;

public abstract class DetailViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailViewContentConstraintLayout;

  @NonNull
  public final ImageView detailViewContentItemImage;

  @NonNull
  public final TextView detailViewContentItemTextLeft;

  @NonNull
  public final TextView detailViewContentItemTextRight;

  @NonNull
  public final TextView detailViewContentItemTextRightCentered;

  @NonNull
  public final TextView detailViewContentItemTitle;

  /**
   * Written by setJobDetailContentItem and read during binding; it may be null, in which case the
   * views receive empty text and default visibility.
   */
  @Bindable
  protected JobDetailContentItem mJobDetailContentItem;

  /**
   * The view arguments arrive already resolved from the layout. DetailViewItemBindingImpl passes 0
   * for _localFieldCount, because it observes no fields.
   */
  protected DetailViewItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout detailViewContentConstraintLayout, ImageView detailViewContentItemImage,
      TextView detailViewContentItemTextLeft, TextView detailViewContentItemTextRight,
      TextView detailViewContentItemTextRightCentered, TextView detailViewContentItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailViewContentConstraintLayout = detailViewContentConstraintLayout;
    this.detailViewContentItemImage = detailViewContentItemImage;
    this.detailViewContentItemTextLeft = detailViewContentItemTextLeft;
    this.detailViewContentItemTextRight = detailViewContentItemTextRight;
    this.detailViewContentItemTextRightCentered = detailViewContentItemTextRightCentered;
    this.detailViewContentItemTitle = detailViewContentItemTitle;
  }

  /**
   * Implementations store the item, mark the binding dirty and request a rebind, so the views
   * update on the next binding pass rather than immediately.
   */
  public abstract void setJobDetailContentItem(@Nullable JobDetailContentItem jobDetailContentItem);

  @Nullable
  public JobDetailContentItem getJobDetailContentItem() {
    return mJobDetailContentItem;
  }

  @NonNull
  public static DetailViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because R.layout.detail_view_item is bound to this binding type; with
    // attachToRoot true, the inflated view is added to root.
    return (DetailViewItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.detail_view_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetailViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the inflated view is not attached to anything and no parent layout
    // params are applied.
    return (DetailViewItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.detail_view_item, null, false, bindingComponent);
  }

  public static DetailViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DetailViewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (DetailViewItemBinding)bind(bindingComponent, view, R.layout.detail_view_item);
  }
}
