/*
 * Builds a BusinessAndWebId for injection by resolving a Router and a BusinessSessionCache and
 * passing both to BusinessModule.provideBusinessAndWebId. get() fetches the two dependencies on
 * every call and routes them through the static helper, which rejects a null result. No value is
 * kept between calls.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.helpers.BusinessSessionCache;
import com.obdatro.bayaandroid.utils.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideBusinessAndWebIdFactory implements Factory<BusinessAndWebId> {
  private final BusinessModule module;

  private final Provider<Router> routerProvider;

  private final Provider<BusinessSessionCache> businessSessionCacheProvider;

  public BusinessModule_ProvideBusinessAndWebIdFactory(BusinessModule module,
      Provider<Router> routerProvider,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.businessSessionCacheProvider = businessSessionCacheProvider;
  }

  @Override
  public BusinessAndWebId get() {
    // Java evaluates arguments left to right, so the router provider is queried before the session
    // cache provider.
    return provideBusinessAndWebId(module, routerProvider.get(), businessSessionCacheProvider.get());
  }

  public static BusinessModule_ProvideBusinessAndWebIdFactory create(BusinessModule module,
      Provider<Router> routerProvider, Provider<BusinessSessionCache> businessSessionCacheProvider) {
    return new BusinessModule_ProvideBusinessAndWebIdFactory(module, routerProvider, businessSessionCacheProvider);
  }

  public static BusinessAndWebId provideBusinessAndWebId(BusinessModule instance, Router router,
      BusinessSessionCache businessSessionCache) {
    // A null from the module stops here with a NullPointerException carrying the message below,
    // rather than reaching the injection site.
    return Preconditions.checkNotNull(instance.provideBusinessAndWebId(router, businessSessionCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
