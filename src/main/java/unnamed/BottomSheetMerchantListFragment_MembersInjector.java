/*
 * Fills the two injected fields of BottomSheetMerchantListFragment. injectMembers asks the
 * preference provider first, then the dialog provider, and passes each value to its static setter.
 * The providers are stored by the constructor or create and kept for the injector's life, so one
 * injector can serve any number of fragments.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.fragment.BottomSheetMerchantListFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BottomSheetMerchantListFragment_MembersInjector implements MembersInjector<BottomSheetMerchantListFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  /**
   * Feeds the field messageDialog, even though this provider and its setter are named for
   * dialogHelper.
   */
  private final Provider<AppDialogManager> dialogHelperProvider;

  public BottomSheetMerchantListFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<BottomSheetMerchantListFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new BottomSheetMerchantListFragment_MembersInjector(preferenceManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(BottomSheetMerchantListFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Runs only after preferenceManager is set. If this get throws, preferenceManager stays
    // assigned and messageDialog keeps its previous value.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.fragment.BottomSheetMerchantListFragment.preferenceManager")
  public static void injectPreferenceManager(BottomSheetMerchantListFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.fragment.BottomSheetMerchantListFragment.messageDialog")
  public static void injectDialogHelper(BottomSheetMerchantListFragment instance, AppDialogManager dialogHelper) {
    // Writes messageDialog, the field the annotation records, not a field named dialogHelper.
    instance.messageDialog = dialogHelper;
  }
}
