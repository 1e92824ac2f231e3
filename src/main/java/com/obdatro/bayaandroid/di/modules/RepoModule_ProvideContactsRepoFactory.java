/*
 * Supplies a ContactsRepository: get() fetches a RetrofitClient and a UserUtil from their
 * providers and hands them to RepoModule.provideContactsRepo through the static helper, which
 * throws NullPointerException if the module returns null. The factory stores only the module and
 * providers after construction, so every get() builds its result by calling the module again.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.base.network.RetrofitClient;
import com.obdatro.bayaandroid.repositories.ContactsRepository;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideContactsRepoFactory implements Factory<ContactsRepository> {
  private final RepoModule module;

  private final Provider<RetrofitClient> retrofitProvider;

  private final Provider<UserUtil> userUtilProvider;

  public RepoModule_ProvideContactsRepoFactory(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public ContactsRepository get() {
    return provideContactsRepo(module, retrofitProvider.get(), userUtilProvider.get());
  }

  public static RepoModule_ProvideContactsRepoFactory create(RepoModule module,
      Provider<RetrofitClient> retrofitProvider, Provider<UserUtil> userUtilProvider) {
    return new RepoModule_ProvideContactsRepoFactory(module, retrofitProvider, userUtilProvider);
  }

  /**
   * Lets a caller that already holds both dependencies reach the module with the same null check,
   * bypassing the providers.
   */
  public static ContactsRepository provideContactsRepo(RepoModule instance, RetrofitClient retrofit,
      UserUtil userUtil) {
    return Preconditions.checkNotNull(instance.provideContactsRepo(retrofit, userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
