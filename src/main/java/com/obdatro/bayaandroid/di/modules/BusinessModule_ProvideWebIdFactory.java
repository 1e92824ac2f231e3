/*
 * Supplies a web id string as a Dagger Factory: each get() takes a SharedPreferenceUtils from its
 * provider and asks BusinessModule.provideWebId for the value, with no caching in this class.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideWebIdFactory implements Factory<String> {
  private final BusinessModule module;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public BusinessModule_ProvideWebIdFactory(BusinessModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public String get() {
    return provideWebId(module, sharedPreferenceUtilsProvider.get());
  }

  public static BusinessModule_ProvideWebIdFactory create(BusinessModule module,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    return new BusinessModule_ProvideWebIdFactory(module, sharedPreferenceUtilsProvider);
  }

  public static String provideWebId(BusinessModule instance,
      SharedPreferenceUtils sharedPreferenceUtils) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands null to an injection site.
    return Preconditions.checkNotNull(instance.provideWebId(sharedPreferenceUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
