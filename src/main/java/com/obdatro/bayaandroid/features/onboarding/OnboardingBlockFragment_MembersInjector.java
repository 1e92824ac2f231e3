/*
 * Fills the injectable fields of an OnboardingBlockFragment. injectMembers takes one value from
 * each of five providers. The dialog manager and main router are set through the static helpers of
 * BaseFragment_MembersInjector. The shared preference utilities, blocks repository and analytics
 * utilities are written into the fragment's own fields by this class's static inject methods. Each
 * of those methods sets exactly one field and can be called on its own.
 */
package com.obdatro.bayaandroid.features.onboarding;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.analytics.utils.AnalyticsUtils;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.repositories.BlocksRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingBlockFragment_MembersInjector implements MembersInjector<OnboardingBlockFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<BlocksRepository> blockRepoProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public OnboardingBlockFragment_MembersInjector(Provider<DialogManager> dialogManagerProvider,
      Provider<Router> mainRouterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<BlocksRepository> blockRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.blockRepoProvider = blockRepoProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order; it returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<OnboardingBlockFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<BlocksRepository> blockRepoProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new OnboardingBlockFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, sharedPreferenceUtilsProvider, blockRepoProvider, analyticsUtilsProvider);
  }

  /**
   * Sets the two fields handled by BaseFragment_MembersInjector first, then the three fragment
   * fields. Every call runs each provider's get again, so injecting twice may hand over new
   * objects, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(OnboardingBlockFragment instance) {
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectSharedPreferenceUtils(instance, sharedPreferenceUtilsProvider.get());
    injectBlockRepo(instance, blockRepoProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }

  /**
   * Writes the field directly, which works only while the field is not private, because this class
   * sits in the fragment's package and reads no setter.
   */
  public static void injectSharedPreferenceUtils(OnboardingBlockFragment instance,
      SharedPreferenceUtils sharedPreferenceUtils) {
    instance.sharedPreferenceUtils = sharedPreferenceUtils;
  }

  /**
   * Assigns the blocks repository as given, with no null check, so it overwrites any earlier
   * value.
   */
  public static void injectBlockRepo(OnboardingBlockFragment instance,
      BlocksRepository blockRepo) {
    instance.blockRepo = blockRepo;
  }

  /**
   * Assigns the analytics utilities as given, with no null check, so it overwrites any earlier
   * value.
   */
  public static void injectAnalyticsUtils(OnboardingBlockFragment instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }
}
