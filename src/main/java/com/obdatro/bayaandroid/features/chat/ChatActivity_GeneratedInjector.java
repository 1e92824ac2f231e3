/*
 * Declares the method a Hilt component implements to inject dependencies into a ChatActivity.
 */
package com.obdatro.bayaandroid.features.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
