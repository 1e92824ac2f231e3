/*
 * Supplies a CurrencyRepository by resolving a RetrofitClient and a UserUtil inside get() and
 * passing them to RepoModule.provideCurrencyRepository. Construction only captures the module and
 * the two providers. Each request resolves them again and goes through the static helper, whose
 * null check keeps a null repository from being injected.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.CurrencyRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideCurrencyRepositoryFactory implements Factory<CurrencyRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideCurrencyRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public CurrencyRepository get() {
    // Providers are consulted in argument order, retrofit then user util, on every call.
    return provideCurrencyRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideCurrencyRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideCurrencyRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static CurrencyRepository provideCurrencyRepository(RepoModule instance,
      RetrofitClient retrofit, UserUtil userUtil) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideCurrencyRepository(retrofit, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
