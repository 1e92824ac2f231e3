/*
 * Registers DomainPurchaseViewModel_AssistedFactory in a Dagger map of view model factories, keyed
 * by the view model's fully qualified class name string.
 */
package com.obdatro.bayaandroid.features.savedomain;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DomainPurchaseViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.savedomain.DomainPurchaseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DomainPurchaseViewModel_AssistedFactory factory);
}
