/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * ChatCustomerProfileDialogFragment.
 */
package com.obdatro.bayaandroid.features.chat;

public interface ChatCustomerProfileDialogFragment_GeneratedInjector {
  void injectChatCustomerProfileDialogFragment(
      ChatCustomerProfileDialogFragment chatCustomerProfileDialogFragment);
}
