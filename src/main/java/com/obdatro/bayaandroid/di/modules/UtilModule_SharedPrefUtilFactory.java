/*
 * Creates SharedPreferenceUtils from a Context. Each get() asks the Context provider for a value
 * and forwards it to UtilModule.sharedPrefUtil(). A null return becomes a NullPointerException.
 * The context is fetched at each get(), not when the factory is built.
 */
package com.obdatro.bayaandroid.di.modules;

import android.content.Context;

import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_SharedPrefUtilFactory implements Factory<SharedPreferenceUtils> {
  private final UtilModule module;

  /**
   * Only the field name marks this as an application context; the type accepts any Context.
   */
  private final Provider<Context> appContextProvider;

  public UtilModule_SharedPrefUtilFactory(UtilModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferenceUtils get() {
    return sharedPrefUtil(module, appContextProvider.get());
  }

  public static UtilModule_SharedPrefUtilFactory create(UtilModule module,
      Provider<Context> appContextProvider) {
    return new UtilModule_SharedPrefUtilFactory(module, appContextProvider);
  }

  public static SharedPreferenceUtils sharedPrefUtil(UtilModule instance, Context appContext) {
    return Preconditions.checkNotNull(instance.sharedPrefUtil(appContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
