/*
 * Supplies a BillingRepository by feeding a RetrofitClient and a UserUtil, both fetched in get(),
 * into RepoModule.provideBillingRepository. The static helper wraps that call in a null check, so
 * a null repository fails fast instead of being injected. The factory holds no state beyond the
 * module and the two providers and caches no result.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.BillingRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideBillingRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public BillingRepository get() {
    // Each call resolves the providers anew, retrofit before user util.
    return provideBillingRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideBillingRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideBillingRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static BillingRepository provideBillingRepository(RepoModule instance,
      RetrofitClient retrofit, UserUtil userUtil) {
    // The message below is what surfaces if the module yields null.
    return Preconditions.checkNotNull(instance.provideBillingRepository(retrofit, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
