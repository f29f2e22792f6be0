/*
 * Sets the preference manager of a ScanResultsActivity: injectMembers gets one value from the
 * provider and gives it to a static setter that writes the field.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.shop.ScanResultsActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ScanResultsActivity_MembersInjector implements MembersInjector<ScanResultsActivity> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public ScanResultsActivity_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ScanResultsActivity> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new ScanResultsActivity_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ScanResultsActivity instance) {
    // The provider is asked on every call, so each activity instance gets its value when it is
    // injected.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The setter's name differs from the field it writes, prefManager; the annotation names that
   * field, so renaming it means changing both.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.ScanResultsActivity.prefManager")
  public static void injectPreferenceManager(ScanResultsActivity instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }
}
