/*
 * Provides WhyUsRepository instances to Dagger from a RepoModule plus RetrofitClient and UserUtil
 * providers. create holds these references. Each get resolves both providers and hands the values
 * to the static provideWhyUsRepository, which invokes the module and refuses a null result. The
 * helper can be called directly without building a factory.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.WhyUsRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideWhyUsRepositoryFactory implements Factory<WhyUsRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideWhyUsRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public WhyUsRepository get() {
    // The RetrofitClient provider is queried before the UserUtil provider on every call. No result
    // is kept here between calls.
    return provideWhyUsRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideWhyUsRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideWhyUsRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static WhyUsRepository provideWhyUsRepository(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWhyUsRepository(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
