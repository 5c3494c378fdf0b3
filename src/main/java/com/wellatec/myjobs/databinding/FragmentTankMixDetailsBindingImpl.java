/*
 * Maps the tank mix layout's views into the base fields and runs a binding cycle that changes no
 * view. mapBindings fills six slots: slot 0 is the root LinearLayout, and slots 1 to 5 are the
 * views listed by id. The constructor casts the slots into the base constructor's parameter order.
 * The dirty flag only records that a pass is due, and executeBindings clears it without writing to
 * any view.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.R;

/**
 * Maps the views of fragment_tank_mix_details; the layout has no variables, so there is nothing
 * to rebind and the views are filled by TankMixDetailsFragment.
 */
public class FragmentTankMixDetailsBindingImpl extends FragmentTankMixDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every child slot comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this id order, not the order of the base constructor: slot 3, the
        // application rate, is passed first, and slot 1, the overall solution rate, is passed
        // fourth.
        sViewsWithIds.put(R.id.fragment_tank_mix_overall_solution_rate, 1);
        sViewsWithIds.put(R.id.fragment_tank_mix_carrier_name, 2);
        sViewsWithIds.put(R.id.fragment_tank_mix_application_rate, 3);
        sViewsWithIds.put(R.id.fragment_tank_mix_note, 4);
        sViewsWithIds.put(R.id.fragment_tank_mix_product_company_name_list_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTankMixDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTankMixDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings reports true until the first pass clears the flag,
        // even though that pass changes nothing on screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        // There are no included bindings, so no other pending work can exist.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // accurate; without this step the binding would report pending work forever.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
