/*
 * Declares the one method that injects dependencies into a ContactsActivity.
 */
package com.obdatro.bayaandroid.features.contacts;

public interface ContactsActivity_GeneratedInjector {
  void injectContactsActivity(ContactsActivity contactsActivity);
}
