/*
 * Supplies DesignNetworkManager to Dagger by feeding a UserUtil from its provider into
 * UtilModule.designNetworkManager. create stores the module and provider. Each get resolves
 * UserUtil and delegates to the static helper, which enforces a non-null manager.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.managers.DesignNetworkManager;
import com.obdatro.bayaandroid.utils.UserUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_DesignNetworkManagerFactory implements Factory<DesignNetworkManager> {
  private final UtilModule module;

  private final Provider<UserUtil> userUtilProvider;

  public UtilModule_DesignNetworkManagerFactory(UtilModule module,
      Provider<UserUtil> userUtilProvider) {
    this.module = module;
    this.userUtilProvider = userUtilProvider;
  }

  @Override
  public DesignNetworkManager get() {
    // The UserUtil provider is queried on every call, and the module is invoked again each time,
    // because nothing is cached here.
    return designNetworkManager(module, userUtilProvider.get());
  }

  public static UtilModule_DesignNetworkManagerFactory create(UtilModule module,
      Provider<UserUtil> userUtilProvider) {
    return new UtilModule_DesignNetworkManagerFactory(module, userUtilProvider);
  }

  public static DesignNetworkManager designNetworkManager(UtilModule instance, UserUtil userUtil) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.designNetworkManager(userUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
