/*
 * Exposes the fifteen views of the fragment_detail_view layout as typed, non-null fields, together
 * with the JobDetailItem they are bound to. The views include an app bar, text views, status
 * images, layouts and a RecyclerView. Instances come from the inflate overloads or from bind on a
 * view already inflated from that layout. Each overload without a DataBindingComponent passes
 * DataBindingUtil's default component to its fuller counterpart. The item is written only through
 * the abstract setJobDetailItem, so which views show its values depends on the implementing
 * subclass.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout detailViewAppBarLayout;

  @NonNull
  public final LinearLayout detailViewBottomButtonLayout;

  @NonNull
  public final ConstraintLayout detailViewBottomTextViewsConstraintLayout;

  @NonNull
  public final TextView detailViewDateTextView;

  @NonNull
  public final TextView detailViewDateValueTextView;

  @NonNull
  public final TextView detailViewFieldsTextView;

  @NonNull
  public final TextView detailViewFieldsValueTextView;

  @NonNull
  public final ImageView detailViewJobStatusImageView;

  @NonNull
  public final ImageView detailViewJobStatusImageViewCircle;

  @NonNull
  public final ConstraintLayout detailViewJobStatusImageWrapper;

  /**
   * Typed only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View detailViewLinearLayoutColorSeparatorHeader;

  @NonNull
  public final TextView detailViewSubTitleTextView;

  @NonNull
  public final TextView detailViewTitleTextView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; the caller has to attach
   * both before it shows any rows.
   */
  @NonNull
  public final RecyclerView fragmentDetailViewRecyclerview;

  @NonNull
  public final LinearLayout fragmentDetailViewToolbarReplacementLayout;

  @Bindable
  protected JobDetailItem mJobDetailItem;

  /**
   * Parameters follow the fields sorted by name. Six share the TextView type, and two each share
   * ImageView, LinearLayout and ConstraintLayout, so a subclass that swaps two of them compiles
   * but binds the wrong view.
   */
  protected FragmentDetailViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout detailViewAppBarLayout,
      LinearLayout detailViewBottomButtonLayout,
      ConstraintLayout detailViewBottomTextViewsConstraintLayout,
      TextView detailViewDateTextView, TextView detailViewDateValueTextView,
      TextView detailViewFieldsTextView, TextView detailViewFieldsValueTextView,
      ImageView detailViewJobStatusImageView, ImageView detailViewJobStatusImageViewCircle,
      ConstraintLayout detailViewJobStatusImageWrapper,
      View detailViewLinearLayoutColorSeparatorHeader, TextView detailViewSubTitleTextView,
      TextView detailViewTitleTextView, RecyclerView fragmentDetailViewRecyclerview,
      LinearLayout fragmentDetailViewToolbarReplacementLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailViewAppBarLayout = detailViewAppBarLayout;
    this.detailViewBottomButtonLayout = detailViewBottomButtonLayout;
    this.detailViewBottomTextViewsConstraintLayout = detailViewBottomTextViewsConstraintLayout;
    this.detailViewDateTextView = detailViewDateTextView;
    this.detailViewDateValueTextView = detailViewDateValueTextView;
    this.detailViewFieldsTextView = detailViewFieldsTextView;
    this.detailViewFieldsValueTextView = detailViewFieldsValueTextView;
    this.detailViewJobStatusImageView = detailViewJobStatusImageView;
    this.detailViewJobStatusImageViewCircle = detailViewJobStatusImageViewCircle;
    this.detailViewJobStatusImageWrapper = detailViewJobStatusImageWrapper;
    this.detailViewLinearLayoutColorSeparatorHeader = detailViewLinearLayoutColorSeparatorHeader;
    this.detailViewSubTitleTextView = detailViewSubTitleTextView;
    this.detailViewTitleTextView = detailViewTitleTextView;
    this.fragmentDetailViewRecyclerview = fragmentDetailViewRecyclerview;
    this.fragmentDetailViewToolbarReplacementLayout = fragmentDetailViewToolbarReplacementLayout;
  }

  @Nullable
  public JobDetailItem getJobDetailItem() {
    return mJobDetailItem;
  }

  /**
   * The subclass decides how the new item reaches the views; null is accepted.
   */
  public abstract void setJobDetailItem(@Nullable JobDetailItem jobDetailItem);

  /**
   * With attachToRoot true, the root view is added to root as the last step of inflation; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDetailViewBinding>inflate(inflater, R.layout.fragment_detail_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned binding's getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDetailViewBinding>inflate(inflater, R.layout.fragment_detail_view, null, false, component);
  }

  public static FragmentDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for an existing view instead of inflating a new one; the layout id tells
   * the binding library which binding class to create.
   */
  public static FragmentDetailViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDetailViewBinding)bind(component, view, R.layout.fragment_detail_view);
  }
}
