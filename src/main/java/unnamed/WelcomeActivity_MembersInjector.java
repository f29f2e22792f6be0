/*
 * Fills two injected fields of WelcomeActivity, its app utility and its preference manager, from
 * providers kept at construction. Each injectMembers call draws from both providers and writes the
 * values through the static setters, app utility first.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.utils.AppUtility;
import com.teltelin.swagbucksmobile.view.welcome.WelcomeActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<AppUtility> appUtilsProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public WelcomeActivity_MembersInjector(Provider<AppUtility> appUtilsProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<AppUtility> appUtilsProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new WelcomeActivity_MembersInjector(appUtilsProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // get runs on each injection, so whether instances share one AppUtility depends on how the
    // provider is scoped.
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Writes the appUtils field that WelcomeActivity declares itself.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.welcome.WelcomeActivity.appUtils")
  public static void injectAppUtils(WelcomeActivity instance, AppUtility appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * The annotation names BaseActivity's preferenceManager field. That field is declared on the
   * base class and written here through the WelcomeActivity instance.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.BaseActivity.preferenceManager")
  public static void injectPreferenceManager(WelcomeActivity instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
