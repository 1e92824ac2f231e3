/*
 * Holds typed references to the views of the fragment_build layout, together with the
 * BuildViewModel variable that the layout's expressions read. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, which returns a concrete subclass that
 * fills these fields and implements setVm. Callers inflate or bind first, then call setVm, and
 * from then on the subclass keeps the views in step with the model. getVm only returns the last
 * model passed in, and that model is null before the first call.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatro.bayaandroid.R;
import com.obdatro.bayaandroid.components.ItemWithIconBorderlessVertical;
import com.obdatro.bayaandroid.components.SavingPageLayout;
import com.obdatro.bayaandroid.features.build.BuildViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding and do not change when the model is swapped.
 */
public abstract class FragmentBuildBinding extends ViewDataBinding {
  @NonNull
  public final ItemWithIconBorderlessVertical addBlockContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText bizUrlField;

  @NonNull
  public final ConstraintLayout buildContainer;

  @NonNull
  public final RecyclerView buildRecycler;

  @NonNull
  public final ItemWithIconBorderlessVertical chatContainer;

  @NonNull
  public final Flow chipFlow;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Button copyUrl;

  @NonNull
  public final View copyUrlBackground;

  @NonNull
  public final ImageView copyUrlIcon;

  @NonNull
  public final ItemWithIconBorderlessVertical domainContainer;

  @NonNull
  public final ItemWithIconBorderlessVertical editThemeContainer;

  @NonNull
  public final TextView headerCompanyName;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final Toolbar insideToolbar;

  @NonNull
  public final SavingPageLayout loading;

  @NonNull
  public final ImageView logoCircle;

  @NonNull
  public final ItemWithIconBorderlessVertical lookAndFeelContainer;

  @NonNull
  public final CoordinatorLayout parentCoor;

  @NonNull
  public final ItemWithIconBorderlessVertical paymentContainer;

  @NonNull
  public final ItemWithIconBorderlessVertical previewWebsiteContainer;

  @NonNull
  public final ItemWithIconBorderlessVertical purchaseContainer;

  @NonNull
  public final View urlBottomGap;

  @NonNull
  public final Group urlGroup;

  @Bindable
  protected BuildViewModel mVm;

  /**
   * Receives the views the subclass has already located and stores each one in its field.
   * _localFieldCount tells the base class how many observable listener slots to keep for this
   * binding.
   */
  protected FragmentBuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemWithIconBorderlessVertical addBlockContainer, AppBarLayout appBarLayout,
      ImageView backIcon, EditText bizUrlField, ConstraintLayout buildContainer,
      RecyclerView buildRecycler, ItemWithIconBorderlessVertical chatContainer, Flow chipFlow,
      CollapsingToolbarLayout collapsingToolbarLayout, Button copyUrl, View copyUrlBackground,
      ImageView copyUrlIcon, ItemWithIconBorderlessVertical domainContainer,
      ItemWithIconBorderlessVertical editThemeContainer, TextView headerCompanyName,
      ImageView helpIcon, Toolbar insideToolbar, SavingPageLayout loading, ImageView logoCircle,
      ItemWithIconBorderlessVertical lookAndFeelContainer, CoordinatorLayout parentCoor,
      ItemWithIconBorderlessVertical paymentContainer,
      ItemWithIconBorderlessVertical previewWebsiteContainer,
      ItemWithIconBorderlessVertical purchaseContainer, View urlBottomGap, Group urlGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBlockContainer = addBlockContainer;
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.bizUrlField = bizUrlField;
    this.buildContainer = buildContainer;
    this.buildRecycler = buildRecycler;
    this.chatContainer = chatContainer;
    this.chipFlow = chipFlow;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.copyUrl = copyUrl;
    this.copyUrlBackground = copyUrlBackground;
    this.copyUrlIcon = copyUrlIcon;
    this.domainContainer = domainContainer;
    this.editThemeContainer = editThemeContainer;
    this.headerCompanyName = headerCompanyName;
    this.helpIcon = helpIcon;
    this.insideToolbar = insideToolbar;
    this.loading = loading;
    this.logoCircle = logoCircle;
    this.lookAndFeelContainer = lookAndFeelContainer;
    this.parentCoor = parentCoor;
    this.paymentContainer = paymentContainer;
    this.previewWebsiteContainer = previewWebsiteContainer;
    this.purchaseContainer = purchaseContainer;
    this.urlBottomGap = urlBottomGap;
    this.urlGroup = urlGroup;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   * Null is accepted, and the next pass then sends null values to the bound views.
   */
  public abstract void setVm(@Nullable BuildViewModel vm);

  @Nullable
  public BuildViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates fragment_build with the default binding component. When attachToRoot is false, the
   * new root is not added to root, but root still supplies its layout parameters.
   */
  @NonNull
  public static FragmentBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by its resource id with an explicit component, which may be null.
   * inflateInternal returns the binding instance created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildBinding>inflateInternal(inflater, R.layout.fragment_build, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload above, but with an explicit, possibly null, component.
   */
  @NonNull
  @Deprecated
  public static FragmentBuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildBinding>inflateInternal(inflater, R.layout.fragment_build, null, false, component);
  }

  /**
   * Attaches a binding to a view that has already been inflated from fragment_build, using the
   * default component.
   */
  public static FragmentBuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the fragment_build layout id and casts it. The result is only of this
   * type when view is the root of that layout.
   */
  @Deprecated
  public static FragmentBuildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuildBinding)bind(component, view, R.layout.fragment_build);
  }
}
