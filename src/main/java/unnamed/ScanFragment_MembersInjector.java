/*
 * Sets ScanFragment's preference manager: injectMembers fetches one value from the provider and
 * passes it to the static setter, which writes the field directly.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.shop.ScanFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public ScanFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ScanFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new ScanFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    // The provider is asked on each injection, so every fragment instance gets the value current
    // at that moment.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The method is named for the preference manager but writes appPreferenceManager, the field this
   * annotation names; renaming that field means changing both.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.ScanFragment.appPreferenceManager")
  public static void injectPreferenceManager(ScanFragment instance, AppPreferenceManager preferenceManager) {
    instance.appPreferenceManager = preferenceManager;
  }
}
