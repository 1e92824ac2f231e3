/*
 * Adapts RepoModule's OperatingRepository binding to Dagger's Factory interface so a component can
 * ask for the repository on demand. The factory holds the module and providers for RetrofitClient
 * and UserUtil. get() resolves both providers and passes them to the static provideOperatingRepo,
 * which calls the module and refuses a null result.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.OperatingRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a OperatingRepository from RepoModule. It stores the module and providers only, so each
 * get() triggers fresh construction through the module.
 */
public final class RepoModule_ProvideOperatingRepoFactory implements Factory<OperatingRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideOperatingRepoFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public OperatingRepository get() {
    // Both providers are asked on every call, RetrofitClient first and then UserUtil.
    return provideOperatingRepo(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideOperatingRepoFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideOperatingRepoFactory(module, retrofitProvider, userUtilProvider);
  }

  public static OperatingRepository provideOperatingRepo(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers of get() never see null.
    return Preconditions.checkNotNull(instance.provideOperatingRepo(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
