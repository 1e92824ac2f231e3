package com.obdatro.bayaandroid;

import com.obdatro.bayaandroid.di.modules.RepoModule;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideFooterRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideGalleryRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideHeaderRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideHomeArrangementRepositoryFactory;
import com.obdatro.bayaandroid.features.fonts.FontCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.fonts.FontViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.fonts.FontViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.footer.FooterColumnViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.footer.FooterColumnViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.footer.FooterCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.footer.FooterEditColumnViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.footer.FooterEditColumnViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.footer.FooterViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.footer.FooterViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.gallery.GalleryCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.gallery.GalleryViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.gallery.GalleryViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.header.HeaderViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.header.HeaderViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.homearragement.HomeArrangementRepository;
import com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.homearragement.products.HomeProductArrangementViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.lookandfeel.LookAndFeelViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.name.NavigationItemNameViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.repositories.FooterRepository;
import com.obdatro.bayaandroid.repositories.GalleryRepository;
import com.obdatro.bayaandroid.repositories.HeaderRepository;

import javax.inject.Provider;

/**
 * Application-level component. Members reached from the nested classes through
 * DaggerBayaApplication_HiltComponents_ApplicationC.this are owned here, so every activity
 * component sees the same instances of them.
 */
public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {
  /**
   * Non-static inner class, so each instance is tied to one enclosing application component and
   * can reach its members.
   */
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {
    /**
     * Also a non-static inner class. The Provider fields below belong to one ActivityCImpl
     * instance and are not shared with other activities. Providers taken from the application
     * component (router, subscription manager, retrofit client and the like) are shared by all of
     * them.
     */
    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {
      /**
       * Final, and used by all four repository getters, so every repository this component builds
       * goes through the same module instance.
       */
      private final RepoModule repoModule;

      /**
       * Each Provider field starts null and is filled on first use by its getter. It is volatile
       * so a provider stored on one thread is visible to others without locking.
       */
      private volatile Provider<FontCommunicateViewModel_AssistedFactory> fontCommunicateViewModel_AssistedFactoryProvider;

      private volatile Provider<FontViewModel_AssistedFactory> fontViewModel_AssistedFactoryProvider;

      private volatile Provider<FooterRepository> provideFooterRepositoryProvider;

      private volatile Provider<FooterColumnViewModel_AssistedFactory> footerColumnViewModel_AssistedFactoryProvider;

      private volatile Provider<FooterCommunicateViewModel_AssistedFactory> footerCommunicateViewModel_AssistedFactoryProvider;

      private volatile Provider<FooterEditColumnViewModel_AssistedFactory> footerEditColumnViewModel_AssistedFactoryProvider;

      private volatile Provider<FooterViewModel_AssistedFactory> footerViewModel_AssistedFactoryProvider;

      private volatile Provider<GalleryCommunicateViewModel_AssistedFactory> galleryCommunicateViewModel_AssistedFactoryProvider;

      private volatile Provider<GalleryRepository> provideGalleryRepoProvider;

      private volatile Provider<GalleryViewModel_AssistedFactory> galleryViewModel_AssistedFactoryProvider;

      private volatile Provider<HeaderRepository> provideHeaderRepositoryProvider;

      private volatile Provider<HeaderViewModel_AssistedFactory> headerViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeArrangementRepository> provideHomeArrangementRepositoryProvider;

      private volatile Provider<HomeProductArrangementViewModel_AssistedFactory> homeProductArrangementViewModel_AssistedFactoryProvider;

      private volatile Provider<LookAndFeelViewModel_AssistedFactory> lookAndFeelViewModel_AssistedFactoryProvider;

      private volatile Provider<NavigationCommunicateViewModel_AssistedFactory> navigationCommunicateViewModel_AssistedFactoryProvider;

      private volatile Provider<NavigationItemNameViewModel_AssistedFactory> navigationItemNameViewModel_AssistedFactoryProvider;

      private volatile Provider<NavigationItemTypeViewModel_AssistedFactory> navigationItemTypeViewModel_AssistedFactoryProvider;

      /**
       * Dependencies are passed as Providers rather than instances, so nothing is resolved until
       * the factory calls get(). Arguments are positional and must stay in the order newInstance
       * declares.
       */
      private FontViewModel_AssistedFactory getFontViewModel_AssistedFactory() {
        return FontViewModel_AssistedFactory_Factory.newInstance(getLookAndFeelRepositoryProvider(), getBusinessAndWebIdProvider(), getAnalyticsUtilsProvider());
      }

      /**
       * Nothing here caches the result. Each call goes through repoModule again with the
       * application's retrofit client and user util.
       */
      private FooterRepository getFooterRepository() {
        return RepoModule_ProvideFooterRepositoryFactory.provideFooterRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private FooterColumnViewModel_AssistedFactory getFooterColumnViewModel_AssistedFactory() {
        // Router comes from the application component and is shared across activities. The footer
        // repository provider comes from this activity component.
        return FooterColumnViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), getFooterRepositoryProvider());
      }

      private FooterEditColumnViewModel_AssistedFactory getFooterEditColumnViewModel_AssistedFactory() {
        return FooterEditColumnViewModel_AssistedFactory_Factory.newInstance(DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      private FooterViewModel_AssistedFactory getFooterViewModel_AssistedFactory() {
        return FooterViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getFooterRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      private GalleryRepository getGalleryRepository() {
        return RepoModule_ProvideGalleryRepoFactory.provideGalleryRepo(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private GalleryViewModel_AssistedFactory getGalleryViewModel_AssistedFactory() {
        // Seven positional Provider arguments. Swapping two of the same generic type would still
        // compile, so keep the order in step with newInstance.
        return GalleryViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getGalleryRepositoryProvider(), getAnalyticsUtilsProvider(), getImageUploadManagerProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(), getTitlesRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      private HeaderRepository getHeaderRepository() {
        return RepoModule_ProvideHeaderRepositoryFactory.provideHeaderRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private HeaderViewModel_AssistedFactory getHeaderViewModel_AssistedFactory() {
        // Mixes providers from this activity component with ones from the application component,
        // such as the scope-of-context and subscription providers.
        return HeaderViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getHeaderRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), getBasicRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContextProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(), getLookAndFeelRepositoryProvider());
      }

      /**
       * Same pattern as the other repositories: no caching here, so each call asks repoModule for
       * a repository.
       */
      private HomeArrangementRepository getHomeArrangementRepository() {
        return RepoModule_ProvideHomeArrangementRepositoryFactory.provideHomeArrangementRepository(repoModule, DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private HomeProductArrangementViewModel_AssistedFactory getHomeProductArrangementViewModel_AssistedFactory() {
        return HomeProductArrangementViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getHomeArrangementRepositoryProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider());
      }

      private LookAndFeelViewModel_AssistedFactory getLookAndFeelViewModel_AssistedFactory() {
        return LookAndFeelViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getLookAndFeelRepositoryProvider(), getAnalyticsUtilsProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCacheProvider(), DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider());
      }

      private NavigationItemNameViewModel_AssistedFactory getNavigationItemNameViewModel_AssistedFactory() {
        return NavigationItemNameViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(), getNavigationRepositoryProvider());
      }

      /**
       * Lazy, unsynchronized initialisation. Two threads can both read null and each store a new
       * SwitchingProvider. Whichever write lands last is kept, and callers may briefly hold
       * different wrappers that carry the same id.
       */
      private Provider<FontCommunicateViewModel_AssistedFactory> getFontCommunicateViewModel_AssistedFactoryProvider() {
        // The volatile field is read once into a local. The null check and the return then use the
        // same value, even if another thread writes the field in between.
        Object local = fontCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          // The id selects what this SwitchingProvider yields. Each getter here passes its own id,
          // and no two share one.
          local = new SwitchingProvider<>(52);
          // Unchecked cast. It holds only because the object stored is the SwitchingProvider built
          // on the line above for this type.
          fontCommunicateViewModel_AssistedFactoryProvider = (Provider<FontCommunicateViewModel_AssistedFactory>) local;
        }
        return (Provider<FontCommunicateViewModel_AssistedFactory>) local;
      }

      private Provider<FontViewModel_AssistedFactory> getFontViewModel_AssistedFactoryProvider() {
        Object local = fontViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(53);
          fontViewModel_AssistedFactoryProvider = (Provider<FontViewModel_AssistedFactory>) local;
        }
        return (Provider<FontViewModel_AssistedFactory>) local;
      }

      /**
       * Its id (55) is one above the footer column factory's (54). The ids are not in getter
       * order, so match them by field, not by position.
       */
      private Provider<FooterRepository> getFooterRepositoryProvider() {
        Object local = provideFooterRepositoryProvider;
        if (local == null) {
          // A change to this id would route footer repository requests to a different binding
          // while still compiling, because of the unchecked casts.
          local = new SwitchingProvider<>(55);
          provideFooterRepositoryProvider = (Provider<FooterRepository>) local;
        }
        return (Provider<FooterRepository>) local;
      }

      private Provider<FooterColumnViewModel_AssistedFactory> getFooterColumnViewModel_AssistedFactoryProvider() {
        Object local = footerColumnViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(54);
          footerColumnViewModel_AssistedFactoryProvider = (Provider<FooterColumnViewModel_AssistedFactory>) local;
        }
        return (Provider<FooterColumnViewModel_AssistedFactory>) local;
      }

      private Provider<FooterCommunicateViewModel_AssistedFactory> getFooterCommunicateViewModel_AssistedFactoryProvider() {
        Object local = footerCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(56);
          footerCommunicateViewModel_AssistedFactoryProvider = (Provider<FooterCommunicateViewModel_AssistedFactory>) local;
        }
        return (Provider<FooterCommunicateViewModel_AssistedFactory>) local;
      }

      private Provider<FooterEditColumnViewModel_AssistedFactory> getFooterEditColumnViewModel_AssistedFactoryProvider() {
        Object local = footerEditColumnViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(57);
          footerEditColumnViewModel_AssistedFactoryProvider = (Provider<FooterEditColumnViewModel_AssistedFactory>) local;
        }
        return (Provider<FooterEditColumnViewModel_AssistedFactory>) local;
      }

      private Provider<FooterViewModel_AssistedFactory> getFooterViewModel_AssistedFactoryProvider() {
        Object local = footerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(58);
          footerViewModel_AssistedFactoryProvider = (Provider<FooterViewModel_AssistedFactory>) local;
        }
        return (Provider<FooterViewModel_AssistedFactory>) local;
      }

      private Provider<GalleryCommunicateViewModel_AssistedFactory> getGalleryCommunicateViewModel_AssistedFactoryProvider() {
        Object local = galleryCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(59);
          galleryCommunicateViewModel_AssistedFactoryProvider = (Provider<GalleryCommunicateViewModel_AssistedFactory>) local;
        }
        return (Provider<GalleryCommunicateViewModel_AssistedFactory>) local;
      }

      /**
       * Repository provider uses 61 while the gallery view model factory uses 60, the same offset
       * as the footer pair.
       */
      private Provider<GalleryRepository> getGalleryRepositoryProvider() {
        Object local = provideGalleryRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(61);
          provideGalleryRepoProvider = (Provider<GalleryRepository>) local;
        }
        return (Provider<GalleryRepository>) local;
      }

      private Provider<GalleryViewModel_AssistedFactory> getGalleryViewModel_AssistedFactoryProvider() {
        Object local = galleryViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(60);
          galleryViewModel_AssistedFactoryProvider = (Provider<GalleryViewModel_AssistedFactory>) local;
        }
        return (Provider<GalleryViewModel_AssistedFactory>) local;
      }

      /**
       * Header repository is 63 and its view model factory is 62, again the factory one below its
       * repository.
       */
      private Provider<HeaderRepository> getHeaderRepositoryProvider() {
        Object local = provideHeaderRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(63);
          provideHeaderRepositoryProvider = (Provider<HeaderRepository>) local;
        }
        return (Provider<HeaderRepository>) local;
      }

      private Provider<HeaderViewModel_AssistedFactory> getHeaderViewModel_AssistedFactoryProvider() {
        Object local = headerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(62);
          headerViewModel_AssistedFactoryProvider = (Provider<HeaderViewModel_AssistedFactory>) local;
        }
        return (Provider<HeaderViewModel_AssistedFactory>) local;
      }

      /**
       * Home arrangement repository is 65, one above the home product arrangement factory at 64.
       */
      private Provider<HomeArrangementRepository> getHomeArrangementRepositoryProvider() {
        Object local = provideHomeArrangementRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(65);
          provideHomeArrangementRepositoryProvider = (Provider<HomeArrangementRepository>) local;
        }
        return (Provider<HomeArrangementRepository>) local;
      }

      /**
       * Parameter list is empty. The line break before the closing parenthesis has no effect.
       */
      private Provider<HomeProductArrangementViewModel_AssistedFactory> getHomeProductArrangementViewModel_AssistedFactoryProvider(
          ) {
        Object local = homeProductArrangementViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(64);
          homeProductArrangementViewModel_AssistedFactoryProvider = (Provider<HomeProductArrangementViewModel_AssistedFactory>) local;
        }
        return (Provider<HomeProductArrangementViewModel_AssistedFactory>) local;
      }

      private Provider<LookAndFeelViewModel_AssistedFactory> getLookAndFeelViewModel_AssistedFactoryProvider(
          ) {
        Object local = lookAndFeelViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(66);
          lookAndFeelViewModel_AssistedFactoryProvider = (Provider<LookAndFeelViewModel_AssistedFactory>) local;
        }
        return (Provider<LookAndFeelViewModel_AssistedFactory>) local;
      }

      private Provider<NavigationCommunicateViewModel_AssistedFactory> getNavigationCommunicateViewModel_AssistedFactoryProvider(
          ) {
        Object local = navigationCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(67);
          navigationCommunicateViewModel_AssistedFactoryProvider = (Provider<NavigationCommunicateViewModel_AssistedFactory>) local;
        }
        return (Provider<NavigationCommunicateViewModel_AssistedFactory>) local;
      }

      private Provider<NavigationItemNameViewModel_AssistedFactory> getNavigationItemNameViewModel_AssistedFactoryProvider(
          ) {
        Object local = navigationItemNameViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(68);
          navigationItemNameViewModel_AssistedFactoryProvider = (Provider<NavigationItemNameViewModel_AssistedFactory>) local;
        }
        return (Provider<NavigationItemNameViewModel_AssistedFactory>) local;
      }

      /**
       * Last of the lazily created providers. Its id (69) is the highest used in this component.
       */
      private Provider<NavigationItemTypeViewModel_AssistedFactory> getNavigationItemTypeViewModel_AssistedFactoryProvider(
          ) {
        Object local = navigationItemTypeViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(69);
          navigationItemTypeViewModel_AssistedFactoryProvider = (Provider<NavigationItemTypeViewModel_AssistedFactory>) local;
        }
        return (Provider<NavigationItemTypeViewModel_AssistedFactory>) local;
      }
    }
  }
}
