/*
 * Resolves a RetrofitClient and a UserUtil each time get() runs and passes them to
 * RepoModule.provideBasicRepo, returning the BasicRepository it builds. The constructor only
 * stores references. The static helper is shared by get() and direct callers and holds the null
 * check.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.BasicRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideBasicRepoFactory implements Factory<BasicRepository> {
  private final RepoModule module;

  /**
   * Not resolved until get(), so a provider that fails raises its error at request time, not when
   * the factory is built.
   */
  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideBasicRepoFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public BasicRepository get() {
    return provideBasicRepo(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideBasicRepoFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideBasicRepoFactory(module, retrofitProvider, userUtilProvider);
  }

  public static BasicRepository provideBasicRepo(RepoModule instance, RetrofitClient retrofit,
      UserUtil userUtil) {
    // A null result is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBasicRepo(retrofit, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
