/*
 * Fills the application's preference manager and app initializer: injectMembers takes one value
 * from each provider, preference manager first, and passes each to a static setter that assigns
 * the public field. The static setters let a caller set a single field with a value it already
 * holds.
 */
package unnamed;

import com.teltelin.swagbucksmobile.SBmobileApplication;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SBmobileApplication_MembersInjector implements MembersInjector<SBmobileApplication> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<GimbalSdk.AppInitializer> appInitializerProvider;

  public SBmobileApplication_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<GimbalSdk.AppInitializer> appInitializerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.appInitializerProvider = appInitializerProvider;
  }

  public static MembersInjector<SBmobileApplication> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<GimbalSdk.AppInitializer> appInitializerProvider) {
    return new SBmobileApplication_MembersInjector(preferenceManagerProvider, appInitializerProvider);
  }

  @Override
  public void injectMembers(SBmobileApplication instance) {
    // The preference manager provider is asked before the initializer provider, so an exception
    // from the first stops the second from being reached.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAppInitializer(instance, appInitializerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.SBmobileApplication.preferenceManager")
  public static void injectPreferenceManager(SBmobileApplication instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.SBmobileApplication.appInitializer")
  public static void injectAppInitializer(SBmobileApplication instance, GimbalSdk.AppInitializer appInitializer) {
    // The field is written from another package, so appInitializer must stay public.
    instance.appInitializer = appInitializer;
  }
}
