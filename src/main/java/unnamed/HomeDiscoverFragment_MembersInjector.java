/*
 * Sets two fields of HomeDiscoverFragment, the dialog manager and the preference manager, from
 * providers held since construction. Each static method writes one field directly and can be
 * called alone, without building the injector.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HomeDiscoverFragment_MembersInjector implements MembersInjector<HomeDiscoverFragment> {
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public HomeDiscoverFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<HomeDiscoverFragment> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new HomeDiscoverFragment_MembersInjector(dialogHelperProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(HomeDiscoverFragment instance) {
    // The dialog manager is set before the preference manager; the reverse of
    // HomeFragment_MembersInjector, which does not matter unless a provider throws partway
    // through.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The field written is mMessageDialog, not a field named after dialogHelper; the signature
   * string keeps the real name.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment.mMessageDialog")
  public static void injectDialogHelper(HomeDiscoverFragment instance, AppDialogManager dialogHelper) {
    instance.mMessageDialog = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment.prefManager")
  public static void injectPreferenceManager(HomeDiscoverFragment instance, AppPreferenceManager preferenceManager) {
    // Any earlier value of prefManager is overwritten on each injection.
    instance.prefManager = preferenceManager;
  }
}
