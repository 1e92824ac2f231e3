/*
 * Provides ShippingZoneRepository objects to Dagger by combining a RepoModule with providers of
 * RetrofitClient and UserUtil. create captures these three references without inspecting them.
 * Each get resolves the providers and passes the values to the static
 * provideShippingZoneRepository, which calls the module and refuses a null result. The static
 * helper can be used without constructing a factory.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.ShippingZoneRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideShippingZoneRepositoryFactory implements Factory<ShippingZoneRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideShippingZoneRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public ShippingZoneRepository get() {
    // Argument order means RetrofitClient is obtained before UserUtil on every call. The module
    // method also runs on every call, since no result is stored here.
    return provideShippingZoneRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideShippingZoneRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideShippingZoneRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static ShippingZoneRepository provideShippingZoneRepository(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // A null return from the module is converted into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShippingZoneRepository(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
