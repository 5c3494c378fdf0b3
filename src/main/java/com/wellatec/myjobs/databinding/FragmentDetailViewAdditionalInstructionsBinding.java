/*
 * Exposes the single EditText of the fragment_detail_view_additional_instructions layout and the
 * JobDetailAdditionalInstructionsItem it displays. Instances are built by inflating that layout or
 * by wrapping a view inflated from it. Overloads lacking a DataBindingComponent pass the default
 * component on, so every path reaches DataBindingUtil.inflate or ViewDataBinding.bind with this
 * one layout id. Writes to the item go through the abstract setter, which the Impl class turns
 * into a rebind.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.uimodel.JobDetailAdditionalInstructionsItem;

public abstract class FragmentDetailViewAdditionalInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText detailViewItemAdditionalInstructionsTextView;

  @Bindable
  protected JobDetailAdditionalInstructionsItem mJobDetailAdditionalInstructionsItem;

  protected FragmentDetailViewAdditionalInstructionsBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, EditText detailViewItemAdditionalInstructionsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailViewItemAdditionalInstructionsTextView = detailViewItemAdditionalInstructionsTextView;
  }

  @Nullable
  public JobDetailAdditionalInstructionsItem getJobDetailAdditionalInstructionsItem() {
    return mJobDetailAdditionalInstructionsItem;
  }

  /**
   * A null argument is accepted; in FragmentDetailViewAdditionalInstructionsBindingImpl it leaves
   * the EditText empty and not focusable after the next rebind.
   */
  public abstract void setJobDetailAdditionalInstructionsItem(@Nullable JobDetailAdditionalInstructionsItem jobDetailAdditionalInstructionsItem);

  @NonNull
  public static FragmentDetailViewAdditionalInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false and a non-null root, root supplies only the layout parameters, and the
   * caller adds the view itself.
   */
  @NonNull
  public static FragmentDetailViewAdditionalInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDetailViewAdditionalInstructionsBinding>inflate(inflater, R.layout.fragment_detail_view_additional_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailViewAdditionalInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailViewAdditionalInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentDetailViewAdditionalInstructionsBinding>inflate(inflater, R.layout.fragment_detail_view_additional_instructions, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDetailViewAdditionalInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDetailViewAdditionalInstructionsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDetailViewAdditionalInstructionsBinding)bind(component, view, R.layout.fragment_detail_view_additional_instructions);
  }
}
