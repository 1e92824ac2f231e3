package com.obdatro.bayaandroid;

import android.app.Activity;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule_AnalyticsRepositoryFactory;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule_AnalyticsUtilsFactory;
import com.obdatro.bayaandroid.analytics.repositories.AnalyticsRepository;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.di.modules.BillingModule;
import com.obdatro.bayaandroid.di.modules.BusinessModule;
import com.obdatro.bayaandroid.di.modules.BusinessModule_ProvideBusinessAndWebIdFactory;
import com.obdatro.bayaandroid.di.modules.ManagerModule;
import com.obdatro.bayaandroid.di.modules.ManagerModule_ProvideImageUploadManagerFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideAboutRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideAddressRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideCateogoryRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideNavigationRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvidePagesRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideTitlesRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.UserModule;
import com.obdatro.bayaandroid.features.about.AboutCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.about.AboutSelectionViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.about.AboutSelectionViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.about.AboutViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.about.AboutViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.account.AccountViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.account.AccountViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.address.AddressViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.address.AddressViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.pages.AddPageViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.pages.AddPageViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.whyus.WhyUsViewModel_AssistedFactory;
import com.obdatro.bayaandroid.managers.ImageUploadManager;
import com.obdatro.bayaandroid.repositories.AboutRepository;
import com.obdatro.bayaandroid.repositories.AddressRepository;
import com.obdatro.bayaandroid.repositories.CategoryRepository;
import com.obdatro.bayaandroid.repositories.NavigationRepository;
import com.obdatro.bayaandroid.repositories.PagesRepository;
import com.obdatro.bayaandroid.repositories.TitlesRepository;

import javax.inject.Provider;

public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {
  /**
   * Nested as inner classes so each activity component reaches the application-level bindings
   * through its enclosing instance, as in
   * DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter(); an activity component
   * cannot exist without that outer instance.
   */
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {

    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {
      /**
       * Provider fields are volatile so a provider stored by one thread is seen by other threads
       * once they read the field; null means it has not been created yet.
       */
      private volatile Provider<AboutCommunicateViewModel_AssistedFactory> aboutCommunicateViewModel_AssistedFactoryProvider;

      private volatile Provider<AboutSelectionViewModel_AssistedFactory> aboutSelectionViewModel_AssistedFactoryProvider;

      private volatile Provider<AboutViewModel_AssistedFactory> aboutViewModel_AssistedFactoryProvider;

      private volatile Provider<AccountViewModel_AssistedFactory> accountViewModel_AssistedFactoryProvider;

      private volatile Provider<AddNavigationViewModel_AssistedFactory> addNavigationViewModel_AssistedFactoryProvider;

      private volatile Provider<AddPageViewModel_AssistedFactory> addPageViewModel_AssistedFactoryProvider;

      private volatile Provider<AddressViewModel_AssistedFactory> addressViewModel_AssistedFactoryProvider;

      private volatile Provider<AnalyticsUtils> analyticsUtilsProvider;

      private volatile Provider<AboutRepository> provideAboutRepoProvider;

      private volatile Provider<AddressRepository> provideAddressRepositoryProvider;

      private volatile Provider<BusinessAndWebId> provideBusinessAndWebIdProvider;

      private volatile Provider<CategoryRepository> provideCateogoryRepoProvider;

      private volatile Provider<ImageUploadManager> provideImageUploadManagerProvider;

      private volatile Provider<NavigationRepository> provideNavigationRepositoryProvider;

      private volatile Provider<Long> provideOptionalBusinessIdProvider;

      private volatile Provider<PagesRepository> providePagesRepositoryProvider;

      private volatile Provider<TitlesRepository> provideTitlesRepositoryProvider;

      private volatile Provider<WhyUsViewModel_AssistedFactory> whyUsViewModel_AssistedFactoryProvider;

      private final Activity activity;

      private final BusinessModule businessModule;

      private final UserModule userModule;

      private final AnalyticsModule analyticsModule;

      private final RepoModule repoModule;

      private final ManagerModule managerModule;

      private final BillingModule billingModule;

      /**
       * Parameters come in a different order from the fields, with the activity last. Because
       * several are module types, callers must pass them in exactly this positional order.
       */
      private ActivityCImpl(AnalyticsModule analyticsModuleParam, BillingModule billingModuleParam,
          BusinessModule businessModuleParam, ManagerModule managerModuleParam,
          RepoModule repoModuleParam, UserModule userModuleParam, Activity activityParam) {
        this.activity = activityParam;
        this.businessModule = businessModuleParam;
        this.userModule = userModuleParam;
        this.analyticsModule = analyticsModuleParam;
        this.repoModule = repoModuleParam;
        this.managerModule = managerModuleParam;
        this.billingModule = billingModuleParam;
      }

      // Providers are created on first use; the id selects the binding in SwitchingProvider.
      private Provider<AboutCommunicateViewModel_AssistedFactory> getAboutCommunicateViewModel_AssistedFactoryProvider() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same reference. There is no lock: two threads arriving together may each build a
        // provider, and the later write replaces the earlier one. Callers can then hold different
        // provider objects for the same binding.
        Provider<AboutCommunicateViewModel_AssistedFactory> local = this.aboutCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Each id must belong to exactly one binding. Ids do not follow declaration order (about
          // selection is 1, about is 7, navigation repository is 10), so pick a new id by checking
          // the ones already taken, not by counting getters.
          local = new SwitchingProvider<>(0);
          this.aboutCommunicateViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Built anew on every call from the application-level router and business session cache;
       * nothing at this level keeps the result.
       */
      private BusinessAndWebId getBusinessAndWebId() {
        return BusinessModule_ProvideBusinessAndWebIdFactory.provideBusinessAndWebId(businessModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
      }

      private Provider<BusinessAndWebId> getBusinessAndWebIdProvider() {
        Provider<BusinessAndWebId> local = this.provideBusinessAndWebIdProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          this.provideBusinessAndWebIdProvider = local;
        }
        return local;
      }

      /**
       * Not cached: each call asks the user util again, so every AnalyticsUtils built gets the id
       * current at that moment.
       */
      private String getUserIdString() {
        return userModule.provideUserId(DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      /**
       * Not cached: each call asks the business session cache again, and it is only reached
       * through the provider handed to AnalyticsUtils.
       */
      private Long getOptionalBusinessIdLong() {
        return businessModule.provideOptionalBusinessId(DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
      }

      private Provider<Long> getOptionalBusinessIdLongProvider() {
        Provider<Long> local = this.provideOptionalBusinessIdProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          this.provideOptionalBusinessIdProvider = local;
        }
        return local;
      }

      /**
       * Each call builds a new repository with the application-level Moshi, so every
       * AnalyticsUtils built here gets its own.
       */
      private AnalyticsRepository getAnalyticsRepository() {
        return AnalyticsModule_AnalyticsRepositoryFactory.analyticsRepository(analyticsModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getMoshi());
      }

      private AnalyticsUtils getAnalyticsUtils() {
        // The user id is resolved once, as a String, when AnalyticsUtils is built. The business id
        // is passed as a Provider<Long>, so AnalyticsUtils can read it after it is built. Swapping
        // either form changes when the value is taken.
        return AnalyticsModule_AnalyticsUtilsFactory.analyticsUtils(analyticsModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext(), getUserIdString(),
            getOptionalBusinessIdLongProvider(), getAnalyticsRepository());
      }

      private Provider<AnalyticsUtils> getAnalyticsUtilsProvider() {
        Provider<AnalyticsUtils> local = this.analyticsUtilsProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          this.analyticsUtilsProvider = local;
        }
        return local;
      }

      /**
       * Every repository getter follows the same pattern: a fresh instance per call, built from
       * the shared application-level Retrofit client and user util.
       */
      private TitlesRepository getTitlesRepository() {
        return RepoModule_ProvideTitlesRepositoryFactory.provideTitlesRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<TitlesRepository> getTitlesRepositoryProvider() {
        Provider<TitlesRepository> local = this.provideTitlesRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          this.provideTitlesRepositoryProvider = local;
        }
        return local;
      }

      private AboutRepository getAboutRepository() {
        return RepoModule_ProvideAboutRepoFactory.provideAboutRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<AboutRepository> getAboutRepositoryProvider() {
        Provider<AboutRepository> local = this.provideAboutRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          this.provideAboutRepoProvider = local;
        }
        return local;
      }

      /**
       * The factory receives providers rather than built objects, so neither the business id nor
       * the analytics utils nor either repository is constructed by this call.
       */
      private AboutSelectionViewModel_AssistedFactory getAboutSelectionViewModel_AssistedFactory() {
        return AboutSelectionViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getAnalyticsUtilsProvider(), getTitlesRepositoryProvider(), getAboutRepositoryProvider());
      }

      private Provider<AboutSelectionViewModel_AssistedFactory> getAboutSelectionViewModel_AssistedFactoryProvider() {
        Provider<AboutSelectionViewModel_AssistedFactory> local = this.aboutSelectionViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          this.aboutSelectionViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private AboutViewModel_AssistedFactory getAboutViewModel_AssistedFactory() {
        return AboutViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getAboutRepositoryProvider(), getAnalyticsUtilsProvider());
      }

      private Provider<AboutViewModel_AssistedFactory> getAboutViewModel_AssistedFactoryProvider() {
        Provider<AboutViewModel_AssistedFactory> local = this.aboutViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          this.aboutViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private AccountViewModel_AssistedFactory getAccountViewModel_AssistedFactory() {
        // Everything except analytics comes from the enclosing application component's providers,
        // not from bindings of this activity component.
        return AccountViewModel_AssistedFactory_Factory.newInstance(
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            getAnalyticsUtilsProvider());
      }

      private Provider<AccountViewModel_AssistedFactory> getAccountViewModel_AssistedFactoryProvider() {
        Provider<AccountViewModel_AssistedFactory> local = this.accountViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          this.accountViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private NavigationRepository getNavigationRepository() {
        return RepoModule_ProvideNavigationRepositoryFactory.provideNavigationRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<NavigationRepository> getNavigationRepositoryProvider() {
        Provider<NavigationRepository> local = this.provideNavigationRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          this.provideNavigationRepositoryProvider = local;
        }
        return local;
      }

      private AddNavigationViewModel_AssistedFactory getAddNavigationViewModel_AssistedFactory() {
        // The subscription manager provider comes from the application component, while the
        // business id and navigation repository come from this activity component.
        return AddNavigationViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getNavigationRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      private Provider<AddNavigationViewModel_AssistedFactory> getAddNavigationViewModel_AssistedFactoryProvider() {
        Provider<AddNavigationViewModel_AssistedFactory> local = this.addNavigationViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          this.addNavigationViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private PagesRepository getPagesRepository() {
        return RepoModule_ProvidePagesRepositoryFactory.providePagesRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<PagesRepository> getPagesRepositoryProvider() {
        Provider<PagesRepository> local = this.providePagesRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          this.providePagesRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Unlike the repositories, this also takes the application component's scope from
       * getScopeOfContext, alongside the Retrofit client and user util.
       */
      private ImageUploadManager getImageUploadManager() {
        return ManagerModule_ProvideImageUploadManagerFactory.provideImageUploadManager(managerModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<ImageUploadManager> getImageUploadManagerProvider() {
        Provider<ImageUploadManager> local = this.provideImageUploadManagerProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          this.provideImageUploadManagerProvider = local;
        }
        return local;
      }

      private AddPageViewModel_AssistedFactory getAddPageViewModel_AssistedFactory() {
        // Takes four providers; the image upload manager and pages repository are requested from
        // this component, the subscription manager from the application component.
        return AddPageViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getPagesRepositoryProvider(), getImageUploadManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      private Provider<AddPageViewModel_AssistedFactory> getAddPageViewModel_AssistedFactoryProvider() {
        Provider<AddPageViewModel_AssistedFactory> local = this.addPageViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          this.addPageViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private AddressRepository getAddressRepository() {
        return RepoModule_ProvideAddressRepositoryFactory.provideAddressRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<AddressRepository> getAddressRepositoryProvider() {
        Provider<AddressRepository> local = this.provideAddressRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          this.provideAddressRepositoryProvider = local;
        }
        return local;
      }

      private AddressViewModel_AssistedFactory getAddressViewModel_AssistedFactory() {
        // The user util is passed as the application component's provider, while the address
        // repository and analytics come from this activity component.
        return AddressViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getAddressRepositoryProvider(), getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider());
      }

      private Provider<AddressViewModel_AssistedFactory> getAddressViewModel_AssistedFactoryProvider() {
        Provider<AddressViewModel_AssistedFactory> local = this.addressViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          this.addressViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private CategoryRepository getCategoryRepository() {
        return RepoModule_ProvideCateogoryRepoFactory.provideCateogoryRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<CategoryRepository> getCategoryRepositoryProvider() {
        Provider<CategoryRepository> local = this.provideCateogoryRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(17);
          this.provideCateogoryRepoProvider = local;
        }
        return local;
      }

      private AllCategoriesViewModel_AssistedFactory getAllCategoriesViewModel_AssistedFactory() {
        // Same three-provider shape as the about factory, with the category repository in place of
        // the about repository.
        return AllCategoriesViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getCategoryRepositoryProvider(), getAnalyticsUtilsProvider());
      }
    }
  }
}
