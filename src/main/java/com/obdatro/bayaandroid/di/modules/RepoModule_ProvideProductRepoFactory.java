/*
 * Hands ProductRepository instances to Dagger by routing a RetrofitClient and a UserUtil into
 * RepoModule.provideProductRepo. The create method wires the module and the two providers once.
 * Afterwards each get call fetches both dependencies and delegates to the static helper, which
 * enforces a non-null result.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.ProductRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideProductRepoFactory implements Factory<ProductRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideProductRepoFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public ProductRepository get() {
    // The providers are consulted on every call, RetrofitClient first and then UserUtil. This
    // class keeps no instance of its own between calls.
    return provideProductRepo(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideProductRepoFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideProductRepoFactory(module, retrofitProvider, userUtilProvider);
  }

  public static ProductRepository provideProductRepo(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // If the module returns null, checkNotNull throws a NullPointerException with the quoted
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideProductRepo(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
