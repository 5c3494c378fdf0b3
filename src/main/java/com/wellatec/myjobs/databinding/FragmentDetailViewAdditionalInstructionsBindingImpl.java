/*
 * Writes a JobDetailAdditionalInstructionsItem's text, hint and editable flag onto the
 * instructions EditText, using the flag to switch the field between typeable and read-only. The
 * setter and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the object lock, and updates the view when bit 0x1 or 0x2 is
 * set.
 */
package com.wellatec.myjobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.uimodel.JobDetailAdditionalInstructionsItem;

public class FragmentDetailViewAdditionalInstructionsBindingImpl extends FragmentDetailViewAdditionalInstructionsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because both views are found through their layout tags rather than by id.
    sViewsWithIds = null;
  }
  /**
   * The root LinearLayout has no public field; it is kept only so that its lookup tag can be
   * cleared.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full rebind; invalidateAll in the constructor replaces
   * the starting -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentDetailViewAdditionalInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 holds the root LinearLayout and index 1 the EditText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDetailViewAdditionalInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        );
    this.detailViewItemAdditionalInstructionsTextView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches the id the setter passes to notifyPropertyChanged; any other id returns false,
    // reporting the variable as not handled.
    if (3 == variableId) {
      setJobDetailAdditionalInstructionsItem((JobDetailAdditionalInstructionsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setJobDetailAdditionalInstructionsItem(@Nullable JobDetailAdditionalInstructionsItem JobDetailAdditionalInstructionsItem) {
    this.mJobDetailAdditionalInstructionsItem = JobDetailAdditionalInstructionsItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since a local field count of 0 registers no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags while holding the lock lets a setter call that arrives mid-pass set its
      // bit again for the next pass.
      mDirtyFlags = 0;
    }
    JobDetailAdditionalInstructionsItem jobDetailAdditionalInstructionsItem = mJobDetailAdditionalInstructionsItem;
    boolean jobDetailAdditionalInstructionsItemEditable = false;
    java.lang.String jobDetailAdditionalInstructionsItemInformation = null;
    java.lang.String jobDetailAdditionalInstructionsItemHintText = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves editable false and both strings null, so the EditText is
                // emptied, loses its hint and becomes non-focusable.
                if (jobDetailAdditionalInstructionsItem != null) {
                    // read jobDetailAdditionalInstructionsItem.editable
                    jobDetailAdditionalInstructionsItemEditable = jobDetailAdditionalInstructionsItem.isEditable();
                    // read jobDetailAdditionalInstructionsItem.information
                    jobDetailAdditionalInstructionsItemInformation = jobDetailAdditionalInstructionsItem.getInformation();
                    // read jobDetailAdditionalInstructionsItem.hintText
                    jobDetailAdditionalInstructionsItemHintText = jobDetailAdditionalInstructionsItem.getHintText();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(jobDetailAdditionalInstructionsItemEditable) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Editable true makes the field clickable and focusable and shows the cursor. False turns
      // all four off: for example, isEditable() returning false calls setFocusable(false), so the
      // keyboard never attaches and the text stays read-only.
      this.detailViewItemAdditionalInstructionsTextView.setHint(jobDetailAdditionalInstructionsItemHintText);
      TextViewBindingAdapter.setText(this.detailViewItemAdditionalInstructionsTextView, jobDetailAdditionalInstructionsItemInformation);
      this.detailViewItemAdditionalInstructionsTextView.setClickable(jobDetailAdditionalInstructionsItemEditable);
      this.detailViewItemAdditionalInstructionsTextView.setCursorVisible(jobDetailAdditionalInstructionsItemEditable);
      this.detailViewItemAdditionalInstructionsTextView.setFocusable(jobDetailAdditionalInstructionsItemEditable);
      this.detailViewItemAdditionalInstructionsTextView.setFocusableInTouchMode(jobDetailAdditionalInstructionsItemEditable);
    }
  }
}
