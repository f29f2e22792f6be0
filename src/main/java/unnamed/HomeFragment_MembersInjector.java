/*
 * Fills HomeFragment's preferenceManager and messageDialog from two providers when the fragment
 * component injects it. The preference manager is fetched and set first, then the dialog manager.
 * Each static method assigns one field directly, so those fields have to be non-private.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.home.HomeFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;

  public HomeFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  /**
   * create keeps the providers without calling them; the values are fetched only in injectMembers.
   */
  public static MembersInjector<HomeFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new HomeFragment_MembersInjector(preferenceManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeFragment.preferenceManager")
  public static void injectPreferenceManager(HomeFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * The method says dialogHelper, but the field written is messageDialog, as the signature string
   * records.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeFragment.messageDialog")
  public static void injectDialogHelper(HomeFragment instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }
}
