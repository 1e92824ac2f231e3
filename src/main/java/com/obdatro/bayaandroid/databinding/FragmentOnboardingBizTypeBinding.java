/*
 * Holds typed references to the views of the business-type onboarding layout, together with a
 * nullable OnboardingViewModel variable, and offers static factories that either inflate that
 * layout or attach to a view that is already inflated. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads call into ViewDataBinding with R.layout.fragment_onboarding_biz_type. The concrete
 * subclass supplies setVm, and getVm only returns whatever setVm last stored.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatro.bayaandroid.R;
import com.obdatro.bayaandroid.components.SaveButton;
import com.obdatro.bayaandroid.components.SavingPageLayout;
import com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract because the concrete subclass fills each view field from the inflated tree and decides
 * what assigning the view model triggers.
 */
public abstract class FragmentOnboardingBizTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView headerCompanyName;

  @NonNull
  public final Toolbar insideToolbar;

  @NonNull
  public final TextView logoCircle;

  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final SavingPageLayout savingLayout;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView searchTextCancel;

  @NonNull
  public final RecyclerView typeList;

  @Bindable
  protected OnboardingViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. Each view is stored
   * exactly as passed, so the arguments must follow the parameter order and be non-null to honour
   * the field annotations.
   */
  protected FragmentOnboardingBizTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView backIcon,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView headerCompanyName,
      Toolbar insideToolbar, TextView logoCircle, CoordinatorLayout parent, SaveButton saveButton,
      SavingPageLayout savingLayout, EditText searchField, ImageView searchTextCancel,
      RecyclerView typeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerCompanyName = headerCompanyName;
    this.insideToolbar = insideToolbar;
    this.logoCircle = logoCircle;
    this.parent = parent;
    this.saveButton = saveButton;
    this.savingLayout = savingLayout;
    this.searchField = searchField;
    this.searchTextCancel = searchTextCancel;
    this.typeList = typeList;
  }

  /**
   * Implementations choose whether storing a new view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable OnboardingViewModel vm);

  @Nullable
  public OnboardingViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root and false it stays
   * detached, which is what a fragment's onCreateView usually needs.
   */
  @NonNull
  public static FragmentOnboardingBizTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingBizTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding; the type argument fixes the
    // class of the returned object.
    return ViewDataBinding.<FragmentOnboardingBizTypeBinding>inflateInternal(inflater, R.layout.fragment_onboarding_biz_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBizTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingBizTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBizTypeBinding>inflateInternal(inflater, R.layout.fragment_onboarding_biz_type, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the view should be the root of
   * fragment_onboarding_biz_type.
   */
  public static FragmentOnboardingBizTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static FragmentOnboardingBizTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding through this layout id, and the result is cast to this
    // class.
    return (FragmentOnboardingBizTypeBinding)bind(component, view, R.layout.fragment_onboarding_biz_type);
  }
}
