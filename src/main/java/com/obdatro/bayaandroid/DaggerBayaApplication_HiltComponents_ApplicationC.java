package com.obdatro.bayaandroid;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.di.modules.ScopeModule;
import com.obdatro.bayaandroid.di.modules.ScopeModule_ProvideActivityScopeFactory;
import com.obdatro.bayaandroid.di.modules.ScopeModule_ProvideContextScopeFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule;
import com.obdatro.bayaandroid.di.modules.UtilModule_BusinessSessionCacheFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_DeeplinkRoutingHelperFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_DesignNetworkManagerFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_LoggingUtilFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_MoshiFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_NotificationShowHelperFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_RetrofitFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_RouterFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_SharedPrefUtilFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_SubscriptionManagerFactory;
import com.obdatro.bayaandroid.di.modules.UtilModule_UserUtilFactory;
import com.obdatro.bayaandroid.features.about.AboutCommunicateViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.about.AboutSelectionViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.about.AboutViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.account.AccountViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.navigation.AddNavigationViewModel_AssistedFactory;
import com.obdatro.bayaandroid.features.pages.AddPageViewModel_AssistedFactory;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper;
import com.obdatro.bayaandroid.helpers.NotificationShowHelper;
import com.obdatro.bayaandroid.managers.DesignNetworkManager;
import com.obdatro.bayaandroid.managers.SubscriptionManager;
import com.obdatro.bayaandroid.push.BayaPushMessagingService;
import com.obdatro.bayaandroid.push.BayaPushMessagingService_MembersInjector;
import com.obdatro.bayaandroid.utils.LoggingUtil;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;
import com.obdatro.bayaandroid.utils.UserUtil;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBayaApplication_HiltComponents_ApplicationC extends BayaApplication_HiltComponents.ApplicationC {

  private volatile Provider<Scope<Context>> provideContextScopeProvider;

  private volatile Provider<Scope<Activity>> provideActivityScopeProvider;

  private volatile Provider<BusinessSessionCache> businessSessionCacheProvider;

  private volatile Provider<SharedPreferenceUtils> sharedPrefUtilProvider;

  private volatile Provider<UserUtil> userUtilProvider;

  private volatile Provider<SubscriptionManager> subscriptionManagerProvider;

  private volatile Provider<Router> routerProvider;

  private volatile Provider<DeeplinkRoutingHelper> deeplinkRoutingHelperProvider;

  private final ApplicationContextModule applicationContextModule;

  private final ScopeModule scopeModule;

  private final UtilModule utilModule;

  /**
   * Each of these fields starts as its own MemoizedSentinel and is replaced by the real instance
   * on first use. Because every field gets a fresh sentinel, the sentinel also serves as a private
   * lock for that binding, so building one singleton never blocks building an unrelated one.
   * volatile lets the unlocked first read see a fully published instance.
   */
  private volatile Object scopeOfContext = new MemoizedSentinel();

  private volatile Object scopeOfActivity = new MemoizedSentinel();

  private volatile Object businessSessionCache = new MemoizedSentinel();

  private volatile Object userUtil = new MemoizedSentinel();

  private volatile Object designNetworkManager = new MemoizedSentinel();

  private volatile Object moshi = new MemoizedSentinel();

  private volatile Object deeplinkRoutingHelper = new MemoizedSentinel();

  private volatile Object subscriptionManager = new MemoizedSentinel();

  private volatile Object router = new MemoizedSentinel();

  private volatile Object retrofitClient = new MemoizedSentinel();

  private volatile Object sharedPreferenceUtils = new MemoizedSentinel();

  private volatile Object loggingUtil = new MemoizedSentinel();

  private volatile Object notificationShowHelper = new MemoizedSentinel();

  /**
   * Private, so instances come only from builder(). The three modules are kept for the component's
   * whole life and passed to every factory call.
   */
  private DaggerBayaApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam, ScopeModule scopeModuleParam,
      UtilModule utilModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.scopeModule = scopeModuleParam;
    this.utilModule = utilModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lazily builds the single UserUtil for the application. The first read takes no lock. Only
   * while the field is still the sentinel does it lock and re-read, since another thread may have
   * finished in between.
   */
  private UserUtil getUserUtil() {
    Object local = userUtil ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = userUtil;
        if (local instanceof MemoizedSentinel) {
          // Dependencies are resolved while this sentinel's lock is held, so the activity scope
          // and session cache locks are taken nested inside it. A dependency cycle leading back to
          // UserUtil would re-enter here instead of finishing.
          local = UtilModule_UserUtilFactory.userUtil(utilModule,getScopeOfActivity(),getBusinessSessionCache());
          // reentrantCheck keeps the stored value if a reentrant call already put the same object
          // there and throws if it stored a different one. The binding therefore never hands out
          // two instances.
          userUtil = DoubleCheck.reentrantCheck(userUtil,local);
        }
      }
    }
    return (UserUtil) local;
  }

  private DesignNetworkManager getDesignNetworkManager() {
    Object local = designNetworkManager ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = designNetworkManager;
        if (local instanceof MemoizedSentinel) {
          // Needs UserUtil, which in turn needs the activity scope and the session cache. The
          // first call therefore builds all four singletons.
          local = UtilModule_DesignNetworkManagerFactory.designNetworkManager(utilModule,getUserUtil());
          designNetworkManager = DoubleCheck.reentrantCheck(designNetworkManager,local);
        }
      }
    }
    return (DesignNetworkManager) local;
  }

  private SubscriptionManager getSubscriptionManager() {
    Object local = subscriptionManager ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = subscriptionManager;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_SubscriptionManagerFactory.subscriptionManager(utilModule);
          subscriptionManager = DoubleCheck.reentrantCheck(subscriptionManager,local);
        }
      }
    }
    return (SubscriptionManager) local;
  }

  private Scope<Context> getScopeOfContext() {
    Object local = scopeOfContext ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = scopeOfContext;
        if (local instanceof MemoizedSentinel) {
          // The context scope wraps the application context from ApplicationContextModule, so it
          // lives as long as the application.
          local = ScopeModule_ProvideContextScopeFactory.provideContextScope(scopeModule,ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          scopeOfContext = DoubleCheck.reentrantCheck(scopeOfContext,local);
        }
      }
    }
    // The cast holds because this field only ever contains the sentinel or the Scope<Context>
    // created above.
    return (Scope<Context>) local;
  }

  private DeeplinkRoutingHelper getDeeplinkRoutingHelper() {
    Object local = deeplinkRoutingHelper ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = deeplinkRoutingHelper;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_DeeplinkRoutingHelperFactory.deeplinkRoutingHelper(utilModule);
          deeplinkRoutingHelper = DoubleCheck.reentrantCheck(deeplinkRoutingHelper,local);
        }
      }
    }
    return (DeeplinkRoutingHelper) local;
  }

  private Scope<Activity> getScopeOfActivity() {
    Object local = scopeOfActivity ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = scopeOfActivity;
        if (local instanceof MemoizedSentinel) {
          local = ScopeModule_ProvideActivityScopeFactory.provideActivityScope(scopeModule);
          scopeOfActivity = DoubleCheck.reentrantCheck(scopeOfActivity,local);
        }
      }
    }
    return (Scope<Activity>) local;
  }

  private Moshi getMoshi() {
    Object local = moshi ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = moshi;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_MoshiFactory.moshi(utilModule);
          moshi = DoubleCheck.reentrantCheck(moshi,local);
        }
      }
    }
    return (Moshi) local;
  }

  private BusinessSessionCache getBusinessSessionCache() {
    Object local = businessSessionCache ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = businessSessionCache;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_BusinessSessionCacheFactory.businessSessionCache(utilModule);
          businessSessionCache = DoubleCheck.reentrantCheck(businessSessionCache,local);
        }
      }
    }
    return (BusinessSessionCache) local;
  }

  private Router getRouter() {
    Object local = router ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = router;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_RouterFactory.router(utilModule,getScopeOfActivity());
          router = DoubleCheck.reentrantCheck(router,local);
        }
      }
    }
    return (Router) local;
  }

  private RetrofitClient getRetrofitClient() {
    Object local = retrofitClient ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = retrofitClient;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_RetrofitFactory.retrofit(utilModule,getMoshi());
          retrofitClient = DoubleCheck.reentrantCheck(retrofitClient,local);
        }
      }
    }
    return (RetrofitClient) local;
  }

  /**
   * Not synchronized, so two threads may each create a SwitchingProvider and one overwrites the
   * other. That does no harm, because every SwitchingProvider with the same id goes through the
   * memoized getter and returns the same UserUtil.
   */
  private Provider<UserUtil> getUserUtilProvider() {
    Provider<UserUtil> local = userUtilProvider;
    if (local == null) {
      // Id 0 must match the case 0 branch in SwitchingProvider.get.
      local = new SwitchingProvider<>(0);
      userUtilProvider = local;
    }
    return local;
  }

  private Provider<SubscriptionManager> getSubscriptionManagerProvider() {
    Provider<SubscriptionManager> local = subscriptionManagerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      subscriptionManagerProvider = local;
    }
    return local;
  }

  private Provider<Router> getRouterProvider() {
    Provider<Router> local = routerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      routerProvider = local;
    }
    return local;
  }

  private SharedPreferenceUtils getSharedPreferenceUtils() {
    Object local = sharedPreferenceUtils ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = sharedPreferenceUtils;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_SharedPrefUtilFactory.sharedPrefUtil(utilModule,ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          sharedPreferenceUtils = DoubleCheck.reentrantCheck(sharedPreferenceUtils,local);
        }
      }
    }
    return (SharedPreferenceUtils) local;
  }

  private Provider<SharedPreferenceUtils> getSharedPreferenceUtilsProvider() {
    Provider<SharedPreferenceUtils> local = sharedPrefUtilProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      sharedPrefUtilProvider = local;
    }
    return local;
  }

  private Provider<DeeplinkRoutingHelper> getDeeplinkRoutingHelperProvider() {
    Provider<DeeplinkRoutingHelper> local = deeplinkRoutingHelperProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      deeplinkRoutingHelperProvider = local;
    }
    return local;
  }

  private Provider<Scope<Context>> getScopeOfContextProvider() {
    Provider<Scope<Context>> local = provideContextScopeProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      provideContextScopeProvider = local;
    }
    return local;
  }

  private Provider<BusinessSessionCache> getBusinessSessionCacheProvider() {
    Provider<BusinessSessionCache> local = businessSessionCacheProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      businessSessionCacheProvider = local;
    }
    return local;
  }

  private Provider<Scope<Activity>> getScopeOfActivityProvider() {
    Provider<Scope<Activity>> local = provideActivityScopeProvider;
    if (local == null) {
      local = new SwitchingProvider<>(7);
      provideActivityScopeProvider = local;
    }
    return local;
  }

  private LoggingUtil getLoggingUtil() {
    Object local = loggingUtil ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = loggingUtil;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_LoggingUtilFactory.loggingUtil(utilModule);
          loggingUtil = DoubleCheck.reentrantCheck(loggingUtil,local);
        }
      }
    }
    return (LoggingUtil) local;
  }

  private NotificationShowHelper getNotificationShowHelper() {
    Object local = notificationShowHelper ;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = notificationShowHelper;
        if (local instanceof MemoizedSentinel) {
          local = UtilModule_NotificationShowHelperFactory.notificationShowHelper(utilModule,getScopeOfActivity());
          notificationShowHelper = DoubleCheck.reentrantCheck(notificationShowHelper,local);
        }
      }
    }
    return (NotificationShowHelper) local;
  }

  @Override
  public void injectBayaApplication(BayaApplication bayaApplication) {
    injectBayaApplication2(bayaApplication);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Injection order is context scope, activity scope, then DesignNetworkManager.
   * DesignNetworkManager gets the same activity scope instance through UserUtil, so the
   * application and its helpers share one Scope<Activity>.
   */
  private BayaApplication injectBayaApplication2(BayaApplication instance) {
    BayaApplication_MembersInjector.injectContextScope(instance, getScopeOfContext());
    BayaApplication_MembersInjector.injectActivityScope(instance, getScopeOfActivity());
    BayaApplication_MembersInjector.injectDesignNetworkManager(instance, getDesignNetworkManager());
    return instance;
  }

  /**
   * One class stands in for all eight providers, and the id picks which memoized getter get()
   * calls. A new binding needs both a new id where the provider is created and a matching case
   * here.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.obdatro.bayaandroid.utils.UserUtil 
        return (T) getUserUtil();

        case 1: // com.obdatro.bayaandroid.managers.SubscriptionManager 
        return (T) getSubscriptionManager();

        case 2: // com.obdatro.bayaandroid.utils.Router 
        return (T) getRouter();

        case 3: // com.obdatro.bayaandroid.utils.SharedPreferenceUtils 
        return (T) getSharedPreferenceUtils();

        case 4: // com.obdatro.bayaandroid.helpers.DeeplinkRoutingHelper 
        return (T) getDeeplinkRoutingHelper();

        case 5: // com.obdatro.bayaandroid.base.utils.Scope<android.content.Context> 
        return (T) getScopeOfContext();

        case 6: // com.obdatro.bayaandroid.helpers.BusinessSessionCache 
        return (T) getBusinessSessionCache();

        case 7: // com.obdatro.bayaandroid.base.utils.Scope<android.app.Activity> 
        return (T) getScopeOfActivity();

        // Only ids 0 to 7 are ever created. Any other value means the ids and the cases no longer
        // match.
        default: throw new AssertionError(id);
      }
    }
  }

  private final class ServiceCBuilder implements BayaApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here by checkNotNull, before build is reached.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BayaApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called, so a ServiceC cannot be built without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ServiceCImpl extends BayaApplication_HiltComponents.ServiceC {
    /**
     * The service argument is accepted but not stored. Nothing in this component depends on the
     * specific Service instance.
     */
    private ServiceCImpl(Service service) {


    }

    @Override
    public void injectBayaPushMessagingService(BayaPushMessagingService bayaPushMessagingService) {
      injectBayaPushMessagingService2(bayaPushMessagingService);
    }

    private BayaPushMessagingService injectBayaPushMessagingService2(
        BayaPushMessagingService instance) {
      // NotificationShowHelper is an application-wide singleton. Every BayaPushMessagingService
      // instance gets the same helper, created on first injection together with the activity scope
      // it needs.
      BayaPushMessagingService_MembersInjector.injectNotificationShowHelper(instance, getNotificationShowHelper());
      return instance;
    }
  }

  private final class ActivityRetainedCImpl extends BayaApplication_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    private final class ActivityCImpl extends BayaApplication_HiltComponents.ActivityC {
      private volatile Provider<AboutCommunicateViewModel_AssistedFactory> aboutCommunicateViewModel_AssistedFactoryProvider;

      private volatile Provider<AboutSelectionViewModel_AssistedFactory> aboutSelectionViewModel_AssistedFactoryProvider;

      private volatile Provider<AboutViewModel_AssistedFactory> aboutViewModel_AssistedFactoryProvider;

      private volatile Provider<AccountViewModel_AssistedFactory> accountViewModel_AssistedFactoryProvider;

      private volatile Provider<AddNavigationViewModel_AssistedFactory> addNavigationViewModel_AssistedFactoryProvider;

      private volatile Provider<AddPageViewModel_AssistedFactory> addPageViewModel_AssistedFactoryProvider;

    }
  }
}
