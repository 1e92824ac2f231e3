/*
 * Supplies a NetworkManager by resolving a Scope<Context> and handing it to
 * ManagerModule.provideNetworkManager through the static helper, which turns a null result into a
 * NullPointerException.
 */
package com.obdatro.bayaandroid.di.modules;

import android.content.Context;

import com.obdatro.bayaandroid.base.utils.Scope;
import com.obdatro.bayaandroid.managers.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final ManagerModule module;

  /**
   * Held unresolved; get() asks it for the context scope each time a manager is requested.
   */
  private final Provider<Scope<Context>> contextScopeProvider;

  public ManagerModule_ProvideNetworkManagerFactory(ManagerModule module,
      Provider<Scope<Context>> contextScopeProvider) {
    this.module = module;
    this.contextScopeProvider = contextScopeProvider;
  }

  @Override
  public NetworkManager get() {
    return provideNetworkManager(module, contextScopeProvider.get());
  }

  /**
   * Does the same as calling the constructor. Neither argument is checked here, and get()
   * dereferences both, so both must be non-null.
   */
  public static ManagerModule_ProvideNetworkManagerFactory create(ManagerModule module,
      Provider<Scope<Context>> contextScopeProvider) {
    return new ManagerModule_ProvideNetworkManagerFactory(module, contextScopeProvider);
  }

  public static NetworkManager provideNetworkManager(ManagerModule instance,
      Scope<Context> contextScope) {
    return Preconditions.checkNotNull(instance.provideNetworkManager(contextScope), "Cannot return null from a non-@Nullable @Provides method");
  }
}
