/*
 * Declares the binding type for the feedback and troubleshooting layout. It exposes name, user
 * mail, dealer mail and issue text views with their edit fields, a user data switch, a
 * troubleshooting mode switch and a send button. It also holds a bindable
 * FeedbackAndTroubleShootingItem. A concrete subclass supplies the views through the constructor
 * and implements the item setter. The static inflate overloads inflate this layout through the
 * library DataBindingUtil, falling back to its default component, and the bind overloads wrap a
 * view already inflated from it.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.components.menu.uimodel.FeedbackAndTroubleShootingItem;
import com.wellatec.myjobs.R;

public abstract class FragmentFeedbackAndTroubleShootingBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentSubmitFeedbackDealerMail;

  @NonNull
  public final EditText fragmentSubmitFeedbackDealerMailValue;

  @NonNull
  public final TextView fragmentSubmitFeedbackIssue;

  @NonNull
  public final EditText fragmentSubmitFeedbackIssueValue;

  @NonNull
  public final TextView fragmentSubmitFeedbackName;

  @NonNull
  public final EditText fragmentSubmitFeedbackNameValue;

  @NonNull
  public final Button fragmentSubmitFeedbackSendDataButton;

  @NonNull
  public final Switch fragmentSubmitFeedbackTroubleShootingModeSwitch;

  @NonNull
  public final Switch fragmentSubmitFeedbackUserDataSwitch;

  @NonNull
  public final TextView fragmentSubmitFeedbackUserMail;

  @NonNull
  public final EditText fragmentSubmitFeedbackUserMailValue;

  /**
   * Holds the item the subclass binds from; getFeedbackAndTroubleShootingItem returns it as
   * stored, null included.
   */
  @Bindable
  protected FeedbackAndTroubleShootingItem mFeedbackAndTroubleShootingItem;

  /**
   * Each of the eleven views goes into its own final field, in argument order; the subclass
   * decides which view fills which argument, and the local field count passes straight to
   * ViewDataBinding.
   */
  protected FragmentFeedbackAndTroubleShootingBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView fragmentSubmitFeedbackDealerMail,
      EditText fragmentSubmitFeedbackDealerMailValue, TextView fragmentSubmitFeedbackIssue,
      EditText fragmentSubmitFeedbackIssueValue, TextView fragmentSubmitFeedbackName,
      EditText fragmentSubmitFeedbackNameValue, Button fragmentSubmitFeedbackSendDataButton,
      Switch fragmentSubmitFeedbackTroubleShootingModeSwitch,
      Switch fragmentSubmitFeedbackUserDataSwitch, TextView fragmentSubmitFeedbackUserMail,
      EditText fragmentSubmitFeedbackUserMailValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSubmitFeedbackDealerMail = fragmentSubmitFeedbackDealerMail;
    this.fragmentSubmitFeedbackDealerMailValue = fragmentSubmitFeedbackDealerMailValue;
    this.fragmentSubmitFeedbackIssue = fragmentSubmitFeedbackIssue;
    this.fragmentSubmitFeedbackIssueValue = fragmentSubmitFeedbackIssueValue;
    this.fragmentSubmitFeedbackName = fragmentSubmitFeedbackName;
    this.fragmentSubmitFeedbackNameValue = fragmentSubmitFeedbackNameValue;
    this.fragmentSubmitFeedbackSendDataButton = fragmentSubmitFeedbackSendDataButton;
    this.fragmentSubmitFeedbackTroubleShootingModeSwitch = fragmentSubmitFeedbackTroubleShootingModeSwitch;
    this.fragmentSubmitFeedbackUserDataSwitch = fragmentSubmitFeedbackUserDataSwitch;
    this.fragmentSubmitFeedbackUserMail = fragmentSubmitFeedbackUserMail;
    this.fragmentSubmitFeedbackUserMailValue = fragmentSubmitFeedbackUserMailValue;
  }

  /**
   * Only declared here; writing mFeedbackAndTroubleShootingItem and any rebind are up to the
   * subclass.
   */
  public abstract void setFeedbackAndTroubleShootingItem(
      @Nullable FeedbackAndTroubleShootingItem feedbackAndTroubleShootingItem);

  @Nullable
  public FeedbackAndTroubleShootingItem getFeedbackAndTroubleShootingItem() {
    return mFeedbackAndTroubleShootingItem;
  }

  @NonNull
  public static FragmentFeedbackAndTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from the library DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackAndTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the cast expects this layout to
    // produce a binding of this type.
    return (FragmentFeedbackAndTroubleShootingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_feedback_and_trouble_shooting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFeedbackAndTroubleShootingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackAndTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attaching, parent layout params are not applied and the caller
    // must add the returned view itself.
    return (FragmentFeedbackAndTroubleShootingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_feedback_and_trouble_shooting, null, false, bindingComponent);
  }

  public static FragmentFeedbackAndTroubleShootingBinding bind(@NonNull View view) {
    // Delegates with the default component from the library DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedbackAndTroubleShootingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root inflated from this layout for the cast to this type to hold.
    return (FragmentFeedbackAndTroubleShootingBinding)bind(bindingComponent, view, R.layout.fragment_feedback_and_trouble_shooting);
  }
}
