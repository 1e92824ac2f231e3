/*
 * Supplies LoggingUtil to the dependency graph by calling UtilModule.loggingUtil() on the held
 * module. Nothing is cached here, so every get() calls the module again. A null return raises a
 * NullPointerException.
 */
package com.obdatro.bayaandroid.di.modules;

import com.obdatro.bayaandroid.utils.LoggingUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_LoggingUtilFactory implements Factory<LoggingUtil> {
  private final UtilModule module;

  public UtilModule_LoggingUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public LoggingUtil get() {
    return loggingUtil(module);
  }

  public static UtilModule_LoggingUtilFactory create(UtilModule module) {
    return new UtilModule_LoggingUtilFactory(module);
  }

  /**
   * Static path for callers that already hold a module and do not need a factory object.
   */
  public static LoggingUtil loggingUtil(UtilModule instance) {
    return Preconditions.checkNotNull(instance.loggingUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
