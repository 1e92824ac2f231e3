/*
 * Fills the dependency fields of a GalleryPreviewFragment from three providers. A DialogManager
 * and a main Router are set through BaseFragment_MembersInjector's static setters, and a second
 * Router is written straight into the fragment's own router field.
 */
package com.obdatro.bayaandroid.features.gallery;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.utils.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryPreviewFragment_MembersInjector implements MembersInjector<GalleryPreviewFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<Router> routerProvider;

  public GalleryPreviewFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider, Provider<Router> routerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<GalleryPreviewFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<Router> routerProvider) {
    return new GalleryPreviewFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, routerProvider);}

  @Override
  public void injectMembers(GalleryPreviewFragment instance) {
    // Base fragment members are set first, then the fragment's own router; each provider is asked
    // for a value on every injection.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the router field directly, so that field must stay visible to this package for the
   * assignment to compile.
   */
  public static void injectRouter(GalleryPreviewFragment instance, Router router) {
    instance.router = router;
  }
}
