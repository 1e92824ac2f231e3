/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * CustomerChatFragment.
 */
package com.obdatro.bayaandroid.features.chat;

public interface CustomerChatFragment_GeneratedInjector {
  void injectCustomerChatFragment(CustomerChatFragment customerChatFragment);
}
