/*
 * Yields a web id string for injection by resolving a BusinessSessionCache and passing it to
 * BusinessModule.provideOptionalWebId; get() repeats this on every call and stores no result.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.helpers.BusinessSessionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessModule_ProvideOptionalWebIdFactory implements Factory<String> {
  private final BusinessModule module;

  private final Provider<BusinessSessionCache> businessSessionCacheProvider;

  public BusinessModule_ProvideOptionalWebIdFactory(BusinessModule module,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    this.module = module;
    this.businessSessionCacheProvider = businessSessionCacheProvider;
  }

  @Override
  public String get() {
    // The cache is fetched from its provider at request time, not at construction.
    return provideOptionalWebId(module, businessSessionCacheProvider.get());
  }

  public static BusinessModule_ProvideOptionalWebIdFactory create(BusinessModule module,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    return new BusinessModule_ProvideOptionalWebIdFactory(module, businessSessionCacheProvider);
  }

  public static String provideOptionalWebId(BusinessModule instance,
      BusinessSessionCache businessSessionCache) {
    // No null check wraps this call, so a null String from the module is handed to the requester
    // unchanged.
    return instance.provideOptionalWebId(businessSessionCache);
  }
}
