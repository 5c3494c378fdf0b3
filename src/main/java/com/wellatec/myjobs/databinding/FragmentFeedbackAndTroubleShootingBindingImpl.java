/*
 * Keeps the views of the feedback and troubleshooting form in step with one
 * FeedbackAndTroubleShootingItem. Setting the item or invalidating marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads every
 * item value into locals and writes them to the views in one pass. The send-user-data switch, the
 * troubleshooting mode switch and the send button all follow one visibility flag.
 */
package com.wellatec.myjobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellatec.components.menu.uimodel.FeedbackAndTroubleShootingItem;
import com.wellatec.myjobs.R;

/**
 * Binds the feedback and troubleshooting form: the entered values and texts of the item, and the
 * send-user-data controls, which only the troubleshooting form shows.
 */
public class FragmentFeedbackAndTroubleShootingBindingImpl extends FragmentFeedbackAndTroubleShootingBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // labels that are only looked up, not bound
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_submit_feedback_name, 9);
        sViewsWithIds.put(R.id.fragment_submit_feedback_user_mail, 10);
        sViewsWithIds.put(R.id.fragment_submit_feedback_dealer_mail, 11);
    }

    @NonNull
    private final ScrollView mboundView0;
    /**
     * All bits are set until invalidateAll runs in the constructor, so the binding reads as
     * pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedbackAndTroubleShootingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root at 0, bound views at 1 to 8, looked-up labels at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackAndTroubleShootingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the one mapBindings gave that view; a wrong index puts a view
        // into the wrong field or fails the cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (EditText) bindings[3]
                , (TextView) bindings[4]
                , (EditText) bindings[5]
                , (TextView) bindings[9]
                , (EditText) bindings[1]
                , (Button) bindings[8]
                , (Switch) bindings[7]
                , (Switch) bindings[6]
                , (TextView) bindings[10]
                , (EditText) bindings[2]
        );
        // The tags served mapBindings to find the views; they are cleared once the views are held
        // in fields.
        this.fragmentSubmitFeedbackDealerMailValue.setTag(null);
        this.fragmentSubmitFeedbackIssue.setTag(null);
        this.fragmentSubmitFeedbackIssueValue.setTag(null);
        this.fragmentSubmitFeedbackNameValue.setTag(null);
        this.fragmentSubmitFeedbackSendDataButton.setTag(null);
        this.fragmentSubmitFeedbackTroubleShootingModeSwitch.setTag(null);
        this.fragmentSubmitFeedbackUserDataSwitch.setTag(null);
        this.fragmentSubmitFeedbackUserMailValue.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every view, even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; 0x1 is the item variable; both pass the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, item or invalidate-all, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the binding id of feedbackAndTroubleShootingItem
        if (14 == variableId) {
            setFeedbackAndTroubleShootingItem((FeedbackAndTroubleShootingItem) variable);
        } else {
            // Other variable ids are not part of this layout; returning false tells the caller the
            // variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedbackAndTroubleShootingItem(@Nullable FeedbackAndTroubleShootingItem feedbackAndTroubleShootingItem) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // sees the new item. A null item clears the texts and hides the send controls.
        this.mFeedbackAndTroubleShootingItem = feedbackAndTroubleShootingItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared in one locked step. An item set during binding therefore
        // marks the flags again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety: all values are read before the first view is
        // written, because writing an edit text makes the fragment copy the fields into the item
        FeedbackAndTroubleShootingItem item = mFeedbackAndTroubleShootingItem;
        String itemFullNameValue = null;
        String itemUserEmailValue = null;
        String itemDealerEmail = null;
        String itemDescriptionLabelText = null;
        String itemDescriptionHintText = null;
        String itemDescriptionValueText = null;
        boolean itemSendUserDataVisible = false;
        boolean itemSendUserDataEnabled = false;
        int itemSendUserDataVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read feedbackAndTroubleShootingItem.*
                itemFullNameValue = item.getFullNameValue();
                itemUserEmailValue = item.getUserEmailValue();
                itemDealerEmail = item.getDealerEmail();
                itemDescriptionLabelText = item.getDescriptionLabelText();
                itemDescriptionHintText = item.getDescriptionHintText();
                itemDescriptionValueText = item.getDescriptionValueText();
                itemSendUserDataVisible = item.isSendUserDataVisible();
                itemSendUserDataEnabled = item.isSendUserDataEnabled();
            }
            // read feedbackAndTroubleShootingItem.sendUserDataVisible ? View.VISIBLE : View.GONE
            itemSendUserDataVisibleViewVISIBLEViewGONE = itemSendUserDataVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentSubmitFeedbackIssue, itemDescriptionLabelText);
            this.fragmentSubmitFeedbackIssueValue.setHint(itemDescriptionHintText);
            // The visibility flag is also false when there is no item, so the user data switch,
            // the mode switch and the send button are all GONE then.
            this.fragmentSubmitFeedbackUserDataSwitch.setVisibility(itemSendUserDataVisibleViewVISIBLEViewGONE);
            // The switch's checked state follows sendUserDataEnabled, independent of its
            // visibility.
            CompoundButtonBindingAdapter.setChecked(this.fragmentSubmitFeedbackUserDataSwitch, itemSendUserDataEnabled);
            this.fragmentSubmitFeedbackTroubleShootingModeSwitch.setVisibility(itemSendUserDataVisibleViewVISIBLEViewGONE);
            this.fragmentSubmitFeedbackSendDataButton.setVisibility(itemSendUserDataVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.fragmentSubmitFeedbackDealerMailValue, itemDealerEmail);
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // an unchanged value does not reset the cursor of an edit text being typed in.
            TextViewBindingAdapter.setText(this.fragmentSubmitFeedbackIssueValue, itemDescriptionValueText);
            TextViewBindingAdapter.setText(this.fragmentSubmitFeedbackNameValue, itemFullNameValue);
            TextViewBindingAdapter.setText(this.fragmentSubmitFeedbackUserMailValue, itemUserEmailValue);
        }
    }
}
