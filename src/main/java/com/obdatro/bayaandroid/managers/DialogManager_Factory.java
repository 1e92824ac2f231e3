/*
 * Provides DialogManager objects: create hands back one shared factory from a holder class
 * initialised on first use, while get and newInstance build a new DialogManager on each call.
 */
package com.obdatro.bayaandroid.managers;

import dagger.internal.Factory;

public final class DialogManager_Factory implements Factory<DialogManager> {
  @Override
  public DialogManager get() {
    return newInstance();
  }

  public static DialogManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogManager newInstance() {
    return new DialogManager();
  }

  private static final class InstanceHolder {
    private static final DialogManager_Factory INSTANCE = new DialogManager_Factory();
  }
}
