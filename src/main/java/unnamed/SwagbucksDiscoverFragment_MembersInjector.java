/*
 * Dagger's members injector for SwagbucksDiscoverFragment. It keeps one provider per injected
 * field. On each injectMembers it takes a value from each provider and writes them into the
 * fragment's offerLauncher, dialogHelper and preferenceManager fields, in that order. The static
 * inject methods let the component set a single field without building this class.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.utils.OfferLauncher;
import com.teltelin.swagbucksmobile.view.home.discover.SwagbucksDiscoverFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SwagbucksDiscoverFragment_MembersInjector implements MembersInjector<SwagbucksDiscoverFragment> {
  private final Provider<OfferLauncher> offerLauncherProvider;
  /**
   * Supplies the AppDialogManager that is stored in the fragment's dialogHelper field.
   */
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public SwagbucksDiscoverFragment_MembersInjector(Provider<OfferLauncher> offerLauncherProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.offerLauncherProvider = offerLauncherProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * The three providers are fixed at construction; create passes them on unchanged.
   */
  public static MembersInjector<SwagbucksDiscoverFragment> create(Provider<OfferLauncher> offerLauncherProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SwagbucksDiscoverFragment_MembersInjector(offerLauncherProvider, dialogHelperProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SwagbucksDiscoverFragment instance) {
    // Every get() runs once per injection, so injecting a recreated fragment asks the providers
    // again; whether values are shared depends on each binding's scope.
    injectOfferLauncher(instance, offerLauncherProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.SwagbucksDiscoverFragment.offerLauncher")
  public static void injectOfferLauncher(SwagbucksDiscoverFragment instance, OfferLauncher offerLauncher) {
    // The fragment is in another package, so each of these writes needs its target field to be
    // public.
    instance.offerLauncher = offerLauncher;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.SwagbucksDiscoverFragment.dialogHelper")
  public static void injectDialogHelper(SwagbucksDiscoverFragment instance, AppDialogManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.SwagbucksDiscoverFragment.preferenceManager")
  public static void injectPreferenceManager(SwagbucksDiscoverFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
