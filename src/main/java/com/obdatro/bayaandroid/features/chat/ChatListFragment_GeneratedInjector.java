/*
 * Declares the method a Hilt component implements to inject dependencies into a ChatListFragment.
 */
package com.obdatro.bayaandroid.features.chat;

public interface ChatListFragment_GeneratedInjector {
  void injectChatListFragment(ChatListFragment chatListFragment);
}
