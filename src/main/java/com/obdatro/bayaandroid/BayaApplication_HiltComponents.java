/*
 * Declares the Dagger component tree Hilt uses to inject the application, its retained activity
 * state, activities, fragments, views and the push messaging service. Each nested component lists
 * the modules whose bindings it owns, and implements injector and entry-point interfaces so Hilt's
 * component managers can reach it. The builder modules at the bottom link parents to children:
 * ApplicationC creates ActivityRetainedC and ServiceC, ActivityRetainedC creates ActivityC,
 * ActivityC creates FragmentC and ViewC, and FragmentC creates ViewWithFragmentC. A child sees all
 * bindings of its ancestors, but a parent never sees a child's bindings, so where a module is
 * installed decides who can use it.
 */
package com.obdatro.bayaandroid;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.obdatro.bayaandroid.analytics.di.AnalyticsModule;
import com.obdatro.bayaandroid.di.modules.BillingModule;
import com.obdatro.bayaandroid.di.modules.BusinessModule;
import com.obdatro.bayaandroid.di.modules.ManagerModule;
import com.obdatro.bayaandroid.di.modules.RepoModule;
import com.obdatro.bayaandroid.di.modules.ScopeModule;
import com.obdatro.bayaandroid.di.modules.UserModule;
import com.obdatro.bayaandroid.di.modules.UtilModule;
import com.obdatro.bayaandroid.features.about.AboutActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.about.AboutCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.about.AboutFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.about.AboutSelectionFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.about.AboutSelectionViewModel_HiltModule;
import com.obdatro.bayaandroid.features.about.AboutViewModel_HiltModule;
import com.obdatro.bayaandroid.features.account.AccountFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.account.AccountViewModel_HiltModule;
import com.obdatro.bayaandroid.features.action.ActionActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.action.ActionListFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.addblock.AddBlockActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.addblock.AddBlockFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.addblock.EditBlockViewModel_HiltModule;
import com.obdatro.bayaandroid.features.address.AddressActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.address.AddressFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.address.AddressViewModel_HiltModule;
import com.obdatro.bayaandroid.features.address.PickAddressFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.address.PickAddressViewModel_HiltModule;
import com.obdatro.bayaandroid.features.basics.BasicInfoFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.basics.BasicInfoViewModel_HiltModule;
import com.obdatro.bayaandroid.features.basics.BasicInformationActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.basics.ImageFrameFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.build.BuildFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.build.BuildViewModel_HiltModule;
import com.obdatro.bayaandroid.features.categories.AllCategoriesFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel_HiltModule;
import com.obdatro.bayaandroid.features.categories.CategoryEditViewModel_HiltModule;
import com.obdatro.bayaandroid.features.categories.CategoryProductsFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.categories.SelectCategoriesFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.chat.ChatActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.chat.ChatCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.chat.ChatCustomerProfileDialogFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.chat.ChatListFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.chat.ChatListViewModel_HiltModule;
import com.obdatro.bayaandroid.features.chat.CustomerChatFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.chat.CustomerChatViewModel_HiltModule;
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel_HiltModule;
import com.obdatro.bayaandroid.features.checkout.CheckoutActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.checkout.CheckoutFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.checkout.CheckoutViewModel_HiltModule;
import com.obdatro.bayaandroid.features.contacts.ContactsActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.contacts.ContactsFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.contacts.ContactsViewModel_HiltModule;
import com.obdatro.bayaandroid.features.country.CountryActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.country.CountryFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.currency.CurrencyActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.currency.CurrencyListFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.currency.CurrencyViewModel_HiltModule;
import com.obdatro.bayaandroid.features.customerservice.CustomerServiceActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.customerservice.view.CustomerServiceFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.customerservice.viewmodel.CustomerServiceViewModel_HiltModule;
import com.obdatro.bayaandroid.features.fonts.ChooseFontFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.fonts.ChooseFontViewModel_HiltModule;
import com.obdatro.bayaandroid.features.fonts.FontActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.fonts.FontCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.fonts.FontFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.fonts.FontViewModel_HiltModule;
import com.obdatro.bayaandroid.features.footer.FooterActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.footer.FooterColumnFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.footer.FooterColumnViewModel_HiltModule;
import com.obdatro.bayaandroid.features.footer.FooterCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.footer.FooterEditColumnFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.footer.FooterEditColumnViewModel_HiltModule;
import com.obdatro.bayaandroid.features.footer.FooterFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.footer.FooterViewModel_HiltModule;
import com.obdatro.bayaandroid.features.gallery.GalleryActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.gallery.GalleryCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.gallery.GalleryFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.gallery.GalleryPreviewFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.gallery.GalleryViewModel_HiltModule;
import com.obdatro.bayaandroid.features.header.HeaderActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.header.HeaderFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.header.HeaderViewModel_HiltModule;
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementViewModel_HiltModule;
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.list.BusinessListBaseActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.list.BusinessListFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.list.BusinessListViewModel_HiltModule;
import com.obdatro.bayaandroid.features.live.LiveFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.live.WebViewActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.locationpicker.PickLocationActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.locationpicker.PickLocationViewModel_HiltModule;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelViewModel_HiltModule;
import com.obdatro.bayaandroid.features.navigation.AddNavigationFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel_HiltModule;
import com.obdatro.bayaandroid.features.navigation.NavigationActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.navigation.NavigationFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.navigation.NavigationViewModel_HiltModule;
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemViewModel_HiltModule;
import com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeViewModel_HiltModule;
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel_HiltModule;
import com.obdatro.bayaandroid.features.onboarding.OnboardingActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.onboarding.OnboardingBlockFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.onboarding.OnboardingCurrencyListFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.onboarding.OnboardingLanguageFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.onboarding.OnboardingLogoFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.onboarding.OnboardingTitleFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.onboarding.OnboardingTypeListFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel_HiltModule;
import com.obdatro.bayaandroid.features.operating.OperatingAddDialogFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.operating.OperatingTimeActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.operating.OperatingTimeFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.operating.OperatingTimeViewModel_HiltModule;
import com.obdatro.bayaandroid.features.pages.AddPageFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.pages.AddPageViewModel_HiltModule;
import com.obdatro.bayaandroid.features.pages.PagesActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.pages.PagesCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.pages.PagesFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.pages.PagesViewModel_HiltModule;
import com.obdatro.bayaandroid.features.payments.PaymentsActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.payments.PaymentsFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.payments.PaymentsViewModel_HiltModule;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingHandoffFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingIntroFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingSuccessFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingTermsFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingViewModel_HiltModule;
import com.obdatro.bayaandroid.features.preview.PreviewActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.preview.PreviewFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.AddProductActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.AllProductsFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.AllProductsListViewModel_HiltModule;
import com.obdatro.bayaandroid.features.products.EditProductFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.EditProductViewModel_HiltModule;
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.products.ProductImagePreviewFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.ProductMainPageViewModel_HiltModule;
import com.obdatro.bayaandroid.features.products.ProductsActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.ProductsFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.customisation.CustomisationOptionDialogFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel_HiltModule;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel_HiltModule;
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel_HiltModule;
import com.obdatro.bayaandroid.features.profile.ProfileActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.profile.ProfileFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.profile.ProfileViewModel_HiltModule;
import com.obdatro.bayaandroid.features.purchase.PurchaseActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.purchase.PurchaseCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.purchase.PurchaseDetailFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.purchase.PurchaseDetailViewModel_HiltModule;
import com.obdatro.bayaandroid.features.purchase.PurchaseFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.purchase.PurchaseViewModel_HiltModule;
import com.obdatro.bayaandroid.features.savedomain.CheckDomainFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.savedomain.ConfirmDomainFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.savedomain.ConfirmDomainViewModel_HiltModule;
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsViewModel_HiltModule;
import com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel_HiltModule;
import com.obdatro.bayaandroid.features.savedomain.DomainSelectionFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainInstructionsFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainViewModel_HiltModule;
import com.obdatro.bayaandroid.features.search.SearchActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.search.SearchFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.search.SearchViewModel_HiltModule;
import com.obdatro.bayaandroid.features.shipping.EditShippingZoneFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.shipping.EditShippingZoneViewModel_HiltModule;
import com.obdatro.bayaandroid.features.shipping.ShippingZoneActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.shipping.ShippingZoneFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel_HiltModule;
import com.obdatro.bayaandroid.features.shipping.country.ShippingCountryFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.shipping.country.ShippingCountryViewModel_HiltModule;
import com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameViewModel_HiltModule;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressViewModel_HiltModule;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressViewModel_HiltModule;
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel_HiltModule;
import com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeViewModel_HiltModule;
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.subscription.SubscriptionFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.subscription.SubscriptionSuccessFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.subscription.SubscriptionViewModel_HiltModule;
import com.obdatro.bayaandroid.features.terms.TermsActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.terms.TermsFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.themes.ThemePreviewFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.themes.ThemePreviewViewModel_HiltModule;
import com.obdatro.bayaandroid.features.themes.ThemesActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.themes.ThemesCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.themes.ThemesFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.themes.ThemesViewModel_HiltModule;
import com.obdatro.bayaandroid.features.type.BusinessTypeActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.type.BusinessTypeFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.updates.UpdateEditFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.updates.UpdatesActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.updates.UpdatesEditViewModel_HiltModule;
import com.obdatro.bayaandroid.features.updates.UpdatesFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.updates.UpdatesListViewModel_HiltModule;
import com.obdatro.bayaandroid.features.webview.GenericWebViewActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.webview.WebViewFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.whyus.WhyUsActivity_GeneratedInjector;
import com.obdatro.bayaandroid.features.whyus.WhyUsAddDialogFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.whyus.WhyUsCommunicateViewModel_HiltModule;
import com.obdatro.bayaandroid.features.whyus.WhyUsFragment_GeneratedInjector;
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel_HiltModule;
import com.obdatro.bayaandroid.push.BayaPushMessagingService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Components that are used for dependency injection in this application. Each component
 * represents a set of dependencies bound to some Android class's lifetime.
 */
public final class BayaApplication_HiltComponents {
  /**
   * The constructor is private so the outer class is never instantiated. It serves only as a
   * namespace for the nested components and builder modules, which are all static and are referred
   * to as BayaApplication_HiltComponents.ApplicationC and so on. The outer class has no fields and
   * no other methods. Each component instance is created at runtime through its own builder, never
   * through this class.
   */
  private BayaApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  // @Component tells Dagger this is a Dagger component. Dagger will generate an implementation
  // of this class.
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ScopeModule.class,
          UtilModule.class
      }
  )
  // The @Singleton annotation tells Dagger that this component's lifetime is the same as the
  // lifetime of the application.
  public abstract static class ApplicationC implements BayaApplication_GeneratedInjector,
      ApplicationComponent, HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of an Activity's retained configuration.
   */
  @Subcomponent(
      modules = {
          AboutCommunicateViewModel_HiltModule.class,
          AboutSelectionViewModel_HiltModule.class,
          AboutViewModel_HiltModule.class,
          AccountViewModel_HiltModule.class,
          AddNavigationViewModel_HiltModule.class,
          AddPageViewModel_HiltModule.class,
          AddressViewModel_HiltModule.class,
          AllCategoriesViewModel_HiltModule.class,
          AllProductsListViewModel_HiltModule.class,
          BasicInfoViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          BuildViewModel_HiltModule.class,
          BusinessListViewModel_HiltModule.class,
          CategoryEditViewModel_HiltModule.class,
          ChatCommunicateViewModel_HiltModule.class,
          ChatListViewModel_HiltModule.class,
          CheckoutViewModel_HiltModule.class,
          ChooseFontViewModel_HiltModule.class,
          ConfirmDomainViewModel_HiltModule.class,
          ContactsViewModel_HiltModule.class,
          CurrencyViewModel_HiltModule.class,
          CustomerChatViewModel_HiltModule.class,
          CustomerServiceViewModel_HiltModule.class,
          DomainDetailsViewModel_HiltModule.class,
          DomainPurchaseViewModel_HiltModule.class,
          EditBlockViewModel_HiltModule.class,
          EditCustomerProfileViewModel_HiltModule.class,
          EditProductViewModel_HiltModule.class,
          EditShippingZoneViewModel_HiltModule.class,
          FontCommunicateViewModel_HiltModule.class,
          FontViewModel_HiltModule.class,
          FooterColumnViewModel_HiltModule.class,
          FooterCommunicateViewModel_HiltModule.class,
          FooterEditColumnViewModel_HiltModule.class,
          FooterViewModel_HiltModule.class,
          GalleryCommunicateViewModel_HiltModule.class,
          GalleryViewModel_HiltModule.class,
          HeaderViewModel_HiltModule.class,
          HomeProductArrangementViewModel_HiltModule.class,
          LookAndFeelViewModel_HiltModule.class,
          NavigationCommunicateViewModel_HiltModule.class,
          NavigationItemNameViewModel_HiltModule.class,
          NavigationItemTypeViewModel_HiltModule.class,
          NavigationSingleItemViewModel_HiltModule.class,
          NavigationViewModel_HiltModule.class,
          OnboardingViewModel_HiltModule.class,
          OperatingTimeViewModel_HiltModule.class,
          PagesCommunicateViewModel_HiltModule.class,
          PagesViewModel_HiltModule.class,
          PaymentOnboardingCommunicateViewModel_HiltModule.class,
          PaymentOnboardingViewModel_HiltModule.class,
          PaymentsViewModel_HiltModule.class,
          PickAddressViewModel_HiltModule.class,
          PickLocationViewModel_HiltModule.class,
          PickUpAddressViewModel_HiltModule.class,
          PickUpEditAddressViewModel_HiltModule.class,
          ProductCommunicateViewModel_HiltModule.class,
          ProductCustomisationListViewModel_HiltModule.class,
          ProductCustomisationViewModel_HiltModule.class,
          ProductDescriptionEditViewModel_HiltModule.class,
          ProductMainPageViewModel_HiltModule.class,
          ProfileViewModel_HiltModule.class,
          PurchaseCommunicateViewModel_HiltModule.class,
          PurchaseDetailViewModel_HiltModule.class,
          PurchaseViewModel_HiltModule.class,
          SaveDomainViewModel_HiltModule.class,
          SearchViewModel_HiltModule.class,
          ShippingCountryViewModel_HiltModule.class,
          ShippingPricingListViewModel_HiltModule.class,
          ShippingZoneNameViewModel_HiltModule.class,
          ShippingZoneTypeViewModel_HiltModule.class,
          ShippingZoneViewModel_HiltModule.class,
          SubscriptionViewModel_HiltModule.class,
          ThemePreviewViewModel_HiltModule.class,
          ThemesCommunicateViewModel_HiltModule.class,
          ThemesViewModel_HiltModule.class,
          UpdatesEditViewModel_HiltModule.class,
          UpdatesListViewModel_HiltModule.class,
          WhyUsCommunicateViewModel_HiltModule.class,
          WhyUsViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    // This builder creates ActivityRetainedC. ActivityRetainedCBuilderModule exposes it under
    // Hilt's ActivityRetainedComponentBuilder type, and ApplicationC installs that module, so this
    // component is always a child of the application component. Every ViewModel _HiltModule in
    // this file is installed in the list above and nowhere else. Those bindings can therefore draw
    // only on ApplicationC's modules (ApplicationContextModule, ScopeModule, UtilModule) and on
    // this list. They cannot use RepoModule, UserModule or the other modules installed lower down
    // in ActivityC. A ViewModel whose module is missing from this list is not installed in any
    // component shown here.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of an Activity.
   */
  @Subcomponent(
      modules = {
          AnalyticsModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          BillingModule.class,
          BusinessModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ManagerModule.class,
          RepoModule.class,
          UserModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector, ActionActivity_GeneratedInjector, AddBlockActivity_GeneratedInjector, AddressActivity_GeneratedInjector,
      BasicInformationActivity_GeneratedInjector, ChatActivity_GeneratedInjector, CheckoutActivity_GeneratedInjector,
      ContactsActivity_GeneratedInjector, CountryActivity_GeneratedInjector, CurrencyActivity_GeneratedInjector,
      CustomerServiceActivity_GeneratedInjector, FontActivity_GeneratedInjector, FooterActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector, HeaderActivity_GeneratedInjector, HomeArrangementActivity_GeneratedInjector,
      ImageRearrangeActivity_GeneratedInjector, BusinessListBaseActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, PickLocationActivity_GeneratedInjector,
      LookAndFeelActivity_GeneratedInjector, NavigationActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector,
      OperatingTimeActivity_GeneratedInjector, PagesActivity_GeneratedInjector, PaymentsActivity_GeneratedInjector,
      PaymentOnboardingActivity_GeneratedInjector, PreviewActivity_GeneratedInjector, AddProductActivity_GeneratedInjector,
      ProductsActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, PurchaseActivity_GeneratedInjector,
      SaveDomainActivity_GeneratedInjector, SearchActivity_GeneratedInjector, ShippingZoneActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector, TermsActivity_GeneratedInjector, ThemesActivity_GeneratedInjector,
      BusinessTypeActivity_GeneratedInjector, UpdatesActivity_GeneratedInjector, GenericWebViewActivity_GeneratedInjector,
      WhyUsActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // This builder creates ActivityC and is bound to ActivityComponentBuilder by
    // ActivityCBuilderModule. That module appears in ActivityRetainedC's module list, so each
    // activity component is created beneath a retained component and inherits its ViewModel
    // bindings as well as ApplicationC's. ActivityC installs FragmentCBuilderModule and
    // ViewCBuilderModule. Together with the matching builder entry points in its implements
    // clause, these let Hilt obtain fragment and view builders from an activity's component. Each
    // Activity named through a _GeneratedInjector interface above gets its injection method from
    // that interface, so an injectable Activity has to appear in that list.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a Fragment.
   */
  @Subcomponent(
      modules = {
          AnalyticsModule.class,
          ViewWithFragmentCBuilderModule.class,
          BillingModule.class,
          BusinessModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ManagerModule.class,
          RepoModule.class,
          UserModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector, AboutSelectionFragment_GeneratedInjector, AccountFragment_GeneratedInjector,
      ActionListFragment_GeneratedInjector, AddBlockFragment_GeneratedInjector, AddressFragment_GeneratedInjector,
      PickAddressFragment_GeneratedInjector, BasicInfoFragment_GeneratedInjector, ImageFrameFragment_GeneratedInjector,
      BuildFragment_GeneratedInjector, AllCategoriesFragment_GeneratedInjector, CategoryProductsFragment_GeneratedInjector,
      SelectCategoriesFragment_GeneratedInjector, ChatCustomerProfileDialogFragment_GeneratedInjector, ChatListFragment_GeneratedInjector,
      CustomerChatFragment_GeneratedInjector, EditCustomerProfileFragment_GeneratedInjector, CheckoutFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector, CountryFragment_GeneratedInjector, CurrencyListFragment_GeneratedInjector,
      CustomerServiceFragment_GeneratedInjector, ChooseFontFragment_GeneratedInjector, FontFragment_GeneratedInjector,
      FooterColumnFragment_GeneratedInjector, FooterEditColumnFragment_GeneratedInjector, FooterFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector, GalleryPreviewFragment_GeneratedInjector, HeaderFragment_GeneratedInjector,
      HomeProductArrangementFragment_GeneratedInjector, ImageRearrangeFragment_GeneratedInjector, BusinessListFragment_GeneratedInjector,
      LiveFragment_GeneratedInjector, LookAndFeelFragment_GeneratedInjector, AddNavigationFragment_GeneratedInjector,
      NavigationFragment_GeneratedInjector, NavigationSingleItemFragment_GeneratedInjector, NavigationItemTypeFragment_GeneratedInjector,
      NavigationItemNameFragment_GeneratedInjector, OnboardingBlockFragment_GeneratedInjector, OnboardingCurrencyListFragment_GeneratedInjector,
      OnboardingLanguageFragment_GeneratedInjector, OnboardingLogoFragment_GeneratedInjector, OnboardingTitleFragment_GeneratedInjector,
      OnboardingTypeListFragment_GeneratedInjector, OperatingAddDialogFragment_GeneratedInjector, OperatingTimeFragment_GeneratedInjector, AddPageFragment_GeneratedInjector,
      PagesFragment_GeneratedInjector, PaymentsFragment_GeneratedInjector, PaymentOnboardingHandoffFragment_GeneratedInjector, PaymentOnboardingIntroFragment_GeneratedInjector,
      PaymentOnboardingSuccessFragment_GeneratedInjector, PaymentOnboardingTermsFragment_GeneratedInjector, PreviewFragment_GeneratedInjector, AllProductsFragment_GeneratedInjector,
      EditProductFragment_GeneratedInjector, ProductImagePreviewFragment_GeneratedInjector, ProductsFragment_GeneratedInjector, CustomisationOptionDialogFragment_GeneratedInjector,
      ProductCustomisationFragment_GeneratedInjector, ProductCustomisationListFragment_GeneratedInjector, ProductDescriptionEditFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      PurchaseDetailFragment_GeneratedInjector, PurchaseFragment_GeneratedInjector, CheckDomainFragment_GeneratedInjector, ConfirmDomainFragment_GeneratedInjector,
      DomainDetailsFragment_GeneratedInjector, DomainSelectionFragment_GeneratedInjector, SaveDomainFragment_GeneratedInjector, SaveDomainInstructionsFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector, EditShippingZoneFragment_GeneratedInjector, ShippingZoneFragment_GeneratedInjector, ShippingCountryFragment_GeneratedInjector,
      ShippingZoneNameFragment_GeneratedInjector, PickUpAddressFragment_GeneratedInjector, PickUpEditAddressFragment_GeneratedInjector, ShippingPricingListFragment_GeneratedInjector,
      ShippingZoneTypeFragment_GeneratedInjector, SubscriptionFragment_GeneratedInjector, SubscriptionSuccessFragment_GeneratedInjector, TermsFragment_GeneratedInjector,
      ThemePreviewFragment_GeneratedInjector, ThemesFragment_GeneratedInjector, BusinessTypeFragment_GeneratedInjector, UpdateEditFragment_GeneratedInjector,
      UpdatesFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, WhyUsAddDialogFragment_GeneratedInjector, WhyUsFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // This builder creates FragmentC and is reached as FragmentComponentBuilder through
    // FragmentCBuilderModule in ActivityC. A fragment component therefore always sits below an
    // activity component and sees ActivityC's, ActivityRetainedC's and ApplicationC's bindings.
    // FragmentC installs ViewWithFragmentCBuilderModule and implements
    // ViewWithFragmentComponentBuilderEntryPoint, the pair that lets views tied to a fragment
    // obtain a ViewWithFragmentC. DefaultViewModelFactories.FragmentModule and FragmentEntryPoint
    // supply the default ViewModel factory lookup for fragments. The _GeneratedInjector list names
    // each fragment and dialog fragment this component can inject.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements BayaPushMessagingService_GeneratedInjector, ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * This builder creates ViewC. ViewCBuilderModule makes it available inside ActivityC, so a
     * view component's parent is the activity component and it inherits all bindings visible
     * there. ViewC lists no modules and implements no injector interfaces in this file. As written
     * it adds no bindings and injects no classes of its own. A view that needs injection would
     * need its injector interface on this class.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view with a fragment annotation.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * This builder creates ViewWithFragmentC and is bound by ViewWithFragmentCBuilderModule, which
     * only FragmentC installs. Its parent is therefore a fragment component, giving it FragmentC's
     * bindings on top of ActivityC's, ActivityRetainedC's and ApplicationC's. Unlike ViewC, whose
     * parent is ActivityC, it can reach anything bound at fragment level. It lists no modules and
     * no injector interfaces, so it supplies only inherited bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute declares ViewC a child of whichever component installs this
   * module, which in this file is only ActivityC. Dagger then makes ViewC.Builder requestable
   * inside that component and builds each ViewC with ActivityC as its parent. If no component
   * installed this module, ViewC would have no parent to be created from.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This module names ViewWithFragmentC as a subcomponent, and only FragmentC installs it. As a
   * result, a component for a fragment-bound view can only be built from a fragment component.
   * Moving this module up to ActivityC would change that parent, and the fragment-level bindings
   * would no longer be visible to it.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * This module declares ActivityC a child of the component that installs it. It appears in
   * ActivityRetainedC's long module list among the ViewModel modules, which is what places every
   * activity component under a retained component rather than directly under ApplicationC.
   * Removing it from that list would leave ActivityC without a parent in this tree.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * This module registers FragmentC as a subcomponent, and only ActivityC installs it. That is why
   * each fragment component inherits the activity's bindings, including the activity-level
   * AnalyticsModule, BillingModule, BusinessModule, ManagerModule, RepoModule and UserModule.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * This module registers ServiceC as a subcomponent, and ApplicationC installs it directly. A
   * service component's only ancestor is therefore the application component, with no retained or
   * activity component between them.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * This module registers ActivityRetainedC as a subcomponent, and ApplicationC installs it. It is
   * the first link in the chain ApplicationC, ActivityRetainedC, ActivityC, FragmentC,
   * ViewWithFragmentC, so every binding reached through that chain ultimately rests on
   * ApplicationC's modules.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
}
