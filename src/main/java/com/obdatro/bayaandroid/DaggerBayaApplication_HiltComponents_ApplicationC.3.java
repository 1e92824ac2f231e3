package com.obdatro.bayaandroid;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule;
import com.obdatro.bayaandroid.analytics.di.AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.di.modules.ManagerModule;
import com.obdatro.bayaandroid.di.modules.ManagerModule_ProvideNetworkManagerFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideBasicRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideBlocksRepoFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideChatMessageRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideInAppPaymentRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideMembershipRepositoryFactory;
import com.obdatro.bayaandroid.di.modules.RepoModule_ProvideProductRepoFactory;
import com.obdatro.bayaandroid.features.basics.BasicInfoViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.basics.BasicInfoViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.build.BuildViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.build.BuildViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.categories.AllCategoriesViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.categories.CategoryEditViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.categories.CategoryEditViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.chat.ChatCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.chat.ChatListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.chat.ChatListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.checkout.CheckoutViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.checkout.CheckoutViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.list.BusinessListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.list.BusinessListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.features.products.AllProductsListViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.products.AllProductsListViewModel_AssistedFactory_Factory;
import com.obdatro.bayaandroid.managers.NetworkManager;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.repositories.BlocksRepository;
import com.obdatro.bayaandroid.repositories.ChatMessageRepository;
import com.obdatro.bayaandroid.repositories.InAppPaymentRepository;
import com.obdatro.bayaandroid.repositories.MembershipRepository;
import com.obdatro.bayaandroid.repositories.ProductRepository;

import javax.inject.Provider;

/**
 * Top-level component; the nested classes below reach its application-wide bindings (Retrofit
 * client, user util, router and others) through the qualified
 * DaggerBayaApplication_HiltComponents_ApplicationC.this reference.
 */
public final class DaggerBayaApplication_HiltComponents_ApplicationC
    extends BayaApplication_HiltComponents.ApplicationC {

  /**
   * Holds the activity component; it exists only as a nesting level in the code shown here.
   */
  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {

    /**
     * Lazily builds and keeps one Provider per binding for this activity component. It mixes its
     * own repository and view-model bindings with providers taken from the enclosing application
     * component.
     */
    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {
      /**
       * Provider fields start null and are filled on first use. They are volatile so a provider
       * stored by one thread is seen whole by another.
       */
      private volatile Provider<AllCategoriesViewModel_AssistedFactory> allCategoriesViewModel_AssistedFactoryProvider;

      private volatile Provider<AllProductsListViewModel_AssistedFactory> allProductsListViewModel_AssistedFactoryProvider;

      private volatile Provider<BasicInfoViewModel_AssistedFactory> basicInfoViewModel_AssistedFactoryProvider;

      private volatile Provider<BuildViewModel_AssistedFactory> buildViewModel_AssistedFactoryProvider;

      private volatile Provider<AnalyticsUtils> businessAgnosticAnalyticsUtilsProvider;

      private volatile Provider<BusinessListViewModel_AssistedFactory> businessListViewModel_AssistedFactoryProvider;

      private volatile Provider<CategoryEditViewModel_AssistedFactory> categoryEditViewModel_AssistedFactoryProvider;

      private volatile Provider<ChatCommunicateViewModel_AssistedFactory> chatCommunicateViewModel_AssistedFactoryProvider;

      private volatile Provider<ChatListViewModel_AssistedFactory> chatListViewModel_AssistedFactoryProvider;

      private volatile Provider<CheckoutViewModel_AssistedFactory> checkoutViewModel_AssistedFactoryProvider;

      private volatile Provider<BasicRepository> provideBasicRepoProvider;

      private volatile Provider<BlocksRepository> provideBlocksRepoProvider;

      private volatile Provider<ChatMessageRepository> provideChatMessageRepositoryProvider;

      private volatile Provider<InAppPaymentRepository> provideInAppPaymentRepositoryProvider;

      private volatile Provider<MembershipRepository> provideMembershipRepositoryProvider;

      private volatile Provider<NetworkManager> provideNetworkManagerProvider;

      private volatile Provider<ProductRepository> provideProductRepoProvider;

      /**
       * Module instances are fixed at construction and passed as the first argument to every
       * module factory call below.
       */
      private final AnalyticsModule analyticsModule;

      private final RepoModule repoModule;

      private final ManagerModule managerModule;

      // Each provider getter lazily creates a SwitchingProvider keyed by its binding id.
      private Provider<AllCategoriesViewModel_AssistedFactory> getAllCategoriesViewModel_AssistedFactoryProvider() {
        Object local = this.allCategoriesViewModel_AssistedFactoryProvider;
        if (local == null) {
          // The integer passed in is the only thing that tells these providers apart, so every
          // getter uses an id no other getter in this class uses. Here these are 16 and 18 through
          // 33. Reusing one would make two bindings share a key.
          local = new SwitchingProvider<>(16);
          this.allCategoriesViewModel_AssistedFactoryProvider = (Provider<AllCategoriesViewModel_AssistedFactory>) local;
        }
        return (Provider<AllCategoriesViewModel_AssistedFactory>) local;
      }

      /**
       * Nothing is cached at this level; every call goes through provideProductRepo with the
       * application's Retrofit client and user util. The same shape repeats for the other
       * repository getters below.
       */
      private ProductRepository getProductRepository() {
        return RepoModule_ProvideProductRepoFactory.provideProductRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<ProductRepository> getProductRepositoryProvider() {
        Object local = this.provideProductRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(19);
          this.provideProductRepoProvider = (Provider<ProductRepository>) local;
        }
        return (Provider<ProductRepository>) local;
      }

      private AllProductsListViewModel_AssistedFactory getAllProductsListViewModel_AssistedFactory() {
        // Arguments are positional and must follow newInstance's parameter order. Passing
        // Providers rather than instances defers resolving each dependency until the factory asks
        // for it, so building the factory creates no repositories.
        return AllProductsListViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            getProductRepositoryProvider(), getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider());
      }

      private Provider<AllProductsListViewModel_AssistedFactory> getAllProductsListViewModel_AssistedFactoryProvider() {
        Object local = this.allProductsListViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(18);
          this.allProductsListViewModel_AssistedFactoryProvider = (Provider<AllProductsListViewModel_AssistedFactory>) local;
        }
        return (Provider<AllProductsListViewModel_AssistedFactory>) local;
      }

      private BasicRepository getBasicRepository() {
        return RepoModule_ProvideBasicRepoFactory.provideBasicRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<BasicRepository> getBasicRepositoryProvider() {
        Object local = this.provideBasicRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(21);
          this.provideBasicRepoProvider = (Provider<BasicRepository>) local;
        }
        return (Provider<BasicRepository>) local;
      }

      private BasicInfoViewModel_AssistedFactory getBasicInfoViewModel_AssistedFactory() {
        // Besides this component's basic repository, this factory pulls the context scope and
        // business session cache providers from the application component.
        return BasicInfoViewModel_AssistedFactory_Factory.newInstance(
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            getBusinessAndWebIdProvider(), getBasicRepositoryProvider(), getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContextProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCacheProvider());
      }

      private Provider<BasicInfoViewModel_AssistedFactory> getBasicInfoViewModel_AssistedFactoryProvider() {
        Object local = this.basicInfoViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(20);
          this.basicInfoViewModel_AssistedFactoryProvider = (Provider<BasicInfoViewModel_AssistedFactory>) local;
        }
        return (Provider<BasicInfoViewModel_AssistedFactory>) local;
      }

      private BlocksRepository getBlocksRepository() {
        return RepoModule_ProvideBlocksRepoFactory.provideBlocksRepo(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<BlocksRepository> getBlocksRepositoryProvider() {
        Object local = this.provideBlocksRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(23);
          this.provideBlocksRepoProvider = (Provider<BlocksRepository>) local;
        }
        return (Provider<BlocksRepository>) local;
      }

      private BuildViewModel_AssistedFactory getBuildViewModel_AssistedFactory() {
        // Mixes this component's blocks, basic and titles repository providers with
        // application-level router, deeplink, user util, subscription and session cache providers.
        // Moving an argument changes which dependency lands in which parameter.
        return BuildViewModel_AssistedFactory_Factory.newInstance(getBlocksRepositoryProvider(),
            getBasicRepositoryProvider(), getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider(),
            getTitlesRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getBusinessSessionCacheProvider());
      }

      private Provider<BuildViewModel_AssistedFactory> getBuildViewModel_AssistedFactoryProvider() {
        Object local = this.buildViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(22);
          this.buildViewModel_AssistedFactoryProvider = (Provider<BuildViewModel_AssistedFactory>) local;
        }
        return (Provider<BuildViewModel_AssistedFactory>) local;
      }

      /**
       * This is a separate AnalyticsUtils binding from the one returned by
       * getAnalyticsUtilsProvider. It is built from the context scope, a user id string and the
       * analytics repository.
       */
      private AnalyticsUtils getBusinessAgnosticAnalyticsAnalyticsUtils() {
        // getScopeOfContext and getUserIdString are resolved at call time. Each call therefore
        // sees whatever those return at that moment.
        return AnalyticsModule_BusinessAgnosticAnalyticsUtilsFactory.businessAgnosticAnalyticsUtils(analyticsModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext(), getUserIdString(),
            getAnalyticsRepository());
      }

      private Provider<AnalyticsUtils> getBusinessAgnosticAnalyticsAnalyticsUtilsProvider() {
        Object local = this.businessAgnosticAnalyticsUtilsProvider;
        if (local == null) {
          local = new SwitchingProvider<>(25);
          this.businessAgnosticAnalyticsUtilsProvider = (Provider<AnalyticsUtils>) local;
        }
        return (Provider<AnalyticsUtils>) local;
      }

      /**
       * Only the context scope is needed, taken from the application component.
       */
      private NetworkManager getNetworkManager() {
        return ManagerModule_ProvideNetworkManagerFactory.provideNetworkManager(managerModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getScopeOfContext());
      }

      private Provider<NetworkManager> getNetworkManagerProvider() {
        Object local = this.provideNetworkManagerProvider;
        if (local == null) {
          local = new SwitchingProvider<>(26);
          this.provideNetworkManagerProvider = (Provider<NetworkManager>) local;
        }
        return (Provider<NetworkManager>) local;
      }

      private MembershipRepository getMembershipRepository() {
        return RepoModule_ProvideMembershipRepositoryFactory.provideMembershipRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<MembershipRepository> getMembershipRepositoryProvider() {
        Object local = this.provideMembershipRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(27);
          this.provideMembershipRepositoryProvider = (Provider<MembershipRepository>) local;
        }
        return (Provider<MembershipRepository>) local;
      }

      private BusinessListViewModel_AssistedFactory getBusinessListViewModel_AssistedFactory() {
        // This is the only factory here that receives the business-agnostic AnalyticsUtils
        // provider rather than getAnalyticsUtilsProvider. Swapping them changes which analytics
        // binding the business list reports through.
        return BusinessListViewModel_AssistedFactory_Factory.newInstance(
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider(),
            getBasicRepositoryProvider(), getBusinessAgnosticAnalyticsAnalyticsUtilsProvider(),
            getNetworkManagerProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRouterProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSubscriptionManagerProvider(),
            getMembershipRepositoryProvider());
      }

      private Provider<BusinessListViewModel_AssistedFactory> getBusinessListViewModel_AssistedFactoryProvider() {
        Object local = this.businessListViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(24);
          this.businessListViewModel_AssistedFactoryProvider = (Provider<BusinessListViewModel_AssistedFactory>) local;
        }
        return (Provider<BusinessListViewModel_AssistedFactory>) local;
      }

      private CategoryEditViewModel_AssistedFactory getCategoryEditViewModel_AssistedFactory() {
        // Category and image upload providers come from getters on this component, next to the
        // shared business/web id and analytics providers.
        return CategoryEditViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getSharedPreferenceUtilsProvider(),
            getCategoryRepositoryProvider(), getImageUploadManagerProvider(), getAnalyticsUtilsProvider());
      }

      private Provider<CategoryEditViewModel_AssistedFactory> getCategoryEditViewModel_AssistedFactoryProvider() {
        Object local = this.categoryEditViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(28);
          this.categoryEditViewModel_AssistedFactoryProvider = (Provider<CategoryEditViewModel_AssistedFactory>) local;
        }
        return (Provider<CategoryEditViewModel_AssistedFactory>) local;
      }

      /**
       * This getter has no matching instance method beside it; only the provider slot with id 29
       * is kept here.
       */
      private Provider<ChatCommunicateViewModel_AssistedFactory> getChatCommunicateViewModel_AssistedFactoryProvider() {
        Object local = this.chatCommunicateViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(29);
          this.chatCommunicateViewModel_AssistedFactoryProvider = (Provider<ChatCommunicateViewModel_AssistedFactory>) local;
        }
        return (Provider<ChatCommunicateViewModel_AssistedFactory>) local;
      }

      private ChatMessageRepository getChatMessageRepository() {
        return RepoModule_ProvideChatMessageRepositoryFactory.provideChatMessageRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<ChatMessageRepository> getChatMessageRepositoryProvider() {
        Object local = this.provideChatMessageRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(31);
          this.provideChatMessageRepositoryProvider = (Provider<ChatMessageRepository>) local;
        }
        return (Provider<ChatMessageRepository>) local;
      }

      private ChatListViewModel_AssistedFactory getChatListViewModel_AssistedFactory() {
        // The chat message repository provider comes from this component. Deeplink routing and
        // user util come from the application component.
        return ChatListViewModel_AssistedFactory_Factory.newInstance(getBusinessAndWebIdProvider(),
            getChatMessageRepositoryProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getDeeplinkRoutingHelperProvider(),
            getAnalyticsUtilsProvider(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtilProvider());
      }

      private Provider<ChatListViewModel_AssistedFactory> getChatListViewModel_AssistedFactoryProvider() {
        Object local = this.chatListViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(30);
          this.chatListViewModel_AssistedFactoryProvider = (Provider<ChatListViewModel_AssistedFactory>) local;
        }
        return (Provider<ChatListViewModel_AssistedFactory>) local;
      }

      private InAppPaymentRepository getInAppPaymentRepository() {
        return RepoModule_ProvideInAppPaymentRepositoryFactory.provideInAppPaymentRepository(repoModule,
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getRetrofitClient(),
            DaggerBayaApplication_HiltComponents_ApplicationC.this.getUserUtil());
      }

      private Provider<InAppPaymentRepository> getInAppPaymentRepositoryProvider() {
        Object local = this.provideInAppPaymentRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(33);
          this.provideInAppPaymentRepositoryProvider = (Provider<InAppPaymentRepository>) local;
        }
        return (Provider<InAppPaymentRepository>) local;
      }

      private CheckoutViewModel_AssistedFactory getCheckoutViewModel_AssistedFactory() {
        // Checkout depends on nothing but the in-app payment repository provider.
        return CheckoutViewModel_AssistedFactory_Factory.newInstance(getInAppPaymentRepositoryProvider());
      }

      /**
       * Id 32 belongs to the checkout factory, while 33 belongs to the payment repository it
       * depends on. Ids are paired per binding, not per feature.
       */
      private Provider<CheckoutViewModel_AssistedFactory> getCheckoutViewModel_AssistedFactoryProvider() {
        Object local = this.checkoutViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(32);
          this.checkoutViewModel_AssistedFactoryProvider = (Provider<CheckoutViewModel_AssistedFactory>) local;
        }
        return (Provider<CheckoutViewModel_AssistedFactory>) local;
      }
    }
  }
}
