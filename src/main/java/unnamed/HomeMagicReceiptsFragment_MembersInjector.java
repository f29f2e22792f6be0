/*
 * Injects HomeMagicReceiptsFragment's preferenceManager and messageDialog, in that order, from two
 * providers. It follows the same pattern as HomeFragment_MembersInjector: one provider per field,
 * with each get() called just before that field is written.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.home.magic.HomeMagicReceiptsFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HomeMagicReceiptsFragment_MembersInjector implements MembersInjector<HomeMagicReceiptsFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;

  public HomeMagicReceiptsFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  /**
   * This matches the constructor; the provider order here has to follow the order of the
   * parameters, since both are plain Provider arguments.
   */
  public static MembersInjector<HomeMagicReceiptsFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new HomeMagicReceiptsFragment_MembersInjector(preferenceManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(HomeMagicReceiptsFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    // If this provider throws, preferenceManager from the line above is already set while
    // messageDialog keeps its old value.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.magic.HomeMagicReceiptsFragment.preferenceManager")
  public static void injectPreferenceManager(HomeMagicReceiptsFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * The dialog manager goes into a field named messageDialog; the signature string names that
   * field.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.magic.HomeMagicReceiptsFragment.messageDialog")
  public static void injectDialogHelper(HomeMagicReceiptsFragment instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }
}
