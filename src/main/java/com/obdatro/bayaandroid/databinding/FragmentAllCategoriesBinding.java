/*
 * Holds typed references to the views of the fragment_all_categories layout and a bindable
 * AllCategoriesViewModel slot. It also offers static factories that inflate that layout or bind a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those hand the layout id
 * to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for an existing view. Subclasses
 * supply setVm and decide how a new view model reaches the views.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatro.bayaandroid.R;
import com.obdatro.bayaandroid.components.NoResultView;
import com.obdatro.bayaandroid.components.SaveButton;
import com.obdatro.bayaandroid.components.SavingPageLayout;
import com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The view fields are final and assigned once in the constructor, so each keeps pointing at the
 * same view for the life of the binding. Callers reach the views through these fields instead of
 * looking them up by id.
 */
public abstract class FragmentAllCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allCategoriesRecycler;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final NoResultView noResultView;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final SavingPageLayout savingLayout;

  /**
   * getVm returns this unchanged, so it stays null until a subclass's setVm stores a model.
   */
  @Bindable
  protected AllCategoriesViewModel mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * watches; FragmentAllCategoriesBindingImpl passes 0.
   */
  protected FragmentAllCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allCategoriesRecycler, FloatingActionButton fab, Toolbar myToolbar,
      NoResultView noResultView, SaveButton saveButton, SavingPageLayout savingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategoriesRecycler = allCategoriesRecycler;
    this.fab = fab;
    this.myToolbar = myToolbar;
    this.noResultView = noResultView;
    this.saveButton = saveButton;
    this.savingLayout = savingLayout;
  }

  public abstract void setVm(@Nullable AllCategoriesViewModel vm);

  @Nullable
  public AllCategoriesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCategoriesBinding>inflateInternal(inflater, R.layout.fragment_all_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached and without
    // parent layout params.
    return ViewDataBinding.<FragmentAllCategoriesBinding>inflateInternal(inflater, R.layout.fragment_all_categories, null, false, component);
  }

  public static FragmentAllCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllCategoriesBinding)bind(component, view, R.layout.fragment_all_categories);
  }
}
