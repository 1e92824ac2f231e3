/*
 * Holds typed references to the views of the fragment_basic_info layout (text fields, image
 * pickers with their buttons, a crop view, a logo switch and save controls), plus a bindable
 * BasicInfoViewModel slot. Static factories inflate that layout or bind an existing view. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * ones that take it, which pass the layout id to ViewDataBinding.inflateInternal or bind.
 * Subclasses supply setVm and decide how the model reaches the views.
 */
package com.obdatro.bayaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdatro.bayaandroid.R;
import com.obdatro.bayaandroid.components.BigTitleTextView;
import com.obdatro.bayaandroid.components.EditTextWithIcon;
import com.obdatro.bayaandroid.components.GeneralActionButton;
import com.obdatro.bayaandroid.components.SaveButton;
import com.obdatro.bayaandroid.components.SavingPageLayout;
import com.obdatro.bayaandroid.features.basics.BasicInfoViewModel;
import com.isseiaoki.simplecropview.CropImageView;

/**
 * Fields are final and set once in the constructor, so each keeps the same view for the binding's
 * life. toolbarLayout is typed only as View.
 */
public abstract class FragmentBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView businessBgDesktopField;

  @NonNull
  public final ImageView businessBgMobileField;

  @NonNull
  public final TextView businessBgTitle;

  @NonNull
  public final TextView businessDesktopBgTitle;

  @NonNull
  public final ImageView businessLogoField;

  @NonNull
  public final TextView businessLogoTitle;

  @NonNull
  public final EditTextWithIcon businessNameField;

  @NonNull
  public final EditTextWithIcon businessSubtitleField;

  @NonNull
  public final EditTextWithIcon businessTypeField;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Unlike the other views, this switch has its checked state driven from the view model by
   * FragmentBasicInfoBindingImpl.
   */
  @NonNull
  public final Switch logoCircleSwitch;

  @NonNull
  public final BigTitleTextView makeBeautifulTitle;

  @NonNull
  public final GeneralActionButton pickBgButton;

  @NonNull
  public final GeneralActionButton pickDesktopBgButton;

  @NonNull
  public final GeneralActionButton pickImageButton;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final SavingPageLayout savingLayout;

  @NonNull
  public final View toolbarLayout;

  /**
   * Returned as-is by getVm, so it is null until setVm has stored a model.
   */
  @Bindable
  protected BasicInfoViewModel mVm;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must match each
   * cast to the right position. _localFieldCount is the number of observable slots the subclass
   * watches, 1 in FragmentBasicInfoBindingImpl.
   */
  protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView businessBgDesktopField, ImageView businessBgMobileField, TextView businessBgTitle,
      TextView businessDesktopBgTitle, ImageView businessLogoField, TextView businessLogoTitle,
      EditTextWithIcon businessNameField, EditTextWithIcon businessSubtitleField,
      EditTextWithIcon businessTypeField, CropImageView cropImageView, Switch logoCircleSwitch,
      BigTitleTextView makeBeautifulTitle, GeneralActionButton pickBgButton,
      GeneralActionButton pickDesktopBgButton, GeneralActionButton pickImageButton,
      SaveButton saveButton, SavingPageLayout savingLayout, View toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessBgDesktopField = businessBgDesktopField;
    this.businessBgMobileField = businessBgMobileField;
    this.businessBgTitle = businessBgTitle;
    this.businessDesktopBgTitle = businessDesktopBgTitle;
    this.businessLogoField = businessLogoField;
    this.businessLogoTitle = businessLogoTitle;
    this.businessNameField = businessNameField;
    this.businessSubtitleField = businessSubtitleField;
    this.businessTypeField = businessTypeField;
    this.cropImageView = cropImageView;
    this.logoCircleSwitch = logoCircleSwitch;
    this.makeBeautifulTitle = makeBeautifulTitle;
    this.pickBgButton = pickBgButton;
    this.pickDesktopBgButton = pickDesktopBgButton;
    this.pickImageButton = pickImageButton;
    this.saveButton = saveButton;
    this.savingLayout = savingLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable BasicInfoViewModel vm);

  @Nullable
  public BasicInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent supplies the DataBindingComponent registered globally with
    // DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without parent layout
    // params.
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, null, false, component);
  }

  public static FragmentBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup choose which class to build for an already inflated
    // view; the result is cast to this type.
    return (FragmentBasicInfoBinding)bind(component, view, R.layout.fragment_basic_info);
  }
}
