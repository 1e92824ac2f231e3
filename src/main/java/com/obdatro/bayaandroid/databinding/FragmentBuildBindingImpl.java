/*
 * Keeps the fragment_build views in step with a BuildViewModel. The business URL goes into
 * bizUrlField, the business name into headerCompanyName, and the block list plus the block detail
 * map go into buildRecycler through BayaBindingUtils.setBlockItems. Changes arrive through setVm
 * or through listeners on four observables of the model, and each one sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the observables whose bits are set, moves the listeners onto them, and pushes the
 * new values to the matching views.
 */
package com.obdatro.bayaandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdatro.bayaandroid.R;

public class FragmentBuildBindingImpl extends FragmentBuildBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 26-entry bindings array. Slots 0 to 3 are not
        // listed here; they hold the four views whose tags the constructor resets after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 5);
        sViewsWithIds.put(R.id.build_container, 6);
        sViewsWithIds.put(R.id.logo_circle, 7);
        sViewsWithIds.put(R.id.chipFlow, 8);
        sViewsWithIds.put(R.id.addBlockContainer, 9);
        sViewsWithIds.put(R.id.lookAndFeelContainer, 10);
        sViewsWithIds.put(R.id.editThemeContainer, 11);
        sViewsWithIds.put(R.id.chatContainer, 12);
        sViewsWithIds.put(R.id.paymentContainer, 13);
        sViewsWithIds.put(R.id.purchase_container, 14);
        sViewsWithIds.put(R.id.domainContainer, 15);
        sViewsWithIds.put(R.id.preview_website_container, 16);
        sViewsWithIds.put(R.id.copy_url_background, 17);
        sViewsWithIds.put(R.id.copyUrl, 18);
        sViewsWithIds.put(R.id.copy_url_icon, 19);
        sViewsWithIds.put(R.id.url_bottom_gap, 20);
        sViewsWithIds.put(R.id.url_group, 21);
        sViewsWithIds.put(R.id.loading, 22);
        sViewsWithIds.put(R.id.insideToolbar, 23);
        sViewsWithIds.put(R.id.backIcon, 24);
        sViewsWithIds.put(R.id.helpIcon, 25);
    }

    /**
     * Each bit stands for one source: 0x1 the block detail field, 0x2 the block list, 0x4 the
     * business name field, 0x8 the business URL field, 0x10 the vm variable, and 0x20 a full
     * invalidation. Starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the layout's views in a single mapBindings walk sized for 26 slots, then hands the
     * resulting array to the private constructor.
     */
    public FragmentBuildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, in the parameter order the parent constructor expects. It
     * reserves 4 listener slots, one for each observable read in executeBindings.
     */
    private FragmentBuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical) bindings[12]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.Button) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical) bindings[15]
            , (com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.obdatro.bayaandroid.components.SavingPageLayout) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical) bindings[13]
            , (com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical) bindings[16]
            , (com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical) bindings[14]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            );
        // These four views are the ones executeBindings writes to. Their tags are reset to null
        // once mapping is done.
        this.bizUrlField.setTag(null);
        this.buildRecycler.setTag(null);
        this.headerCompanyName.setTag(null);
        this.parentCoor.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even before setVm and all views start
        // from a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them in. 0x20 alone is enough because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, between a change and the next
        // executeBindings.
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
        // Only variable id 2 is known here, and it routes to setVm. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (2 == variableId) {
            setVm((com.obdatro.bayaandroid.features.build.BuildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obdatro.bayaandroid.features.build.BuildViewModel Vm) {
        // The model is stored before the rebind is requested, so the pass it triggers reads the
        // new value. Bit 0x10 is in every mask, so a new model refreshes all three targets.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // detail map, 1 the block list, 2 the business name and 3 the business URL. Returning true
        // tells the base class that a flag was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBlockDetailsObserve(((androidx.databinding.ObservableField<java.util.Map<java.lang.String, com.obdatro.bayaandroid.data.models.BlockMappingModel>>) object), fieldId);
            case 1 :
                return onChangeVmBlockListObserve(((androidx.databinding.ObservableArrayList<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeVmBlockBusinessNameObservable(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeVmBlockBusinessUrlObservable(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmBlockDetailsObserve(androidx.databinding.ObservableField<java.util.Map<java.lang.String, com.obdatro.bayaandroid.data.models.BlockMappingModel>> VmBlockDetailsObserve, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id leaves the flags alone and reports no change.
        // The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlockListObserve(androidx.databinding.ObservableArrayList<java.lang.String> VmBlockListObserve, int fieldId) {
        // Setting 0x2 makes the next pass re-read both the list and the map, because setBlockItems
        // takes them together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlockBusinessNameObservable(androidx.databinding.ObservableField<java.lang.String> VmBlockBusinessNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlockBusinessUrlObservable(androidx.databinding.ObservableField<java.lang.String> VmBlockBusinessUrlObservable, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. If vm is null, nothing is read and the null values still reach
        // the views, so clearing the model empties them.
        com.obdatro.bayaandroid.features.build.BuildViewModel vm = mVm;
        androidx.databinding.ObservableArrayList<java.lang.String> vmBlockListObserve = null;
        java.util.Map<java.lang.String, com.obdatro.bayaandroid.data.models.BlockMappingModel> vmBlockDetailsObserveGet = null;
        java.lang.String vmBlockBusinessNameObservableGet = null;
        androidx.databinding.ObservableField<java.util.Map<java.lang.String, com.obdatro.bayaandroid.data.models.BlockMappingModel>> vmBlockDetailsObserve = null;
        java.lang.String vmBlockBusinessUrlObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmBlockBusinessNameObservable = null;
        androidx.databinding.ObservableField<java.lang.String> vmBlockBusinessUrlObservable = null;

        // 0x3f is the union of all six bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 covers the detail map, the block list, vm and a full invalidation. For example,
            // a change to the block list alone gives flags 0x2; 0x2 & 0x33 is nonzero, so the
            // recycler refreshes, while 0x2 & 0x34 and 0x2 & 0x38 are zero, so the name and URL
            // are skipped.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (vm != null) {
                        // read vm.blockDetailsObserve
                        vmBlockDetailsObserve = vm.getBlockDetailsObserve();
                        // read vm.blockListObserve
                        vmBlockListObserve = vm.getBlockListObserve();
                    }
                    // Moves the listeners in slots 0 and 1 onto the observables just read. A null
                    // value leaves its slot with no listener.
                    updateRegistration(0, vmBlockDetailsObserve);
                    updateRegistration(1, vmBlockListObserve);


                    if (vmBlockDetailsObserve != null) {
                        // read vm.blockDetailsObserve.get()
                        vmBlockDetailsObserveGet = vmBlockDetailsObserve.get();
                    }
            }
            // 0x34 covers the business name, vm and a full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.blockBusinessNameObservable
                        vmBlockBusinessNameObservable = vm.getBlockBusinessNameObservable();
                    }
                    // Re-points slot 2 at the current name observable, so later name changes set
                    // 0x4.
                    updateRegistration(2, vmBlockBusinessNameObservable);


                    if (vmBlockBusinessNameObservable != null) {
                        // read vm.blockBusinessNameObservable.get()
                        vmBlockBusinessNameObservableGet = vmBlockBusinessNameObservable.get();
                    }
            }
            // 0x38 covers the business URL, vm and a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.blockBusinessUrlObservable
                        vmBlockBusinessUrlObservable = vm.getBlockBusinessUrlObservable();
                    }
                    // Re-points slot 3 at the current URL observable, so later URL changes set
                    // 0x8.
                    updateRegistration(3, vmBlockBusinessUrlObservable);


                    if (vmBlockBusinessUrlObservable != null) {
                        // read vm.blockBusinessUrlObservable.get()
                        vmBlockBusinessUrlObservableGet = vmBlockBusinessUrlObservable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The view writes happen after all the reads, each guarded by the same mask as its
            // read. The URL string, which may be null, goes into the editable field through the
            // library's text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bizUrlField, vmBlockBusinessUrlObservableGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Hands both the ordered block list and the detail map to setBlockItems. Either one is
            // null when vm or its field is missing.
            com.obdatro.bayaandroid.BayaBindingUtils.setBlockItems(this.buildRecycler, vmBlockListObserve, vmBlockDetailsObserveGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows the business name in the header. This runs only on bits 0x4, 0x10 or 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerCompanyName, vmBlockBusinessNameObservableGet);
        }
    }
}
