/*
 * Declares the binding type for the work report sub view layout. It holds the form element layout
 * and header text view that a concrete subclass passes in, plus the bindable work report item,
 * whose setter is left to the subclass. The static inflate overloads inflate that one layout
 * through the library DataBindingUtil and fall back to its default component when none is given.
 * The bind overloads wrap a view already inflated from that layout.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;

public abstract class FragmentDetailViewSubViewWorkReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentDetailViewSubViewWorkReportFormElementLayout;

  @NonNull
  public final TextView fragmentDetailViewSubViewWorkReportHeaderTextView;

  /**
   * Holds the item the subclass binds from; getJobDetailWorkReportItem returns it as stored, null
   * included.
   */
  @Bindable
  protected JobDetailWorkReportItem mJobDetailWorkReportItem;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the two views are kept in final
   * fields that are never replaced.
   */
  protected FragmentDetailViewSubViewWorkReportBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount,
      LinearLayout fragmentDetailViewSubViewWorkReportFormElementLayout,
      TextView fragmentDetailViewSubViewWorkReportHeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDetailViewSubViewWorkReportFormElementLayout = fragmentDetailViewSubViewWorkReportFormElementLayout;
    this.fragmentDetailViewSubViewWorkReportHeaderTextView = fragmentDetailViewSubViewWorkReportHeaderTextView;
  }

  public abstract void setJobDetailWorkReportItem(
      @Nullable JobDetailWorkReportItem jobDetailWorkReportItem);

  @Nullable
  public JobDetailWorkReportItem getJobDetailWorkReportItem() {
    return mJobDetailWorkReportItem;
  }

  @NonNull
  public static FragmentDetailViewSubViewWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from the library DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailViewSubViewWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects this layout to produce a binding of this type.
    return (FragmentDetailViewSubViewWorkReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_detail_view_sub_view_work_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDetailViewSubViewWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailViewSubViewWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentDetailViewSubViewWorkReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_detail_view_sub_view_work_report, null, false, bindingComponent);
  }

  public static FragmentDetailViewSubViewWorkReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailViewSubViewWorkReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root inflated from this layout for the cast to this type to hold.
    return (FragmentDetailViewSubViewWorkReportBinding)bind(bindingComponent, view, R.layout.fragment_detail_view_sub_view_work_report);
  }
}
