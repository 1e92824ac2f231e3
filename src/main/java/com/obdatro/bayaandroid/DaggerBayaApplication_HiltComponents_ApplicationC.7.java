package com.obdatro.bayaandroid;

import android.app.Activity;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.obdatro.bayaandroid.features.about.AboutActivity;
import com.obdatro.bayaandroid.features.action.ActionActivity;
import com.obdatro.bayaandroid.features.addblock.AddBlockActivity;
import com.obdatro.bayaandroid.features.address.AddressActivity;
import com.obdatro.bayaandroid.features.basics.BasicInformationActivity;
import com.obdatro.bayaandroid.features.chat.ChatActivity;
import com.obdatro.bayaandroid.features.checkout.CheckoutActivity;
import com.obdatro.bayaandroid.features.contacts.ContactsActivity;
import com.obdatro.bayaandroid.features.country.CountryActivity;
import com.obdatro.bayaandroid.features.currency.CurrencyActivity;
import com.obdatro.bayaandroid.features.customerservice.CustomerServiceActivity;
import com.obdatro.bayaandroid.features.fonts.FontActivity;
import com.obdatro.bayaandroid.features.footer.FooterActivity;
import com.obdatro.bayaandroid.features.gallery.GalleryActivity;
import com.obdatro.bayaandroid.features.header.HeaderActivity;
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementActivity;
import com.obdatro.bayaandroid.features.imagerearrange.ImageRearrangeActivity;
import com.obdatro.bayaandroid.features.list.BusinessListBaseActivity;
import com.obdatro.bayaandroid.features.list.BusinessListBaseActivity_MembersInjector;
import com.obdatro.bayaandroid.features.live.WebViewActivity;
import com.obdatro.bayaandroid.features.locationpicker.PickLocationActivity;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelActivity;
import com.obdatro.bayaandroid.features.navigation.NavigationActivity;
import com.obdatro.bayaandroid.features.onboarding.OnboardingActivity;
import com.obdatro.bayaandroid.features.operating.OperatingTimeActivity;
import com.obdatro.bayaandroid.features.pages.PagesActivity;
import com.obdatro.bayaandroid.features.payments.PaymentsActivity;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingActivity;
import com.obdatro.bayaandroid.features.preview.PreviewActivity;
import com.obdatro.bayaandroid.features.products.AddProductActivity;
import com.obdatro.bayaandroid.features.products.ProductsActivity;
import com.obdatro.bayaandroid.features.profile.ProfileActivity;
import com.obdatro.bayaandroid.features.purchase.PurchaseActivity;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainActivity;
import com.obdatro.bayaandroid.features.search.SearchActivity;
import com.obdatro.bayaandroid.features.shipping.ShippingZoneActivity;
import com.obdatro.bayaandroid.features.subscription.SubscriptionActivity;
import com.obdatro.bayaandroid.features.terms.TermsActivity;
import com.obdatro.bayaandroid.features.themes.ThemesActivity;
import com.obdatro.bayaandroid.features.type.BusinessTypeActivity;
import com.obdatro.bayaandroid.features.updates.UpdatesActivity;
import com.obdatro.bayaandroid.features.webview.GenericWebViewActivity;
import com.obdatro.bayaandroid.features.whyus.WhyUsActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component. The activity-retained and activity components are nested as inner
 * (non-static) classes so that each one can reach this instance's module and shared getters
 * through DaggerBayaApplication_HiltComponents_ApplicationC.this.
 */
public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {
  /**
   * Only source of the Application instance given to the view-model factory in getProvideFactory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Sits between the application component and the activity components. Each ActivityCImpl is an
   * inner class of it.
   */
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {

    /**
     * Component for a single activity. It owns the activity's view-model factory and does its
     * member injection, and it hands out builders for fragment and view components.
     */
    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {
      /**
       * The activity this component was built for. It is passed on to the view-model factory, so
       * that factory is tied to this activity only.
       */
      private final Activity activity;

      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf() {
        // Keys are fully qualified ViewModel class names, and the ViewModel factory finds an
        // assisted factory by that exact string. A renamed or moved ViewModel class must have its
        // key changed to match. The 79 passed to newMapBuilder equals the number of put calls
        // below and serves as the presize, so it should move with every entry added or removed.
        // The map is rebuilt on each call and nothing here caches it.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(79).put("com.obdatro.bayaandroid.features.about.AboutCommunicateViewModel", getAboutCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.about.AboutSelectionViewModel", getAboutSelectionViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.about.AboutViewModel", getAboutViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.account.AccountViewModel", getAccountViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel", getAddNavigationViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.pages.AddPageViewModel", getAddPageViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.address.AddressViewModel", getAddressViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel", getAllCategoriesViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.AllProductsListViewModel", getAllProductsListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.basics.BasicInfoViewModel", getBasicInfoViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.build.BuildViewModel", getBuildViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.list.BusinessListViewModel", getBusinessListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.categories.CategoryEditViewModel", getCategoryEditViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.chat.ChatCommunicateViewModel", getChatCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.chat.ChatListViewModel", getChatListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.checkout.CheckoutViewModel", getCheckoutViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.fonts.ChooseFontViewModel", getChooseFontViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.savedomain.ConfirmDomainViewModel", getConfirmDomainViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.contacts.ContactsViewModel", getContactsViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.currency.CurrencyViewModel", getCurrencyViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.chat.CustomerChatViewModel", getCustomerChatViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.customerservice.viewmodel.CustomerServiceViewModel", getCustomerServiceViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.savedomain.DomainDetailsViewModel", getDomainDetailsViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel", getDomainPurchaseViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.addblock.EditBlockViewModel", getEditBlockViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel", getEditCustomerProfileViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.EditProductViewModel", getEditProductViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.EditShippingZoneViewModel", getEditShippingZoneViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.fonts.FontCommunicateViewModel", getFontCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.fonts.FontViewModel", getFontViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.footer.FooterColumnViewModel", getFooterColumnViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.footer.FooterCommunicateViewModel", getFooterCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.footer.FooterEditColumnViewModel", getFooterEditColumnViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.footer.FooterViewModel", getFooterViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.gallery.GalleryCommunicateViewModel", getGalleryCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.gallery.GalleryViewModel", getGalleryViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.header.HeaderViewModel", getHeaderViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementViewModel", getHomeProductArrangementViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelViewModel", getLookAndFeelViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel", getNavigationCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel", getNavigationItemNameViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeViewModel", getNavigationItemTypeViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.item.NavigationSingleItemViewModel", getNavigationSingleItemViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.navigation.NavigationViewModel", getNavigationViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.onboarding.OnboardingViewModel", getOnboardingViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.operating.OperatingTimeViewModel", getOperatingTimeViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.pages.PagesCommunicateViewModel", getPagesCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.pages.PagesViewModel", getPagesViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingCommunicateViewModel", getPaymentOnboardingCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingViewModel", getPaymentOnboardingViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.payments.PaymentsViewModel", getPaymentsViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.address.PickAddressViewModel", getPickAddressViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.locationpicker.PickLocationViewModel", getPickLocationViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.pickup.PickUpAddressViewModel", getPickUpAddressViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressViewModel", getPickUpEditAddressViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel", getProductCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel", getProductCustomisationListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel", getProductCustomisationViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel", getProductDescriptionEditViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.products.ProductMainPageViewModel", getProductMainPageViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.profile.ProfileViewModel", getProfileViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.purchase.PurchaseCommunicateViewModel", getPurchaseCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.purchase.PurchaseDetailViewModel", getPurchaseDetailViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.purchase.PurchaseViewModel", getPurchaseViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.savedomain.SaveDomainViewModel", getSaveDomainViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.search.SearchViewModel", getSearchViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.country.ShippingCountryViewModel", getShippingCountryViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel", getShippingPricingListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameViewModel", getShippingZoneNameViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeViewModel", getShippingZoneTypeViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.shipping.ShippingZoneViewModel", getShippingZoneViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.subscription.SubscriptionViewModel", getSubscriptionViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.themes.ThemePreviewViewModel", getThemePreviewViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.themes.ThemesCommunicateViewModel", getThemesCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.themes.ThemesViewModel", getThemesViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.updates.UpdatesEditViewModel", getUpdatesEditViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.updates.UpdatesListViewModel", getUpdatesListViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.whyus.WhyUsCommunicateViewModel", getWhyUsCommunicateViewModel_AssistedFactoryProvider()).put("com.obdatro.bayaandroid.features.whyus.WhyUsViewModel", getWhyUsViewModel_AssistedFactoryProvider()).build();
      }

      private ViewModelProvider.Factory getProvideFactory() {
        // The argument order is fixed by provideFactory: this activity, then the Application taken
        // from the outer component's ApplicationContextModule, then the class-name map. Every call
        // builds a new map and a new factory.
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerBayaApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        // Forwards to the private helper that sets the injected fields.
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectBusinessListBaseActivity(BusinessListBaseActivity businessListBaseActivity) {
        // Forwards to the private helper that sets the injected fields.
        injectBusinessListBaseActivity2(businessListBaseActivity);
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // The view-model factory set for an activity holds exactly one element.
        // Collections.singleton returns an immutable set, so callers cannot add a second factory
        // to it.
        return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder, and no builder state is shared between fragments.
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // Each call returns a new builder, and no builder state is shared between views.
        return new ViewCBuilder();
      }

      /**
       * The id is set once in the constructor and cannot change afterwards because the field is
       * final.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

      }

      /**
       * MainActivity gets one field, the Moshi instance from the application component. Returning
       * the instance allows chaining, but injectMainActivity ignores the return value.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectMoshi(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getMoshi());
        return instance;
      }

      /**
       * Dependencies are set one at a time on an instance that already exists, and every value
       * comes from the application component. This method only assigns fields and does no other
       * work.
       */
      private BusinessListBaseActivity injectBusinessListBaseActivity2(
          BusinessListBaseActivity instance) {
        // The three assignments are independent of each other, and all three are done before this
        // returns. Code in the activity that runs after injection can therefore rely on all of
        // them being set.
        BusinessListBaseActivity_MembersInjector.injectUserUtil(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
        BusinessListBaseActivity_MembersInjector.injectDeeplinkRoutingHelper(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelper());
        BusinessListBaseActivity_MembersInjector.injectSubscriptionManager(instance, DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManager());
        return instance;
      }

      /**
       * This override and the empty ones after it exist because the component type declares them.
       * These activities have no fields set here, so the calls return without doing anything.
       */
      @Override
      public void injectAboutActivity(AboutActivity aboutActivity) {
      }

      @Override
      public void injectActionActivity(ActionActivity actionActivity) {
      }

      @Override
      public void injectAddBlockActivity(AddBlockActivity addBlockActivity) {
      }

      @Override
      public void injectAddProductActivity(AddProductActivity addProductActivity) {
      }

      @Override
      public void injectAddressActivity(AddressActivity addressActivity) {
      }

      @Override
      public void injectBasicInformationActivity(BasicInformationActivity basicInformationActivity) {
      }

      @Override
      public void injectBusinessTypeActivity(BusinessTypeActivity businessTypeActivity) {
      }

      @Override
      public void injectChatActivity(ChatActivity chatActivity) {
      }

      @Override
      public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
      }

      @Override
      public void injectContactsActivity(ContactsActivity contactsActivity) {
      }

      @Override
      public void injectCountryActivity(CountryActivity countryActivity) {
      }

      @Override
      public void injectCurrencyActivity(CurrencyActivity currencyActivity) {
      }

      @Override
      public void injectCustomerServiceActivity(CustomerServiceActivity customerServiceActivity) {
      }

      @Override
      public void injectFontActivity(FontActivity fontActivity) {
      }

      @Override
      public void injectFooterActivity(FooterActivity footerActivity) {
      }

      @Override
      public void injectGalleryActivity(GalleryActivity galleryActivity) {
      }

      @Override
      public void injectGenericWebViewActivity(GenericWebViewActivity genericWebViewActivity) {
      }

      @Override
      public void injectHeaderActivity(HeaderActivity headerActivity) {
      }

      @Override
      public void injectHomeArrangementActivity(HomeArrangementActivity homeArrangementActivity) {
      }

      @Override
      public void injectImageRearrangeActivity(ImageRearrangeActivity imageRearrangeActivity) {
      }

      @Override
      public void injectLookAndFeelActivity(LookAndFeelActivity lookAndFeelActivity) {
      }

      @Override
      public void injectNavigationActivity(NavigationActivity navigationActivity) {
      }

      @Override
      public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      }

      @Override
      public void injectOperatingTimeActivity(OperatingTimeActivity operatingTimeActivity) {
      }

      @Override
      public void injectPagesActivity(PagesActivity pagesActivity) {
      }

      @Override
      public void injectPaymentOnboardingActivity(PaymentOnboardingActivity paymentOnboardingActivity) {
      }

      @Override
      public void injectPaymentsActivity(PaymentsActivity paymentsActivity) {
      }

      @Override
      public void injectPickLocationActivity(PickLocationActivity pickLocationActivity) {
      }

      @Override
      public void injectPreviewActivity(PreviewActivity previewActivity) {
      }

      @Override
      public void injectProductsActivity(ProductsActivity productsActivity) {
      }

      @Override
      public void injectProfileActivity(ProfileActivity profileActivity) {
      }

      @Override
      public void injectPurchaseActivity(PurchaseActivity purchaseActivity) {
      }

      @Override
      public void injectSaveDomainActivity(SaveDomainActivity saveDomainActivity) {
      }

      @Override
      public void injectSearchActivity(SearchActivity searchActivity) {
      }

      @Override
      public void injectShippingZoneActivity(ShippingZoneActivity shippingZoneActivity) {
      }

      @Override
      public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
      }

      @Override
      public void injectTermsActivity(TermsActivity termsActivity) {
      }

      @Override
      public void injectThemesActivity(ThemesActivity themesActivity) {
      }

      @Override
      public void injectUpdatesActivity(UpdatesActivity updatesActivity) {
      }

      @Override
      public void injectWebViewActivity(WebViewActivity webViewActivity) {
      }

      @Override
      public void injectWhyUsActivity(WhyUsActivity whyUsActivity) {
      }
    }
  }
}
