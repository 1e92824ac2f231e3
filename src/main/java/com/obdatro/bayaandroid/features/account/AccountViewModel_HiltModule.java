/*
 * Registers AccountViewModel_AssistedFactory in a Dagger map of ViewModel factories, keyed by the
 * view model's fully qualified class name string.
 */
package com.obdatro.bayaandroid.features.account;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AccountViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.account.AccountViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AccountViewModel_AssistedFactory factory);
}
