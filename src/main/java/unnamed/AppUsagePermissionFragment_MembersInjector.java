/*
 * Sets the one injected field of AppUsagePermissionFragment, appPreferenceManager, to a value from
 * a Provider that the constructor or create stores. injectMembers fetches the value and hands it
 * to the static setter. A caller that already holds an AppPreferenceManager can call the setter
 * directly and skip the provider.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.permissionscreen.AppUsagePermissionFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AppUsagePermissionFragment_MembersInjector implements MembersInjector<AppUsagePermissionFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public AppUsagePermissionFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AppUsagePermissionFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new AppUsagePermissionFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(AppUsagePermissionFragment instance) {
    // The provider is asked again on every call, so each fragment gets whatever the component's
    // binding yields at that moment.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.permissionscreen.AppUsagePermissionFragment.appPreferenceManager")
  public static void injectPreferenceManager(AppUsagePermissionFragment instance, AppPreferenceManager preferenceManager) {
    // A plain field write, so appPreferenceManager has to stay visible to this package for the
    // assignment to compile.
    instance.appPreferenceManager = preferenceManager;
  }
}
