/*
 * Holds typed references to the views of the fragment_onboarding_block layout, plus two bindable
 * model variables: an AddBlockViewModel and an OnboardingViewModel. The static inflate and bind
 * methods create or attach an instance through ViewDataBinding for that layout id. A concrete
 * subclass supplies the views and implements both setters. The getters return whatever was last
 * set, or null before that.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatro.bayaandroid.R;
import com.obdatro.bayaandroid.components.SaveButton;
import com.obdatro.bayaandroid.components.SavingPageLayout;
import com.obdatro.bayaandroid.features.addblock.AddBlockViewModel;
import com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every view field is final and assigned once in the constructor.
 */
public abstract class FragmentOnboardingBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addBlockRecycler;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headerCompanyName;

  @NonNull
  public final Toolbar insideToolbar;

  @NonNull
  public final ImageView logoCircle;

  @NonNull
  public final CoordinatorLayout parent;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final SavingPageLayout savingLayout;

  /**
   * Written by setVm and read by getVm. It may be null.
   */
  @Bindable
  protected AddBlockViewModel mVm;

  /**
   * A second, independent model, written by setOnboardingVm and read back with getOnboardingVm.
   */
  @Bindable
  protected OnboardingViewModel mOnboardingVm;

  /**
   * Stores the views the subclass found. _localFieldCount sets how many observable listener slots
   * the base class keeps.
   */
  protected FragmentOnboardingBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addBlockRecycler, AppBarLayout appBarLayout, ImageView backIcon,
      CollapsingToolbarLayout collapsingToolbarLayout, Guideline guideline,
      TextView headerCompanyName, Toolbar insideToolbar, ImageView logoCircle,
      CoordinatorLayout parent, SaveButton saveButton, SavingPageLayout savingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBlockRecycler = addBlockRecycler;
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.guideline = guideline;
    this.headerCompanyName = headerCompanyName;
    this.insideToolbar = insideToolbar;
    this.logoCircle = logoCircle;
    this.parent = parent;
    this.saveButton = saveButton;
    this.savingLayout = savingLayout;
  }

  /**
   * Implemented by the subclass, and accepts null.
   */
  public abstract void setVm(@Nullable AddBlockViewModel vm);

  @Nullable
  public AddBlockViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass, and accepts null. It is independent of setVm, so the two may be
   * set in either order.
   */
  public abstract void setOnboardingVm(@Nullable OnboardingViewModel onboardingVm);

  @Nullable
  public OnboardingViewModel getOnboardingVm() {
    return mOnboardingVm;
  }

  /**
   * Inflates fragment_onboarding_block with the default component. When attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOnboardingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout id with an explicit, possibly null, component through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBlockBinding>inflateInternal(inflater, R.layout.fragment_onboarding_block, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentOnboardingBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload above, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBlockBinding>inflateInternal(inflater, R.layout.fragment_onboarding_block, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentOnboardingBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id. The result is only of this type when view is the
    // root of fragment_onboarding_block.
    return (FragmentOnboardingBlockBinding)bind(component, view, R.layout.fragment_onboarding_block);
  }
}
