/*
 * Hands Dagger ChatCommunicateViewModel_AssistedFactory objects through a single shared instance
 * of this Factory, while each get or newInstance call still builds a new assisted factory.
 */
package com.obdatro.bayaandroid.features.chat;

import dagger.internal.Factory;

public final class ChatCommunicateViewModel_AssistedFactory_Factory implements Factory<ChatCommunicateViewModel_AssistedFactory> {
  @Override
  public ChatCommunicateViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ChatCommunicateViewModel_AssistedFactory_Factory create() {
    // InstanceHolder is initialised by the class loader on first use, so the singleton is created
    // lazily without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ChatCommunicateViewModel_AssistedFactory newInstance() {
    return new ChatCommunicateViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final ChatCommunicateViewModel_AssistedFactory_Factory INSTANCE = new ChatCommunicateViewModel_AssistedFactory_Factory();
  }
}
