/*
 * Fills FragmentOnboardingBlockBinding with the views of its layout and implements the two model
 * setters. No view in this layout takes a value from either model: the setters only store the
 * reference, onFieldChange reports no change, and executeBindings just clears the pending flags.
 * The views are located once through mapBindings into an 11-slot array and cast into the parent's
 * fields.
 */
package com.obdatro.bayaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdatro.bayaandroid.R;

public class FragmentOnboardingBlockBindingImpl extends FragmentOnboardingBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 11-entry bindings array. Slot 0, the root
        // CoordinatorLayout, is the only one not listed, and the constructor resets its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.logo_circle, 5);
        sViewsWithIds.put(R.id.headerCompanyName, 6);
        sViewsWithIds.put(R.id.insideToolbar, 7);
        sViewsWithIds.put(R.id.back_icon, 8);
        sViewsWithIds.put(R.id.add_block_recycler, 1);
        sViewsWithIds.put(R.id.save_button, 9);
        sViewsWithIds.put(R.id.saving_layout, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass. 0x4 is the
     * only bit that invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnboardingBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves no listener slots, since nothing observable is read, and casts each slot in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.obdatro.bayaandroid.components.SaveButton) bindings[9]
            , (com.obdatro.bayaandroid.components.SavingPageLayout) bindings[10]
            );
        this.parent.setTag(null);
        setRootTag(root);
        // Schedules one pass, which does nothing beyond clearing the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 2 routes to setVm and id 1 to setOnboardingVm. Any other id returns false.
        if (2 == variableId) {
            setVm((com.obdatro.bayaandroid.features.addblock.AddBlockViewModel) variable);
        }
        else if (1 == variableId) {
            setOnboardingVm((com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obdatro.bayaandroid.features.addblock.AddBlockViewModel Vm) {
        // Only stores the model for getVm. No bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setOnboardingVm(@Nullable com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel OnboardingVm) {
        // Only stores the model for getOnboardingVm, again without marking anything dirty.
        this.mOnboardingVm = OnboardingVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, because no observable is ever registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work done, and it makes hasPendingBindings return false
        // afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
