/*
 * Concrete binding for the business-type screen. It locates the twelve views by slot index in the
 * inflated tree and hands them to the abstract parent. No expression in this layout reads the view
 * model, so executeBindings only clears the dirty flags. The constructor marks everything dirty
 * and requests a rebind. setVm just stores the reference, and onFieldChange never reports a change
 * because no observable is registered.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatro.bayaandroid.R;

public class FragmentOnboardingBizTypeBindingImpl extends FragmentOnboardingBizTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1 and mapBindings is told there are 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_list, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.logo_circle, 4);
        sViewsWithIds.put(R.id.headerCompanyName, 5);
        sViewsWithIds.put(R.id.inside_toolbar, 6);
        sViewsWithIds.put(R.id.back_icon, 7);
        sViewsWithIds.put(R.id.search_field, 8);
        sViewsWithIds.put(R.id.search_text_cancel, 9);
        sViewsWithIds.put(R.id.saveButton, 10);
        sViewsWithIds.put(R.id.savingLayout, 11);
    }

    public FragmentOnboardingBizTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 12-entry array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBizTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. bindings[0], the root
        // CoordinatorLayout, becomes the parent field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.obdatro.bayaandroid.components.SaveButton) bindings[10]
            , (com.obdatro.bayaandroid.components.SavingPageLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag on the root view, then setRootTag stores this binding on the root.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit the mapping below lists as null, meaning a full rebind. It keeps
                // hasPendingBindings true until executeBindings runs.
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
        // 1 is the id of the vm variable
        if (1 == variableId) {
            // A variable of the wrong type fails the cast with ClassCastException instead of
            // returning false.
            setVm((com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel Vm) {
        // No dirty bit is set and no rebind is requested, because executeBindings here never reads
        // vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so once the first pending pass has run, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
