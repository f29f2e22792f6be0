/*
 * Fills MigratedMembersFragment's two injected fields, loginNavigationController and prefManager,
 * each from its own provider. injectMembers takes one value from each provider, the navigation
 * controller first. The static setters assign the fields directly, so both must stay non-private
 * and reachable from here.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.login.LoginNavigationController;
import com.teltelin.swagbucksmobile.view.marketing.MigratedMembersFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MigratedMembersFragment_MembersInjector implements MembersInjector<MigratedMembersFragment> {
  /**
   * The providers are only held here; nothing is fetched until injectMembers runs.
   */
  private final Provider<LoginNavigationController> loginNavigationControllerProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public MigratedMembersFragment_MembersInjector(Provider<LoginNavigationController> loginNavigationControllerProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.loginNavigationControllerProvider = loginNavigationControllerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Equivalent to the constructor, returning a new injector on each call.
   */
  public static MembersInjector<MigratedMembersFragment> create(Provider<LoginNavigationController> loginNavigationControllerProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new MigratedMembersFragment_MembersInjector(loginNavigationControllerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MigratedMembersFragment instance) {
    // Each get() may yield a new or a shared object, as the provider's binding decides, so
    // re-injecting can replace the fragment's current values.
    injectLoginNavigationController(instance, loginNavigationControllerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.marketing.MigratedMembersFragment.loginNavigationController")
  public static void injectLoginNavigationController(MigratedMembersFragment instance, LoginNavigationController loginNavigationController) {
    instance.loginNavigationController = loginNavigationController;
  }

  /**
   * The method says preference manager, but the field it fills is prefManager, as the signature
   * string records.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.marketing.MigratedMembersFragment.prefManager")
  public static void injectPreferenceManager(MigratedMembersFragment instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }
}
