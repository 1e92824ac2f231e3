/*
 * Fills a CategoryProductsFragment's injectable fields after the fragment exists. injectMembers
 * first sets the dialog manager and main router through BaseFragment_MembersInjector, then the
 * preferences helper, category repository and business-and-web-id field declared on the fragment.
 * Four fields receive resolved values, but the business-and-web-id field receives the Provider
 * itself, so the fragment resolves it when it calls get. The static inject methods write the
 * fields directly, so those fields cannot be private.
 */
package com.obdatro.bayaandroid.features.categories;

import com.obdatro.bayaandroid.BaseFragment_MembersInjector;
import com.obdatro.bayaandroid.data.models.BusinessAndWebId;
import com.obdatro.bayaandroid.managers.DialogManager;
import com.obdatro.bayaandroid.repositories.CategoryRepository;
import com.obdatro.bayaandroid.utils.Router;
import com.obdatro.bayaandroid.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryProductsFragment_MembersInjector implements MembersInjector<CategoryProductsFragment> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Router> mainRouterProvider;

  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  private final Provider<CategoryRepository> catRepoProvider;

  private final Provider<BusinessAndWebId> businessAndWebIdProvider;

  public CategoryProductsFragment_MembersInjector(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<CategoryRepository> catRepoProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
    this.catRepoProvider = catRepoProvider;
    this.businessAndWebIdProvider = businessAndWebIdProvider;
  }

  public static MembersInjector<CategoryProductsFragment> create(
      Provider<DialogManager> dialogManagerProvider, Provider<Router> mainRouterProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider,
      Provider<CategoryRepository> catRepoProvider,
      Provider<BusinessAndWebId> businessAndWebIdProvider) {
    return new CategoryProductsFragment_MembersInjector(dialogManagerProvider, mainRouterProvider, sharedPreferenceUtilsProvider, catRepoProvider, businessAndWebIdProvider);
  }

  @Override
  public void injectMembers(CategoryProductsFragment instance) {
    // Base class fields are set before the subclass's own, through the base injector's static
    // methods.
    BaseFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    injectSharedPreferenceUtils(instance, sharedPreferenceUtilsProvider.get());
    injectCatRepo(instance, catRepoProvider.get());
    // No get call here: the fragment's field is typed Provider<BusinessAndWebId>, as
    // injectBusinessAndWebId shows.
    injectBusinessAndWebId(instance, businessAndWebIdProvider);
  }

  // Plain field assignment with no check, so a null argument leaves the field null.
  public static void injectSharedPreferenceUtils(CategoryProductsFragment instance,
      SharedPreferenceUtils sharedPreferenceUtils) {
    instance.sharedPreferenceUtils = sharedPreferenceUtils;
  }

  public static void injectCatRepo(CategoryProductsFragment instance,
      CategoryRepository catRepo) {
    instance.catRepo = catRepo;
  }

  // Stores the Provider, so each later get on it, not this injection, decides which
  // BusinessAndWebId the fragment sees.
  public static void injectBusinessAndWebId(CategoryProductsFragment instance,
      Provider<BusinessAndWebId> businessAndWebId) {
    instance.businessAndWebId = businessAndWebId;
  }
}
