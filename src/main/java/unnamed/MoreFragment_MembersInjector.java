/*
 * Fills MoreFragment's preferenceManager and messageDialog fields from two providers.
 * injectMembers gets one value from each, in that order, and the static setters assign them
 * directly, so both fields must stay non-private and reachable from this class.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.more.MoreFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;

  public MoreFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new MoreFragment_MembersInjector(preferenceManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Each call to get() can return a fresh or a shared object, depending on the binding's scope;
    // calling injectMembers again overwrites both fields.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.more.MoreFragment.preferenceManager")
  public static void injectPreferenceManager(MoreFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Although this setter is named for a dialog helper, it writes messageDialog, the field the
   * signature string names.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.more.MoreFragment.messageDialog")
  public static void injectDialogHelper(MoreFragment instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }
}
