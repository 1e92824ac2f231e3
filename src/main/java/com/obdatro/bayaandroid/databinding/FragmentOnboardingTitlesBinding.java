/*
 * Holds typed references to the views of the onboarding titles layout, including the name,
 * subtitle and URL fields, the error text and the saving overlay, plus a nullable
 * OnboardingViewModel variable. Static factories either inflate
 * R.layout.fragment_onboarding_titles or bind to a tree that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one. The
 * concrete subclass implements setVm and keeps the views in step with the model.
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

import com.obdatro.bayaandroid.R;
import com.obdatro.bayaandroid.components.EditTextWithIcon;
import com.obdatro.bayaandroid.components.SaveButton;
import com.obdatro.bayaandroid.components.SavingPageLayout;
import com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract so the concrete subclass can supply the views from the inflated tree and react to view
 * model changes.
 */
public abstract class FragmentOnboardingTitlesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditTextWithIcon businessNameField;

  @NonNull
  public final EditTextWithIcon businessSubtitleField;

  @NonNull
  public final EditText businessUrlField;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView errorText;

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

  @NonNull
  public final TextView urlPrefix;

  @NonNull
  public final TextView urlTitle;

  @Bindable
  protected OnboardingViewModel mVm;

  /**
   * _localFieldCount is the number of observable listener slots the base class allocates. The
   * fifteen view arguments are stored as given, so they must follow the parameter order and be
   * non-null to match the field annotations.
   */
  protected FragmentOnboardingTitlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView backIcon,
      EditTextWithIcon businessNameField, EditTextWithIcon businessSubtitleField,
      EditText businessUrlField, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView errorText, TextView headerCompanyName, Toolbar insideToolbar, ImageView logoCircle,
      CoordinatorLayout parent, SaveButton saveButton, SavingPageLayout savingLayout,
      TextView urlPrefix, TextView urlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.businessNameField = businessNameField;
    this.businessSubtitleField = businessSubtitleField;
    this.businessUrlField = businessUrlField;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.errorText = errorText;
    this.headerCompanyName = headerCompanyName;
    this.insideToolbar = insideToolbar;
    this.logoCircle = logoCircle;
    this.parent = parent;
    this.saveButton = saveButton;
    this.savingLayout = savingLayout;
    this.urlPrefix = urlPrefix;
    this.urlTitle = urlTitle;
  }

  /**
   * The implementation stores vm, marks the bindings dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable OnboardingViewModel vm);

  @Nullable
  public OnboardingViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root and false it stays
   * detached, the usual case in onCreateView.
   */
  @NonNull
  public static FragmentOnboardingTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding; the type argument fixes the
    // returned class.
    return ViewDataBinding.<FragmentOnboardingTitlesBinding>inflateInternal(inflater, R.layout.fragment_onboarding_titles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardingTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingTitlesBinding>inflateInternal(inflater, R.layout.fragment_onboarding_titles, null, false, component);
  }

  /**
   * For a tree that is already inflated; the view should be the root of
   * fragment_onboarding_titles.
   */
  public static FragmentOnboardingTitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static FragmentOnboardingTitlesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding through this layout id, and the result is cast to this
    // class.
    return (FragmentOnboardingTitlesBinding)bind(component, view, R.layout.fragment_onboarding_titles);
  }
}
