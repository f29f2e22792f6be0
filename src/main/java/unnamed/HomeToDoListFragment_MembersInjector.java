/*
 * Writes HomeToDoListFragment's injected fields from three providers held since construction: a
 * dialog manager into messageDialog, the preference manager into prefManager and a navigation
 * controller into navigationController. injectMembers calls each provider once and passes the
 * result to a public static setter. Generated component code can also call those setters on their
 * own.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.home.HomeToDoListFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HomeToDoListFragment_MembersInjector implements MembersInjector<HomeToDoListFragment> {
  /**
   * Each provider stays unresolved until injection, so building this injector creates no
   * dependency. Values are produced only when injectMembers runs.
   */
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<NavigationController> homeNavigatorProvider;

  public HomeToDoListFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<NavigationController> homeNavigatorProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  public static MembersInjector<HomeToDoListFragment> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<NavigationController> homeNavigatorProvider) {
    return new HomeToDoListFragment_MembersInjector(dialogHelperProvider, preferenceManagerProvider, homeNavigatorProvider);
  }

  @Override
  public void injectMembers(HomeToDoListFragment instance) {
    // There is one get per provider per call, so injecting the same fragment twice replaces all
    // three fields with the providers' new results.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeToDoListFragment.messageDialog")
  public static void injectDialogHelper(HomeToDoListFragment instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeToDoListFragment.prefManager")
  public static void injectPreferenceManager(HomeToDoListFragment instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }

  /**
   * The annotation records the target field navigationController, which is not the method's name.
   * The two are tied only by this string.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeToDoListFragment.navigationController")
  public static void injectHomeNavigator(HomeToDoListFragment instance, NavigationController homeNavigator) {
    instance.navigationController = homeNavigator;
  }
}
