/*
 * Sets the preference manager of a ScanMainFragment: injectMembers takes one value from its
 * provider and hands it to a static setter that assigns the field.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.shop.ScanMainFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ScanMainFragment_MembersInjector implements MembersInjector<ScanMainFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  /**
   * Stores the provider without calling it, so nothing is created until a fragment is injected.
   */
  public ScanMainFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ScanMainFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new ScanMainFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ScanMainFragment instance) {
    // Each call asks the provider again.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.ScanMainFragment.preferenceManager")
  public static void injectPreferenceManager(ScanMainFragment instance, AppPreferenceManager preferenceManager) {
    // The assignment reaches into another package, so preferenceManager in ScanMainFragment has to
    // stay public.
    instance.preferenceManager = preferenceManager;
  }
}
