/*
 * Keeps the name, subtitle and URL fields and the saving overlay in step with four observables on
 * the view model: title, subtitle, webId and onboardingTitleChecking. setVm, or a change in one
 * observable, sets a bit in mDirtyFlags and leads to a rebind. executeBindings then copies and
 * clears the flags under the lock and re-reads only the observables whose own bit, the vm bit or
 * the full-invalidation bit is set. It re-registers listeners on those observables and writes
 * their values into the views. Bit 4 marks a new vm and bit 5 a full invalidation, so either one
 * refreshes all four views.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatro.bayaandroid.R;

public class FragmentOnboardingTitlesBindingImpl extends FragmentOnboardingTitlesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are not in this map. Those five views, along with the root, are found
        // through their binding tags, which the constructor clears afterwards. The array holds 15
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.url_title, 5);
        sViewsWithIds.put(R.id.url_prefix, 6);
        sViewsWithIds.put(R.id.error_text, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 9);
        sViewsWithIds.put(R.id.logo_circle, 10);
        sViewsWithIds.put(R.id.headerCompanyName, 11);
        sViewsWithIds.put(R.id.inside_toolbar, 12);
        sViewsWithIds.put(R.id.back_icon, 13);
        sViewsWithIds.put(R.id.saveButton, 14);
    }

    public FragmentOnboardingTitlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 15-entry array whose indexes match the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingTitlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields give one listener slot for each observable, matching ids 0 to 3 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.obdatro.bayaandroid.components.EditTextWithIcon) bindings[1]
            , (com.obdatro.bayaandroid.components.EditTextWithIcon) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.obdatro.bayaandroid.components.SaveButton) bindings[14]
            , (com.obdatro.bayaandroid.components.SavingPageLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // These five views were located by tag during mapBindings, so their tags are cleared once
        // the references are stored.
        this.businessNameField.setTag(null);
        this.businessSubtitleField.setTag(null);
        this.businessUrlField.setTag(null);
        this.parent.setTag(null);
        this.savingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is the full-invalidation bit. Every mask in executeBindings includes 0x20,
                // so the first pass refreshes all four views.
                mDirtyFlags = 0x20L;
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
            setVm((com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10L marks the vm itself and appears in all four masks, so a new view model, even
            // null, rewrites every bound view.
            mDirtyFlags |= 0x10L;
        }
        // Announces property id 1, the vm variable, to anyone observing this binding, then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 subtitle, 2 webId, 3
        // onboardingTitleChecking. A true result signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWebId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOnboardingTitleChecking((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only a whole-value change sets bit 0x1; any other property id is ignored and false is
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebId(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnboardingTitleChecking(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWebId = null;
        java.lang.String vmWebIdGet = null;
        com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmSubtitle = null;
        java.lang.String vmSubtitleGet = null;
        androidx.databinding.ObservableBoolean vmOnboardingTitleChecking = null;
        boolean vmOnboardingTitleCheckingGet = false;
        int vmOnboardingTitleCheckingViewVISIBLEViewGONE = 0;

        // 0x3fL covers bits 0 to 5; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the title bit plus the vm and full bits. For example, after title.set alone
            // only 0x1 is set: 0x31 & 0x1 is non-zero, so title is read, while 0x32 & 0x1 is zero,
            // so subtitle is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Registers a listener on the current title observable in slot 0. When vm or
                    // its title is null, null is passed and that slot ends up with no listener.
                    updateRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle = vm.getSubtitle();
                    }
                    // Slot 1 follows the subtitle observable of the current vm, with the same null
                    // handling as title.
                    updateRegistration(1, vmSubtitle);

                    if (vmSubtitle != null) {
                        // read vm.subtitle.get()
                        vmSubtitleGet = vmSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.webId
                        vmWebId = vm.getWebId();
                    }
                    // Slot 2 follows webId, whose value goes to the plain URL field below.
                    updateRegistration(2, vmWebId);

                    if (vmWebId != null) {
                        // read vm.webId.get()
                        vmWebIdGet = vmWebId.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.onboardingTitleChecking
                        vmOnboardingTitleChecking = vm.getOnboardingTitleChecking();
                    }
                    // Slot 3 follows the checking flag. A null vm or null observable leaves
                    // vmOnboardingTitleCheckingGet false, which gives View.GONE.
                    updateRegistration(3, vmOnboardingTitleChecking);

                    if (vmOnboardingTitleChecking != null) {
                        // read vm.onboardingTitleChecking.get()
                        vmOnboardingTitleCheckingGet = vmOnboardingTitleChecking.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmOnboardingTitleCheckingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.onboardingTitleChecking ? View.VISIBLE : View.GONE
                    vmOnboardingTitleCheckingViewVISIBLEViewGONE = ((vmOnboardingTitleCheckingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own mask matches, so a change to webId leaves the
        // name and subtitle fields untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when vm or its title observable is null.
            com.obdatro.bayaandroid.BayaBindingUtils.setEditTextText(this.businessNameField, vmTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.obdatro.bayaandroid.BayaBindingUtils.setEditTextText(this.businessSubtitleField, vmSubtitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // businessUrlField is a plain EditText, so the standard TextViewBindingAdapter.setText
            // is used; that adapter skips the update when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessUrlField, vmWebIdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // true shows the saving layout. false uses GONE, so the layout takes no space; a
            // change only to the title leaves the visibility as it was.
            this.savingLayout.setVisibility(vmOnboardingTitleCheckingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.subtitle
        flag 2 (0x4L): vm.webId
        flag 3 (0x8L): vm.onboardingTitleChecking
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.onboardingTitleChecking ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.onboardingTitleChecking ? View.VISIBLE : View.GONE
    flag mapping end*/
}
