/*
 * Fills HomeOnboardingFragment's injected fields from three providers: a dialog manager, the
 * preference manager and a navigation controller. The constructor or create stores the providers.
 * Each injectMembers call asks every provider for one value and writes it into the matching field
 * through a static inject method. The static methods are public, so generated component code can
 * set a single field directly without building this class.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.home.HomeOnboardingFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HomeOnboardingFragment_MembersInjector implements MembersInjector<HomeOnboardingFragment> {
  /**
   * Providers are held instead of values, so each injection gets whatever the provider yields at
   * that moment, whether new or shared as its binding decides.
   */
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<NavigationController> homeNavigatorProvider;

  public HomeOnboardingFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<NavigationController> homeNavigatorProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  public static MembersInjector<HomeOnboardingFragment> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<NavigationController> homeNavigatorProvider) {
    return new HomeOnboardingFragment_MembersInjector(dialogHelperProvider, preferenceManagerProvider, homeNavigatorProvider);
  }

  @Override
  public void injectMembers(HomeOnboardingFragment instance) {
    // This order only decides the order of provider calls. Each field is written independently, so
    // no field depends on another being set first.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
  }

  /**
   * The annotation names the field messageDialog that this method writes, which differs from the
   * method's name.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeOnboardingFragment.messageDialog")
  public static void injectDialogHelper(HomeOnboardingFragment instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeOnboardingFragment.prefManager")
  public static void injectPreferenceManager(HomeOnboardingFragment instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeOnboardingFragment.navigator")
  public static void injectHomeNavigator(HomeOnboardingFragment instance, NavigationController homeNavigator) {
    instance.navigator = homeNavigator;
  }
}
