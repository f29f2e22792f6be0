/*
 * Injects an AccessibilityOnboardingActivity's preference manager and merchant DAO, each from its
 * own provider. The constructor and create only store the providers; nothing is fetched until
 * injectMembers runs.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.MerchantDao;
import com.teltelin.swagbucksmobile.view.accessibilityonboarding.AccessibilityOnboardingActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AccessibilityOnboardingActivity_MembersInjector implements MembersInjector<AccessibilityOnboardingActivity> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<MerchantDao> merchantDaoProvider;

  public AccessibilityOnboardingActivity_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<MerchantDao> merchantDaoProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.merchantDaoProvider = merchantDaoProvider;
  }

  public static MembersInjector<AccessibilityOnboardingActivity> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<MerchantDao> merchantDaoProvider) {
    return new AccessibilityOnboardingActivity_MembersInjector(preferenceManagerProvider, merchantDaoProvider);
  }

  @Override
  public void injectMembers(AccessibilityOnboardingActivity instance) {
    // The preference manager is set before the merchant DAO. Each get runs per call, so sharing
    // follows the providers' scopes.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectMerchantDao(instance, merchantDaoProvider.get());
  }

  /**
   * The static setters allow each field to be set on its own. The annotation names the target
   * field, mPreferenceManager, which must stay non-private for this assignment.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.accessibilityonboarding.AccessibilityOnboardingActivity.mPreferenceManager")
  public static void injectPreferenceManager(AccessibilityOnboardingActivity instance, AppPreferenceManager preferenceManager) {
    instance.mPreferenceManager = preferenceManager;
  }

  /**
   * Sets merchantDao directly, so that field must also stay non-private.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.accessibilityonboarding.AccessibilityOnboardingActivity.merchantDao")
  public static void injectMerchantDao(AccessibilityOnboardingActivity instance, MerchantDao merchantDao) {
    instance.merchantDao = merchantDao;
  }
}
