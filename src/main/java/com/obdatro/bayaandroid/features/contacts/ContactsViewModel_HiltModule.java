package com.obdatro.bayaandroid.features.contacts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The string key must match ContactsViewModel's fully qualified name, or the lookup finds no
 * factory.
 */
@dagger.Module
public interface ContactsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey(value = "com.obdatro.bayaandroid.features.contacts.ContactsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ContactsViewModel_AssistedFactory factory);
}
