/*
 * Sets SelectToScanFragment's preferenceManager from a provider: create builds the injector around
 * the provider, and each injectMembers call asks it for a value and passes it to the static
 * setter.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.shop.SelectToScanFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SelectToScanFragment_MembersInjector implements MembersInjector<SelectToScanFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public SelectToScanFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SelectToScanFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SelectToScanFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SelectToScanFragment instance) {
    // The provider is asked on every call, so whether fragments share one AppPreferenceManager
    // depends on how it is bound.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.SelectToScanFragment.preferenceManager")
  public static void injectPreferenceManager(SelectToScanFragment instance, AppPreferenceManager preferenceManager) {
    // A direct write from another package, so preferenceManager must be public in
    // SelectToScanFragment.
    instance.preferenceManager = preferenceManager;
  }
}
