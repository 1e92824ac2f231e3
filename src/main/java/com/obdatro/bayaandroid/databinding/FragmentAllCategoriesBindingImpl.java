/*
 * Concrete binding for fragment_all_categories that locates the layout's views by id, passes them
 * to the parent constructor and tracks pending work in a dirty-flag word. No view reads the view
 * model: setVm only stores it, onFieldChange ignores changes and executeBindings just clears the
 * flags. After construction, the binding's only effect is the view lookup.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdatro.bayaandroid.R;

public class FragmentAllCategoriesBindingImpl extends FragmentAllCategoriesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
    // reserved for the root ConstraintLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 1);
    sViewsWithIds.put(R.id.all_categories_recycler, 2);
    sViewsWithIds.put(R.id.no_result_view, 3);
    sViewsWithIds.put(R.id.fab, 4);
    sViewsWithIds.put(R.id.save_button, 5);
    sViewsWithIds.put(R.id.saving_layout, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set; the constructor's invalidateAll then replaces them with 0x2, and
   * executeBindings resets them to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentAllCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots cover the root at index 0 plus the six id'd views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAllCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.obdatro.bayaandroid.components.NoResultView) bindings[3]
        , (com.obdatro.bayaandroid.components.SaveButton) bindings[5]
        , (com.obdatro.bayaandroid.components.SavingPageLayout) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // Variable id 1 is the vm variable; any other id leaves the binding untouched and returns
    // false.
    if (1 == variableId) {
      setVm((com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel Vm) {
    // Only stores the view model: no dirty bit is raised and no rebind is requested, since
    // executeBindings reads nothing from it.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
