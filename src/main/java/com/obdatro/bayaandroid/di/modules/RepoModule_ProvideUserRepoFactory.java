/*
 * Exposes RepoModule.provideUserRepo to Dagger as a UserRepository factory. No dependencies are
 * needed, so get simply forwards the stored module to the static helper.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepoModule_ProvideUserRepoFactory implements Factory<UserRepository> {
  private final RepoModule module;

  public RepoModule_ProvideUserRepoFactory(RepoModule module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    return provideUserRepo(module);
  }

  public static RepoModule_ProvideUserRepoFactory create(RepoModule module) {
    return new RepoModule_ProvideUserRepoFactory(module);
  }

  public static UserRepository provideUserRepo(RepoModule instance) {
    // The module is called on every request, and a null result becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideUserRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
