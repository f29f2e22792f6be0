/*
 * Fills AnswerMainFragment's injected fields: the preference manager, the NavigationController
 * stored as homeNavigator and the dialog manager stored as dialogHelper. create and the
 * constructor keep one provider for each. injectMembers draws a value from every provider and
 * hands it to its static setter. Each setter assigns the field directly from this package, so the
 * fields cannot be private.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.answer.AnswerMainFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AnswerMainFragment_MembersInjector implements MembersInjector<AnswerMainFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<NavigationController> homeNavigatorProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;

  public AnswerMainFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<NavigationController> homeNavigatorProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<AnswerMainFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<NavigationController> homeNavigatorProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new AnswerMainFragment_MembersInjector(preferenceManagerProvider, homeNavigatorProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(AnswerMainFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.answer.AnswerMainFragment.preferenceManager")
  public static void injectPreferenceManager(AnswerMainFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.answer.AnswerMainFragment.homeNavigator")
  public static void injectHomeNavigator(AnswerMainFragment instance, NavigationController homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.answer.AnswerMainFragment.dialogHelper")
  public static void injectDialogHelper(AnswerMainFragment instance, AppDialogManager dialogHelper) {
    // AnswerFragment's setter of the same name writes messageDialog, but this one writes a field
    // that is itself named dialogHelper.
    instance.dialogHelper = dialogHelper;
  }
}
