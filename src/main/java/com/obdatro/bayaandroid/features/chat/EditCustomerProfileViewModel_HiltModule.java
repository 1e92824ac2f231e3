/*
 * Adds EditCustomerProfileViewModel's assisted factory to the string-keyed multibound map used to
 * select a view model creator by class name.
 */
package com.obdatro.bayaandroid.features.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface EditCustomerProfileViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name and must change along with any rename
   * or move.
   */
  @Binds
  @IntoMap
  @StringKey("com.obdatro.bayaandroid.features.chat.EditCustomerProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      EditCustomerProfileViewModel_AssistedFactory factory);
}
