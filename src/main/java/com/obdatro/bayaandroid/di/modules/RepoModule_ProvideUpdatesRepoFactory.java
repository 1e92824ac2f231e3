/*
 * Supplies UpdatesRepository to Dagger by routing RetrofitClient and UserUtil values into
 * RepoModule.provideUpdatesRepo. The create method records the module and providers without
 * checking them. Each get resolves both providers and passes the results through the static
 * helper, which forbids a null repository from reaching the injection site.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.UpdatesRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideUpdatesRepoFactory implements Factory<UpdatesRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideUpdatesRepoFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public UpdatesRepository get() {
    // RetrofitClient is fetched before UserUtil, and the module method is called afresh on every
    // get, because this class holds no cached instance.
    return provideUpdatesRepo(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideUpdatesRepoFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideUpdatesRepoFactory(module, retrofitProvider, userUtilProvider);
  }

  public static UpdatesRepository provideUpdatesRepo(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // checkNotNull throws a NullPointerException with the quoted message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideUpdatesRepo(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
