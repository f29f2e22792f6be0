/*
 * Injects a SearchInputActivity from eight providers. Seven values go through
 * BaseActivity_MembersInjector static methods, and the last one goes to the activity's own field.
 * Each injectMembers call calls get() on every provider again, so whether instances are shared
 * depends on each provider's binding. create and the constructor take the providers in the same
 * order that injectMembers uses them.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;
import com.teltelin.swagbucksmobile.model.storage.SearchAutocompleteDao;
import com.teltelin.swagbucksmobile.utils.OfferLauncher;
import com.teltelin.swagbucksmobile.view.home.activity.SearchInputActivity;

import javax.inject.Provider;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

/**
 * Fills the base-activity fields through BaseActivity_MembersInjector, then the activity's own
 * autocompleteDao.
 */
@DaggerGenerated
@QualifierMetadata
public final class SearchInputActivityMembersInjector implements MembersInjector<SearchInputActivity> {
  /**
   * There are two AppDialogManager providers and two AppPreferenceManager providers. Only their
   * position tells them apart, so the first of each pair feeds the dialog-helper and
   * appPreferenceManager fields, and the second feeds messageDialog and preferenceManager.
   */
  public final Provider<AppDialogManager> messageDialogsProvider;

  public final Provider<AppPreferenceManager> preferenceManagersProvider;

  public final Provider<OfferLauncher> offerLauncherProvider;

  public final Provider<SocialLoginHandler> loginHelperProvider;

  public final Provider<AppDialogManager> messageDialogProvider;

  public final Provider<AppPreferenceManager> preferenceManagerProvider;

  public final Provider<DeleteDb> deleteDbProvider;

  public final Provider<SearchAutocompleteDao> autocompleteDaoProvider;

  /**
   * Swapping two providers of the same type would still compile but fill the wrong base-activity
   * fields, so keep the argument order in step with injectMembers.
   */
  public SearchInputActivityMembersInjector(Provider<AppDialogManager> messageDialogsProvider,
      Provider<AppPreferenceManager> preferenceManagersProvider,
      Provider<OfferLauncher> offerLauncherProvider,
      Provider<SocialLoginHandler> loginHelperProvider,
      Provider<AppDialogManager> messageDialogProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<DeleteDb> deleteDbProvider,
      Provider<SearchAutocompleteDao> autocompleteDaoProvider) {
    this.messageDialogsProvider = messageDialogsProvider;
    this.preferenceManagersProvider = preferenceManagersProvider;
    this.offerLauncherProvider = offerLauncherProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.messageDialogProvider = messageDialogProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.deleteDbProvider = deleteDbProvider;
    this.autocompleteDaoProvider = autocompleteDaoProvider;
  }

  public static MembersInjector<SearchInputActivity> create(
      Provider<AppDialogManager> messageDialogsProvider,
      Provider<AppPreferenceManager> preferenceManagersProvider,
      Provider<OfferLauncher> offerLauncherProvider,
      Provider<SocialLoginHandler> loginHelperProvider,
      Provider<AppDialogManager> messageDialogProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<DeleteDb> deleteDbProvider,
      Provider<SearchAutocompleteDao> autocompleteDaoProvider) {
    // Passes the arguments through in the same order, without checks.
    return new SearchInputActivityMembersInjector(messageDialogsProvider, preferenceManagersProvider, offerLauncherProvider, loginHelperProvider, messageDialogProvider, preferenceManagerProvider, deleteDbProvider, autocompleteDaoProvider);
  }

  @Override
  public void injectMembers(SearchInputActivity instance) {
    // The base-activity fields are set first, in this fixed order, and the activity's own field is
    // set last.
    BaseActivity_MembersInjector.injectDialogHelper(instance, messageDialogsProvider.get());
    BaseActivity_MembersInjector.injectAppPreferenceManager(instance, preferenceManagersProvider.get());
    BaseActivity_MembersInjector.injectOfferLauncher(instance, offerLauncherProvider.get());
    BaseActivity_MembersInjector.injectLoginHelper(instance, loginHelperProvider.get());
    BaseActivity_MembersInjector.injectMessageDialog(instance, messageDialogProvider.get());
    BaseActivity_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectDeleteDb(instance, deleteDbProvider.get());
    injectAutocompleteDao(instance, autocompleteDaoProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The method writes the field directly,
   * so it must stay accessible from this package.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.SearchInputActivity.autocompleteDao")
  public static void injectAutocompleteDao(SearchInputActivity instance,
      SearchAutocompleteDao autocompleteDao) {
    instance.autocompleteDao = autocompleteDao;
  }
}
