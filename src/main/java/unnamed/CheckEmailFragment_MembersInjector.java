/*
 * Injects the one field of CheckEmailFragment. injectMembers takes an AppPreferenceManager from
 * the stored provider and writes it into preferenceManager through the static setter. The
 * constructor and create only keep the provider, so nothing is fetched until a fragment is
 * injected.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.phoneverification.CheckEmailFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class CheckEmailFragment_MembersInjector implements MembersInjector<CheckEmailFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public CheckEmailFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CheckEmailFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new CheckEmailFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(CheckEmailFragment instance) {
    // The provider is asked again on each call, so every injected fragment gets whatever the
    // binding yields at that moment.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.phoneverification.CheckEmailFragment.preferenceManager")
  public static void injectPreferenceManager(CheckEmailFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
