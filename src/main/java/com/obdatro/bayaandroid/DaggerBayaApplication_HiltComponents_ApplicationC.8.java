package com.obdatro.bayaandroid;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule_AnalyticsRepositoryFactory;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule_AnalyticsUtilsFactory;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory;
import com.obdatro.bayaandroid.analytics.repositories.AnalyticsRepository;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.di.modules.BusinessModule;
import com.obdatro.bayaandroid.di.modules.BusinessModule_ProvideBusinessAndWebIdFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideBlocksRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideCateogoryRepoFactory;
import com.obdatro.bayaandroid.di.modules.UserModule;
import com.obdatro.bayaandroid.features.about.AboutCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.chat.ChatCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.fonts.FontCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.footer.FooterCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.gallery.GalleryCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.navigation.NavigationCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.navigation.itemtype.NavigationItemTypeViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.pages.PagesCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.payments.onboarding.PaymentOnboardingCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.ProductCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.customisation.ProductCustomisationViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.descriptioneditor.ProductDescriptionEditViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.purchase.PurchaseCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.savedomain.DomainDetailsViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.themes.ThemesCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.whyus.WhyUsCommunicateViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.repositories.BlocksRepository;
import com.obdatro.bayaandroid.repositories.CategoryRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. The nested classes below reach its getters through the qualified
 * this, so anything they build from those getters comes from this one application instance.
 */
public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {

  /**
   * Component that lives as long as retained activity state. ActivityCImpl and its children are
   * inner classes of it.
   */
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {

    /**
     * Activity-level component. It holds the module instances that every FragmentCImpl it creates
     * shares.
     */
    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {
      /**
       * Fragment components read these module fields directly, so every fragment of one activity
       * calls the same module objects.
       */
      private final BusinessModule businessModule;

      private final UserModule userModule;

      private final AnalyticsModule analyticsModule;

      private final RepoModule repoModule;

      /**
       * Volatile so a provider set on one thread is seen fully built on another. It starts as null
       * until first asked for.
       */
      private volatile Provider<BusinessAndWebId> provideBusinessAndWebIdProvider;

      private volatile Provider<Long> provideOptionalBusinessIdProvider;

      /**
       * The view is taken at build time but this component keeps no reference to it.
       */
      private final class ViewCImpl extends BayaApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {
        }
      }

      private final class ViewCBuilder implements BayaApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          // Throws NullPointerException on null, so a null view fails here rather than at build().
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public BayaApplication_HiltComponents.ViewC build() {
          // Throws IllegalStateException if view(...) was never called, so a component is never
          // built without its seed view.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Fragment-level component. Getters without a sentinel field are not cached, so each call
       * goes back to the module for a new result.
       */
      private final class FragmentCImpl extends BayaApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        /**
         * Holds the shared MemoizedSentinel until the first DialogManager is made. After that it
         * holds that instance for the life of this component.
         */
        private volatile Object dialogManager = new MemoizedSentinel();

        private volatile Provider<BusinessAndWebId> provideBusinessAndWebIdProvider;

        private volatile Provider<Long> provideOptionalBusinessIdProvider;

        private volatile Object blockDetailsUtil = new MemoizedSentinel();

        private FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        /**
         * Lazy single instance per fragment component, made with double-checked locking. The first
         * read needs no lock, and the lock is taken only while the sentinel is still present.
         */
        private DialogManager getDialogManager() {
          Object localInstance = dialogManager;
          if (localInstance instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself, so only threads that all saw the uninitialised
            // state contend for it.
            synchronized (localInstance) {
              // Read again under the lock. Another thread may have stored the instance between the
              // first check and entering the block.
              localInstance = dialogManager;
              if (localInstance instanceof MemoizedSentinel) {
                localInstance = new DialogManager();
                // DoubleCheck.reentrantCheck throws IllegalStateException if creating
                // DialogManager had already stored a different instance in the field. A second
                // copy is never kept.
                dialogManager = DoubleCheck.reentrantCheck(dialogManager, localInstance);
              }
            }
          }
          return (DialogManager) localInstance;
        }

        private CategoryRepository getCategoryRepository() {
          return RepoModule_ProvideCateogoryRepoFactory.provideCateogoryRepo(repoModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
        }

        /**
         * Reads the router and session cache at each call, so the value reflects their state at
         * that moment. Nothing here caches it.
         */
        private BusinessAndWebId getBusinessAndWebId() {
          return BusinessModule_ProvideBusinessAndWebIdFactory.provideBusinessAndWebId(businessModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouter(),
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
        }

        /**
         * Lazy, without a lock. Two threads may each create a provider and the last write wins.
         * Every SwitchingProvider with the same id delegates to the same lookup, so callers see
         * the same behaviour either way.
         */
        private Provider<BusinessAndWebId> getBusinessAndWebIdProvider() {
          Provider<BusinessAndWebId> provider = provideBusinessAndWebIdProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(0);
            provideBusinessAndWebIdProvider = provider;
          }
          return provider;
        }

        private String getUserIdString() {
          return userModule.provideUserId(DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
        }

        private Long getOptionalBusinessIdLong() {
          return businessModule.provideOptionalBusinessId(DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCache());
        }

        /**
         * Same lazy pattern as the business-id provider above. It is handed out so a consumer can
         * fetch the optional business id when it needs it instead of once at creation.
         */
        private Provider<Long> getOptionalBusinessIdLongProvider() {
          Provider<Long> provider = provideOptionalBusinessIdProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(1);
            provideOptionalBusinessIdProvider = provider;
          }
          return provider;
        }

        private AnalyticsRepository getAnalyticsRepository() {
          return AnalyticsModule_AnalyticsRepositoryFactory.analyticsRepository(analyticsModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getMoshi());
        }

        /**
         * Receives a provider for the business id rather than a value, so AnalyticsUtils can read
         * the id later, after a business has been chosen. The user id string is read once, at this
         * call.
         */
        private AnalyticsUtils getAnalyticsUtils() {
          return AnalyticsModule_AnalyticsUtilsFactory.analyticsUtils(analyticsModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext(),
              getUserIdString(), getOptionalBusinessIdLongProvider(), getAnalyticsRepository());
        }

        private BlocksRepository getBlocksRepository() {
          return RepoModule_ProvideBlocksRepoFactory.provideBlocksRepo(repoModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
        }

        /**
         * Same as getAnalyticsUtils but gets no business id at all. Use it where events are not
         * tied to a business.
         */
        private AnalyticsUtils getBusinessAgnosticAnalyticsAnalyticsUtils() {
          return AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory.businessAgnosticAnalyticsUtils(analyticsModule,
              DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext(),
              getUserIdString(), getAnalyticsRepository());
        }
      }

      /**
       * One Provider class for many bindings, chosen by a numeric id. The id must be one handled
       * in get0 or get1. Any other id throws AssertionError on get(), not at construction.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        /**
         * The unchecked cast means T must match the type bound to this id. A mismatch surfaces as
         * ClassCastException where the caller uses the result. Example: id 107 gives 107 / 100 =
         * 1, so get1 handles it. Id 250 gives 2 and throws.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Ids are split into blocks of 100, one lookup method per block
          switch (id / 100) {
            case 0: return get0();
            case 1: return get1();
            default: throw new AssertionError(id);
          }
        }

        @SuppressWarnings("unchecked")
        private T get0() {
          // Handles ids 0 to 99 only. A new id in this range needs a case here, or get() throws
          // AssertionError.
          switch (id) {
            case 0:
            // Entries using newInstance() take no dependencies and return a new factory on each
            // get().
            return (T) AboutCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 1:
            return (T) getAboutSelectionViewModel_AssistedFactory();

            case 2:
            return (T) getBusinessAndWebId();

            case 3:
            return (T) getAnalyticsUtils();

            case 4:
            return (T) getOptionalBusinessIdLong();

            case 5:
            return (T) getTitlesRepository();

            case 6:
            return (T) getAboutRepository();

            case 7:
            return (T) getAboutViewModel_AssistedFactory();

            case 8:
            return (T) getAccountViewModel_AssistedFactory();

            case 9:
            return (T) getAddNavigationViewModel_AssistedFactory();

            case 10:
            return (T) getNavigationRepository();

            case 11:
            return (T) getAddPageViewModel_AssistedFactory();

            case 12:
            return (T) getPagesRepository();

            case 13:
            return (T) getImageUploadManager();

            case 14:
            return (T) getAddressViewModel_AssistedFactory();

            case 15:
            return (T) getAddressRepository();

            case 16:
            return (T) getAllCategoriesViewModel_AssistedFactory();

            case 17:
            return (T) getCategoryRepository();

            case 18:
            return (T) getAllProductsListViewModel_AssistedFactory();

            case 19:
            return (T) getProductRepository();

            case 20:
            return (T) getBasicInfoViewModel_AssistedFactory();

            case 21:
            return (T) getBasicRepository();

            case 22:
            return (T) getBuildViewModel_AssistedFactory();

            case 23:
            return (T) getBlocksRepository();

            case 24:
            return (T) getBusinessListViewModel_AssistedFactory();

            case 25:
            return (T) getBusinessAgnosticAnalyticsAnalyticsUtils();

            case 26:
            return (T) getNetworkManager();

            case 27:
            return (T) getMembershipRepository();

            case 28:
            return (T) getCategoryEditViewModel_AssistedFactory();

            case 29:
            return (T) ChatCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 30:
            return (T) getChatListViewModel_AssistedFactory();

            case 31:
            return (T) getChatMessageRepository();

            case 32:
            return (T) getCheckoutViewModel_AssistedFactory();

            case 33:
            return (T) getInAppPaymentRepository();

            case 34:
            return (T) getChooseFontViewModel_AssistedFactory();

            case 35:
            return (T) getLookAndFeelRepository();

            case 36:
            return (T) getConfirmDomainViewModel_AssistedFactory();

            case 37:
            return (T) getDomainRepository();

            case 38:
            return (T) getContactsViewModel_AssistedFactory();

            case 39:
            return (T) getContactsRepository();

            case 40:
            return (T) getCurrencyViewModel_AssistedFactory();

            case 41:
            return (T) getCustomerChatViewModel_AssistedFactory();

            case 42:
            return (T) getCustomerServiceViewModel_AssistedFactory();

            case 43:
            return (T) getCustomerServiceRepository();

            case 44:
            return (T) getOptionalWebIdString();

            case 45:
            return (T) DomainDetailsViewModel_AssistedFactory_Factory.newInstance();

            case 46:
            return (T) getDomainPurchaseViewModel_AssistedFactory();

            case 47:
            return (T) getEditBlockViewModel_AssistedFactory();

            case 48:
            return (T) getEditCustomerProfileViewModel_AssistedFactory();

            case 49:
            return (T) getEditProductViewModel_AssistedFactory();

            case 50:
            return (T) getEditShippingZoneViewModel_AssistedFactory();

            case 51:
            return (T) getShippingZoneRepository();

            case 52:
            return (T) FontCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 53:
            return (T) getFontViewModel_AssistedFactory();

            case 54:
            return (T) getFooterColumnViewModel_AssistedFactory();

            case 55:
            return (T) getFooterRepository();

            case 56:
            return (T) FooterCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 57:
            return (T) getFooterEditColumnViewModel_AssistedFactory();

            case 58:
            return (T) getFooterViewModel_AssistedFactory();

            case 59:
            return (T) GalleryCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 60:
            return (T) getGalleryViewModel_AssistedFactory();

            case 61:
            return (T) getGalleryRepository();

            case 62:
            return (T) getHeaderViewModel_AssistedFactory();

            case 63:
            return (T) getHeaderRepository();

            case 64:
            return (T) getHomeProductArrangementViewModel_AssistedFactory();

            case 65:
            return (T) getHomeArrangementRepository();

            case 66:
            return (T) getLookAndFeelViewModel_AssistedFactory();

            case 67:
            return (T) NavigationCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 68:
            return (T) getNavigationItemNameViewModel_AssistedFactory();

            case 69:
            return (T) NavigationItemTypeViewModel_AssistedFactory_Factory.newInstance();

            case 70:
            return (T) getNavigationSingleItemViewModel_AssistedFactory();

            case 71:
            return (T) getNavigationViewModel_AssistedFactory();

            case 72:
            return (T) getOnboardingViewModel_AssistedFactory();

            case 73:
            return (T) getStaticListRepository();

            case 74:
            return (T) getCurrencyRepository();

            case 75:
            return (T) getOperatingTimeViewModel_AssistedFactory();

            case 76:
            return (T) getOperatingRepository();

            case 77:
            return (T) PagesCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 78:
            return (T) getPagesViewModel_AssistedFactory();

            case 79:
            return (T) PaymentOnboardingCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 80:
            return (T) getPaymentOnboardingViewModel_AssistedFactory();

            case 81:
            return (T) getPaymentRepository();

            case 82:
            return (T) getPaymentsViewModel_AssistedFactory();

            case 83:
            return (T) getPickAddressViewModel_AssistedFactory();

            case 84:
            return (T) getPickLocationViewModel_AssistedFactory();

            case 85:
            return (T) getPickUpAddressViewModel_AssistedFactory();

            case 86:
            return (T) getPickUpEditAddressViewModel_AssistedFactory();

            case 87:
            return (T) getPickUpLocationRepository();

            case 88:
            return (T) ProductCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 89:
            return (T) ProductCustomisationListViewModel_AssistedFactory_Factory.newInstance();

            case 90:
            return (T) ProductCustomisationViewModel_AssistedFactory_Factory.newInstance();

            case 91:
            return (T) ProductDescriptionEditViewModel_AssistedFactory_Factory.newInstance();

            case 92:
            return (T) getProductMainPageViewModel_AssistedFactory();

            case 93:
            return (T) getProfileViewModel_AssistedFactory();

            case 94:
            return (T) PurchaseCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 95:
            return (T) getPurchaseDetailViewModel_AssistedFactory();

            case 96:
            return (T) getPurchaseRepository();

            case 97:
            return (T) getPurchaseViewModel_AssistedFactory();

            case 98:
            return (T) getSaveDomainViewModel_AssistedFactory();

            case 99:
            return (T) getSearchViewModel_AssistedFactory();

            // Reached only by an id from 0 to 99 that has no case, since get() sends only id / 100
            // == 0 here.
            default: throw new AssertionError(id);
          }
        }

        @SuppressWarnings("unchecked")
        private T get1() {
          // Handles ids 100 to 199. At present only 100 to 118 have cases. A new binding must take
          // the next free id and its case must go in the block that matches id / 100.
          switch (id) {
            case 100:
            return (T) getSearchRepository();

            case 101:
            return (T) getShippingCountryViewModel_AssistedFactory();

            case 102:
            return (T) getShippingPricingListViewModel_AssistedFactory();

            case 103:
            return (T) getShippingZoneNameViewModel_AssistedFactory();

            case 104:
            return (T) getShippingZoneTypeViewModel_AssistedFactory();

            case 105:
            return (T) getShippingZoneViewModel_AssistedFactory();

            case 106:
            return (T) getSubscriptionViewModel_AssistedFactory();

            case 107:
            return (T) getBillingClientBuilder();

            case 108:
            return (T) getBillingRepository();

            case 109:
            return (T) getThemePreviewViewModel_AssistedFactory();

            case 110:
            return (T) getThemeRepository();

            case 111:
            return (T) ThemesCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 112:
            return (T) getThemesViewModel_AssistedFactory();

            case 113:
            return (T) getUpdatesEditViewModel_AssistedFactory();

            case 114:
            return (T) getUpdatesRepository();

            case 115:
            return (T) getUpdatesListViewModel_AssistedFactory();

            case 116:
            return (T) WhyUsCommunicateViewModel_AssistedFactory_Factory.newInstance();

            case 117:
            return (T) getWhyUsViewModel_AssistedFactory();

            case 118:
            return (T) getWhyUsRepository();

            // Ids 119 to 199 land here, because get() sends them to this block with no case to
            // match.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
