/*
 * Produces SearchRepository instances for Dagger by feeding a RetrofitClient and a UserUtil into
 * RepoModule.provideSearchRepository. The references are fixed when create or the constructor
 * runs. get then obtains fresh values from both providers on each call and delegates to the static
 * helper, which guarantees a non-null return.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.SearchRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideSearchRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public SearchRepository get() {
    // The RetrofitClient provider is resolved first and the UserUtil provider second. Every call
    // goes back to the module, because this factory keeps no cached result.
    return provideSearchRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideSearchRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideSearchRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static SearchRepository provideSearchRepository(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // checkNotNull turns a null module result into a NullPointerException with the given message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideSearchRepository(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
