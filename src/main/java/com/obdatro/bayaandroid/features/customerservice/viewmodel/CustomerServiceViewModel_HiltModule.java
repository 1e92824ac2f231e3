/*
 * Binds CustomerServiceViewModel_AssistedFactory into Dagger's map of ViewModelAssistedFactory
 * entries, keyed by the view model's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.customerservice.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface CustomerServiceViewModel_HiltModule {
  /**
   * The key text must track the class name if the view model moves.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.customerservice.viewmodel.CustomerServiceViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CustomerServiceViewModel_AssistedFactory factory);
}
