/*
 * Dagger's members injector for SwagoActivity. On injectMembers it takes a SwagoHelper and an
 * AppPreferenceManager from its providers. It writes them into the activity's
 * swagoNavigationController and prefManager fields, in that order.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.swago.SwagoActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SwagoActivity_MembersInjector implements MembersInjector<SwagoActivity> {
  /**
   * The providers are fixed at construction; create does nothing beyond calling the constructor.
   */
  private final Provider<SwagoHelper> swagoHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public SwagoActivity_MembersInjector(Provider<SwagoHelper> swagoHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.swagoHelperProvider = swagoHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SwagoActivity> create(Provider<SwagoHelper> swagoHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SwagoActivity_MembersInjector(swagoHelperProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SwagoActivity instance) {
    // Each get() runs once per injection, so a recreated activity asks the providers again.
    injectSwagoHelper(instance, swagoHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.swago.SwagoActivity.swagoNavigationController")
  public static void injectSwagoHelper(SwagoActivity instance, SwagoHelper swagoHelper) {
    // The helper is stored in the field named swagoNavigationController; SwagoActivity is in
    // another package, so that field must be public.
    instance.swagoNavigationController = swagoHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.swago.SwagoActivity.prefManager")
  public static void injectPreferenceManager(SwagoActivity instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }
}
