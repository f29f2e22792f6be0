/*
 * Fills AnswerFragment's three injected fields. The constructor or create keeps one provider per
 * field, and injectMembers asks each provider for a value and passes it to the matching static
 * setter. The setters assign the fragment's fields from another package, so those fields cannot be
 * private. Each injectMembers call asks the providers again, and whether the same objects come
 * back rests on each provider's scope.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg;
import com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AnswerFragment_MembersInjector implements MembersInjector<AnswerFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider;
  /**
   * Its value lands in the fragment's messageDialog field, not in a field named dialogHelper, as
   * the signature on injectDialogHelper records.
   */
  private final Provider<AppDialogManager> dialogHelperProvider;

  public AnswerFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.denyPermissionAlertMsgProvider = denyPermissionAlertMsgProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<AnswerFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new AnswerFragment_MembersInjector(preferenceManagerProvider, denyPermissionAlertMsgProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(AnswerFragment instance) {
    // The order is preference manager, permission-denial message, dialog manager; if a get throws,
    // the fields after it are left unset.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDenyPermissionAlertMsg(instance, denyPermissionAlertMsgProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment.preferenceManager")
  public static void injectPreferenceManager(AnswerFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment.denyPermissionAlertMsg")
  public static void injectDenyPermissionAlertMsg(AnswerFragment instance, DenyPermissionAlertMsg denyPermissionAlertMsg) {
    instance.denyPermissionAlertMsg = denyPermissionAlertMsg;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment.messageDialog")
  public static void injectDialogHelper(AnswerFragment instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }
}
