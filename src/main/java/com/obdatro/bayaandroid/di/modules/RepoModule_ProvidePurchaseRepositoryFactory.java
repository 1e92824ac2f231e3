/*
 * Builds PurchaseRepository objects for Dagger injection from a RepoModule, a RetrofitClient
 * provider and a UserUtil provider. The constructor or create only stores these references. The
 * actual work happens on get, which resolves both providers and passes the values through the
 * static providePurchaseRepository. That helper rejects a null module result.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.PurchaseRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidePurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvidePurchaseRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Each invocation queries the RetrofitClient provider before the UserUtil provider and calls
    // the module anew. Any reuse of the repository depends on the providers and module, not on
    // this class.
    return providePurchaseRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvidePurchaseRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvidePurchaseRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static PurchaseRepository providePurchaseRepository(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // A null from the module method triggers a NullPointerException with this message at provision
    // time.
    return Preconditions.checkNotNull(instance.providePurchaseRepository(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
