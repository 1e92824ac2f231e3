/*
 * Yields a boxed business id for injection by resolving a BusinessSessionCache and asking
 * BusinessModule.provideOptionalBusinessId for it, once per get() call, with nothing cached.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.helpers.BusinessSessionCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessModule_ProvideOptionalBusinessIdFactory implements Factory<Long> {
  private final BusinessModule module;

  private final Provider<BusinessSessionCache> businessSessionCacheProvider;

  public BusinessModule_ProvideOptionalBusinessIdFactory(BusinessModule module,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    this.module = module;
    this.businessSessionCacheProvider = businessSessionCacheProvider;
  }

  @Override
  public Long get() {
    return provideOptionalBusinessId(module, businessSessionCacheProvider.get());
  }

  public static BusinessModule_ProvideOptionalBusinessIdFactory create(BusinessModule module,
      Provider<BusinessSessionCache> businessSessionCacheProvider) {
    return new BusinessModule_ProvideOptionalBusinessIdFactory(module, businessSessionCacheProvider);
  }

  public static Long provideOptionalBusinessId(BusinessModule instance,
      BusinessSessionCache businessSessionCache) {
    // Unlike the null-checked helpers, this returns the module's result unchecked, so a null Long
    // passes straight to whoever requested it; callers must test it before unboxing.
    return instance.provideOptionalBusinessId(businessSessionCache);
  }
}
