/*
 * Turns ScopeModule.provideContextScope into a Dagger factory for Scope<Context>. Each get
 * resolves the Context provider and passes that value to the module through the static helper. The
 * helper also rejects a null scope.
 */
package com.obdatro.bayaandroid.di.modules;

import android.content.Context;

import com.obdatro.bayaandroid.base.utils.Scope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScopeModule_ProvideContextScopeFactory implements Factory<Scope<Context>> {
  private final ScopeModule module;

  private final Provider<Context> appContextProvider;

  public ScopeModule_ProvideContextScopeFactory(ScopeModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Scope<Context> get() {
    // The Context provider is queried on each call, and the module builds or returns its scope
    // again, since this factory stores no result.
    return provideContextScope(module, appContextProvider.get());
  }

  public static ScopeModule_ProvideContextScopeFactory create(ScopeModule module,
      Provider<Context> appContextProvider) {
    return new ScopeModule_ProvideContextScopeFactory(module, appContextProvider);
  }

  public static Scope<Context> provideContextScope(ScopeModule instance, Context appContext) {
    // A null Scope from the module raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideContextScope(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
