/*
 * Supplies a String user identifier to Dagger by passing a UserUtil from its provider into
 * UserModule.provideUserId on every get call. No value is cached between calls.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideUserIdFactory implements Factory<String> {
  private final UserModule module;

  private final Provider<UserUtil> userUtilProvider;

  public UserModule_ProvideUserIdFactory(UserModule module, Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public String get() {
    return provideUserId(module, userUtilProvider.get());
  }

  public static UserModule_ProvideUserIdFactory create(UserModule module,
      Provider<UserUtil> userUtilProvider) {
    return new UserModule_ProvideUserIdFactory(module, userUtilProvider);
  }

  public static String provideUserId(UserModule instance, UserUtil userUtil) {
    // Unlike the other provision helpers here, this result is returned without a checkNotNull, so
    // a null identifier from the module reaches the injection site unchanged.
    return instance.provideUserId(userUtil);
  }
}
