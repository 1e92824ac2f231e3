/*
 * Registers BusinessListViewModel_AssistedFactory in a Dagger multibinding map of ViewModel
 * assisted factories, keyed by the ViewModel's fully qualified class name.
 */
package com.obdatro.bayaandroid.features.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BusinessListViewModel_HiltModule {
  /**
   * The key must equal BusinessListViewModel's full class name exactly, because map entries are
   * found by this string. Moving or renaming the class without updating the key would leave the
   * factory unmatched.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.list.BusinessListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BusinessListViewModel_AssistedFactory factory);
}
