/*
 * Declares the typed binding for an implement detail row, which holds an image view and a text
 * view from the layout, one bindable implement item and static factories for
 * R.layout.row_implements_detail_view. The item setter is abstract, so the subclass that
 * implements it decides how the item reaches the two views; the getter returns the last stored
 * item. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * those without a parent inflate a detached root.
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
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem;

public abstract class RowImplementsDetailViewBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view passed in by a subclass.
   */
  @NonNull
  public final ImageView jobDetailImplementImageView;

  @NonNull
  public final TextView jobDetailImplementText;

  /**
   * Null until the subclass setter stores an item.
   */
  @Bindable
  protected JobDetailImplementItem mJobDetailImplementItem;

  /**
   * The image view comes before the text view; a subclass must keep this order.
   */
  protected RowImplementsDetailViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView jobDetailImplementImageView,
      TextView jobDetailImplementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobDetailImplementImageView = jobDetailImplementImageView;
    this.jobDetailImplementText = jobDetailImplementText;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind; null is allowed.
   */
  public abstract void setJobDetailImplementItem(
      @Nullable JobDetailImplementItem jobDetailImplementItem);

  @Nullable
  public JobDetailImplementItem getJobDetailImplementItem() {
    return mJobDetailImplementItem;
  }

  @NonNull
  public static RowImplementsDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowImplementsDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil returning the binding class registered for
    // row_implements_detail_view.
    return ((RowImplementsDetailViewBinding)DataBindingUtil.inflate(inflater, R.layout.row_implements_detail_view, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static RowImplementsDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowImplementsDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ((RowImplementsDetailViewBinding)DataBindingUtil.inflate(inflater, R.layout.row_implements_detail_view, null, false, bindingComponent));
  }

  public static RowImplementsDetailViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one; the return is not annotated
    // @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowImplementsDetailViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of row_implements_detail_view for ViewDataBinding's bind to match
    // it.
    return (RowImplementsDetailViewBinding)bind(bindingComponent, view, R.layout.row_implements_detail_view);
  }
}
