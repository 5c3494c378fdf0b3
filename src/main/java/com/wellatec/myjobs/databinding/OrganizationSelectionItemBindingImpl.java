/*
 * Shows one organization in a selection list. Its name and status message go into two text views,
 * the status view is hidden when the message is null, and permissionToAccessOrganization chooses
 * the text colors. Setting the item or calling invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits under the lock and, if bit
 * 0x1 or 0x2 is set, re-reads all three properties and writes text, color and visibility to both
 * views.
 */
package com.wellatec.myjobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellatec.components.orgselection.api.uimodel.OrganizationItem;
import com.wellatec.myjobs.R;

public class OrganizationSelectionItemBindingImpl extends OrganizationSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reports pending work from construction onward. Bit 0x1
     * means a new item and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public OrganizationSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the name view at 1 and the status view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrganizationSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the superclass takes the action-required view before the
        // name view.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.organizationSelectionActionRequiredItemTextView.setTag(null);
        this.organizationSelectionItemTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers a first bind so the views are set even with no item. With null, the name and
        // status texts are null, the status view is GONE and both texts use the grey color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 bit, which is harmless because 0x2 alone passes the 0x3
            // check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller can tell this binding has no such
        // variable.
        boolean variableSet = true;
        // 18 is the binding id of organizationSelectionItem
        if (18 == variableId) {
            setOrganizationSelectionItem((OrganizationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrganizationSelectionItem(@Nullable OrganizationItem organizationSelectionItem) {
        // Stores the item before marking bit 0x1 so the bind that follows reads it.
        // notifyPropertyChanged(18) then informs listeners for that binding id before the rebind
        // request.
        this.mOrganizationSelectionItem = organizationSelectionItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered (local field count 0), so no field
        // change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change made while binding sets new bits and
        // causes another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean organizationSelectionItemPermissionToAccessOrganization = false;
        // Read once into a local, so all three properties come from one item.
        OrganizationItem organizationSelectionItem = mOrganizationSelectionItem;
        String organizationSelectionItemName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOrganizationSelectionItemStatusMessageNull_organizationSelectionItemStatusMessage = false;
        String organizationSelectionItemStatusMessage = null;
        int organizationSelectionItemTextViewAndroidColorJohnWellatecGrey = 0;
        int organizationSelectionActionRequiredItemTextViewAndroidColorBlack40OrganizationSelectionActionRequiredItemTextViewAndroidColorJohnWellatecGrey = 0;

        // Either the setter bit 0x1 or the invalidateAll bit 0x2 forces a full re-read of the
        // item.
        long dirtyFlagsDb = dirtyFlags & 0x3L;
        if (dirtyFlagsDb != 0) {

            // A null item leaves name and status null and permission false, which gives the grey
            // colors and a hidden status view.
            if (organizationSelectionItem != null) {
                // read organizationSelectionItem.name
                organizationSelectionItemName = organizationSelectionItem.getName();
                // read organizationSelectionItem.statusMessage
                organizationSelectionItemStatusMessage = organizationSelectionItem.getStatusMessage();
                // read organizationSelectionItem.permissionToAccessOrganization
                organizationSelectionItemPermissionToAccessOrganization = organizationSelectionItem.isPermissionToAccessOrganization();
            }
            if (dirtyFlagsDb != 0) {
                // With permission, the status text takes the black 40 color and the name the black
                // color. Without it, both take the grey color.
                if (organizationSelectionItemPermissionToAccessOrganization) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read organizationSelectionItem.permissionToAccessOrganization ? @color/john_wellatec_black_40 : @color/john_wellatec_grey
            organizationSelectionActionRequiredItemTextViewAndroidColorBlack40OrganizationSelectionActionRequiredItemTextViewAndroidColorJohnWellatecGrey = ((organizationSelectionItemPermissionToAccessOrganization) ? (getColorFromResource(organizationSelectionActionRequiredItemTextView, R.color.john_wellatec_black_40)) : (getColorFromResource(organizationSelectionActionRequiredItemTextView, R.color.john_wellatec_grey)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(organizationSelectionItem.statusMessage == null)
            androidxDatabindingViewDataBindingSafeUnboxOrganizationSelectionItemStatusMessageNull_organizationSelectionItemStatusMessage = ViewDataBinding.safeUnbox(organizationSelectionItemStatusMessage == null);
            // read organizationSelectionItem.permissionToAccessOrganization ? @color/john_wellatec_black : @color/john_wellatec_grey
            organizationSelectionItemTextViewAndroidColorJohnWellatecGrey = ((organizationSelectionItemPermissionToAccessOrganization) ? (getColorFromResource(organizationSelectionItemTextView, R.color.john_wellatec_black)) : (getColorFromResource(organizationSelectionItemTextView, R.color.john_wellatec_grey)));
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxOrganizationSelectionItemStatusMessageNull_organizationSelectionItemStatusMessage) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // A null status message gives GONE, so the status view takes no space; any non-null
        // message gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(organizationSelectionItem.statusMessage == null) ? View.GONE : View.VISIBLE
            int androidxDatabindingViewDataBindingSafeUnboxOrganizationSelectionItemStatusMessageNullOrganizationSelectionActionRequiredItemTextViewGONEOrganizationSelectionActionRequiredItemTextViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxOrganizationSelectionItemStatusMessageNull_organizationSelectionItemStatusMessage) ? (View.GONE) : (View.VISIBLE));

            // All five view properties are rewritten together whenever either dirty bit was set.
            // Example: permission false and a non-null status give a visible status line and a
            // name, both grey.
            TextViewBindingAdapter.setText(this.organizationSelectionActionRequiredItemTextView, organizationSelectionItemStatusMessage);
            this.organizationSelectionActionRequiredItemTextView.setTextColor(organizationSelectionActionRequiredItemTextViewAndroidColorBlack40OrganizationSelectionActionRequiredItemTextViewAndroidColorJohnWellatecGrey);
            this.organizationSelectionActionRequiredItemTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOrganizationSelectionItemStatusMessageNullOrganizationSelectionActionRequiredItemTextViewGONEOrganizationSelectionActionRequiredItemTextViewVISIBLE);
            TextViewBindingAdapter.setText(this.organizationSelectionItemTextView, organizationSelectionItemName);
            this.organizationSelectionItemTextView.setTextColor(organizationSelectionItemTextViewAndroidColorJohnWellatecGrey);
        }
    }
}
