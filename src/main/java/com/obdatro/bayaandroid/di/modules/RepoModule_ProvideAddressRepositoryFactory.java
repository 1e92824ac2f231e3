/*
 * Supplies an AddressRepository to Dagger: on each get() it pulls a RetrofitClient and a UserUtil
 * from their providers and hands both to RepoModule.provideAddressRepository through the static
 * helper. This class adds only the non-null check and keeps no repository instance of its own.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.AddressRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideAddressRepositoryFactory implements Factory<AddressRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideAddressRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public AddressRepository get() {
    return provideAddressRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideAddressRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideAddressRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static AddressRepository provideAddressRepository(RepoModule instance,
      RetrofitClient retrofit, UserUtil userUtil) {
    // Throws NullPointerException with this message if the module returns null, so an
    // AddressRepository injected through this path is never null.
    return Preconditions.checkNotNull(instance.provideAddressRepository(retrofit, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
