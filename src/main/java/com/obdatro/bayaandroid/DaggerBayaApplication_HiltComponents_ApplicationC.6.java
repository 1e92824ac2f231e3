package com.obdatro.bayaandroid;
import com.obdatro.bayaandroid.di.modules.RepoModule;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvidePurchaseRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideSearchRepositoryFactory;
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.ProductMainPageViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.ProductMainPageViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.profile.ProfileViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.profile.ProfileViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.purchase.PurchaseCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.purchase.PurchaseDetailViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.purchase.PurchaseDetailViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.purchase.PurchaseViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.purchase.PurchaseViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.savedomain.SaveDomainViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.search.SearchViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.search.SearchViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.country.ShippingCountryViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.country.ShippingCountryViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.name.ShippingZoneNameViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.pickup.PickUpEditAddressViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.pricing.ShippingPricingListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.shipping.type.ShippingZoneTypeViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.repositories.PurchaseRepository;
import com.obdatro.bayaandroid.repositories.SearchRepository;

import javax.inject.Provider;

/**
 * Root component; the nested classes below reach its bindings through the qualified
 * DaggerBayaApplication_HiltComponents_ApplicationC.this, so they cannot outlive or be built
 * without an instance of it.
 */
public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {

  /**
   * Inner, non-static class: every instance is tied to one ApplicationC instance and reads its
   * providers directly.
   */
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {

    /**
     * Activity-level component holding lazily built providers for view-model factories and
     * repositories; each provider field stays null until its getter first runs.
     */
    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {
      /**
       * Fields are volatile so a provider written by one thread is seen fully built by another
       * thread that reads the field later.
       */
      private volatile Provider<PickUpEditAddressViewModel_AssistedFactory> pickUpEditAddressViewModel_AssistedFactoryProvider;

      private volatile Provider<ProductCommunicateViewModel_AssistedFactory> productCommunicateViewModel_AssistedFactoryProvider;

      private volatile Provider<ProductCustomisationListViewModel_AssistedFactory> productCustomisationListViewModel_AssistedFactoryProvider;

      private volatile Provider<ProductCustomisationViewModel_AssistedFactory> productCustomisationViewModel_AssistedFactoryProvider;

      private volatile Provider<ProductDescriptionEditViewModel_AssistedFactory> productDescriptionEditViewModel_AssistedFactoryProvider;

      private volatile Provider<ProductMainPageViewModel_AssistedFactory> productMainPageViewModel_AssistedFactoryProvider;

      private volatile Provider<ProfileViewModel_AssistedFactory> profileViewModel_AssistedFactoryProvider;

      private volatile Provider<PurchaseRepository> providePurchaseRepositoryProvider;

      private volatile Provider<SearchRepository> provideSearchRepositoryProvider;

      private volatile Provider<PurchaseCommunicateViewModel_AssistedFactory> purchaseCommunicateViewModel_AssistedFactoryProvider;

      private volatile Provider<PurchaseDetailViewModel_AssistedFactory> purchaseDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<PurchaseViewModel_AssistedFactory> purchaseViewModel_AssistedFactoryProvider;

      private volatile Provider<SaveDomainViewModel_AssistedFactory> saveDomainViewModel_AssistedFactoryProvider;

      private volatile Provider<SearchViewModel_AssistedFactory> searchViewModel_AssistedFactoryProvider;

      private volatile Provider<ShippingCountryViewModel_AssistedFactory> shippingCountryViewModel_AssistedFactoryProvider;

      private volatile Provider<ShippingPricingListViewModel_AssistedFactory> shippingPricingListViewModel_AssistedFactoryProvider;

      private volatile Provider<ShippingZoneNameViewModel_AssistedFactory> shippingZoneNameViewModel_AssistedFactoryProvider;

      private volatile Provider<ShippingZoneTypeViewModel_AssistedFactory> shippingZoneTypeViewModel_AssistedFactoryProvider;

      /**
       * Module instance handed to the repository provide methods; getPurchaseRepository and
       * getSearchRepository both need it, so it must be set before either runs.
       */
      private final RepoModule repoModule;

      // The provider getters below lazily create a SwitchingProvider for their binding id and cache it.
      private Provider<PickUpEditAddressViewModel_AssistedFactory> getPickUpEditAddressViewModel_AssistedFactoryProvider() {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same value and the common path costs one volatile read. No lock is taken: two threads
        // racing here may each build a provider, the last write wins, and each caller keeps the
        // one it built.
        Provider<PickUpEditAddressViewModel_AssistedFactory> pickUpEditAddressViewModel_AssistedFactoryProvider = this.pickUpEditAddressViewModel_AssistedFactoryProvider;
        if (pickUpEditAddressViewModel_AssistedFactoryProvider == null) {
          // The integer is the only thing that sets this provider apart from the others built in
          // this class, so every getter passes a different one (86 here, 88 to 104 elsewhere).
          // Reusing an id would give two bindings the same provider key.
          pickUpEditAddressViewModel_AssistedFactoryProvider = new SwitchingProvider<>(86);
          this.pickUpEditAddressViewModel_AssistedFactoryProvider = pickUpEditAddressViewModel_AssistedFactoryProvider;
        }
        return pickUpEditAddressViewModel_AssistedFactoryProvider;
      }

      private Provider<ProductCommunicateViewModel_AssistedFactory> getProductCommunicateViewModel_AssistedFactoryProvider() {
        Provider<ProductCommunicateViewModel_AssistedFactory> productCommunicateViewModel_AssistedFactoryProvider = this.productCommunicateViewModel_AssistedFactoryProvider;
        if (productCommunicateViewModel_AssistedFactoryProvider == null) {
          productCommunicateViewModel_AssistedFactoryProvider = new SwitchingProvider<>(88);
          this.productCommunicateViewModel_AssistedFactoryProvider = productCommunicateViewModel_AssistedFactoryProvider;
        }
        return productCommunicateViewModel_AssistedFactoryProvider;
      }

      private Provider<ProductCustomisationListViewModel_AssistedFactory> getProductCustomisationListViewModel_AssistedFactoryProvider() {
        Provider<ProductCustomisationListViewModel_AssistedFactory> productCustomisationListViewModel_AssistedFactoryProvider = this.productCustomisationListViewModel_AssistedFactoryProvider;
        if (productCustomisationListViewModel_AssistedFactoryProvider == null) {
          productCustomisationListViewModel_AssistedFactoryProvider = new SwitchingProvider<>(89);
          this.productCustomisationListViewModel_AssistedFactoryProvider = productCustomisationListViewModel_AssistedFactoryProvider;
        }
        return productCustomisationListViewModel_AssistedFactoryProvider;
      }

      private Provider<ProductCustomisationViewModel_AssistedFactory> getProductCustomisationViewModel_AssistedFactoryProvider() {
        Provider<ProductCustomisationViewModel_AssistedFactory> productCustomisationViewModel_AssistedFactoryProvider = this.productCustomisationViewModel_AssistedFactoryProvider;
        if (productCustomisationViewModel_AssistedFactoryProvider == null) {
          productCustomisationViewModel_AssistedFactoryProvider = new SwitchingProvider<>(90);
          this.productCustomisationViewModel_AssistedFactoryProvider = productCustomisationViewModel_AssistedFactoryProvider;
        }
        return productCustomisationViewModel_AssistedFactoryProvider;
      }

      private Provider<ProductDescriptionEditViewModel_AssistedFactory> getProductDescriptionEditViewModel_AssistedFactoryProvider() {
        Provider<ProductDescriptionEditViewModel_AssistedFactory> productDescriptionEditViewModel_AssistedFactoryProvider = this.productDescriptionEditViewModel_AssistedFactoryProvider;
        if (productDescriptionEditViewModel_AssistedFactoryProvider == null) {
          productDescriptionEditViewModel_AssistedFactoryProvider = new SwitchingProvider<>(91);
          this.productDescriptionEditViewModel_AssistedFactoryProvider = productDescriptionEditViewModel_AssistedFactoryProvider;
        }
        return productDescriptionEditViewModel_AssistedFactoryProvider;
      }

      /**
       * Builds a new factory on each call; nothing here caches it. It receives providers rather
       * than instances, so titles, look-and-feel, home arrangement, router and deeplink helper are
       * resolved only when the factory calls get(). Router and deeplink providers come from the
       * application component; the rest come from this activity component.
       */
      private ProductMainPageViewModel_AssistedFactory getProductMainPageViewModel_AssistedFactory() {
        return ProductMainPageViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getTitlesRepositoryProvider(), getLookAndFeelRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            getHomeArrangementRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider());
      }

      /**
       * Cached like the other getters; id 92 keys this factory's binding.
       */
      private Provider<ProductMainPageViewModel_AssistedFactory> getProductMainPageViewModel_AssistedFactoryProvider() {
        Provider<ProductMainPageViewModel_AssistedFactory> productMainPageViewModel_AssistedFactoryProvider = this.productMainPageViewModel_AssistedFactoryProvider;
        if (productMainPageViewModel_AssistedFactoryProvider == null) {
          productMainPageViewModel_AssistedFactoryProvider = new SwitchingProvider<>(92);
          this.productMainPageViewModel_AssistedFactoryProvider = productMainPageViewModel_AssistedFactoryProvider;
        }
        return productMainPageViewModel_AssistedFactoryProvider;
      }

      /**
       * New factory per call. Shared preferences, user util, subscription manager and router
       * providers are taken from the application component, while membership and analytics
       * providers are resolved in this activity component.
       */
      private ProfileViewModel_AssistedFactory getProfileViewModel_AssistedFactory() {
        return ProfileViewModel_AssistedFactory_Factory.newInstance(DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(),
            getMembershipRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            getBusinessAgnosticAnalyticsAnalyticsUtilsProvider());
      }

      /**
       * Id 93 keys the profile factory binding.
       */
      private Provider<ProfileViewModel_AssistedFactory> getProfileViewModel_AssistedFactoryProvider() {
        Provider<ProfileViewModel_AssistedFactory> profileViewModel_AssistedFactoryProvider = this.profileViewModel_AssistedFactoryProvider;
        if (profileViewModel_AssistedFactoryProvider == null) {
          profileViewModel_AssistedFactoryProvider = new SwitchingProvider<>(93);
          this.profileViewModel_AssistedFactoryProvider = profileViewModel_AssistedFactoryProvider;
        }
        return profileViewModel_AssistedFactoryProvider;
      }

      private Provider<PurchaseCommunicateViewModel_AssistedFactory> getPurchaseCommunicateViewModel_AssistedFactoryProvider() {
        Provider<PurchaseCommunicateViewModel_AssistedFactory> purchaseCommunicateViewModel_AssistedFactoryProvider = this.purchaseCommunicateViewModel_AssistedFactoryProvider;
        if (purchaseCommunicateViewModel_AssistedFactoryProvider == null) {
          purchaseCommunicateViewModel_AssistedFactoryProvider = new SwitchingProvider<>(94);
          this.purchaseCommunicateViewModel_AssistedFactoryProvider = purchaseCommunicateViewModel_AssistedFactoryProvider;
        }
        return purchaseCommunicateViewModel_AssistedFactoryProvider;
      }

      /**
       * Calls the module's provide method on every invocation, so each call yields whatever that
       * method returns, with no caching in this class. The retrofit client and user util are
       * fetched as instances at call time, not as providers, so both must be obtainable when this
       * runs.
       */
      private PurchaseRepository getPurchaseRepository() {
        return RepoModule_ProvidePurchaseRepositoryFactory.providePurchaseRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Id 96 keys the purchase repository; the purchase detail factory uses 95, so ids do not
       * follow field order.
       */
      private Provider<PurchaseRepository> getPurchaseRepositoryProvider() {
        Provider<PurchaseRepository> providePurchaseRepositoryProvider = this.providePurchaseRepositoryProvider;
        if (providePurchaseRepositoryProvider == null) {
          providePurchaseRepositoryProvider = new SwitchingProvider<>(96);
          this.providePurchaseRepositoryProvider = providePurchaseRepositoryProvider;
        }
        return providePurchaseRepositoryProvider;
      }

      /**
       * Takes the repository as a Provider, so building this factory does not yet call
       * getPurchaseRepository.
       */
      private PurchaseDetailViewModel_AssistedFactory getPurchaseDetailViewModel_AssistedFactory() {
        return PurchaseDetailViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getPurchaseRepositoryProvider());
      }

      private Provider<PurchaseDetailViewModel_AssistedFactory> getPurchaseDetailViewModel_AssistedFactoryProvider() {
        Provider<PurchaseDetailViewModel_AssistedFactory> purchaseDetailViewModel_AssistedFactoryProvider = this.purchaseDetailViewModel_AssistedFactoryProvider;
        if (purchaseDetailViewModel_AssistedFactoryProvider == null) {
          purchaseDetailViewModel_AssistedFactoryProvider = new SwitchingProvider<>(95);
          this.purchaseDetailViewModel_AssistedFactoryProvider = purchaseDetailViewModel_AssistedFactoryProvider;
        }
        return purchaseDetailViewModel_AssistedFactoryProvider;
      }

      /**
       * Shares getPurchaseRepositoryProvider with the detail factory, so after the first call both
       * receive the same cached Provider object.
       */
      private PurchaseViewModel_AssistedFactory getPurchaseViewModel_AssistedFactory() {
        return PurchaseViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getPurchaseRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider());
      }

      /**
       * Id 97 keys the purchase list factory.
       */
      private Provider<PurchaseViewModel_AssistedFactory> getPurchaseViewModel_AssistedFactoryProvider() {
        Provider<PurchaseViewModel_AssistedFactory> purchaseViewModel_AssistedFactoryProvider = this.purchaseViewModel_AssistedFactoryProvider;
        if (purchaseViewModel_AssistedFactoryProvider == null) {
          purchaseViewModel_AssistedFactoryProvider = new SwitchingProvider<>(97);
          this.purchaseViewModel_AssistedFactoryProvider = purchaseViewModel_AssistedFactoryProvider;
        }
        return purchaseViewModel_AssistedFactoryProvider;
      }

      /**
       * Needs only the business/web id and look-and-feel providers.
       */
      private SaveDomainViewModel_AssistedFactory getSaveDomainViewModel_AssistedFactory() {
        return SaveDomainViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getLookAndFeelRepositoryProvider());
      }

      private Provider<SaveDomainViewModel_AssistedFactory> getSaveDomainViewModel_AssistedFactoryProvider() {
        Provider<SaveDomainViewModel_AssistedFactory> saveDomainViewModel_AssistedFactoryProvider = this.saveDomainViewModel_AssistedFactoryProvider;
        if (saveDomainViewModel_AssistedFactoryProvider == null) {
          saveDomainViewModel_AssistedFactoryProvider = new SwitchingProvider<>(98);
          this.saveDomainViewModel_AssistedFactoryProvider = saveDomainViewModel_AssistedFactoryProvider;
        }
        return saveDomainViewModel_AssistedFactoryProvider;
      }

      /**
       * Same pattern as getPurchaseRepository: a fresh call to the module's provide method on each
       * invocation, with the retrofit client and user util passed as instances.
       */
      private SearchRepository getSearchRepository() {
        return RepoModule_ProvideSearchRepositoryFactory.provideSearchRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Id 100 belongs to the search repository; the search view-model factory uses 99.
       */
      private Provider<SearchRepository> getSearchRepositoryProvider() {
        Provider<SearchRepository> provideSearchRepositoryProvider = this.provideSearchRepositoryProvider;
        if (provideSearchRepositoryProvider == null) {
          provideSearchRepositoryProvider = new SwitchingProvider<>(100);
          this.provideSearchRepositoryProvider = provideSearchRepositoryProvider;
        }
        return provideSearchRepositoryProvider;
      }

      /**
       * This is the one factory here built with getOptionalBusinessIdLongProvider instead of
       * getBusinessAndWebIdProvider, so it can be created when that business id is optional.
       * Router, business session cache and subscription manager providers come from the
       * application component.
       */
      private SearchViewModel_AssistedFactory getSearchViewModel_AssistedFactory() {
        return SearchViewModel_AssistedFactory_Factory.newInstance(getOptionalBusinessIdLongProvider(),
            getSearchRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCacheProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            getAnalyticsUtilsProvider());
      }

      private Provider<SearchViewModel_AssistedFactory> getSearchViewModel_AssistedFactoryProvider() {
        Provider<SearchViewModel_AssistedFactory> searchViewModel_AssistedFactoryProvider = this.searchViewModel_AssistedFactoryProvider;
        if (searchViewModel_AssistedFactoryProvider == null) {
          searchViewModel_AssistedFactoryProvider = new SwitchingProvider<>(99);
          this.searchViewModel_AssistedFactoryProvider = searchViewModel_AssistedFactoryProvider;
        }
        return searchViewModel_AssistedFactoryProvider;
      }

      /**
       * The shipping country, zone name and zone type factories each combine the business/web id
       * provider with the shipping zone repository provider. They stay separate bindings with ids
       * 101, 103 and 104.
       */
      private ShippingCountryViewModel_AssistedFactory getShippingCountryViewModel_AssistedFactory() {
        return ShippingCountryViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getShippingZoneRepositoryProvider());
      }

      private Provider<ShippingCountryViewModel_AssistedFactory> getShippingCountryViewModel_AssistedFactoryProvider() {
        Provider<ShippingCountryViewModel_AssistedFactory> shippingCountryViewModel_AssistedFactoryProvider = this.shippingCountryViewModel_AssistedFactoryProvider;
        if (shippingCountryViewModel_AssistedFactoryProvider == null) {
          shippingCountryViewModel_AssistedFactoryProvider = new SwitchingProvider<>(101);
          this.shippingCountryViewModel_AssistedFactoryProvider = shippingCountryViewModel_AssistedFactoryProvider;
        }
        return shippingCountryViewModel_AssistedFactoryProvider;
      }

      /**
       * Takes four providers, adding look-and-feel and pick-up location to the shipping zone
       * repository; none is resolved until the factory uses it.
       */
      private ShippingPricingListViewModel_AssistedFactory getShippingPricingListViewModel_AssistedFactory() {
        return ShippingPricingListViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getShippingZoneRepositoryProvider(), getLookAndFeelRepositoryProvider(),
            getPickUpLocationRepositoryProvider());
      }

      /**
       * Id 102 keys the shipping pricing list factory.
       */
      private Provider<ShippingPricingListViewModel_AssistedFactory> getShippingPricingListViewModel_AssistedFactoryProvider() {
        Provider<ShippingPricingListViewModel_AssistedFactory> shippingPricingListViewModel_AssistedFactoryProvider = this.shippingPricingListViewModel_AssistedFactoryProvider;
        if (shippingPricingListViewModel_AssistedFactoryProvider == null) {
          shippingPricingListViewModel_AssistedFactoryProvider = new SwitchingProvider<>(102);
          this.shippingPricingListViewModel_AssistedFactoryProvider = shippingPricingListViewModel_AssistedFactoryProvider;
        }
        return shippingPricingListViewModel_AssistedFactoryProvider;
      }

      private ShippingZoneNameViewModel_AssistedFactory getShippingZoneNameViewModel_AssistedFactory() {
        return ShippingZoneNameViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getShippingZoneRepositoryProvider());
      }

      private Provider<ShippingZoneNameViewModel_AssistedFactory> getShippingZoneNameViewModel_AssistedFactoryProvider() {
        Provider<ShippingZoneNameViewModel_AssistedFactory> shippingZoneNameViewModel_AssistedFactoryProvider = this.shippingZoneNameViewModel_AssistedFactoryProvider;
        if (shippingZoneNameViewModel_AssistedFactoryProvider == null) {
          shippingZoneNameViewModel_AssistedFactoryProvider = new SwitchingProvider<>(103);
          this.shippingZoneNameViewModel_AssistedFactoryProvider = shippingZoneNameViewModel_AssistedFactoryProvider;
        }
        return shippingZoneNameViewModel_AssistedFactoryProvider;
      }

      private ShippingZoneTypeViewModel_AssistedFactory getShippingZoneTypeViewModel_AssistedFactory() {
        return ShippingZoneTypeViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getShippingZoneRepositoryProvider());
      }

      private Provider<ShippingZoneTypeViewModel_AssistedFactory> getShippingZoneTypeViewModel_AssistedFactoryProvider() {
        Provider<ShippingZoneTypeViewModel_AssistedFactory> shippingZoneTypeViewModel_AssistedFactoryProvider = this.shippingZoneTypeViewModel_AssistedFactoryProvider;
        if (shippingZoneTypeViewModel_AssistedFactoryProvider == null) {
          shippingZoneTypeViewModel_AssistedFactoryProvider = new SwitchingProvider<>(104);
          this.shippingZoneTypeViewModel_AssistedFactoryProvider = shippingZoneTypeViewModel_AssistedFactoryProvider;
        }
        return shippingZoneTypeViewModel_AssistedFactoryProvider;
      }
    }
  }
}
