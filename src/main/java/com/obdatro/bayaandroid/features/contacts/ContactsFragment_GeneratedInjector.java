/*
 * Declares the one method that injects dependencies into a ContactsFragment.
 */
package com.obdatro.bayaandroid.features.contacts;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
