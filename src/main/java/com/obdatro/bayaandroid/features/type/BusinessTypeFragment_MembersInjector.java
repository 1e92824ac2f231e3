/*
 * Fills the dependency fields of a BusinessTypeFragment from five providers supplied at
 * construction. injectMembers takes one value from each provider per call. It hands the dialog
 * manager and router to BaseFragment_MembersInjector for the inherited fields, then assigns the
 * three fragment-specific fields through the static helpers below. Those helpers can also be
 * called on their own to set a single field without touching the others.
 */
package com.obdatro.bayaandroid.features.type;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.repositories.StaticListRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessTypeFragment_MembersInjector implements MembersInjector<BusinessTypeFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<StaticListRepository> staticListRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public BusinessTypeFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider, Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<StaticListRepository> staticListRepositoryProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.staticListRepositoryProvider = staticListRepositoryProvider;
  }

  /**
   * Static entry point that simply wraps the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BusinessTypeFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<StaticListRepository> staticListRepositoryProvider) {
    return new BusinessTypeFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, sharedPreferenceUtilsProvider, analyticsUtilsProvider, staticListRepositoryProvider);
  }

  @Override
  public void injectMembers(BusinessTypeFragment instance) {
    // Inherited fields are set before the fragment's own fields. Every provider's get() is called
    // on each injection, so injecting the same fragment twice asks each provider again.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectSharedPreferenceUtils(instance, sharedPreferenceUtilsProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    injectStaticListRepository(instance, staticListRepositoryProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the matching field in
   * BusinessTypeFragment must stay visible to this package; the same holds for the two helpers
   * below.
   */
  public static void injectSharedPreferenceUtils(BusinessTypeFragment instance,
      SharedPreferenceUtils sharedPreferenceUtils) {
    instance.sharedPreferenceUtils = sharedPreferenceUtils;
  }

  public static void injectAnalyticsUtils(BusinessTypeFragment instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }

  public static void injectStaticListRepository(BusinessTypeFragment instance,
      StaticListRepository staticListRepository) {
    instance.staticListRepository = staticListRepository;
  }
}
