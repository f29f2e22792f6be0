/*
 * Fills SplashActivity's two injected fields from providers held since construction. injectMembers
 * asks the SplashNavigator provider first, then the AppPreferenceManager provider, handing each
 * value to a static setter that assigns the field directly.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.splash.SplashActivity;
import com.teltelin.swagbucksmobile.view.splash.SplashNavigator;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashNavigator> splashNavigatorProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  /**
   * The two providers differ in type, so the compiler rejects them in swapped order.
   */
  public SplashActivity_MembersInjector(Provider<SplashNavigator> splashNavigatorProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.splashNavigatorProvider = splashNavigatorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashNavigator> splashNavigatorProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SplashActivity_MembersInjector(splashNavigatorProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // If the navigator's provider throws, the preference field is not set on this call.
    injectSplashNavigator(instance, splashNavigatorProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The SplashNavigator goes to splashNavigationController; the signature string names that field,
   * which must be public for this cross-package write.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.splash.SplashActivity.splashNavigationController")
  public static void injectSplashNavigator(SplashActivity instance, SplashNavigator splashNavigator) {
    instance.splashNavigationController = splashNavigator;
  }

  /**
   * Writes appPreferenceManager, though the setter and provider are named preferenceManager.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.splash.SplashActivity.appPreferenceManager")
  public static void injectPreferenceManager(SplashActivity instance, AppPreferenceManager preferenceManager) {
    instance.appPreferenceManager = preferenceManager;
  }
}
