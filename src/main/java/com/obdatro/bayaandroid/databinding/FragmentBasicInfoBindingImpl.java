/*
 * Concrete binding for fragment_basic_info that finds the layout's views and keeps
 * logoCircleSwitch's checked state in step with the view model's mSelectedLogoIsCircle
 * ObservableBoolean. Three dirty bits record why a rebind is due: 0x1 when that boolean changes,
 * 0x2 when setVm swaps the model, and 0x4 from invalidateAll. setVm, or a change reported through
 * onFieldChange, raises a bit and a rebind. executeBindings then clears the bits, re-registers the
 * boolean it reads in observable slot 0 and writes the boolean's value to the switch.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdatro.bayaandroid.R;

public class FragmentBasicInfoBindingImpl extends FragmentBasicInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 has no entry here because the switch carries an expression, so mapBindings finds it
    // by its binding tag instead of its id.
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.business_name_field, 3);
    sViewsWithIds.put(R.id.business_subtitle_field, 4);
    sViewsWithIds.put(R.id.business_type_field, 5);
    sViewsWithIds.put(R.id.make_beautiful_title, 6);
    sViewsWithIds.put(R.id.business_logo_title, 7);
    sViewsWithIds.put(R.id.business_logo_field, 8);
    sViewsWithIds.put(R.id.pick_image_button, 9);
    sViewsWithIds.put(R.id.business_bg_title, 10);
    sViewsWithIds.put(R.id.business_bg_mobile_field, 11);
    sViewsWithIds.put(R.id.pick_bg_button, 12);
    sViewsWithIds.put(R.id.business_desktop_bg_title, 13);
    sViewsWithIds.put(R.id.business_bg_desktop_field, 14);
    sViewsWithIds.put(R.id.pick_desktop_bg_button, 15);
    sViewsWithIds.put(R.id.save_button, 16);
    sViewsWithIds.put(R.id.saving_layout, 17);
    sViewsWithIds.put(R.id.cropImageView, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots hold the root at 0, the switch at 1 and the id'd views at 2 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.obdatro.bayaandroid.components.EditTextWithIcon) bindings[3]
        , (com.obdatro.bayaandroid.components.EditTextWithIcon) bindings[4]
        , (com.obdatro.bayaandroid.components.EditTextWithIcon) bindings[5]
        , (com.isseiaoki.simplecropview.CropImageView) bindings[18]
        , (android.widget.Switch) bindings[1]
        , (com.obdatro.bayaandroid.components.BigTitleTextView) bindings[6]
        , (com.obdatro.bayaandroid.components.GeneralActionButton) bindings[12]
        , (com.obdatro.bayaandroid.components.GeneralActionButton) bindings[15]
        , (com.obdatro.bayaandroid.components.GeneralActionButton) bindings[9]
        , (com.obdatro.bayaandroid.components.SaveButton) bindings[16]
        , (com.obdatro.bayaandroid.components.SavingPageLayout) bindings[17]
        , (android.view.View) bindings[2]
        );
    // Clears the binding tag once mapBindings has read it, as is done for the root below.
    this.logoCircleSwitch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough, because executeBindings masks with 0x7, so any of the three bits
        // runs the full refresh.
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
    if (1 == variableId) {
      setVm((com.obdatro.bayaandroid.features.basics.BasicInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable com.obdatro.bayaandroid.features.basics.BasicInfoViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Raised before the rebind request, so the next executeBindings sees a model change even
        // when no other bit is set.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the registered mSelectedLogoIsCircle, is watched; other ids return false and
    // trigger no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmMSelectedLogoIsCircle((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMSelectedLogoIsCircle(androidx.databinding.ObservableBoolean VmMSelectedLogoIsCircle, int fieldId) {
    // fieldId 0 is what ObservableBoolean reports on set, meaning the whole value changed.
    // Returning true makes the library schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during the refresh
      // raises a fresh bit and another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean vmMSelectedLogoIsCircle = null;
    com.obdatro.bayaandroid.features.basics.BasicInfoViewModel vm = mVm;
    boolean vmMSelectedLogoIsCircleGet = false;

    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mSelectedLogoIsCircle
                    vmMSelectedLogoIsCircle = vm.getMSelectedLogoIsCircle();
                }
                // Called even when the boolean is null, which drops any earlier registration.
                // After setVm with a new model, this moves the watch from the old model's boolean
                // to the new one's.
                updateRegistration(0, vmMSelectedLogoIsCircle);


                if (vmMSelectedLogoIsCircle != null) {
                    // read vm.mSelectedLogoIsCircle.get()
                    vmMSelectedLogoIsCircleGet = vmMSelectedLogoIsCircle.get();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null vm leaves vmMSelectedLogoIsCircleGet false, so the switch is
            // unchecked; a model whose boolean holds true checks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.logoCircleSwitch, vmMSelectedLogoIsCircleGet);
    }
  }

}
