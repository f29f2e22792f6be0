/*
 * Writes InviteFriendFragment's four injected fields from providers fixed at construction: an
 * InviteFriendAdapter into adapter, a DenyPermissionAlertMsg into denyPermission, a dialog manager
 * into dialog and the preference manager into preferenceManager. injectMembers asks each provider
 * once per call, in that order, and assigns through public static setters. Generated component
 * code may also call those setters one by one.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg;
import com.teltelin.swagbucksmobile.view.home.fragment.InviteFriendFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class InviteFriendFragment_MembersInjector implements MembersInjector<InviteFriendFragment> {
  /**
   * appUtilsProvider yields an InviteFriendAdapter, and injectAppUtils stores it in the fragment's
   * adapter field.
   */
  private final Provider<InviteFriendAdapter> appUtilsProvider;
  private final Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public InviteFriendFragment_MembersInjector(Provider<InviteFriendAdapter> appUtilsProvider, Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.denyPermissionAlertMsgProvider = denyPermissionAlertMsgProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<InviteFriendFragment> create(Provider<InviteFriendAdapter> appUtilsProvider, Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new InviteFriendFragment_MembersInjector(appUtilsProvider, denyPermissionAlertMsgProvider, dialogHelperProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(InviteFriendFragment instance) {
    // Injecting the same fragment a second time calls all four providers again and overwrites
    // every field with their new results.
    injectAppUtils(instance, appUtilsProvider.get());
    injectDenyPermissionAlertMsg(instance, denyPermissionAlertMsgProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Field names in these annotations (adapter, denyPermission, dialog, preferenceManager) differ
   * from the method names. The string, not the method name, ties each setter to its field.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.fragment.InviteFriendFragment.adapter")
  public static void injectAppUtils(InviteFriendFragment instance, InviteFriendAdapter appUtils) {
    instance.adapter = appUtils;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.fragment.InviteFriendFragment.denyPermission")
  public static void injectDenyPermissionAlertMsg(InviteFriendFragment instance, DenyPermissionAlertMsg denyPermissionAlertMsg) {
    instance.denyPermission = denyPermissionAlertMsg;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.fragment.InviteFriendFragment.dialog")
  public static void injectDialogHelper(InviteFriendFragment instance, AppDialogManager dialogHelper) {
    instance.dialog = dialogHelper;
  }

  /**
   * This is an assignment only: whatever the provider returned, null included, is stored as is.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.fragment.InviteFriendFragment.preferenceManager")
  public static void injectPreferenceManager(InviteFriendFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
