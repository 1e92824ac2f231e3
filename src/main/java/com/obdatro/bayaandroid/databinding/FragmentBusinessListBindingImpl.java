/*
 * Concrete binding for fragment_business_list that finds the layout's views by id and passes them
 * up in the parent's parameter order. It reads nothing from the view model: setVm only stores it,
 * onFieldChange reports no change and executeBindings just clears the dirty flags. After
 * construction, the binding serves only as a holder of view references.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdatro.bayaandroid.R;

public class FragmentBusinessListBindingImpl extends FragmentBusinessListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to bindings slots 1 to 9; slot 0 is the root CoordinatorLayout, which needs no
    // entry here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.no_data_content, 1);
    sViewsWithIds.put(R.id.no_result_view, 2);
    sViewsWithIds.put(R.id.login_btn, 3);
    sViewsWithIds.put(R.id.privacy_text, 4);
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
    sViewsWithIds.put(R.id.inside_toolbar, 7);
    sViewsWithIds.put(R.id.account_icon, 8);
    sViewsWithIds.put(R.id.create_fab, 9);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2, and
   * executeBindings later clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentBusinessListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots hold the root plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentBusinessListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.obdatro.bayaandroid.components.GeneralActionButton) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (com.obdatro.bayaandroid.components.GeneralActionButton) bindings[3]
        , (android.widget.ScrollView) bindings[1]
        , (com.obdatro.bayaandroid.components.NoResultView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The root doubles as coorParent, so clearing its tag here does the job mboundView0 does in
    // the other Impl classes.
    this.coorParent.setTag(null);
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
    // Id 1 is the vm variable; any other id returns false and changes nothing.
    if (1 == variableId) {
      setVm((com.obdatro.bayaandroid.features.list.BusinessListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable com.obdatro.bayaandroid.features.list.BusinessListViewModel Vm) {
    // No dirty bit or rebind follows, since executeBindings has nothing to refresh from the model.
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
