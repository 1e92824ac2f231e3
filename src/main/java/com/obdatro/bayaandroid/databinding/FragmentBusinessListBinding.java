/*
 * Holds typed references to the views of the fragment_business_list layout, plus a bindable
 * BusinessListViewModel slot. The layout's root is the CoordinatorLayout exposed as coorParent,
 * holding an app bar, a collapsing toolbar, empty-state scroll content and action buttons. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to those that
 * take one, which give the layout id to ViewDataBinding.inflateInternal. bind does the same for an
 * existing view. Subclasses decide through setVm what the model does to the views.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatro.bayaandroid.R;
import com.obdatro.bayaandroid.components.GeneralActionButton;
import com.obdatro.bayaandroid.components.NoResultView;
import com.obdatro.bayaandroid.features.list.BusinessListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Fields are final and fixed in the constructor; coorParent is the same view as the binding's
 * root.
 */
public abstract class FragmentBusinessListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coorParent;

  @NonNull
  public final GeneralActionButton createFab;

  @NonNull
  public final Toolbar insideToolbar;

  @NonNull
  public final GeneralActionButton loginBtn;

  @NonNull
  public final ScrollView noDataContent;

  @NonNull
  public final NoResultView noResultView;

  @NonNull
  public final TextView privacyText;

  /**
   * getVm returns this unchanged, so it is null before setVm has run.
   */
  @Bindable
  protected BusinessListViewModel mVm;

  /**
   * View parameters come in alphabetical order, and the subclass's casts must follow it.
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve;
   * FragmentBusinessListBindingImpl passes 0.
   */
  protected FragmentBusinessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountIcon, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coorParent,
      GeneralActionButton createFab, Toolbar insideToolbar, GeneralActionButton loginBtn,
      ScrollView noDataContent, NoResultView noResultView, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIcon = accountIcon;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coorParent = coorParent;
    this.createFab = createFab;
    this.insideToolbar = insideToolbar;
    this.loginBtn = loginBtn;
    this.noDataContent = noDataContent;
    this.noResultView = noResultView;
    this.privacyText = privacyText;
  }

  public abstract void setVm(@Nullable BusinessListViewModel vm);

  @Nullable
  public BusinessListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered; the call still proceeds with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessListBinding>inflateInternal(inflater, R.layout.fragment_business_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, no attachment and so no parent layout params.
    return ViewDataBinding.<FragmentBusinessListBinding>inflateInternal(inflater, R.layout.fragment_business_list, null, false, component);
  }

  public static FragmentBusinessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view; the layout id picks which binding class the lookup builds,
    // and the result is cast to this type.
    return (FragmentBusinessListBinding)bind(component, view, R.layout.fragment_business_list);
  }
}
