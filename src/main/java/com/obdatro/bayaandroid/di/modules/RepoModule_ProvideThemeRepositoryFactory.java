/*
 * Creates ThemeRepository instances for Dagger by passing a RetrofitClient and a UserUtil to
 * RepoModule.provideThemeRepository. The factory is obtained through create, which only records
 * the module and the two providers. Each get call resolves fresh dependency values and goes
 * through the static helper, which enforces a non-null repository.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.ThemeRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideThemeRepositoryFactory implements Factory<ThemeRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideThemeRepositoryFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public ThemeRepository get() {
    // The RetrofitClient provider is called ahead of the UserUtil provider, and the module is
    // invoked again on every request.
    return provideThemeRepository(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideThemeRepositoryFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideThemeRepositoryFactory(module, retrofitProvider, userUtilProvider);
  }

  public static ThemeRepository provideThemeRepository(RepoModule instance,
      RetrofitClient retrofitClient, UserUtil userUtil) {
    // If the module method yields null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideThemeRepository(retrofitClient, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
