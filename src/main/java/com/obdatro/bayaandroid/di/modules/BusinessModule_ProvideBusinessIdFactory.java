/*
 * Supplies a business id as a Dagger Factory: each get() takes a SharedPreferenceUtils from its
 * provider and passes it to BusinessModule.provideBusinessId, so the module method runs again on
 * every call and this class keeps no cached value.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessModule_ProvideBusinessIdFactory implements Factory<Long> {
  private final BusinessModule module;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public BusinessModule_ProvideBusinessIdFactory(BusinessModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public Long get() {
    // The primitive long returned by the static helper is boxed into a Long here to satisfy
    // Factory<Long>.
    return provideBusinessId(module, sharedPreferenceUtilsProvider.get());
  }

  public static BusinessModule_ProvideBusinessIdFactory create(
      BusinessModule module, Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new BusinessModule_ProvideBusinessIdFactory(module, sharedPreferenceUtilsProvider);
  }

  public static long provideBusinessId(BusinessModule instance,
      SharedPreferenceUtils sharedPreferenceUtils) {
    return instance.provideBusinessId(sharedPreferenceUtils);
  }
}
