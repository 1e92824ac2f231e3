/*
 * Creates NavigationItemTypeViewModel instances on request through create, and has an injectable
 * no-argument constructor so the dependency graph can build this factory itself.
 */
package com.obdatro.bayaandroid.features.navigation.itemtype;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class NavigationItemTypeViewModel_AssistedFactory implements ViewModelAssistedFactory<NavigationItemTypeViewModel> {
  @Inject
  NavigationItemTypeViewModel_AssistedFactory() {
  }

  @Override
  public NavigationItemTypeViewModel create(SavedStateHandle handle) {
    // Each call returns a new view model, and no instance is kept here.
    return new NavigationItemTypeViewModel();
  }
}
