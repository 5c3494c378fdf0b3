/*
 * Binds a JobListContentItem to the row_content_item views through a dirty-flag scheme.
 * setJobListContentItem or invalidateAll sets a bit in mDirtyFlags and calls requestRebind. The
 * framework later runs executeBindings, which reads and clears the flags under the instance lock.
 * If either bit was set, it copies the item's title, side texts, color and icon id into the views.
 * The constructor calls invalidateAll, so the first binding pass always pushes values even before
 * any item is set.
 */
package com.wellatec.myjobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellatec.myjobs.common.util.DataBindingUtil;
import com.wellatec.myjobs.joblist.uimodel.JobListContentItem;

public class RowContentItemBindingImpl extends RowContentItemBinding {

  /**
   * Both tables are null because the layout has no included layouts and no views found by id
   * alone; mapBindings locates every view through its binding tag.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1L sets every bit, so a new instance counts as dirty. Bit 0x1 marks a changed item and bit
   * 0x2 marks a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public RowContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 6 slots. Index 0 is the root LinearLayout, 1 the card, 2 the icon, 3 the
    // title, 4 the left text and 5 the right text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the index order: the title comes from slot 3 but is passed
    // last.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to find each view, since the binding now keeps direct
    // references.
    this.listContentItemCardView.setTag(null);
    this.listContentItemIcon.setTag(null);
    this.listContentItemLeftText.setTag(null);
    this.listContentItemRightText.setTag(null);
    this.listContentItemTitle.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidation bit
        // alone.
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
    // The id 30 is the same one the setter passes to notifyPropertyChanged. Any other id returns
    // false, so the caller learns the variable does not belong to this layout.
    if (30 == variableId) {
      setJobListContentItem((JobListContentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setJobListContentItem(@Nullable JobListContentItem JobListContentItem) {
    this.mJobListContentItem = JobListContentItem;
    synchronized(this) {
      // The OR keeps a pending 0x2 bit, so an item set before the first pass still gets a full
      // rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the local field count is 0), so field changes never
    // trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setter call that arrives during binding
    // then sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String jobListContentItemTextLeft = null;
    int jobListContentItemColor = 0;
    String jobListContentItemTitle = null;
    JobListContentItem jobListContentItem = mJobListContentItem;
    String jobListContentItemTextRight = null;
    int jobListContentItemIconId = 0;

    // The mask 0x3 matches either bit. With a null item the locals keep their defaults: null
    // texts, color 0 and icon id 0.
    if ((dirtyFlags & 0x3L) != 0) {
            if (jobListContentItem != null) {
                // read jobListContentItem.textLeft
                jobListContentItemTextLeft = jobListContentItem.getTextLeft();
                // read jobListContentItem.color
                jobListContentItemColor = jobListContentItem.getColor();
                // read jobListContentItem.title
                jobListContentItemTitle = jobListContentItem.getTitle();
                // read jobListContentItem.textRight
                jobListContentItemTextRight = jobListContentItem.getTextRight();
                // read jobListContentItem.iconId
                jobListContentItemIconId = jobListContentItem.getIconId();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // For a null item this passes 0, which as an ARGB color is fully transparent.
        this.listContentItemCardView.setCardBackgroundColor(jobListContentItemColor);
        // This is the project's own com.wellatec.myjobs.common.util.DataBindingUtil, not the
        // androidx one imported in the parent class.
        DataBindingUtil.setImageResource(this.listContentItemIcon, jobListContentItemIconId);
        TextViewBindingAdapter.setText(this.listContentItemLeftText, jobListContentItemTextLeft);
        TextViewBindingAdapter.setText(this.listContentItemRightText, jobListContentItemTextRight);
        TextViewBindingAdapter.setText(this.listContentItemTitle, jobListContentItemTitle);
    }
  }
}
